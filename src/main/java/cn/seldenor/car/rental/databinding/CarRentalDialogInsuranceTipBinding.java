/*
 * Declares typed references to the insurance tip layout's title and close text views and a
 * bindable close handler. It also provides static factories that inflate the layout or bind to a
 * view already inflated from it. All factories end in ViewDataBinding calls keyed by this layout's
 * id. A subclass implements setHandler and attaches the close listener.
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalInsuranceTipDialog.CloseHandler;

/**
 * Binding for car_rental_dialog_insurance_tip: the insurance note and its close button.
 */
public abstract class CarRentalDialogInsuranceTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogInsuranceTitle;

  @NonNull
  public final TextView tvDialogClose;

  /**
   * The handler from the last setHandler call, or null before any call; the subclass reads it
   * during rebinds.
   */
  @Bindable
  protected CloseHandler mHandler;

  /**
   * The subclass passes the two views from indices 1 and 2 of its mapBindings array.
   */
  protected CarRentalDialogInsuranceTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogInsuranceTitle, TextView tvDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogInsuranceTitle = tvDialogInsuranceTitle;
    this.tvDialogClose = tvDialogClose;
  }

  /**
   * The subclass stores the handler, sets a dirty bit and requests a rebind; the close listener
   * changes only when that pass runs.
   */
  public abstract void setHandler(@Nullable CloseHandler handler);

  @Nullable
  public CloseHandler getHandler() {
    // Returns the stored handler, null if none was set.
    return mHandler;
  }

  @NonNull
  public static CarRentalDialogInsuranceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalDialogInsuranceTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The parent supplies layout params, and the root
    // is added to it only when attachToRoot is true.
    return ViewDataBinding.<CarRentalDialogInsuranceTipBinding>inflateInternal(inflater, R.layout.car_rental_dialog_insurance_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalDialogInsuranceTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalDialogInsuranceTipBinding bind(@NonNull View view) {
    // Expects the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalDialogInsuranceTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout id maps to this binding's implementation.
    return (CarRentalDialogInsuranceTipBinding)bind(component, view, R.layout.car_rental_dialog_insurance_tip);
  }
}
