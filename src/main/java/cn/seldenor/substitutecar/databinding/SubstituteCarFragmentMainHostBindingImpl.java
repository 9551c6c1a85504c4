/*
 * Keeps the scan and locate buttons of the main host screen in step with the view model and
 * forwards their clicks. Setters and the tipVisible callback set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the same lock and redoes only
 * the work the bits call for. Clicks arrive through two IndexedClickListener instances, whose
 * indexes choose the handler method in onItemClick.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.substitutecar.BR;
import cn.seldenor.substitutecar.R;
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainHostFragment;
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel;

/**
 * Scan (1) and locate (2) clicks go to the host's handler; both buttons show while the model's
 * tipVisible is set (the panel hides them while a publish is pending).
 */
public class SubstituteCarFragmentMainHostBindingImpl extends SubstituteCarFragmentMainHostBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two containers carry no bindings but get indexes 3 and 4, so mapBindings places them
        // in the array after the root (0) and the two buttons (1 and 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view_main_map_group, 3);
        sViewsWithIds.put(R.id.fragment_container_view_main_bottom_part, 4);
    }
    // Dirty bits: 0x1 tipVisible, 0x2 listener, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public SubstituteCarFragmentMainHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SubstituteCarFragmentMainHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot, number 0, holds the tipVisible registration. bindings[4]
        // becomes the bottom-part container and bindings[3] the map group, matching the ids put in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.ivMainScan.setTag(null);
        this.ivMainLocate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Indexes 1 and 2 are the ids onItemClick switches on: 1 leads to scanQrCode and 2 to
        // onLocateClick.
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the click listeners and
        // applies visibility even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than listener and viewModel, so a caller that sets
        // variables generically can tell this layout does not use the variable.
        if (BR.listener == variableId) {
            setListener((SubstituteCarMainHostFragment.HostEventHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SubstituteCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable SubstituteCarMainHostFragment.HostEventHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. onItemClick reads mListener at click
            // time, so a new listener takes effect on the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SubstituteCarMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration 0 (tipVisible) reporting id 0 counts. ObservableBoolean.set sends that
        // id only when the value actually changes, and returning true makes the base class
        // schedule executeBindings.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Snapshot and clear the flags under the lock, so a change that arrives mid-execution
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubstituteCarMainViewModel viewModel = mViewModel;
        boolean viewModelTipVisibleGet = false;
        // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new view model or a tipVisible change. After
        // only setListener the flags are 0x2, and 0x2 & 0xd is 0, so nothing is re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean viewModelTipVisible = null;
            if (viewModel != null) {
                // read viewModel.tipVisible
                viewModelTipVisible = viewModel.getTipVisible();
            }
            // Called even when viewModelTipVisible is null, so a listener left on a previous
            // model's observable is dropped.
            updateRegistration(0, viewModelTipVisible);
            if (viewModelTipVisible != null) {
                viewModelTipVisibleGet = viewModelTipVisible.get();
            }
        }
        // The click listeners are final objects, so they are attached once per full rebind rather
        // than on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivMainScan, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.ivMainLocate, mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setGoneUnless(this.ivMainScan, viewModelTipVisibleGet);
            ViewBindingAdapters.setGoneUnless(this.ivMainLocate, viewModelTipVisibleGet);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        SubstituteCarMainHostFragment.HostEventHandler listener = mListener;
        // Clicks before setListener, or after the listener is set to null, are ignored; an index
        // other than 1 or 2 falls through the switch with no call.
        if (listener == null) {
            return;
        }
        switch(id) {
            case 1:
                listener.scanQrCode();
                break;
            case 2:
                listener.onLocateClick();
                break;
        }
    }
}
