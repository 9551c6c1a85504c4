/*
 * Concrete binding for the vehicle price screen. The constructor maps the layout's views into a
 * thirteen-slot array, hands twelve of them to the parent and keeps the root. It then creates two
 * indexed click listeners and invalidates. On the first executeBindings the listeners go onto the
 * back and save texts, and each click comes back through onItemClick with its index and is
 * forwarded to whatever ClickHandler is set at that moment.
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
 * Setting a listed car's weekend price and its weekday and holiday multiples.
 */
public class RentCarRentalFragmentSetVehiclePriceBindingImpl extends RentCarRentalFragmentSetVehiclePriceBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets the slot the constructor reads it from: the inputs take 1 to 3 and the
        // texts 4 to 12. Slot 0 is the root, which has no id.
        sViewsWithIds.put(R.id.et_set_vehicle_price_daily_price_multiple_multiple, 1);
        sViewsWithIds.put(R.id.et_set_vehicle_price_holiday_price_multiple_multiple, 2);
        sViewsWithIds.put(R.id.et_set_vehicle_price_on_the_weekend_price, 3);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_back, 4);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_daily_price_multiple_original_cost, 5);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_daily_price_multiple_remark, 6);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_daily_price_multiple_unit, 7);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_holiday_price_multiple_original_cost, 8);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_holiday_price_multiple_remark, 9);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_holiday_price_multiple_unit, 10);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_on_the_weekend_remark, 11);
        sViewsWithIds.put(R.id.tv_set_vehicle_price_save, 12);
    }

    /**
     * The root ConstraintLayout in slot 0 is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Index 1 is the back text and index 2 the save text, and the same numbers select the branch
     * in onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 means the handler changed and bit 0x2 means full invalidation. The value -1 marks
     * everything dirty until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalFragmentSetVehiclePriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RentCarRentalFragmentSetVehiclePriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag was only needed by mapBindings to find this view, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries its index back to onItemClick on this binding.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 is set, which is the bit executeBindings tests before attaching the click
            // listeners.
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
        // Returns true only for BR.clickHandler. Passing another type under that id throws
        // ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((cn.seldenor.rent.car.ui.fragment.rental.price.RentCarRentalSetVehiclePriceFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.seldenor.rent.car.ui.fragment.rental.price.RentCarRentalSetVehiclePriceFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // Marks 0x1, which executeBindings does not test. The listeners keep working anyway
            // because onItemClick reads mClickHandler when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of the @Bindable handler property react to the change.
        notifyPropertyChanged(BR.clickHandler);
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
            // The flags are read and cleared under the same lock, so a change made after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.rental.price.RentCarRentalSetVehiclePriceFragment.ClickHandler clickHandler = mClickHandler;
        // The listeners are attached only when 0x2 is set, which happens once after the
        // constructor or on any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvSetVehiclePriceBack, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSetVehiclePriceSave, mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // For example, tapping save runs mCallback2 with index 2 and calls saveAndExit. With no
        // handler set the tap does nothing, and an unknown index matches no case.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.fragment.rental.price.RentCarRentalSetVehiclePriceFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.navigateBack();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.fragment.rental.price.RentCarRentalSetVehiclePriceFragment.ClickHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.saveAndExit();
                }
                break;
            }
        }
    }

}
