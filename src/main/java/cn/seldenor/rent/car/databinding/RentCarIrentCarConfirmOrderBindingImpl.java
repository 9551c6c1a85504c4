/*
 * Binds the order-confirmation layout to an IRentCarConfirmOrderViewModel and sends three view
 * clicks to an IRentCarConfirmOrderActivity.ActionHandler. Setting a variable, or a change in one
 * of the view model's observables, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits. For each group whose mask matches, it rereads
 * the group's observables, re-registers them under their local ids and writes the values into the
 * views. Bit 0x200000, set by invalidateAll, also attaches the fixed click listeners, whose
 * callbacks end in onItemClick. An included title bar is invalidated, given the lifecycle owner
 * and bound alongside this layout.
 */
package cn.seldenor.rent.car.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderActivity;
import cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderViewModel;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

/**
 * Implements IndexedClickCallback so that each IndexedClickListener built in the constructor,
 * carrying its own numeric id, calls back into onItemClick on this binding.
 */
public class RentCarIrentCarConfirmOrderBindingImpl extends RentCarIrentCarConfirmOrderBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Layout inclusion table for 37 binding slots: the root view (slot 0) includes the common
     * header title bar layout, whose binding is stored in slot 14.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to slots 15 to 36, so
     * mapBindings can put them into the array; several of these slots are handed to the base
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_header_title_bar"},
            new int[] {14},
            new int[] {cn.seldenor.modulecommon.R.layout.include_common_header_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sw_i_rent_car_layout, 15);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line1, 16);
        sViewsWithIds.put(R.id.iv_rent_car_i_rent_car_main_time_icon, 17);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_main_take_car_time_title, 18);
        sViewsWithIds.put(R.id.rent_car_i_rent_car_main_line_vertical_center, 19);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_main_return_car_time_title, 20);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line2, 21);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_car_confirm_order_slogan, 22);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_charter_money_text, 23);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line3, 24);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line4, 25);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_rent_car_info, 26);
        sViewsWithIds.put(R.id.rent_car_i_rent_car_confirm_order_rent_car_voucher_content, 27);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line5, 28);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_cancel_order_rule_title, 29);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_cancel_order_rule_content, 30);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line6, 31);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_preferential_reduction_title, 32);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_preferential_reduction_hint, 33);
        sViewsWithIds.put(R.id.tv_rent_car_i_rent_car_confirm_order_coupon, 34);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_order_line7, 35);
        sViewsWithIds.put(R.id.view_i_rent_car_confirm_bottom_layout, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Receives mCallback2 when the listeners are attached, so a click here reaches onItemClick
     * with id 2 and calls onTermsClick.
     */
    @NonNull
    public final android.view.View leftClickView;
    /**
     * Receives mCallback3, so a click reaches onItemClick with id 3 and calls
     * openBasicPremiumDialog.
     */
    @NonNull
    public final android.widget.TextView middleClickView;
    /**
     * Shows setTargetColorText built from the view model's getCarModel and getCarTitle strings and
     * its getTextColor int.
     */
    @NonNull
    public final android.widget.TextView firstTextView;
    /**
     * Shows the text of the view model's getPriceValue field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondTextView;
    /**
     * Shows the text of the view model's getPickupText field.
     */
    @NonNull
    public final android.widget.TextView thirdTextView;
    /**
     * Shows the text of the view model's getReturnText field.
     */
    @NonNull
    public final android.widget.TextView fourthTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * IndexedClickListener with id 3, created once in the constructor and never replaced, so it
     * only has to be attached once.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * IndexedClickListener with id 1, attached to rightClickView; a click leads to submitOrder.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Lets mapBindings walk the inflated root and fill a 37-slot array, using sIncludes and
     * sViewsWithIds to decide which slot each view or included binding goes to.
     */
    public RentCarIrentCarConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; every slot cast below must hold a view of the cast type, or the
     * constructor fails with a ClassCastException.
     */
    public RentCarIrentCarConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here is the number of local observable ids, matching the cases 0 to 18 in
        // onFieldChange.
        super(bindingComponent, root, 19
            , (cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[19]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            );
        // Clears each bound view's tag after it has been captured, so the tag that mapBindings
        // read no longer sits on the view.
        this.ivCheck.setTag(null);
        this.ivCarImage.setTag(null);
        // Slot 0 is the root view itself.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftClickView = (android.view.View) bindings[11];
        this.leftClickView.setTag(null);
        this.middleClickView = (android.widget.TextView) bindings[13];
        this.middleClickView.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[2];
        this.firstTextView.setTag(null);
        this.secondTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.secondTextView.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[6];
        this.thirdTextView.setTag(null);
        this.fourthTextView = (android.widget.TextView) bindings[8];
        this.fourthTextView.setTag(null);
        this.tvPriceValue.setTag(null);
        this.rightClickView.setTag(null);
        this.tvDateText.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvPriceDetail.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        // Schedules the first full bind; until it runs, no view holds data and no click listener
        // is attached.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single bit 0x200000 instead of ORing it in. Every group
     * mask in executeBindings contains 0x200000, so this one bit already forces a full reread. It
     * is also the only bit that gates attaching the click listeners.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from observable callbacks and setters as well as read by
        // executeBindings, so every access holds this lock.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The included title bar keeps its own flags and must be invalidated separately, or it
        // would keep stale values.
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding's own bits or the included title bar's bindings are
     * still waiting to be applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. It returns false for any id other than
     * eventHandler or viewModel, so the caller can tell that the variable does not belong to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.eventHandler == variableId) {
            // The cast throws ClassCastException if the object passed for this id has another
            // type; null passes through.
            setEventHandler((cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderActivity.ActionHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80000. That bit is not in the outer mask 0x37ffbf of executeBindings, so no view
     * is rewritten. The click paths read mEventHandler when a click happens, so a new handler
     * takes effect from the next click.
     */
    @Override
    public void setEventHandler(@Nullable cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderActivity.ActionHandler EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.eventHandler);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100000, which is part of every data group mask. The next executeBindings
     * therefore rereads all 18 observables of the new view model, moves their registrations to it
     * and rewrites every data view. The click listeners are left alone.
     */
    @Override
    public void setViewModel(@Nullable cn.seldenor.rent.car.ui.activity.irental.confrimorder.IRentCarConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included title bar as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id it was
     * registered under in executeBindings. Each id from 0 to 18 maps to dirty bit 1 << id; for
     * example, id 12 (getPickupText) maps to 0x1000. Unknown ids return false, which means no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmInfoChusiWeizhi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmInfoCheliMingcheng((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmInfoPinpaiIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmInfoCheliXinghao((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmInfoJiagejindu((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSoloProtocolContentColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeHeaderBinding((cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding) object, fieldId);
            case 7 :
                return onChangeVmInfoTobepaid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmSoloProtocolContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmInfoCarImage((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmSoloProtocolTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmInfoJiagexiangqing((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmInfoReturnCarTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmSoloProtocolDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeVmInfoDeposit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmInfoPinpaiYanse((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeVmInfoDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeVmInfoDiscountColor((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeVmInfoTakeCarTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is registered to getCarModel. Only whole-object change notifications (BR._all),
     * such as the one sent when an ObservableField value is set, mark the bit. Any other fieldId
     * returns false and causes no rebind.
     */
    private boolean onChangeVmInfoChusiWeizhi(androidx.databinding.ObservableField<java.lang.String> VmInfoChusiWeizhi, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, registered to getCarTitle; shares the firstTextView group with ids 0 and 15.
     */
    private boolean onChangeVmInfoCheliMingcheng(androidx.databinding.ObservableField<java.lang.String> VmInfoCheliMingcheng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, registered to getCheckIcon, which drives the image resource of ivCheck.
     */
    private boolean onChangeVmInfoPinpaiIcon(androidx.databinding.ObservableInt VmInfoPinpaiIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, registered to getCarImage, the second argument of setRoundImageUrl on
     * ivCarImage.
     */
    private boolean onChangeVmInfoCheliXinghao(androidx.databinding.ObservableInt VmInfoCheliXinghao, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, registered to getTotalPrice, which drives tvPriceValue.
     */
    private boolean onChangeVmInfoJiagejindu(androidx.databinding.ObservableField<java.lang.String> VmInfoJiagejindu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, registered to getAgreementColor, the color argument of setTargetColorText on
     * tvAgreement.
     */
    private boolean onChangeVmSoloProtocolContentColor(androidx.databinding.ObservableInt VmSoloProtocolContentColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is the included title bar binding; its bit 0x40 is left out of every mask in
     * executeBindings, so it causes no view updates here.
     */
    private boolean onChangeHeaderBinding(cn.seldenor.modulecommon.databinding.IncludeCommonHeaderTitleBarBinding HeaderBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, registered to getReturnText, which drives fourthTextView.
     */
    private boolean onChangeVmInfoTobepaid(androidx.databinding.ObservableField<java.lang.String> VmInfoTobepaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, registered to getPriceValue, which drives secondTextView.
     */
    private boolean onChangeVmSoloProtocolContent(androidx.databinding.ObservableField<java.lang.String> VmSoloProtocolContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, registered to getDayCount, the third argument of setRoundImageUrl on ivCarImage.
     */
    private boolean onChangeVmInfoCarImage(androidx.databinding.ObservableInt VmInfoCarImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, registered to getAgreementText2, the second text of tvAgreement.
     */
    private boolean onChangeVmSoloProtocolTitle(androidx.databinding.ObservableField<java.lang.String> VmSoloProtocolTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, registered to getPickupAddress, the string argument of setRoundImageUrl on
     * ivCarImage.
     */
    private boolean onChangeVmInfoJiagexiangqing(androidx.databinding.ObservableField<java.lang.String> VmInfoJiagexiangqing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, registered to getPickupText, which drives thirdTextView.
     */
    private boolean onChangeVmInfoReturnCarTime(androidx.databinding.ObservableField<java.lang.String> VmInfoReturnCarTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, registered to getAgreementText1, the first text of tvAgreement.
     */
    private boolean onChangeVmSoloProtocolDetail(androidx.databinding.ObservableField<java.lang.String> VmSoloProtocolDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, registered to getDeposit, the first text of tvPriceDetail.
     */
    private boolean onChangeVmInfoDeposit(androidx.databinding.ObservableField<java.lang.String> VmInfoDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, registered to getTextColor, the color argument for firstTextView.
     */
    private boolean onChangeVmInfoPinpaiYanse(androidx.databinding.ObservableInt VmInfoPinpaiYanse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, registered to getDiscount, the second text of tvPriceDetail.
     */
    private boolean onChangeVmInfoDiscount(androidx.databinding.ObservableField<java.lang.String> VmInfoDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, registered to getTitleColor, the color argument for tvPriceDetail.
     */
    private boolean onChangeVmInfoDiscountColor(androidx.databinding.ObservableInt VmInfoDiscountColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, registered to getDateText, which drives tvDateText.
     */
    private boolean onChangeVmInfoTakeCarTime(androidx.databinding.ObservableField<java.lang.String> VmInfoTakeCarTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first read the values for every dirty group, then
     * write them into the views. Observables of the same group are always read together, because
     * one view takes all of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock. A change that arrives while this pass
        // runs sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        IRentCarConfirmOrderViewModel viewModel = mViewModel;
        // These defaults (null and 0) are what the views receive when the view model or one of its
        // observables is null.
        String viewModelChusiWeizhiGet = null;
        String viewModelCheliMingchengGet = null;
        int viewModelPinpaiYanseGet = 0;
        int viewModelPinpaiIconGet = 0;
        int viewModelCheliXinghaoGet = 0;
        int viewModelCarImageGet = 0;
        String viewModelJiagexiangqingGet = null;
        String viewModelJiagejinduGet = null;
        int viewModelSoloProtocolContentColorGet = 0;
        String viewModelSoloProtocolTitleGet = null;
        String viewModelSoloProtocolDetailGet = null;
        String viewModelTobepaidGet = null;
        String viewModelSoloProtocolContentGet = null;
        String viewModelReturnCarTimeGet = null;
        String viewModelDepositGet = null;
        String viewModelDiscountGet = null;
        int viewModelDiscountColorGet = 0;
        String viewModelTakeCarTimeGet = null;

        // 0x37ffbf covers every bit except 0x40 (title bar) and 0x80000 (event handler). When only
        // those two are set, no view model value is read.
        if ((dirtyFlags & 0x37ffbfL) != 0) {

            // 0x308003 is bits 0, 1 and 15 plus 0x300000. A change to the title text alone (0x2)
            // still rereads all three values, because setTargetColorText needs every one of them.
            if ((dirtyFlags & 0x308003L) != 0) {
                ObservableField<String> viewModelChusiWeizhi = null;
                ObservableField<String> viewModelCheliMingcheng = null;
                ObservableInt viewModelPinpaiYanse = null;
                if (viewModel != null) {
                    viewModelChusiWeizhi = viewModel.getCarModel();
                    viewModelCheliMingcheng = viewModel.getCarTitle();
                    viewModelPinpaiYanse = viewModel.getTextColor();
                }
                // Re-registering moves the change listener to whatever observable the current view
                // model returns, so later changes reach onFieldChange under this id. With a null
                // view model, null is registered instead.
                updateRegistration(0, viewModelChusiWeizhi);
                updateRegistration(1, viewModelCheliMingcheng);
                updateRegistration(15, viewModelPinpaiYanse);

                if (viewModelChusiWeizhi != null) {
                    viewModelChusiWeizhiGet = viewModelChusiWeizhi.get();
                }
                if (viewModelCheliMingcheng != null) {
                    viewModelCheliMingchengGet = viewModelCheliMingcheng.get();
                }
                if (viewModelPinpaiYanse != null) {
                    viewModelPinpaiYanseGet = viewModelPinpaiYanse.get();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                ObservableInt viewModelPinpaiIcon = null;
                if (viewModel != null) {
                    viewModelPinpaiIcon = viewModel.getCheckIcon();
                }
                updateRegistration(2, viewModelPinpaiIcon);

                if (viewModelPinpaiIcon != null) {
                    viewModelPinpaiIconGet = viewModelPinpaiIcon.get();
                }
            }
            // 0x300a08 joins ids 3, 9 and 11, the three arguments of setRoundImageUrl.
            if ((dirtyFlags & 0x300a08L) != 0) {
                ObservableInt viewModelCheliXinghao = null;
                ObservableInt viewModelCarImage = null;
                ObservableField<String> viewModelJiagexiangqing = null;
                if (viewModel != null) {
                    viewModelCheliXinghao = viewModel.getCarImage();
                    viewModelCarImage = viewModel.getDayCount();
                    viewModelJiagexiangqing = viewModel.getPickupAddress();
                }
                updateRegistration(3, viewModelCheliXinghao);
                updateRegistration(9, viewModelCarImage);
                updateRegistration(11, viewModelJiagexiangqing);

                if (viewModelCheliXinghao != null) {
                    viewModelCheliXinghaoGet = viewModelCheliXinghao.get();
                }
                if (viewModelCarImage != null) {
                    viewModelCarImageGet = viewModelCarImage.get();
                }
                if (viewModelJiagexiangqing != null) {
                    viewModelJiagexiangqingGet = viewModelJiagexiangqing.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                ObservableField<String> viewModelJiagejindu = null;
                if (viewModel != null) {
                    viewModelJiagejindu = viewModel.getTotalPrice();
                }
                updateRegistration(4, viewModelJiagejindu);

                if (viewModelJiagejindu != null) {
                    viewModelJiagejinduGet = viewModelJiagejindu.get();
                }
            }
            // 0x302420 joins ids 5, 10 and 13, the color and two texts of tvAgreement.
            if ((dirtyFlags & 0x302420L) != 0) {
                ObservableInt viewModelSoloProtocolContentColor = null;
                ObservableField<String> viewModelSoloProtocolTitle = null;
                ObservableField<String> viewModelSoloProtocolDetail = null;
                if (viewModel != null) {
                    viewModelSoloProtocolContentColor = viewModel.getAgreementColor();
                    viewModelSoloProtocolTitle = viewModel.getAgreementText2();
                    viewModelSoloProtocolDetail = viewModel.getAgreementText1();
                }
                updateRegistration(5, viewModelSoloProtocolContentColor);
                updateRegistration(10, viewModelSoloProtocolTitle);
                updateRegistration(13, viewModelSoloProtocolDetail);

                if (viewModelSoloProtocolContentColor != null) {
                    viewModelSoloProtocolContentColorGet = viewModelSoloProtocolContentColor.get();
                }
                if (viewModelSoloProtocolTitle != null) {
                    viewModelSoloProtocolTitleGet = viewModelSoloProtocolTitle.get();
                }
                if (viewModelSoloProtocolDetail != null) {
                    viewModelSoloProtocolDetailGet = viewModelSoloProtocolDetail.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                ObservableField<String> viewModelTobepaid = null;
                if (viewModel != null) {
                    viewModelTobepaid = viewModel.getReturnText();
                }
                updateRegistration(7, viewModelTobepaid);

                if (viewModelTobepaid != null) {
                    viewModelTobepaidGet = viewModelTobepaid.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                ObservableField<String> viewModelSoloProtocolContent = null;
                if (viewModel != null) {
                    viewModelSoloProtocolContent = viewModel.getPriceValue();
                }
                updateRegistration(8, viewModelSoloProtocolContent);

                if (viewModelSoloProtocolContent != null) {
                    viewModelSoloProtocolContentGet = viewModelSoloProtocolContent.get();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                ObservableField<String> viewModelReturnCarTime = null;
                if (viewModel != null) {
                    viewModelReturnCarTime = viewModel.getPickupText();
                }
                updateRegistration(12, viewModelReturnCarTime);

                if (viewModelReturnCarTime != null) {
                    viewModelReturnCarTimeGet = viewModelReturnCarTime.get();
                }
            }
            // Example: after getDeposit's field changes, bit 0x4000 is set. 0x4000 & 0x334000 is
            // not 0, so deposit, discount and title color are all reread and tvPriceDetail is
            // rewritten. 0x4000 & 0x300100 is 0, so secondTextView is left untouched.
            if ((dirtyFlags & 0x334000L) != 0) {
                ObservableField<String> viewModelDeposit = null;
                ObservableField<String> viewModelDiscount = null;
                ObservableInt viewModelDiscountColor = null;
                if (viewModel != null) {
                    viewModelDeposit = viewModel.getDeposit();
                    viewModelDiscount = viewModel.getDiscount();
                    viewModelDiscountColor = viewModel.getTitleColor();
                }
                updateRegistration(14, viewModelDeposit);
                updateRegistration(16, viewModelDiscount);
                updateRegistration(17, viewModelDiscountColor);

                if (viewModelDeposit != null) {
                    viewModelDepositGet = viewModelDeposit.get();
                }
                if (viewModelDiscount != null) {
                    viewModelDiscountGet = viewModelDiscount.get();
                }
                if (viewModelDiscountColor != null) {
                    viewModelDiscountColorGet = viewModelDiscountColor.get();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                ObservableField<String> viewModelTakeCarTime = null;
                if (viewModel != null) {
                    viewModelTakeCarTime = viewModel.getDateText();
                }
                updateRegistration(18, viewModelTakeCarTime);

                if (viewModelTakeCarTime != null) {
                    viewModelTakeCarTimeGet = viewModelTakeCarTime.get();
                }
            }
        }
        // Each write condition below repeats the mask of the read group that filled its values, so
        // a view is only written with values that were read in this pass.
        if ((dirtyFlags & 0x300004L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivCheck, viewModelPinpaiIconGet);
        }
        if ((dirtyFlags & 0x300a08L) != 0) {
            // Argument order is the pickup address string, then the getCarImage int, then the
            // getDayCount int.
            ViewBindingAdapters.setRoundImageUrl(this.ivCarImage, viewModelJiagexiangqingGet, viewModelCheliXinghaoGet, viewModelCarImageGet);
        }
        // Only an invalidateAll pass attaches the listeners. They are final objects that never
        // change, so one attachment is enough.
        if ((dirtyFlags & 0x200000L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.leftClickView, mCallback2);
            ViewBindingAdapters.setOnViewSingleClick(this.middleClickView, mCallback3);
            ViewBindingAdapters.setOnViewSingleClick(this.rightClickView, mCallback1);
        }
        if ((dirtyFlags & 0x308003L) != 0) {
            // Texts first and second come from getCarModel and getCarTitle; the int from
            // getTextColor is the color.
            ViewBindingAdapters.setTargetColorText(this.firstTextView, viewModelChusiWeizhiGet, viewModelCheliMingchengGet, viewModelPinpaiYanseGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, viewModelSoloProtocolContentGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.thirdTextView, viewModelReturnCarTimeGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(this.fourthTextView, viewModelTobepaidGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceValue, viewModelJiagejinduGet);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateText, viewModelTakeCarTimeGet);
        }
        if ((dirtyFlags & 0x302420L) != 0) {
            // getAgreementText1 goes first and getAgreementText2 second, with the
            // getAgreementColor int.
            ViewBindingAdapters.setTargetColorText(this.tvAgreement, viewModelSoloProtocolDetailGet, viewModelSoloProtocolTitleGet, viewModelSoloProtocolContentColorGet);
        }
        if ((dirtyFlags & 0x334000L) != 0) {
            // Deposit and discount texts, with the getTitleColor int as the color.
            ViewBindingAdapters.setTargetColorText(this.tvPriceDetail, viewModelDepositGet, viewModelDiscountGet, viewModelDiscountColorGet);
        }
        // The included title bar is bound last, in the same pass, so its pending changes are
        // applied along with this layout's.
        executeBindingsOn(includeTitleBar);
    }

    // dispatches the click listeners created in the constructor by their id
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies mEventHandler into a local first, so a concurrent setEventHandler(null)
        // cannot clear it between the null check and the call. With no handler set, the click is
        // ignored. A sourceId outside 1 to 3 does nothing.
        switch (sourceId) {
            case 1: {
                IRentCarConfirmOrderActivity.ActionHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.submitOrder();
                }
                break;
            }
            case 2: {
                IRentCarConfirmOrderActivity.ActionHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.onTermsClick();
                }
                break;
            }
            case 3: {
                IRentCarConfirmOrderActivity.ActionHandler eventHandler = mEventHandler;
                if (eventHandler != null) {
                    eventHandler.openBasicPremiumDialog();
                }
                break;
            }
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chusiWeizhi
        flag 1 (0x2L): viewModel.cheliMingcheng
        flag 2 (0x4L): viewModel.pinpaiIcon
        flag 3 (0x8L): viewModel.cheliXinghao
        flag 4 (0x10L): viewModel.jiagejindu
        flag 5 (0x20L): viewModel.soloProtocolContentColor
        flag 6 (0x40L): headerBinding
        flag 7 (0x80L): viewModel.tobepaid
        flag 8 (0x100L): viewModel.soloProtocolContent
        flag 9 (0x200L): viewModel.carImage
        flag 10 (0x400L): viewModel.soloProtocolTitle
        flag 11 (0x800L): viewModel.jiagexiangqing
        flag 12 (0x1000L): viewModel.returnCarTime
        flag 13 (0x2000L): viewModel.soloProtocolDetail
        flag 14 (0x4000L): viewModel.deposit
        flag 15 (0x8000L): viewModel.pinpaiYanse
        flag 16 (0x10000L): viewModel.discount
        flag 17 (0x20000L): viewModel.discountColor
        flag 18 (0x40000L): viewModel.takeCarTime
        flag 19 (0x80000L): eventHandler
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): invalidateAll
    flag mapping end*/
}
