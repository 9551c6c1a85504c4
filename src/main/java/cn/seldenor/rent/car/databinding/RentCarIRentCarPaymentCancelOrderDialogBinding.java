/*
 * Declares the typed binding for the cancel-order dialog layout: six views fixed at construction,
 * plus a view model and a popup listener whose setters a subclass supplies. Static inflate and
 * bind methods go through ViewDataBinding with the default component unless one is passed, so
 * callers get an instance without naming the subclass.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowFragment;
import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowViewModel;

public abstract class RentCarIRentCarPaymentCancelOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final View cancelArea;

  @NonNull
  public final View confirmArea;

  /**
   * Public and returned by getViewModel; assigning it directly skips whatever the abstract setter
   * does to refresh the views, so change it through setViewModel.
   */
  @Bindable
  public CommonPopupWindowViewModel mViewModel;

  @Bindable
  public CommonPopupWindowFragment.PopupActions mPopupListener;

  public RentCarIRentCarPaymentCancelOrderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView contentText,
      AppCompatTextView confirmText, AppCompatTextView cancelText, View cancelArea,
      View confirmArea) {
    // _localFieldCount sizes the slots for observables that the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.cancelArea = cancelArea;
    this.confirmArea = confirmArea;
  }

  public abstract void setViewModel(@Nullable CommonPopupWindowViewModel viewModel);

  @Nullable
  public CommonPopupWindowViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPopupListener(@Nullable CommonPopupWindowFragment.PopupActions popupListener);

  @Nullable
  public CommonPopupWindowFragment.PopupActions getPopupListener() {
    return mPopupListener;
  }

  @NonNull
  public static RentCarIRentCarPaymentCancelOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentCarIRentCarPaymentCancelOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarPaymentCancelOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this fixed dialog layout and returns its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<RentCarIRentCarPaymentCancelOrderDialogBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_payment_cancel_order_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarPaymentCancelOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so layout parameters from a parent are not applied.
    return ViewDataBinding.<RentCarIRentCarPaymentCancelOrderDialogBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_payment_cancel_order_dialog, null, false, component);
  }

  public static RentCarIRentCarPaymentCancelOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarPaymentCancelOrderDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really came from it.
    return (RentCarIRentCarPaymentCancelOrderDialogBinding)bind(component, view, R.layout.rent_car_i_rent_car_payment_cancel_order_dialog);
  }
}
