/*
 * Concrete binding for the driving-licence layout. It finds the image view and two text views by
 * id and tracks the view model with dirty flags. Its executeBindings pass only clears those flags.
 * Setting the view model records bit 0x1, notifies BR.viewModel and requests a rebind, but none of
 * the three views is written from it in this class.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_fragment_driving_license: views by id.
 */
public class PrivoTecFragmentDrivingLicenseBindingImpl extends PrivoTecFragmentDrivingLicenseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1–3 of the bindings array, matching the casts and argument order in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_driving_license_image, 1);
        sViewsWithIds.put(R.id.tv_driving_license_vim, 2);
        sViewsWithIds.put(R.id.tv_driving_license_engine_number, 3);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The constructor's invalidateAll
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecFragmentDrivingLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold indices 1–3; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrivoTecFragmentDrivingLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright, which discards a pending 0x1. This changes nothing, since
            // executeBindings tests no bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observable change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags under the lock makes hasPendingBindings return false after each
            // pass; the copied value drives no view update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
