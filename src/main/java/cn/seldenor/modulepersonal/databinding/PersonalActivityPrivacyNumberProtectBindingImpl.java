/*
 * Binds the privacy number protection screen, whose root LinearLayout holds an included header bar
 * and six views reached by id. None of its own views depends on an expression, so a rebind only
 * clears the dirty mask and forwards the pass to the header binding. The header is the only
 * observed child, at local field 0. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * act on the header as well as on this binding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulepersonal.BR;

public class PersonalActivityPrivacyNumberProtectBindingImpl extends PersonalActivityPrivacyNumberProtectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included header, and 2 to 7 are the views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the root view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Each view id is mapped to the slot that mapBindings fills for it. The constructor then
        // reads the views back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.iv_privacy_number_protect_top_icon, 2);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_privacy_number_protect_title_first, 3);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_privacy_number_protect_tip_first, 4);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_privacy_number_protect_title_second, 5);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_privacy_number_protect_tip_second, 6);
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tv_privacy_number_protect_tip_third, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PersonalActivityPrivacyNumberProtectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all eight slots before the main
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PersonalActivityPrivacyNumberProtectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for the header binding. The slots are passed
        // in the base constructor's parameter order, not in slot order: 4, 6 and 7 are the tips,
        // and 3 and 5 are the titles.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial invalidate sets the catch-all flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the catch-all bit. It replaces the mask set at construction,
                // which has every bit set.
                mDirtyFlags = 0x2L;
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
        // Pending work in the included header counts as pending here, so a caller waiting on this
        // binding also waits for the header.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding, the only observed field.
                return onHeaderChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only an all-fields notification marks the header dirty. Any other field id
                    // returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No flag is tested before clearing, because no own view takes a bound value. Clearing
            // the mask makes hasPendingBindings false until something new arrives.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBar
        flag 1 (0x2L): null
    flag mapping end*/
}
