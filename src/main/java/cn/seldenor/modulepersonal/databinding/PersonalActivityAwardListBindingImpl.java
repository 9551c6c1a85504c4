/*
 * Concrete binding for the award list layout; it binds no expressions of its own and hands the
 * work to its two included layouts. Static tables tell mapBindings where each view sits in a flat
 * array: slot 0 is the root, slots 1 and 2 are the includes, and slot 3 is the tab layout. Change
 * events from the includes arrive through onFieldChange and set bits in mDirtyFlags.
 * executeBindings clears those bits and runs the includes' pending bindings. Invalidation and the
 * lifecycle owner are pushed down to both includes so they stay in step with this binding.
 */
package cn.seldenor.modulepersonal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.modulepersonal.BR;

public class PersonalActivityAwardListBindingImpl extends PersonalActivityAwardListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; setIncludes at slot 0 says the root holds two include tags, loaded
        // into slots 1 and 2 from the common module's layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar", "include_common_refresh_list"},
            new int[] {1, 2},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar, cn.seldenor.modulecommon.R.layout.include_common_refresh_list});
        sViewsWithIds = new SparseIntArray();
        // The tab layout carries no expressions, so it is located by id and placed in slot 3.
        sViewsWithIds.put(cn.seldenor.modulepersonal.R.id.tab_layout_award_list_top_car_type, 3);
    }
    // bit 0x1: refreshList, bit 0x2: headerTitleBar, bit 0x10: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalActivityAwardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 4-slot array that the second
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PersonalActivityAwardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is refreshList and id 1 is headerTitleBar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) bindings[2]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all state so the first pass also rebinds both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because invalidate-all supersedes any narrower bits
                // already set.
                mDirtyFlags = 0x10L;
        }
        headerTitleBar.invalidateAll();
        refreshList.invalidateAll();
        // requestRebind schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the includes are asked
        // afterwards because they keep their own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerTitleBar.hasPendingBindings()) {
            return true;
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not handle, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulepersonal.ui.award.AwardListViewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulepersonal.ui.award.AwardListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding) object, fieldId);
            case 1 :
                return onChangeHeaderTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshList(cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding RefreshList, int fieldId) {
        // Only BR._all, a change to the include as a whole, marks it dirty; a change to a single
        // property is left to the include itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change that arrives mid-pass sets a fresh bit
            // and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings inside this pass.
        executeBindingsOn(headerTitleBar);
        executeBindingsOn(refreshList);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so both includes observe with the same owner as this binding.
        headerTitleBar.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }
}
