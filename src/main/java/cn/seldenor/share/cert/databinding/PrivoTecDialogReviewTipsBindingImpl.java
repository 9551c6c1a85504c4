/*
 * Concrete binding for the review-tips dialog layout. It maps five slots: the root at 0, the
 * tagged title and remark texts at 1 and 2, and the two buttons found by id at 3 and 4. Two
 * IndexedClickListeners, with indexes 1 and 2, are attached on the first binding pass. onItemClick
 * maps index 1 to onOkClick and index 2 to onCancelClick on whatever listener is set at click
 * time. setListener only marks bit 0 and notifies BR.listener; no expression reads it, so nothing
 * is rebound.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import cn.seldenor.share.cert.R;

public class PrivoTecDialogReviewTipsBindingImpl extends PrivoTecDialogReviewTipsBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table fills slots 3 and 4 with the two buttons that receive click handlers. Slots
        // 1 and 2 are the tagged texts and slot 0 is the root, five slots in all.
        sViewsWithIds.put(R.id.tv_btn_dialog_review_tips_contact_service, 3);
        sViewsWithIds.put(R.id.tv_btn_dialog_review_tips_confirm, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener okClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;

    public PrivoTecDialogReviewTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the highest slot index plus one, or mapBindings has no room for the
        // buttons at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PrivoTecDialogReviewTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two tagged texts carry binding marker tags; the buttons matched by
        // id have none to clear.
        this.remarkView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        okClickListener = new app.widget.listener.IndexedClickListener(this, 1);
        cancelClickListener = new app.widget.listener.IndexedClickListener(this, 2);
        // Sets the flags to 0x2 so the first pass attaches both click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false; a value of the wrong type under BR.listener fails the cast.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog.ReviewTipsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog.ReviewTipsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x2 = 0 in executeBindings, so the rebind queued here
            // reattaches nothing. The new listener still takes effect because onItemClick reads
            // mListener at each click.
            mDirtyFlags |= 0x1L;
        }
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
            // Read and cleared under the lock, so flags set while the pass runs queue another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Clicks on cancelButton reach onCancelClick and clicks on confirmButton reach onOkClick.
            // Both handlers are attached only when flag 1 is set.
            ViewBindingAdapters.setOnViewSingleClick(this.cancelButton, this.cancelClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.confirmButton, this.okClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        boolean listenerOnOkClick = false;
        boolean listenerOnCancelClick = false;
        // Read once per click; with no listener set both cases do nothing, and any other index
        // matches no case.
        cn.seldenor.share.cert.dialog.PrivoTecReviewTipsDialog.ReviewTipsListener listener = mListener;

        switch(sourceId) {
            case 1: {
                // listener != null
                listenerOnOkClick = (listener) != (null);
                if (listenerOnOkClick) {


                    listener.onOkClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerOnCancelClick = (listener) != (null);
                if (listenerOnCancelClick) {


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
        flag 1 (0x2L): null
    flag mapping end*/
}
