/*
 * Declares the exit confirmation layout: a title, cancel and confirm views, and the
 * ConfirmExitHandler variable. The subclass supplies setHandler and the click wiring.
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
import cn.seldenor.modulesharecar.dialog.PrivoTecConfirmExitDialog.ConfirmExitHandler;

import cn.seldenor.modulesharecar.R;

/**
 * Base binding for share_car_dialog_confirm_the_exit: leave the running trip, confirm or cancel.
 */
public abstract class PrivoTecDialogConfirmTheExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * The subclass reads this on each tap. Setting it through setHandler instead of assigning it
   * directly also sends the change notice.
   */
  @Bindable
  public ConfirmExitHandler handler;

  /**
   * The views arrive already found and cast from the subclass's mapped array.
   */
  public PrivoTecDialogConfirmTheExitBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView cancelButton, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setHandler(@Nullable ConfirmExitHandler handler);

  @Nullable
  public ConfirmExitHandler getHandler() {
    return handler;
  }

  @NonNull
  public static PrivoTecDialogConfirmTheExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root only
    // lends layout params.
    return ViewDataBinding.<PrivoTecDialogConfirmTheExitBinding>inflateInternal(inflater, R.layout.share_car_dialog_confirm_the_exit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PrivoTecDialogConfirmTheExitBinding bind(@NonNull View view) {
    // Returns the binding tied to this layout for an already inflated view.
    return (PrivoTecDialogConfirmTheExitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.share_car_dialog_confirm_the_exit);
  }
}
