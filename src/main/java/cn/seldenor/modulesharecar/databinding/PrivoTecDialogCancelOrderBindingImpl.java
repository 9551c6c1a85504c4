/*
 * Connects the cancel-order dialog layout to a CancelOrderClickHandler. The constructor maps the
 * eight views that have ids into slots 1–8 and hands them to the base class. It then builds three
 * indexed click listeners and marks the binding for its first pass, in which executeBindings
 * attaches those listeners. Each click reaches onItemClick by index and goes to whatever handler
 * setListener last stored.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_dialog_cancel_order: views by id, clicks by index to the listener.
 */
public class PrivoTecDialogCancelOrderBindingImpl extends PrivoTecDialogCancelOrderBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot that mapBindings fills and the private constructor casts, e.g.
        // recycler_photo lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_dialog_cancel_order_rest, 1);
        sViewsWithIds.put(R.id.iv_dialog_cancel_order_close, 2);
        sViewsWithIds.put(R.id.recycler_recommend, 3);
        sViewsWithIds.put(R.id.recycler_photo, 4);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_tips, 5);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_cancel, 6);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_submit, 7);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_agree, 8);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2 before any bind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecDialogCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, of which the eight ids above fill 1–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PrivoTecDialogCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        setRootTag(root);
        // Indices 1–3 are the case numbers onItemClick switches on.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit executeBindings tests before wiring clicks; setListener uses 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, e.g. 0x1 after setListener, until executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.listener (25) is accepted; any other id, such as BR.viewModel (38), returns
        // false.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder.PrivoTecCancelOrderDialog.CancelOrderClickHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder.PrivoTecCancelOrderDialog.CancelOrderClickHandler listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x1 alone does not re-attach listeners, since executeBindings tests only 0x2; a
            // new handler still works because onItemClick reads mListener at each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked: the base was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear share one lock with the setters, so a bit set meanwhile either lands
        // in this pass or stays for the next.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so listeners are attached on the first pass and after full
        // invalidations, not on a listener change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.closeIcon, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButtonText, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.submitButtonText, mCallback3);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                if (mListener != null) {
                    mListener.dismissDialog();
                }
                break;
            // The cancel text dismisses just like the close icon; only index 3 submits, and a null
            // handler makes any click a no-op.
            case 2:
                if (mListener != null) {
                    mListener.dismissDialog();
                }
                break;
            case 3:
                if (mListener != null) {
                    mListener.submitCancelOrder();
                }
                break;
        }
    }
}
