/*
 * Builds the price-footer binding by letting mapBindings walk the tree once and place each
 * id-matched view in a nine-slot array, with slot 0 holding the root. The private constructor
 * casts slots 1 to 8 in the order the parent constructor expects. The id table, the casts and the
 * parent's parameter list must therefore all agree. The layout has no variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Resolves the views of order_recycler_footer_order_price_refund by id.
 */
public class OrderRecyclerFooterOrderPriceRefundBindingImpl extends OrderRecyclerFooterOrderPriceRefundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run from 1 to 8, with 0 kept for the root. For example, R.id.tv_mode_of_payment
    // goes to slot 5, which the constructor casts and passes as tvModeOfPayment.
    sViewsWithIds.put(R.id.tv_order_price_detail_footer_total_fee, 1);
    sViewsWithIds.put(R.id.tv_order_price_detail_footer_coupon_deduction_fee_tip, 2);
    sViewsWithIds.put(R.id.tv_coupon_deduction_fee, 3);
    sViewsWithIds.put(R.id.tv_actual_need_to_pay_price, 4);
    sViewsWithIds.put(R.id.tv_mode_of_payment, 5);
    sViewsWithIds.put(R.id.tv_actual_deduction_price, 6);
    sViewsWithIds.put(R.id.tv_refunded_price, 7);
    sViewsWithIds.put(R.id.btn_order_price_detail_footer_apply_refund, 8);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = -1L;

  public OrderRecyclerFooterOrderPriceRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the eight id-mapped views; this size must be greater than the highest
    // slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OrderRecyclerFooterOrderPriceRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatButton) bindings[8]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the fields and the root tag are in place before any rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
