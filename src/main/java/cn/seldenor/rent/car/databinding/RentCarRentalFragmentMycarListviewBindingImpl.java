/*
 * Manages the my-car list layout, whose only bound content is the included empty-data view. Four
 * slots hold the root FrameLayout, the include's binding, the refresh layout and the list. The
 * parent binds nothing of its own. Invalidation, the pending-work check, the lifecycle owner and
 * executeBindings are all passed down to includedEmptyView, so the child refreshes together with
 * the parent. A whole-object change reported on observed field 0 sets flag 0x1.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding;

import cn.seldenor.rent.car.BR;

public class RentCarRentalFragmentMycarListviewBindingImpl extends RentCarRentalFragmentMycarListviewBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 4 is the slot count. The include sits inside slot 0, the root, and its binding fills
    // slot 1, inflated from the common module's include_common_empty_data_view layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0
        , new String[] {"include_common_empty_data_view"}
        , new int[] {1}
        , new int[] {R.layout.include_common_empty_data_view});
    sViewsWithIds = new android.util.SparseIntArray();
    // R in this file is the common module's, so the app's own view ids are written with their full
    // package.
    sViewsWithIds.put(cn.seldenor.rent.car.R.id.refresh_comm_list_layout, 2);
    sViewsWithIds.put(cn.seldenor.rent.car.R.id.recycler_my_car, 3);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout mRootView;

  public RentCarRentalFragmentMycarListviewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public RentCarRentalFragmentMycarListviewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 local field is field 0, the included binding, which is the case onFieldChange handles.
    super(bindingComponent, root, 1
      , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[1]
      , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      );
    this.mRootView = (android.widget.FrameLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child here keeps its first pass in step with the parent's.
    includedEmptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while the child is, so a caller waiting on pending bindings
    // also waits for the empty view.
    if (includedEmptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This layout declares no variables. The method returns true without storing anything.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // This casts the object to the included binding type, because local field 0 was registered
        // for the include.
        return onChangeIncludedEmptyView((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedEmptyView(IncludeCommonEmptyDataViewBinding IncludedEmptyView, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0x1 and returns true. Any other field id
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any lifecycle-aware observation in it follows this
    // fragment's lifecycle.
    includedEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The child's bindings run within this pass. The snapshot above is not consulted, so every
    // pass reaches the child.
    executeBindingsOn(includedEmptyView);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedEmptyView
      flag 1 (0x2L): null
    flag mapping end*/
}
