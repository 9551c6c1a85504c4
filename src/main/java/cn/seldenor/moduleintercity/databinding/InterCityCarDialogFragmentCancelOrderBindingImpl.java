/*
 * Binds the cancel-order dialog layout. It maps the inflated views into fields, attaches two
 * indexed click listeners to confirmText and leftText, and forwards those clicks to the
 * CancelOrderDialogFragment.ClickHandler held in mListener. setListener and invalidateAll set
 * dirty bits in myLooper and request a rebind; executeBindings later takes and clears those bits
 * under the instance lock. The handler is read only when a click arrives, so replacing it never
 * requires the views to be rebound.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.widget.dialog.CancelOrderDialogFragment;

import cn.seldenor.moduleintercity.BR;

public class InterCityCarDialogFragmentCancelOrderBindingImpl extends InterCityCarDialogFragmentCancelOrderBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each keyed to its slot in the mapBindings
        // array: the title id goes to slot 3 and the content id to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_cancel_order_content, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    // pending dirty flags, see the flag mapping below
    public long myLooper = -1L;

    /**
     * Five slots, 0 to 4, hold the root, the two tagged text views in slots 1 and 2, and the two
     * id-found text views.
     */
    public InterCityCarDialogFragmentCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InterCityCarDialogFragmentCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmText.setTag(null);
        this.leftText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Replaces the initial -1 in myLooper with the all-bit, so the first executeBindings
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending Listener bit is dropped;
                // executeBindings never reads that bit.
                myLooper = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (myLooper != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.listener leaves the binding unchanged and returns false.
        if (BR.listener == variableId) {
            setListener((CancelOrderDialogFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CancelOrderDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 only marks the listener as changed. No binding step reads it, because
            // onItemClick fetches mListener on every click.
            myLooper |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the local field count is 0, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock. A change made while the views
            // are updating therefore sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = myLooper;
            myLooper = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only for the all-bit, so after construction it runs once unless invalidateAll
            // is called again; mCallback1 goes on confirmText and mCallback2 on leftText.
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.confirmText, mCallback1);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.leftText, mCallback2);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the index given to each IndexedClickListener: 1 calls onCancel, 2 calls
    // onConfirm, and any other id does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // Listener
            CancelOrderDialogFragment.ClickHandler Listener = mListener;
            // Listener != null
            boolean ListenerJavaLangObjectNull = false;



            // mListener is copied to a local first, so the null check and the call use the same
            // reference; if no handler is set, the click is ignored.
            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onCancel();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // Listener
            CancelOrderDialogFragment.ClickHandler Listener = mListener;
            // Listener != null
            boolean ListenerJavaLangObjectNull = false;



            ListenerJavaLangObjectNull = (Listener) != (null);
            if (ListenerJavaLangObjectNull) {



                Listener.onConfirm();
            }
            break;
        }
    }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): all, set by invalidateAll
    flag mapping end*/
    //end
}
