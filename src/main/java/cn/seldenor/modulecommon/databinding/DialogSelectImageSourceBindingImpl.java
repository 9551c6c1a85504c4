/*
 * Concrete binding for the image source dialog. It finds the buttons by id, hands them with the
 * root to the base constructor and tracks a single dirty bit. Nothing is bound from variables, so
 * each binding pass only clears that bit.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public class DialogSelectImageSourceBindingImpl extends DialogSelectImageSourceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Camera, local photo and cancel take slots 1, 2 and 3, and slot 0 is the root, giving an array
   * size of 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_dialog_select_image_source_camera, 1);
    sViewsWithIds.put(R.id.btn_dialog_select_image_source_local_photo, 2);
    sViewsWithIds.put(R.id.btn_dialog_select_image_source_cancel, 3);
  }

  public long dirtyFlags = -1L;

  public DialogSelectImageSourceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DialogSelectImageSourceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // cancelButton comes from slot 3 but is the second argument, because the base constructor
    // lists it before localPhotoButton.
    super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[3], (Button) bindings[2], (LinearLayout) bindings[0]);
    // The tag is cleared before setRootTag, so the root's final tag is this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x1 marks a pending pass; hasPendingBindings reports true until executeBindings resets the
    // flag to 0.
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
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
