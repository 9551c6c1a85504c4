/*
 * Builds the binding for the static-text layout. mapBindings walks the tree into a one-slot array
 * that holds only the root, a ScrollView. The id table is empty, so no other view is collected.
 * There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Resolves the views of order_fragment_call_police_explain by id.
 */
public class OrderFragmentCallPoliceExplainBindingImpl extends OrderFragmentCallPoliceExplainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Left empty, so bindings[0] (the root) is the only entry mapBindings fills.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final ScrollView mboundView0;
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
   * resets the flag to 0.
   */
  private long mDirtyFlags = -1L;

  public OrderFragmentCallPoliceExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private OrderFragmentCallPoliceExplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The cast assumes the layout's root element is a ScrollView; a root of another type fails
    // here with a ClassCastException.
    this.mboundView0 = (ScrollView) bindings[0];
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
