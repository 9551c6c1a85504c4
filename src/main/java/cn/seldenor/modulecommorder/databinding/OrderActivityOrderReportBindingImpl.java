/*
 * Implements the order report binding: it maps a sixteen-slot view array, passes the views to the
 * parent constructor, and puts one click listener on the cancel and submit text views. Its state
 * is a bit set in mDirtyFlags, guarded by synchronizing on this binding. setClickListener and
 * header property changes set bits, invalidateAll sets the full-refresh bit, and executeBindings
 * takes and clears the bits in one locked step before applying them. The included header binding
 * is invalidated, checked, given the lifecycle owner and rebound along with this one.
 */
package cn.seldenor.modulecommorder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommorder.BR;
import binding.adapters.ViewBindingAdapters;

public class OrderActivityOrderReportBindingImpl extends OrderActivityOrderReportBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the submit text, 2 the cancel text, 3 the header
        // binding, and 4 to 15 the views listed by id below. The header layout is included in the
        // root at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {3},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.group_report_order_info, 4);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.view_report_order_detail_background, 5);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_report_order_service_type_name, 6);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_report_order_end_time, 7);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.iv_report_order_start_address_icon, 8);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_report_order_start_address_name, 9);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.iv_report_order_end_address_icon, 10);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.tv_report_order_end_address_name, 11);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.recycler_order_report_reason_content, 12);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.et_report_reason, 13);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.group_report_order_bottom_function, 14);
        sViewsWithIds.put(cn.seldenor.modulecommorder.R.id.view_order_report_bottom_function_bg, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderActivityOrderReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the parent constructor: slot 2 becomes tvReportCancel and slot 1
     * tvReportSubmit. The 1 counts the single observed field, the header.
     */
    public OrderActivityOrderReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two text views are found through their binding tags because they carry a listener
        // expression, and those tags are cleared after mapping.
        this.tvReportCancel.setTag(null);
        this.tvReportSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces every expression to rebind. It replaces the pending bits rather
                // than adding to them.
                mDirtyFlags = 0x4L;
        }
        headerBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener variable is known here. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Setting the field alone would not refresh the views; bit 0x2 is what makes
        // executeBindings apply the listener again.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change to the header's headerVariableId sets bit 0x1 and counts as handled. Other ids
     * are ignored.
     */
    private boolean onChangeHeaderBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBar, int fieldId) {
        if (fieldId == BR.headerVariableId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together means a change made during binding sets
            // fresh bits, which the next pass picks up instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // The mask 0x6 covers the listener bit 0x2 and the full-refresh bit 0x4. After only
        // setClickListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so both views get the
        // listener. After only a header change the flags are 0x1, 0x1 & 0x6 is 0, and only the
        // header is rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            // Cancel and submit share one listener, which receives the view that was clicked.
            ViewBindingAdapters.setOnViewSingleClick(this.tvReportCancel, clickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.tvReportSubmit, clickListener);
        }
        // The header binding runs its own pending bindings whether or not this pass touched the
        // listener.
        executeBindingsOn(headerBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
