/*
 * Gives typed access to the rent_car_rental_fragment_upload_vehicle_photos layout, with six photo
 * image views, six matching text views, a title and a remark, and holds one bindable PhotoActions
 * handler. The static inflate and bind methods go through ViewDataBinding, so the concrete binding
 * for this layout is returned. That subclass implements setListener and keeps the handler in
 * mListener, which getListener reads back. The views are fixed at construction; only the handler
 * changes afterwards.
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
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadVehiclePhotosFragment;

public abstract class RentCarRentalFragmentUploadVehiclePhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivVehiclePhotoFive;

  @NonNull
  public final AppCompatImageView ivVehiclePhotoFour;

  @NonNull
  public final AppCompatImageView ivVehiclePhotoOne;

  @NonNull
  public final AppCompatImageView ivVehiclePhotoSix;

  @NonNull
  public final AppCompatImageView ivVehiclePhotoThree;

  @NonNull
  public final AppCompatImageView ivVehiclePhotoTwo;

  @NonNull
  public final TextView tvUpdateVehiclePhotoFive;

  @NonNull
  public final TextView tvUpdateVehiclePhotoFour;

  @NonNull
  public final TextView tvUpdateVehiclePhotoOne;

  @NonNull
  public final TextView tvUpdateVehiclePhotoSix;

  @NonNull
  public final TextView tvUpdateVehiclePhotoThree;

  @NonNull
  public final TextView tvUpdateVehiclePhotoTwo;

  /**
   * Typed as AppCompatTextView, unlike the other text fields; in the concrete binding a click on
   * it calls PhotoActions.submit.
   */
  @NonNull
  public final AppCompatTextView tvUploadVehiclePhotoTitle;

  @NonNull
  public final TextView tvUploadVehiclePhotoRemark;

  /**
   * Writing this field directly skips setListener, so no dirty bit or BR.listener notification
   * follows.
   */
  @Bindable
  public RentCarRentalUploadVehiclePhotosFragment.PhotoActions mListener;

  /**
   * Views are positional: first the six update text views in the order Five, Four, One, Six,
   * Three, Two, then title and remark, then the image views One to Six.
   */
  public RentCarRentalFragmentUploadVehiclePhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvUpdateVehiclePhotoFive, TextView tvUpdateVehiclePhotoFour,
      TextView tvUpdateVehiclePhotoOne, TextView tvUpdateVehiclePhotoSix,
      TextView tvUpdateVehiclePhotoThree, TextView tvUpdateVehiclePhotoTwo,
      AppCompatTextView tvUploadVehiclePhotoTitle, TextView tvUploadVehiclePhotoRemark,
      AppCompatImageView ivVehiclePhotoOne, AppCompatImageView ivVehiclePhotoTwo,
      AppCompatImageView ivVehiclePhotoThree, AppCompatImageView ivVehiclePhotoFour,
      AppCompatImageView ivVehiclePhotoFive, AppCompatImageView ivVehiclePhotoSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVehiclePhotoFive = ivVehiclePhotoFive;
    this.ivVehiclePhotoFour = ivVehiclePhotoFour;
    this.ivVehiclePhotoOne = ivVehiclePhotoOne;
    this.ivVehiclePhotoSix = ivVehiclePhotoSix;
    this.ivVehiclePhotoThree = ivVehiclePhotoThree;
    this.ivVehiclePhotoTwo = ivVehiclePhotoTwo;
    this.tvUpdateVehiclePhotoFive = tvUpdateVehiclePhotoFive;
    this.tvUpdateVehiclePhotoFour = tvUpdateVehiclePhotoFour;
    this.tvUpdateVehiclePhotoOne = tvUpdateVehiclePhotoOne;
    this.tvUpdateVehiclePhotoSix = tvUpdateVehiclePhotoSix;
    this.tvUpdateVehiclePhotoThree = tvUpdateVehiclePhotoThree;
    this.tvUpdateVehiclePhotoTwo = tvUpdateVehiclePhotoTwo;
    this.tvUploadVehiclePhotoTitle = tvUploadVehiclePhotoTitle;
    this.tvUploadVehiclePhotoRemark = tvUploadVehiclePhotoRemark;
  }

  /**
   * The concrete binding stores the handler, sets its dirty bit and requests a rebind; null leaves
   * every click without effect.
   */
  public abstract void setListener(@Nullable RentCarRentalUploadVehiclePhotosFragment.PhotoActions listener);

  @Nullable
  public RentCarRentalUploadVehiclePhotosFragment.PhotoActions getListener() {
    // Returns the last stored handler, or null if none has been set.
    return mListener;
  }

  @NonNull
  public static RentCarRentalFragmentUploadVehiclePhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentUploadVehiclePhotosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<RentCarRentalFragmentUploadVehiclePhotosBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_upload_vehicle_photos, null, false, component);
  }

  @NonNull
  public static RentCarRentalFragmentUploadVehiclePhotosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RentCarRentalFragmentUploadVehiclePhotosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate variant ends here with this layout id.
    return ViewDataBinding.<RentCarRentalFragmentUploadVehiclePhotosBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_upload_vehicle_photos, root, attachToRoot, component);
  }

  public static RentCarRentalFragmentUploadVehiclePhotosBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RentCarRentalFragmentUploadVehiclePhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding returned for it is cast to this type.
    return (RentCarRentalFragmentUploadVehiclePhotosBinding)bind(component, view, R.layout.rent_car_rental_fragment_upload_vehicle_photos);
  }
}
