/*
 * Binds the car-type pop-up window layout. It exposes two buttons and a RecyclerView for the car
 * types as final fields. It declares no bindable variables, so callers use it only to reach those
 * views and attach their own listeners and adapter. Every inflate and bind overload resolves
 * R.layout.rent_car_i_rent_car_car_type_pop_window_layout through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.rent.car.R;

public abstract class RentCarIRentCarCarTypePopWindowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button restButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView carTypeList;

  /**
   * Each view is stored as passed, already resolved from the inflated layout.
   */
  public RentCarIRentCarCarTypePopWindowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button restButton, Button submitButton, RecyclerView carTypeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restButton = restButton;
    this.submitButton = submitButton;
    this.carTypeList = carTypeList;
  }

  @NonNull
  public static RentCarIRentCarCarTypePopWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that adapter lookup matches the rest of the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarIRentCarCarTypePopWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<RentCarIRentCarCarTypePopWindowLayoutBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_car_type_pop_window_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIRentCarCarTypePopWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarIRentCarCarTypePopWindowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent. The result has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<RentCarIRentCarCarTypePopWindowLayoutBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_car_type_pop_window_layout, null, false, component);
  }

  public static RentCarIRentCarCarTypePopWindowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarCarTypePopWindowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout. The cast fails for views from
    // any other layout.
    return (RentCarIRentCarCarTypePopWindowLayoutBinding)bind(component, view, R.layout.rent_car_i_rent_car_car_type_pop_window_layout);
  }
}
