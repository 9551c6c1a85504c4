/*
 * Keeps the pricing info window's two bound TextViews in step with five observable properties of
 * OrderMapViewModel, using a dirty-bit mask. setViewModel and changes in registered observables
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask,
 * reads the model, re-registers the observables and updates only the views whose bits are set. A
 * price change drives infoText alone, while text size, trip text, trip values and theme color
 * drive pricingInfoValue together. Every write to mDirtyFlags happens under the instance lock.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;

import cn.seldenor.substitutecar.BR;
import binding.adapters.ViewBindingAdapters;

public class SubstituteCarInfoWindowOrderPricingInfoBindingImpl extends SubstituteCarInfoWindowOrderPricingInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_info_window_order_pricing_info_title, 3);
        sViewsWithIds.put(R.id.tv_info_window_order_underway_info_ver, 4);
        sViewsWithIds.put(R.id.tv_info_window_order_pricing_info2_title, 5);
        sViewsWithIds.put(R.id.tv_info_window_order_pricing_info_price_unit, 6);
        sViewsWithIds.put(R.id.guideline_info_window_order_underway_info_bottom, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40
     * straight away.
     */
    public long mDirtyFlags = -1L;
    public SubstituteCarInfoWindowOrderPricingInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight slots, one per view, from index 0 to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SubstituteCarInfoWindowOrderPricingInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots; it matches the updateRegistration ids 0 through
        // 4 and the cases in onFieldChange.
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
        // These are the three views not found by ID; their tags are cleared once mapping has
        // located them.
        this.rootLayout.setTag(null);
        this.infoText.setTag(null);
        this.pricingInfoValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the mask. 0x40 lies in both the 0x70 and 0x6f
                // masks, so a full pass rewrites infoText and pricingInfoValue.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x40 left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both update masks, so a new model refreshes both views and re-registers
            // all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and the slot
        // decides the cast. Slots 0 and 3 hold ObservableInt, slots 1 and 4 hold String fields,
        // and slot 2 holds a String[] field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onIntField0Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onStringField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStringArrayFieldChanged((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 3 :
                return onIntField3Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onStringField4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onIntField0Changed(androidx.databinding.ObservableInt ViewModelObservableTextSize, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bit. Any other field id returns
        // false and leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringField1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelTripText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringArrayFieldChanged(androidx.databinding.ObservableField<java.lang.String[]> ViewModelTripValues, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntField3Changed(androidx.databinding.ObservableInt ViewModelThemeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringField4Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a new price sets only 0x10. Since 0x10 & 0x6f is 0, the next
                    // pass skips pricingInfoValue, while 0x10 & 0x70 is nonzero, so infoText gets
                    // the new price.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTripText = null;
        java.lang.String viewModelTripTextGet = null;
        int colorTripValues = 0;
        java.lang.String viewModelPriceValueGet = null;
        androidx.databinding.ObservableInt viewModelTextSize = null;
        java.lang.String[] viewModelTripValuesJavaLangObjectNullableCastString = null;
        androidx.databinding.ObservableInt viewModelThemeColor = null;
        // Read once into a local so the whole pass works on the same model even if setViewModel
        // runs meanwhile.
        cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String[]> viewModelTripValues = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceValue = null;
        int intTextSize = 0;

        // 0x7f covers all seven bits; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x6fL) != 0) {

                    // With a null model the observable locals stay null, so the values passed on
                    // fall back to null strings and zero size and color.
                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                        // read viewModel.tripText
                        viewModelTripText = viewModel.getTripText();
                        // read viewModel.tripValues
                        viewModelTripValues = viewModel.getTripValues();
                        // read viewModel.themeColor
                        viewModelThemeColor = viewModel.getThemeColor();
                    }
                    // Registering in the same pass as the read makes the binding listen to
                    // whichever observable instances the current model returns. A null here drops
                    // that slot's listener.
                    updateRegistration(0, viewModelTextSize);
                    updateRegistration(1, viewModelTripText);
                    updateRegistration(2, viewModelTripValues);
                    updateRegistration(3, viewModelThemeColor);


                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        intTextSize = viewModelTextSize.get();
                    }
                    if (viewModelTripText != null) {
                        // read viewModel.tripText.get()
                        viewModelTripTextGet = viewModelTripText.get();
                    }
                    if (viewModelTripValues != null) {
                        // read viewModel.tripValues.get()
                        viewModelTripValuesJavaLangObjectNullableCastString = (java.lang.String[]) viewModelTripValues.get();
                    }
                    if (viewModelThemeColor != null) {
                        // read viewModel.themeColor.get()
                        colorTripValues = viewModelThemeColor.get();
                    }
            }
            // 0x70 is priceValue, viewModel and invalidateAll; only these bits cause the price to
            // be re-read.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceValue
                        viewModelPriceValue = viewModel.getPriceValue();
                    }
                    updateRegistration(4, viewModelPriceValue);


                    if (viewModelPriceValue != null) {
                        // read viewModel.priceValue.get()
                        viewModelPriceValueGet = viewModelPriceValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Runs only for the 0x70 bits, so changes in the other four observables never rewrite
            // infoText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelPriceValueGet);
        }
        if ((dirtyFlags & 0x6fL) != 0) {

            // All four values are passed together, so a change in any one of them redraws
            // pricingInfoValue with the latest value of all four.
            ViewBindingAdapters.setTargetColorAndSizeToArrayText(this.pricingInfoValue, viewModelTripTextGet, viewModelTripValuesJavaLangObjectNullableCastString, colorTripValues, intTextSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.tripText
        flag 2 (0x4L): viewModel.tripValues
        flag 3 (0x8L): viewModel.themeColor
        flag 4 (0x10L): viewModel.priceValue
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
