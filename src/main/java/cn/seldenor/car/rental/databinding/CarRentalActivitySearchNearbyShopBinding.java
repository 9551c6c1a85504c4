/*
 * Declares the typed view holder for the nearby-shop search layout. It holds references to the
 * search input, the back and search icons, the two recycler lists, the cancel and keyword text
 * views, three background and divider views and the included empty-data layout, plus the bindable
 * click handler and view model. The static inflate and bind entry points create or attach an
 * instance for R.layout.car_rental_activity_search_nearby_shop through the data binding library.
 * The abstract setters are implemented by the concrete binding class, which marks the value dirty
 * and schedules a rebind before any view changes.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopActivity;
import cn.seldenor.car.rental.ui.activity.searchshop.CarRentalSearchShopViewModel;
import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;

public abstract class CarRentalActivitySearchNearbyShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchNearbyShop;

  /**
   * Binding of the included empty-data layout; the constructor links it as a contained binding.
   */
  @NonNull
  public final IncludeCommonEmptyDataViewBinding includeEmptyData;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerSelectShop;

  @NonNull
  public final RecyclerView recyclerSelectVehicleArea;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final View viewSearchNearbyShopSearchBg;

  @NonNull
  public final View viewSearchNearbyShopTopBg;

  @NonNull
  public final View viewSearchNearbyShopDivider;

  /**
   * Set this through setClickProxy rather than by assigning the field, since only the setter marks
   * it dirty and requests a rebind; the getter only returns it.
   */
  @Bindable
  public CarRentalSearchShopActivity.ShopActionHandler mClickProxy;

  @Bindable
  public CarRentalSearchShopViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks (2 in the concrete
   * class); each view argument has already been located by the subclass.
   */
  public CarRentalActivitySearchNearbyShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearchNearbyShop,
      IncludeCommonEmptyDataViewBinding includeEmptyData, AppCompatImageView ivBack,
      AppCompatImageView ivSearch, RecyclerView recyclerSelectShop,
      RecyclerView recyclerSelectVehicleArea, TextView tvCancel, TextView tvSearchKeyword,
      View viewSearchNearbyShopSearchBg, View viewSearchNearbyShopTopBg,
      View viewSearchNearbyShopDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchNearbyShop = etSearchNearbyShop;
    this.includeEmptyData = includeEmptyData;
    // Links the include to this binding so rebind requests from the empty-data layout are routed
    // through this parent.
    setContainedBinding(this.includeEmptyData);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recyclerSelectShop = recyclerSelectShop;
    this.recyclerSelectVehicleArea = recyclerSelectVehicleArea;
    this.tvCancel = tvCancel;
    this.tvSearchKeyword = tvSearchKeyword;
    this.viewSearchNearbyShopSearchBg = viewSearchNearbyShopSearchBg;
    this.viewSearchNearbyShopTopBg = viewSearchNearbyShopTopBg;
    this.viewSearchNearbyShopDivider = viewSearchNearbyShopDivider;
  }

  public abstract void setClickProxy(
      @Nullable CarRentalSearchShopActivity.ShopActionHandler clickProxy);

  public abstract void setViewModel(@Nullable CarRentalSearchShopViewModel viewModel);

  @Nullable
  public CarRentalSearchShopActivity.ShopActionHandler getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public CarRentalSearchShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalActivitySearchNearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component currently set as default on DataBindingUtil, with no parent view and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarRentalActivitySearchNearbyShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalActivitySearchNearbyShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree, as with
    // LayoutInflater.
    return ViewDataBinding.<CarRentalActivitySearchNearbyShopBinding>inflateInternal(inflater, R.layout.car_rental_activity_search_nearby_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarRentalActivitySearchNearbyShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivitySearchNearbyShopBinding>inflateInternal(inflater, R.layout.car_rental_activity_search_nearby_shop, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CarRentalActivitySearchNearbyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalActivitySearchNearbyShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding that the library maps to this layout id.
    return (CarRentalActivitySearchNearbyShopBinding)bind(component, view, R.layout.car_rental_activity_search_nearby_shop);
  }
}
