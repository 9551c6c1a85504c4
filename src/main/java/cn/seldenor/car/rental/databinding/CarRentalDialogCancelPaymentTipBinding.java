/*
 * Declares typed references to the cancel-payment tip layout's three text views and a bindable
 * click handler. It also provides static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind
 * with this layout's id. A subclass supplies setHandler and attaches the listeners.
 */
package cn.seldenor.car.rental.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.car.rental.R;
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalClickBasicDialog.ClickHandler;

/**
 * Binding for car_rental_dialog_cancel_payment_tip: a message with cancel and confirm.
 */
public abstract class CarRentalDialogCancelPaymentTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogCancelOrderContent;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogConfirm;

  /**
   * Last handler passed to setHandler, null until the first call; the subclass reads it on each
   * rebind.
   */
  @Bindable
  protected ClickHandler mHandler;

  /**
   * The subclass passes the three views from its mapBindings array at indices 1 to 3, in this
   * parameter order.
   */
  protected CarRentalDialogCancelPaymentTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogCancelOrderContent, TextView tvDialogCancel, TextView tvDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogCancelOrderContent = tvDialogCancelOrderContent;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
  }

  /**
   * The subclass stores the handler, marks the binding dirty and schedules a rebind, so the
   * buttons change only after that rebind runs.
   */
  public abstract void setHandler(@Nullable ClickHandler handler);

  @Nullable
  public ClickHandler getHandler() {
    // Returns the stored reference as last set; it can be null.
    return mHandler;
  }

  @NonNull
  public static CarRentalDialogCancelPaymentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalDialogCancelPaymentTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // root is not added to the parent, which only supplies layout params.
    return ViewDataBinding.<CarRentalDialogCancelPaymentTipBinding>inflateInternal(inflater, R.layout.car_rental_dialog_cancel_payment_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalDialogCancelPaymentTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalDialogCancelPaymentTipBinding bind(@NonNull View view) {
    // The view must be the root of a view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalDialogCancelPaymentTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding's implementation.
    return (CarRentalDialogCancelPaymentTipBinding)bind(component, view, R.layout.car_rental_dialog_cancel_payment_tip);
  }
}
