/*
 * Binds the vehicle-condition screen's views to a CarRentalVehicleConditionViewModel. Four text
 * views show the take and return mileage and remarks, and a Group is hidden or shown from the view
 * model's return status. Setting the view model, or a change in one of its observables, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits,
 * reads only the observables whose bits are set, re-registers them for change callbacks and writes
 * the new values to the views. An included title-bar binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.modulecommon.R;

import cn.seldenor.car.rental.BR;

/**
 * Beyond the base class views, holds only the root layout and the Group whose visibility follows
 * the return status.
 */
public class CarRentalActivityVehicleConditionBindingImpl extends CarRentalActivityVehicleConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    static {
        // Seventeen slots match the count passed to mapBindings; the included header title bar
        // sits inside the view in slot 0 and its binding is stored in slot 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[]{"include_common_header_title_bar"}, new int[]{6}, new int[]{R.layout.include_common_header_title_bar});
        // Views found by resource id rather than by binding tag, each mapped to the array slot the
        // constructor reads, slots 7 to 16.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(cn.seldenor.car.rental.R.id.constraint_condition, 7);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.tv_departure_details_title, 8);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.tv_departure_details_mileage_text, 9);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.tv_departure_details_content, 10);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.recycler_departure_details_vehicle_photo, 11);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.constraint_return_the_car, 12);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.tv_return_the_car_title, 13);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.tv_return_the_car_mileage_text, 14);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.tv_return_the_car_content, 15);
        sparseViewIds.put(cn.seldenor.car.rental.R.id.recycler_return_the_car_vehicle_photo, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView3;

    public CarRentalActivityVehicleConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-element array, which the
        // three-argument constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, sparseViewIds));
    }
    public CarRentalActivityVehicleConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, that onFieldChange dispatches on.
        // The slot order here must match the base class constructor's parameter order, or views
        // land in the wrong fields or fail the cast.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These views were located by their binding tags during mapBindings; the tags are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.takeMileageText.setTag(null);
        this.takeRemarkText.setTag(null);
        this.returnMileageText.setTag(null);
        this.returnRemarkText.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x80 alone is enough: every mask tested in executeBindings contains it,
                // so the next pass re-reads all five observables.
                mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own dirty state, so it has to be invalidated
        // separately.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because change callbacks write mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending for this binding.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false,
        // telling the caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every field mask in executeBindings, so a new view model makes
            // all five observables be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
        titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used in updateRegistration: 0 is the return status, 1 the return
        // remark, 3 the take remark, 4 the take mileage and 5 the return mileage, while 2 is the
        // title bar. Unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReturnStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitleBarBinding((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelDepartureText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMileageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReturnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReturnStatus(androidx.databinding.ObservableInt ViewModelReturnStatus, int fieldId) {
        // Observable set calls notify with BR._all, so only a whole-value change marks the bit;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies outside the 0xfb mask in executeBindings, so a title bar change rebinds no view
     * of this layout; the included binding is executed at the end of each pass anyway.
     */
    private boolean onChangeTitleBarBinding(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartureText(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartureText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelMileageText(androidx.databinding.ObservableField<java.lang.String> ViewModelMileageText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturnText(androidx.databinding.ObservableField<java.lang.String> ViewModelReturnText, int fieldId) {
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelReturnStatusInt0 = 0;
        boolean booleanViewModelReturnStatusInt00 = false;
        int viewModelReturnStatusVisibility = 0;
        java.lang.String viewModelReturnRemarkViewModelGet = null;
        java.lang.String viewModelTakeRemarkViewModelGet = null;
        java.lang.String viewModelTakeMileageViewModelGet = null;
        java.lang.String viewModelReturnMileageViewModelGet = null;
        androidx.databinding.ObservableInt viewModelReturnStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReturnRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTakeMileage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReturnMileage = null;

        // Snapshot and clear in one locked step, so a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.seldenor.car.rental.ui.activity.condition.CarRentalVehicleConditionViewModel viewModel = mViewModel;
        // 0xfb is every bit from 0 to 7 except the title bar bit 0x4, so a pass caused only by the
        // title bar skips all view model reads.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xc1 covers a return status change, a new view model and invalidateAll. Example: a
            // status of 0 gives View.GONE, while a status of 2 leaves visibility at its initial 0,
            // which is View.VISIBLE. A null view model or null observable leaves the int at 0 and
            // so also hides the group.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnStatus
                        viewModelReturnStatus = viewModel.getReturnStatus();
                    }
                    // Points the change listener for id 0 at the current observable, so
                    // onFieldChange case 0 fires when it changes, including after the view model
                    // is replaced.
                    updateRegistration(0, viewModelReturnStatus);


                    if (viewModelReturnStatus != null) {
                        // read viewModel.returnStatus.get()
                        viewModelReturnStatusInt0 = viewModelReturnStatus.get();
                    }


                    // read (viewModel.returnStatus.get()) == (0)
                    booleanViewModelReturnStatusInt00 = (viewModelReturnStatusInt0) == (0);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(booleanViewModelReturnStatusInt00) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // the group is hidden while the return status is 0
                    if (booleanViewModelReturnStatusInt00) {
                        viewModelReturnStatusVisibility = View.GONE;
                    }
            }
            // 0xc2 selects the return remark, registered as id 1 and shown in returnRemarkText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnRemark
                        viewModelReturnRemark = viewModel.getReturnRemark();
                    }
                    updateRegistration(1, viewModelReturnRemark);


                    if (viewModelReturnRemark != null) {
                        // read viewModel.returnRemark.get()
                        viewModelReturnRemarkViewModelGet = viewModelReturnRemark.get();
                    }
            }
            // 0xc8 selects the take remark, registered as id 3 and shown in takeRemarkText.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeRemark
                        viewModelTakeRemark = viewModel.getTakeRemark();
                    }
                    updateRegistration(3, viewModelTakeRemark);


                    if (viewModelTakeRemark != null) {
                        // read viewModel.takeRemark.get()
                        viewModelTakeRemarkViewModelGet = viewModelTakeRemark.get();
                    }
            }
            // 0xd0 selects the take mileage, registered as id 4 and shown in takeMileageText.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.takeMileage
                        viewModelTakeMileage = viewModel.getTakeMileage();
                    }
                    updateRegistration(4, viewModelTakeMileage);


                    if (viewModelTakeMileage != null) {
                        // read viewModel.takeMileage.get()
                        viewModelTakeMileageViewModelGet = viewModelTakeMileage.get();
                    }
            }
            // 0xe0 selects the return mileage, registered as id 5 and shown in returnMileageText.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.returnMileage
                        viewModelReturnMileage = viewModel.getReturnMileage();
                    }
                    updateRegistration(5, viewModelReturnMileage);


                    if (viewModelReturnMileage != null) {
                        // read viewModel.returnMileage.get()
                        viewModelReturnMileageViewModelGet = viewModelReturnMileage.get();
                    }
            }
        }
        // Views are written only for the groups whose bits were set, using the values read above;
        // with a null view model or observable, the text views receive null.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView3.setVisibility(viewModelReturnStatusVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeMileageText, viewModelTakeMileageViewModelGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.takeRemarkText, viewModelTakeRemarkViewModelGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnMileageText, viewModelReturnMileageViewModelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnRemarkText, viewModelReturnRemarkViewModelGet);
        }
        // The included title bar is executed on every pass, after this layout's own views.
        executeBindingsOn(titleBarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.returnStatus
        flag 1 (0x2L): viewModel.returnRemark
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): viewModel.takeRemark
        flag 4 (0x10L): viewModel.takeMileage
        flag 5 (0x20L): viewModel.returnMileage
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.returnStatus.get() != 0
        flag 9 (0x200L): viewModel.returnStatus.get() == 0
    flag mapping end*/
}
