/*
 * Implements the order-hint binding, whose only view with a binding expression is hintText, fed
 * from four observables on an IRentCarMainViewModel. setViewModel and the observable callbacks set
 * bits in mDirtyFlags. executeBindings then re-reads all four values whenever any bit is set and
 * passes them in one call to ViewBindingAdapters.setTargetColorAndSizeText. There are no click
 * handlers and no included layouts.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;

public class RentCarIRentCarMainOrderHintBindingImpl extends RentCarIRentCarMainOrderHintBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three id-only views are found by id and placed in
        // slots 2 to 4 of the 5-entry bindings array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.rent_car_i_rent_car_main_oder_hint_icon, 2);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.rent_car_i_rent_car_main_order_hint_vertical_line, 3);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.rent_car_i_rent_car_main_oder_hint_right_arrow, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RentCarIRentCarMainOrderHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RentCarIRentCarMainOrderHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x20 set, so the first executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 outright. executeBindings tests only mask 0x3f, which includes
                // 0x20, so this alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * There is no included binding here, so only this binding's own bits count.
     */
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
            setViewModel((cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10. The next pass re-reads the four observables from the new model and moves each
     * registration onto them, or unregisters all four when the model is null.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 is getStatus, 1 getSubtitle, 2
     * getTitle and 3 getOrderCount. A true return requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onOrderCountChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId equals BR._all; any other id reports no change.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onStatusChanged, for slot 1 and bit 0x2.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8; like every bit here, it triggers the full 0x3f branch.
     */
    private boolean onOrderCountChanged(androidx.databinding.ObservableInt ViewModelOrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * A single mask, 0x3f, guards all the work, so any change refreshes everything. Example: when
     * the order count observable notifies, bit 0x8 is set and 0x8 & 0x3f is nonzero. All four
     * getters run again, and setTargetColorAndSizeText receives subtitle, title, order count and
     * status, in that order.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during this pass schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        int viewModelStatusGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelOrderCountGet = 0;
        cn.seldenor.rent.car.ui.fragment.irental.IRentCarMainViewModel viewModel = mViewModel;

        // When the view model is null, all four registrations are cleared and the adapter gets
        // null for both strings and 0 for both ints.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableInt viewModelStatus = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
            androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            androidx.databinding.ObservableInt viewModelOrderCount = null;

                    if (viewModel != null) {
                        // read ViewModel.status
                        viewModelStatus = viewModel.getStatus();
                        // read ViewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read ViewModel.orderCount
                        viewModelOrderCount = viewModel.getOrderCount();
                    }
                    // All four slots are re-registered together, which drops the observers on any
                    // earlier view model's objects.
                    updateRegistration(0, viewModelStatus);
                    updateRegistration(1, viewModelSubtitle);
                    updateRegistration(2, viewModelTitle);
                    updateRegistration(3, viewModelOrderCount);


                    if (viewModelStatus != null) {
                        // read ViewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
                    if (viewModelSubtitle != null) {
                        // read ViewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
                    if (viewModelTitle != null) {
                        // read ViewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
                    if (viewModelOrderCount != null) {
                        // read ViewModel.orderCount.get()
                        viewModelOrderCountGet = viewModelOrderCount.get();
                    }
        }
        // Repeats the previous mask, so the adapter runs on every pass that read values.
        if ((dirtyFlags & 0x3fL) != 0) {

            ViewBindingAdapters.setTargetColorAndSizeText(this.hintText, viewModelSubtitleGet, viewModelTitleGet, viewModelOrderCountGet, viewModelStatusGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.orderCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
