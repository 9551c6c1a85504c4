/*
 * Implements the form's binding: it finds the fifteen views by id, wires click listeners to
 * thirteen of them once, and forwards each click to the matching method of the current handler.
 * Each listener is an IndexedClickListener built with this binding as its callback and a fixed
 * index, and onItemClick maps that index to a handler method, reading the handler at the moment of
 * the click. Dirty flags are shared between the setters and executeBindings under
 * synchronized(this): bit 0x2 means everything must be rebound, and bit 0x1 means the handler
 * changed. Only bit 0x2 causes any work, so a new handler takes effect without a rebind.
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
 * Step 1 of listing a car: brand, plate, age, dates, gearbox, emission, fuel, displacement, seats, configuration, place and price.
 */
public class RentCarRentalFragmentBasicVehicleInformationBindingImpl extends RentCarRentalFragmentBasicVehicleInformationBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root layout, so these slots run from 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_auto_age_year, 1);
        sViewsWithIds.put(R.id.tv_brand_models, 2);
        sViewsWithIds.put(R.id.tv_daily_rent_price, 3);
        sViewsWithIds.put(R.id.tv_date_of_registration_of_driving_licence, 4);
        sViewsWithIds.put(R.id.tv_displacement, 5);
        sViewsWithIds.put(R.id.tv_effluent_standard, 6);
        sViewsWithIds.put(R.id.tv_fuel_type, 7);
        sViewsWithIds.put(R.id.tv_highlight_the_configuration, 8);
        sViewsWithIds.put(R.id.tv_insurance_is_due, 9);
        sViewsWithIds.put(R.id.tv_license_plate_number, 10);
        sViewsWithIds.put(R.id.tv_license_plate_number_qu, 11);
        sViewsWithIds.put(R.id.tv_pay_the_car_location, 12);
        sViewsWithIds.put(R.id.tv_seats_number, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
        sViewsWithIds.put(R.id.tv_transmission_type, 15);
    }

    /**
     * The root ConstraintLayout taken from slot 0. It is kept so that its tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * There are thirteen listeners, one for each clickable view, numbered in the order
     * executeBindings attaches them. The number is also the case that onItemClick handles, so all
     * three places must change together.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x2
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public RentCarRentalFragmentBasicVehicleInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 16-slot array, placing each view listed in
        // sViewsWithIds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RentCarRentalFragmentBasicVehicleInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, which matches onFieldChange
        // always returning false. The casts rely on the slot order: slots 1 and 10 must hold
        // EditTexts and the rest TextViews, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, then setRootTag tags the root view so that the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Index 1 pairs with tvBrandModels in executeBindings and with case 1 in onItemClick.
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback11 = new IndexedClickListener(this, 11);
        mCallback12 = new IndexedClickListener(this, 12);
        mCallback13 = new IndexedClickListener(this, 13);
        // Marks everything dirty so that the first executeBindings pass attaches all the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing into them, because 0x2 already covers every
            // binding this class makes.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x1 that executeBindings
            // ignores, until the next pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the generic entry point keyed by BR id. It returns false for any id this layout
        // does not declare, so the caller can tell that the variable was not taken.
        if (BR.click == variableId) {
            setClick((cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings does nothing for it, because the listeners
            // already attached look up mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the click property changed, then schedules a
        // binding pass.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
        // Listeners are attached only on a full invalidation. Example: after construction the
        // flags are 0x2, so all thirteen listeners are attached; a later setClick leaves only 0x1,
        // so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvBrandModels, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvDailyRentPrice, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.tvDateOfRegistrationOfDrivingLicence, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.tvDisplacement, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.tvEffluentStandard, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.tvFuelType, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.tvHighlightTheConfiguration, mCallback7);
            ViewBindingAdapters.setOnViewSingleClick(this.tvInsuranceIsDue, mCallback8);
            ViewBindingAdapters.setOnViewSingleClick(this.tvLicensePlateNumberQu, mCallback9);
            ViewBindingAdapters.setOnViewSingleClick(this.tvPayTheCarLocation, mCallback10);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSeatsNumber, mCallback11);
            ViewBindingAdapters.setOnViewSingleClick(this.tvSubmit, mCallback12);
            ViewBindingAdapters.setOnViewSingleClick(this.tvTransmissionType, mCallback13);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Position is the index given to the listener. Each case reads mClick afresh and does
        // nothing if it is null, so clicks before setClick, or after the handler is cleared, are
        // ignored. Positions outside 1 to 13 fall through silently.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onBrandClick();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    // Index 2 is tvDailyRentPrice. The indexes follow the alphabetical order of
                    // the view fields in executeBindings, not the order of the handler's methods.
                    click.onPriceClick();
                }
                break;
            }
            case 3: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onRegistrationDateClick();
                }
                break;
            }
            case 4: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onDisplacementClick();
                }
                break;
            }
            case 5: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onEmissionClick();
                }
                break;
            }
            case 6: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onFuelTypeClick();
                }
                break;
            }
            case 7: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onConfigurationClick();
                }
                break;
            }
            case 8: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onInsuranceDateClick();
                }
                break;
            }
            case 9: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    // Index 9 is tvLicensePlateNumberQu. The plate EditText itself has no
                    // listener.
                    click.onLicensePlateClick();
                }
                break;
            }
            case 10: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onAddressClick();
                }
                break;
            }
            case 11: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onSeatsClick();
                }
                break;
            }
            case 12: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    // Index 12 is tvSubmit, so the submit view goes through the same null check as
                    // every other view.
                    click.submit();
                }
                break;
            }
            case 13: {
                cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment.ClickHandler click = mClick;
                if (click != null) {
                    click.onTransmissionClick();
                }
                break;
            }
        }
    }

}
