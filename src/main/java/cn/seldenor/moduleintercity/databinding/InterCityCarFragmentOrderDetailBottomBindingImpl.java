/*
 * Keeps the views of an order detail bottom panel in step with an OrderDetailBottomPartViewModel
 * and sends their clicks to an OrderDetailBottomPartFragment.ActionHandler. The constructor maps
 * the inflated layout into a 46-slot view array, creates twelve indexed click listeners and marks
 * everything dirty. After that, setters and observable callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, reads only the view-model
 * observables whose bits are set, and registers them again so later changes come back through
 * onFieldChange. It then writes only the matching views, while clicks reach onItemClick by
 * listener id and go to whichever handler is current at that moment.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.seldenor.moduleintercity.BR;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.model.bean.OrderDetailInfoTextBean;
import cn.seldenor.moduleintercity.model.bean.OrderEvaluateRankTextBean;
import cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartFragment;
import cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartViewModel;

/**
 * Implements the indexed click callback so that the single onItemClick method serves every click
 * listener built in the constructor; the view fields, mListener and mViewModel come from the
 * superclass.
 */
public class InterCityCarFragmentOrderDetailBottomBindingImpl extends InterCityCarFragmentOrderDetailBottomBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that carry no binding expression, so mapBindings can place them by id into
     * slots 24 to 45. Slots 0 to 23 belong to the views it finds through their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_order_detail_center_vertical, 24);
        sViewsWithIds.put(R.id.view_order_detail_driver_info_bg, 25);
        sViewsWithIds.put(R.id.group_order_detail_driver_info, 26);
        sViewsWithIds.put(R.id.iv_order_detail_driver_service_score_icon, 27);
        sViewsWithIds.put(R.id.view_order_detail_driver_info_bottom_divider, 28);
        sViewsWithIds.put(R.id.guideline_order_detail_driver_info_bottom, 29);
        sViewsWithIds.put(R.id.view_order_detail_classes_info_bg, 30);
        sViewsWithIds.put(R.id.iv_order_detail_classes_info_start_city_icon, 31);
        sViewsWithIds.put(R.id.iv_order_detail_classes_info_start_city_arrow, 32);
        sViewsWithIds.put(R.id.view_order_detail_classes_info_stat_city_divider, 33);
        sViewsWithIds.put(R.id.iv_order_detail_classes_info_end_city_icon, 34);
        sViewsWithIds.put(R.id.iv_order_detail_classes_info_end_city_arrow, 35);
        sViewsWithIds.put(R.id.view_order_detail_classes_info_end_city_divider, 36);
        sViewsWithIds.put(R.id.view_order_detail_bottom_divider, 37);
        sViewsWithIds.put(R.id.vieW_order_detail_classes_info_bottom_divider, 38);
        sViewsWithIds.put(R.id.group_order_detail_evaluate_info, 39);
        sViewsWithIds.put(R.id.guideline_order_evaluate_left_75, 40);
        sViewsWithIds.put(R.id.guideline_order_evaluate_right_75, 41);
        sViewsWithIds.put(R.id.view_order_detail_evaluate_bg, 42);
        sViewsWithIds.put(R.id.view_bg, 43);
        sViewsWithIds.put(R.id.view_order_detail_function_bottom_divider, 44);
        sViewsWithIds.put(R.id.view_btn_order_detail_confirm_evaluate_bg, 45);
    }

    /**
     * Pending-change bits: 0x1 evaluateState, 0x2 orderDetailInfo, 0x4 statusText, 0x8
     * evaluateRankText (the four observables, matching local field ids 0 to 3), 0x10 listener,
     * 0x20 viewModel and 0x40 full rebind. The constructor's invalidateAll replaces the initial -1
     * with 0x40, and every read or write here happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * The click listeners are final and created once, so the views keep the same listener objects
     * across rebinds; each carries the id that onItemClick switches on.
     */
    @Nullable
    public final View.OnClickListener layoutFourClickListener;
    @Nullable
    public final View.OnClickListener icon6ClickListener;
    @Nullable
    public final View.OnClickListener firstRankClickListener;
    @Nullable
    public final View.OnClickListener priceClickListener;
    @Nullable
    public final View.OnClickListener layoutOneClickListener;
    @Nullable
    public final View.OnClickListener layoutTwoClickListener;
    @Nullable
    public final View.OnClickListener layoutThreeClickListener;
    @Nullable
    public final View.OnClickListener bottomActionClickListener;
    @Nullable
    public final View.OnClickListener fourthRankClickListener;
    @Nullable
    public final View.OnClickListener fifthRankClickListener;
    @Nullable
    public final View.OnClickListener secondRankClickListener;
    @Nullable
    public final View.OnClickListener thirdRankClickListener;

    /**
     * mapBindings walks root and fills a 46-element array using the layout tags and sViewsWithIds;
     * the second constructor then casts each slot to its view type.
     */
    public InterCityCarFragmentOrderDetailBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public InterCityCarFragmentOrderDetailBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (ids 0 to 3) used by updateRegistration and
        // onFieldChange. Each cast below must match the real view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[18]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[14]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[17]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[15]
            , (cn.seldenor.baselibrary.widget.IconTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            );
        // Clears the tags that mapBindings used to find views. setRootTag then stores this binding
        // on the root view, so the binding can later be looked up from that view.
        this.rootLayout.setTag(null);
        this.icon5.setTag(null);
        this.icon6.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.textBottomAction.setTag(null);
        this.layoutFour.setTag(null);
        this.textFifthRank.setTag(null);
        this.textFirstRank.setTag(null);
        this.textFourthRank.setTag(null);
        this.textSecondRank.setTag(null);
        this.textThirdRank.setTag(null);
        this.textDestinationCity.setTag(null);
        this.textDestinationAddress.setTag(null);
        this.textOriginAddress.setTag(null);
        this.textOriginCity.setTag(null);
        this.textCarTypeAndColor.setTag(null);
        this.textLicensePlateNum.setTag(null);
        this.textDriverName.setTag(null);
        this.textStatus.setTag(null);
        this.textOrderDetailPayMethod.setTag(null);
        this.textOrderDetailPrice.setTag(null);
        this.textOrderDetailServiceProviders.setTag(null);
        setRootTag(root);
        // listeners
        layoutFourClickListener = new app.widget.listener.IndexedClickListener(this, 10);
        // The ids 1 to 12 given here are the case labels of onItemClick. A new listener needs a
        // fresh id and a matching case, or its clicks fall into the default branch and do nothing.
        icon6ClickListener = new app.widget.listener.IndexedClickListener(this, 1);
        firstRankClickListener = new app.widget.listener.IndexedClickListener(this, 3);
        priceClickListener = new app.widget.listener.IndexedClickListener(this, 2);
        layoutOneClickListener = new app.widget.listener.IndexedClickListener(this, 8);
        layoutTwoClickListener = new app.widget.listener.IndexedClickListener(this, 11);
        layoutThreeClickListener = new app.widget.listener.IndexedClickListener(this, 9);
        bottomActionClickListener = new app.widget.listener.IndexedClickListener(this, 12);
        fourthRankClickListener = new app.widget.listener.IndexedClickListener(this, 6);
        fifthRankClickListener = new app.widget.listener.IndexedClickListener(this, 7);
        secondRankClickListener = new app.widget.listener.IndexedClickListener(this, 4);
        thirdRankClickListener = new app.widget.listener.IndexedClickListener(this, 5);
        // Sets the full-rebind bit, so the first executeBindings binds the click listeners and
        // reads every observable.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them. 0x40 is part of every mask that executeBindings
     * tests, so this one bit forces every value to be recomputed and every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to schedule executeBindings instead of binding inline.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including 0x10 from setListener, which no mask in
     * executeBindings reads; the flags drop to zero only when executeBindings runs.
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
     * Sends a variable to its typed setter by id. An object of the wrong type for a known id
     * throws ClassCastException at the cast. An unknown id changes nothing and returns false, so
     * the caller can tell the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartFragment.ActionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in no mask tested by executeBindings, so a new handler changes no view. It still
     * takes effect at once because onItemClick reads mListener at click time. Null is allowed and
     * turns every click into a no-op.
     */
    @Override
    public void setListener(@Nullable cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartFragment.ActionHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every value mask, so a new view model makes the next pass re-read and
     * re-register all four observables, dropping the old model's fields. With null, text becomes
     * null, colors and resource ids become 0, and layoutOne is set to GONE.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.order.detail.bottompart.OrderDetailBottomPartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable fires. localFieldId is the slot given
     * to updateRegistration in executeBindings, so these cases and those slots must stay in step.
     * Returning true makes the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDetailInfoField((androidx.databinding.ObservableField<cn.seldenor.moduleintercity.model.bean.OrderDetailInfoTextBean>) object, fieldId);
            case 2 :
                return onChangeStringField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEvaluateRankField((androidx.databinding.ObservableField<cn.seldenor.moduleintercity.model.bean.OrderEvaluateRankTextBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (the _all field id) marks the bit; a change reported for any
     * other property id returns false and schedules nothing. The same rule holds in the three
     * handlers below.
     */
    private boolean onChangeObservableInt(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which drives all the orderDetailInfo views: driver, cities, addresses, price, pay
     * method and service source.
     */
    private boolean onChangeDetailInfoField(androidx.databinding.ObservableField<cn.seldenor.moduleintercity.model.bean.OrderDetailInfoTextBean> DetailInfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which drives textStatus alone.
     */
    private boolean onChangeStringField(androidx.databinding.ObservableField<java.lang.String> StringField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which drives the five rank texts and their colors.
     */
    private boolean onChangeEvaluateRankField(androidx.databinding.ObservableField<cn.seldenor.moduleintercity.model.bean.OrderEvaluateRankTextBean> EvaluateRankField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads values for each group whose bit is set, then writes
     * views group by group, so a change to one observable touches only its own views. For example,
     * if only statusText fired, dirtyFlags is 0x4; 0x4 & 0x6f is nonzero, only the 0x64 group
     * matches, so only statusText is read and only textStatus is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverName = null;
        java.lang.String statusText = null;
        java.lang.String carTypeAndColor = null;
        int firstRankTextColor = 0;
        int secondRankTextColor = 0;
        java.lang.String licensePlateNum = null;
        // Read once into a local, so the whole pass works against one view model even if
        // setViewModel is called meanwhile.
        OrderDetailBottomPartViewModel viewModel = mViewModel;
        int evaluateStateValue = 0;
        int evaluateInfoVisibility = 0;
        java.lang.String totalAmountIntegerText = null;
        int seatNumTextColor = 0;
        int thirdRankText = 0;
        int driverUserHeaderPlaceholder = 0;
        java.lang.String statTimeAndSeatNumText = null;
        java.lang.String seatNumText = null;
        ObservableInt viewModelEvaluateState = null;
        java.lang.String totalAmountFullText = null;
        ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String destinationCity = null;
        int fifthRankText = 0;
        int fifthRankTextColor = 0;
        ObservableField<OrderEvaluateRankTextBean> viewModelEvaluateRankText = null;
        ObservableField<OrderDetailInfoTextBean> viewModelOrderDetailInfo = null;
        OrderDetailInfoTextBean orderDetailInfo = null;
        java.lang.String destinationAddress = null;
        java.lang.String driverUserHeader = null;
        java.lang.String originCity = null;
        int firstRankText = 0;
        int fourthRankText = 0;
        int fourthRankTextColor = 0;
        int totalAmountIntegerTextSize = 0;
        OrderEvaluateRankTextBean evaluateRankText = null;
        java.lang.String originAddress = null;
        java.lang.String serviceSource = null;
        int secondRankText = 0;
        int thirdRankTextColor = 0;

        // 0x6f covers the four observable bits plus viewModel and full rebind and leaves out only
        // the listener bit, so a listener-only change skips every value read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // evaluateState group: 0x61 is the observable bit 0x1 plus viewModel 0x20 and full
            // rebind 0x40; the other groups below follow the same pattern with their own bit.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.evaluateState
                        viewModelEvaluateState = viewModel.getEvaluateState();
                    }
                    // Registering even when the value is null removes the old model's observable
                    // from slot 0, so a replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewModelEvaluateState);


                    if (viewModelEvaluateState != null) {
                        // read viewModel.evaluateState.get()
                        evaluateStateValue = viewModelEvaluateState.get();
                    }

                    // Only state 1 shows layoutOne. A state of 1 gives 0 (View.VISIBLE), while 0,
                    // 2 or a missing view model gives 8 (View.GONE).
                    boolean evaluateStateIsOne = false;
                    // read viewModel.evaluateState.get() == 1
                    evaluateStateIsOne = (evaluateStateValue) == (1);
                if((dirtyFlags & 0x61L) != 0) {
                    if(evaluateStateIsOne) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.evaluateState.get() == 1 ? View.VISIBLE : View.GONE
                    evaluateInfoVisibility = ((evaluateStateIsOne) ? (0) : (8));
            }

            // orderDetailInfo group, registered under slot 1. A null view model, field or bean
            // leaves all these values null or 0, and the write phase still puts those defaults
            // into the views.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDetailInfo
                        viewModelOrderDetailInfo = viewModel.getOrderDetailInfo();
                    }
                    updateRegistration(1, viewModelOrderDetailInfo);


                    if (viewModelOrderDetailInfo != null) {
                        // read viewModel.orderDetailInfo.get()
                        orderDetailInfo = viewModelOrderDetailInfo.get();
                    }


                    if (orderDetailInfo != null) {
                        // read viewModel.orderDetailInfo.get().driverName
                        driverName = orderDetailInfo.getDriverName();
                        // read viewModel.orderDetailInfo.get().totalAmountIntegerTextSize
                        totalAmountIntegerTextSize = orderDetailInfo.getTotalAmountIntegerTextSize();
                        // read viewModel.orderDetailInfo.get().totalAmountIntegerText
                        totalAmountIntegerText = orderDetailInfo.getTotalAmountIntegerText();
                        // read viewModel.orderDetailInfo.get().originCity
                        originCity = orderDetailInfo.getOriginCity();
                        // read viewModel.orderDetailInfo.get().totalAmountFullText
                        totalAmountFullText = orderDetailInfo.getTotalAmountFullText();
                        // read viewModel.orderDetailInfo.get().statTimeAndSeatNumText
                        statTimeAndSeatNumText = orderDetailInfo.getStatTimeAndSeatNumText();
                        // read viewModel.orderDetailInfo.get().driverUserHeader
                        driverUserHeader = orderDetailInfo.getDriverUserHeader();
                        // read viewModel.orderDetailInfo.get().licensePlateNum
                        licensePlateNum = orderDetailInfo.getLicensePlateNum();
                        // read viewModel.orderDetailInfo.get().destinationCity
                        destinationCity = orderDetailInfo.getDestinationCity();
                        // read viewModel.orderDetailInfo.get().destinationAddress
                        destinationAddress = orderDetailInfo.getDestinationAddress();
                        // read viewModel.orderDetailInfo.get().seatNumTextColor
                        seatNumTextColor = orderDetailInfo.getSeatNumTextColor();
                        // read viewModel.orderDetailInfo.get().seatNumText
                        seatNumText = orderDetailInfo.getSeatNumText();
                        // read viewModel.orderDetailInfo.get().originAddress
                        originAddress = orderDetailInfo.getOriginAddress();
                        // read viewModel.orderDetailInfo.get().serviceSource
                        serviceSource = orderDetailInfo.getServiceSource();
                        // read viewModel.orderDetailInfo.get().carTypeAndColor
                        carTypeAndColor = orderDetailInfo.getCarTypeAndColor();
                        // read viewModel.orderDetailInfo.get().driverUserHeaderPlaceholder
                        driverUserHeaderPlaceholder = orderDetailInfo.getDriverUserHeaderPlaceholder();
                    }
            }
            // statusText group, registered under slot 2; a missing field or value leaves
            // statusText null, which clears textStatus.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(2, viewModelStatusText);


                    if (viewModelStatusText != null) {
                        // read viewModel.statusText.get()
                        statusText = viewModelStatusText.get();
                    }
            }
            // evaluateRankText group, registered under slot 3. Rank texts are string resource ids
            // and rank colors are color ints; both stay 0 when the bean is missing.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.evaluateRankText
                        viewModelEvaluateRankText = viewModel.getEvaluateRankText();
                    }
                    updateRegistration(3, viewModelEvaluateRankText);


                    if (viewModelEvaluateRankText != null) {
                        // read viewModel.evaluateRankText.get()
                        evaluateRankText = viewModelEvaluateRankText.get();
                    }


                    if (evaluateRankText != null) {
                        // read viewModel.evaluateRankText.get().secondRankTextColor
                        secondRankTextColor = evaluateRankText.getSecondRankTextColor();
                        // read viewModel.evaluateRankText.get().secondRankText
                        secondRankText = evaluateRankText.getSecondRankText();
                        // read viewModel.evaluateRankText.get().fourthRankText
                        fourthRankText = evaluateRankText.getFourthRankText();
                        // read viewModel.evaluateRankText.get().fourthRankTextColor
                        fourthRankTextColor = evaluateRankText.getFourthRankTextColor();
                        // read viewModel.evaluateRankText.get().firstRankText
                        firstRankText = evaluateRankText.getFirstRankText();
                        // read viewModel.evaluateRankText.get().fifthRankText
                        fifthRankText = evaluateRankText.getFifthRankText();
                        // read viewModel.evaluateRankText.get().thirdRankText
                        thirdRankText = evaluateRankText.getThirdRankText();
                        // read viewModel.evaluateRankText.get().thirdRankTextColor
                        thirdRankTextColor = evaluateRankText.getThirdRankTextColor();
                        // read viewModel.evaluateRankText.get().fifthRankTextColor
                        fifthRankTextColor = evaluateRankText.getFifthRankTextColor();
                        // read viewModel.evaluateRankText.get().firstRankTextColor
                        firstRankTextColor = evaluateRankText.getFirstRankTextColor();
                    }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // click listeners are bound once, on a full rebind

            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.icon6, icon6ClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.layoutOne, layoutOneClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.layoutTwo, layoutTwoClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.layoutThree, layoutThreeClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textBottomAction, bottomActionClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.layoutFour, layoutFourClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textFifthRank, fifthRankClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textFirstRank, firstRankClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textFourthRank, fourthRankClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textSecondRank, secondRankClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textThirdRank, thirdRankClickListener);
            binding.adapters.ViewBindingAdapters.setOnViewSingleClick(this.textOrderDetailPrice, priceClickListener);
        }
        // Writes the order detail views. TextViewBindingAdapter.setText skips the call when the
        // new text equals the current one, so an unchanged field costs no relayout.
        if ((dirtyFlags & 0x62L) != 0) {

            // icon5 gets the driverUserHeader URL together with driverUserHeaderPlaceholder as its
            // placeholder resource.
            binding.adapters.ViewBindingAdapters.setImageUrlWithPlaceholder(this.icon5, driverUserHeader, driverUserHeaderPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDestinationCity, destinationCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDestinationAddress, destinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOriginAddress, originAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOriginCity, originCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCarTypeAndColor, carTypeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLicensePlateNum, licensePlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDriverName, driverName);
            // Both adapters receive the whole string, a piece of it and a style value: a color on
            // this line, a text size on the next. textOrderDetailPrice also gets
            // priceClickListener in the full-rebind block.
            binding.adapters.ViewBindingAdapters.setTargetColorText(this.textOrderDetailPayMethod, statTimeAndSeatNumText, seatNumText, seatNumTextColor);
            binding.adapters.ViewBindingAdapters.setTargetSizeText(this.textOrderDetailPrice, totalAmountFullText, totalAmountIntegerText, totalAmountIntegerTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOrderDetailServiceProviders, serviceSource);
        }
        // layoutOne's visibility is the only view state that follows evaluateState.
        if ((dirtyFlags & 0x61L) != 0) {

            this.layoutOne.setVisibility(evaluateInfoVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A rank id of 0 counts as no text and sets null instead of calling getText(0), which
            // would throw Resources.NotFoundException. Colors are applied as given, so a 0 color
            // from a missing bean is fully transparent.
            this.textFifthRank.setText(fifthRankText != 0 ? this.textFifthRank.getContext().getText(fifthRankText) : null);
            this.textFifthRank.setTextColor(fifthRankTextColor);
            this.textFirstRank.setText(firstRankText != 0 ? this.textFirstRank.getContext().getText(firstRankText) : null);
            this.textFirstRank.setTextColor(firstRankTextColor);
            this.textFourthRank.setText(fourthRankText != 0 ? this.textFourthRank.getContext().getText(fourthRankText) : null);
            this.textFourthRank.setTextColor(fourthRankTextColor);
            this.textSecondRank.setText(secondRankText != 0 ? this.textSecondRank.getContext().getText(secondRankText) : null);
            this.textSecondRank.setTextColor(secondRankTextColor);
            this.textThirdRank.setText(thirdRankText != 0 ? this.textThirdRank.getContext().getText(thirdRankText) : null);
            this.textThirdRank.setTextColor(thirdRankTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Writes the status text read from slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, statusText);
        }
    }

    /**
     * Each case copies mListener into a local, so a click uses one handler even if it is replaced
     * meanwhile, and a click with no handler set is dropped. Mapping: 1 icon6 to callDriver, 2
     * price text to openPriceDetail, 3 to 7 first to fifth rank to rateOne to rateFive, 8
     * layoutOne to toggleEmergencyContact, 9 layoutThree to openWebHelp, 10 layoutFour to
     * callCustomerService, 11 layoutTwo to submitEvaluate, 12 textBottomAction to applyRefund.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        // each source id is the id given to its click listener in the constructor
        switch (sourceId) {
            case 1: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.callDriver();
                }
                break;
            }
            case 2: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.openPriceDetail();
                }
                break;
            }
            // Cases 3 to 7 map the five rank texts in order; what each one shows comes from the
            // view model's evaluateRankText.
            case 3: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.rateOne();
                }
                break;
            }
            case 4: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.rateTwo();
                }
                break;
            }
            case 5: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.rateThree();
                }
                break;
            }
            case 6: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.rateFour();
                }
                break;
            }
            case 7: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.rateFive();
                }
                break;
            }
            // layoutOne is also the view whose visibility follows evaluateState, so this action
            // can be clicked only while that state is 1 and the view is visible.
            case 8: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.toggleEmergencyContact();
                }
                break;
            }
            case 9: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.openWebHelp();
                }
                break;
            }
            case 10: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.callCustomerService();
                }
                break;
            }
            case 11: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.submitEvaluate();
                }
                break;
            }
            case 12: {
                OrderDetailBottomPartFragment.ActionHandler listener = mListener;
                if (listener != null) {
                    listener.applyRefund();
                }
                break;
            }
            // Ids outside 1 to 12 are ignored.
            default:
                break;
        }
    }
}
