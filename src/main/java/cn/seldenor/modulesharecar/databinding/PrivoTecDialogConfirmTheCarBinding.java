/*
 * Declares the confirm-the-car dialog's six views and its submit-handler variable. Four are text
 * views for order type, plate, model and pick-up place, and two are action buttons. The subclass
 * fills in setHandler and the click wiring; this class only stores the view references and offers
 * inflate and bind for this layout.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.appointmentcar.PrivoTecAppointmentCarDialog.SubmitActionHandler;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_dialog_confirm_the_car: the chosen car (type, plate, model, pick-up place) and the cancel and confirm actions.
 */
public abstract class PrivoTecDialogConfirmTheCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogConfirmOrderOrderType;

  @NonNull
  public final TextView tvDialogConfirmOrderLicensePlateNumber;

  @NonNull
  public final TextView tvDialogConfirmOrderUsingModels;

  @NonNull
  public final TextView tvDialogConfirmOrderPickUpLocation;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Assigning this directly skips the property-change notice and the rebind that setHandler
   * performs in the subclass.
   */
  @Bindable
  public SubmitActionHandler handler;

  /**
   * The views arrive in layout order from the subclass, which casts them from the mapped array.
   */
  public PrivoTecDialogConfirmTheCarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogConfirmOrderOrderType, TextView tvDialogConfirmOrderLicensePlateNumber, TextView tvDialogConfirmOrderUsingModels, TextView tvDialogConfirmOrderPickUpLocation, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogConfirmOrderOrderType = tvDialogConfirmOrderOrderType;
    this.tvDialogConfirmOrderLicensePlateNumber = tvDialogConfirmOrderLicensePlateNumber;
    this.tvDialogConfirmOrderUsingModels = tvDialogConfirmOrderUsingModels;
    this.tvDialogConfirmOrderPickUpLocation = tvDialogConfirmOrderPickUpLocation;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setHandler(@Nullable SubmitActionHandler handler);

  @Nullable
  public SubmitActionHandler getHandler() {
    return handler;
  }

  @NonNull
  public static PrivoTecDialogConfirmTheCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates this layout with the default component. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<PrivoTecDialogConfirmTheCarBinding>inflateInternal(inflater, R.layout.share_car_dialog_confirm_the_car, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecDialogConfirmTheCarBinding bind(@NonNull View view) {
    // Returns the binding for an already inflated view of this layout.
    return (PrivoTecDialogConfirmTheCarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_dialog_confirm_the_car);
  }
}
