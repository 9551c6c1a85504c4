/*
 * Declares the payment screen's views and its two bindable variables, plus the static factories
 * for its layout. The subclass constructor hands over every view in one call, including titleBar,
 * the binding of an included header layout. Each of the three payment rows has a Group, an icon, a
 * select mark, a tag, a tip and a background view. The setters are abstract, while the getters
 * return the public fields directly.
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentActivity;
import cn.seldenor.rent.car.ui.activity.irental.payment.IRentCarPaymentViewModel;

/**
 * The P2P payment screen: amount, the WeChat, Alipay and balance rows with their marks, and the pay button.
 */
public abstract class RentCarIRentCarPaymentBinding extends ViewDataBinding {
  /**
   * Per ConstraintLayout, changing a Group's visibility applies to every view it references, so
   * one call shows or hides a whole payment row.
   */
  @NonNull
  public final Group gruopAliPay;

  @NonNull
  public final Group gruopBalaPay;

  @NonNull
  public final Group gruopWxPay;

  /**
   * The binding of the included header layout; its views and variables are reached through this
   * object rather than as fields here.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding titleBar;

  @NonNull
  public final AppCompatImageView ivAliPayIcon;

  @NonNull
  public final AppCompatImageView ivAliPaySelect;

  @NonNull
  public final AppCompatImageView ivBalaPayIcon;

  @NonNull
  public final AppCompatImageView ivBalaPaySelect;

  @NonNull
  public final AppCompatImageView ivWxPayIcon;

  @NonNull
  public final AppCompatImageView ivWxPaySelect;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvRentCarIRentCarPaymentCostText;

  @NonNull
  public final AppCompatTextView tvPaymentTip;

  @NonNull
  public final AppCompatTextView tvAliPayTag;

  @NonNull
  public final AppCompatTextView tvAliPayTip;

  @NonNull
  public final AppCompatTextView tvBalaPayTag;

  @NonNull
  public final AppCompatTextView tvBalaPayTip;

  @NonNull
  public final AppCompatTextView tvWxPayTag;

  @NonNull
  public final AppCompatTextView tvWxPayTip;

  @NonNull
  public final View viewIRentCarLineBelowCostText;

  @NonNull
  public final View viewAliPay;

  @NonNull
  public final View viewBalaPay;

  @NonNull
  public final View viewWxPay;

  /**
   * This field is public, so callers can read or assign it without the accessors; a direct
   * assignment does not go through setClickProxy.
   */
  @Bindable
  public IRentCarPaymentActivity.PayClickHandler payClickHandler;

  /**
   * The same rule as payClickHandler applies: assigning the field bypasses setViewModel.
   */
  @Bindable
  public IRentCarPaymentViewModel viewModel;

  protected RentCarIRentCarPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, Group gruopAliPay, Group gruopBalaPay, Group gruopWxPay, IncludeCommonHeaderTitleBarBinding titleBar, AppCompatImageView ivAliPayIcon, AppCompatImageView ivAliPaySelect, AppCompatImageView ivBalaPayIcon, AppCompatImageView ivBalaPaySelect, AppCompatImageView ivWxPayIcon, AppCompatImageView ivWxPaySelect, AppCompatTextView tvPaymentAmount, AppCompatTextView tvRentCarIRentCarPaymentCostText, AppCompatTextView tvPaymentTip, AppCompatTextView tvAliPayTag, AppCompatTextView tvAliPayTip, AppCompatTextView tvBalaPayTag, AppCompatTextView tvBalaPayTip, AppCompatTextView tvWxPayTag, AppCompatTextView tvWxPayTip, View viewIRentCarLineBelowCostText, View viewAliPay, View viewBalaPay, View viewWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gruopAliPay = gruopAliPay;
    this.gruopBalaPay = gruopBalaPay;
    this.gruopWxPay = gruopWxPay;
    this.titleBar = titleBar;
    this.ivAliPayIcon = ivAliPayIcon;
    this.ivAliPaySelect = ivAliPaySelect;
    this.ivBalaPayIcon = ivBalaPayIcon;
    this.ivBalaPaySelect = ivBalaPaySelect;
    this.ivWxPayIcon = ivWxPayIcon;
    this.ivWxPaySelect = ivWxPaySelect;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvRentCarIRentCarPaymentCostText = tvRentCarIRentCarPaymentCostText;
    this.tvPaymentTip = tvPaymentTip;
    this.tvAliPayTag = tvAliPayTag;
    this.tvAliPayTip = tvAliPayTip;
    this.tvBalaPayTag = tvBalaPayTag;
    this.tvBalaPayTip = tvBalaPayTip;
    this.tvWxPayTag = tvWxPayTag;
    this.tvWxPayTip = tvWxPayTip;
    this.viewIRentCarLineBelowCostText = viewIRentCarLineBelowCostText;
    this.viewAliPay = viewAliPay;
    this.viewBalaPay = viewBalaPay;
    this.viewWxPay = viewWxPay;
  }

  /**
   * The click handler is set through setClickProxy and read back through getClickProxy, which
   * returns the payClickHandler field.
   */
  public abstract void setClickProxy(@Nullable IRentCarPaymentActivity.PayClickHandler clickProxy);

  @Nullable
  public IRentCarPaymentActivity.PayClickHandler getClickProxy() {
    return payClickHandler;
  }

  public abstract void setViewModel(@Nullable IRentCarPaymentViewModel viewModel);

  @Nullable
  public IRentCarPaymentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RentCarIRentCarPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates rent_car_i_rent_car_payment, optionally under root, and returns its binding cast to
    // this type.
    return ViewDataBinding.<RentCarIRentCarPaymentBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_payment, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIRentCarPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIRentCarPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the returned root view.
    return ViewDataBinding.<RentCarIRentCarPaymentBinding>inflateInternal(inflater, R.layout.rent_car_i_rent_car_payment, null, false, component);
  }

  public static RentCarIRentCarPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIRentCarPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from the payment layout; a view from any other layout does not
    // match this type.
    return (RentCarIRentCarPaymentBinding)bind(component, view, R.layout.rent_car_i_rent_car_payment);
  }
}
