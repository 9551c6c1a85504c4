/*
 * Binds the web content screen: one click listener goes to both the included title bar's root and
 * an overlay view, while the web view and progress bar are only exposed as fields. The title bar
 * is a child binding, and this binding forwards its pending check, invalidation, lifecycle owner
 * and execution to it. Dirty bits are set by the listener setter or the include's change callback
 * and consumed in executeBindings.
 */
package cn.seldenor.modulecommon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.modulecommon.BR;
import binding.adapters.ViewBindingAdapters;

import cn.seldenor.modulecommon.R;

public class ActivityWebContentBindingImpl extends ActivityWebContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots. The include at root index 0 fills slot 2 with the title bar binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_common_header_title_bar"}, new int[]{2}, new int[]{cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id: web view in slot 3, progress bar in slot 4. Slots 0 and 1 hold
        // the root layout and the overlay view.
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.progress_bar_web_loading, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // DataBinding个数
    private static final int mDataBindingSize = 5;
    /**
     * Bits: 1 title bar change, 2 click listener, 4 full invalidation. The field stays -1 until
     * the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    public ActivityWebContentBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, mDataBindingSize, sIncludes, sViewsWithIds));
    }

    public ActivityWebContentBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 1 covers the included title bar, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
                , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[2], (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
                , (android.view.View) bindings[1], (android.webkit.WebView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include may have pending work of its own even when this binding's bits are clear.
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The include is invalidated too, so the next pass binds its views again as well.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Check if the variable value is equal to its generated BR field.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        // No variable for the field named
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 2 lies within the 0x6 mask, so the new listener reaches both views on the next
            // pass; a null listener is passed on as null.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    private boolean onChangeIncludeTitleBar(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeTitleBar, int fieldId) {
        // Only a whole-object change sets bit 1. Bit 1 lies outside 0x6, so it never re-attaches
        // the listener and leads only to executeBindingsOn for the include.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeTitleBar((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;


        // 0x6 means a listener change (2) or full invalidation (4). Example: invalidateAll sets 4;
        // 4 & 6 = 4, so both views get the current listener.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.includeTitleBar.getRoot(), clickListener);
            ViewBindingAdapters.setOnViewSingleClick(this.overlayView, clickListener);
        }
        // Runs after this binding's own updates on every pass, whatever bits were set.
        executeBindingsOn(includeTitleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }
}
