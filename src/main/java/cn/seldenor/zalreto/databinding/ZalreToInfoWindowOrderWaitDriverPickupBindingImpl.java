/*
 * Keeps one text view of the wait-for-driver info window in step with an OrderMapViewModel.
 * Calling setViewModel, or changing any of the four observables that the model exposes, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, re-reads
 * all four values, re-registers listeners on the current observables and passes the values to one
 * binding adapter together. The flag word is shared between callers and the binding pass, and it
 * is read and written only while holding the object's lock.
 */
package cn.seldenor.zalreto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.zalreto.BR;

public class ZalreToInfoWindowOrderWaitDriverPickupBindingImpl extends ZalreToInfoWindowOrderWaitDriverPickupBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id, and each is mapped to its slot in the bindings array. Slots
        // 0 and 1 are found by their binding tags instead. The numbers must match the casts in the
        // three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_window_order_wait_driver_title, 2);
        sViewsWithIds.put(R.id.guideline_info_window_order_wait_driver_pickup_bottom, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public ZalreToInfoWindowOrderWaitDriverPickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of four views, indexed as in
        // sViewsWithIds and by the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ZalreToInfoWindowOrderWaitDriverPickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, one for each registration slot 0–3 used
        // in executeBindings. In the bindings array, slot 0 is the root, 3 is the guideline and 2
        // is the title.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags these views carried for binding lookup are cleared once the views are held in
        // fields.
        this.orderWaitDrverPickupInfoContent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills in the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, but executeBindings tests the whole 0x3f mask, so this one
                // bit is enough to recompute every value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller knows the variable was not taken here.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 records the new model. The observables themselves are re-read and
            // re-registered in executeBindings, so a null model unbinds all four listeners there.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is textSize, 1 is estimateText,
        // 2 is the string array and 3 is the colour. The casts rely on that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEstimateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEstimateArray((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        // Only a whole-value change marks the flag, which is BR._all as reported by set() on an
        // ObservableInt or ObservableField. Returning true asks for a rebind; returning false
        // ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateText(androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateArray(androidx.databinding.ObservableField<java.lang.String[]> ViewModelEstimateArray, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ViewModelTextSize = null;
        java.lang.String ViewModelEstimateText = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateText1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextSize = 0;
        java.lang.String[] javaLangStringArrayViewModelEstimateText = null;
        cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt ViewModelPrimaryColor = null;
        androidx.databinding.ObservableField<java.lang.String[]> ViewModelEstimateArray = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryColor1 = 0;

        // Every flag from 0x1 to 0x20 lies inside 0x3f. For example, a change to estimateText
        // alone (0x2) still reads and passes all four values.
        if ((dirtyFlags & 0x3fL) != 0) {

                // With no model, all four observables stay null. The text and array then stay
                // null, and size and colour fall back to 0.
                if (viewModel != null) {
                    // read ViewModel.textSize
                    ViewModelTextSize = viewModel.getTextSize();
                    // read ViewModel.estimateText
                    ViewModelEstimateText1 = viewModel.getEstimateText();
                    // read ViewModel.estimateArray
                    ViewModelEstimateArray = viewModel.getEstimateValues();
                    // read ViewModel.primaryColor
                    ViewModelPrimaryColor = viewModel.getTextColor();
                }

                // Each call moves the listener for its slot to the current observable and drops
                // the one from a replaced model. Passing null leaves the slot unwatched.
                updateRegistration(0, ViewModelTextSize);
                updateRegistration(1, ViewModelEstimateText1);
                updateRegistration(2, ViewModelEstimateArray);
                updateRegistration(3, ViewModelPrimaryColor);


                // Unboxed to plain ints here because the adapter takes int values for colour and
                // size.
                if (ViewModelTextSize != null) {
                    // read ViewModel.textSize.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextSize = ViewModelTextSize.get();
                }
                if (ViewModelEstimateText1 != null) {
                    // read ViewModel.estimateText.get()
                    ViewModelEstimateText = ViewModelEstimateText1.get();
                }
                if (ViewModelEstimateArray != null) {
                    // read ViewModel.estimateArray.get()
                    javaLangStringArrayViewModelEstimateText = ViewModelEstimateArray.get();
                }
                if (ViewModelPrimaryColor != null) {
                    // read ViewModel.primaryColor.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryColor1 = ViewModelPrimaryColor.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3fL) != 0) {
            // The adapter receives text, string array, colour and size together. A change to any
            // one of them therefore reaches the view along with the other three as read in the
            // same pass.
            ViewBindingAdapters.setTargetColorAndSizeToArrayText(this.mboundView1, ViewModelEstimateText, javaLangStringArrayViewModelEstimateText, androidxDatabindingViewDataBindingSafeUnboxViewModelPrimaryColor1, androidxDatabindingViewDataBindingSafeUnboxViewModelTextSize);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textSize
        flag 1 (0x2L): viewModel.estimateText
        flag 2 (0x4L): viewModel.estimateArray
        flag 3 (0x8L): viewModel.primaryColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
