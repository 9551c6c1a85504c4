/*
 * Concrete binding for the header title bar. Its constructor maps the views by slot, and
 * executeBindings installs the current click listener on the left, middle and right icons and on
 * the title text through ViewBindingAdapters.setOnViewSingleClick. Bit 0x1 marks a listener change
 * and bit 0x2 a full invalidate; either one reattaches the listener on all four views. rightText
 * and bottomDivider never receive the listener.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.R;

public class IncludeCommonHeaderTitleBarBindingImpl extends IncludeCommonHeaderTitleBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 7 are listed by id; slots 0 to 4 are found by tag, and those tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.guideline_include_title_bar_top, 5);
        sViewsWithIds.put(R.id.tv_include_title_bar_title, 6);
        sViewsWithIds.put(R.id.view_include_title_bar_bottom_divider, 7);
    }

    public IncludeCommonHeaderTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public IncludeCommonHeaderTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, the guideline comes from slot 5
        // and rightText from slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the mapping tags on the five views that were found by tag.
        this.headerLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.middleIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any bits that were pending.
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
        // Returns false for any id other than BR.clickListener.
        if (cn.seldenor.modulecommon.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is set before the flag, so the rebind that follows reads the new value.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.seldenor.modulecommon.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are cleared. If setClickListener runs during this
        // pass, it sets 0x1 again and requests another rebind.
        android.view.View.OnClickListener clickListener = mClickListener;
        // The mask 0x3 covers both bits. A listener change alone gives 0x1, and 0x1 & 0x3 is
        // non-zero, so all four views are updated, even when the listener is null.
        if ((dirtyFlags & 0x3L) != 0) {
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.leftIcon, clickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.middleIcon, clickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.rightIcon, clickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.titleText, clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
