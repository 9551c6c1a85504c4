/*
 * Builds the binding for the in-progress order dialog. mapBindings walks the layout once and fills
 * a nine-slot array: the root goes in slot 0, and the button, three icons and four texts go in
 * slots 1 to 8. The private constructor hands these to the parent's fields. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flags and never touches a view.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.seldenor.modulecommorder.R;

/**
 * Resolves the views of order_dialog_fragment_order_in_progress by id.
 */
public class OrderDialogFragmentOrderInProgressBindingImpl extends OrderDialogFragmentOrderInProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array; the slot numbers must match the casts
    // in the constructor, or a view lands in the wrong field or fails its cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_action, 1);
    sViewsWithIds.put(R.id.iv_first_icon, 2);
    sViewsWithIds.put(R.id.iv_second_icon, 3);
    sViewsWithIds.put(R.id.iv_third_icon, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tv_first, 6);
    sViewsWithIds.put(R.id.tv_second, 7);
    sViewsWithIds.put(R.id.tv_third, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public OrderDialogFragmentOrderInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OrderDialogFragmentOrderInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag once its views are mapped, and setRootTag then stores this binding on
    // the root view.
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
    // Returns false for every id, since no variable is accepted.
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
