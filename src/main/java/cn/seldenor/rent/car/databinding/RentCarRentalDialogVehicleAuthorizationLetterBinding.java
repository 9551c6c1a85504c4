/*
 * Declares the binding for a dialog layout with one image view and two text buttons. It keeps a
 * bindable button handler that the concrete subclass calls for close and save. The static inflate
 * methods build the view tree from the layout resource. The bind methods wrap one that is already
 * inflated. Subclasses implement setHandler, and getHandler returns the stored field.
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
import cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalVehicleAuthorizationLetterDialog;

/**
 * The sample authorization letter, with close and save.
 */
public abstract class RentCarRentalDialogVehicleAuthorizationLetterBinding extends ViewDataBinding {
  /**
   * Letter image. It is not bound, so it is set through this field or in the layout itself.
   */
  @NonNull
  public final ImageView ivAgreement;

  /**
   * Close text. Its click goes to the handler's dismissDialog.
   */
  @NonNull
  public final TextView tvLetterClose;

  /**
   * Save text. Its click goes to the handler's saveLetter.
   */
  @NonNull
  public final TextView tvLetterSave;

  /**
   * Read when either button is clicked. While it is null, both buttons do nothing.
   */
  @Bindable
  protected RentCarRentalVehicleAuthorizationLetterDialog.ButtonHandler mHandler;

  /**
   * The subclass passes in the views it has found, with zero watched observable fields.
   */
  protected RentCarRentalDialogVehicleAuthorizationLetterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAgreement, TextView tvLetterClose, TextView tvLetterSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreement = ivAgreement;
    this.tvLetterClose = tvLetterClose;
    this.tvLetterSave = tvLetterSave;
  }

  /**
   * Implementations must store the handler and request a rebind.
   */
  public abstract void setHandler(@Nullable RentCarRentalVehicleAuthorizationLetterDialog.ButtonHandler handler);

  @Nullable
  public RentCarRentalVehicleAuthorizationLetterDialog.ButtonHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static RentCarRentalDialogVehicleAuthorizationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogVehicleAuthorizationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RentCarRentalDialogVehicleAuthorizationLetterBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_vehicle_authorization_letter, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarRentalDialogVehicleAuthorizationLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarRentalDialogVehicleAuthorizationLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not applied until the view is
    // added to a container.
    return ViewDataBinding.<RentCarRentalDialogVehicleAuthorizationLetterBinding>inflateInternal(inflater, R.layout.rent_car_rental_dialog_vehicle_authorization_letter, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id is passed to the lookup.
   */
  public static RentCarRentalDialogVehicleAuthorizationLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarRentalDialogVehicleAuthorizationLetterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RentCarRentalDialogVehicleAuthorizationLetterBinding)bind(component, view, R.layout.rent_car_rental_dialog_vehicle_authorization_letter);
  }
}
