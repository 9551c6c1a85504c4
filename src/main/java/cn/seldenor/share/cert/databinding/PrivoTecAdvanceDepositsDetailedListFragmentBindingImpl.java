/*
 * Concrete binding for the list layout: it maps four slots, the root FrameLayout at 0, the
 * included empty-data view at 1, the SwipeRefreshLayout at 2 and the SwipeMenuRecyclerView at 3.
 * Slots 1 to 3 go to the base constructor in its own parameter order. With no variables declared,
 * each binding pass only clears mDirtyFlags and runs the included empty view's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are forwarded to that child.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.share.cert.BR;
import cn.seldenor.share.cert.R;

public class PrivoTecAdvanceDepositsDetailedListFragmentBindingImpl extends PrivoTecAdvanceDepositsDetailedListFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the include tagged include_common_empty_data_view sits under the root
        // at slot 0 and its binding occupies slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_empty_data_view"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_empty_data_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_comm_list_layout resolves to slot 2 and recycler_advance_deposits_detailed to
        // slot 3, the reverse of the order in which the base constructor takes them.
        sViewsWithIds.put(R.id.refresh_comm_list_layout, 2);
        sViewsWithIds.put(R.id.recycler_advance_deposits_detailed, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public PrivoTecAdvanceDepositsDetailedListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivoTecAdvanceDepositsDetailedListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes cross on purpose: slot 3 is passed as recyclerView and slot 2 as
        // refreshLayout. Swapping them would make the casts throw ClassCastException at run time.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) bindings[1]
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the marker tag after capture, then storing this binding on root with
        // setRootTag, lets the binding be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child keeps the empty view in step with a full rebind of this binding.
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
        // A clean parent still reports pending work while the empty view has some, because this
        // binding's executeBindings is what flushes it.
        if (emptyDataView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included empty view observes lifecycle-aware data with the same owner.
        emptyDataView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(cn.seldenor.modulecommon.databinding.IncludeCommonEmptyDataViewBinding EmptyView, int fieldId) {
        // Only the BR.includedView property marks bit 0 dirty and returns true; any other field id
        // returns false.
        if (fieldId == BR.includedView) {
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
            // Flags are cleared without being read, since no expression depends on them; the pass
            // only runs the empty view's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyDataView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataView
        flag 1 (0x2L): null
    flag mapping end*/
}
