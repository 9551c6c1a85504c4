/*
 * Connects a pricing info window layout to an OrderMapViewModel. State lives in one long bit mask:
 * bits 0–4 track five observable fields, bit 5 the view model reference, and bit 6 a full
 * invalidation. setViewModel, invalidateAll and the per-field change handlers only set bits and
 * request a rebind. executeBindings later takes and clears the mask, re-reads and re-registers
 * only the observables whose groups are dirty, and writes priceText (through the array-text
 * adapter) and durationText (plain text). Listener slots 0–4 must stay in the same order in
 * onFieldChange and in the updateRegistration calls.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;

public class PriviTroInfoWindowOrderPricingInfoBindingImpl extends PriviTroInfoWindowOrderPricingInfoBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an ID but no binding expression go to bindings slots 3–7. Slots 0–2 hold
        // the root and the views that carry expressions, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_window_order_pricing_info_title, 3);
        sViewsWithIds.put(R.id.tv_info_window_order_underway_info_ver, 4);
        sViewsWithIds.put(R.id.tv_info_window_order_pricing_info2_title, 5);
        sViewsWithIds.put(R.id.tv_info_window_order_pricing_info_price_unit, 6);
        sViewsWithIds.put(R.id.guideline_info_window_order_underway_info_bottom, 7);
    }

    public PriviTroInfoWindowOrderPricingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7: the three expression views plus the five
        // ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PriviTroInfoWindowOrderPricingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 is the number of observable listeners this binding can hold. It matches
        // local field ids 0–4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were used to find the bound views during mapBindings. Clearing them leaves
        // the views' tags empty for other code.
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        this.priceText.setTag(null);
        // Attaches this binding to the root view so that binding lookups on that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x40 is enough because bit 6 falls inside both update masks:
                // 0x40 & 0x6f = 0x40 and 0x40 & 0x70 = 0x40, so every view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports true right after construction, because the field starts with every bit
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.orderdetail.map.OrderMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.orderdetail.map.OrderMapViewModel ViewModel) {
        // Bit 0x20 is in both masks (0x6f and 0x70). The next pass therefore re-reads every
        // observable from the new view model and moves the listeners onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable viewModel property before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot passed to updateRegistration in executeBindings: 0
        // textSize, 1 tripText, 2 tripValues, 3 primaryColor, 4 tripPrice. Unknown ids return
        // false, so nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTripText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTripValues((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTripPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, which ObservableInt and ObservableField send on set)
     * marks the bit. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripText(androidx.databinding.ObservableField<java.lang.String> ViewModelTripText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripValues(androidx.databinding.ObservableField<java.lang.String[]> ViewModelTripValues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTripPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTripPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringViewModelTripTextTextSizePrimaryColorViewModelTripValues = null;
        java.lang.String[] javaLangStringArrayViewModelTripValues = null;
        cn.seldenor.privitro.ui.orderdetail.map.OrderMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelTextSize1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextSize = 0;
        java.lang.String ViewModelTripPriceGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryColor1 = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTripText = null;
        androidx.databinding.ObservableInt ViewModelPrimaryColor = null;
        androidx.databinding.ObservableField<java.lang.String[]> ViewModelTripValues = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTripPrice = null;

        // 0x7f covers bits 0–6, so this block runs whenever any bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x6f selects bits 0–3, 5 and 6: the four observables feeding priceText, plus the
            // view model and a full invalidation. For example, a tripPrice change sets only 0x10,
            // and 0x10 & 0x6f = 0, so this block is skipped.
            if ((dirtyFlags & 0x6fL) != 0) {

                    // With a null view model the observables stay null. Their registrations are
                    // dropped, and priceText receives null text, a null array, and 0 for both
                    // color and size.
                    if (viewModel != null) {
                        // read ViewModel.textSize
                        ViewModelTextSize1 = viewModel.getTextSize();
                        // read ViewModel.tripText
                        ViewModelTripText = viewModel.getTripText();
                        // read ViewModel.tripValues
                        ViewModelTripValues = viewModel.getTripValues();
                        // read ViewModel.primaryColor
                        ViewModelPrimaryColor = viewModel.getPrimaryColor();
                    }

                    // Re-registering on every pass keeps each listener attached to whatever
                    // observable instance the view model currently returns.
                    updateRegistration(0, ViewModelTextSize1);
                    updateRegistration(1, ViewModelTripText);
                    updateRegistration(2, ViewModelTripValues);
                    updateRegistration(3, ViewModelPrimaryColor);

                    if (ViewModelTextSize1 != null) {
                        // read ViewModel.textSize.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextSize = ViewModelTextSize1.get();
                    }
                    if (ViewModelTripText != null) {
                        // read ViewModel.tripText.get()
                        javaLangStringViewModelTripTextTextSizePrimaryColorViewModelTripValues = ViewModelTripText.get();
                    }
                    if (ViewModelTripValues != null) {
                        // read ViewModel.tripValues.get()
                        javaLangStringArrayViewModelTripValues = ViewModelTripValues.get();
                    }
                    if (ViewModelPrimaryColor != null) {
                        // read ViewModel.primaryColor.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryColor1 = ViewModelPrimaryColor.get();
                    }
            }
        }
        // 0x70 selects bit 4 (tripPrice), bit 5 (view model) and bit 6 (invalidation). A tripPrice
        // change of 0x10 therefore updates only durationText.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.tripPrice
                    ViewModelTripPrice = viewModel.getTripPrice();
                }

                updateRegistration(4, ViewModelTripPrice);


                if (ViewModelTripPrice != null) {
                    // read ViewModel.tripPrice.get()
                    ViewModelTripPriceGet = ViewModelTripPrice.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6fL) != 0) {
            // Passes the tripText string, the tripValues array, the primary color and the text
            // size, in that order, to the adapter for priceText.
            ViewBindingAdapters.setTargetColorAndSizeToArrayText(this.priceText, javaLangStringViewModelTripTextTextSizePrimaryColorViewModelTripValues, javaLangStringArrayViewModelTripValues, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryColor1, androidxDatabindingViewDataBindingSafeUnboxViewModelTextSize);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // durationText shows the tripPrice value. A null value reaches setText when the view
            // model or the field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, ViewModelTripPriceGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.tripText
        flag 2 (0x4L): viewModel.tripValues
        flag 3 (0x8L): viewModel.primaryColor
        flag 4 (0x10L): viewModel.tripPrice
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
