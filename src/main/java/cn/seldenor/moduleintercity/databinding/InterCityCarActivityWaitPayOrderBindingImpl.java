/*
 * Connects the wait-for-payment order screen's views to a WaitPayOrderViewModel and a
 * WaitPayOrderActivity.ClickHandler. Each observable in the view model gets a numbered slot, and a
 * change in that slot sets one bit in mDirtyFlags (the flag mapping at the end lists the bits).
 * executeBindings then re-reads only the observables whose bits are set and pushes their values
 * into text, image, background and visibility adapters. Clicks go through five indexed listeners
 * into onItemClick, which reads the current handler when the click happens. The included title bar
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.BR;

/**
 * Implementing IndexedClickCallback lets each IndexedClickListener, built with this binding and an
 * index from 1 to 5, send its clicks back to onItemClick along with that index.
 */
public class InterCityCarActivityWaitPayOrderBindingImpl extends InterCityCarActivityWaitPayOrderBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * Describes the layout included in the root (binding slot 0): include_common_header_title_bar,
     * whose binding is placed in slot 16 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have ids but no binding expression, mapped to slots 17 to 37 so mapBindings
     * can find them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The target of the cancel click (mCallback5, index 5).
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    /**
     * A ConstraintLayout Group whose visibility follows viewModel.checkedFlag, so every view it
     * references is shown or hidden together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * One bit per source, as listed in the flag mapping at the end. The initial value of all bits
     * set is replaced by 0x40000 when the constructor calls invalidateAll. Every read and write of
     * this field happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    static {
        // 38 is the size of the bindings array and matches the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {16},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.ntSv_inter_city_car_layout, 17);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_wait_pay_order_router_bg, 18);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_wait_pay_order_chartered_bus_bg, 19);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_chartered_bus_tag, 20);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_wait_pay_order_coupon_bg, 21);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_coupon_tag, 22);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.view_wait_pay_order_total_amount_bg, 23);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_total_amount_tag, 24);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_payment_type_tag, 25);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.gruop_wx_pay, 26);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.iv_wait_pay_order_wx_pay_icon, 27);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_wx_pay_tag, 28);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_wx_pay_tip, 29);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.gruop_ali_pay, 30);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.iv_wait_pay_order_ali_pay_icon, 31);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_ali_pay_tag, 32);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_ali_pay_tip, 33);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.gruop_bala_pay, 34);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.iv_wait_pay_order_bala_pay_icon, 35);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_bala_pay_tag, 36);
        sViewsWithIds.put(cn.seldenor.moduleintercity.R.id.tv_wait_pay_order_bala_pay_tip, 37);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 38-element array: tagged bound views go
     * into slots 0 to 15, the included title bar binding into slot 16, and id-only views into
     * slots 17 to 37. It then hands the array to the array constructor.
     */
    public InterCityCarActivityWaitPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public InterCityCarActivityWaitPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots (localFieldId 0 to 15 in onFieldChange). The
        // remaining arguments pass array entries to the base class fields in that constructor's
        // parameter order, so a slot number here must match the mapping in the static block.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[8]
            );
        // mapBindings has already found these views through their tags, so each tag is reset to
        // null here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.arrowImage.setTag(null);
        this.avatarImage.setTag(null);
        this.discountText.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerSeven.setTag(null);
        this.dividerTwo.setTag(null);
        this.durationText.setTag(null);
        this.feeText.setTag(null);
        this.payText.setTag(null);
        this.phoneImage.setTag(null);
        this.phoneText.setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new app.widget.listener.IndexedClickListener(this, 2);
        mCallback3 = new app.widget.listener.IndexedClickListener(this, 3);
        mCallback4 = new app.widget.listener.IndexedClickListener(this, 4);
        mCallback5 = new app.widget.listener.IndexedClickListener(this, 5);
        mCallback1 = new app.widget.listener.IndexedClickListener(this, 1);
        // Schedules the first full binding. It has to run after the callbacks exist, because that
        // first pass attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is fine because 0x40000 is part of every mask in
                // executeBindings, so this one bit makes the next pass re-read and rewrite
                // everything.
                mDirtyFlags = 0x40000L;
        }
        // The included title bar has its own dirty state, so it is invalidated separately.
        titleBar.invalidateAll();
        // Only schedules executeBindings; views are not updated within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work counts if this binding has any dirty bit set or the included title bar
        // still has unexecuted bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. Any other id returns false and leaves the binding unchanged. A
        // value of the wrong type for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler Handler) {
        // Bit 0x10000 appears in no mask in executeBindings, so a rebind does not update any view
        // for the handler. onItemClick reads mHandler on every click, so a new handler takes
        // effect from the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderViewModel ViewModel) {
        // Bit 0x20000 is in every property mask, so the next pass re-reads each property from the
        // new view model and moves each observer registration to the new observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar binding observes with the same lifecycle as
        // this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration. Each
        // case marks the matching bit; an id with no case returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBgRes((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRadioIconMethod2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelOrigin2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDestination2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelCouponDeduction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelCheckedFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeHeader((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 13 :
                return onChangeViewModelRadioIconMethod4((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelCountdownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelRadioIconMethod1((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableInt and ObservableField report a set with BR._all, so only that id marks the bit
     * and returns true, which lets the base class request a rebind. For example, bgRes.set(x) sets
     * bit 0x1, and the next pass refreshes the titleText background.
     */
    private boolean onChangeViewModelBgRes(androidx.databinding.ObservableInt ViewModelBgRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 shares the 0x64582 block with enabled, textColor, textSize and countdownText, so a
     * change to any one of the five re-reads all five.
     */
    private boolean onChangeViewModelRemainingTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRemainingTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadioIconMethod2(androidx.databinding.ObservableInt ViewModelRadioIconMethod2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrigin2(androidx.databinding.ObservableField<java.lang.String> ViewModelOrigin2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDestination2(androidx.databinding.ObservableField<java.lang.String> ViewModelDestination2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDeduction(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponDeduction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableInt ViewModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadioIconMethod4(androidx.databinding.ObservableInt ViewModelRadioIconMethod4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountdownText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountdownText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRadioIconMethod1(androidx.databinding.ObservableInt ViewModelRadioIconMethod1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while views are being written sets new bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when viewModel or one of its
        // observables is null. For example, a null viewModel leaves checkedFlag as a null Boolean,
        // which safeUnbox turns into false, which gives GONE.
        androidx.databinding.ObservableInt viewModelBgRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemainingTime = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableInt viewModelTextSize = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        java.lang.String viewModelCountdownTextGet = null;
        androidx.databinding.ObservableInt viewModelRadioIconMethod2 = null;
        int viewModelRadioIconMethod2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrigin2 = null;
        java.lang.String viewModelOrigin2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDestination2 = null;
        java.lang.String viewModelDestination2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoText = null;
        java.lang.String viewModelRemainingTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponDeduction = null;
        androidx.databinding.ObservableInt viewModelRadioIconMethod4 = null;
        int viewModelRadioIconMethod4Get = 0;
        java.lang.String viewModelCouponDeductionGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedFlag = null;
        java.lang.Boolean viewModelCheckedFlagGet = null;
        androidx.databinding.ObservableInt viewModelRadioIconMethod1 = null;
        int viewModelRadioIconMethod1Get = 0;
        boolean ViewModelCheckedFlagGetValue = false;
        int viewModelTextSizeGet = 0;
        int viewModelCheckedFlagViewVISIBLEViewGONE = 0;
        int viewModelTextColorGet = 0;
        boolean viewModelEnabledGet = false;
        int viewModelBgResGet = 0;
        cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderViewModel viewModel = mViewModel;
        java.lang.String viewModelPriceViewModelPriceTextText = null;
        java.lang.String viewModelInfoTextViewModelInfoTextText = null;

        // 0x6efff covers every view-model property bit plus viewModel (0x20000) and invalidate all
        // (0x40000), but not header (0x1000) or handler (0x10000). A change to the handler alone
        // therefore skips every read.
        if ((dirtyFlags & 0x6efffL) != 0) {


            // Each block's mask combines its own property bit with viewModel and invalidate all:
            // 0x60001 is 0x40000 + 0x20000 + 0x1 (bgRes).
            if ((dirtyFlags & 0x60001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bgRes
                        viewModelBgRes = viewModel.getBgRes();
                    }
                    // Called even when the value is null, so the observable from a previous view
                    // model stops being watched in slot 0 and the current one starts.
                    updateRegistration(0, viewModelBgRes);


                    if (viewModelBgRes != null) {
                        // read viewModel.bgRes.get()
                        viewModelBgResGet = viewModelBgRes.get();
                    }
            }
            // 0x64582 is 0x40000 + 0x20000 + countdownText 0x4000 + textSize 0x400 + textColor
            // 0x100 + enabled 0x80 + remainingTime 0x2. All five values feed the single feeText
            // adapter call.
            if ((dirtyFlags & 0x64582L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainingTime
                        viewModelRemainingTime = viewModel.getRemainingTime();
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.getTextSize();
                        // read viewModel.countdownText
                        viewModelCountdownText = viewModel.getCountdownText();
                    }
                    // The slot numbers must match the cases in onFieldChange, or a change would
                    // mark the wrong bit.
                    updateRegistration(1, viewModelRemainingTime);
                    updateRegistration(7, viewModelEnabled);
                    updateRegistration(8, viewModelTextColor);
                    updateRegistration(10, viewModelTextSize);
                    updateRegistration(14, viewModelCountdownText);


                    if (viewModelRemainingTime != null) {
                        // read viewModel.remainingTime.get()
                        viewModelRemainingTimeGet = viewModelRemainingTime.get();
                    }
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGet = viewModelTextSize.get();
                    }
                    if (viewModelCountdownText != null) {
                        // read viewModel.countdownText.get()
                        viewModelCountdownTextGet = viewModelCountdownText.get();
                    }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radioIconMethod2
                        viewModelRadioIconMethod2 = viewModel.getRadioIconMethod2();
                    }
                    updateRegistration(2, viewModelRadioIconMethod2);


                    if (viewModelRadioIconMethod2 != null) {
                        // read viewModel.radioIconMethod2.get()
                        viewModelRadioIconMethod2Get = viewModelRadioIconMethod2.get();
                    }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.origin2
                        viewModelOrigin2 = viewModel.getOrigin();
                    }
                    updateRegistration(3, viewModelOrigin2);


                    if (viewModelOrigin2 != null) {
                        // read viewModel.origin2.get()
                        viewModelOrigin2Get = viewModelOrigin2.get();
                    }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.destination2
                        viewModelDestination2 = viewModel.getDestination();
                    }
                    updateRegistration(4, viewModelDestination2);


                    if (viewModelDestination2 != null) {
                        // read viewModel.destination2.get()
                        viewModelDestination2Get = viewModelDestination2.get();
                    }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.infoText
                        viewModelInfoText = viewModel.getInfoText();
                    }
                    updateRegistration(5, viewModelInfoText);


                    if (viewModelInfoText != null) {
                        // read viewModel.infoText.get()
                        viewModelInfoTextViewModelInfoTextText = viewModelInfoText.get();
                    }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(6, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        viewModelPriceViewModelPriceTextText = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponDeduction
                        viewModelCouponDeduction = viewModel.getCouponDeduction();
                    }
                    updateRegistration(9, viewModelCouponDeduction);


                    if (viewModelCouponDeduction != null) {
                        // read viewModel.couponDeduction.get()
                        viewModelCouponDeductionGet = viewModelCouponDeduction.get();
                    }
            }
            // checkedFlag is an ObservableField<Boolean>, so the value read from it may be null.
            if ((dirtyFlags & 0x60800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkedFlag
                        viewModelCheckedFlag = viewModel.getCheckedFlag();
                    }
                    updateRegistration(11, viewModelCheckedFlag);


                    if (viewModelCheckedFlag != null) {
                        // read viewModel.checkedFlag.get()
                        viewModelCheckedFlagGet = viewModelCheckedFlag.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedFlag.get())
                    ViewModelCheckedFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedFlagGet);
                // These branch bits are OR-ed only into the local dirtyFlags copy; mDirtyFlags is
                // not changed.
                if((dirtyFlags & 0x60800L) != 0) {
                    if(ViewModelCheckedFlagGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedFlag.get()) ? View.VISIBLE : View.GONE
                viewModelCheckedFlagViewVISIBLEViewGONE = ViewModelCheckedFlagGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radioIconMethod4
                        viewModelRadioIconMethod4 = viewModel.getRadioIconMethod4();
                    }
                    updateRegistration(13, viewModelRadioIconMethod4);


                    if (viewModelRadioIconMethod4 != null) {
                        // read viewModel.radioIconMethod4.get()
                        viewModelRadioIconMethod4Get = viewModelRadioIconMethod4.get();
                    }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.radioIconMethod1
                        viewModelRadioIconMethod1 = viewModel.getRadioIconMethod1();
                    }
                    updateRegistration(15, viewModelRadioIconMethod1);


                    if (viewModelRadioIconMethod1 != null) {
                        // read viewModel.radioIconMethod1.get()
                        viewModelRadioIconMethod1Get = viewModelRadioIconMethod1.get();
                    }
            }
        }
        // All writes come after all reads. Each write is guarded by the same mask as its read, so
        // a view is only touched when its source, the view model or the whole binding changed.
        if ((dirtyFlags & 0x60004L) != 0) {
            // Image resource ids come straight from the observables; a missing view model or
            // observable passes 0.
            ViewBindingAdapters.setImageResource(this.arrowImage, viewModelRadioIconMethod2Get);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            ViewBindingAdapters.setImageResource(this.phoneImage, viewModelRadioIconMethod4Get);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            ViewBindingAdapters.setImageResource(this.avatarImage, viewModelRadioIconMethod1Get);
        }
        // Set only on a full rebind. The listeners do not depend on the handler's value, because
        // onItemClick resolves the handler at click time.
        if ((dirtyFlags & 0x40000L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView15, mCallback5);
            ViewBindingAdapters.setOnViewSingleClick(this.titleText, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.dividerOne, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.dividerTwo, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.dividerSeven, mCallback1);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.mboundView4.setVisibility(viewModelCheckedFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // titleText gets its background from bgRes and is also the pay click target (index 4).
            ViewBindingAdapters.setBackgroundResource(this.titleText, viewModelBgResGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelInfoTextViewModelInfoTextText);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelCouponDeductionGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payText, viewModelDestination2Get);
        }
        if ((dirtyFlags & 0x64582L) != 0) {
            // feeText combines five inputs in one adapter call, refreshed together under 0x64582.
            ViewBindingAdapters.setTargetColorSizeBoldText(this.feeText, viewModelCountdownTextGet, viewModelRemainingTimeGet, viewModelTextColorGet, viewModelTextSizeGet, viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelOrigin2Get);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelPriceViewModelPriceTextText);
        }
        // The included title bar is bound last, after this layout's own views.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Index 1 comes from dividerSeven and calls onChooseMethod1.
            case 1: {
                // localize the handler for thread safety
                cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler data = mHandler;
                if (data != null) {
                    data.onChooseMethod1();
                }
                break;
            }
            // Index 2 comes from dividerOne and calls onChooseMethod2.
            case 2: {
                cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler data = mHandler;
                if (data != null) {
                    data.onChooseMethod2();
                }
                break;
            }
            // Index 3 comes from dividerTwo and calls onChooseMethod4, not a method numbered 3.
            case 3: {
                cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler data = mHandler;
                if (data != null) {
                    data.onChooseMethod4();
                }
                break;
            }
            // Index 4 comes from titleText and calls onPay.
            case 4: {
                cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler data = mHandler;
                if (data != null) {
                    data.onPay();
                }
                break;
            }
            // Index 5 comes from mboundView15 and calls onCancel.
            case 5: {
                cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity.ClickHandler data = mHandler;
                if (data != null) {
                    data.onCancel();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bgRes
        flag 1 (0x2L): viewModel.remainingTime
        flag 2 (0x4L): viewModel.radioIconMethod2
        flag 3 (0x8L): viewModel.origin2
        flag 4 (0x10L): viewModel.destination2
        flag 5 (0x20L): viewModel.infoText
        flag 6 (0x40L): viewModel.priceText
        flag 7 (0x80L): viewModel.enabled
        flag 8 (0x100L): viewModel.textColor
        flag 9 (0x200L): viewModel.couponDeduction
        flag 10 (0x400L): viewModel.textSize
        flag 11 (0x800L): viewModel.checkedFlag
        flag 12 (0x1000L): header
        flag 13 (0x2000L): viewModel.radioIconMethod4
        flag 14 (0x4000L): viewModel.countdownText
        flag 15 (0x8000L): viewModel.radioIconMethod1
        flag 16 (0x10000L): handler
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): invalidate all
        flag 19 (0x80000L): viewModel.checkedFlag is false
        flag 20 (0x100000L): viewModel.checkedFlag is true
    flag mapping end*/
}
