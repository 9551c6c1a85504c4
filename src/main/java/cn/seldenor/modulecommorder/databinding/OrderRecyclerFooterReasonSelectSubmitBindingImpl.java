/*
 * Builds the binding for the reason-list footer. mapBindings fills a two-slot array with the root
 * and the button matched by R.id.btn_reason_select_submit. The private constructor passes the
 * button up, tags the root with this binding and marks everything dirty. No variables or observed
 * fields exist, so setVariable reports every id as unknown and executeBindings only resets the
 * flag.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Resolves the views of order_recycler_footer_reason_select_submit by id.
 */
public class OrderRecyclerFooterReasonSelectSubmitBindingImpl extends OrderRecyclerFooterReasonSelectSubmitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_reason_select_submit, 1);
  }

  @NonNull
  private final android.view.ViewGroup mboundView0;
  /**
   * -1 sets every bit, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public OrderRecyclerFooterReasonSelectSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private OrderRecyclerFooterReasonSelectSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]);
    this.mboundView0 = (android.view.ViewGroup) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used here; any non-zero value counts as pending.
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
    // Returning false reports that the layout has no variable with this id, whatever value is
    // passed.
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
