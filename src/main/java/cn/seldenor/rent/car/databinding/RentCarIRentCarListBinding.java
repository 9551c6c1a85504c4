/*
 * Binds the car search list screen. It holds final references to the search bar controls, dividers
 * and labels, a results RecyclerView inside a SwipeRefreshLayout, and an included empty-data
 * binding. It carries two bindable variables, a click handler and a view model, whose getters live
 * here and whose setters a subclass must implement. Every inflate and bind overload resolves
 * R.layout.rent_car_i_rent_car_list through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.rent.car.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearViewModel;
import cn.seldenor.rent.car.ui.activity.irental.searchcar.RentCarSearchCarActivity;

public abstract class RentCarIRentCarListBinding extends ViewDataBinding {
  @NonNull
  public final View searchBarView;

  @NonNull
  public final AppCompatEditText searchEdit;

  /**
   * A nested binding rather than a view. Reach its views through its own fields or its getRoot().
   */
  @NonNull
  public final IncludeCommonEmptyDataViewBinding emptyDataView;

  @NonNull
  public final AppCompatImageView clearImage;

  @NonNull
  public final AppCompatImageView searchImage;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final RecyclerView recRentCarIRentCarSearchCarListContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View viewIRentCarListSearchPopWindowBg;

  @NonNull
  public final View bottomLine;

  /**
   * Read by getListener. Set it through setListener so the change can be recorded and rebound.
   */
  @Bindable
  public RentCarSearchCarActivity.ClickHandler listener;

  /**
   * Read by getViewModel. Like listener, assign it only through its setter so that dependent
   * bindings are refreshed.
   */
  @Bindable
  public RentCarSearViewModel viewModel;

  /**
   * Every argument is stored unchanged in the matching final field. The included binding also gets
   * linked as a child before the remaining views are assigned.
   */
  public RentCarIRentCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View searchBarView, AppCompatEditText searchEdit, IncludeCommonEmptyDataViewBinding emptyDataView,
      AppCompatImageView clearImage, AppCompatImageView searchImage, View firstDivider,
      View secondDivider, View thirdDivider, RecyclerView recRentCarIRentCarSearchCarListContainer, SwipeRefreshLayout refreshLayout,
      TextView titleText, TextView cancelText, TextView searchText, TextView priceText,
      TextView sortText, TextView hintText, View topLine, View viewIRentCarListSearchPopWindowBg, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarView = searchBarView;
    this.searchEdit = searchEdit;
    this.emptyDataView = emptyDataView;
    // Makes this binding the container of the included empty-data binding, so the two are rebound
    // together instead of separately.
    setContainedBinding(this.emptyDataView);
    this.clearImage = clearImage;
    this.searchImage = searchImage;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.recRentCarIRentCarSearchCarListContainer = recRentCarIRentCarSearchCarListContainer;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.searchText = searchText;
    this.priceText = priceText;
    this.sortText = sortText;
    this.hintText = hintText;
    this.topLine = topLine;
    this.viewIRentCarListSearchPopWindowBg = viewIRentCarListSearchPopWindowBg;
    this.bottomLine = bottomLine;
  }

  /**
   * Implementations keep the handler in listener. Null is accepted.
   */
  public abstract void setListener(@Nullable RentCarSearchCarActivity.ClickHandler listener);

  @Nullable
  public RentCarSearchCarActivity.ClickHandler getListener() {
    return listener;
  }

  /**
   * Implementations keep the model in viewModel. Null is accepted.
   */
  public abstract void setViewModel(@Nullable RentCarSearViewModel viewModel);

  @Nullable
  public RentCarSearViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RentCarIRentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that adapter lookup matches the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarIRentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // result to a parent.
    return ViewDataBinding.<RentCarIRentCarListBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_list, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIRentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarIRentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent. The caller places binding.getRoot() wherever it is needed.
    return ViewDataBinding.<RentCarIRentCarListBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_list, null, false, component);
  }

  public static RentCarIRentCarListBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast fails if the
    // view came from a different layout.
    return (RentCarIRentCarListBinding)bind(component, view, R.layout.rent_car_i_rent_car_list);
  }
}
