/*
 * Binds the passenger selection list layout by wiring two click targets, the add text and the
 * footer view, to an ActionHandler. A dirty-flag word decides when those listeners get attached.
 * The constructor maps the layout's views into an array, stores them, builds two
 * IndexedClickListener callbacks and calls invalidateAll. executeBindings later attaches those
 * callbacks, and onItemClick routes each click by its id to the handler in place at click time.
 * The view model setter only stores its reference.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.PassengerSelectMainFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.passenger.PassengerSelectMainViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarFragmentPassengerSelectListBindingImpl extends InterCityCarFragmentPassengerSelectListBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions are looked up by id: indices 3 and 4 place the
        // list-add text and the recycler in the array that mapBindings fills. Indices 1 and 2 are
        // found through the layout's tags instead.
        sViewsWithIds.put(R.id.tv_passenger_list_add, 3);
        sViewsWithIds.put(R.id.recycler_passenger_list, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public InterCityCarFragmentPassengerSelectListBindingImpl(@Nullable DataBindingComponent m,
            @NonNull View root) {
        // 5 is the size of the bindings array: the root at 0 plus the four indexed views.
        this(m, root, ViewDataBinding.mapBindings(m, root, 5, sIncludes, sViewsWithIds));
    }

    public InterCityCarFragmentPassengerSelectListBindingImpl(DataBindingComponent m,
            View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false; the cast order must match the parent constructor's parameter order.
        super(m, root, 0
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they carry no binding tag
        // after mapping.
        this.mboundView0.setTag(null);
        this.addText.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // click callbacks: 2 opens the add page, 1 confirms the selection
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PassengerSelectMainViewModel vm) {
        this.mViewModel = vm;
    }

    @Override
    public void setHandler(@Nullable PassengerSelectMainFragment.ActionHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. Example: right after construction the flags
            // are 0x4, so this makes 0x5 and the next executeBindings sees 0x4 and attaches the
            // listeners. A later call leaves only 0x1, which skips that block, yet clicks still
            // reach the new handler because onItemClick reads mHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setHandler((PassengerSelectMainFragment.ActionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PassengerSelectMainViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding runs
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only on a full invalidation; they never need replacing, because
        // they look up the handler when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.addText, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.footerView, mCallback2);
        }
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        if (sourceId == 1) {
            // Copying the field keeps the null check and the call on the same reference; with no
            // handler set the click does nothing.
            PassengerSelectMainFragment.ActionHandler actionHandler = mHandler;
            if (actionHandler != null) {
                actionHandler.confirmSelection();
            }
        }
        else if (sourceId == 2) {
            PassengerSelectMainFragment.ActionHandler actionHandler_1 = mHandler;
            if (actionHandler_1 != null) {
                actionHandler_1.navigateToAdd();
            }
        }
    }
}
