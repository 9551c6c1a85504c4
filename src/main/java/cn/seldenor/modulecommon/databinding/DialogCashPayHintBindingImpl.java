/*
 * Binds the cash pay hint dialog. Each of the two text buttons gets an indexed click listener
 * once, and onItemClick turns the index of the tapped listener into a call on the current handler.
 * No observables are registered. The handler setter marks a bit that no pass acts on, so a new
 * handler takes effect through the read in onItemClick rather than through rebinding.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.BR;
import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;

import cn.seldenor.modulecommon.R;

public class DialogCashPayHintBindingImpl extends DialogCashPayHintBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views looked up by id: image in slot 3, content text in slot 4, guideline in slot 5.
        // Slots 0 to 2 hold the root layout and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_dialog_cash_hint, 3);
        sViewsWithIds.put(R.id.tv_dialog_setting_gps_content, 4);
        sViewsWithIds.put(R.id.guideline_dialog_setting_gps_center_vertical, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Nullable
    public final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    public final android.view.View.OnClickListener confirmClickListener;
    // DataBinding个数
    private static final int mDataBindingSize = 6;
    /**
     * Bits: 1 listener, 2 full invalidation. The field stays -1 until the constructor's
     * invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    public DialogCashPayHintBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, mDataBindingSize, sIncludes, sViewsWithIds));
    }

    public DialogCashPayHintBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[5], (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.btnDialogSettingGpsCancel.setTag(null);
        this.btnDialogSettingGpsOpen.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Index 2 matches case 2 of onItemClick (onCancelClicked) and index 1 matches case 1
        // (onConfirmClicked).
        this.cancelClickListener = new IndexedClickListener(this, 2);
        this.confirmClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Check if the variable value is equal to its generated BR field.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler) variable);
        }
        // No variable for the field named
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 lies outside the 0x2 mask, so no view is bound again; the new handler is
            // picked up at the next tap.
            dirtyFlags |= 1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only full invalidation attaches the listeners, which happens after construction or after
        // an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            // btnDialogSettingGpsCancel gets confirmClickListener (index 1, onConfirmClicked) and
            // btnDialogSettingGpsOpen gets cancelClickListener (index 2, onCancelClicked).
            ViewBindingAdapters.setOnViewSingleClick(this.btnDialogSettingGpsCancel, this.confirmClickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.btnDialogSettingGpsOpen, this.cancelClickListener);
        }
    }

    /**
     * Each case reads mListener afresh and skips the call when it is null. Positions other than 1
     * and 2 are ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // dispatching input events' handler from here instead of
        // setListener methods.
        switch (position) {
            case 1: {
                cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onConfirmClicked();
                }
                break;
            }
            case 2: {
                cn.seldenor.modulecommon.widget.CashPayOrderHintDialogFragment.CashPayClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCancelClicked();
                }
                break;
            }
        }
    }
}
