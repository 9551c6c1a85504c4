/*
 * Wires the renter's calendar footer: the reset and confirm views get IndexedClickListener
 * instances on the first full rebind, and onItemClick sends index 1 to the listener's reset and
 * index 2 to confirmRange. The two seek bars are only exposed as fields and get no bindings here.
 * No observable fields are watched, so setListener does nothing more than mark a dirty bit and
 * request a pass.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.rentcar.widget.listener.IndexedClickListener;
import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import cn.seldenor.rent.car.R;

/**
 * The renter's calendar footer: pick-up and return hours, reset and confirm.
 */
public class RentCarPassengerSubmitBottomBindingImpl extends RentCarPassengerSubmitBottomBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the footer includes no other layouts; mapBindings fills its 5 slots from
        // the root and the four ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.end_time_seek_bar, 1);
        sViewsWithIds.put(R.id.start_time_seek_bar, 2);
        sViewsWithIds.put(R.id.tv_submit_confirm, 3);
        sViewsWithIds.put(R.id.tv_submit_reset, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new listener and 0x2 a full rebind; the constructor's invalidateAll replaces
     * the -1 start with 0x2.
     */
    private long mDirtyFlags = -1L;

    public RentCarPassengerSubmitBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RentCarPassengerSubmitBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (app.widget.SubsectionSeekBar) bindings[1]
            , (app.widget.SubsectionSeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Index 1 goes with the reset view and 2 with confirm, as they are paired in
        // executeBindings.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (BR.listener == variableId) {
            setListener((cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener) {
        this.mListener = listener;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings does not act on it; the new listener still
            // takes effect because onItemClick reads mListener on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener = mListener;
        // Listeners are attached only on a full rebind: once after construction, and again only if
        // invalidateAll is called.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvSubmitReset, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSubmitConfirm, mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // A null listener or any other index leaves the click with no effect.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.reset();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.activity.calendarView.RentCarCalendarActivity.ClickHandler listener = mListener;
                if (listener != null) {
                    listener.confirmRange();
                }
                break;
            }
        }
    }

}
