/*
 * Concrete binding for the shake-order waiting layout. The root is the only mapped view, and
 * nothing in the layout reads the view model. setVariable accepts only the view-model id and
 * stores the value. executeBindings clears the single flag without touching any view.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.substitutecar.BR;

public class SubstituteCarActivityShakeOrderWaitDriverBindingImpl extends SubstituteCarActivityShakeOrderWaitDriverBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because there are no includes and no id-only views, so mapBindings
        // fills a single slot with the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubstituteCarActivityShakeOrderWaitDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SubstituteCarActivityShakeOrderWaitDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this class uses, and hasPendingBindings is true while
                // it is set.
                mDirtyFlags = 0x2L;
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
        // Only BR.VIEW_MODEL is accepted. Any other id returns false and leaves mViewModel
        // unchanged.
        if (BR.VIEW_MODEL == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseViewModel ViewModel) {
        // Stored without setting a flag or requesting a rebind, since executeBindings reads
        // nothing from it; getViewModel then returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false for every id.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
