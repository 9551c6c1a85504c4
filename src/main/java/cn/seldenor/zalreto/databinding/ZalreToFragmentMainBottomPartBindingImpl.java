/*
 * Keeps the views of one bottom panel in step with a ZalreToMainViewModel and routes their clicks
 * to a MainBottomPartFragment.ClickHandler. Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits,
 * rereads only the observables whose section mask matches, re-registers them and writes text,
 * color and visibility to the views. Eleven indexed click listeners are attached on a full rebind.
 * Each one reports its index to onItemClick, which reads the current handler at click time, so a
 * null or replaced handler needs no rebinding.
 */
package cn.seldenor.zalreto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.zalreto.BR;
import app.widget.listener.IndexedClickListener;
import cn.seldenor.zalreto.R;

/**
 * Binds the main bottom panel to a ZalreToMainViewModel and a MainBottomPartFragment.ClickHandler.
 * Each observable the view model exposes is tracked under a local field id from 0 to 11, and each
 * id owns one dirty bit, so a change to one field refreshes only the views that depend on it.
 */
public class ZalreToFragmentMainBottomPartBindingImpl extends ZalreToFragmentMainBottomPartBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout passes no included layouts to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry places a view found by its id at a fixed slot from 23 to 61 of the array
        // mapBindings returns, so the constructor can read it at that slot and cast it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_main_publish_order_function_part, 23);
        sViewsWithIds.put(R.id.tab_layout_main_publish_order_type, 24);
        sViewsWithIds.put(R.id.view_main_publish_order_top_divider, 25);
        sViewsWithIds.put(R.id.guideline_main_publish_order_horizontal_center, 26);
        sViewsWithIds.put(R.id.group_main_publish_order_appointment_time, 27);
        sViewsWithIds.put(R.id.iv_main_publish_order_appointment_time_icon, 28);
        sViewsWithIds.put(R.id.barrier_appointment_time_text_right, 29);
        sViewsWithIds.put(R.id.iv_appointment_time_text_arrow, 30);
        sViewsWithIds.put(R.id.group_main_publish_order_passenger_select, 31);
        sViewsWithIds.put(R.id.iv_main_publish_order_passenger_select_icon, 32);
        sViewsWithIds.put(R.id.barrier_passenger_name_select_text_right, 33);
        sViewsWithIds.put(R.id.iv_passenger_name_select_text_arrow, 34);
        sViewsWithIds.put(R.id.group_main_publish_order_airport_transfer, 35);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_transfer_model_bg, 36);
        sViewsWithIds.put(R.id.iv_main_publish_order_airport_pickup_icon, 37);
        sViewsWithIds.put(R.id.tv_main_publish_order_airport_pickup_tip, 38);
        sViewsWithIds.put(R.id.iv_main_publish_order_airport_drop_off_icon, 39);
        sViewsWithIds.put(R.id.tv_main_publish_order_airport_drop_off, 40);
        sViewsWithIds.put(R.id.view_main_publish_order_airport_model_indicator, 41);
        sViewsWithIds.put(R.id.iv_main_publish_order_start_address_icon, 42);
        sViewsWithIds.put(R.id.iv_main_publish_order_end_address_icon, 43);
        sViewsWithIds.put(R.id.view_main_publish_order_address_dash_line, 44);
        sViewsWithIds.put(R.id.group_main_wait_publish_order_part, 45);
        sViewsWithIds.put(R.id.view_main_wait_publish_order_bg, 46);
        sViewsWithIds.put(R.id.guideline_main_car_type_horizontal_center, 47);
        sViewsWithIds.put(R.id.iv_main_publish_order_time_arrow, 48);
        sViewsWithIds.put(R.id.iv_main_publish_order_passenger_name_arrow, 49);
        sViewsWithIds.put(R.id.tv_main_wait_publish_order_title, 50);
        sViewsWithIds.put(R.id.iv_main_wait_public_order_taxi, 51);
        sViewsWithIds.put(R.id.view_main_publish_order_car_type_bottom_divider, 52);
        sViewsWithIds.put(R.id.view_main_publish_bottom_divider, 53);
        sViewsWithIds.put(R.id.group_main_wait_publish_scan_order_driver_info, 54);
        sViewsWithIds.put(R.id.view_main_scan_order_driver_info_part_bg, 55);
        sViewsWithIds.put(R.id.iv_main_scan_order_expand_icon, 56);
        sViewsWithIds.put(R.id.tv_main_scan_order_estimated_amount, 57);
        sViewsWithIds.put(R.id.guideline_main_scan_order_estimated_amount_start, 58);
        sViewsWithIds.put(R.id.guideline_main_scan_order_driver_info_end, 59);
        sViewsWithIds.put(R.id.iv_main_scan_order_driver_service_score_icon, 60);
        sViewsWithIds.put(R.id.view_main_scan_order_driver_info_bottom_divider, 61);
    }
    // one bit per observed field (0x1..0x800), the listener (0x1000), the view model (0x2000); 0x4000 requests a full rebind
    public long mDirtyFlags = -1L;
    /**
     * The eleven final callbacks are created once in the constructor with indexes 1 to 11 and are
     * never replaced, so a change of handler or view model never has to reattach them.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ZalreToFragmentMainBottomPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 62 slots, one per view
        // this binding holds, which the second constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    public ZalreToFragmentMainBottomPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable field ids, 0 to 11, that updateRegistration and
        // onFieldChange use below; an id at or above it would fall outside that range.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[59]
            , (androidx.constraintlayout.widget.Guideline) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[14]
            );
        // Clears the tags mapBindings used to locate these views, leaving each view's tag free for
        // other use once the binding holds its reference.
        this.button.setTag(null);
        this.constraintMainPublishPartViewGroup.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.distanceText.setTag(null);
        this.durationText.setTag(null);
        this.etaText.setTag(null);
        this.noteText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.separatorThree.setTag(null);
        this.separatorFive.setTag(null);
        this.separatorSeven.setTag(null);
        this.separatorNine.setTag(null);
        this.separatorTen.setTag(null);
        this.separatorEleven.setTag(null);
        this.separatorTwelve.setTag(null);
        this.separatorSeventeen.setTag(null);
        // Links the binding to its root view so the library can look the binding up again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback9 = new IndexedClickListener(this, 9);
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback8 = new IndexedClickListener(this, 8);
        mCallback7 = new IndexedClickListener(this, 7);
        mCallback11 = new IndexedClickListener(this, 11);
        mCallback6 = new IndexedClickListener(this, 6);
        mCallback5 = new IndexedClickListener(this, 5);
        mCallback4 = new IndexedClickListener(this, 4);
        mCallback10 = new IndexedClickListener(this, 10);
        mCallback3 = new IndexedClickListener(this, 3);
        // Replaces the -1L start value with only the full-rebind bit and schedules the first
        // executeBindings, which reads every field and attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any bits already set, which loses nothing because 0x4000
                // is part of every section mask in executeBindings.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1000 from setBottomPartListener, even though that
            // bit alone changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two this layout declares; a variable of the
        // wrong type makes the cast throw ClassCastException instead of being ignored.
        boolean variableSet = true;
            if (BR.bottomPartListener == variableId) {
                setBottomPartListener((cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment.ClickHandler) variable);
            }
            else if (BR.mainViewModel == variableId) {
                setMainViewModel((cn.seldenor.zalreto.ui.main.ZalreToMainViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBottomPartListener(@Nullable cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment.ClickHandler BottomPartListener) {
        // Bit 0x1000 is outside every mask that executeBindings tests, so a new handler updates no
        // view; it takes effect because onItemClick reads this field on each click.
        this.bottomPartListener = BottomPartListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that the variable changed before the rebind runs.
        notifyPropertyChanged(BR.bottomPartListener);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable cn.seldenor.zalreto.ui.main.ZalreToMainViewModel MainViewModel) {
        // Bit 0x2000 is in every field section mask, so a new or null view model makes
        // executeBindings reread all twelve observables and move each registration to the new
        // instance.
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration in executeBindings,
        // so each case here must stay paired with that call; an unknown id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelAppointmentTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMainViewModelScanOrderText((androidx.databinding.ObservableField<cn.seldenor.zalreto.model.bean.ScanConfirmOrderTextBean>) object, fieldId);
            case 2 :
                return onChangeMainViewModelPassengerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMainViewModelSelectedTab((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMainViewModelInProgressFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeMainViewModelScanCarLevelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeMainViewModelOrderInProgressTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeMainViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeMainViewModelEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeMainViewModelMainColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMainViewModelSecondaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeMainViewModelCarLevelName4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set and the set methods of ObservableInt and ObservableBoolean notify with
     * BR._all, so every set() reaches the true branch; returning true lets the base class schedule
     * a rebind. Any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeMainViewModelAppointmentTimeText(androidx.databinding.ObservableField<java.lang.String> mainViewModelAppointmentTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2; a new bean rereads all four of its text getters in the 0x6002 section and
     * rewrites statusText, hintText, labelText and valueText together.
     */
    private boolean onChangeMainViewModelScanOrderText(androidx.databinding.ObservableField<cn.seldenor.zalreto.model.bean.ScanConfirmOrderTextBean> mainViewModelScanOrderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which rewrites durationText and etaText, both of which show the passenger
     * name.
     */
    private boolean onChangeMainViewModelPassengerName(androidx.databinding.ObservableField<java.lang.String> mainViewModelPassengerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8; selected tab shares mask 0x6248 with the in-progress tip and main color, so a
     * tab change also rereads those two and redraws noteText.
     */
    private boolean onChangeMainViewModelSelectedTab(androidx.databinding.ObservableField<java.lang.String> mainViewModelSelectedTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which only recomputes noteText's visibility.
     */
    private boolean onChangeMainViewModelInProgressFlag(androidx.databinding.ObservableBoolean mainViewModelInProgressFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, one of three bits in mask 0x6c20 that together redraw countText.
     */
    private boolean onChangeMainViewModelScanCarLevelText(androidx.databinding.ObservableField<java.lang.String> mainViewModelScanCarLevelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, one of the three inputs to noteText's colored text.
     */
    private boolean onChangeMainViewModelOrderInProgressTip(androidx.databinding.ObservableField<java.lang.String> mainViewModelOrderInProgressTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which rewrites startText alone.
     */
    private boolean onChangeMainViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> mainViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which rewrites distanceText with the end address.
     */
    private boolean onChangeMainViewModelEndAddress(androidx.databinding.ObservableField<java.lang.String> mainViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200; the main color is read as an int and passed to setTargetColorText for
     * noteText.
     */
    private boolean onChangeMainViewModelMainColor(androidx.databinding.ObservableInt mainViewModelMainColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400; the secondary color goes to setTargetColorText for countText.
     */
    private boolean onChangeMainViewModelSecondaryColor(androidx.databinding.ObservableInt mainViewModelSecondaryColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800, the third input of countText's colored text, read through getCarLevelName.
     */
    private boolean onChangeMainViewModelCarLevelName4(androidx.databinding.ObservableField<java.lang.String> mainViewModelCarLevelName4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // written sets a fresh bit and is applied by the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model or an observable is null: null
        // strings, color 0 and flag false.
        java.lang.String mainViewModelAppointmentTimeTextGet = null;
        java.lang.String mainViewModelScanCarLevelTextGet = null;
        java.lang.String mainViewModelOrderInProgressTipGet = null;
        java.lang.String mainViewModelStartAddressGet = null;
        int mainViewModelSecondaryColorGet = 0;
        java.lang.String mainViewModelPassengerNameGet = null;
        int mainViewModelMainColorGet = 0;
        java.lang.String mainViewModelEndAddressGet = null;
        java.lang.String valueTextAndroidStringSeparator17KmServiceSourceAndOrderNumber = null;
        boolean mainViewModelInProgressFlagGet = false;
        java.lang.String valueTextAndroidStringSeparator15CarTypeAndColor = null;
        java.lang.String mainViewModelSelectedTabGet = null;
        int visibilityTextNoteAndroidVisibilityGoneMainViewModelInProgressFlag = 0;
        java.lang.String valueTextAndroidStringSeparator33DriverName = null;
        java.lang.String hintTextAndroidStringLicensePlateNumValue = null;
        java.lang.String mainViewModelCarLevelName4Get = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelAppointmentTimeText = null;
        androidx.databinding.ObservableField<cn.seldenor.zalreto.model.bean.ScanConfirmOrderTextBean> mainViewModelScanOrderText = null;
        cn.seldenor.zalreto.model.bean.ScanConfirmOrderTextBean mainViewModelScanOrderTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelPassengerName = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelScanCarLevelText = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelOrderInProgressTip = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelStartAddress = null;
        androidx.databinding.ObservableInt mainViewModelSecondaryColor = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelSelectedTab = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelEndAddress = null;
        cn.seldenor.zalreto.ui.main.ZalreToMainViewModel mainViewModel = this.mainViewModel;
        androidx.databinding.ObservableInt mainViewModelMainColor = null;
        androidx.databinding.ObservableBoolean mainViewModelInProgressFlag = null;
        androidx.databinding.ObservableField<java.lang.String> mainViewModelCarLevelName4 = null;

        // 0x6fff is every field bit 0x1 to 0x800 plus 0x2000 and 0x4000, but not 0x1000, so a
        // snapshot of only 0x1000 skips all reading and writing.
        if ((dirtyFlags & 0x6fffL) != 0) {


            // 0x6001 is full rebind, new view model, or field 0; for example a snapshot of 0x1
            // runs this section, while 0x4 skips it.
            if ((dirtyFlags & 0x6001L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.appointmentTimeText
                        mainViewModelAppointmentTimeText = mainViewModel.getAppointmentTime();
                    }
                    // Moves the observer for id 0 to the current observable; passing null when
                    // there is no view model drops the earlier registration, so a discarded view
                    // model no longer triggers rebinds.
                    updateRegistration(0, mainViewModelAppointmentTimeText);


                    if (mainViewModelAppointmentTimeText != null) {
                        // read mainViewModel.appointmentTimeText.get()
                        mainViewModelAppointmentTimeTextGet = mainViewModelAppointmentTimeText.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.scanOrderText
                        mainViewModelScanOrderText = mainViewModel.getScanOrderText();
                    }
                    updateRegistration(1, mainViewModelScanOrderText);


                    if (mainViewModelScanOrderText != null) {
                        // read mainViewModel.scanOrderText.get()
                        mainViewModelScanOrderTextGet = mainViewModelScanOrderText.get();
                    }


                    // A null bean leaves all four strings null, and those nulls are what the four
                    // views receive below.
                    if (mainViewModelScanOrderTextGet != null) {
                        // read mainViewModel.scanOrderText.get().serviceSourceAndOrderNumber
                        valueTextAndroidStringSeparator17KmServiceSourceAndOrderNumber = mainViewModelScanOrderTextGet.getServiceSourceAndOrderNumber();
                        // read mainViewModel.scanOrderText.get().carTypeAndColor
                        valueTextAndroidStringSeparator15CarTypeAndColor = mainViewModelScanOrderTextGet.getCarTypeAndColor();
                        // read mainViewModel.scanOrderText.get().driverName
                        valueTextAndroidStringSeparator33DriverName = mainViewModelScanOrderTextGet.getDriverName();
                        // read mainViewModel.scanOrderText.get().licensePlateNum
                        hintTextAndroidStringLicensePlateNumValue = mainViewModelScanOrderTextGet.getLicensePlateNum();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.passengerName
                        mainViewModelPassengerName = mainViewModel.getPassengerName();
                    }
                    updateRegistration(2, mainViewModelPassengerName);


                    if (mainViewModelPassengerName != null) {
                        // read mainViewModel.passengerName.get()
                        mainViewModelPassengerNameGet = mainViewModelPassengerName.get();
                    }
            }
            // 0x6248 is 0x4000 | 0x2000 | 0x200 | 0x40 | 0x8, so a change to the selected tab, the
            // tip or the main color rereads all three together.
            if ((dirtyFlags & 0x6248L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.selectedTab
                        mainViewModelSelectedTab = mainViewModel.getSelectedTab();
                    }
                    updateRegistration(3, mainViewModelSelectedTab);


                    if (mainViewModelSelectedTab != null) {
                        // read mainViewModel.selectedTab.get()
                        mainViewModelSelectedTabGet = mainViewModelSelectedTab.get();
                    }


                    // The tip and main color are read in the same block because setTargetColorText
                    // needs all three values on every call.
                    if (mainViewModel != null) {
                        // read mainViewModel.orderInProgressTip
                        mainViewModelOrderInProgressTip = mainViewModel.getOrderInProgressTip();
                        // read mainViewModel.mainColor
                        mainViewModelMainColor = mainViewModel.getMainColor();
                    }
                    updateRegistration(6, mainViewModelOrderInProgressTip);
                    updateRegistration(9, mainViewModelMainColor);


                    if (mainViewModelOrderInProgressTip != null) {
                        // read mainViewModel.orderInProgressTip.get()
                        mainViewModelOrderInProgressTipGet = mainViewModelOrderInProgressTip.get();
                    }
                    if (mainViewModelMainColor != null) {
                        // read mainViewModel.mainColor.get()
                        mainViewModelMainColorGet = mainViewModelMainColor.get();
                    }
            }
            // Worked case: flag true becomes false after negation and gives VISIBLE; flag false,
            // or a null observable that leaves the default false, becomes true and gives GONE.
            if ((dirtyFlags & 0x6010L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.inProgressFlag
                        mainViewModelInProgressFlag = mainViewModel.getInProgressFlag();
                    }
                    updateRegistration(4, mainViewModelInProgressFlag);


                    if (mainViewModelInProgressFlag != null) {
                        // read mainViewModel.inProgressFlag.get()
                        mainViewModelInProgressFlagGet = mainViewModelInProgressFlag.get();
                    }


                    // read !mainViewModel.inProgressFlag.get()
                    mainViewModelInProgressFlagGet = !mainViewModelInProgressFlagGet;
                // Bits 0x8000 and 0x10000 go into the local copy only, so they never reach
                // mDirtyFlags or hasPendingBindings.
                if((dirtyFlags & 0x6010L) != 0) {
                    if(mainViewModelInProgressFlagGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !mainViewModel.inProgressFlag.get() ? View.GONE : View.VISIBLE
                    visibilityTextNoteAndroidVisibilityGoneMainViewModelInProgressFlag = ((mainViewModelInProgressFlagGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x6c20 is 0x4000 | 0x2000 | 0x800 | 0x400 | 0x20; a change to any one of fields 5,
            // 10 or 11 rereads all three for countText.
            if ((dirtyFlags & 0x6c20L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.scanCarLevelText
                        mainViewModelScanCarLevelText = mainViewModel.getScanCarLevelText();
                        // read mainViewModel.secondaryColor
                        mainViewModelSecondaryColor = mainViewModel.getSecondaryColor();
                        // read mainViewModel.carLevelName4
                        mainViewModelCarLevelName4 = mainViewModel.getCarLevelName();
                    }
                    updateRegistration(5, mainViewModelScanCarLevelText);
                    updateRegistration(10, mainViewModelSecondaryColor);
                    updateRegistration(11, mainViewModelCarLevelName4);


                    if (mainViewModelScanCarLevelText != null) {
                        // read mainViewModel.scanCarLevelText.get()
                        mainViewModelScanCarLevelTextGet = mainViewModelScanCarLevelText.get();
                    }
                    if (mainViewModelSecondaryColor != null) {
                        // read mainViewModel.secondaryColor.get()
                        mainViewModelSecondaryColorGet = mainViewModelSecondaryColor.get();
                    }
                    if (mainViewModelCarLevelName4 != null) {
                        // read mainViewModel.carLevelName4.get()
                        mainViewModelCarLevelName4Get = mainViewModelCarLevelName4.get();
                    }
            }
            // 0x6080 reacts only to field 7, the view model or a full rebind.
            if ((dirtyFlags & 0x6080L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.startAddress
                        mainViewModelStartAddress = mainViewModel.getStartAddress();
                    }
                    updateRegistration(7, mainViewModelStartAddress);


                    if (mainViewModelStartAddress != null) {
                        // read mainViewModel.startAddress.get()
                        mainViewModelStartAddressGet = mainViewModelStartAddress.get();
                    }
            }
            // 0x6100 reacts only to field 8, the view model or a full rebind.
            if ((dirtyFlags & 0x6100L) != 0) {
                    if (mainViewModel != null) {
                        // read mainViewModel.endAddress
                        mainViewModelEndAddress = mainViewModel.getEndAddress();
                    }
                    updateRegistration(8, mainViewModelEndAddress);


                    if (mainViewModelEndAddress != null) {
                        // read mainViewModel.endAddress.get()
                        mainViewModelEndAddressGet = mainViewModelEndAddress.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind because the callbacks are final; a new view
        // model or handler changes nothing here. Two views map to each of onAppointTimeClick,
        // onHelpCallClick and onMapLocationClick.
        if ((dirtyFlags & 0x4000L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.button, mCallback10);
            ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback11);
            ViewBindingAdapters.setOnViewSingleClick(this.noteText, mCallback1);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorThree, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorFive, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorSeven, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorNine, mCallback7);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorTen, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorEleven, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorTwelve, mCallback8);
            ViewBindingAdapters.setOnViewSingleClick(this.separatorSeventeen, mCallback9);
        }
        // The appointment time goes to two views, priceText and endText, which always show the
        // same value.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, mainViewModelAppointmentTimeTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endText, mainViewModelAppointmentTimeTextGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, mainViewModelEndAddressGet);
        }
        // durationText and etaText both show the passenger name.
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, mainViewModelPassengerNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etaText, mainViewModelPassengerNameGet);
        }
        // The visibility was computed from the negated flag in the 0x6010 section above.
        if ((dirtyFlags & 0x6010L) != 0) {

            this.noteText.setVisibility(visibilityTextNoteAndroidVisibilityGoneMainViewModelInProgressFlag);
        }
        if ((dirtyFlags & 0x6248L) != 0) {

            // Passes the tip, the selected tab and the main color in that order; the three values
            // are read together in section 0x6248.
            ViewBindingAdapters.setTargetColorText(this.noteText, mainViewModelOrderInProgressTipGet, mainViewModelSelectedTabGet, mainViewModelMainColorGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startText, mainViewModelStartAddressGet);
        }
        if ((dirtyFlags & 0x6c20L) != 0) {

            // Passes the scan car level text, the car level name and the secondary color, read
            // together in section 0x6c20.
            ViewBindingAdapters.setTargetColorText(this.countText, mainViewModelScanCarLevelTextGet, mainViewModelCarLevelName4Get, mainViewModelSecondaryColorGet);
        }
        // All four strings come from the one bean read in section 0x6002 and stay null when the
        // bean is null.
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, valueTextAndroidStringSeparator15CarTypeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextAndroidStringLicensePlateNumValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, valueTextAndroidStringSeparator33DriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextAndroidStringSeparator17KmServiceSourceAndOrderNumber);
        }
    }
    /**
     * The flag is the index given to each IndexedClickListener in the constructor; a flag outside
     * 1 to 11 matches no case and does nothing, and a null handler turns every click into a no-op.
     */
    @Override
    public final void onItemClick(int flag, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment.ClickHandler bottomPartListener = this.bottomPartListener;
        // bottomPartListener != null
        boolean bottomPartListenerJavaLangObjectNull = false;

        switch(flag) {
            // Index 1 is noteText's click; noteText is GONE when the in-progress flag is false,
            // and a GONE view receives no clicks.
            case 1: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onNowOrderClick();
                }
                break;
            }
            // Index 2 comes from separatorSeven and index 8 from separatorTwelve; both call
            // onAppointTimeClick.
            case 2: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onAppointTimeClick();
                }
                break;
            }
            // Index 3 comes from separatorTen and index 9 from separatorSeventeen; both call
            // onHelpCallClick.
            case 3: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onHelpCallClick();
                }
                break;
            }
            // Index 4 comes from separatorFive.
            case 4: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onAirportPickupClick();
                }
                break;
            }
            // Index 5 comes from separatorThree.
            case 5: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onAirportDropOffClick();
                }
                break;
            }
            // Index 6 comes from separatorEleven.
            case 6: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onSendOrderClick();
                }
                break;
            }
            // Index 7 comes from separatorNine and is the only one that calls onAppointmentClick,
            // as distinct from onAppointTimeClick.
            case 7: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onAppointmentClick();
                }
                break;
            }
            case 8: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onAppointTimeClick();
                }
                break;
            }
            case 9: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onHelpCallClick();
                }
                break;
            }
            // Index 10 comes from button and index 11 from titleText; both call
            // onMapLocationClick.
            case 10: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onMapLocationClick();
                }
                break;
            }
            case 11: {

                bottomPartListenerJavaLangObjectNull = (bottomPartListener) != (null);
                if (bottomPartListenerJavaLangObjectNull) {



                    bottomPartListener.onMapLocationClick();
                }
                break;
            }
        }
    }
}
