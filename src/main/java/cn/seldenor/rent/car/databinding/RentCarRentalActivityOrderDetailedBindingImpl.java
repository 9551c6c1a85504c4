/*
 * Binds the rental order-detail screen. It maps the inflated layout into 48 view slots, watches
 * six observable fields read from the view model plus the included header, and pushes their values
 * into the views. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose masks they hit. The eight click listeners built in the constructor all call back
 * into onItemClick, which reads the current handler when the click arrives and calls one action
 * per listener index.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

/**
 * Implementing IndexedClickCallback lets this binding be passed as the callback to each
 * IndexedClickListener it creates.
 */
public class RentCarRentalActivityOrderDetailedBindingImpl extends RentCarRentalActivityOrderDetailedBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 48 is the length of the bindings array handed to mapBindings. Slot 0 is the root,
        // and its include entry places the header layout's binding in slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {13},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        // Views with no binding tag are found by resource id and stored in slots 14 to 47. Slots 0
        // to 12 hold the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.gl_line1, 14);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.scrollView, 15);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line1, 16);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.gl_line2, 17);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line2, 18);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_order_detailed_car_ima, 19);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_car_name, 20);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_car_place, 21);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_car_info, 22);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line3, 23);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.iv_order_detailed_passenger_ima, 24);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_passenger_name, 25);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_passenger_phone, 26);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line4, 27);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_address, 28);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_pick_up_the_car_time, 29);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_return_the_car_time, 30);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line5, 31);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_fare, 32);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_price, 33);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_car_rent, 34);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_car_rent_price, 35);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_car_rent_num, 36);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_premium, 37);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_premium_price, 38);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_discounts, 39);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_discounts_price, 40);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.group_fare_details, 41);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line6, 42);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_star_evaluate, 43);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.view_line7, 44);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_order_number, 45);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.tv_order_detailed_order_time, 46);
        sViewsWithIds.put(cn.seldenor.rent.car.R.id.ll_btn, 47);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * The eight listeners are final and created once in the constructor, so changing the handler
     * never requires reinstalling them. Each carries an index from 1 to 8, and onItemClick
     * switches on those same values.
     */
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public RentCarRentalActivityOrderDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 48-element array by slot; the
        // next constructor casts those entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public RentCarRentalActivityOrderDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids. Ids 0 to 5 are the view model fields and 6
        // is the header binding, matching the cases in onFieldChange and the ids given to
        // updateRegistration.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[7]
            );
        // Clearing these tags removes the markers the layout used to locate the views, leaving
        // each view's tag free for other use.
        this.constraintRoot.setTag(null);
        this.loadingGroup.setTag(null);
        this.ivOrderDetailedPassengerPhone.setTag(null);
        this.priceTimeText.setTag(null);
        this.buttonTextView.setTag(null);
        this.ivAddressNav.setTag(null);
        this.evaluateHintView.setTag(null);
        this.tvOrderDetailedRefuseToOrder.setTag(null);
        this.right.setTag(null);
        this.paymentView.setTag(null);
        this.tvOrderDetailedCancelToOrder.setTag(null);
        this.copyOrderSnView.setTag(null);
        this.tvOrderDetailedConfirmToOrder.setTag(null);
        // setRootTag stores this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        mCallback8 = new IndexedClickListener(this, 6);
        mCallback6 = new IndexedClickListener(this, 4);
        mCallback4 = new IndexedClickListener(this, 2);
        mCallback10 = new IndexedClickListener(this, 8);
        mCallback2 = new IndexedClickListener(this, 1);
        mCallback9 = new IndexedClickListener(this, 7);
        mCallback7 = new IndexedClickListener(this, 5);
        mCallback5 = new IndexedClickListener(this, 3);
        // The field initializer set every bit. invalidateAll replaces that with 0x200 alone, which
        // still enters every block of executeBindings because every mask there contains 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here: 0x200 alone makes every read and
                // every view update run on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own dirty flags, so it is invalidated too; its bindings then run
        // through executeBindingsOn at the end of each pass here.
        headerBinding.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; the header is consulted only
        // when none are set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than handler or viewModel returns false, telling the caller this layout
        // does not hold that variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity.OrderActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity.OrderActions Handler) {
        // Bit 0x80 appears in no mask in executeBindings; onItemClick reads mHandler at the moment
        // a click arrives.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedViewModel ViewModel) {
        // Bit 0x100 is in every read mask. A new view model therefore makes the next pass re-read
        // all six observables and move each registration from the old model's fields to the new
        // ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header is given the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelTextC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelTextB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTextD((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelTextE((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIncludeBinding((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
        }
        // A localFieldId outside 0 to 6 marks no bits and returns false.
        return false;
    }
    /**
     * This and the next five handlers mark their own bit only for a BR._all change. Any other field
     * id returns false and leaves the flags unchanged.
     */
    private boolean onChangeModelFlag(androidx.databinding.ObservableBoolean ModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCount(androidx.databinding.ObservableInt ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextC(androidx.databinding.ObservableField<java.lang.String> ModelTextC, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextB(androidx.databinding.ObservableField<java.lang.String> ModelTextB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextD(androidx.databinding.ObservableField<java.lang.String> ModelTextD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextE(androidx.databinding.ObservableField<java.lang.String> ModelTextE, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBinding(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding IncludeBinding, int fieldId) {
        // Bit 0x40 is in no mask of executeBindings, but returning true still makes the library
        // schedule a rebind, and that pass runs the header's bindings.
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
        // Reading the bits and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ModelCount = null;
        boolean modelFlagGet = false;
        java.lang.String modelTextEGet = null;
        int modelCountGet = 0;
        // The view model is read once into a local. When it is null, every observable stays null,
        // updateRegistration drops the old listener, and the views receive false, 0 or null.
        cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedViewModel viewModel = mViewModel;
        java.lang.String modelTextDGet = null;
        androidx.databinding.ObservableBoolean ModelFlag = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTextB = null;
        java.lang.String modelTextBGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTextC = null;
        java.lang.String modelTextCGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTextD = null;
        androidx.databinding.ObservableField<java.lang.String> ModelTextE = null;

        // 0x33f is the union of the four read masks below, so nothing is read when only bits 0x40
        // or 0x80 are set.
        if ((dirtyFlags & 0x33fL) != 0) {


            // 0x301 combines the loading-flag bit, the view-model bit and the full-invalidate bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.getLoading()
                    ModelFlag = viewModel != null ? viewModel.getLoading() : null;
                    // Registering under id 0 is what routes later changes of this
                    // ObservableBoolean to onChangeModelFlag. Registering null removes any earlier
                    // listener on that id.
                    updateRegistration(0, ModelFlag);


                    if (ModelFlag != null) {
                        modelFlagGet = ModelFlag.get();
                    }
            }
            // These three fields are read together because one adapter call consumes all of them.
            // For example, if only the time text changes, bit 0x8 hits 0x30e and the color value
            // and price text are re-read as well.
            if ((dirtyFlags & 0x30eL) != 0) {

                    // read viewModel.getColorValue()
                    ModelCount = viewModel != null ? viewModel.getColorValue() : null;
                    // read viewModel.getPriceText()
                    ModelTextC = viewModel != null ? viewModel.getPriceText() : null;
                    // read viewModel.getTimeText()
                    ModelTextB = viewModel != null ? viewModel.getTimeText() : null;
                    updateRegistration(1, ModelCount);
                    updateRegistration(2, ModelTextC);
                    updateRegistration(3, ModelTextB);


                    if (ModelCount != null) {
                        modelCountGet = ModelCount.get();
                    }
                    if (ModelTextC != null) {
                        modelTextCGet = ModelTextC.get();
                    }
                    if (ModelTextB != null) {
                        modelTextBGet = ModelTextB.get();
                    }
            }
            // 0x310 holds only the button-text bit besides the view-model and full-invalidate
            // bits, so the button text refreshes independently of the price group.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.getButtonText()
                    ModelTextD = viewModel != null ? viewModel.getButtonText() : null;
                    updateRegistration(4, ModelTextD);


                    if (ModelTextD != null) {
                        modelTextDGet = ModelTextD.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.getEvaluateHint()
                    ModelTextE = viewModel != null ? viewModel.getEvaluateHint() : null;
                    updateRegistration(5, ModelTextE);


                    if (ModelTextE != null) {
                        modelTextEGet = ModelTextE.get();
                    }
            }
        }
        // Each update mask repeats its read mask, so a view is set only in a pass where its values
        // were just read.
        if ((dirtyFlags & 0x301L) != 0) {

            ViewBindingAdapters.setGoneUnless(this.loadingGroup, modelFlagGet);
        }
        // Listeners are installed only on a full invalidate, bit 0x200. Since the listener objects
        // are fixed, a handler change leaves nothing here to refresh.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindingAdapters.setOnViewSingleClick(this.ivOrderDetailedPassengerPhone, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.ivAddressNav, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.right, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedCancelToOrder, mCallback10);
            ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedConfirmToOrder, mCallback9);
            ViewBindingAdapters.setOnViewSingleClick(this.copyOrderSnView, mCallback7);
            ViewBindingAdapters.setOnViewSingleClick(this.paymentView, mCallback8);
            ViewBindingAdapters.setOnViewSingleClick(this.tvOrderDetailedRefuseToOrder, mCallback6);
        }
        if ((dirtyFlags & 0x30eL) != 0) {

            // Receives the price text, time text and color value in that order. Each may be null
            // or 0 when the view model or its field is missing.
            ViewBindingAdapters.setTargetColorText(this.priceTimeText, modelTextCGet, modelTextBGet, modelCountGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView, modelTextDGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateHintView, modelTextEGet);
        }
        // The included header's pending bindings run on every pass, whichever bits were set here.
        executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity.OrderActions handler = mHandler;



        // With a null handler every case does nothing, so clicks arriving before setHandler are
        // dropped. A sourceId outside 1 to 8 matches no case and does nothing.
        switch(sourceId) {
            // Index 2 belongs to the listener on ivOrderDetailedPassengerPhone; index 1 below
            // belongs to the one on ivAddressNav.
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onCallPhone();
                }
                break;
            }
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onNavigateClick();
                }
                break;
            }
            // Index 6 belongs to the listener on paymentView; index 4 below belongs to the one on
            // tvOrderDetailedRefuseToOrder.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onEvaluateClick();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onPaymentOrRefundClick();
                }
                break;
            }
            // Index 8 belongs to the listener on tvOrderDetailedCancelToOrder. Index 3 below
            // belongs to the one on right, and index 7 to the one on
            // tvOrderDetailedConfirmToOrder.
            case 8: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onPayDamagesClick();
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onToggleFareDetails();
                }
                break;
            }
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onCancelOrderConfirm();
                }
                break;
            }
            // Index 5 belongs to the listener on copyOrderSnView.
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // handler != null
                if (handlerJavaLangObjectNull) {

                    handler.onCopyOrderSn();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getLoading()
        flag 1 (0x2L): viewModel.getColorValue()
        flag 2 (0x4L): viewModel.getPriceText()
        flag 3 (0x8L): viewModel.getTimeText()
        flag 4 (0x10L): viewModel.getButtonText()
        flag 5 (0x20L): viewModel.getEvaluateHint()
        flag 6 (0x40L): headerBinding
        flag 7 (0x80L): handler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): click listeners
    flag mapping end*/
}
