/*
 * Declares the typed view holder for the address screen layout: the nested title bar binding, the
 * map fragment container and a bindable search launcher. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.car_rental_activity_address, and fills in the default component when none is passed.
 * The concrete subclass supplies setHandler and the rebinding logic.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.address.CarRentalAddressActivity;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;

public abstract class CarRentalActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBarBinding;

  /**
   * Read at click time by the implementation's onItemClick. It may be null, and then a click on
   * the search text does nothing.
   */
  @Bindable
  public CarRentalAddressActivity.PoiSearchLauncher mHandler;

  public CarRentalActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderTitleBarBinding titleBarBinding, FragmentContainerView mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // Makes this binding the container of the title bar binding, so the child's rebind requests
    // are routed through this binding instead of being scheduled on their own.
    setContainedBinding(this.titleBarBinding);
    this.mapContainer = mapContainer;
  }

  public abstract void setHandler(@Nullable CarRentalAddressActivity.PoiSearchLauncher handler);

  @Nullable
  public CarRentalAddressActivity.PoiSearchLauncher getHandler() {
    return mHandler;
  }

  @NonNull
  public static CarRentalActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent view, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarRentalActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityAddressBinding>inflateInternal(inflater, R.layout.car_rental_activity_address, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityAddressBinding>inflateInternal(inflater, R.layout.car_rental_activity_address, null, false, component);
  }

  public static CarRentalActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The result is cast, so
    // the view must come from car_rental_activity_address.
    return (CarRentalActivityAddressBinding)bind(component, view, R.layout.car_rental_activity_address);
  }
}
