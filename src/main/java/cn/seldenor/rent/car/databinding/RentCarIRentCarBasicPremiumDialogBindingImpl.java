/*
 * Connects the dialog's submit view to the close handler. Clicks pass through an
 * IndexedClickListener into onItemClick, which calls close() on the current listener. Pending work
 * is tracked as bits in mDirtyFlags, guarded by synchronizing on this binding. setListener and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask and
 * acts only on the bits it finds. The click listener is attached only on a full invalidation. The
 * handler is read at click time, so replacing it later needs no re-attach.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.BasicPremiumHintDialogFragment;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

public class RentCarIRentCarBasicPremiumDialogBindingImpl extends RentCarIRentCarBasicPremiumDialogBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. Slots 2 to 5 are found by
        // id, and slots 0 and 1 are not listed here.
        sViewsWithIds.put(R.id.tv_basic_premium_title, 2);
        sViewsWithIds.put(R.id.tv_basic_premium_content, 3);
        sViewsWithIds.put(R.id.view_basic_premium_line, 4);
        sViewsWithIds.put(R.id.tv_basic_premium_submit_content, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public RentCarIRentCarBasicPremiumDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, one slot per indexed view, which
        // the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RentCarIRentCarBasicPremiumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots map as: 3 to content, 5 to submit content, 2 to
        // title, 4 to divider, 1 to submit view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Without this call the submit view would never get its click listener, because only bit
        // 0x2 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. This drops the all-ones start
                // value down to the one bit that does work.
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
        // Only BR.listener is handled, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.listener == variableId) {
            setListener((BasicPremiumHintDialogFragment.CloseHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable BasicPremiumHintDialogFragment.CloseHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings never tests it. A new handler simply
            // takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Invoked by mCallback1 when the submit view is clicked. sourceId can only be 1 here and is
     * not examined.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        BasicPremiumHintDialogFragment.CloseHandler listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // If no handler is set, the click is swallowed.
            listener.close();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A bit set while binding runs then
            // survives for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the mask is 0x2, so the listener is attached. After only setListener
        // it is 0x1, and 0x1 & 0x2 is 0, so nothing happens here.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.submitView, mCallback1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
