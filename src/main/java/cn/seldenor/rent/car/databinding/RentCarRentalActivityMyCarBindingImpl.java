/*
 * Wires the my-car layout at construction: the mapped view array supplies the root, tab strip,
 * pager and header binding, and a full invalidation then schedules the first pass. The layout has
 * no variables, so setVariable accepts no id, and a binding pass does nothing but run the header's
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * header so the two bindings stay in step.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * The owner's cars: tabs by audit state over a pager of car lists.
 */
public class RentCarRentalActivityMyCarBindingImpl extends RentCarRentalActivityMyCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the id-keyed views below, 3 is the included
        // header.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Declares the header include under the root view at index 0, with its binding going to
        // slot 3.
        sIncludes.setIncludes(0,
            new String[] {"include_common_header_title_bar"},
            new int[] {3},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_type_tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager_my_order_list_content, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set, so the binding already reads as pending before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalActivityMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RentCarRentalActivityMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on the slot indices fixed in the static block; changing one there without
        // changing it here hands the wrong object to a field.
        super(bindingComponent, root, 1
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the header binding's container.
        setContainedBinding(this.includeMyCarListTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding uses, and it means rebind everything.
            mDirtyFlags = 0x1L;
        }
        // Without this call the header's views would not refresh on a full invalidation.
        includeMyCarListTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the header counts as pending here too, so callers see the state of
        // both bindings.
        if (includeMyCarListTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so anything it observes follows this screen's lifecycle.
        includeMyCarListTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so an invalidation that arrives in
            // between is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeMyCarListTitleBar);
    }

}
