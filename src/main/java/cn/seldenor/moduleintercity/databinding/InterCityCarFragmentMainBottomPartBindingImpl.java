/*
 * Binds the main bottom panel to an InterCityCarHostViewModel and a click handler. Seven
 * ObservableField<String> values from the view model are registered as local fields 0 to 6. A
 * change to one of them sets only its own dirty bit (0x1 to 0x40), while setHostViewModel (0x100)
 * or invalidateAll (0x200) make all seven be read again. executeBindings snapshots and clears the
 * flags, re-reads and re-registers the fields whose masks match, and writes each string into its
 * text view. Only a full invalidation attaches the six click callbacks, and clicks return through
 * onItemClick with an index from 1 to 6 that selects the handler method.
 */
package cn.seldenor.moduleintercity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.moduleintercity.R;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

public class InterCityCarFragmentMainBottomPartBindingImpl extends InterCityCarFragmentMainBottomPartBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 14 to 30 name the slots for views found only by id. Slots 0 to 13 hold the root and
        // the views located by binding tags.
        sViewsWithIds.put(R.id.group_intercity_main_bottom_def, 14);
        sViewsWithIds.put(R.id.view_intercity_main_bottom_def_bg, 15);
        sViewsWithIds.put(R.id.tv_intercity_main_immediately_call_car_tag, 16);
        sViewsWithIds.put(R.id.iv_intercity_main_immediately_call_car_icon, 17);
        sViewsWithIds.put(R.id.group_intercity_main_bottom_hot_line_part, 18);
        sViewsWithIds.put(R.id.guideline_intercity_main_vertical_center, 19);
        sViewsWithIds.put(R.id.tv_intercity_main_hot_line_tag, 20);
        sViewsWithIds.put(R.id.iv_intercity_main_hot_line_one_arrow, 21);
        sViewsWithIds.put(R.id.tv_intercity_main_bottom_two_not_hot_router, 22);
        sViewsWithIds.put(R.id.iv_intercity_main_hot_line_two_arrow, 23);
        sViewsWithIds.put(R.id.group_intercity_main_bottom_select_city_part, 24);
        sViewsWithIds.put(R.id.view_intercity_main_bottom_select_city_part_bg, 25);
        sViewsWithIds.put(R.id.iv_intercity_main_bottom_start_city_icon, 26);
        sViewsWithIds.put(R.id.view_intercity_main_bottom_start_city_divider, 27);
        sViewsWithIds.put(R.id.iv_intercity_main_bottom_end_city_icon, 28);
        sViewsWithIds.put(R.id.view_intercity_main_bottom_end_city_divider, 29);
        sViewsWithIds.put(R.id.iv_intercity_main_bottom_start_date_icon, 30);
    }
    /**
     * Bit layout: 0x1 to 0x40 is one bit per observable field (local ids 0 to 6), 0x80 is the
     * listener, 0x100 the host view model and 0x200 a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public InterCityCarFragmentMainBottomPartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots are 0 to 13 (found by tag) and 14 to 30 (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentMainBottomPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the updateRegistration ids 0 to 6. The slot-to-parameter order
        // must match the base constructor; for example, bindings[13] becomes startCityName.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags on the 14 views found by tag, which are slots 0 to 13.
        this.callCarIcon.setTag(null);
        this.hotLineOneTitle.setTag(null);
        this.rootLayout.setTag(null);
        this.callCarTitle.setTag(null);
        this.startCityName.setTag(null);
        this.endCityName.setTag(null);
        this.startDateText.setTag(null);
        this.hotLineTwoTitle.setTag(null);
        this.hotLineOneText.setTag(null);
        this.hotLineDivider.setTag(null);
        this.startCityDivider.setTag(null);
        this.startDateDivider.setTag(null);
        this.callCarDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback7 = new app.widget.listener.IndexedClickListener(this, 1);
        mCallback11 = new app.widget.listener.IndexedClickListener(this, 5);
        mCallback8 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback12 = new app.widget.listener.IndexedClickListener(this, 6);
        mCallback9 = new app.widget.listener.IndexedClickListener(this, 3);
        // Schedules the first full bind, which reads every field and attaches every click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is enough on its own: every read mask (0x301 to 0x340), the 0x37f gate and
                // the handler test include it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits raised by field changes between
        // frames.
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
        // BR.viewModel routes to setHostViewModel, so the layout variable named viewModel fills
        // mHostViewModel. Any other id returns false and the value is ignored.
        if (BR.listener == variableId) {
            setListener((cn.seldenor.moduleintercity.ui.main.bottompart.MainBottomPartFragment.ViewClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setHostViewModel((cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.moduleintercity.ui.main.bottompart.MainBottomPartFragment.ViewClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x80 is recorded, but executeBindings tests no mask that holds only this bit,
            // because the listener is read at click time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setHostViewModel(@Nullable cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel HostViewModel) {
        this.mHostViewModel = HostViewModel;
        synchronized(this) {
            // 0x100 lies inside every per-field mask. For example, 0x100 & 0x304 gives 0x100,
            // which is not 0, so all seven fields are re-read and re-registered for the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 departureTime, 1 hotRouteTwo, 2
        // hotRouteOne, 3 currentCity, 4 hotRouteOneEnd, 5 hotRouteTwoEnd and 6 cityName. Returning
        // true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onField1Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onField2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onField3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onField4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onField5Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onField6Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onField0Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelDepartureTime, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField sends when set, mark
        // the field dirty. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x302 block, which writes into hotLineOneText.
     */
    private boolean onField1Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelHotRouteTwo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0x304 block, which writes into hotLineTwoTitle.
     */
    private boolean onField2Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelHotRouteOne2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0x308 block, which writes into hotLineOneTitle.
     */
    private boolean onField3Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelCurrentCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x310 block, which writes into endCityName.
     */
    private boolean onField4Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelHotRouteOneEnd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x320 block, which writes into startDateText.
     */
    private boolean onField5Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelHotRouteTwoEnd2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x340 block, which writes into callCarTitle.
     */
    private boolean onField6Changed(androidx.databinding.ObservableField<java.lang.String> HostViewModelCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field change that arrives mid-bind sets a new bit
        // and is picked up on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null. With no view model, each block registers null, which drops the
        // old observer, and then writes null text.
        cn.seldenor.moduleintercity.ui.main.InterCityCarHostViewModel hostViewModel = mHostViewModel;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelHotRouteOneEnd2 = null;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelDepartureTime = null;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelHotRouteTwo2 = null;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelCityName = null;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelHotRouteTwoEnd2 = null;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelCurrentCity = null;
        androidx.databinding.ObservableField<java.lang.String> hostViewModelHotRouteOne2 = null;
        java.lang.String hostViewModelHotRouteOneEnd2Get = null;
        java.lang.String hostViewModelDepartureTimeGet = null;
        java.lang.String hostViewModelHotRouteTwo2Get = null;
        java.lang.String hostViewModelCityNameGet = null;
        java.lang.String hostViewModelHotRouteTwoEnd2Get = null;
        java.lang.String hostViewModelCurrentCityGet = null;
        java.lang.String hostViewModelHotRouteOne2Get = null;

        // 0x37f is 0x200, 0x100 and 0x7f combined: any field change, a new view model or a full
        // rebind. A listener-only change (0x80) skips all reads.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block tests its own bit plus 0x300. For example, a departureTime change sets
            // 0x1; 0x1 & 0x301 is not 0, while the other six masks give 0, so only this field is
            // re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.departureTime
                        hostViewModelDepartureTime = hostViewModel.getDepartureTime();
                    }
                    // Registration runs even for null, so a replaced or missing field stops
                    // notifying this binding under id 0.
                    updateRegistration(0, hostViewModelDepartureTime);

                    if (hostViewModelDepartureTime != null) {
                        // read HostViewModel.departureTime.get()
                        hostViewModelDepartureTimeGet = hostViewModelDepartureTime.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.hotRouteTwo2
                        hostViewModelHotRouteTwo2 = hostViewModel.getHotRouteTwo();
                    }
                    updateRegistration(1, hostViewModelHotRouteTwo2);

                    if (hostViewModelHotRouteTwo2 != null) {
                        // read HostViewModel.hotRouteTwo2.get()
                        hostViewModelHotRouteTwo2Get = hostViewModelHotRouteTwo2.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.hotRouteOne2
                        hostViewModelHotRouteOne2 = hostViewModel.getHotRouteOne();
                    }
                    updateRegistration(2, hostViewModelHotRouteOne2);

                    if (hostViewModelHotRouteOne2 != null) {
                        // read HostViewModel.hotRouteOne2.get()
                        hostViewModelHotRouteOne2Get = hostViewModelHotRouteOne2.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.currentCity
                        hostViewModelCurrentCity = hostViewModel.getCurrentCity();
                    }
                    updateRegistration(3, hostViewModelCurrentCity);

                    if (hostViewModelCurrentCity != null) {
                        // read HostViewModel.currentCity.get()
                        hostViewModelCurrentCityGet = hostViewModelCurrentCity.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.hotRouteOneEnd2
                        hostViewModelHotRouteOneEnd2 = hostViewModel.getHotRouteOneEnd();
                    }
                    updateRegistration(4, hostViewModelHotRouteOneEnd2);

                    if (hostViewModelHotRouteOneEnd2 != null) {
                        // read HostViewModel.hotRouteOneEnd2.get()
                        hostViewModelHotRouteOneEnd2Get = hostViewModelHotRouteOneEnd2.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.hotRouteTwoEnd2
                        hostViewModelHotRouteTwoEnd2 = hostViewModel.getHotRouteTwoEnd();
                    }
                    updateRegistration(5, hostViewModelHotRouteTwoEnd2);

                    if (hostViewModelHotRouteTwoEnd2 != null) {
                        // read HostViewModel.hotRouteTwoEnd2.get()
                        hostViewModelHotRouteTwoEnd2Get = hostViewModelHotRouteTwoEnd2.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (hostViewModel != null) {
                        // read HostViewModel.cityName
                        hostViewModelCityName = hostViewModel.getCityName();
                    }
                    updateRegistration(6, hostViewModelCityName);

                    if (hostViewModelCityName != null) {
                        // read HostViewModel.cityName.get()
                        hostViewModelCityNameGet = hostViewModelCityName.get();
                    }
            }
        }
        // Handlers are attached only on a full rebind. The callbacks are final and consult
        // mListener per click, so a new listener needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.callCarIcon, mCallback7);
            ViewBindingAdapters.setOnViewSingleClick(this.hotLineDivider, mCallback11);
            ViewBindingAdapters.setOnViewSingleClick(this.startCityDivider, mCallback10);
            ViewBindingAdapters.setOnViewSingleClick(this.startDateDivider, mCallback12);
            ViewBindingAdapters.setOnViewSingleClick(this.callCarDivider, mCallback8);
            ViewBindingAdapters.setOnViewSingleClick(this.bottomDivider, mCallback9);
        }
        // Each text write uses the same mask as its read block, so a view is touched only when its
        // value was just re-read. Here currentCity (0x8) goes to hotLineOneTitle.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotLineOneTitle, hostViewModelCurrentCityGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.callCarTitle, hostViewModelCityNameGet);
        }
        // departureTime (0x1) is written into startCityName.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startCityName, hostViewModelDepartureTimeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endCityName, hostViewModelHotRouteOneEnd2Get);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, hostViewModelHotRouteTwoEnd2Get);
        }
        // hotRouteOne (0x4) is written into hotLineTwoTitle, and the next block writes hotRouteTwo
        // (0x2) into hotLineOneText.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotLineTwoTitle, hostViewModelHotRouteOne2Get);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotLineOneText, hostViewModelHotRouteTwo2Get);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        cn.seldenor.moduleintercity.ui.main.bottompart.MainBottomPartFragment.ViewClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // Index to view to method: 1 callCarIcon onBackClick, 2 callCarDivider
        // validateStartAndEndCities, 3 bottomDivider onStartCityClick, 4 startCityDivider
        // onCitySelectClick, 5 hotLineDivider validateHotLineCities, 6 startDateDivider
        // onSubmitClick. Any other index does nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBackClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.validateStartAndEndCities();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onStartCityClick();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onCitySelectClick();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.validateHotLineCities();
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSubmitClick();
                }
                break;
            }
        }
    }
}
