/*
 * Sends a tap on the close view of the last-return dialog to DismissListener.dismissDialog through
 * one indexed listener. The image, floor and description views are mapped and exposed but never
 * set here. A new listener only marks bit 0x1, since the tap reads the field at that moment. The
 * full-invalidation bit 0x2 is what attaches the click listener.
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
 * Binds share_car_dialog_my_message: views by id, clicks by index to the listener.
 */
public class PrivoTecDialogMyMessageBindingImpl extends PrivoTecDialogMyMessageBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids take slots 1 to 4 of a five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_my_message_image, 1);
        sViewsWithIds.put(R.id.tv_dialog_my_message_floor, 2);
        sViewsWithIds.put(R.id.tv_dialog_my_message_describe, 3);
        sViewsWithIds.put(R.id.tv_dialog_my_message_close, 4);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecDialogMyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrivoTecDialogMyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields. Slot 1 is cast to AppCompatImageView and the rest to
        // TextView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        setRootTag(root);
        // Index 1 is the only case handled in onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        // Comes after the listener exists, so the first bind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because a full invalidation supersedes any earlier setter
            // bit.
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
        if (BR.dismissListener == variableId) {
            setDismissListener((cn.seldenor.modulesharecar.ui.activity.pickthecar.information.PrivoTecInformationDialog.DismissListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDismissListener(@Nullable cn.seldenor.modulesharecar.ui.activity.pickthecar.information.PrivoTecInformationDialog.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        synchronized (this) {
            // executeBindings does not test this bit, so the rebind that follows changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dismissListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only the close view gets a listener, and only on full invalidation.
            ViewBindingAdapters.setOnViewSingleClick(this.closeButton, mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // A tap before any listener is set does nothing.
                if (dismissListener != null) {
                    dismissListener.dismissDialog();
                }
                break;
        }
    }
}
