/*
 * Pushes three observable strings from the view model into the place, pick-up and return text
 * views, and routes taps on all four text views to the click handler. Setters and observable
 * changes set bits in mDirtyFlags and request a rebind. executeBindings takes the bits,
 * re-registers the three observable fields and copies their current values. On a full invalidate
 * it also attaches one indexed click listener per view. Each listener carries the index that
 * onItemClick switches on, and the handler is read at tap time, so changing it needs no new
 * listeners.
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
 * The rent panel of the P2P home tab: pick-up place, pick-up and return times and the rent button.
 */
public class RentCarIRentCarMainSubmitWindowBindingImpl extends RentCarIRentCarMainSubmitWindowBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_i_rent_car_location, 1);
        sViewsWithIds.put(R.id.tv_i_rent_car_pickup_time, 2);
        sViewsWithIds.put(R.id.tv_i_rent_car_return_time, 3);
        sViewsWithIds.put(R.id.tv_i_rent_car_submit, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bits 0 to 2 are the location, pick-up and return fields in registration order, 0x8 is the
     * click handler, 0x10 the view model and 0x20 a full invalidate. The constructor's
     * invalidateAll overwrites the start value -1.
     */
    private long mDirtyFlags = -1L;

    public RentCarIRentCarMainSubmitWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RentCarIRentCarMainSubmitWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, one for each text field registered in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Index 1 is the place view, 2 the pick-up time, 3 the return time and 4 the rent button,
        // matching the cases in onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        // Accepts only the click handler and view model ids and returns false for any other; a
        // value of the wrong type fails at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slots 0 to 2 counts. For slot 1 this sets 1L <<
        // 1 = 0x2, so the next pass rereads the pick-up text.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
        cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String value0 = null;
        // If the view model is null, field0 stays null, updateRegistration(0, null) drops the old
        // listener and the location text is set to null.
        if (viewModel != null) {
            field0 = viewModel.getLocationText();
        }
        // Registration runs on every pass, so swapping the view model moves the listener to the
        // new object's field.
        updateRegistration(0, field0);
        if (field0 != null) {
            value0 = field0.get();
        }
        // Any dirty bit rewrites this text, even one from another field or from the click handler.
        // For example, a change in the return field (bit 0x4) still resets the location text from
        // field0.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIRentCarLocation, value0);
        }
        androidx.databinding.ObservableField<java.lang.String> field1 = null;
        java.lang.String value1 = null;
        if (viewModel != null) {
            field1 = viewModel.getPickupText();
        }
        updateRegistration(1, field1);
        if (field1 != null) {
            value1 = field1.get();
        }
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIRentCarPickupTime, value1);
        }
        androidx.databinding.ObservableField<java.lang.String> field2 = null;
        java.lang.String value2 = null;
        if (viewModel != null) {
            field2 = viewModel.getReturnText();
        }
        updateRegistration(2, field2);
        if (field2 != null) {
            value2 = field2.get();
        }
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIRentCarReturnTime, value2);
        }
        // Only the full-invalidate bit 0x20 attaches the listeners, so setClickHandler (0x8) or a
        // field change leaves the existing ones in place.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvIRentCarLocation, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvIRentCarPickupTime, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvIRentCarReturnTime, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvIRentCarSubmit, mCallback4);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        switch (position) {
            case 1: {
                // A null handler makes the tap a no-op.
                cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openUploadVehicle();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    // The pick-up and return views both call openCalendar with no argument, so the
                    // handler is not told which of the two was tapped.
                    clickHandler.openCalendar();
                }
                break;
            }
            case 3: {
                cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openCalendar();
                }
                break;
            }
            case 4: {
                cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.submitRent();
                }
                break;
            }
        }
    }

}
