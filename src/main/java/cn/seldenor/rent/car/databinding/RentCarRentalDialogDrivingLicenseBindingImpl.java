/*
 * Implements the sample-licence binding, which wires one close button to the handler. The
 * constructor maps the view tree, keeps the typed views, creates a single IndexedClickListener
 * with index 1, and calls invalidateAll. The first binding pass then sees bit 0x2 and attaches the
 * listener to the close text. A click reaches onItemClick, which calls dismissDialog on whatever
 * handler is set at that moment. The dirty flags are shared between the setters and the binding
 * pass, and every access is guarded by the instance lock.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * The sample driving licence photo.
 */
public class RentCarRentalDialogDrivingLicenseBindingImpl extends RentCarRentalDialogDrivingLicenseBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the three view ids to slots 1 to 3 of the mapped array. Slot 0 is the root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sample, 1);
        sViewsWithIds.put(R.id.tv_sample_close, 2);
        sViewsWithIds.put(R.id.tv_sample_title, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Index 1 is the only case that onItemClick handles.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 marks a handler change and 0x2 marks a full rebind. The initial all-ones value is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalDialogDrivingLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RentCarRentalDialogDrivingLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag used during view mapping before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        // Runs last, because the binding pass needs mCallback1 to exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // An assignment, so any pending 0x1 is discarded. 0x2 already causes the listener to
            // be attached.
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
        // Any variable id other than the handler returns false and leaves the state unchanged.
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalDrivingLicenseDialog.CloseHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalDrivingLicenseDialog.CloseHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // executeBindings ignores bit 0x1. Clicks read mHandler directly, so swapping the
            // handler works without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A bit set during this pass
            // survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalDrivingLicenseDialog.CloseHandler handler = mHandler;
        // Example: the first pass sees 0x2 and attaches the listener. A pass started only by
        // setHandler sees 0x1 and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvSampleClose, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                // A local copy keeps the null check and the call on the same handler. With no
                // handler set, the click is ignored.
                cn.seldenor.rent.car.ui.fragment.rental.dialog.RentCarRentalDrivingLicenseDialog.CloseHandler handler = mHandler;
                if (handler != null) {
                    handler.dismissDialog();
                }
                break;
            }
        }
    }

}
