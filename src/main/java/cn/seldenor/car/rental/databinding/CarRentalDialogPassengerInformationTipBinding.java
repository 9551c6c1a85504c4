/*
 * Declares typed references to the passenger-information layout's title, content and close text
 * views and a bindable dismiss handler. It also provides static factories that inflate the layout
 * or bind to a view already inflated from it. Each factory resolves through ViewDataBinding with
 * this layout's id. A subclass implements setClickHandler and attaches the close listener.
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
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalPassengerInformationDialog.DismissClickHandler;

/**
 * Binding for car_rental_dialog_passenger_information_tip: whose information it is and the name, ID
 * number and phone.
 */
public abstract class CarRentalDialogPassengerInformationTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDialogPassengerInformationTitle;

  @NonNull
  public final TextView tvDialogCancelOrderContent;

  @NonNull
  public final TextView tvDialogClose;

  /**
   * The handler from the last setClickHandler call, null until then; the subclass reads it on
   * rebind.
   */
  @Bindable
  protected DismissClickHandler mClickHandler;

  /**
   * The subclass passes these views from its mapBindings array at indices 1 to 3, in parameter
   * order.
   */
  protected CarRentalDialogPassengerInformationTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDialogPassengerInformationTitle, TextView tvDialogCancelOrderContent, TextView tvDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDialogPassengerInformationTitle = tvDialogPassengerInformationTitle;
    this.tvDialogCancelOrderContent = tvDialogCancelOrderContent;
    this.tvDialogClose = tvDialogClose;
  }

  /**
   * The subclass stores the handler, flags it dirty and schedules a rebind, so the close button
   * changes only after that pass.
   */
  public abstract void setClickHandler(@Nullable DismissClickHandler clickHandler);

  @Nullable
  public DismissClickHandler getClickHandler() {
    // Returns the stored handler, which can be null.
    return mClickHandler;
  }

  @NonNull
  public static CarRentalDialogPassengerInformationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component, null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarRentalDialogPassengerInformationTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The parent only lends layout params unless
    // attachToRoot is true, in which case the root is added to it.
    return ViewDataBinding.<CarRentalDialogPassengerInformationTipBinding>inflateInternal(inflater, R.layout.car_rental_dialog_passenger_information_tip, root, attachToRoot, component);
  }

  @NonNull
  public static CarRentalDialogPassengerInformationTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CarRentalDialogPassengerInformationTipBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarRentalDialogPassengerInformationTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding's implementation.
    return (CarRentalDialogPassengerInformationTipBinding)bind(component, view, R.layout.car_rental_dialog_passenger_information_tip);
  }
}
