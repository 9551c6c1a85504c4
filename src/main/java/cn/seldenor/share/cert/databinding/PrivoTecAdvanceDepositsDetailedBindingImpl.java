/*
 * Binds a layout made of a root ConstraintLayout, an included common title-bar binding, a
 * CustomTabLayout and a ViewPager2. The constructor maps the inflated view tree into a four-slot
 * array, hands slots 1 to 3 to the base class and keeps slot 0 as rootLayout, then calls
 * invalidateAll so a first binding pass is queued. The layout declares no variables, so each
 * binding pass only clears mDirtyFlags and runs the included header's pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all passed down to that child as well.
 */
package cn.seldenor.share.cert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.share.cert.BR;
import cn.seldenor.share.cert.R;

public class PrivoTecAdvanceDepositsDetailedBindingImpl extends PrivoTecAdvanceDepositsDetailedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 4 is the total slot count and matches the 4 given to mapBindings; slot 0,
        // the root, holds one include tagged include_common_header_title_bar whose binding fills
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {1},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Views without binding tags are found by resource id: the tab layout goes to slot 2 and
        // the view pager to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_advance_deposits_detailed, 2);
        sViewsWithIds.put(R.id.view_pager_advance_deposits_detailed, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrivoTecAdvanceDepositsDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the second
        // constructor reads; its length must stay equal to the slot count declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PrivoTecAdvanceDepositsDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observable slot, which onFieldChange handles as id 0
        // for the included title bar.
        super(bindingComponent, root, 1
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[1]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker string that mapBindings read, and setRootTag
        // then stores this binding on root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and queues the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set; bit 0 is reserved for a change reported by the included
                // header.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the later executeBindingsOn call finds work pending in
        // it.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included header has some, because
        // only this binding's executeBindings flushes it.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes lifecycle-aware data with the same owner as
        // this binding.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        // Only the BR.includedView property marks bit 0 dirty and returns true; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR.includedView) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since no expression here depends on them; the
            // only work is running the included header's pending bindings.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
