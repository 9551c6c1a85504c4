/*
 * Declares the view holder for the my-car list fragment layout. It holds a SwipeRefreshLayout, a
 * SwipeMenuRecyclerView and the binding of an included common empty-data view, and it declares no
 * bindable variables. The static inflate and bind overloads all resolve to
 * R.layout.rent_car_rental_fragment_mycar_listview. The short forms supply DataBindingUtil's
 * default component.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;
import cn.seldenor.rent.car.R;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

public abstract class RentCarRentalFragmentMycarListviewBinding extends ViewDataBinding {
  /**
   * This is a child binding, not a view. Reach the empty view's widgets through its own fields.
   */
  @NonNull
  public final IncludeCommonEmptyDataViewBinding includedEmptyView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerMyCar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount counts observed fields. The subclass passes 1, and that field is the included
   * binding.
   */
  public RentCarRentalFragmentMycarListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonEmptyDataViewBinding includedEmptyView,
      SwipeMenuRecyclerView recyclerMyCar, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedEmptyView = includedEmptyView;
    // This makes this binding the include's parent, so a rebind the child requests is routed
    // through this binding rather than scheduled on its own.
    setContainedBinding(this.includedEmptyView);
    this.recyclerMyCar = recyclerMyCar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RentCarRentalFragmentMycarListviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This behaves like the two-argument form with the default component, inflating with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarRentalFragmentMycarListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component, and attachToRoot decides whether the root joins the
    // given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarRentalFragmentMycarListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null root with false returns a detached tree that the caller must add to a hierarchy.
    return ViewDataBinding.<RentCarRentalFragmentMycarListviewBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_mycar_listview, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RentCarRentalFragmentMycarListviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RentCarRentalFragmentMycarListviewBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_mycar_listview, root, attachToRoot, bindingComponent);
  }

  public static RentCarRentalFragmentMycarListviewBinding bind(@NonNull View view) {
    // This binds a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentMycarListviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for views inflated from this layout id, because bind resolves the class
    // from that id.
    return (RentCarRentalFragmentMycarListviewBinding)bind(bindingComponent, view, R.layout.rent_car_rental_fragment_mycar_listview);
  }
}
