/*
 * Declares the typed view holder for the big-image layout: one image view plus a bindable
 * vehicle-condition view model. The constructor only stores the image view, because this layout
 * includes no other bindings. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.car_rental_activity_big_image, and the concrete subclass supplies setViewModel.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionViewModel;

public abstract class CarRentalActivityBigImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigImage;

  @Bindable
  public CarRentalVehicleConditionViewModel mViewModel;

  public CarRentalActivityBigImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bigImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
  }

  public abstract void setViewModel(@Nullable CarRentalVehicleConditionViewModel viewModel);

  @Nullable
  public CarRentalVehicleConditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CarRentalActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view, so the returned layout is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarRentalActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityBigImageBinding>inflateInternal(inflater, R.layout.car_rental_activity_big_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarRentalActivityBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarRentalActivityBigImageBinding>inflateInternal(inflater, R.layout.car_rental_activity_big_image, null, false, component);
  }

  public static CarRentalActivityBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalActivityBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view. The cast expects that the view came from
    // car_rental_activity_big_image.
    return (CarRentalActivityBigImageBinding)bind(component, view, R.layout.car_rental_activity_big_image);
  }
}
