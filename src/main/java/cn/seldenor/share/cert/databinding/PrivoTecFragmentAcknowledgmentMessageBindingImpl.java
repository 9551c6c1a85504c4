/*
 * Concrete binding for the acknowledgment message fragment layout, which holds twenty-six indexed
 * views, three of them AppCompatEditText fields. Once, on the initial binding, it attaches three
 * position callbacks to three text views. Each callback's id, 1 to 3, selects the ActionHandler
 * method that onItemClick calls. The handler can be replaced at any time through setListener:
 * onItemClick reads the field on every click, so the new handler receives clicks without any view
 * being rebound. mDirtyFlags, guarded by synchronized(this), carries pending work from
 * invalidateAll and setListener to executeBindings.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.share.cert.R;
import cn.seldenor.share.cert.ui.fragment.PrivoTecAcknowledgmentMessageFragment;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.share.cert.BR;
import app.module.share.cert.ui.listener.PositionClickListener;

public class PrivoTecFragmentAcknowledgmentMessageBindingImpl extends PrivoTecFragmentAcknowledgmentMessageBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids listed here occupy slots 4 to 25. Slots 0 to 3 are left for the views that
        // mapBindings finds through layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_acknowledgment_message_title, 4);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_title_remark, 5);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_id_card_information, 6);
        sViewsWithIds.put(R.id.view_acknowledgment_message_name_bg, 7);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_name, 8);
        sViewsWithIds.put(R.id.et_acknowledgment_message_name, 9);
        sViewsWithIds.put(R.id.view_acknowledgment_message_view, 10);
        sViewsWithIds.put(R.id.view_acknowledgment_message_id_card_bg, 11);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_id_card, 12);
        sViewsWithIds.put(R.id.et_acknowledgment_message_id_card, 13);
        sViewsWithIds.put(R.id.view_acknowledgment_message_view2, 14);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_driving_license_information, 15);
        sViewsWithIds.put(R.id.view_acknowledgment_message_license_number_bg, 16);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_license_number, 17);
        sViewsWithIds.put(R.id.et_acknowledgment_message_license_number, 18);
        sViewsWithIds.put(R.id.view_acknowledgment_message_view4, 19);
        sViewsWithIds.put(R.id.view_acknowledgment_message_date_of_initial_issue_bg, 20);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_date_of_initial_issue, 21);
        sViewsWithIds.put(R.id.view_acknowledgment_message_view5, 22);
        sViewsWithIds.put(R.id.view_acknowledgment_message_date_due_bg, 23);
        sViewsWithIds.put(R.id.tv_acknowledgment_message_date_due, 24);
        sViewsWithIds.put(R.id.view_acknowledgment_message_view6, 25);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback39;

    public PrivoTecFragmentAcknowledgmentMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 covers slots 0 to 25, every index the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public PrivoTecFragmentAcknowledgmentMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast's slot index must agree with sViewsWithIds or with the tag order. A wrong
        // index would hand the base class the wrong view or throw a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            );
        // Clears the layout tags on the four views that were located by tag, now that they are
        // held in fields.
        this.rootLayout.setTag(null);
        this.textView11.setTag(null);
        this.textview1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new PositionClickListener(this, 3);
        mCallback38 = new PositionClickListener(this, 1);
        mCallback39 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit remains set, and it is the one bit executeBindings
                // checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than BR.listener and leaves the binding unchanged.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.share.cert.ui.fragment.PrivoTecAcknowledgmentMessageFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable cn.seldenor.share.cert.ui.fragment.PrivoTecAcknowledgmentMessageFragment.ActionHandler listener) {
        this.listener = listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so the rebind this requests just clears the flag
            // without touching any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed. With a local field count of 0,
        // no registration exists that could call this.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction mDirtyFlags is 0x2, so this block registers all three
        // callbacks. After a later setListener the flags hold 0x1, and since 0x1 & 0x2 is 0 the
        // block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // textView2 gets position 1, textView11 gets position 2 and textview1 gets position 3.
            ViewBindingAdapters.setOnViewSingleClick(this.textView2, mCallback38);
            ViewBindingAdapters.setOnViewSingleClick(this.textView11, mCallback39);
            ViewBindingAdapters.setOnViewSingleClick(this.textview1, mCallback40);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // A sourceId outside 1 to 3 matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // Each case reads the field into a local once, so a concurrent setListener cannot
                // null it between the check and the call.
                PrivoTecAcknowledgmentMessageFragment.ActionHandler listener = this.listener;
                if (listener != null) {
                    listener.onInitialIssueDateClick();
                }
                break;
            }
            case 2: {
                PrivoTecAcknowledgmentMessageFragment.ActionHandler listener = this.listener;
                if (listener != null) {
                    listener.onDueDateClick();
                }
                break;
            }
            case 3: {
                PrivoTecAcknowledgmentMessageFragment.ActionHandler listener = this.listener;
                if (listener != null) {
                    listener.onSubmitClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): initial binding
        flag mapping end*/
}
