/*
 * Implements the update-destination dialog binding: it maps the layout's views into the parent's
 * fields, owns two click listeners and routes button clicks to whichever callback is current. The
 * constructor creates the listeners once, with source ids 1 and 2. The first executeBindings
 * attaches them to the positive and negative buttons, and each click then lands in onItemClick,
 * which reads mCallback at that moment. Because the callback is read at click time, setCallback
 * only flags a rebind and no view has to change when the callback does. Methods read and write
 * mDirtyFlags only while holding the instance lock.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;
import app.widget.listener.IndexedClickListener;

public class PriviTroActivityFragmentOrderUpdateDestinationBindingImpl extends PriviTroActivityFragmentOrderUpdateDestinationBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views that carry only an id get slots 3 to 5 of the array mapBindings fills;
        // the root and the two buttons occupy slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_update_destination_icon, 3);
        sViewsWithIds.put(R.id.tv_update_destination_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_update_destination_dialog_content, 5);
    }
    // pending rebinds, one bit per variable plus one for invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public PriviTroActivityFragmentOrderUpdateDestinationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: the root, two buttons and the three id-only views; there are no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PriviTroActivityFragmentOrderUpdateDestinationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, since the layout binds only a plain callback variable and
        // observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapping used to find the bound buttons and root.
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // Replaces the initial -1 flags with just the invalidate bit and schedules the first pass,
        // which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit; bit 0x1 belongs to the callback variable.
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
        // Unknown ids return false, so a caller setting a variable this layout does not declare
        // can tell it was ignored.
        if (BR.callback == variableId) {
            setCallback((cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment.ButtonClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(@Nullable cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment.ButtonClickHandler Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so this rebind changes no view; the
            // already attached listeners pick up the new callback on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate, such as the first pass after construction, attaches the
        // listeners, because they are fixed objects created once.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.positiveButton, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.negativeButton, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is mCallback1 on positiveButton and calls onConfirmClick; id 2 is mCallback2
        // on negativeButton and calls onCancelClick.
        if (sourceId == 1) {
            // localize variables for thread safety
            // callback
            cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment.ButtonClickHandler callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            // Testing a local copy means a concurrent setCallback(null) cannot clear the callback
            // between the null check and the call; with no callback set, the click is dropped.
            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onConfirmClick();
            }
        } else if (sourceId == 2) {
            // localize variables for thread safety
            // callback
            cn.seldenor.privitro.ui.orderdetail.updateDestination.OrderUpdateDestinationDialogFragment.ButtonClickHandler callback = mCallback;
            // callback != null
            boolean callbackJavaLangObjectNull = false;

            callbackJavaLangObjectNull = (callback) != (null);
            if (callbackJavaLangObjectNull) {

                callback.onCancelClick();
            }
        }
    }
}
