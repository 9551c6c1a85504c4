/*
 * Implements the address layout's binding: it shows two strings from the view model in the city
 * and current-address views, and sends taps on those two views to the actions handler. The strings
 * are ObservableFields watched as local fields 0 and 1. A change in either field, a new actions
 * handler or view model, or invalidateAll sets a dirty bit and schedules executeBindings. The bits
 * are 0x1 and 0x2 for the two fields, 0x4 for actions, 0x8 for the view model and 0x10 for
 * everything, and they are kept in mDirtyFlags under synchronized(this). The search input and the
 * results list are found here but not bound.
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
 * Choosing the pick-up place: city, search input, the current place and the places found.
 */
public class RentCarRentalFragmentForTheAddressBindingImpl extends RentCarRentalFragmentForTheAddressBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and these four views take slots 1 to 4 of a five-slot array.
        sViewsWithIds.put(R.id.et_search_address_input, 1);
        sViewsWithIds.put(R.id.rv_search_address, 2);
        sViewsWithIds.put(R.id.tv_for_the_address_city, 3);
        sViewsWithIds.put(R.id.tv_for_the_address_current, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Index 1 is the city view and index 2 the current-address view, matching the two cases in
     * onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public RentCarRentalFragmentForTheAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RentCarRentalFragmentForTheAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched: the address-label field as id 0 and the display-address
        // field as id 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the bit for a full rebind, so it replaces any other pending bit.
            mDirtyFlags = 0x10L;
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
        if (BR.actions == variableId) {
            setActions((cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment.AddressActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(@Nullable cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment.AddressActions actions) {
        this.mActions = actions;
        synchronized(this) {
            // Bit 0x4 only makes the next pass run and rewrite the texts. The listeners already
            // read mActions at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read both fields again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes (BR._all) from local fields 0 and 1, and marks that
        // field dirty. Example: a change in the display address (id 1) sets bit 1L << 1 = 0x2.
        // Returning true tells the base class that a rebind is needed.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so any change made during this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment.AddressActions actions = mActions;
        cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        java.lang.String value0 = null;
        if (viewModel != null) {
            field0 = viewModel.getAddressLabel();
        }
        // Re-registers local field 0 on the current object on every pass. If the view model
        // changed, observation moves to its new field, and a null field stops observation.
        updateRegistration(0, field0);
        if (field0 != null) {
            value0 = field0.get();
        }
        // Any dirty bit resets this text, so even setting only the actions handler rewrites both
        // views. A null view model or field writes null.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForTheAddressCity, value0);
        }
        androidx.databinding.ObservableField<java.lang.String> field1 = null;
        java.lang.String value1 = null;
        if (viewModel != null) {
            field1 = viewModel.getDisplayAddress();
        }
        // The same re-registration, done for the display address as local field 1.
        updateRegistration(1, field1);
        if (field1 != null) {
            value1 = field1.get();
        }
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForTheAddressCurrent, value1);
        }
        // Listeners are attached only on a full rebind, that is, the first pass after construction
        // or a pass after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.tvForTheAddressCity, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.tvForTheAddressCurrent, mCallback2);
        }
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Each case reads mActions at click time and skips the call if it is null. Any other
        // position is ignored.
        switch (position) {
            case 1: {
                cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment.AddressActions actions = mActions;
                if (actions != null) {
                    actions.openCitySelect();
                }
                break;
            }
            case 2: {
                cn.seldenor.rent.car.ui.fragment.rental.fortheaddress.RentCarRentalForTheAddressFragment.AddressActions actions = mActions;
                if (actions != null) {
                    actions.finishWithAddress();
                }
                break;
            }
        }
    }

}
