/*
 * Routes the two buttons of the user-agreement dialog to a ClickHandler. The constructor takes the
 * six-slot view array from mapBindings, clears the tags, creates IndexedClickListener objects with
 * ids 1 and 2, and calls invalidateAll. The following executeBindings attaches those objects with
 * ViewBindingAdapters.setOnViewSingleClick. Each click returns through onItemClick, which reads
 * mListener at that moment and calls onCancelClicked for id 1 (primary button) or onAgreeClicked
 * for id 2 (secondary button). mDirtyFlags carries pending work from the setters to
 * executeBindings, and it is only read or written under synchronized(this).
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;
import cn.seldenor.modulecommon.widget.UserAgreementDialogFragment;

import cn.seldenor.modulecommon.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

public class DialogUserAgreementBindingImpl extends DialogUserAgreementBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id instead of by tag: title 3, content 4, guideline 5. Slots 0 to 2
     * are the root and the two buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Primary-button handler; it reports id 1, which becomes onCancelClicked.
     */
    @Nullable
    public final View.OnClickListener mboundview1;
    /**
     * Secondary-button handler; it reports id 2, which becomes onAgreeClicked.
     */
    @Nullable
    public final View.OnClickListener mboundview2;
    @NonNull
    public final ConstraintLayout mboundview0;
    /**
     * Bit 1 means the handler changed and bit 2 means full invalidation; 0 means no pending
     * bindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_dialog_user_agreement_title, 3);
        sparseIntArray.put(R.id.tv_dialog_user_agreement_content, 4);
        sparseIntArray.put(R.id.guideline_dialog_user_agreement_center_vertical, 5);
    }

    public DialogUserAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two tagged buttons, and three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogUserAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (Guideline) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);
        // Replaced by 2 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Removes the tags that mapBindings relied on to find the buttons and the root.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.mboundview0 = (ConstraintLayout) bindings[0];
        this.mboundview0.setTag(null);
        setRootTag(root);
        // These must exist before invalidateAll so that the first binding pass attaches real
        // handlers.
        this.mboundview2 = new IndexedClickListener(this, 2);
        this.mboundview1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is what makes executeBindings attach the click handlers.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userAgreementListener == variableId) {
            setListener((UserAgreementDialogFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // cn.seldenor.modulecommon.databinding.DialogUserAgreementBinding
    public void setListener(@Nullable UserAgreementDialogFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Marks bit 1 only, so click handlers are not reattached; the new handler is used
            // anyway because onItemClick reads mListener at each click.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.userAgreementListener);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean userAgreementListenerJavaLangObjectNull = false;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock, so an update arriving during
            // this pass remains pending.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Is true only if bit 2 was set. Example: after invalidateAll the flags are 2 and 2 & 2 =
        // 2, so wiring runs; after setListener alone the flags are 1 and 1 & 2 = 0, so wiring is
        // skipped.
        boolean userAgreementListenerJavaLangObjectNull2 = (dirtyFlags & 2) != 0 ? true : userAgreementListenerJavaLangObjectNull;
        if (userAgreementListenerJavaLangObjectNull2) {
            ViewBindingAdapters.setOnViewSingleClick(this.primaryButton, this.mboundview1);
            ViewBindingAdapters.setOnViewSingleClick(this.secondaryButton, this.mboundview2);
        }
    }

    @Override // app.common.click.CommonItemClickListener.OnItemClickCallback
    public final void onItemClick(int v, View view) {
        boolean mListenerJavaLangObjectNull = false;
        switch (v) {
            case 1:
                UserAgreementDialogFragment.ClickHandler userAgreementListener = this.mListener;
                if (userAgreementListener != null) {
                    mListenerJavaLangObjectNull = true;
                }
                if (mListenerJavaLangObjectNull) {
                    userAgreementListener.onCancelClicked();
                    return;
                }
                return;
            case 2:
                UserAgreementDialogFragment.ClickHandler userAgreementListener2 = this.mListener;
                if (userAgreementListener2 != null) {
                    mListenerJavaLangObjectNull = true;
                }
                if (mListenerJavaLangObjectNull) {
                    userAgreementListener2.onAgreeClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
