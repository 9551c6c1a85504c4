/*
 * Keeps one inflated bottom-panel layout in step with thirteen observable fields of a view model,
 * and routes thirteen click callbacks to a listener object. The setters and the observable-change
 * handlers only OR bits into the shared mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, rereads and re-registers only the observables
 * whose own bit or a whole-object bit is set, and writes the matching views. The constructor
 * creates the click callbacks before it calls invalidateAll, and that flag is the only one that
 * attaches them. A click reaches onItemClick with its callback's fixed id and goes to whichever
 * listener is current at that moment.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.privitro.BR;
import app.widget.listener.IndexedClickListener;

import cn.seldenor.privitro.R;

/**
 * Binds the special-car main bottom panel to a PriviTroMainViewModel and a ClickActions
 * listener. It also receives every click routed through IndexedClickListener and dispatches it by
 * numeric id in onItemClick.
 */
public class PriviTroFragmentMainBottomPartBindingImpl extends PriviTroFragmentMainBottomPartBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve, so
     * hasPendingBindings only needs to look at this object's own flags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 68-entry bindings array. Slots 26–67 are views found by
     * id that executeBindings never writes. The root and the tagged views that it does update use
     * slots below 26.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index that the constructor casts. For example,
        // R.id.barrier_appointment_time_text_right goes to slot 32, which is the first Barrier
        // passed to super. R.id.progress_main_publish_car_type_loading goes to 59, which is cast
        // to SpinKitView. If an id is mapped to the wrong slot, the cast throws ClassCastException
        // or the wrong view is handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_main_publish_order_function_part, 26);
        sViewsWithIds.put(R.id.tab_layout_main_publish_order_type, 27);
        sViewsWithIds.put(R.id.view_main_publish_order_top_divider, 28);
        sViewsWithIds.put(R.id.guideline_main_publish_order_horizontal_center, 29);
        sViewsWithIds.put(R.id.group_main_publish_order_appointment_time, 30);
        sViewsWithIds.put(R.id.iv_main_publish_order_appointment_time_icon, 31);
        sViewsWithIds.put(R.id.barrier_appointment_time_text_right, 32);
        sViewsWithIds.put(R.id.iv_appointment_time_text_arrow, 33);
        sViewsWithIds.put(R.id.group_main_publish_order_passenger_select, 34);
        sViewsWithIds.put(R.id.iv_main_publish_order_passenger_select_icon, 35);
        sViewsWithIds.put(R.id.barrier_passenger_name_select_text_right, 36);
        sViewsWithIds.put(R.id.iv_passenger_name_select_text_arrow, 37);
        sViewsWithIds.put(R.id.group_main_publish_order_airport_transfer, 38);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_transfer_model_bg, 39);
        sViewsWithIds.put(R.id.iv_main_publish_order_airport_pickup_icon, 40);
        sViewsWithIds.put(R.id.tv_main_publish_order_airport_pickup_tip, 41);
        sViewsWithIds.put(R.id.iv_main_publish_order_airport_drop_off_icon, 42);
        sViewsWithIds.put(R.id.tv_main_publish_order_airport_drop_off, 43);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_model_indicator, 44);
        sViewsWithIds.put(R.id.iv_main_publish_order_start_address_icon, 45);
        sViewsWithIds.put(R.id.iv_main_publish_order_end_address_icon, 46);
        sViewsWithIds.put(R.id.view_main_publish_order_address_dash_line, 47);
        sViewsWithIds.put(R.id.group_main_wait_publish_order_part, 48);
        sViewsWithIds.put(R.id.guideline_main_car_type_horizontal_center, 49);
        sViewsWithIds.put(R.id.guideline_main_car_type_horizontal_4, 50);
        sViewsWithIds.put(R.id.guideline_main_car_type_horizontal_7, 51);
        sViewsWithIds.put(R.id.iv_main_publish_order_time_arrow, 52);
        sViewsWithIds.put(R.id.iv_main_publish_order_passenger_name_arrow, 53);
        sViewsWithIds.put(R.id.iv_main_publish_orderappointed_driver_arrow, 54);
        sViewsWithIds.put(R.id.recycler_main_publish_order_car_type_select, 55);
        sViewsWithIds.put(R.id.view_main_publish_order_car_type_bottom_divider, 56);
        sViewsWithIds.put(R.id.view_main_publish_order_car_type_bottom_divider2, 57);
        sViewsWithIds.put(R.id.view_main_publish_car_type_loading_bg, 58);
        sViewsWithIds.put(R.id.progress_main_publish_car_type_loading, 59);
        sViewsWithIds.put(R.id.iv_main_publish_load_fail, 60);
        sViewsWithIds.put(R.id.group_main_wait_publish_scan_order_driver_info, 61);
        sViewsWithIds.put(R.id.view_main_scan_order_driver_info_part_bg, 62);
        sViewsWithIds.put(R.id.iv_main_scan_order_expand_icon, 63);
        sViewsWithIds.put(R.id.guideline_main_scan_order_estimated_amount_start, 64);
        sViewsWithIds.put(R.id.guideline_main_scan_order_driver_info_end, 65);
        sViewsWithIds.put(R.id.iv_main_scan_order_driver_service_score_icon, 66);
        sViewsWithIds.put(R.id.view_main_scan_order_driver_info_bottom_divider, 67);
    }
    /**
     * Every callback below is final and built once in the constructor. It is attached to its view
     * only when executeBindings sees flag 0x8000. This one has id 6, is attached to
     * viewFutureOrder, and reaches onFutureOrderClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mFutureOrderCallback;
    /**
     * Id 7, attached to viewSubmitOrder, reaches onSubmitOrderClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mSubmitOrderCallback;
    /**
     * Id 4, attached to viewAirportPickup, reaches onAirportPickupClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mAirportPickupCallback;
    /**
     * Id 5, attached to viewAirportDropOff, reaches onAirportDropOffClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mAirportDropOffCallback;
    /**
     * Id 2, attached to viewAppointTime.
     */
    @Nullable
    public final android.view.View.OnClickListener mAppointTimeCallback;
    /**
     * Id 10, attached to viewDesignatedDriverHelp, reaches onDesignatedDriverHelpClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mDesignatedDriverHelpCallback;
    /**
     * Id 3, attached to viewHelpCall.
     */
    @Nullable
    public final android.view.View.OnClickListener mHelpCallCallback;
    /**
     * Id 8, attached to viewConfirmAppointTime, so it fires the same action as the
     * appointment-time callback.
     */
    @Nullable
    public final android.view.View.OnClickListener mConfirmAppointTimeCallback;
    /**
     * Id 12, attached to tvScanOrder, reaches onScanOrderClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mScanOrderCallback;
    /**
     * Id 11, attached to btnScanReckon.
     */
    @Nullable
    public final android.view.View.OnClickListener mScanReckonButtonCallback;
    /**
     * Id 1, attached to tvOrderInProgressTip. That view's visibility also depends on local field
     * 4, so a GONE tip cannot be clicked.
     */
    @Nullable
    public final android.view.View.OnClickListener mOrderInProgressTipCallback;
    /**
     * Id 13, attached to tvScanReckon, so the text and the button btnScanReckon fire the same
     * action.
     */
    @Nullable
    public final android.view.View.OnClickListener mScanReckonTextCallback;
    /**
     * Id 9, attached to viewConfirmHelpCall, sharing the help-call action with id 3.
     */
    @Nullable
    public final android.view.View.OnClickListener mConfirmHelpCallCallback;

    /**
     * mapBindings walks the root view and fills a 68-slot array, locating views by their binding
     * tags and by the ids in sViewsWithIds. The array is then passed to the second constructor.
     */
    public PriviTroFragmentMainBottomPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its widget type, in the order the base class expects. The 13 passed
     * to super is the number of local observable fields, matching ids 0–12 in onFieldChange and
     * updateRegistration. bindings[0] is the root ConstraintLayout.
     */
    public PriviTroFragmentMainBottomPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[14]
            );
        // Clears the tag on every view that executeBindings writes or attaches a click to, so each
        // view's tag is free again once the view has been located.
        this.btnScanReckon.setTag(null);
        this.layoutMainBottomPart.setTag(null);
        this.tvScanReckon.setTag(null);
        this.tvContactPhone.setTag(null);
        this.tvPublishPickupTime.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvPublishContactName.setTag(null);
        this.tvConfirmContactName.setTag(null);
        this.tvOrderInProgressTip.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvConfirmPickupTime.setTag(null);
        this.tvCarLevelHint.setTag(null);
        this.tvScanCarTypeAndColor.setTag(null);
        this.tvScanLicensePlateNum.setTag(null);
        this.tvScanDriverName.setTag(null);
        this.tvScanServiceSourceAndOrderNumber.setTag(null);
        this.tvScanOrder.setTag(null);
        this.viewAirportDropOff.setTag(null);
        this.viewAirportPickup.setTag(null);
        this.viewDesignatedDriverHelp.setTag(null);
        this.viewAppointTime.setTag(null);
        this.viewSubmitOrder.setTag(null);
        this.viewHelpCall.setTag(null);
        this.viewFutureOrder.setTag(null);
        this.viewConfirmAppointTime.setTag(null);
        this.viewConfirmHelpCall.setTag(null);
        // Stores this binding on the root, so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mFutureOrderCallback = new IndexedClickListener(this, 6);
        // Each IndexedClickListener carries a fixed id that onItemClick switches on. Ids 2 and 8
        // both reach onAppointTimeClick, 3 and 9 both reach onHelpCallClick, and 11 and 13 both
        // reach onScanReckonClick. Id 1 reaches onPublishClick. Reusing or renumbering an id here
        // changes which action a view fires.
        mSubmitOrderCallback = new IndexedClickListener(this, 7);
        mAirportPickupCallback = new IndexedClickListener(this, 4);
        mAirportDropOffCallback = new IndexedClickListener(this, 5);
        mAppointTimeCallback = new IndexedClickListener(this, 2);
        mDesignatedDriverHelpCallback = new IndexedClickListener(this, 10);
        mHelpCallCallback = new IndexedClickListener(this, 3);
        mConfirmAppointTimeCallback = new IndexedClickListener(this, 8);
        mScanOrderCallback = new IndexedClickListener(this, 12);
        mScanReckonButtonCallback = new IndexedClickListener(this, 11);
        mOrderInProgressTipCallback = new IndexedClickListener(this, 1);
        mScanReckonTextCallback = new IndexedClickListener(this, 13);
        mConfirmHelpCallCallback = new IndexedClickListener(this, 9);
        // Runs last, after every callback field is assigned, so the pass triggered by flag 0x8000
        // hands non-null listeners to setOnViewSingleClick.
        invalidateAll();
    }

    /**
     * Schedules a full rebind, with the flag set to invalidateAll as the flag mapping shows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is
                // replaced. Every mask tested in executeBindings contains 0x8000, so the next pass
                // rereads every observable, writes every view and attaches the clicks.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Reports work as pending whenever any flag bit is set. With no included bindings, this
     * object's own flags are the whole answer.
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
     * Accepts the two layout variables by BR id and returns false for any other id, so callers can
     * tell an unknown variable was ignored. A value of the wrong class fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setClickActions((cn.seldenor.privitro.ui.main.bottompart.MainBottomPartFragment.ClickActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.main.PriviTroMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first, then marks bit 0x2000 and asks for a rebind. No mask in
     * executeBindings includes 0x2000. The new listener therefore changes no view and takes effect
     * at the next click, when onItemClick reads mClickActions.
     */
    @Override
    public void setClickActions(@Nullable cn.seldenor.privitro.ui.main.bottompart.MainBottomPartFragment.ClickActions Listener) {
        this.mClickActions = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4000, which every view-model mask in executeBindings contains. A new view model,
     * or null, makes the next pass reread and re-register all thirteen observables. Click
     * listeners are not reattached, because 0x4000 & 0x8000 is 0.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.main.PriviTroMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by the local id it was registered under in
     * executeBindings. A true result marks the binding as needing a rebind. Ids outside 0–12
     * return false and change nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onScanOrderTextChanged((androidx.databinding.ObservableField<cn.seldenor.privitro.model.bean.ScanConfirmOrderTextBean>) object, fieldId);
            case 2 :
                return onDateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onPlateTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onDriverNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onAirportPickupChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onServiceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onPassengerNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onColorIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onAirportDropOffChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, the field registered from viewModel.getPickupTimeText(). Only a
     * whole-object notification (BR._all, which ObservableField.set sends) sets bit 0x1. For
     * example, setting the pickup time sets 0x1, and the next pass passes the 0xc001 mask and
     * writes both pickup-time text views.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPickupTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, registered from viewModel.getScanOrderText(). Bit 0x2 makes the next
     * pass reread the bean and rewrite all four scan-order text views together.
     */
    private boolean onScanOrderTextChanged(androidx.databinding.ObservableField<cn.seldenor.privitro.model.bean.ScanConfirmOrderTextBean> ViewModelScanOrderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, registered from viewModel.getContactName(). Bit 0x4 drives both
     * contact-name text views.
     */
    private boolean onDateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContactName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, registered from viewModel.getPassengerCountText(). Bit 0x8 is one of
     * three bits under mask 0xc248, so it recomputes the whole colored tip text.
     */
    private boolean onPlateTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassengerCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 4, an ObservableBoolean registered from
     * viewModel.getOrderInProgressVisible(). Bit 0x10 only updates the visibility of
     * tvOrderInProgressTip.
     */
    private boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelOrderInProgressVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 5, registered from viewModel.getCarLevelHint(). Bit 0x20 falls under
     * mask 0xd820 together with fields 11 and 12.
     */
    private boolean onDriverNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCarLevelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 6, registered from viewModel.getOrderInProgressTip(). Bit 0x40 falls
     * under mask 0xc248.
     */
    private boolean onAirportPickupChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderInProgressTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 7, registered from viewModel.getStartAddress(). Bit 0x80 rewrites
     * tvStartAddress.
     */
    private boolean onServiceTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 8, registered from viewModel.getEndAddress(). Bit 0x100 rewrites
     * tvEndAddress.
     */
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 9, an ObservableInt registered from viewModel.getTipColor(). Bit 0x200
     * is the color input under mask 0xc248.
     */
    private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelTipColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is viewModel.getPassengerPhone().
     */
    private boolean onPassengerNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContactPhoneField, int fieldId) {
        // Bit 0x400 rewrites tvContactPhone only.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is viewModel.getThemeColor(), the color argument for the car level hint.
     */
    private boolean onColorIndexChanged(androidx.databinding.ObservableInt ViewModelCarLevelColor, int fieldId) {
        // Bit 0x800 is under mask 0xd820, so a color change also rereads the hint and name texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is viewModel.getCarLevelName().
     */
    private boolean onAirportDropOffChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCarLevelName2, int fieldId) {
        // Bit 0x1000 is under mask 0xd820 along with the car level hint and theme color.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every pending change to the views in one pass. The observables are read into locals
     * first, and the views are written afterwards under the same masks, so each local is only used
     * when its mask matched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits and a later rebind, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. With a null view model or a null observable, the
        // matching views get null text, color 0 or GONE rather than keeping stale values.
        java.lang.String viewModelPickupTimeTextGet = null;
        java.lang.String viewModelScanOrderTextServiceSourceAndOrderNumber = null;
        java.lang.String viewModelPassengerCountTextGet = null;
        java.lang.String viewModelOrderInProgressTipGet = null;
        int viewModelTipColorGet = 0;
        int viewModelOrderInProgressVisibleGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCarLevelHintGet = null;
        java.lang.String viewModelCarLevelName2Get = null;
        int viewModelCarLevelColorGet = 0;
        java.lang.String viewModelStartAddressGet = null;
        java.lang.String viewModelEndAddressGet = null;
        java.lang.String viewModelContactPhoneFieldGet = null;
        java.lang.String viewModelScanOrderTextCarTypeAndColor = null;
        java.lang.String viewModelScanOrderTextLicensePlateNum = null;
        java.lang.String viewModelScanOrderTextDriverName = null;
        java.lang.String viewModelContactNameGet = null;


        // Reads the field once, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        cn.seldenor.privitro.ui.main.PriviTroMainViewModel viewModel = mViewModel;

        // 0xdfff is every bit from 0 to 15 except 0x2000. A listener-only change skips all
        // view-model reads: for example, 0x2000 & 0xdfff is 0.
        if ((dirtyFlags & 0xdfffL) != 0) {

                // 0xc001 is invalidateAll, viewModel or local field 0. Any of these rereads the
                // pickup-time field.
                if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPickupTimeText = null;
                    if (viewModel != null) {
                        // read viewModel.getPickupTimeText()
                        viewModelPickupTimeText = viewModel.getPickupTimeText();
                    }
                    // Runs even when the observable is null. It moves the listener for id 0 to the
                    // current observable, or drops the old one, so a replaced view model stops
                    // driving these views.
                    updateRegistration(0, viewModelPickupTimeText);

                    if (viewModelPickupTimeText != null) {
                        // read viewModel.getPickupTimeText().get()
                        viewModelPickupTimeTextGet = viewModelPickupTimeText.get();
                    }
                }

                // 0xc002 covers the scan-order bean under id 1.
                if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<cn.seldenor.privitro.model.bean.ScanConfirmOrderTextBean> viewModelScanOrderText = null;
                    cn.seldenor.privitro.model.bean.ScanConfirmOrderTextBean viewModelScanOrderTextGet = null;
                    if (viewModel != null) {
                        // read viewModel.getScanOrderText()
                        viewModelScanOrderText = viewModel.getScanOrderText();
                    }
                    updateRegistration(1, viewModelScanOrderText);

                    if (viewModelScanOrderText != null) {
                        // read viewModel.getScanOrderText().get()
                        viewModelScanOrderTextGet = viewModelScanOrderText.get();
                    }


                    // The four bean getters are read only when the bean is non-null. A null bean
                    // leaves all four strings null, which clears the four scan text views.
                    if (viewModelScanOrderTextGet != null) {
                        // read viewModel.getScanOrderText().get().ServiceSourceAndOrderNumber
                        viewModelScanOrderTextServiceSourceAndOrderNumber = viewModelScanOrderTextGet.getServiceSourceAndOrderNumber();
                        // read viewModel.getScanOrderText().get().CarTypeAndColor
                        viewModelScanOrderTextCarTypeAndColor = viewModelScanOrderTextGet.getCarTypeAndColor();
                        // read viewModel.getScanOrderText().get().DriverName
                        viewModelScanOrderTextDriverName = viewModelScanOrderTextGet.getDriverName();
                        // read viewModel.getScanOrderText().get().LicensePlateNum
                        viewModelScanOrderTextLicensePlateNum = viewModelScanOrderTextGet.getLicensePlateNum();
                    }
                }

                // 0xc004 covers the contact-name field under id 2.
                if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContactName = null;
                    if (viewModel != null) {
                        // read viewModel.getContactName()
                        viewModelContactName = viewModel.getContactName();
                    }
                    updateRegistration(2, viewModelContactName);

                    if (viewModelContactName != null) {
                        // read viewModel.getContactName().get()
                        viewModelContactNameGet = viewModelContactName.get();
                    }
                }

                // 0xc248 is the two whole-object bits plus fields 3, 6 and 9. A change to any one
                // of them rereads and re-registers all three, because they feed one combined text
                // call.
                if ((dirtyFlags & 0xc248L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassengerCountText = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelOrderInProgressTip = null;
                    androidx.databinding.ObservableInt viewModelTipColor = null;
                    if (viewModel != null) {
                        // read viewModel.getPassengerCountText()
                        viewModelPassengerCountText = viewModel.getPassengerCountText();
                        // read viewModel.getOrderInProgressTip()
                        viewModelOrderInProgressTip = viewModel.getOrderInProgressTip();
                        // read viewModel.getTipColor()
                        viewModelTipColor = viewModel.getTipColor();
                    }
                    // The registration ids must equal the case numbers in onFieldChange. Otherwise
                    // a change would be routed to the wrong handler and set the wrong bit.
                    updateRegistration(3, viewModelPassengerCountText);
                    updateRegistration(6, viewModelOrderInProgressTip);
                    updateRegistration(9, viewModelTipColor);

                    if (viewModelPassengerCountText != null) {
                        // read viewModel.getPassengerCountText().get()
                        viewModelPassengerCountTextGet = viewModelPassengerCountText.get();
                    }
                    if (viewModelOrderInProgressTip != null) {
                        // read viewModel.getOrderInProgressTip().get()
                        viewModelOrderInProgressTipGet = viewModelOrderInProgressTip.get();
                    }
                    if (viewModelTipColor != null) {
                        // read viewModel.getTipColor().get()
                        viewModelTipColorGet = viewModelTipColor.get();
                    }
                }

                // 0xc010 covers the visibility boolean under id 4.
                if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelOrderInProgressVisible = null;
                    boolean viewModelOrderInProgressVisibleGet = false;
                    if (viewModel != null) {
                        // read viewModel.getOrderInProgressVisible()
                        viewModelOrderInProgressVisible = viewModel.getOrderInProgressVisible();
                    }
                    updateRegistration(4, viewModelOrderInProgressVisible);

                    if (viewModelOrderInProgressVisible != null) {
                        // read viewModel.getOrderInProgressVisible().get()
                        viewModelOrderInProgressVisibleGet = viewModelOrderInProgressVisible.get();
                    }
                    if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModelOrderInProgressVisibleGet) {
                            dirtyFlags |= 0x20000L;
                        }
                        else {
                            dirtyFlags |= 0x10000L;
                        }
                    }
                    // true => VISIBLE
                    // false => GONE
                    viewModelOrderInProgressVisibleGetViewVISIBLEViewGONE = viewModelOrderInProgressVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

                // 0xd820 is the two whole-object bits plus fields 5, 11 and 12 (0x20, 0x800,
                // 0x1000). The hint, theme color and level name are always reread together.
                if ((dirtyFlags & 0xd820L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCarLevelHint = null;
                    androidx.databinding.ObservableInt viewModelCarLevelColor = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelCarLevelName2 = null;
                    if (viewModel != null) {
                        // read viewModel.getCarLevelHint()
                        viewModelCarLevelHint = viewModel.getCarLevelHint();
                        // read viewModel.getThemeColor()
                        viewModelCarLevelColor = viewModel.getThemeColor();
                        // read viewModel.getCarLevelName()
                        viewModelCarLevelName2 = viewModel.getCarLevelName();
                    }
                    // Ids 5, 11 and 12 match cases 5, 11 and 12 in onFieldChange.
                    updateRegistration(5, viewModelCarLevelHint);
                    updateRegistration(11, viewModelCarLevelColor);
                    updateRegistration(12, viewModelCarLevelName2);

                    if (viewModelCarLevelHint != null) {
                        // read viewModel.getCarLevelHint().get()
                        viewModelCarLevelHintGet = viewModelCarLevelHint.get();
                    }
                    if (viewModelCarLevelColor != null) {
                        // read viewModel.getThemeColor().get()
                        viewModelCarLevelColorGet = viewModelCarLevelColor.get();
                    }
                    if (viewModelCarLevelName2 != null) {
                        // read viewModel.getCarLevelName().get()
                        viewModelCarLevelName2Get = viewModelCarLevelName2.get();
                    }
                }

                // 0xc080 covers the start address under id 7.
                if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;
                    if (viewModel != null) {
                        // read viewModel.getStartAddress()
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(7, viewModelStartAddress);

                    if (viewModelStartAddress != null) {
                        // read viewModel.getStartAddress().get()
                        viewModelStartAddressGet = viewModelStartAddress.get();
                    }
                }

                // 0xc100 covers the end address under id 8.
                if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEndAddress = null;
                    if (viewModel != null) {
                        // read viewModel.getEndAddress()
                        viewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateRegistration(8, viewModelEndAddress);

                    if (viewModelEndAddress != null) {
                        // read viewModel.getEndAddress().get()
                        viewModelEndAddressGet = viewModelEndAddress.get();
                    }
                }

                // 0xc400 covers viewModel.getPassengerPhone() under id 10.
                if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelContactPhoneField = null;
                    if (viewModel != null) {
                        // read viewModel.getPassengerPhone()
                        viewModelContactPhoneField = viewModel.getPassengerPhone();
                    }
                    updateRegistration(10, viewModelContactPhoneField);

                    if (viewModelContactPhoneField != null) {
                        // read viewModel.getPassengerPhone().get()
                        viewModelContactPhoneFieldGet = viewModelContactPhoneField.get();
                    }
                }
        }
        // Click listeners are attached only on a full invalidation, which the constructor triggers
        // once. A new view model or listener does not reattach them, and none are needed, because
        // the callbacks never change.
        if ((dirtyFlags & 0x8000L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.btnScanReckon, mScanReckonButtonCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.tvScanReckon, mScanReckonTextCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.tvOrderInProgressTip, mOrderInProgressTipCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.tvScanOrder, mScanOrderCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewAirportDropOff, mAirportDropOffCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewAirportPickup, mAirportPickupCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewDesignatedDriverHelp, mDesignatedDriverHelpCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewAppointTime, mAppointTimeCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewSubmitOrder, mSubmitOrderCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewHelpCall, mHelpCallCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewFutureOrder, mFutureOrderCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewConfirmAppointTime, mConfirmAppointTimeCallback);
            ViewBindingAdapters.setOnViewSingleClick(this.viewConfirmHelpCall, mConfirmHelpCallCallback);
        }
        // Each write below is guarded by the same mask as its read above. For example, flags equal
        // to 0x400 alone update tvContactPhone and leave every other view as it is.
        if ((dirtyFlags & 0xc400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactPhone, viewModelContactPhoneFieldGet);
        }
        // One pickup-time value feeds both the publish and the confirm views.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishPickupTime, viewModelPickupTimeTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmPickupTime, viewModelPickupTimeTextGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddressGet);
        }
        // One contact-name value feeds both the publish and the confirm views.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishContactName, viewModelContactNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirmContactName, viewModelContactNameGet);
        }
        // Uses the value computed under 0xc010. Bits 0x10000 and 0x20000 set there are not tested
        // by any later write.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.tvOrderInProgressTip.setVisibility(viewModelOrderInProgressVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc248L) != 0) {

            // Arguments in order: tip text (field 6), passenger-count text (field 3) and tip color
            // (field 9). The same view also receives visibility from field 4 and the id-1 click.
            ViewBindingAdapters.setTargetColorText(this.tvOrderInProgressTip, viewModelOrderInProgressTipGet, viewModelPassengerCountTextGet, viewModelTipColorGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartAddress, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0xd820L) != 0) {

            // Arguments in order: hint text (field 5), level name (field 12) and theme color
            // (field 11).
            ViewBindingAdapters.setTargetColorText(this.tvCarLevelHint, viewModelCarLevelHintGet, viewModelCarLevelName2Get, viewModelCarLevelColorGet);
        }
        // All four scan views are written together from one bean read.
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanCarTypeAndColor, viewModelScanOrderTextCarTypeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanLicensePlateNum, viewModelScanOrderTextLicensePlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanDriverName, viewModelScanOrderTextDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScanServiceSourceAndOrderNumber, viewModelScanOrderTextServiceSourceAndOrderNumber);
        }
    }
    /**
     * Called by each IndexedClickListener with its fixed id. Unknown ids fall through the switch
     * and do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener once, so a concurrent setClickActions cannot swap it between the null
        // check and the call.
        cn.seldenor.privitro.ui.main.bottompart.MainBottomPartFragment.ClickActions listener = mClickActions;
        boolean listenerJavaLangObjectNull = false;



        // When no listener is set, each case returns before calling anything, so clicks before
        // setClickActions, or after setting null, are silently dropped.
        listenerJavaLangObjectNull = (listener) == (null);
        switch(sourceId) {
            case 1: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                // For example, tapping tvOrderInProgressTip sends id 1 and lands here.
                listener.onPublishClick();
                break;
            }
            case 2: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onAppointTimeClick();
                break;
            }
            case 3: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onHelpCallClick();
                break;
            }
            case 4: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onAirportPickupClick();
                break;
            }
            case 5: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onAirportDropOffClick();
                break;
            }
            case 6: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onFutureOrderClick();
                break;
            }
            case 7: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onSubmitOrderClick();
                break;
            }
            case 8: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                // Reached from viewConfirmAppointTime, the same action as case 2.
                listener.onAppointTimeClick();
                break;
            }
            case 9: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                // Reached from viewConfirmHelpCall, the same action as case 3.
                listener.onHelpCallClick();
                break;
            }
            case 10: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onDesignatedDriverHelpClick();
                break;
            }
            case 11: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                // Reached from btnScanReckon. Case 13 gives the same action from tvScanReckon.
                listener.onScanReckonClick();
                break;
            }
            case 12: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onScanOrderClick();
                break;
            }
            case 13: {
                if (listenerJavaLangObjectNull) {
                    return;
                }
                listener.onScanReckonClick();
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pickupTimeText
        flag 1 (0x2L): viewModel.scanOrderText
        flag 2 (0x4L): viewModel.contactName
        flag 3 (0x8L): viewModel.passengerCountText
        flag 4 (0x10L): viewModel.orderInProgressVisible
        flag 5 (0x20L): viewModel.carLevelHint
        flag 6 (0x40L): viewModel.orderInProgressTip
        flag 7 (0x80L): viewModel.startAddress
        flag 8 (0x100L): viewModel.endAddress
        flag 9 (0x200L): viewModel.tipColor
        flag 10 (0x400L): viewModel.contactPhoneField
        flag 11 (0x800L): viewModel.carLevelColor
        flag 12 (0x1000L): viewModel.carLevelName2
        flag 13 (0x2000L): listener
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): invalidateAll
        flag mapping end*/
}
