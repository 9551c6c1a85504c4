/*
 * Concrete binding for activity_message_center that hands most of its work to the included header
 * binding. sIncludes tells mapBindings that binding index 1, under root index 0, is built from
 * include_common_header_title_bar, so bindings[1] arrives as an
 * IncludeCommonHeaderTitleBarBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on the child. onFieldChange sets bit 0 when
 * the child reports that all of its properties changed.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.BR;

import cn.seldenor.modulecommon.R;

public class ActivityMessageCenterBindingImpl extends ActivityMessageCenterBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 2 matches the size passed to mapBindings. setIncludes(0, ...) places the include
    // under the root at index 0, with its binding at index 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_common_header_title_bar});
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityMessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityMessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the included header, the only id onFieldChange handles.
    super(bindingComponent, root, 1
        , (IncludeCommonHeaderTitleBarBinding) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, the full-rebind flag. The child is invalidated separately on the next
        // line so its own views refresh too.
        mDirtyFlags = 0x2L;
    }
    includedHeaderTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header counts as pending here, so anything waiting on this binding also
    // waits for the header.
    if (includedHeaderTitleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the header's bindings observe the same lifecycle as this binding.
    includedHeaderTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedHeader((IncludeCommonHeaderTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedHeader(IncludeCommonHeaderTitleBarBinding IncludedHeader, int fieldId) {
    // Only the all-properties notification sets bit 0 and returns true. A change to any single
    // header property returns false and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings after this binding's flags are cleared, so the header
    // updates every time this binding executes.
    executeBindingsOn(includedHeaderTitleBar);
  }
  // dirty flags; bit 0 (0x1L): included header changed, bit 1 (0x2L): full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
