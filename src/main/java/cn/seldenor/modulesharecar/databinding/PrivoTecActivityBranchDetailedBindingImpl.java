/*
 * Binds the branch detail screen. It locates the root layout, a banner, three text views, a
 * divider and an included title bar in the inflated tree, and attaches one click wrapper to
 * statusText that calls onRetry on the RetryHandler in mListener. Dirty bits in mDirtyFlags,
 * guarded by the object lock, record what changed. executeBindings takes and clears them, attaches
 * the wrapper only on a full invalidate, then runs the title bar's bindings. The handler is read
 * on each click, so setListener needs to re-attach nothing.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import app.widget.listener.IndexedClickListener;

public class PrivoTecActivityBranchDetailedBindingImpl extends PrivoTecActivityBranchDetailedBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Listener Stubs
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Every bit is set at start, and the constructor's invalidateAll then sets 0x4. 0x1 means the
     * title bar changed as a whole, 0x2 a new listener and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has seven slots: 0 is the root, 1 is the status text found by tag, 2 is the
        // title bar include inside view 0, and 3 to 6 are the views listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"include_common_header_title_bar"}
            , new int[] {2}
            , new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.banner, 3);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_branch_detailed_address, 4);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.view_line, 5);
        sViewsWithIds.put(cn.seldenor.modulesharecar.R.id.tv_branch_detailed_hint, 6);
    }


    public PrivoTecActivityBranchDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the seven-slot array from one walk of the view tree, then delegates to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PrivoTecActivityBranchDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order. statusText comes from slot 1, hintText from slot 6
        // and the divider from slot 5, as the id map places them.
        super(bindingComponent, root, 1
            , (com.to.aboomy.pager2banner.Banner) bindings[3]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // statusText was found by its binding tag rather than an id, so that tag is removed once
        // mapped.
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind replaces the narrower bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar also counts as pending here, because executeBindings runs its
        // bindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.listener is refused with false.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.modulesharecar.ui.activity.branchdetailed.BranchDetailedAty.RetryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.modulesharecar.ui.activity.branchdetailed.BranchDetailedAty.RetryHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x4, so this bit alone does not re-attach the wrapper.
            // onItemClick reads mListener at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleBarChanged(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBar, int fieldId) {
        // Only BR._all, a whole-object change, marks 0x1; other field ids return false.
        if (fieldId == BR._all) {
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
        // Taking and zeroing the bits together means a change made during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after construction dirtyFlags is 0x4, so the wrapper is attached once. A
        // later pass with only 0x2 set skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.statusText, mCallback1);
        }
        // Then flushes the included title bar's own bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int position, View v){
        // localize variables for thread safety
        cn.seldenor.modulesharecar.ui.activity.branchdetailed.BranchDetailedAty.RetryHandler listener = mListener;

        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // With a null handler, a tap on statusText does nothing.
        if (listenerJavaLangObjectNull) {

                listener.onRetry();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
