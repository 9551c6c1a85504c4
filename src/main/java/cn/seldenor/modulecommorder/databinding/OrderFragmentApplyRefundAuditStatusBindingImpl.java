/*
 * Builds the refund-audit-status binding from the layout's root. mapBindings fills a four-slot
 * array: the root goes in slot 0, and the icon, remark and re-apply button go in slots 1 to 3. The
 * private constructor passes these to the parent. With no variables or observed fields,
 * setVariable and onFieldChange accept nothing, and a rebind only resets the dirty flags.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Resolves the views of order_fragment_apply_refund_audit_status by id.
 */
public class OrderFragmentApplyRefundAuditStatusBindingImpl extends OrderFragmentApplyRefundAuditStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is cast to AppCompatImageView and slots 2 and 3 to AppCompatTextView, so these ids
    // must name views of those types in the layout.
    sViewsWithIds.put(R.id.iv_apply_refund_audit_status_icon, 1);
    sViewsWithIds.put(R.id.tv_apply_refund_audit_status_remark, 2);
    sViewsWithIds.put(R.id.tv_btn_apply_refund_audit_reapply, 3);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;
  private long mDirtyFlags = -1L;

  public OrderFragmentApplyRefundAuditStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private OrderFragmentApplyRefundAuditStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]);
    // The root is typed only as a ViewGroup, so any container at the layout root fits.
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets a single dirty bit; requestRebind then schedules executeBindings, which reads and
      // zeroes the flags under the same lock.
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
