/*
 * Concrete binding for the call-police layout, which maps two slots: the root ConstraintLayout and
 * the included header. No views carry ids and no variables are bound, so the only state is the
 * mDirtyFlags word plus whatever the header binding tracks. invalidateAll and onChangeHeader set
 * bits, hasPendingBindings checks both levels, and executeBindings clears the flags and runs the
 * header.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.BR;

public class OrderActivityCallPoliceBindingImpl extends OrderActivityCallPoliceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root, which holds the header include bound into slot 1.
        // sViewsWithIds is null because no other view is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderActivityCallPoliceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the two-slot array, and bindings[1] becomes the header field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OrderActivityCallPoliceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The all-ones initializer has just run after super(); invalidateAll replaces it with 0x2
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the header bit 0x1 that onChangeHeader sets, so the two causes
                // stay distinct.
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
        // A dirty header counts as pending even when this binding's own flags are zero.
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
        // Shares the owner with the included header.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding Header, int fieldId) {
        // Only BR._all from the header sets bit 0x1 and is reported as handled.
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
            // Cleared before the header runs, so changes made during execution leave new bits
            // behind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerTitleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
