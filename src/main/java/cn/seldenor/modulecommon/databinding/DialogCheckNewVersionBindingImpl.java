/*
 * Concrete binding for the new-version dialog. It collects the layout's views into an array by id,
 * hands them to the base constructor and tracks a pending rebind with one dirty bit. No variable
 * or observable field is bound, so executeBindings only clears the bit and never touches the
 * views.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public class DialogCheckNewVersionBindingImpl extends DialogCheckNewVersionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ten ids fill
   * slots 1 to 10 and mapBindings is sized 11.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_dialog_check_new_version_info, 1);
    sViewsWithIds.put(R.id.iv_dialog_new_version_top_icon, 2);
    sViewsWithIds.put(R.id.tv_dialog_new_version_tip, 3);
    sViewsWithIds.put(R.id.tv_dialog_new_version_update_info_text, 4);
    sViewsWithIds.put(R.id.tv_btn_dialog_new_version_update_later, 5);
    sViewsWithIds.put(R.id.tv_btn_dialog_new_version_update_now, 6);
    sViewsWithIds.put(R.id.group_dialog_check_new_version_download_progress, 7);
    sViewsWithIds.put(R.id.tv_dialog_check_new_version_download_progress_top_tip, 8);
    sViewsWithIds.put(R.id.progressbar_dialog_check_new_version_download_apk, 9);
    sViewsWithIds.put(R.id.tv_dialog_check_new_version_download_progress, 10);
  }

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 0x1;
   * any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1L;

  public DialogCheckNewVersionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Example: R.id.group_dialog_check_new_version_download_progress sits at slot 7, which the
    // next constructor casts to Group and passes as downloadProgressGroup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public DialogCheckNewVersionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Group) bindings[7], (Group) bindings[1], (AppCompatImageView) bindings[2], (ProgressBar) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    // The root's tag is cleared first, then setRootTag stores this binding on the root. Reversing
    // the two steps would wipe that stored binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Written under the same lock that hasPendingBindings and executeBindings use; without it, a
    // write to a non-volatile long is not guaranteed atomic.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply, so a pass only resets the flag; hasPendingBindings then returns
    // false until the next invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
