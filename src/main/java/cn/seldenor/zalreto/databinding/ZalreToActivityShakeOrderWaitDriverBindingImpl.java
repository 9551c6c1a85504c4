/*
 * Makes the wait-driver binding concrete; it tracks no views beyond the root and evaluates no
 * expressions. setVariable accepts only the viewModel id and stores the value through
 * setViewModel. executeBindings just clears the dirty bits, so the view model is simply held for
 * callers to read back with getViewModel.
 */
package cn.seldenor.zalreto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.BR;

public class ZalreToActivityShakeOrderWaitDriverBindingImpl extends ZalreToActivityShakeOrderWaitDriverBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null includes and ids leave a one-slot array holding only the root in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ZalreToActivityShakeOrderWaitDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ZalreToActivityShakeOrderWaitDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the binding reports pending work until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than viewModel, leaving that value unstored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout does not read the view model, so no rebind is requested.
    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.shake.ShakeWaitResponseViewModel ViewModel) {
        // No dirty bit is set and notifyPropertyChanged is not called, so listeners on this
        // binding are not told the value changed.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every report gets false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits, because there are no views to refresh.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
