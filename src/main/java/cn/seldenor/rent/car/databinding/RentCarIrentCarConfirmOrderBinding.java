/*
 * Holds the views of the order-confirmation layout together with its two bindable variables, an
 * ActionHandler and an IRentCarConfirmOrderViewModel. The constructor only stores what a concrete
 * subclass passes in, so each view field is set once and never reassigned. The setters for both
 * variables are abstract and implemented by that subclass, while the getters simply return the
 * protected fields. The static inflate and bind overloads are how an instance is obtained: each
 * ends in ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.rent.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderActivity;
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderViewModel;

/**
 * The P2P order confirmation: car, times, pick-up point, prices, agreement and the pay button.
 */
public abstract class RentCarIrentCarConfirmOrderBinding extends ViewDataBinding {
  /**
   * A nested binding for the shared title bar, not a plain view; its own views are reached through
   * this field.
   */
  @NonNull
  public final IncludeCommonHeaderTitleBarBinding includeTitleBar;

  @NonNull
  public final AppCompatImageView ivCarImage;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image views around it, so only ImageView
   * methods are available on it.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivRentCarIRentCarMainTimeIcon;

  @NonNull
  public final TextView rentCarIRentCarConfirmOrderRentCarVoucherContent;

  @NonNull
  public final View rentCarIRentCarMainLineVerticalCenter;

  @NonNull
  public final ScrollView swIRentCarLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRentCarIRentCarCarConfirmOrderSlogan;

  @NonNull
  public final TextView tvPriceDetail;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderCancelOrderRuleContent;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderCancelOrderRuleTitle;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderCharterMoneyText;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderCoupon;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderPreferentialReductionHint;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderPreferentialReductionTitle;

  @NonNull
  public final TextView tvRentCarIRentCarConfirmOrderRentCarInfo;

  @NonNull
  public final AppCompatTextView tvRentCarIRentCarMainReturnCarTimeTitle;

  @NonNull
  public final AppCompatTextView tvDateText;

  @NonNull
  public final AppCompatTextView tvRentCarIRentCarMainTakeCarTimeTitle;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView rightClickView;

  @NonNull
  public final View viewIRentCarConfirmBottomLayout;

  @NonNull
  public final View viewIRentCarConfirmOrderLine1;

  @NonNull
  public final View viewIRentCarConfirmOrderLine2;

  @NonNull
  public final View viewIRentCarConfirmOrderLine3;

  @NonNull
  public final View viewIRentCarConfirmOrderLine4;

  @NonNull
  public final View viewIRentCarConfirmOrderLine5;

  @NonNull
  public final View viewIRentCarConfirmOrderLine6;

  @NonNull
  public final View viewIRentCarConfirmOrderLine7;

  @Bindable
  protected IRentCarConfirmOrderActivity.ActionHandler mEventHandler;

  /**
   * Same arrangement as mEventHandler, for the view model that supplies the page's data.
   */
  @Bindable
  protected IRentCarConfirmOrderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the order the subclass unpacks its bindings array, so adding or removing a view
   * means changing both places together.
   */
  protected RentCarIrentCarConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCommonHeaderTitleBarBinding includeTitleBar, AppCompatImageView ivCarImage, ImageView ivCheck, AppCompatImageView ivRentCarIRentCarMainTimeIcon, TextView rentCarIRentCarConfirmOrderRentCarVoucherContent, View rentCarIRentCarMainLineVerticalCenter, ScrollView swIRentCarLayout, TextView tvAgreement, TextView tvRentCarIRentCarCarConfirmOrderSlogan, TextView tvPriceDetail, TextView tvRentCarIRentCarConfirmOrderCancelOrderRuleContent, TextView tvRentCarIRentCarConfirmOrderCancelOrderRuleTitle, TextView tvRentCarIRentCarConfirmOrderCharterMoneyText, TextView tvRentCarIRentCarConfirmOrderCoupon, TextView tvRentCarIRentCarConfirmOrderPreferentialReductionHint, TextView tvRentCarIRentCarConfirmOrderPreferentialReductionTitle, TextView tvRentCarIRentCarConfirmOrderRentCarInfo, AppCompatTextView tvRentCarIRentCarMainReturnCarTimeTitle, AppCompatTextView tvDateText, AppCompatTextView tvRentCarIRentCarMainTakeCarTimeTitle, TextView tvPriceValue, TextView rightClickView, View viewIRentCarConfirmBottomLayout, View viewIRentCarConfirmOrderLine1, View viewIRentCarConfirmOrderLine2, View viewIRentCarConfirmOrderLine3, View viewIRentCarConfirmOrderLine4, View viewIRentCarConfirmOrderLine5, View viewIRentCarConfirmOrderLine6, View viewIRentCarConfirmOrderLine7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.ivCarImage = ivCarImage;
    this.ivCheck = ivCheck;
    this.ivRentCarIRentCarMainTimeIcon = ivRentCarIRentCarMainTimeIcon;
    this.rentCarIRentCarConfirmOrderRentCarVoucherContent = rentCarIRentCarConfirmOrderRentCarVoucherContent;
    this.rentCarIRentCarMainLineVerticalCenter = rentCarIRentCarMainLineVerticalCenter;
    this.swIRentCarLayout = swIRentCarLayout;
    this.tvAgreement = tvAgreement;
    this.tvRentCarIRentCarCarConfirmOrderSlogan = tvRentCarIRentCarCarConfirmOrderSlogan;
    this.tvPriceDetail = tvPriceDetail;
    this.tvRentCarIRentCarConfirmOrderCancelOrderRuleContent = tvRentCarIRentCarConfirmOrderCancelOrderRuleContent;
    this.tvRentCarIRentCarConfirmOrderCancelOrderRuleTitle = tvRentCarIRentCarConfirmOrderCancelOrderRuleTitle;
    this.tvRentCarIRentCarConfirmOrderCharterMoneyText = tvRentCarIRentCarConfirmOrderCharterMoneyText;
    this.tvRentCarIRentCarConfirmOrderCoupon = tvRentCarIRentCarConfirmOrderCoupon;
    this.tvRentCarIRentCarConfirmOrderPreferentialReductionHint = tvRentCarIRentCarConfirmOrderPreferentialReductionHint;
    this.tvRentCarIRentCarConfirmOrderPreferentialReductionTitle = tvRentCarIRentCarConfirmOrderPreferentialReductionTitle;
    this.tvRentCarIRentCarConfirmOrderRentCarInfo = tvRentCarIRentCarConfirmOrderRentCarInfo;
    this.tvRentCarIRentCarMainReturnCarTimeTitle = tvRentCarIRentCarMainReturnCarTimeTitle;
    this.tvDateText = tvDateText;
    this.tvRentCarIRentCarMainTakeCarTimeTitle = tvRentCarIRentCarMainTakeCarTimeTitle;
    this.tvPriceValue = tvPriceValue;
    this.rightClickView = rightClickView;
    this.viewIRentCarConfirmBottomLayout = viewIRentCarConfirmBottomLayout;
    this.viewIRentCarConfirmOrderLine1 = viewIRentCarConfirmOrderLine1;
    this.viewIRentCarConfirmOrderLine2 = viewIRentCarConfirmOrderLine2;
    this.viewIRentCarConfirmOrderLine3 = viewIRentCarConfirmOrderLine3;
    this.viewIRentCarConfirmOrderLine4 = viewIRentCarConfirmOrderLine4;
    this.viewIRentCarConfirmOrderLine5 = viewIRentCarConfirmOrderLine5;
    this.viewIRentCarConfirmOrderLine6 = viewIRentCarConfirmOrderLine6;
    this.viewIRentCarConfirmOrderLine7 = viewIRentCarConfirmOrderLine7;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setEventHandler(@Nullable IRentCarConfirmOrderActivity.ActionHandler eventHandler);

  @Nullable
  public IRentCarConfirmOrderActivity.ActionHandler getEventHandler() {
    // Returns whatever is in mEventHandler, or null if nothing has assigned it yet.
    return mEventHandler;
  }

  /**
   * Implemented by the concrete subclass; null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable IRentCarConfirmOrderViewModel viewModel);

  @Nullable
  public IRentCarConfirmOrderViewModel getViewModel() {
    // Returns whatever is in mViewModel, or null if nothing has assigned it yet.
    return mViewModel;
  }

  @NonNull
  public static RentCarIrentCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new root view is added to root. With it false, root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIrentCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the framework which concrete binding to build, and the result is typed
    // as this class.
    return ViewDataBinding.<RentCarIrentCarConfirmOrderBinding>inflateInternal(inflater, R.layout.rent_car_irent_car_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static RentCarIrentCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and its root layout parameters are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentCarIrentCarConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, then inflates with the given component.
    return ViewDataBinding.<RentCarIrentCarConfirmOrderBinding>inflateInternal(inflater, R.layout.rent_car_irent_car_confirm_order, null, false, component);
  }

  public static RentCarIrentCarConfirmOrderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns the binding tied to it, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentCarIrentCarConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (RentCarIrentCarConfirmOrderBinding)bind(component, view, R.layout.rent_car_irent_car_confirm_order);
  }
}
