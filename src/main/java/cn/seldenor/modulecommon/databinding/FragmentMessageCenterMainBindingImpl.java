/*
 * Binds the message-center fragment layout: it locates its views by slot in a bindings array and
 * routes clicks on the top divider through an IndexedClickListener into onItemClick, which
 * forwards to the ActiveCenterNavigator if one is set. The dirty-flag word drives rebinding:
 * setListener sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings attaches the click
 * handler only when bit 0x2 is set, which happens after construction or invalidateAll. Changing
 * the listener needs no reattach, because the callback reads mListener when the click happens.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.R;

public class FragmentMessageCenterMainBindingImpl extends FragmentMessageCenterMainBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root
        // layout and topDivider, are not listed here; their tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_message_center_active_notice_icon, 2);
        sViewsWithIds.put(R.id.tv_message_center_active_notice_title, 3);
        sViewsWithIds.put(R.id.tv_message_center_active_detail, 4);
        sViewsWithIds.put(R.id.view_card_view_active_notice_line, 5);
        sViewsWithIds.put(R.id.card_view_system_message_bg, 6);
        sViewsWithIds.put(R.id.iv_message_center_system_icon, 7);
        sViewsWithIds.put(R.id.tv_message_center_system_title, 8);
        sViewsWithIds.put(R.id.tv_message_center_system_detail, 9);
        sViewsWithIds.put(R.id.view_card_view_system_message_line, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentMessageCenterMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentMessageCenterMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the superclass parameter order, not slot order; for example, slot 6 is passed second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tag used to locate this view during mapping, so it does not stay on the view.
        this.topDivider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings installs the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, including the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.listener, which tells the caller that this layout
        // has no such variable.
        boolean variableSet = true;
        if (cn.seldenor.modulecommon.BR.listener == variableId) {
            setListener((cn.seldenor.modulecommon.ui.message.main.MessageCenterMainFragment.ActiveCenterNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulecommon.ui.message.main.MessageCenterMainFragment.ActiveCenterNavigator Listener) {
        // The field is written outside the lock, and onItemClick reads it directly, so a new
        // listener takes effect on the next click.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.modulecommon.BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable fields, so a field change never marks it dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while binding
            // runs sets the flags again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit triggers this. If only the listener changed, dirtyFlags is
        // 0x1 and 0x1 & 0x2 is 0, so the call is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.topDivider, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // listener
        cn.seldenor.modulecommon.ui.message.main.MessageCenterMainFragment.ActiveCenterNavigator Listener = mListener;

        boolean listenerJavaLangObjectNull = false;

        // Works on the local copy, so the check and the call see the same value even if
        // setListener runs in between.
        listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {

            Listener.navigateToActiveCenter();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
