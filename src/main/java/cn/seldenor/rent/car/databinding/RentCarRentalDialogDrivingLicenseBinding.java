/*
 * Declares the binding for a dialog layout with one image view and two text views. It keeps a
 * bindable close handler that the concrete subclass calls when the close text is clicked. The
 * static inflate methods build the view tree from the layout resource. The bind methods wrap a
 * view tree that is already inflated. Subclasses implement setHandler, and getHandler returns the
 * stored field.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalDrivingLicenseDialog;

/**
 * The sample driving licence photo.
 */
public abstract class RentCarRentalDialogDrivingLicenseBinding extends ViewDataBinding {
  /**
   * Sample image. No binding expression in this layout sets it, so any image is loaded through
   * this field or set in the layout itself.
   */
  @NonNull
  public final ImageView ivSample;

  /**
   * Close text. The concrete binding sends its click to the handler's dismissDialog.
   */
  @NonNull
  public final TextView tvSampleClose;

  /**
   * Title text. The binding does not touch it.
   */
  @NonNull
  public final TextView tvSampleTitle;

  /**
   * Read when the close text is clicked. A null value turns the click into a no-op.
   */
  @Bindable
  protected RentCarRentalDrivingLicenseDialog.CloseHandler mHandler;

  /**
   * The subclass finds the views and passes them in. _localFieldCount is zero, because no
   * observable fields are watched.
   */
  protected RentCarRentalDialogDrivingLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSample, TextView tvSampleClose, TextView tvSampleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSample = ivSample;
    this.tvSampleClose = tvSampleClose;
    this.tvSampleTitle = tvSampleTitle;
  }

  /**
   * Implementations must store the handler and request a rebind.
   */
  public abstract void setHandler(@Nullable RentCarRentalDrivingLicenseDialog.CloseHandler handler);

  @Nullable
  public RentCarRentalDrivingLicenseDialog.CloseHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RentCarRentalDialogDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogDrivingLicenseBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_driving_license, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalDialogDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root element's layout_ attributes have no effect until the
    // view is added somewhere.
    return ViewDataBinding.<RentCarRentalDialogDrivingLicenseBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_driving_license, null, false, component);
  }

  /**
   * The view is expected to be the root of this layout, because the layout id is passed to the
   * lookup.
   */
  public static RentCarRentalDialogDrivingLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalDialogDrivingLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalDialogDrivingLicenseBinding)bind(component, view, R.layout.rent_car_rental_dialog_driving_license);
  }
}
