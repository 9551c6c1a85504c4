/*
 * Binds the call-police layout to a CallPoliceViewModel and a click listener, pushing view-model
 * values into four tagged views. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads just the view-model values whose bits are set, and writes them to
 * the views. The view model's address2 and carInfo observable fields sit in local observer slots 0
 * and 1, so a change in one of them sets bit 0 or bit 1 and refreshes only the text that depends
 * on it.
 */
package cn.seldenor.modulecommorder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.modulecommorder.R;
import cn.seldenor.modulecommorder.ui.police.CallPoliceViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.modulecommorder.BR;

public class OrderFragmentCallPoliceMainBindingImpl extends OrderFragmentCallPoliceMainBinding {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bit 0: address field, bit 1: car info field, bit 2: click listener, bit 3: view model, bit 4: everything
    public long mDirtyFlags = -1L;
    /**
     * Root of the layout, held in bindings slot 0.
     */
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are found by view id; slots 0 to 4 are the root and the views the
        // constructor untags below.
        sViewsWithIds.put(R.id.tv_call_police_top_first_tip, 7);
        sViewsWithIds.put(R.id.view_call_police_location_bg, 5);
        sViewsWithIds.put(R.id.tv_call_police_top_second_tip, 8);
        sViewsWithIds.put(R.id.view_call_police_divider, 9);
        sViewsWithIds.put(R.id.tv_call_police_top_icon, 6);
        sViewsWithIds.put(R.id.tv_call_police_location_tip, 10);
    }

    public OrderFragmentCallPoliceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into an array of 11 slots, indices 0 to 10, which matches the
        // highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public OrderFragmentCallPoliceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable-field slots this binding can register, matching the
        // updateRegistration(0, …) and updateRegistration(1, …) calls in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (View) bindings[4]
                , (View) bindings[9]
                , (View) bindings[5]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to match these views.
        this.mboundView0.setTag(null);
        this.orderFragmentCallPoliceFirstTextview.setTag(null);
        this.orderFragmentCallPoliceSecondTextview.setTag(null);
        this.orderFragmentCallPoliceThirdTextview.setTag(null);
        this.viewBtnCallPolice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the everything bit 0x10 alone satisfies each mask in
            // executeBindings, since all five masks (0x1b, 0x19, 0x18, 0x1a, 0x14) include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CallPoliceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x4 is only in the click-listener mask 0x14, so a new listener rebinds the
            // button without re-reading view-model values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CallPoliceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19, 0x18 and 0x1a, so swapping the view model re-reads
            // address2, serviceType and carInfo and re-registers both observable fields on the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slot 0 holds the view model's address2
        // field and slot 1 its carInfo field; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTipField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        // Only a whole-field change (BR._all, which ObservableField.set raises) marks the address
        // text dirty; returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTipField(ObservableField<String> TipField, int fieldId) {
        // Same rule for the carInfo field, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a bit set by a setter on another thread
        // after this point waits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAddress2 = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String viewModelCarInfo = null;
        int viewModelServiceType = 0;
        cn.seldenor.modulecommorder.ui.police.CallPoliceViewModel viewModel = mViewModel;
        int callPoliceViewModelServiceTypeInt3Viewvisible = 0;
        int viewVISIBLE = 0;
        boolean callPoliceViewModelServiceTypeInt3 = false;
        ObservableField<String> viewModelAddress2Field = null;
        ObservableField<String> viewModelCarInfoField = null;

        // 0x1b covers bits 0, 1, 3 and 4: the two observable fields, the view model and
        // everything. For example, after setViewModel alone dirtyFlags is 0x8, 0x8 & 0x1b is
        // nonzero and all three reads below run, while the button block, mask 0x14, is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // A null view model leaves the field null, so the address text is set to null
                // below.
                if (viewModel != null) {
                    // read viewModel.address2
                    viewModelAddress2Field = viewModel.getAddress2();
                }
                // Registers slot 0 on the current field, or clears the slot when the field is
                // null, so later set calls on that field come back through onFieldChange.
                updateRegistration(0, viewModelAddress2Field);
                if (viewModelAddress2Field != null) {
                    viewModelAddress2 = viewModelAddress2Field.get();
                }
            }
            // serviceType has no observer slot, so it is re-read only when the view model or
            // everything is dirty. Example: serviceType 4 gives GONE for both visibility values;
            // any other value, including 0 when the view model is null, gives VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceType
                    viewModelServiceType = viewModel.getServiceType();
                }

                // read viewModel.serviceType == 4
                callPoliceViewModelServiceTypeInt3 = (viewModelServiceType) == (4);
                if ((dirtyFlags & 0x18L) != 0) {
                    if (callPoliceViewModelServiceTypeInt3) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.serviceType == 4 ? View.GONE : View.VISIBLE
                viewVISIBLE = ((callPoliceViewModelServiceTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read viewModel.serviceType == 4 ? View.GONE : View.VISIBLE
                callPoliceViewModelServiceTypeInt3Viewvisible = ((callPoliceViewModelServiceTypeInt3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.carInfo
                    viewModelCarInfoField = viewModel.getCarInfo();
                }
                // Same registration rule as slot 0, applied to carInfo in slot 1.
                updateRegistration(1, viewModelCarInfoField);
                if (viewModelCarInfoField != null) {
                    viewModelCarInfo = viewModelCarInfoField.get();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for a new listener or a full invalidate and passes the current listener, which
            // may be null.
            ViewBindingAdapters.setOnViewSingleClick(this.viewBtnCallPolice,
                    clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The third text view shows address2 and is refreshed by an address change, a new view
            // model or a full invalidate.
            TextViewBindingAdapter.setText(this.orderFragmentCallPoliceThirdTextview,
                    viewModelAddress2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The first text view gets both the carInfo text here and the service-type visibility
            // below.
            TextViewBindingAdapter.setText(this.orderFragmentCallPoliceFirstTextview,
                    viewModelCarInfo);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both views share one rule: hidden when serviceType is 4, shown otherwise.
            this.orderFragmentCallPoliceFirstTextview.setVisibility(callPoliceViewModelServiceTypeInt3Viewvisible);
            this.orderFragmentCallPoliceSecondTextview.setVisibility(viewVISIBLE);
        }
    }
}
