/*
 * Concrete binding for the payment dialog layout. It maps eight slots: the root at 0, four tagged
 * views at 1 to 4 (close image, confirm text, close text, pay-later text) and three id-only views
 * at 5 to 7 (title and two guidelines). One IndexedClickListener per clickable view is built with
 * this binding as callback and a fixed index. The first binding pass attaches them through
 * ViewBindingAdapters.setOnViewSingleClick, and onItemClick turns that index into a call on the
 * current listener. Setting the listener marks bit 0 and notifies BR.listener but reattaches
 * nothing, because the listener is read again at each click.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import cn.seldenor.share.cert.R;

public class PrivoTecDialogGoPayBindingImpl extends PrivoTecDialogGoPayBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; the tagged views fill slots 1 to 4 and these ids fill 5 to 7, which is why
        // mapBindings is called with 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_go_pay_title, 5);
        sViewsWithIds.put(R.id.gl_line1, 6);
        sViewsWithIds.put(R.id.gl_line2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.TextView closeTextView;
    @NonNull
    public final android.widget.TextView payLaterTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener payLaterClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener closeClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;

    public PrivoTecDialogGoPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PrivoTecDialogGoPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Each tagged view has its marker tag cleared once captured; setRootTag then stores this
        // binding on the root.
        this.closeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmTextView = (android.widget.TextView) bindings[2];
        this.confirmTextView.setTag(null);
        this.closeTextView = (android.widget.TextView) bindings[3];
        this.closeTextView.setTag(null);
        this.payLaterTextView = (android.widget.TextView) bindings[4];
        this.payLaterTextView.setTag(null);
        setRootTag(root);
        // listeners
        payLaterClickListener = new app.widget.listener.IndexedClickListener(this, 4);
        cancelClickListener = new app.widget.listener.IndexedClickListener(this, 1);
        closeClickListener = new app.widget.listener.IndexedClickListener(this, 3);
        confirmClickListener = new app.widget.listener.IndexedClickListener(this, 2);
        // Sets the flags to 0x2 so the first executeBindings attaches all four click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only bit that executeBindings tests, so only a full invalidation
                // reattaches click handlers.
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
        // Only BR.listener is accepted, and any other id returns false; a value of another type
        // under that id fails the cast.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.share.cert.dialog.GoPaymentDialogFragment.GoPaymentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.share.cert.dialog.GoPaymentDialogFragment.GoPaymentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0 alone fails the 0x2 test in executeBindings, so the pass queued below attaches
            // nothing: for example 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.listener are told before the rebind is queued.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a flag set while the pass runs queues another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after invalidateAll; a pass caused only by setListener sees flags
        // 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // The close image closes the dialog; the three texts pay by Alipay, WeChat and the balance.
            ViewBindingAdapters.setOnViewSingleClick(this.closeImage, this.cancelClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmTextView, this.confirmClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.closeTextView, this.closeClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.payLaterTextView, this.payLaterClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean listenerOnPayLaterClick = false;
        boolean listenerOnCancelClick = false;
        boolean listenerOnCloseClick = false;
        boolean listenerOnConfirmClick = false;
        // Copied once so the null test and the call use the same reference even if setListener
        // runs meanwhile.
        cn.seldenor.share.cert.dialog.GoPaymentDialogFragment.GoPaymentListener listener = mListener;

        // An index outside 1 to 4 matches no case, and with no listener set every case does
        // nothing.
        switch(sourceId) {
            case 4: {
                // listener != null
                listenerOnPayLaterClick = (listener) != (null);
                if (listenerOnPayLaterClick) {


                    // Index 4 belongs to the listener on payLaterTextView.
                    listener.payLater();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerOnCancelClick = (listener) != (null);
                if (listenerOnCancelClick) {


                    // Index 1 belongs to the listener on the close image.
                    listener.close();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerOnCloseClick = (listener) != (null);
                if (listenerOnCloseClick) {


                    // Index 3 belongs to the listener on closeTextView.
                    listener.payNow();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerOnConfirmClick = (listener) != (null);
                if (listenerOnConfirmClick) {


                    // Index 2 belongs to the listener on confirmTextView.
                    listener.confirmPayment();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
