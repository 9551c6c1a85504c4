/*
 * Concrete binding for the main host layout that maps the inflated views and connects the three
 * clickable views to indexed click listeners. It also keeps the back icon's visibility in step
 * with the view model's detailVisible ObservableBoolean. Setters and the observable callback only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, then redoes only the work those bits call for. Clicks come back through
 * onItemClick, which dispatches by index to whatever MainHostActions callback is current at that
 * moment.
 */
package cn.seldenor.zalreto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.BR;
import cn.seldenor.zalreto.R;

import binding.adapters.ViewBindingAdapters;

/**
 * Implements IndexedClickCallback so that each IndexedClickListener created in the constructor
 * reports its fixed index back to onItemClick.
 */
public class ZalreToFragmentMainHostBindingImpl extends ZalreToFragmentMainHostBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 of the bindings array are found by view id; mapBindings fills slots 0 to 3
        // from the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view_main_map_group, 4);
        sViewsWithIds.put(R.id.fragment_container_view_main_bottom_part, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ZalreToFragmentMainHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds a six-element array, one slot per indexed view, which the next
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ZalreToFragmentMainHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observable slot used for
        // viewModel.detailVisible; the index order is 5 bottomPart, 4 mapGroup, 1 backIcon, 3
        // menuIcon and 2 titleText.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These tags are cleared because mapBindings has already used them to place the views in
        // the array.
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Attaches this binding to root so DataBindingUtil can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the 0x8 bit, so the first pass
        // runs as a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because it falls inside the 0xd mask and also triggers
                // the listener branch, so everything is rebound.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment.MainHostActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.main.ZalreToMainViewModel) variable);
        }
        else {
            // Unknown variable ids change nothing and are reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment.MainHostActions Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No branch of executeBindings tests 0x2; a new callback takes effect because
            // onItemClick reads mCallback on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.main.ZalreToMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass reads detailVisible from the new
            // view model and moves the observable registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean that executeBindings registers through
                // updateRegistration(0, ...).
                return onObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onObservableChanged(androidx.databinding.ObservableBoolean ObservableDetailVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; returning true lets the base
        // class schedule a rebind.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelDetailVisible = null;
        boolean observableDetailVisible = false;
        cn.seldenor.zalreto.ui.main.ZalreToMainViewModel viewModel = mViewModel;
        // 0xd is 0x1 | 0x4 | 0x8, meaning a detailVisible change, a new view model or a full
        // invalidate; for example, after setViewModel the flags are 0x4, and 0x4 & 0xd is 0x4, so
        // this branch runs while the listener branch does not.
        if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
            // read viewModel.detailVisible
            viewModelDetailVisible = viewModel.getDetailVisible();
        }
        // Passing null, when there is no view model or it has no observable, drops the earlier
        // registration so that the old model no longer triggers rebinds.
        updateRegistration(0, viewModelDetailVisible);
        if (viewModelDetailVisible != null) {
            // The value stays false when either the view model or its ObservableBoolean is null.
            observableDetailVisible = viewModelDetailVisible.get();
        }


        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setGoneUnless(this.backIcon, observableDetailVisible);
        }
        }
        // The listeners depend on no variable, so they are attached only on a full invalidate,
        // such as the one made by the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.backIcon, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.menuIcon, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback2);
        }
    }
    /**
     * mCallback is read once per click, and each case does nothing while it is null; tag 1
     * (backIcon) calls onLocationClicked, while tags 2 (titleText) and 3 (menuIcon) both call
     * startScan.
     */
    @Override
    public final void onItemClick(int ClickTag, android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        cn.seldenor.zalreto.ui.main.ZalreToMainHostFragment.MainHostActions callback = mCallback;



        switch(ClickTag) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.onLocationClicked();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startScan();
                }
                break;
            }
            case 3: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.startScan();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailVisible
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
