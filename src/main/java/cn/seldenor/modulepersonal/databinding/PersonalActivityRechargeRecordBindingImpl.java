/*
 * Binds the recharge record screen, whose root ConstraintLayout holds only an included header and
 * an included refresh list. The two nested bindings are the observed fields, at local fields 0 and
 * 1. Every pass, pending check and lifecycle change is passed on to both of them in the same
 * order, header first. This binding has no variables and no expressions of its own.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.BR;

public class PersonalActivityRechargeRecordBindingImpl extends PersonalActivityRechargeRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, and both includes sit inside it at slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar", "include_common_refresh_list"},
            new int[] {1, 2},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar, cn.seldenor.modulecommon.R.layout.include_common_refresh_list});
        // No view is found by id, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the three slots before the main constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PersonalActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the header and 1 is the refresh list.
        super(bindingComponent, root, 2
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the catch-all bit. It replaces the mask set at construction,
                // which has every bit set.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        // Each nested binding is invalidated too, so a full refresh reaches both included layouts.
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        // Pending work in either nested binding counts as pending here.
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        // Both included layouts get the same owner as this binding.
        this.refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 1 :
                return onRefreshListChanged((cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRefreshListChanged(cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding RefreshListBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only an all-fields notification marks the refresh list dirty.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No flag is tested before clearing, since no own view is bound. Clearing the mask ends
        // pending work here before the header and refresh list run their own passes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(refreshListBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): refreshListBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
