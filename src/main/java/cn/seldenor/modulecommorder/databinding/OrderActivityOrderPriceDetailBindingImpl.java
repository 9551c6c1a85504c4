/*
 * Binds the order price detail screen's views and passes rebinding on to its embedded common
 * header title bar. The constructor maps the inflated tree into a four-slot array (root, header
 * binding, background view, recycler) and hands those views to the parent class. After that,
 * invalidation, pending-binding checks, the lifecycle owner and executeBindings all pass through
 * to the header binding. The screen binds no expressions of its own, so its dirty flags only track
 * header changes and full invalidation.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.BR;

public class OrderActivityOrderPriceDetailBindingImpl extends OrderActivityOrderPriceDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the array that mapBindings fills: 0 is the root layout, 1 the
        // header, 2 the background view and 3 the recycler. Index 0 in setIncludes names the root
        // as the parent that holds the included header layout in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // These views are found by id rather than by binding tag, and each value is the slot the
        // view takes in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.view_price_detail_bg, 2);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.recycler_order_price_detail_content, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderActivityOrderPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views and the included binding at the
        // slot numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public OrderActivityOrderPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the header binding, which onFieldChange
        // sees as local field 0.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag. Assigning it instead of OR-ing drops any
                // earlier header bit, since everything will rebind anyway.
                mDirtyFlags = 0x2L;
        }
        headerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the header still has its own unbound changes, even when this
        // binding's flags are clear.
        if (headerTitleBar.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. Any other id is not observed and reports no
                // change.
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        // Only a change to the header's headerVariableId property sets bit 0x1. Other property ids
        // return false, so no rebind is scheduled.
        if (fieldId == BR.headerVariableId) {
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
        // The header is rebound after this binding's flags are cleared, whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerTitleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
