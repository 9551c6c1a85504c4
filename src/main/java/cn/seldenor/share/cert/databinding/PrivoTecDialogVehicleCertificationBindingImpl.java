/*
 * Concrete binding for the vehicle certification dialog. It locates the layout's views by index,
 * registers two click callbacks on the confirm and cancel controls, and forwards each click to
 * whichever ButtonClickListener is set when the click happens. Pending work is tracked in the
 * mDirtyFlags bit set: setters and invalidateAll raise bits and request a rebind, and
 * executeBindings later reads and clears them under the same lock. Only the initial-binding bit
 * leads to any work, so the click callbacks are registered once, and swapping the listener needs
 * no view update.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecDialogVehicleCertificationBindingImpl extends PrivoTecDialogVehicleCertificationBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids take fixed slots 3 and 4, after the tagged views in slots 0 to 2.
        // The array that mapBindings fills therefore has five entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_vehicle_certification_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_vehicle_certification_content, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public PrivoTecDialogVehicleCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PrivoTecDialogVehicleCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a view by slot: 2 is cancelButton, 1 is confirmButton, and 4 and 3 are
        // the id-mapped content and title views. The argument order must follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags on the views that were located by tag, now that they are held in
        // fields.
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new PositionClickListener(this, 1);
        mCallback12 = new PositionClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just the initial-binding bit,
        // then schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending listener bit is dropped. That
                // changes nothing, because executeBindings never tests 0x1.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than BR.listener, so a caller can tell that this
        // layout has no such variable.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment.ButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable cn.seldenor.share.cert.dialog.VehicleCertificationDialogFragment.ButtonClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 only records the change, since executeBindings tests 0x2 alone. The new
            // listener takes effect because onItemClick reads the field on each click, not through
            // any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one synchronized block means a concurrent setter either
        // lands before the read or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, mCallback12);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmButton, mCallback11);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Copying the field into a local gives one consistent read even if setListener
                // runs meanwhile. A null listener makes the click a no-op.
                VehicleCertificationDialogFragment.ButtonClickListener listener = this.listener;
                if (listener != null) {
                    listener.onConfirmClick();
                }
                break;
            }
            case 2: {
                VehicleCertificationDialogFragment.ButtonClickListener listener = this.listener;
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): initial binding
        flag mapping end*/
}
