/*
 * Builds the header binding. mapBindings fills a three-slot array with the root and the two
 * id-matched text views. The private constructor passes slots 1 and 2 to the parent in field
 * order, tags the root and requests the first rebind. With no variables or observed fields,
 * setVariable and onFieldChange always return false, and executeBindings only clears the dirty
 * flag.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Resolves the views of order_recycler_header_liquidated_amount by id.
 */
public class OrderRecyclerHeaderLiquidatedAmountBindingImpl extends OrderRecyclerHeaderLiquidatedAmountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_liquidated_amount, 1);
    // Slot 1 becomes tvOrderLiquidatedAmount and slot 2 becomes tvOrderCancelRule; changing these
    // numbers without the casts below would swap the two fields.
    sViewsWithIds.put(R.id.tv_order_cancel_rule, 2);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = -1L;

  public OrderRecyclerHeaderLiquidatedAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OrderRecyclerHeaderLiquidatedAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Any remaining bit counts as pending; the flag is read under the same lock that
      // executeBindings uses to reset it.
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
