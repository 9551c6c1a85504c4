/*
 * Concrete binding for the refresh-list layout. The empty-data layout is included into slot 1
 * under the root in slot 0, and the refresh and recycler views are found by id. The nested binding
 * is tracked as local field 0. Invalidation, pending checks, lifecycle owner and execution are all
 * passed on to it, so callers only need to drive this outer binding.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.R;

public class IncludeCommonRefreshListBindingImpl extends IncludeCommonRefreshListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has four entries, one per slot. setIncludes with index 0 says the
        // include sits inside the slot 0 view, takes slot 1 and uses the empty-data layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_empty_data_view"},
            new int[] {1},
            new int[] {R.layout.include_common_empty_data_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_comm_list_layout, 2);
        sViewsWithIds.put(R.id.recycler_comm_list_layout, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public IncludeCommonRefreshListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the included binding, the refresh layout and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeCommonRefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing emptyDataView.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The root FrameLayout is kept here because the superclass has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own flags are reset and it also rebinds.
        emptyDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here as well.
        if (emptyDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, although this binding stores no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle.
        emptyDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the nested binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onEmptyDataViewChanged((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyDataViewChanged(cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding EmptyDataView, int fieldId) {
        // Only a change to BR.emptyDataView sets 0x1 and reports the binding as dirty.
        if (fieldId == cn.seldenor.modulecommon.BR.emptyDataView) {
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
            // No own views depend on the flags, so they are only cleared before the nested binding
            // runs its pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyDataView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataView
        flag 1 (0x2L): null
    flag mapping end*/
}
