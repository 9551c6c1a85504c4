/*
 * Declares the binding type for the vehicle-information upload layout; its only exposed member is
 * the included header binding. The static inflate and bind methods resolve that layout resource
 * and hand off to ViewDataBinding. Overloads without a component fall back to DataBindingUtil's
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

import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;

public abstract class RentCarRentalActivityUploadVehicleInformationBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeTitleBar;

  public RentCarRentalActivityUploadVehicleInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IncludeCommonHeaderTitleBarBinding includeTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    // Marking the header as a contained binding makes this binding its parent, so the header's
    // rebind requests are passed up to this binding.
    setContainedBinding(this.includeTitleBar);
  }

  @NonNull
  public static RentCarRentalActivityUploadVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarRentalActivityUploadVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated view, and attachToRoot true also
    // adds the view to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarRentalActivityUploadVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<RentCarRentalActivityUploadVehicleInformationBinding>inflateInternal(
        inflater, R.layout.rent_car_rental_activity_upload_vehicle_information, root, attachToRoot,
        component);
  }

  @Deprecated
  @NonNull
  public static RentCarRentalActivityUploadVehicleInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalActivityUploadVehicleInformationBinding>inflateInternal(
        inflater, R.layout.rent_car_rental_activity_upload_vehicle_information, null, false,
        component);
  }

  public static RentCarRentalActivityUploadVehicleInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalActivityUploadVehicleInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout; bind maps an already-inflated view
    // rather than inflating a new one.
    return (RentCarRentalActivityUploadVehicleInformationBinding)bind(component, view, R.layout.rent_car_rental_activity_upload_vehicle_information);
  }
}
