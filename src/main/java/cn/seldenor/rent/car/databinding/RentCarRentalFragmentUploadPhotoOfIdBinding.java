/*
 * Abstract binding for the ID photo upload step. It holds two image views for picking photos, two
 * example texts, two label texts, a submit text and a ClickHandler variable named click. Inflate
 * and bind methods tie it to rent_car_rental_fragment_upload_photo_of_id, and the subclass
 * implements setClick and routes the five clickable views to the handler.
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
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalUploadPhotoOfIdFragment;

/**
 * Step 3 of listing a car: the driving licence and the owner's authorization letter photos.
 */
public abstract class RentCarRentalFragmentUploadPhotoOfIdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSubmitRental;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvOneExample;

  @NonNull
  public final TextView tvTwoExample;

  /**
   * The subclass reads this field at click time, so a null value means clicks are dropped.
   */
  @Bindable
  protected RentCarRentalUploadPhotoOfIdFragment.ClickHandler mClick;

  /**
   * The argument order matches slots 1 to 7 as the subclass assigns them. The subclass passes 0
   * for _localFieldCount because it watches nothing observable.
   */
  protected RentCarRentalFragmentUploadPhotoOfIdBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivOne, AppCompatImageView ivTwo, TextView tvOne, TextView tvSubmitRental, TextView tvTwo, TextView tvOneExample, TextView tvTwoExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.tvOne = tvOne;
    this.tvSubmitRental = tvSubmitRental;
    this.tvTwo = tvTwo;
    this.tvOneExample = tvOneExample;
    this.tvTwoExample = tvTwoExample;
  }

  public abstract void setClick(@Nullable RentCarRentalUploadPhotoOfIdFragment.ClickHandler click);

  @Nullable
  public RentCarRentalUploadPhotoOfIdFragment.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static RentCarRentalFragmentUploadPhotoOfIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentUploadPhotoOfIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalFragmentUploadPhotoOfIdBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_upload_photo_of_id, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalFragmentUploadPhotoOfIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalFragmentUploadPhotoOfIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the XML root's layout parameters are not applied until the caller adds the
    // view somewhere.
    return ViewDataBinding.<RentCarRentalFragmentUploadPhotoOfIdBinding>inflateInternal(inflater, R.layout.rent_car_rental_fragment_upload_photo_of_id, null, false, component);
  }

  public static RentCarRentalFragmentUploadPhotoOfIdBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalFragmentUploadPhotoOfIdBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalFragmentUploadPhotoOfIdBinding)bind(component, view, R.layout.rent_car_rental_fragment_upload_photo_of_id);
  }
}
