/*
 * Declares the binding for a dialog layout that holds two wheel pickers and three text views. It
 * exposes those views as typed fields and keeps a bindable button handler that the concrete
 * subclass calls when a button is clicked. The static inflate methods build the view tree from the
 * layout resource and return the binding. The bind methods attach a binding to a view tree that is
 * already inflated. Subclasses must implement setHandler so that it stores the handler in mHandler
 * and schedules a rebind; getHandler just reads that field.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalYearMouthDialog;
import com.contrarywind.view.WheelView;

/**
 * Year and month wheels for the licence registration or insurance date.
 */
public abstract class RentCarRentalDialogDrivingLicenceDateBinding extends ViewDataBinding {
  /**
   * Month wheel. No binding expression in this layout touches it, so the dialog code fills it and
   * reads the selection through this field directly.
   */
  @NonNull
  public final WheelView month;

  /**
   * Cancel text. The concrete binding sends its click to the handler's dismissDialog.
   */
  @NonNull
  public final TextView tvDialogSelectTimeCancel;

  /**
   * Confirm text. The concrete binding sends its click to the handler's dismissDialog2 rather than
   * dismissDialog.
   */
  @NonNull
  public final TextView tvDialogSelectTimeConfirm;

  @NonNull
  public final TextView tvDialogSelectTimeTitle;

  /**
   * Year wheel. Like month, no binding expression touches it.
   */
  @NonNull
  public final WheelView year;

  /**
   * Read at click time, not at bind time. It may be null, and then button clicks do nothing.
   */
  @Bindable
  protected RentCarRentalYearMouthDialog.ButtonHandler mHandler;

  /**
   * The subclass locates the views and passes them in. _localFieldCount is the number of
   * observable fields to watch, and the subclass passes zero.
   */
  protected RentCarRentalDialogDrivingLicenceDateBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelView month, TextView tvDialogSelectTimeCancel, TextView tvDialogSelectTimeConfirm, TextView tvDialogSelectTimeTitle, WheelView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
    this.tvDialogSelectTimeCancel = tvDialogSelectTimeCancel;
    this.tvDialogSelectTimeConfirm = tvDialogSelectTimeConfirm;
    this.tvDialogSelectTimeTitle = tvDialogSelectTimeTitle;
    this.year = year;
  }

  /**
   * Implementations must mark the handler dirty and request a rebind, so that data-binding
   * property observers are notified.
   */
  public abstract void setHandler(@Nullable RentCarRentalYearMouthDialog.ButtonHandler handler);

  @Nullable
  public RentCarRentalYearMouthDialog.ButtonHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. root supplies layout params, and the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static RentCarRentalDialogDrivingLicenceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogDrivingLicenceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogDrivingLicenceDateBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_driving_licence_date, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalDialogDrivingLicenceDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogDrivingLicenceDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and the view is not attached, so the layout_ attributes on the layout's
    // root element are ignored until the caller adds the view to a parent.
    return ViewDataBinding.<RentCarRentalDialogDrivingLicenceDateBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_driving_licence_date, null, false, component);
  }

  /**
   * The view must be the root of this same layout, since the layout id is passed along for the
   * lookup.
   */
  public static RentCarRentalDialogDrivingLicenceDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalDialogDrivingLicenceDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalDialogDrivingLicenceDateBinding)bind(component, view, R.layout.rent_car_rental_dialog_driving_licence_date);
  }
}
