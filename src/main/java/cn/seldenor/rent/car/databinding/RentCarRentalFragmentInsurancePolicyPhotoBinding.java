/*
 * Declares the view holder for the insurance-policy photo fragment layout. It holds ten view
 * references, seven text views and three image views, plus one bindable PhotoActions callback.
 * Instances come from the static inflate and bind overloads. The short forms add DataBindingUtil's
 * default component, and the deprecated forms inflate or bind
 * R.layout.rent_car_rental_fragment_insurance_policy_photo. setCallback is left to the subclass,
 * which also decides which views forward taps to which callback method.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalInsurancePolicyPhotoFragment;

public abstract class RentCarRentalFragmentInsurancePolicyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  /**
   * The subclass makes this header clickable and routes its taps to selectInspectionPhoto.
   */
  @NonNull
  public final TextView drivingHeaderText;

  @NonNull
  public final TextView drivingLicenseText;

  @NonNull
  public final TextView compulsoryInsuranceFaceText;

  @NonNull
  public final TextView motorVehicleInspectionText;

  /**
   * In the subclass this is the submit trigger. It is the only AppCompatTextView among the text
   * fields.
   */
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final TextView vehicleAuthorizationText;

  /**
   * In the subclass, the three images, from left to right, lead to selectCompulsoryInsurancePhoto,
   * showAnnualInspectionDialog and selectCommercialInsurancePhoto.
   */
  @NonNull
  public final AppCompatImageView leftPhotoImage;

  @NonNull
  public final AppCompatImageView middlePhotoImage;

  @NonNull
  public final AppCompatImageView rightPhotoImage;

  /**
   * The subclass reads this on each tap. While it is null, taps on all five wired views are
   * dropped.
   */
  @Bindable
  public RentCarRentalInsurancePolicyPhotoFragment.PhotoActions mCallback;

  /**
   * The subclass passes the arguments in this fixed order, each taken from one slot of its mapped
   * view array. Swapping two same-typed arguments would compile but bind the wrong view.
   */
  public RentCarRentalFragmentInsurancePolicyPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerText, TextView drivingHeaderText,
      TextView drivingLicenseText, TextView compulsoryInsuranceFaceText,
      TextView motorVehicleInspectionText, AppCompatTextView actionText,
      TextView vehicleAuthorizationText, AppCompatImageView leftPhotoImage,
      AppCompatImageView middlePhotoImage, AppCompatImageView rightPhotoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.drivingHeaderText = drivingHeaderText;
    this.drivingLicenseText = drivingLicenseText;
    this.compulsoryInsuranceFaceText = compulsoryInsuranceFaceText;
    this.motorVehicleInspectionText = motorVehicleInspectionText;
    this.actionText = actionText;
    this.vehicleAuthorizationText = vehicleAuthorizationText;
    this.leftPhotoImage = leftPhotoImage;
    this.middlePhotoImage = middlePhotoImage;
    this.rightPhotoImage = rightPhotoImage;
  }

  /**
   * This is implemented by the subclass, so storing the callback also raises the BR.callback
   * property-change notice and schedules a rebind.
   */
  public abstract void setCallback(@Nullable RentCarRentalInsurancePolicyPhotoFragment.PhotoActions callback);

  @Nullable
  public RentCarRentalInsurancePolicyPhotoFragment.PhotoActions getCallback() {
    return mCallback;
  }

  @NonNull
  public static RentCarRentalFragmentInsurancePolicyPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This behaves like the two-argument form with the default component. The view is inflated
    // with no parent, so the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarRentalFragmentInsurancePolicyPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component. attachToRoot decides whether the root joins the given
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RentCarRentalFragmentInsurancePolicyPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passing a null root and false returns a detached view tree that is bound but not yet in any
    // hierarchy.
    return ViewDataBinding.<RentCarRentalFragmentInsurancePolicyPhotoBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_insurance_policy_photo, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RentCarRentalFragmentInsurancePolicyPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This form fixes the layout id, so every instance it builds wraps the insurance photo layout.
    return ViewDataBinding.<RentCarRentalFragmentInsurancePolicyPhotoBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_insurance_policy_photo, root, attachToRoot, bindingComponent);
  }

  public static RentCarRentalFragmentInsurancePolicyPhotoBinding bind(@NonNull View view) {
    // This binds an existing view tree, such as one inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentInsurancePolicyPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view came from this layout, because bind resolves the binding
    // class by layout id.
    return (RentCarRentalFragmentInsurancePolicyPhotoBinding)bind(bindingComponent, view, R.layout.rent_car_rental_fragment_insurance_policy_photo);
  }
}
