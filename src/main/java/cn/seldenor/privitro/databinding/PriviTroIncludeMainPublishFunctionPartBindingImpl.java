/*
 * Copies four String ObservableFields of PriviTroMainViewModel into six text views and keeps them
 * current. All pending work is held in the bit mask mDirtyFlags: bits 1, 2, 4 and 8 mark the four
 * observed fields, 16 marks a new view model, and 32 marks a full refresh. setViewModel,
 * invalidateAll and the change handlers only set bits, and a rebind then follows. executeBindings
 * takes and clears the mask under the lock, re-reads and re-registers just the fields whose bits
 * are set, and writes only the views those bits cover.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.seldenor.privitro.R;
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import cn.seldenor.privitro.BR;

/**
 * Observer slots 0 to 3 hold pickupTimeText, startAddress, endAddress and contactName, in that
 * order. onFieldChange dispatches on the same slot numbers, so each slot, its handler and its
 * dirty bit must stay aligned.
 */
public class PriviTroIncludeMainPublishFunctionPartBindingImpl extends PriviTroIncludeMainPublishFunctionPartBinding {
    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 63 of the bindings array. Slots 0 to 6 (the root and the six
     * text-bound views) are absent because mapBindings finds those views by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits, accessed under synchronized(this) everywhere except the constructor's
     * first assignment; 0 means the views are up to date.
     */
    public long mDirtyFlags;

    // View ids without expressions, mapped to their index in the bindings array
    static {
        // Every index must be unique and below 64, the array size given to mapBindings. The
        // constructor casts each slot to a fixed view type, so moving an id to another index
        // breaks those casts.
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
        sViewsWithIds.put(R.id.btn_special_car_main_publish_order, 46);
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
        sViewsWithIds.put(R.id.tv_btn_special_car_main_publish_order, 63);
    }

    /**
     * i is the observer slot of the field that changed and i2 is its property id. Slots outside 0
     * to 3 return false, so such a change triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            // The slot number decides which handler runs, whatever the handler's name: slot 0,
            // pickupTimeText, sets bit 1; slot 1, startAddress, sets bit 2; slot 2, endAddress,
            // sets bit 4; slot 3, contactName, sets bit 8.
            case 0:
                return onChangeViewModelAppointmentTime((ObservableField) obj, i2);
            case 1:
                return onChangeViewModelPassengerName((ObservableField) obj, i2);
            case 2:
                return onChangeViewModelPrice((ObservableField) obj, i2);
            case 3:
                return onChangeViewModelEstimatedAmount((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    /**
     * mapBindings fills a 64-slot array from the inflated tree, and the other constructor casts
     * each slot to its view type.
     */
    public PriviTroIncludeMainPublishFunctionPartBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 64, sIncludes, sViewsWithIds));
    }

    public PriviTroIncludeMainPublishFunctionPartBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts follow the superclass parameters by position: for example, objArr[14] becomes
        // barrierAppointmentTimeTextRight and objArr[1] becomes tvMainPublishOrderAppointmentTime.
        // The 4 is the number of observer slots used in executeBindings.
        super(dataBindingComponent, view, 4, (Barrier) objArr[14], (Barrier) objArr[42], (Barrier) objArr[39], (Barrier) objArr[19], (Button) objArr[46], (ConstraintLayout) objArr[0], (Group) objArr[21], (Group) objArr[11], (Group) objArr[7], (Group) objArr[16], (Group) objArr[47], (Group) objArr[36], (Group) objArr[50], (Guideline) objArr[37], (Guideline) objArr[10], (Guideline) objArr[57], (Guideline) objArr[56], (AppCompatImageView) objArr[15], (AppCompatImageView) objArr[27], (AppCompatImageView) objArr[24], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[34], (AppCompatImageView) objArr[43], (AppCompatImageView) objArr[18], (AppCompatImageView) objArr[31], (AppCompatImageView) objArr[40], (AppCompatImageView) objArr[59], (AppCompatImageView) objArr[52], (AppCompatImageView) objArr[20], (SpinKitView) objArr[49], (RecyclerView) objArr[44], (TabLayout) objArr[8], (AppCompatTextView) objArr[63], (TextView) objArr[28], (TextView) objArr[25], (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[62], (AppCompatTextView) objArr[54], (AppCompatTextView) objArr[53], (AppCompatTextView) objArr[58], (AppCompatTextView) objArr[60], (AppCompatTextView) objArr[55], (View) objArr[48], (View) objArr[35], (View) objArr[26], (View) objArr[29], (View) objArr[23], (View) objArr[22], (View) objArr[12], (View) objArr[45], (View) objArr[33], (View) objArr[17], (View) objArr[30], (View) objArr[32], (View) objArr[38], (View) objArr[9], (View) objArr[61], (View) objArr[51], (View) objArr[41]);
        // Every bit is set for the moment; invalidateAll below narrows the mask to 32.
        this.mDirtyFlags = -1L;
        // mapBindings found slots 0 to 6 by their tags, and after that use the tags are cleared.
        this.rootLayout.setTag(null);
        this.tvMainPublishOrderAppointmentTime.setTag(null);
        this.tvMainPublishOrderPassengerCount.setTag(null);
        this.tvMainPublishOrderPassengerNameSelect.setTag(null);
        this.tvMainPublishOrderPassengerNameText.setTag(null);
        this.tvMainPublishOrderStartAddress.setTag(null);
        this.tvMainPublishOrderTimeText.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(view);
        // Bit 32 ensures the first pass writes every bound view even if setViewModel is never
        // called, and in that case each view gets null text.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable PriviTroMainViewModel priviTroMainViewModel) {
        this.mViewModel = priviTroMainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String str;
        String str2;
        String str3;
        String str4 = null;
        long j;
        // The mask is read and cleared in one locked step, so a change that arrives while bindings
        // run sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read after the snapshot. A null model makes every observed field, and so every string,
        // null.
        PriviTroMainViewModel priviTroMainViewModel = this.mViewModel;
        // 63 is the union of all six bits; if none is set, all four strings stay null and no view
        // is written below.
        if ((63 & j) != 0) {
            // 49 = 32 | 16 | 1: a full refresh, a new model, or a change to pickupTimeText.
            if ((j & 49) != 0) {
                ObservableField<String> pickupTimeText = priviTroMainViewModel != null ? priviTroMainViewModel.getPickupTimeText() : null;
                // Points slot 0 at the current field and drops the listener on any earlier one; a
                // null field just leaves the slot unregistered.
                updateRegistration(0, pickupTimeText);
                str = pickupTimeText != null ? pickupTimeText.get() : null;
            } else {
                str = null;
            }
            // 50 = 32 | 16 | 2, covering startAddress in slot 1.
            if ((j & 50) != 0) {
                ObservableField<String> startAddress = priviTroMainViewModel != null ? priviTroMainViewModel.getStartAddress() : null;
                updateRegistration(1, startAddress);
                str2 = startAddress != null ? startAddress.get() : null;
            } else {
                str2 = null;
            }
            // 52 = 32 | 16 | 4, covering endAddress in slot 2.
            if ((j & 52) != 0) {
                ObservableField<String> endAddress = priviTroMainViewModel != null ? priviTroMainViewModel.getEndAddress() : null;
                updateRegistration(2, endAddress);
                str3 = endAddress != null ? endAddress.get() : null;
            } else {
                str3 = null;
            }
            // 56 = 32 | 16 | 8, covering contactName in slot 3; str4 was initialised to null, so
            // it stays null when the field or model is missing.
            if ((j & 56) != 0) {
                ObservableField<String> contactName = priviTroMainViewModel != null ? priviTroMainViewModel.getContactName() : null;
                updateRegistration(3, contactName);
                if (contactName != null) {
                    str4 = contactName.get();
                }
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        // The write masks repeat the read masks, so a view only takes a value read in this pass.
        // For example, j = 2 fails 49, 52 and 56 and passes only 50, so only
        // tvMainPublishOrderStartAddress is rewritten.
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvMainPublishOrderAppointmentTime, str);
            TextViewBindingAdapter.setText(this.tvMainPublishOrderTimeText, str);
        }
        // The endAddress text goes to tvMainPublishOrderPassengerCount.
        if ((52 & j) != 0) {
            TextViewBindingAdapter.setText(this.tvMainPublishOrderPassengerCount, str3);
        }
        // The contactName value fills both passenger-name views.
        if ((j & 56) != 0) {
            TextViewBindingAdapter.setText(this.tvMainPublishOrderPassengerNameSelect, str4);
            TextViewBindingAdapter.setText(this.tvMainPublishOrderPassengerNameText, str4);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.tvMainPublishOrderStartAddress, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((PriviTroMainViewModel) obj);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Only BR._all counts, the id an ObservableField reports when its value is set. Returning true
     * tells ViewDataBinding the binding is dirty so that it requests a rebind.
     */
    private boolean onChangeViewModelAppointmentTime(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as above, for slot 1 and bit 2.
     */
    private boolean onChangeViewModelPassengerName(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Same rule, for slot 2 and bit 4.
     */
    private boolean onChangeViewModelPrice(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Same rule, for slot 3 and bit 8.
     */
    private boolean onChangeViewModelEstimatedAmount(ObservableField<String> observableField, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
