/*
 * Binds an order-list screen's back image to a back handler. The constructor maps six views, wraps
 * the back image in an IndexedClickListener with source id 1, and marks a full rebind.
 * executeBindings attaches that listener when the full-rebind bit 0x2 is set. A tap reaches
 * onItemClick, which calls onBack on the listener held at that moment, if there is one. The tab
 * layout, title, top background and pager are only exposed through the base class; executeBindings
 * binds nothing on them.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.ui.order.MyOrderListActivity;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulepersonal.BR;
import app.widget.listener.IndexedClickListener;

public class PersonalActivityMyOrderListBindingImpl extends PersonalActivityMyOrderListBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    // pending rebind flags; -1 marks every binding dirty
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, get fixed slots 2 to 5; slot 0, the root, and
        // slot 1, the back image, come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_order_top_bg, 2);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_include_title_bar_title, 3);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tab_layout_order_list_top_car_type, 4);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.view_pager_my_order_list_content, 5);
    }
    public PersonalActivityMyOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PersonalActivityMyOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find the back image.
        this.backImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // There is only one clickable view, so onItemClick does not look at sourceId.
        mCallback4 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for full rebind, and bit 0x1 is the listener bit.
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
        if (BR.listener == variableId) {
            setListener((MyOrderListActivity.BackClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable MyOrderListActivity.BackClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; a new listener takes effect because
            // onItemClick reads mListener at tap time.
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
            // Snapshot and clear under the lock, so bits set during binding are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.backImage, mCallback4);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Listener != null
        boolean mListenerJavaLangObjectNull = false;
        // Listener
        MyOrderListActivity.BackClickHandler mListener = this.mListener;

        // With a null listener, the tap is a no-op.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {

            mListener.onBack();
        }
    }
}
