/*
 * Concrete binding for activity_lead_pager, created by DataBinderMapperImpl after the root tag
 * matches. The first constructor has mapBindings collect two views: index 0 is the root
 * ConstraintLayout and index 1 is the view with id banner, as listed in sViewsWithIds. That array
 * goes to the second constructor. The layout binds no variables, so the dirty-flag cycle is just
 * setting bit 0 on invalidation and clearing it in executeBindings.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

import com.to.aboomy.pager2banner.Banner;

public class ActivityLeadPagerBindingImpl extends ActivityLeadPagerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityLeadPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 2 covers the root and banner. sIncludes is null because this layout
    // includes nothing.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ActivityLeadPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, because bit 0 is the only flag this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the flags; with no bound expressions there is nothing to write to the views.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flags; bit 0 (0x1L) requests a full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
