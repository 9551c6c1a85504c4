/*
 * Concrete binding for the download progress dialog. It looks up six views, keeps the root
 * ConstraintLayout in its own field and tracks a single dirty bit. No variable or observable is
 * bound, so executeBindings only clears that bit.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public class DialogDownloadApkProgressBindingImpl extends DialogDownloadApkProgressBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five ids fill slots 1 to 5 and slot 0 holds the root, which is why mapBindings is sized 6.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_dialog_download_progress_top_tip, 1);
    sViewsWithIds.put(R.id.progressbar_dialog_download_apk, 2);
    sViewsWithIds.put(R.id.tv_dialog_download_progress_text, 3);
    sViewsWithIds.put(R.id.tv_btn_dialog_download_apk_install, 4);
    sViewsWithIds.put(R.id.guideline_download_apk_progress_bottom, 5);
  }

  /**
   * Stays -1 until invalidateAll sets it to 0x1; any nonzero value means a pass is pending.
   */
  public long dirtyFlags = -1L;

  public DialogDownloadApkProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogDownloadApkProgressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: slot 5, the guideline, is the first view argument
    // and slot 1, the top tip, is the last. This follows the base constructor's parameter list.
    super(bindingComponent, root, 0, (Guideline) bindings[5], (ProgressBar) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag is cleared before setRootTag stores this binding on the root, so the root ends up
    // holding the binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locked like every other dirtyFlags access, since a write to a non-volatile long is not
    // guaranteed atomic.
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
    // There is nothing to apply, so hasPendingBindings returns false after this until the next
    // invalidateAll.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  /**
   * Assigned once in the constructor from slot 0, so it always refers to the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
}
