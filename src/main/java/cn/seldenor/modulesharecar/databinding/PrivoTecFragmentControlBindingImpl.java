/*
 * Connects the control fragment's layout to its click handler. The constructor looks up nine views
 * by id, builds five indexed listeners and marks a full rebind. The first executeBindings pass
 * then attaches those listeners to the find-car, lock, unlock, outlets and certificate views. A
 * click comes back through onItemClick with the listener's index and goes to whatever handler is
 * stored at that moment, so replacing the handler needs no rebind. The view model is stored and
 * announced, but no view is written from it here. Dirty-flag reads and writes all lock on this
 * object.
 */
package cn.seldenor.modulesharecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulesharecar.BR;
import cn.seldenor.modulesharecar.R;

/**
 * Binds share_car_fragment_control: views by id, clicks by index to the listener.
 */
public class PrivoTecFragmentControlBindingImpl extends PrivoTecFragmentControlBinding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array given to the private constructor.
        // Slots 1–9 here must match the casts and argument order there, or a view lands in the
        // wrong field or the cast fails.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mileage, 1);
        sViewsWithIds.put(R.id.progressbar_journey, 2);
        sViewsWithIds.put(R.id.tv_electric_quantity, 3);
        sViewsWithIds.put(R.id.progressbar_electric_quantity, 4);
        sViewsWithIds.put(R.id.tv_control_find_car, 5);
        sViewsWithIds.put(R.id.tv_control_lock, 6);
        sViewsWithIds.put(R.id.tv_control_unlock, 7);
        sViewsWithIds.put(R.id.tv_control_outlets, 8);
        sViewsWithIds.put(R.id.tv_control_certificate, 9);
    }

    /**
     * Each clickable view gets one listener. It is created once, with this binding as callback and
     * an index from 1 to 5 that selects the case in onItemClick.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a new click handler, 0x2 a new view model and 0x4 a full rebind. The value
     * starts as all ones until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PrivoTecFragmentControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 10 so indices 1–9 fit; the private constructor never reads slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PrivoTecFragmentControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so nothing observable is registered; that is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the rebind it schedules attaches
        // them.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier variable bits are dropped; only 0x4 matters
            // to executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.clickHandler or BR.viewModel returns false and stores nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.modulesharecar.ui.activity.usethecar.UseTheCarControlFragment.ClickHandler) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.UseTheCarControlFragment.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        // executeBindings ignores bit 0x1, because the listeners read clickHandler at click time
        // rather than at bind time.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.modulesharecar.ui.activity.usethecar.PrivoTecUseTheCarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A setter that runs meanwhile sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. For example, setClickHandler alone leaves
        // dirtyFlags at 0x1; 0x1 & 0x4 is 0, so nothing is rewired.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.findCarButton, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.lockButton, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.unlockButton, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.outletsButton, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.certificateButton, mCallback5);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Dispatches by listener index. A click before any handler is set, or after it is set to
        // null, does nothing. An index outside 1–5 falls through the switch.
        switch (sourceId) {
            case 1:
                if (clickHandler != null) {
                    clickHandler.onTimerOneClick();
                }
                break;
            case 2:
                if (clickHandler != null) {
                    clickHandler.selectStatusTwo();
                }
                break;
            case 3:
                if (clickHandler != null) {
                    clickHandler.selectStatusThree();
                }
                break;
            case 4:
                if (clickHandler != null) {
                    clickHandler.openOutlets();
                }
                break;
            case 5:
                if (clickHandler != null) {
                    clickHandler.openCertificate();
                }
                break;
        }
    }
}
