/*
 * Exposes eight views of the order price footer: seven text views for the fee, coupon and payment
 * amounts and the payment way, plus the apply-refund button. The constructor assigns them to final
 * fields in a fixed parameter order, and a subclass must match that order when passing its located
 * views. The inflate overloads call inflateInternal with this layout id and the bind overloads
 * call the base bind. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Typed holder for order_recycler_footer_order_price_refund: totals, coupon, paid amount, payment way, deductions, refunds and the refund button.
 */
public abstract class OrderRecyclerFooterOrderPriceRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvOrderPriceDetailFooterTotalFee;

  @NonNull
  public final AppCompatTextView tvOrderPriceDetailFooterCouponDeductionFeeTip;

  @NonNull
  public final AppCompatTextView tvCouponDeductionFee;

  @NonNull
  public final AppCompatTextView tvActualNeedToPayPrice;

  @NonNull
  public final AppCompatTextView tvModeOfPayment;

  @NonNull
  public final AppCompatTextView tvActualDeductionPrice;

  @NonNull
  public final AppCompatTextView tvRefundedPrice;

  @NonNull
  public final AppCompatButton btnOrderPriceDetailFooterApplyRefund;

  /**
   * The first seven view parameters are all AppCompatTextView, so swapping two arguments would
   * still compile but would bind each field to the wrong view. Keep the order aligned with the
   * field list.
   */
  protected OrderRecyclerFooterOrderPriceRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView tvOrderPriceDetailFooterTotalFee, AppCompatTextView tvOrderPriceDetailFooterCouponDeductionFeeTip, AppCompatTextView tvCouponDeductionFee, AppCompatTextView tvActualNeedToPayPrice, AppCompatTextView tvModeOfPayment, AppCompatTextView tvActualDeductionPrice, AppCompatTextView tvRefundedPrice, AppCompatButton btnOrderPriceDetailFooterApplyRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderPriceDetailFooterTotalFee = tvOrderPriceDetailFooterTotalFee;
    this.tvOrderPriceDetailFooterCouponDeductionFeeTip = tvOrderPriceDetailFooterCouponDeductionFeeTip;
    this.tvCouponDeductionFee = tvCouponDeductionFee;
    this.tvActualNeedToPayPrice = tvActualNeedToPayPrice;
    this.tvModeOfPayment = tvModeOfPayment;
    this.tvActualDeductionPrice = tvActualDeductionPrice;
    this.tvRefundedPrice = tvRefundedPrice;
    this.btnOrderPriceDetailFooterApplyRefund = btnOrderPriceDetailFooterApplyRefund;
  }

  /**
   * Default-component form; the component argument only matters when the layout uses binding
   * adapters supplied through a DataBindingComponent.
   */
  @NonNull
  public static OrderRecyclerFooterOrderPriceRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerFooterOrderPriceRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // root is also added to it.
    return ViewDataBinding.<OrderRecyclerFooterOrderPriceRefundBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_footer_order_price_refund, root, attachToRoot, component);
  }

  @NonNull
  public static OrderRecyclerFooterOrderPriceRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderRecyclerFooterOrderPriceRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the root detached and without parent layout parameters.
    return ViewDataBinding.<OrderRecyclerFooterOrderPriceRefundBinding>inflateInternal(inflater, cn.seldenor.modulecommorder.R.layout.order_recycler_footer_order_price_refund, null, false, component);
  }

  public static OrderRecyclerFooterOrderPriceRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRecyclerFooterOrderPriceRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the base bind producing a binding for this layout id, so the view should be the
    // root of that layout.
    return (OrderRecyclerFooterOrderPriceRefundBinding) bind(component, view, cn.seldenor.modulecommorder.R.layout.order_recycler_footer_order_price_refund);
  }
}
