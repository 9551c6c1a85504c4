/*
 * Binds the owner-orders screen layout. It maps the inflated view tree into a seven-slot array and
 * hands the two included sub-bindings, the tab layout, the refresh layout and the recycler to the
 * base class. Its only state is a set of dirty bits for those includes, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings forward to headerTitleBar and
 * emptyDataView. Changes reported by either include arrive through onFieldChange, which sets that
 * include's bit. The constructor calls invalidateAll last, so the first pass is scheduled only
 * after every field is assigned.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.share.cert.BR;

public class PrivoTecRentalActivityOwnerOrdersBindingImpl extends PrivoTecRentalActivityOwnerOrdersBinding  {

    /**
     * Seven slots cover every view this binding tracks: 0 is the root, 1 the frame, 2 and 3 the
     * includes, and 4 to 6 the views found by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The first argument of setIncludes is the slot of the parent view, so the title bar
        // include (slot 2) sits directly inside the root (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {2},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // The empty-data include (slot 3) is nested inside the FrameLayout held in slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"include_common_empty_data_view"},
            new int[] {3},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_empty_data_view});
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id, and the constructor reads it back from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.tab_layout_order_list_order_state, 4);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.refresh_comm_list_layout, 5);
        sViewsWithIds.put(cn.seldenor.share.cert.R.id.recycler_owner_orders, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public PrivoTecRentalActivityOwnerOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array from the include and id tables; the
        // size 7 must equal the highest slot (6) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivoTecRentalActivityOwnerOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: field 0 is the title bar include and field 1
        // the empty view, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[3]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[2]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        android.widget.FrameLayout _boundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1 = _boundView1;
        _boundView1.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view returns
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only 0x4 remains; it already stands for a
                // full rebind.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own flags, so each one must be invalidated separately.
        headerTitleBar.invalidateAll();
        emptyDataView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each include in turn, and returns true at the first
            // one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their lifecycle-aware bindings follow this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
        emptyDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the field number fixed by the constructor's count; any other number
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyDataView((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        // Only a whole-object change marks the include dirty; a change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyDataView(cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding EmptyDataView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is re-running the
            // two includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerTitleBar);
        executeBindingsOn(emptyDataView);
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleBar
        flag 1 (0x2L): emptyDataView
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
