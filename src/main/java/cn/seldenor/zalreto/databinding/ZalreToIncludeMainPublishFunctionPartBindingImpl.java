/*
 * This is the concrete binding for the publish panel. The constructor resolves all 64 binding
 * slots, clears the tags on the root and on the six text views that carry expressions, and
 * schedules a first full pass. Changes reach the views along one path: setViewModel, or a watched
 * ObservableField, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads only the affected model fields,
 * re-registers listeners on them and writes the strings. Each watched field owns one registration
 * slot from 0 to 3, and that slot number is also its case in onFieldChange.
 */
package cn.seldenor.zalreto.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.zalreto.R;

import cn.seldenor.zalreto.BR;

/**
 * Writes four string fields of ZalreToMainViewModel into six text views and rewrites them when the
 * model or one of those fields changes. Pending work is kept as bits in mDirtyFlags; the flag
 * mapping at the end lists what each bit means.
 */
public class ZalreToIncludeMainPublishFunctionPartBindingImpl extends ZalreToIncludeMainPublishFunctionPartBinding  {

    /**
     * No included sub-layouts are declared, so this is null and mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps a layout id to the slot in the bindings array that receives that view. Slots 7 to
     * 63 come from here. Slot 0 (the root) and slots 1 to 6 (the six text views with binding
     * expressions) are found by their tags instead, which is why the constructor clears exactly
     * those tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_main_publish_order_function_part, 7);
        sViewsWithIds.put(R.id.tab_layout_main_publish_order_type, 8);
        sViewsWithIds.put(R.id.view_main_publish_order_top_divider, 9);
        sViewsWithIds.put(R.id.guideline_main_publish_order_horizontal_center, 10);
        sViewsWithIds.put(R.id.group_main_publish_order_appointment_time, 11);
        sViewsWithIds.put(R.id.view_main_publish_order_appointment_time_bg, 12);
        sViewsWithIds.put(R.id.iv_main_publish_order_appointment_time_icon, 13);
        // For example, this id maps to 14, and the constructor passes bindings[14] first, where it
        // becomes appointmentTimeTextRight.
        sViewsWithIds.put(R.id.barrier_appointment_time_text_right, 14);
        sViewsWithIds.put(R.id.iv_appointment_time_text_arrow, 15);
        sViewsWithIds.put(R.id.group_main_publish_order_passenger_select, 16);
        sViewsWithIds.put(R.id.view_main_publish_order_passenger_select_bg, 17);
        sViewsWithIds.put(R.id.iv_main_publish_order_passenger_select_icon, 18);
        sViewsWithIds.put(R.id.barrier_passenger_name_select_text_right, 19);
        sViewsWithIds.put(R.id.iv_passenger_name_select_text_arrow, 20);
        sViewsWithIds.put(R.id.group_main_publish_order_airport_transfer, 21);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_transfer_model_bg, 22);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_pickup_bg, 23);
        sViewsWithIds.put(R.id.iv_main_publish_order_airport_pickup_icon, 24);
        sViewsWithIds.put(R.id.tv_main_publish_order_airport_pickup_tip, 25);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_drop_off_bg, 26);
        sViewsWithIds.put(R.id.iv_main_publish_order_airport_drop_off_icon, 27);
        sViewsWithIds.put(R.id.tv_main_publish_order_airport_drop_off, 28);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_model_indicator, 29);
        sViewsWithIds.put(R.id.view_main_publish_order_start_address_bg, 30);
        sViewsWithIds.put(R.id.iv_main_publish_order_start_address_icon, 31);
        sViewsWithIds.put(R.id.view_main_publish_order_start_address_bottom_divider, 32);
        sViewsWithIds.put(R.id.view_main_publish_order_end_address_bg, 33);
        sViewsWithIds.put(R.id.iv_main_publish_order_end_address_icon, 34);
        sViewsWithIds.put(R.id.view_main_publish_order_address_dash_line, 35);
        sViewsWithIds.put(R.id.group_main_wait_publish_order_part, 36);
        sViewsWithIds.put(R.id.guideline_main_car_type_horizontal_center, 37);
        sViewsWithIds.put(R.id.view_main_publish_order_time_select_bg, 38);
        sViewsWithIds.put(R.id.barrier_main_publish_order_time_text_end, 39);
        sViewsWithIds.put(R.id.iv_main_publish_order_time_arrow, 40);
        sViewsWithIds.put(R.id.view_main_wait_publish_passenger_select_bg, 41);
        sViewsWithIds.put(R.id.barrier_main_publish_order_passenger_name_text_end, 42);
        sViewsWithIds.put(R.id.iv_main_publish_order_passenger_name_arrow, 43);
        sViewsWithIds.put(R.id.recycler_main_publish_order_car_type_select, 44);
        sViewsWithIds.put(R.id.view_main_publish_order_car_type_bottom_divider, 45);
        sViewsWithIds.put(R.id.btn_taxi_car_main_publish_order, 46);
        sViewsWithIds.put(R.id.group_main_wait_publish_car_type_loading, 47);
        sViewsWithIds.put(R.id.view_main_publish_car_type_loading_bg, 48);
        sViewsWithIds.put(R.id.progress_main_publish_car_type_loading, 49);
        sViewsWithIds.put(R.id.group_main_wait_publish_scan_order_driver_info, 50);
        sViewsWithIds.put(R.id.view_main_scan_order_driver_info_part_bg, 51);
        sViewsWithIds.put(R.id.iv_main_scan_order_expand_icon, 52);
        sViewsWithIds.put(R.id.tv_main_scan_order_driver_license_plate_number, 53);
        sViewsWithIds.put(R.id.tv_main_scan_order_driver_car_type_and_color, 54);
        sViewsWithIds.put(R.id.tv_main_scan_order_estimated_amount, 55);
        sViewsWithIds.put(R.id.guideline_main_scan_order_estimated_amount_start, 56);
        sViewsWithIds.put(R.id.guideline_main_scan_order_driver_info_end, 57);
        sViewsWithIds.put(R.id.tv_main_scan_order_driver_name, 58);
        sViewsWithIds.put(R.id.iv_main_scan_order_driver_service_score_icon, 59);
        sViewsWithIds.put(R.id.tv_main_scan_order_driver_service_score, 60);
        sViewsWithIds.put(R.id.view_main_scan_order_driver_info_bottom_divider, 61);
        sViewsWithIds.put(R.id.tv_main_scan_order_car_type_name, 62);
        sViewsWithIds.put(R.id.tv_btn_taxi_car_main_publish_order, 63);
    }

    /**
     * A slot count of 64 covers every index from 0 to 63 used below. mapBindings walks the view
     * tree once to fill the array, and the three-argument constructor then casts the entries into
     * fields.
     */
    public ZalreToIncludeMainPublishFunctionPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The value 4 is the local field count, one slot for each watched ObservableField. Each cast
     * must line up with the parameter order of the abstract constructor. For example, the seventh
     * view argument, bindings[21], lands in airportTransferGroup.
     */
    public ZalreToIncludeMainPublishFunctionPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.Button) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[57]
            , (androidx.constraintlayout.widget.Guideline) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[41]
            );
        // Once mapBindings has located them, this removes the binding tags from the root and from
        // the six text views that carry expressions.
        this.rootLayout.setTag(null);
        this.appointmentTimeText.setTag(null);
        this.passengerNameText.setTag(null);
        this.estimatedAmountText.setTag(null);
        this.estimatedAmountValue.setTag(null);
        this.carTypeText.setTag(null);
        this.appointmentTimeValue.setTag(null);
        // This stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This sets bit 0x20, which every mask in executeBindings includes, so the first pass
        // reads, registers and writes all four fields.
        invalidateAll();
    }

    /**
     * This assigns 0x20 rather than ORing it in, so any other pending bits are dropped. Nothing is
     * lost, because 0x20 alone selects every block in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * This returns true while any dirty bit is set, which covers the time between a change and the
     * executeBindings call that zeroes mDirtyFlags.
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

    /**
     * This is the generic entry point keyed by BR ids, and only BR.viewModel is accepted. A false
     * return for any other id tells the caller the variable does not belong to this layout. A
     * non-null value of another type passed under BR.viewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.main.ZalreToMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set. Because 0x10 is in all four field masks, the
     * next pass re-reads every field from the new model and re-registers each slot against it, or
     * clears the slot when the model or the field is null. notifyPropertyChanged informs anything
     * observing this binding's bindable viewModel property.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.main.ZalreToMainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot that fired is passed in, and slot numbers follow the updateRegistration calls in
     * executeBindings. Slot 0 holds appointmentTime, slot 1 holds startAddress and goes to
     * onCarTypeChanged, slot 2 holds endAddress and goes to onPassengerNameChanged, and slot 3
     * holds passengerName and goes to onEstimatedAmountChanged. A true result, meaning a bit was
     * set, leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppointmentTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCarTypeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onPassengerNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onEstimatedAmountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot id reports no change and marks nothing dirty.
        return false;
    }
    /**
     * Only the whole-value notification BR._all, which ObservableField.set sends, marks bit 0x1.
     * Any other property id is ignored and returns false.
     */
    private boolean onAppointmentTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAppointmentTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks bit 0x4, the endAddress bit in the flag mapping, so the next pass rewrites
     * passengerNameText.
     */
    private boolean onPassengerNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks bit 0x8 for passengerName, so the next pass rewrites estimatedAmountText and
     * estimatedAmountValue.
     */
    private boolean onEstimatedAmountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This marks bit 0x2 for startAddress, so the next pass rewrites carTypeText only.
     */
    private boolean onCarTypeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and zeroed under the lock, so a change that arrives while views are
     * being written sets a fresh bit and schedules another pass instead of being lost. For
     * example, if only appointmentTime fires, dirtyFlags is 0x1. Then 0x1 & 0x31 is non-zero while
     * the 0x32, 0x34 and 0x38 tests all give zero, so only appointmentTimeText and
     * appointmentTimeValue are rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
        java.lang.String viewModelEndAddress = null;
        java.lang.String viewModelPassengerNameGet = null;
        cn.seldenor.zalreto.ui.main.ZalreToMainViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentTimeText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndAddress1 = null;
        java.lang.String viewModelAppointmentTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassengerName1 = null;
        java.lang.String viewModelCarTypeGet = null;

        // Mask 0x3f covers all six bits. Each inner mask combines one field bit with 0x10 (model
        // replaced) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {



                    // With a null model the getter is skipped, so slot 0 is registered with null,
                    // which clears its listener, and both appointment views later receive null
                    // text.
                    if (viewModel != null) {
                        // read viewModel.appointmentTimeText
                        viewModelAppointmentTimeText1 = viewModel.getAppointmentTime();
                    }
                    // Registering under slot 0 routes this field's changes to
                    // onAppointmentTimeChanged. A different field object replaces the listener on
                    // the previous one.
                    updateRegistration(0, viewModelAppointmentTimeText1);


                    if (viewModelAppointmentTimeText1 != null) {
                        // read viewModel.appointmentTimeText.get()
                        viewModelAppointmentTimeTextGet = viewModelAppointmentTimeText1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    // Registering under slot 1 means later startAddress changes arrive in
                    // onCarTypeChanged and set bit 0x2.
                    updateRegistration(1, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.get()
                        viewModelCarTypeGet = viewModelStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEndAddress1 = viewModel.getEndAddress();
                    }
                    // Registering under slot 2 means later endAddress changes arrive in
                    // onPassengerNameChanged and set bit 0x4.
                    updateRegistration(2, viewModelEndAddress1);


                    if (viewModelEndAddress1 != null) {
                        // read viewModel.endAddress.get()
                        viewModelEndAddress = viewModelEndAddress1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.passengerName
                        viewModelPassengerName1 = viewModel.getPassengerName();
                    }
                    // Registering under slot 3 means later passengerName changes arrive in
                    // onEstimatedAmountChanged and set bit 0x8.
                    updateRegistration(3, viewModelPassengerName1);


                    if (viewModelPassengerName1 != null) {
                        // read viewModel.passengerName.get()
                        viewModelPassengerNameGet = viewModelPassengerName1.get();
                    }
            }
        }
        // All writes come after all reads, and each write uses the same mask as its read block. A
        // view is therefore set only when its value was re-read in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTimeText, viewModelAppointmentTimeTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTimeValue, viewModelAppointmentTimeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // passengerNameText receives the endAddress string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerNameText, viewModelEndAddress);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Both estimated-amount views receive the passengerName string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedAmountText, viewModelPassengerNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedAmountValue, viewModelPassengerNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // carTypeText receives the startAddress string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, viewModelCarTypeGet);
        }
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll replaces this with
     * 0x20 before any pass runs. Every read and write of it in this class happens inside a
     * synchronized(this) block.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appointmentTimeText
        flag 1 (0x2L): viewModel.startAddress
        flag 2 (0x4L): viewModel.endAddress
        flag 3 (0x8L): viewModel.passengerName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
