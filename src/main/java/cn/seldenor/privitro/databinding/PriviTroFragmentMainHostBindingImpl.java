/*
 * Implements the main-host binding: it maps the inflated layout into eight view slots, keeps a bit
 * mask of what changed, and on executeBindings pushes view-model state and click handlers into the
 * views. The view model's two ObservableBoolean fields are watched through local field slots 0 and
 * 1; when either fires, onFieldChange sets its dirty bit and the library schedules another pass.
 * Clicks on four views all arrive at onItemClick through IndexedClickListener instances carrying
 * ids 1 to 4, which forward to whatever ClickHandler is set at click time. Every read or write of
 * the mask happens inside synchronized(this), so setters and the binding pass see a consistent
 * value.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;
import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.main.PriviTroMainHostFragment;
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel;

/**
 * Acts as the IndexedClickCallback for its own click listeners, so all click routing lives in
 * onItemClick.
 */
public class PriviTroFragmentMainHostBindingImpl extends PriviTroFragmentMainHostBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 7 in the mapped array;
        // slots 0 to 4 hold the root and the four views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container_view_main_map_group, 5);
        sViewsWithIds.put(R.id.tv_main_publish_order_shake_tip, 6);
        sViewsWithIds.put(R.id.fragment_container_view_main_bottom_part, 7);
    }
    // Dirty bits: 0x1 bookingEnabled, 0x2 callEnabled, 0x4 listener, 0x8 viewModel, 0x10 rebind all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public PriviTroFragmentMainHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views, placing tagged views by their tag
        // index and id-only views by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PriviTroFragmentMainHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observable slots 0 (bookingEnabled) and 1 (callEnabled).
        // Index order matters: 1 is ivBack, 2 divider, 3 tvPublishHint, 4 ivLocate, and swapping
        // two same-typed casts would compile yet wire the wrong view.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // The layout tags were needed only for mapBindings to locate these views; they are cleared
        // here, and setRootTag makes this binding findable from the root view.
        this.ivBack.setTag(null);
        this.ivLocate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPublishHint.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback4 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        // Sets the rebind-all bit so the first executeBindings reads the view model and attaches
        // all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10 is included in every mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x4, even though that bit
            // alone updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a declared id given an
        // object of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.privitro.ui.main.PriviTroMainHostFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.main.PriviTroMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.privitro.ui.main.PriviTroMainHostFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in no executeBindings mask: onItemClick reads mListener at click time, so
            // a new handler takes effect without re-attaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.main.PriviTroMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes executeBindings re-read both ObservableBooleans from the new model and
            // move the observer registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // bookingEnabled, 1 for callEnabled; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCallEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingEnabled(androidx.databinding.ObservableBoolean ViewModelBookingEnabled, int fieldId) {
        // ObservableBoolean.set reports a change with BR._all, so this branch catches ordinary
        // value changes; returning true asks the library to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallEnabled(androidx.databinding.ObservableBoolean ViewModelCallEnabled, int fieldId) {
        // Same rule as bookingEnabled, setting bit 0x2 instead.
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
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriviTroMainViewModel viewModel = mViewModel;
        boolean viewModelBookingEnabledGet = false;
        boolean viewModelCallEnabledGet = false;
        // 0x1b is 0x10|0x8|0x2|0x1, so all view-model reads are skipped when only the listener bit
        // 0x4 is set.
        if ((dirtyFlags & 0x1bL) != 0) {
            // 0x19 means rebind-all, viewModel or bookingEnabled. Example: after setViewModel the
            // mask is 0x8, so 0x8 & 0x19 = 0x8 and bookingEnabled is re-read, while 0x8 & 0x10 = 0
            // leaves the click listeners untouched.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelBookingEnabled = null;
                if (viewModel != null) {
                    // read viewModel.bookingEnabled
                    viewModelBookingEnabled = viewModel.getBookingEnabled();
                }
                // Registering even a null observable drops the previous model's observer, so a
                // replaced view model can no longer mark this binding dirty.
                updateRegistration(0, viewModelBookingEnabled);
                if (viewModelBookingEnabled != null) {
                    // read viewModel.bookingEnabled.get()
                    viewModelBookingEnabledGet = viewModelBookingEnabled.get();
                }
            }
            // 0x1a means rebind-all, viewModel or callEnabled.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableBoolean viewModelCallEnabled = null;
                if (viewModel != null) {
                    // read viewModel.callEnabled
                    viewModelCallEnabled = viewModel.getCallEnabled();
                }
                updateRegistration(1, viewModelCallEnabled);
                if (viewModelCallEnabled != null) {
                    // read viewModel.callEnabled.get()
                    viewModelCallEnabledGet = viewModelCallEnabled.get();
                }
            }
        }
        // The four callbacks are final and never replaced, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivBack, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.ivLocate, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.tvPublishHint, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.divider, mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null view model or null observable the value passed stays false.
            ViewBindingAdapters.setGoneUnless(this.ivBack, viewModelBookingEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.setGoneUnless(this.divider, viewModelCallEnabledGet);
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        // Ids 3 and 4 both call onLocationClick; when no handler is set, the click does nothing.
        switch(id) {
            case 1: {
                PriviTroMainHostFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onScanClick();
                }
                break;
            }
            case 2: {
                PriviTroMainHostFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onAddressClick();
                }
                break;
            }
            case 3: {
                PriviTroMainHostFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onLocationClick();
                }
                break;
            }
            case 4: {
                PriviTroMainHostFragment.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.onLocationClick();
                }
                break;
            }
        }
    }
}
