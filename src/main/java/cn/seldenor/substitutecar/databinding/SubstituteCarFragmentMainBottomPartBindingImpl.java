/*
 * Keeps the bottom-part views in step with SubstituteCarMainViewModel and routes taps on them to a
 * BottomPartListener. Setters and observable callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * observables whose bits are set, re-registers them in their slots and writes the matching views.
 * Clicks go the other way: each view gets an IndexedClickListener built with a fixed id, and
 * onItemClick turns that id into one listener call. The constructor ends with invalidateAll, and
 * only that force bit makes a pass attach the click listeners.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import app.widget.listener.IndexedClickListener;

/**
 * Concrete binding. Each bit of mDirtyFlags marks one input. Bits 0x1 to 0x100 match observable
 * slots 0 to 8, 0x4000 matches slot 9, 0x200 is the listener, 0x400 is the view model, and 0x800
 * forces everything. Every click is routed through onItemClick by numeric id.
 */
public class SubstituteCarFragmentMainBottomPartBindingImpl extends SubstituteCarFragmentMainBottomPartBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null, so mapBindings gets no table of included layouts, and every index in the bindings
     * array refers to a view in this layout itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to bindings array indices 17 to 40, which mapBindings uses to place
     * those views. Indices 0 to 16 have no entry here; they are the views cleared with
     * setTag(null) in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match a cast in the three-argument constructor. For example,
        // barrier_appointment_time_text_right is put at 19, and bindings[19] is cast to Barrier
        // and stored as appointmentTimeBarrier.
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.group_main_publish_order_function_part, 17);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_main_publish_order_appointment_time_icon, 18);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.barrier_appointment_time_text_right, 19);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_appointment_time_text_arrow, 20);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_time_bottom_divider, 21);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_main_publish_order_start_address_icon, 22);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_start_address_bottom_divider, 23);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_main_publish_order_end_address_icon, 24);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_address_dash_line, 25);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_end_address_bottom_divider, 26);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.guideline_main_car_type_horizontal_center, 27);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_main_publish_order_passenger_select, 28);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_select_driver_bottom_divider, 29);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.group_main_wait_publish_scan_order_driver_info, 30);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_scan_bg, 31);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_main_scan_order_driver_service_score_icon, 32);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_scan_driver_bottom_divider, 33);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_driver_remark, 34);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_order_scan_remark_driver_bottom_divider, 35);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.tv_main_publish_order_estimated_price, 36);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.group_estimated_price, 37);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.view_main_publish_car_type_loading_bg, 38);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.progress_main_publish_car_type_loading, 39);
        sViewsWithIds.put(cn.seldenor.substitutecar.R.id.iv_main_publish_load_fail, 40);
    }
    // click listeners, numbered by the callback id passed to PositionClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback45;
    /**
     * Each callback field is final and built once in the constructor with a fixed id, so a forced
     * pass reattaches the same instances. mCallback43 is attached to two views.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback49;
    @Nullable
    public final android.view.View.OnClickListener mCallback46;
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    @Nullable
    public final android.view.View.OnClickListener mCallback47;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback50;
    @Nullable
    public final android.view.View.OnClickListener mCallback44;
    @Nullable
    public final android.view.View.OnClickListener mCallback48;

    /**
     * 41 is the length of the bindings array, one entry for each index from 0 to 40 used by the
     * other constructor.
     */
    public SubstituteCarFragmentMainBottomPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices must agree with sViewsWithIds and with the superclass's parameter order; a
     * mismatch throws ClassCastException when the binding is created. The 10 passed up is the
     * number of observable slots, 0 to 9, that executeBindings registers through
     * updateRegistration.
     */
    public SubstituteCarFragmentMainBottomPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[21]
            );
        // Clears the tags on the 17 views at indices 0 to 16, which have no entry in
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        this.startAddressText.setTag(null);
        this.endAddressText.setTag(null);
        this.appointmentTimeText.setTag(null);
        this.estimatedPriceText.setTag(null);
        this.priceText.setTag(null);
        this.carTypeText.setTag(null);
        this.tvMainScanOrderEstimatedAmount.setTag(null);
        this.driverNameText.setTag(null);
        this.serviceSourceText.setTag(null);
        this.callButtonText.setTag(null);
        this.startAddressArea.setTag(null);
        this.endAddressArea.setTag(null);
        this.timeArea.setTag(null);
        this.selectDriverArea.setTag(null);
        this.passengerArea.setTag(null);
        this.remarkArea.setTag(null);
        // Stores this binding on the root view, so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback45 = new IndexedClickListener(this, 5);
        // Ids run from 1 to 10 and are what onItemClick switches on. The field's number is the id
        // plus 40; for example, mCallback41 carries 1 and mCallback50 carries 10.
        mCallback41 = new IndexedClickListener(this, 1);
        mCallback49 = new IndexedClickListener(this, 9);
        mCallback46 = new IndexedClickListener(this, 6);
        mCallback42 = new IndexedClickListener(this, 2);
        mCallback47 = new IndexedClickListener(this, 7);
        mCallback43 = new IndexedClickListener(this, 3);
        mCallback50 = new IndexedClickListener(this, 10);
        mCallback44 = new IndexedClickListener(this, 4);
        mCallback48 = new IndexedClickListener(this, 8);
        // Replaces the all-ones start value of mDirtyFlags with the force bit 0x800, so the first
        // pass reads every slot and attaches all the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are dropped. This loses nothing, because 0x800
     * is part of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the listener bit 0x200, even though a pass for that bit
     * alone changes no view.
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
     * Dispatches by BR id for generic callers. A value of the wrong type for a known id throws
     * ClassCastException; an unknown id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cn.seldenor.substitutecar.BR.listener == variableId) {
            setListener((cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment.BottomPartListener) variable);
        }
        else if (cn.seldenor.substitutecar.BR.viewModel == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only 0x200, and no block in executeBindings is keyed to that bit, so no view is
     * rewritten. Taps still pick up the new listener, because onItemClick reads mListener on each
     * click.
     */
    @Override
    public void setListener(@Nullable cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment.BottomPartListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Lets anything observing this binding as an Observable see that the listener changed.
        notifyPropertyChanged(cn.seldenor.substitutecar.BR.listener);
        super.requestRebind();
    }
    /**
     * 0x400 is in every read mask, so the next pass re-reads all ten slots and re-registers them
     * against the new view model. With null, every slot is unregistered and the views get null
     * text, and priceText becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(cn.seldenor.substitutecar.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId notifies. Each cast must match
     * the type passed to updateRegistration for that slot; for example, slot 4 holds an
     * ObservableInt and slot 6 an ObservableBoolean. Returning true is what makes the library
     * schedule a rebind. Ids outside 0 to 9 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppointmentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScanOrder((androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.ScanConfirmOrderTextBean>) object, fieldId);
            case 2 :
                return onChangeViewModelPriceValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEstimatedPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceUnit((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCarType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change marks the slot: ObservableField.set notifies with BR._all. Any
     * other field id returns false and triggers no pass.
     */
    private boolean onChangeViewModelAppointmentTime(androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentTime, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the ObservableField is watched, not the bean inside it. Changing the driver name inside
     * the same bean object updates nothing, and calling set with the same instance does not notify
     * either.
     */
    private boolean onChangeViewModelScanOrder(androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.ScanConfirmOrderTextBean> viewModelScanOrder, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceValue(androidx.databinding.ObservableField<java.lang.String> viewModelPriceValue, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEstimatedPrice(androidx.databinding.ObservableField<java.lang.String> viewModelEstimatedPrice, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares the 0xcb0 block with slots 5 and 7, so a change here makes the pass re-read
     * all three price inputs.
     */
    private boolean onChangeViewModelPriceUnit(androidx.databinding.ObservableInt viewModelPriceUnit, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> viewModelPriceText, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only priceText's visibility, through the 0xc40 block.
     */
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableBoolean viewModelVisibility, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarType(androidx.databinding.ObservableField<java.lang.String> viewModelCarType, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 uses 0x4000, because the bits from 0x200 to 0x800 are taken by the listener, the view
     * model and the force flag.
     */
    private boolean onChangeViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, is read in the 0xcb0 block together with slots 4 and 5.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> viewModelPrice, int fieldId) {
        if (fieldId == cn.seldenor.substitutecar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass that requestRebind schedules. Locals start as null, 0 or false, so a block
     * whose view model or observable is null writes those defaults: null text, 0 for the int
     * argument, and GONE for priceText.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means that a change arriving mid-pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCarTypeGetValue = null;
        java.lang.String viewModelPriceTextGetValue = null;
        java.lang.String viewModelAppointmentTimeGetValue = null;
        java.lang.String serviceSourceAndOrderNumber = null;
        java.lang.String viewModelPriceValueGetValue = null;
        int viewModelPriceUnitGetValue = 0;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEstimatedPriceGetValue = null;
        cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel viewModel = mViewModel;
        java.lang.String viewModelDriverNameGetValue = null;
        java.lang.String viewModelPriceGetValue = null;
        java.lang.String viewModelStartAddressGetValue = null;

        // 0x4dff is every bit except the listener's 0x200. A pass caused only by setListener reads
        // nothing and updates no view.
        if ((dirtyFlags & 0x4dffL) != 0) {


            // Example: when the appointment-time field is set, onChangeViewModelAppointmentTime
            // ORs in 0x1. Since 0x1 & 0xc01 is nonzero, this block and the appointmentTimeText
            // write run, while other slots are neither re-read nor rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAppointmentTime = null;

                    if (viewModel != null) {
                        // read viewModel.appointmentTime
                        viewModelAppointmentTime = viewModel.getDepartureTime();
                    }
                    // Re-registering on every pass keeps slot 0 attached to whatever
                    // getDepartureTime returns now. Passing null drops the old registration.
                    updateRegistration(0, viewModelAppointmentTime);


                    if (viewModelAppointmentTime != null) {
                        // read viewModel.appointmentTime.get()
                        viewModelAppointmentTimeGetValue = viewModelAppointmentTime.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.ScanConfirmOrderTextBean> viewModelScanOrder = null;
                    cn.seldenor.substitutecar.model.bean.ScanConfirmOrderTextBean viewModelScanOrderGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.scanOrder
                        viewModelScanOrder = viewModel.getScanConfirmText();
                    }
                    updateRegistration(1, viewModelScanOrder);


                    if (viewModelScanOrder != null) {
                        // read viewModel.scanOrder.get()
                        viewModelScanOrderGetValue = viewModelScanOrder.get();
                    }


                    // Both texts come from one ScanConfirmOrderTextBean. When the field holds
                    // null, driverNameText and serviceSourceText are both set to null.
                    if (viewModelScanOrderGetValue != null) {
                        // read viewModel.scanOrder.get().driverName
                        viewModelDriverNameGetValue = viewModelScanOrderGetValue.getDriverName();
                        // read viewModel.scanOrder.get().serviceSourceAndOrderNumber
                        serviceSourceAndOrderNumber = viewModelScanOrderGetValue.getServiceSourceAndOrderNumber();
                    }
            }
            // Slot 2 is filled from getScanLevelText, and its value is written to
            // estimatedPriceText.
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPriceValue = null;

                    if (viewModel != null) {
                        // read viewModel.priceValue
                        viewModelPriceValue = viewModel.getScanLevelText();
                    }
                    updateRegistration(2, viewModelPriceValue);


                    if (viewModelPriceValue != null) {
                        // read viewModel.priceValue.get()
                        viewModelPriceValueGetValue = viewModelPriceValue.get();
                    }
            }
            // Slot 3 is filled from getEndAddress, and its value is written to endAddressText.
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEstimatedPrice = null;

                    if (viewModel != null) {
                        // read viewModel.endAddress
                        viewModelEstimatedPrice = viewModel.getEndAddress();
                    }
                    updateRegistration(3, viewModelEstimatedPrice);


                    if (viewModelEstimatedPrice != null) {
                        // read viewModel.estimatedPrice.get()
                        viewModelEstimatedPriceGetValue = viewModelEstimatedPrice.get();
                    }
            }
            // The three observables feed a single setTargetColorText call, so a change in any of
            // slots 4, 5 or 7 re-reads all three and passes their current values together.
            if ((dirtyFlags & 0xcb0L) != 0) {
                    androidx.databinding.ObservableInt priceUnitObservable = null;
                    androidx.databinding.ObservableField<java.lang.String> priceTextObservable = null;
                    androidx.databinding.ObservableField<java.lang.String> priceObservable = null;

                    if (viewModel != null) {
                        // read viewModel.priceUnit
                        priceUnitObservable = viewModel.getAccentColor();
                        // read viewModel.priceText
                        priceTextObservable = viewModel.getSelectedDriverNum();
                        // read viewModel.price
                        priceObservable = viewModel.getOrderInProgressTip();
                    }
                // Registered in slots 4, 5 and 7; slot 6 belongs to the visibility block below.
                updateRegistration(4, priceUnitObservable);
                updateRegistration(5, priceTextObservable);
                updateRegistration(7, priceObservable);


                // If getAccentColor returns null, 0 is passed as the int argument.
                if (priceUnitObservable != null) {
                    // read viewModel.priceUnit.get()
                    viewModelPriceUnitGetValue = priceUnitObservable.get();
                }
                if (priceTextObservable != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGetValue = priceTextObservable.get();
                }
                if (priceObservable != null) {
                    // read viewModel.price.get()
                    viewModelPriceGetValue = priceObservable.get();
                }
            }
            // Example: getPublishEnabled holding true gives VISIBLE. False, a null observable or a
            // null view model all give GONE.
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelVisibility = null;
                    boolean viewModelVisibilityGetValue = false;

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility = viewModel.getPublishEnabled();
                    }
                    updateRegistration(6, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGetValue = viewModelVisibility.get();
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(viewModelVisibilityGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.visibility.get() ? View.VISIBLE : View.GONE
                    viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is force, view model or slot 8 (0x100). The value read from getDriverNumText
            // is written to carTypeText.
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCarType = null;

                    if (viewModel != null) {
                        // read viewModel.carType
                        viewModelCarType = viewModel.getDriverNumText();
                    }
                    updateRegistration(8, viewModelCarType);


                    if (viewModelCarType != null) {
                        // read viewModel.carType.get()
                        viewModelCarTypeGetValue = viewModelCarType.get();
                    }
            }
            // 0x4c00 is force, view model or startAddress (0x4000).
            if ((dirtyFlags & 0x4c00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStartAddress = null;

                    if (viewModel != null) {
                        // read viewModel.startAddress
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(9, viewModelStartAddress);


                    if (viewModelStartAddress != null) {
                        // read viewModel.startAddress.get()
                        viewModelStartAddressGetValue = viewModelStartAddress.get();
                    }
            }
        }
        // Keyed only to the force bit. The callback objects never change and look up the listener
        // when tapped, so attaching them on a forced pass is enough; setListener or setViewModel
        // alone does not reattach them.
        if ((dirtyFlags & 0x800L) != 0) {
            // Mapping from view to callback id to listener call: callButtonText is 10
            // (onRefreshLocationClick, which places the order), priceText is 1, the estimated
            // price and the scanned driver's amount are 7 and 9 (both onFutureOrderClick),
            // timeArea is 2, startAddressArea and remarkArea are 3, endAddressArea is 4,
            // selectDriverArea is 5 and passengerArea is 6. The address texts take no tap of their
            // own, so a tap on them reaches their row.
            ViewBindingAdapters.setOnViewSingleClick(this.priceText, mCallback41);
            ViewBindingAdapters.setOnViewSingleClick(this.callButtonText, mCallback50);
            ViewBindingAdapters.setOnViewSingleClick(this.tvMainPublishOrderEstimatedPrice, mCallback47);
            ViewBindingAdapters.setOnViewSingleClick(this.tvMainScanOrderEstimatedAmount, mCallback49);
            ViewBindingAdapters.setOnViewSingleClick(this.startAddressArea, mCallback43);
            ViewBindingAdapters.setOnViewSingleClick(this.endAddressArea, mCallback44);
            ViewBindingAdapters.setOnViewSingleClick(this.timeArea, mCallback42);
            ViewBindingAdapters.setOnViewSingleClick(this.selectDriverArea, mCallback45);
            ViewBindingAdapters.setOnViewSingleClick(this.passengerArea, mCallback46);
            // remarkArea reuses mCallback43, the same instance as startAddressArea, so both rows
            // make the same listener call.
            ViewBindingAdapters.setOnViewSingleClick(this.remarkArea, mCallback43);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appointmentTimeText, viewModelAppointmentTimeGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endAddressText, viewModelEstimatedPriceGetValue);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startAddressText, viewModelStartAddressGetValue);
        }
        // Visibility is applied before the price text. Both run on a forced or view-model pass,
        // and either can run alone when only its own slot bits are set.
        if ((dirtyFlags & 0xc40L) != 0) {
            this.priceText.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcb0L) != 0) {
            // Arguments are, in order, the values of slot 7 (getOrderInProgressTip), slot 5
            // (getSelectedDriverNum) and slot 4 (getAccentColor).
            ViewBindingAdapters.setTargetColorText(this.priceText, viewModelPriceGetValue, viewModelPriceTextGetValue, viewModelPriceUnitGetValue);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, viewModelCarTypeGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedPriceText, viewModelPriceValueGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameText, viewModelDriverNameGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSourceText, serviceSourceAndOrderNumber);
        }
    }

    /**
     * Called by the IndexedClickListener built with __internalId. The listener is read once, so
     * the null check and the call see the same value. A null listener makes every tap a no-op, and
     * an id outside 1 to 10 matches no case.
     */
    @Override
    public final void onItemClick(int __internalId, android.view.View callbackArg_0) {
            boolean listenerNotNull = false;
            cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment.BottomPartListener listener = mListener;

            switch(__internalId) {
                // priceText is GONE while publishEnabled is false, and a GONE view takes no taps,
                // so id 1 can only fire while it holds true.
                case 1: 
                // listener.onOrderInProgressClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onOrderInProgressClick();
                    }
                    break;
                case 10: 
                // listener.onRefreshLocationClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onRefreshLocationClick();
                    }
                    break;
                case 6: 
                // listener.onHelpCallClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onHelpCallClick();
                    }
                    break;
                case 5: 
                // listener.onDriverNumClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onDriverNumClick();
                    }
                    break;
                case 4: 
                // listener.onCallDriverClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onCallDriverClick();
                    }
                    break;
                case 9: 
                // listener.onFutureOrderClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onFutureOrderClick();
                    }
                    break;
                case 3: 
                // listener.onCallCarClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        // No case reads callbackArg_0, so taps on startAddressArea and remarkArea,
                        // which share id 3, cannot be told apart here.
                        listener.onCallCarClick();
                    }
                    break;
                // Id 8 makes the same call as id 10; no view uses it.
                case 8: 
                // listener.onRefreshLocationClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onRefreshLocationClick();
                    }
                    break;
                case 2: 
                // listener.onAppointTimeClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onAppointTimeClick();
                    }
                    break;
                // Id 7 makes the same call as id 9, so both prices open the fare breakdown.
                case 7: 
                // listener.onFutureOrderClick()
                    listenerNotNull = (listener) != (null);
                    if (listenerNotNull) {
                        listener.onFutureOrderClick();
                    }
                    break;
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
