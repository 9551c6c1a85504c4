/*
 * Gives typed access to the views of the rent_car_rental_fragment_upload_vehicle layout and holds
 * one bindable UploadNavigationHandler. The static inflate and bind methods go through
 * ViewDataBinding, so the object returned is the concrete binding for this layout. That subclass
 * implements setListener and keeps the handler in mListener, which getListener reads back. Every
 * view arrives already resolved in the constructor, so the view fields never change for the life
 * of the binding; only the handler can.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadVehicleFragment;

public abstract class RentCarRentalFragmentUploadVehicleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivUploadVehicleTop;

  @NonNull
  public final TextView tvBasicInfoEdit;

  @NonNull
  public final TextView tvBasicVehicleInformationTitle;

  @NonNull
  public final TextView tvIdPhotoEdit;

  @NonNull
  public final TextView tvIdPhotoTitle;

  @NonNull
  public final TextView tvInsurancePolicyTitle;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvOwnerNameTitle;

  @NonNull
  public final TextView tvVehicleDescriptionTitle;

  @NonNull
  public final TextView tvVehicleInformationNext;

  @NonNull
  public final TextView tvVehiclePhotosEdit;

  @NonNull
  public final TextView tvVehiclePhotosNext;

  @NonNull
  public final TextView tvVehiclePhotosTitle;

  @NonNull
  public final View viewUploadVehicleView;

  @NonNull
  public final View viewUploadVehicleView2;

  @NonNull
  public final View viewUploadVehicleView3;

  @NonNull
  public final View viewUploadVehicleView4;

  @NonNull
  public final View viewUploadVehicleView5;

  @NonNull
  public final View viewUploadVehicleView6;

  @Bindable
  public RentCarRentalUploadVehicleFragment.UploadNavigationHandler mListener;

  /**
   * The parameter order is not the field order (tvVehicleInformationNext comes second, right after
   * ivUploadVehicleTop), so callers must pass views positionally in this order; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  public RentCarRentalFragmentUploadVehicleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivUploadVehicleTop, TextView tvVehicleInformationNext,
      TextView tvBasicVehicleInformationTitle, TextView tvBasicInfoEdit, TextView tvIdPhotoTitle,
      TextView tvVehiclePhotosEdit, TextView tvInsurancePolicyTitle, TextView tvOwnerName,
      TextView tvOwnerNameTitle, TextView tvIdPhotoEdit, TextView tvVehicleDescriptionTitle,
      TextView tvVehiclePhotosNext, TextView tvVehiclePhotosTitle, View viewUploadVehicleView,
      View viewUploadVehicleView2, View viewUploadVehicleView3, View viewUploadVehicleView4,
      View viewUploadVehicleView5, View viewUploadVehicleView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUploadVehicleTop = ivUploadVehicleTop;
    this.tvBasicInfoEdit = tvBasicInfoEdit;
    this.tvBasicVehicleInformationTitle = tvBasicVehicleInformationTitle;
    this.tvIdPhotoEdit = tvIdPhotoEdit;
    this.tvIdPhotoTitle = tvIdPhotoTitle;
    this.tvInsurancePolicyTitle = tvInsurancePolicyTitle;
    this.tvOwnerName = tvOwnerName;
    this.tvOwnerNameTitle = tvOwnerNameTitle;
    this.tvVehicleDescriptionTitle = tvVehicleDescriptionTitle;
    this.tvVehicleInformationNext = tvVehicleInformationNext;
    this.tvVehiclePhotosEdit = tvVehiclePhotosEdit;
    this.tvVehiclePhotosNext = tvVehiclePhotosNext;
    this.tvVehiclePhotosTitle = tvVehiclePhotosTitle;
    this.viewUploadVehicleView = viewUploadVehicleView;
    this.viewUploadVehicleView2 = viewUploadVehicleView2;
    this.viewUploadVehicleView3 = viewUploadVehicleView3;
    this.viewUploadVehicleView4 = viewUploadVehicleView4;
    this.viewUploadVehicleView5 = viewUploadVehicleView5;
    this.viewUploadVehicleView6 = viewUploadVehicleView6;
  }

  /**
   * Implemented by the concrete binding so that storing the handler also marks the binding dirty
   * and requests a rebind; null is accepted and means clicks go nowhere.
   */
  public abstract void setListener(@Nullable RentCarRentalUploadVehicleFragment.UploadNavigationHandler listener);

  @Nullable
  public RentCarRentalUploadVehicleFragment.UploadNavigationHandler getListener() {
    // Returns whatever was last stored, through setListener or directly on the field; null until
    // something is stored.
    return mListener;
  }

  @NonNull
  public static RentCarRentalFragmentUploadVehicleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent held by DataBindingUtil, which may be null if none
    // was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentUploadVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<RentCarRentalFragmentUploadVehicleBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_upload_vehicle, null, false, component);
  }

  @NonNull
  public static RentCarRentalFragmentUploadVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params; when attachToRoot is true the inflated root is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentUploadVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here, so the layout id used by every variant is this one.
    return ViewDataBinding.<RentCarRentalFragmentUploadVehicleBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_upload_vehicle, root, attachToRoot, component);
  }

  public static RentCarRentalFragmentUploadVehicleBinding bind(@NonNull View view) {
    // For a view that was already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RentCarRentalFragmentUploadVehicleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated rent_car_rental_fragment_upload_vehicle layout; the
    // binding found or created for it is cast to this type.
    return (RentCarRentalFragmentUploadVehicleBinding)bind(component, view, R.layout.rent_car_rental_fragment_upload_vehicle);
  }
}
