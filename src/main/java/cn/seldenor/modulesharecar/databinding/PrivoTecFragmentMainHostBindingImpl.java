/*
 * Concrete binding for the main host layout whose only binding logic is a click listener on
 * titleView. The constructor maps nine views, seven by id through sViewsWithIds and the root and
 * title by tag. It clears those tags, creates one IndexedClickListener and calls invalidateAll, so
 * the first executeBindings attaches it. A click reaches onItemClick, which calls onLocateClick on
 * whatever ClickHandler is current. mDirtyFlags uses bit 0x1 for the handler and 0x4 for a full
 * rebind, guarded by synchronizing on this.
 */
package cn.seldenor.modulesharecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulesharecar.R;

import cn.seldenor.modulesharecar.BR;

public class PrivoTecFragmentMainHostBindingImpl extends PrivoTecFragmentMainHostBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slots 0 and 1 are absent because
        // those views are found by their binding tags.
        sViewsWithIds.put(R.id.cr_layout, 2);
        sViewsWithIds.put(R.id.fragment_container_view_main_map_group, 3);
        sViewsWithIds.put(R.id.fragment_container_view_main_bottom_part, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.collapsingLayout, 6);
        sViewsWithIds.put(R.id.nt_scrollView, 7);
        sViewsWithIds.put(R.id.share_car_branch_car_list, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener;

    public PrivoTecFragmentMainHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, 0 through 8, since the highest slot in sViewsWithIds is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PrivoTecFragmentMainHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the coordinator layout and slot 1 the title. Slot 0, the root
        // ConstraintLayout, is not passed up and is kept only in mboundView0.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-mapped views, slot 0 and titleView, carry binding tags to clear; views
        // found by id are left alone.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.widget.listener.IndexedClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings attaches mClickListener to titleView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, the only bit executeBindings checks.
                mDirtyFlags = 0x4L;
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
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostViewModel ViewModel) {
        // Stores the reference only; no flag or rebind, since nothing in executeBindings reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x1 causes a rebind pass that attaches nothing. The new handler is used because
            // onItemClick reads mClickHandler on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            // Takes and clears the flags under the lock, so bits set during this pass schedule
            // another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                        // titleView is the only view given a listener by this binding.
                        binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.titleView, mClickListener);
        }
    }
    // callbacks
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostFragment.ClickHandler handler = mClickHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // Every click, whatever its sourceId, goes to onLocateClick. A null handler, before
        // setClickHandler or after it is cleared, makes the click a no-op.
        if (handlerJavaLangObjectNull) {


            handler.onLocateClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
