/*
 * Keeps the two estimate text views of the wait-for-response info window in step with an
 * OrderMapViewModel. Each of the two observables read from the model has its own dirty bit, while
 * setViewModel and invalidateAll set bits shared by both. executeBindings therefore re-reads and
 * sets only the text whose inputs changed. Flags are taken and cleared under the object's lock,
 * and listeners move to the current observables on each pass.
 */
package cn.seldenor.zalreto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;

import cn.seldenor.zalreto.BR;

public class ZalreToInfoWindowOrderWaitResponseBindingImpl extends ZalreToInfoWindowOrderWaitResponseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3, 4 and 5 are found by id. The root and both bound text views (slots 0–2) carry
        // binding tags instead. The numbers must match the casts in the three-argument
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_wait_response_info_window_tip, 3);
        sViewsWithIds.put(R.id.tv_order_wait_response_info_window_ver, 4);
        sViewsWithIds.put(R.id.guideline_info_window_order_wait_response_bottom, 5);
    }

    public ZalreToInfoWindowOrderWaitResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ZalreToInfoWindowOrderWaitResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 for the primary text observable and slot 1 for the
        // secondary one. The views go to the superclass as root, guideline, primary, tip,
        // secondary and version, taken by their array slots.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.orderInfoOrderWaitResponseContent.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 falls in both masks, 0xd and 0xe, so a full invalidation updates both
                // text views.
                mDirtyFlags = 0x8L;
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
            // Flag 4 is also in both masks. A new or null model therefore re-reads both
            // observables and moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots given to updateRegistration below, and the casts rely
        // on that.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEstimateTextPrimary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEstimateTextSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEstimateTextPrimary(androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateTextPrimary, int fieldId) {
        // Only BR._all, the id that ObservableField.set reports, marks a flag. Returning true asks
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimateTextSecondary(androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateTextSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change during the pass then marks
            // a new bit for the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEstimateTextPrimary = null;
        java.lang.String viewModelEstimateTextSecondary = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateTextPrimary = null;
        cn.seldenor.zalreto.ui.orderdetail.map.OrderMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEstimateTextSecondary = null;

        // The 0xd mask covers the primary text, the model and full invalidation. For example, if
        // only the secondary value changes, flags are 0x2. Since 0x2 & 0xd is 0, this block and
        // the primary setText are skipped. Since 0x2 & 0xe is 0x2, only the secondary text is read
        // and set.
        if ((dirtyFlags & 0xdL) != 0) {



                // The primary text comes from getEstimatedTime. With no model, the observable
                // stays null, its listener slot is cleared and the text passed on is null.
                if (viewModel != null) {
                    // read ViewModel.estimateTextPrimary
                    ViewModelEstimateTextPrimary = viewModel.getEstimatedTime();
                }

                updateRegistration(0, ViewModelEstimateTextPrimary);


                if (ViewModelEstimateTextPrimary != null) {
                    // read ViewModel.estimateTextPrimary.get()
                    viewModelEstimateTextPrimary = ViewModelEstimateTextPrimary.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read ViewModel.estimateTextSecondary
                    ViewModelEstimateTextSecondary = viewModel.getTimeUnit();
                }

                updateRegistration(1, ViewModelEstimateTextSecondary);


                if (ViewModelEstimateTextSecondary != null) {
                    // read ViewModel.estimateTextSecondary.get()
                    viewModelEstimateTextSecondary = ViewModelEstimateTextSecondary.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view is written only under the same mask that read its value. The string passed
            // is therefore never a leftover null from a block that was skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, viewModelEstimateTextPrimary);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, viewModelEstimateTextSecondary);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.estimateTextPrimary
        flag 1 (0x2L): viewModel.estimateTextSecondary
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
