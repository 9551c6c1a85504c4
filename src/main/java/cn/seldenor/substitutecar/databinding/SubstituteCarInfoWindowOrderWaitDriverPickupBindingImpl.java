/*
 * Drives one unnamed TextView of the wait-for-driver pickup window from four observable properties
 * of OrderMapViewModel, using the same dirty-bit scheme as the pricing window's binding.
 * setViewModel and observable changes set bits and request a rebind. executeBindings takes and
 * clears the mask, re-reads the model, re-registers the four observables and passes their values
 * to ViewBindingAdapters in a single call. Every bit falls inside the one 0x3f mask, so any change
 * re-reads all four values and rewrites the view.
 */
package cn.seldenor.substitutecar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.substitutecar.R;

import cn.seldenor.substitutecar.BR;
import binding.adapters.ViewBindingAdapters;

public class SubstituteCarInfoWindowOrderWaitDriverPickupBindingImpl extends SubstituteCarInfoWindowOrderWaitDriverPickupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the view at slot 2 is found by ID; slots 0 and 1 are located without one.
        sViewsWithIds.put(R.id.tv_info_window_order_wait_driver_title, 2);
    }

    /**
     * The constructor's invalidateAll overwrites this with 0x20.
     */
    public long mDirtyFlags = -1L;
    /**
     * The slot 1 view has no ID and no field in the parent class, so this class keeps it itself.
     * It is the only view that executeBindings writes.
     */
    @NonNull
    public final TextView mboundView1;
    public SubstituteCarInfoWindowOrderWaitDriverPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubstituteCarInfoWindowOrderWaitDriverPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching updateRegistration ids 0 through 3; this layout has no
        // price slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it; 0x20 lies within 0x3f.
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
        // Other variable ids are ignored and reported as false.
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
            // For example, setting a model adds 0x10. Since 0x10 & 0x3f is nonzero, the next pass
            // reads all four observables from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are those passed to updateRegistration. A slot outside 0 to 3 returns false and
        // sets no bit.
        switch (localFieldId) {
            case 0 :
                return onIntField0Changed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onStringField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onStringArrayFieldChanged((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 3 :
                return onIntField3Changed((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onIntField0Changed(androidx.databinding.ObservableInt ViewModelObservableTextSize, int fieldId) {
        // Only a BR._all notification marks the bit; any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringField1Changed(androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringArrayFieldChanged(androidx.databinding.ObservableField<java.lang.String[]> ViewModelEstimateValues, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock keeps bits set during this pass for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelObservableTextSize = null;
        cn.seldenor.substitutecar.ui.orderdetail.map.OrderMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String[]> viewModelEstimateValues = null;
        java.lang.String viewModelEstimateTextGet = null;
        int intTextSize = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEstimateText = null;
        int colorViewModelEstimateValues = 0;
        androidx.databinding.ObservableInt viewModelThemeColor = null;
        java.lang.String[] viewModelEstimateValuesJavaLangObjectNullableCastString = null;

        // Without a set bit there is nothing to do. Otherwise all four values are re-read, even if
        // only one changed.
        if ((dirtyFlags & 0x3fL) != 0) {


                // With a null model the text and array stay null, and size and color stay zero.
                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelObservableTextSize = viewModel.getTextSize();
                    // read viewModel.estimateText
                    viewModelEstimateText = viewModel.getEstimateText();
                    // read viewModel.estimateValues
                    viewModelEstimateValues = viewModel.getEstimateValues();
                    // read viewModel.themeColor
                    viewModelThemeColor = viewModel.getThemeColor();
                }
                // Re-registering on each pass moves listening to the observables of the current
                // model. Null entries drop the old listener.
                updateRegistration(0, viewModelObservableTextSize);
                updateRegistration(1, viewModelEstimateText);
                updateRegistration(2, viewModelEstimateValues);
                updateRegistration(3, viewModelThemeColor);


                if (viewModelObservableTextSize != null) {
                    // read viewModel.textSize.get()
                    intTextSize = viewModelObservableTextSize.get();
                }
                if (viewModelEstimateText != null) {
                    // read viewModel.estimateText.get()
                    viewModelEstimateTextGet = viewModelEstimateText.get();
                }
                if (viewModelEstimateValues != null) {
                    // read viewModel.estimateValues.get()
                    viewModelEstimateValuesJavaLangObjectNullableCastString = (java.lang.String[]) viewModelEstimateValues.get();
                }
                if (viewModelThemeColor != null) {
                    // read viewModel.themeColor.get()
                    colorViewModelEstimateValues = viewModelThemeColor.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

            // Uses the same test as the read block, so the view is written on every pass that read
            // values.
            ViewBindingAdapters.setTargetColorAndSizeToArrayText(this.mboundView1, viewModelEstimateTextGet, viewModelEstimateValuesJavaLangObjectNullableCastString, colorViewModelEstimateValues, intTextSize);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.estimateText
        flag 2 (0x4L): viewModel.estimateValues
        flag 3 (0x8L): viewModel.themeColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
