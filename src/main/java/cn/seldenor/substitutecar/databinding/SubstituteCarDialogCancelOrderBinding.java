/*
 * Declares the cancel-order dialog's binding: six child views held as final fields, plus static
 * factories that inflate substitute_car_dialog_cancel_order or bind an existing view. The short
 * factories add DataBindingUtil's default component and forward to the long ones. The long ones
 * call ViewDataBinding.inflateInternal or bind with the layout id. There are no bindable
 * variables, so the view fields are the only state.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;

public abstract class SubstituteCarDialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogCancelOrderConfirm;

  @NonNull
  public final Button btnDialogCancelOrderKeepWaiting;

  @NonNull
  public final Guideline horizontalCenterGuideline;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView tvDialogCancelOrderTip;

  @NonNull
  public final TextView tvDialogCancelOrderTip2;

  /**
   * Stores the views a subclass found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding as the number of observables the subclass may register.
   */
  public SubstituteCarDialogCancelOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDialogCancelOrderConfirm, Button btnDialogCancelOrderKeepWaiting,
      Guideline horizontalCenterGuideline, ImageView topIcon, TextView tvDialogCancelOrderTip,
      TextView tvDialogCancelOrderTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancelOrderConfirm = btnDialogCancelOrderConfirm;
    this.btnDialogCancelOrderKeepWaiting = btnDialogCancelOrderKeepWaiting;
    this.horizontalCenterGuideline = horizontalCenterGuideline;
    this.topIcon = topIcon;
    this.tvDialogCancelOrderTip = tvDialogCancelOrderTip;
    this.tvDialogCancelOrderTip2 = tvDialogCancelOrderTip2;
  }

  @NonNull
  public static SubstituteCarDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached form, so the root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubstituteCarDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent. With false, parent only supplies the
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubstituteCarDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SubstituteCarDialogCancelOrderBinding>inflateInternal(inflater, R.layout.substitute_car_dialog_cancel_order, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SubstituteCarDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag make this the detached form used by the one-argument inflate.
    return ViewDataBinding.<SubstituteCarDialogCancelOrderBinding>inflateInternal(inflater, R.layout.substitute_car_dialog_cancel_order, null, false, component);
  }

  /**
   * Binds a dialog view that is already inflated instead of inflating a new one.
   */
  public static SubstituteCarDialogCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubstituteCarDialogCancelOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the cast relies on it being
    // this layout.
    return (SubstituteCarDialogCancelOrderBinding)bind(component, view, R.layout.substitute_car_dialog_cancel_order);
  }
}
