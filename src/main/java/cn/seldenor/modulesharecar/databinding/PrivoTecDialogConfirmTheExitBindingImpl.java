/*
 * Sends taps on the exit dialog's cancel and confirm views to the handler's onCancelClick and
 * onConfirmClick. One callback object serves both through indexed listeners, and onItemClick
 * switches on the index. With no observed fields, the dirty bits only track a new handler (0x1)
 * and a full invalidation (0x2). The listeners are attached on the full invalidation.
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
 * Binds share_car_dialog_confirm_the_exit: views by id, clicks by index to the listener.
 */
public class PrivoTecDialogConfirmTheExitBindingImpl extends PrivoTecDialogConfirmTheExitBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids go to slots 1 to 3 after the root in slot 0, so four slots are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_confirm_exit_title, 1);
        sViewsWithIds.put(R.id.tv_dialog_confirm_exit_cancel, 2);
        sViewsWithIds.put(R.id.tv_dialog_confirm_exit_confirm, 3);
    }

    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecDialogConfirmTheExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PrivoTecDialogConfirmTheExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        setRootTag(root);
        // In onItemClick, index 1 is cancel and index 2 is confirm.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Called last so the first pending bind sees both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings tests only 0x2, so this alone triggers the listener wiring.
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
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.modulesharecar.dialog.PrivoTecConfirmExitDialog.ConfirmExitHandler) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.modulesharecar.dialog.PrivoTecConfirmExitDialog.ConfirmExitHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Nothing in executeBindings reads 0x1; the handler is read when the tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear in one locked step, so no change slips in between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title view is not bound here.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmButton, mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Without a handler, the tap does nothing.
                if (handler != null) {
                    handler.onCancelClick();
                }
                break;
            case 2:
                if (handler != null) {
                    handler.onConfirmClick();
                }
                break;
        }
    }
}
