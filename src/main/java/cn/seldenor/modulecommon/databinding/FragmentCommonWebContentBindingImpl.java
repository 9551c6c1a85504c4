/*
 * Implements the web-content binding, which has no variables and no bindings to run. The
 * constructor takes a three-slot view array from mapBindings: root 0, web view 1, progress bar 2.
 * It clears the root tag and calls invalidateAll; executeBindings then only resets mDirtyFlags, so
 * hasPendingBindings becomes false after the first pass.
 */
package cn.seldenor.modulecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

public class FragmentCommonWebContentBindingImpl extends FragmentCommonWebContentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both child views are found by id: web view in slot 1, progress bar in slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds a single bit, 1, meaning a rebind is pending; 0 means none is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundview0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_common_content, 1);
        sparseIntArray.put(R.id.progress_bar_web_loading, 2);
    }

    public FragmentCommonWebContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentCommonWebContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[2], (WebView) bindings[1]);
        // invalidateAll below overwrites this with 1.
        this.mDirtyFlags = -1L;
        this.mboundview0 = (ConstraintLayout) bindings[0];
        this.mboundview0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists because no variables are bound.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only clears the pending flag; no views are updated.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
