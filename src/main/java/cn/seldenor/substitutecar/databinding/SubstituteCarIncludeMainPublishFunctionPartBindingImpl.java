/*
 * Keeps the publish-panel text views in step with a SubstituteCarMainViewModel. The constructor
 * maps the inflated tree into a 64-slot array, hands the slots to the parent class and schedules a
 * first bind. Pending work lives in one long of dirty bits. setViewModel sets the model bit, and
 * each of the model's four observable string fields sets its own bit when it changes.
 * executeBindings consumes the bits, reads only the fields whose bit (or the model or full-refresh
 * bit) is set, re-registers listeners on them and writes their values into the matching text
 * views. Listener ids 0 to 3 belong to the fields, 0x10 to the model and 0x20 to a full refresh.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.substitutecar.R;

import cn.seldenor.substitutecar.BR;

/**
 * Adds the dirty-flag tracking, field listeners and text updates on top of the view fields kept by
 * the parent class.
 */
public class SubstituteCarIncludeMainPublishFunctionPartBindingImpl extends SubstituteCarIncludeMainPublishFunctionPartBinding  {

    /**
     * This layout declares no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 63 come from this table,
        // and slots 0 to 6 hold the root and the six text views that take bound text, together
        // filling the 64 slots given to mapBindings. The second constructor reads each slot back
        // by these same numbers, so a new view needs an unused slot here, a matching cast there
        // and a larger size in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_main_publish_order_function_part, 7);
        sViewsWithIds.put(R.id.tab_layout_main_publish_order_type, 8);
        sViewsWithIds.put(R.id.view_main_publish_order_top_divider, 9);
        sViewsWithIds.put(R.id.guideline_main_publish_order_horizontal_center, 10);
        sViewsWithIds.put(R.id.group_main_publish_order_appointment_time, 11);
        sViewsWithIds.put(R.id.view_main_publish_order_appointment_time_bg, 12);
        sViewsWithIds.put(R.id.iv_main_publish_order_appointment_time_icon, 13);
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
        sViewsWithIds.put(R.id.btn_substitute_car_main_publish_order, 46);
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
        sViewsWithIds.put(R.id.tv_btn_substitute_car_main_publish_order, 63);
    }
    /**
     * Bit set of pending work; the bit meanings are listed in the flag mapping at the end of the
     * class. It starts at -1, with every bit set, and the constructor's invalidateAll call
     * replaces that with 0x20 before any bind runs. Every read and write happens under
     * synchronized(this), because field setters, and so the listeners that set these bits, can run
     * on any thread.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree under root and fills a 64-entry array. Views listed in
     * sViewsWithIds go to their mapped slots, and the remaining bound views go to slots 0 to 6.
     */
    public SubstituteCarIncludeMainPublishFunctionPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in the parent's parameter order.
     * A slot number that disagrees with sViewsWithIds either throws ClassCastException here or
     * stores the wrong view in a field. The 4 is the number of observable fields this class
     * listens to.
     */
    public SubstituteCarIncludeMainPublishFunctionPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the marker tags on the root and on the six bound text views (slots 0 to 6), which
        // located those views while the array was built.
        this.rootLayout.setTag(null);
        this.tvMainPublishOrderAppointmentTime.setTag(null);
        this.tvMainPublishOrderAppointmentTimeText.setTag(null);
        this.tvMainPublishOrderEndAddress.setTag(null);
        this.tvMainPublishOrderEndAddressText.setTag(null);
        this.tvMainPublishOrderPassengerName.setTag(null);
        this.tvMainPublishOrderStartAddress.setTag(null);
        // Stores this binding as the root's tag. That tag is how DataBindingUtil finds an existing
        // binding for the view instead of making a new one.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes all six text views even
        // before a model is set; with no model, they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask checked in executeBindings (0x3f, 0x31, 0x32, 0x34,
                // 0x38), so this one bit triggers every read and write block. Assigning it, rather
                // than OR-ing it in, therefore loses no pending work.
                mDirtyFlags = 0x20L;
        }
        // Schedules a pass instead of binding at once, so several changes in a row are applied
        // together in one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending; only executeBindings
            // returns the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and reports false. A value
        // of the wrong class for viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel ViewModel) {
        // The field is written before the flag, the notification and the rebind, so that each of
        // them sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four field masks, so a new model, or null, makes executeBindings
            // re-read all four fields and re-register their listeners against the new model's
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent class calls this with the id under which a field was registered in
        // executeBindings. Ids 0 to 3 go to the four handlers, and any other id returns false,
        // meaning nothing became dirty; true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id sent for a whole-value change such as ObservableField.set;
     * any other property id marks nothing and returns false. Bit 0x1 matches only the 0x31 blocks,
     * so only the two text views fed from getDepartureTime are rewritten.
     */
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelRouteDriverTimeResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, with bit 0x2. The 0x32 write block then rewrites
     * tvMainPublishOrderPassengerName alone.
     */
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x4, which leads only to tvMainPublishOrderAppointmentTimeText being
     * rewritten.
     */
    private boolean onThirdFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule with bit 0x8, which rewrites tvMainPublishOrderEndAddress and
     * tvMainPublishOrderEndAddressText.
     */
    private boolean onFourthFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderAddress, int fieldId) {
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
        // Takes and clears the pending bits in one locked step. A field that changes while the
        // views are being written sets fresh bits, which drive the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> ViewModelRouteDriverTimeResult = null;
        java.lang.String ViewModelRouteDriverTimeResultGet = null;
        // The model is read once into a local, so a setViewModel call made during this pass cannot
        // mix two models in one run; that call sets 0x10 and schedules another pass.
        cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress = null;
        java.lang.String ViewModelStartAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress = null;
        java.lang.String ViewModelEndAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOrderAddress = null;
        java.lang.String ViewModelOrderAddressGet = null;

        // 0x3f is the union of all six bits, so the reads are skipped only when nothing at all is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked case: after setViewModel, dirtyFlags is 0x10, and 0x10 & 0x31 is nonzero, so
            // this block runs, as do the three below, since each of their masks contains 0x10 and
            // 0x20. After a lone departure-time change, dirtyFlags is 0x1, so only this block and
            // its matching write block run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.routeDriverTimeResult
                    ViewModelRouteDriverTimeResult = viewModel != null ? viewModel.getDepartureTime() : null;
                    // Points listener slot 0 at the current field object. When the model or its
                    // getter yields null, the slot is cleared, and no change events arrive for it
                    // until a later pass registers a field again.
                    updateRegistration(0, ViewModelRouteDriverTimeResult);


                    // A null field leaves the string null, and the write block then sets null
                    // text.
                    if (ViewModelRouteDriverTimeResult != null) {
                        // read viewModel.routeDriverTimeResult.get()
                        ViewModelRouteDriverTimeResultGet = ViewModelRouteDriverTimeResult.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel.startAddress
                    ViewModelStartAddress = viewModel != null ? viewModel.getStartAddress() : null;
                    // Slot 1 is the getStartAddress field; its changes arrive as id 1 and set bit
                    // 0x2.
                    updateRegistration(1, ViewModelStartAddress);


                    if (ViewModelStartAddress != null) {
                        // read viewModel.startAddress.get()
                        ViewModelStartAddressGet = ViewModelStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel.endAddress
                    ViewModelEndAddress = viewModel != null ? viewModel.getEndAddress() : null;
                    // Slot 2 is the getEndAddress field; its changes set bit 0x4.
                    updateRegistration(2, ViewModelEndAddress);


                    if (ViewModelEndAddress != null) {
                        // read viewModel.endAddress.get()
                        ViewModelEndAddressGet = ViewModelEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.orderAddress
                    ViewModelOrderAddress = viewModel != null ? viewModel.getPassengerName() : null;
                    // Slot 3 holds the getPassengerName field, so its changes set bit 0x8 and
                    // reach the 0x38 write block.
                    updateRegistration(3, ViewModelOrderAddress);


                    if (ViewModelOrderAddress != null) {
                        // read viewModel.orderAddress.get()
                        ViewModelOrderAddressGet = ViewModelOrderAddress.get();
                    }
            }
        }
        // Writes happen outside the lock and only for masks that were dirty.
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals what it
        // already shows, so a full refresh does not reset unchanged views. Both views in this
        // block take the same getDepartureTime string.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPublishOrderAppointmentTime, ViewModelRouteDriverTimeResultGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPublishOrderStartAddress, ViewModelRouteDriverTimeResultGet);
        }
        // Only tvMainPublishOrderAppointmentTimeText is fed from the getEndAddress value.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPublishOrderAppointmentTimeText, ViewModelEndAddressGet);
        }
        // Both views take the getPassengerName value.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPublishOrderEndAddress, ViewModelOrderAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPublishOrderEndAddressText, ViewModelOrderAddressGet);
        }
        // tvMainPublishOrderPassengerName shows the getStartAddress value; with no model or a null
        // field, it gets null text.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainPublishOrderPassengerName, ViewModelStartAddressGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.routeDriverTimeResult
        flag 1 (0x2L): viewModel.startAddress
        flag 2 (0x4L): viewModel.endAddress
        flag 3 (0x8L): viewModel.orderAddress
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
