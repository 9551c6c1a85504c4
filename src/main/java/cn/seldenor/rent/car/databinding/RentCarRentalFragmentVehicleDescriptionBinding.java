/*
 * Gives typed access to the rent_car_rental_fragment_vehicle_description layout, with a
 * description edit field, a count label, a hint and a submit label, and holds one bindable
 * DescriptionSubmitHandler. The inflate and bind factories return the concrete binding
 * ViewDataBinding creates for this layout, which implements setListener. getListener reads back
 * the stored handler.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalVehicleDescriptionFragment;

public abstract class RentCarRentalFragmentVehicleDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etVehicleDescription;

  @NonNull
  public final AppCompatTextView tvVehicleDescriptionCount;

  @NonNull
  public final TextView tvVehicleDescriptionHint;

  @NonNull
  public final TextView tvVehicleDescriptionSubmit;

  /**
   * A direct write here skips setListener, so no rebind or BR.listener notification happens.
   */
  @Bindable
  public RentCarRentalVehicleDescriptionFragment.DescriptionSubmitHandler mListener;

  /**
   * Positional order is edit field, count, submit, then hint, not the declaration order of the
   * fields.
   */
  public RentCarRentalFragmentVehicleDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etVehicleDescription,
      AppCompatTextView tvVehicleDescriptionCount, TextView tvVehicleDescriptionSubmit,
      TextView tvVehicleDescriptionHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etVehicleDescription = etVehicleDescription;
    this.tvVehicleDescriptionCount = tvVehicleDescriptionCount;
    this.tvVehicleDescriptionSubmit = tvVehicleDescriptionSubmit;
    this.tvVehicleDescriptionHint = tvVehicleDescriptionHint;
  }

  /**
   * Left to the concrete binding; null is accepted.
   */
  public abstract void setListener(@Nullable RentCarRentalVehicleDescriptionFragment.DescriptionSubmitHandler listener);

  @Nullable
  public RentCarRentalVehicleDescriptionFragment.DescriptionSubmitHandler getListener() {
    // Null until a handler is stored.
    return mListener;
  }

  @NonNull
  public static RentCarRentalFragmentVehicleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, possibly null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentVehicleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places getRoot().
    return ViewDataBinding.<RentCarRentalFragmentVehicleDescriptionBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_vehicle_description, null, false, component);
  }

  @NonNull
  public static RentCarRentalFragmentVehicleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentVehicleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate variants use this layout id.
    return ViewDataBinding.<RentCarRentalFragmentVehicleDescriptionBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_vehicle_description, root, attachToRoot, component);
  }

  public static RentCarRentalFragmentVehicleDescriptionBinding bind(@NonNull View view) {
    // For an already inflated view, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RentCarRentalFragmentVehicleDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (RentCarRentalFragmentVehicleDescriptionBinding)bind(component, view, R.layout.rent_car_rental_fragment_vehicle_description);
  }
}
