/*
 * Binds the wait-publish order screen to a WaitPublishOrderViewModel and a
 * WaitPublishOrderFragment.ClickHandler using AndroidX data binding. The constructor fills 58 view
 * slots from the inflated layout, one of which holds an included confirm-order-info binding, and
 * then calls invalidateAll so the first executeBindings pass fills every view. Each of the view
 * model's observables is tracked under a local field id, and onFieldChange records a change by
 * setting that id's bit in mDirtyFlags. Bits 32, 33 and 34 mark a new listener, a new view model
 * and a full rebind. executeBindings takes those bits, re-reads only the observables they name,
 * writes texts, visibilities, an image and a background, passes the view model and listener on to
 * the included binding, and finally runs that binding. Clicks on six views return through
 * onItemClick, which routes each one to a ClickHandler method.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment;
import cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel;

import cn.seldenor.moduleintercity.BR;

/**
 * Implements IndexedClickCallback so that the six IndexedClickListener objects built in the
 * constructor can call back into onItemClick with their own index.
 */
public class InterCityCarFragmentWaitPublishOrderBindingImpl
        extends InterCityCarFragmentWaitPublishOrderBinding implements app.widget.listener.IndexedClickListener.IndexedClickCallback {

    /**
     * Shared by all instances, filled once by the static block and passed to mapBindings by the
     * two-argument constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    /**
     * Views that have an id but no bound expression get fixed slots from 35 to 57 here, so
     * mapBindings can place them in the bindings array by id.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEW_ID_INDEXES;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(57);
        // The layout in slot 1 holds one include of inter_city_car_include_confirm_order_info, and
        // that include's binding is stored in slot 34 of the bindings array.
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[]{"inter_city_car_include_confirm_order_info"},
                new int[]{34},
                new int[]{R.layout.inter_city_car_include_confirm_order_info});
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(R.id.scroll_view_wait_publish_order_content, 35);
        VIEW_ID_INDEXES.put(R.id.view_wait_publish_order_classes_info_bg, 36);
        VIEW_ID_INDEXES.put(R.id.view_wait_pay_price_bg, 37);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_classes_price_suffix, 38);
        VIEW_ID_INDEXES.put(R.id.iv_start_address_icon, 39);
        VIEW_ID_INDEXES.put(R.id.iv_end_address_icon, 40);
        VIEW_ID_INDEXES.put(R.id.guideline_wait_publish_order_center_horizontal, 41);
        VIEW_ID_INDEXES.put(R.id.tv_charted_bus_text_tag, 42);
        VIEW_ID_INDEXES.put(R.id.iv_charted_bus_arrow, 43);
        VIEW_ID_INDEXES.put(R.id.cl_wait_publish_order_amount_detail, 44);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_title, 45);
        VIEW_ID_INDEXES.put(R.id.view_top_line, 46);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_chartered_bus, 47);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_adult, 48);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_child, 49);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_service, 50);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_night_fee, 51);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_coupon, 52);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_get_on_additional, 53);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_amount_detail_get_off_additional, 54);
        VIEW_ID_INDEXES.put(R.id.card_view_wait_publish_order_bottom_part, 55);
        VIEW_ID_INDEXES.put(R.id.tv_wait_publish_order_total_amount_tag, 56);
        VIEW_ID_INDEXES.put(R.id.tv_confirm_order_remark, 57);
    }

    /**
     * Slot 1 is not among the views passed to the superclass constructor, so this class keeps its
     * own reference to it; it is the layout that hosts the include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Six click handlers, each built in the constructor with this binding and an index from 1 to 6
     * that onItemClick switches on. They are final, so the same objects stay attached for the life
     * of the binding.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickHandler3;
    @Nullable
    public final android.view.View.OnClickListener mClickHandler4;
    @Nullable
    public final android.view.View.OnClickListener mClickHandler2;
    @Nullable
    public final android.view.View.OnClickListener mClickHandler1;
    @Nullable
    public final android.view.View.OnClickListener mClickHandler5;
    @Nullable
    public final android.view.View.OnClickListener mClickHandler6;
    /**
     * Bits 0 to 31 mark a changed observable by its local field id, bit 32 marks a new listener,
     * bit 33 a new view model and bit 34 a full rebind. The initial -1 never reaches
     * executeBindings, because the constructor's invalidateAll replaces it with bit 34 alone.
     * Every read and write happens inside synchronized (this), so a bit set between
     * executeBindings' read and its reset cannot be lost.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point after inflation: mapBindings walks root and fills a 58-slot array (indices 0 to
     * 57) from the layout's tags, INCLUDED_LAYOUTS and VIEW_ID_INDEXES. The three-argument
     * constructor then casts each slot to its view type.
     */
    public InterCityCarFragmentWaitPublishOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                           @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 58, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    /**
     * The slot order matters here: each cast must match the type of the view stored at that slot,
     * or construction fails with a ClassCastException.
     */
    public InterCityCarFragmentWaitPublishOrderBindingImpl(DataBindingComponent bindingComponent,
                                                           View root,
                                                           Object[] bindings) {
        // 32 is the number of local field ids. It must match cases 0 to 31 in onFieldChange and
        // the ids passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 32
                , (androidx.cardview.widget.CardView) bindings[55]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (androidx.constraintlayout.widget.Group) bindings[29]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (androidx.constraintlayout.widget.Guideline) bindings[41]
                , (cn.seldenor.moduleintercity.databinding.InterCityCarIncludeConfirmOrderInfoBinding) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
                , (androidx.core.widget.NestedScrollView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[36]
                , (android.widget.TextView) bindings[57]
        );
        // Removes the layout tags on the bound views now that mapBindings has used them to fill
        // the array.
        this.contentLayout.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.fourthGroup.setTag(null);
        this.fifthGroup.setTag(null);
        this.sixthGroup.setTag(null);
        this.seventhGroup.setTag(null);
        this.eighthGroup.setTag(null);
        this.ninthGroup.setTag(null);
        this.fourthImage.setTag(null);
        // Slot 1 is cast here rather than in the super call; see the field comment.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        this.sixthText.setTag(null);
        this.eighthText.setTag(null);
        this.tenthText.setTag(null);
        this.twelfthText.setTag(null);
        this.fourteenthText.setTag(null);
        this.sixteenthText.setTag(null);
        this.seventeenthText.setTag(null);
        this.eighteenthText.setTag(null);
        this.twentySecondText.setTag(null);
        this.twentyThirdText.setTag(null);
        this.twentyFourthText.setTag(null);
        this.twentyFifthText.setTag(null);
        this.twentySeventhText.setTag(null);
        this.twentyEighthText.setTag(null);
        this.twentyNinthText.setTag(null);
        this.thirtiethText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Each index must match a case in onItemClick: 1 get-off address, 2 get-on address, 3 seat
        // type, 4 and 5 passenger done, 6 option click.
        mClickHandler3 = new app.widget.listener.IndexedClickListener(this, 3);
        mClickHandler4 = new app.widget.listener.IndexedClickListener(this, 4);
        mClickHandler2 = new app.widget.listener.IndexedClickListener(this, 2);
        mClickHandler1 = new app.widget.listener.IndexedClickListener(this, 1);
        mClickHandler5 = new app.widget.listener.IndexedClickListener(this, 5);
        mClickHandler6 = new app.widget.listener.IndexedClickListener(this, 6);
        // Called last, after the handlers and slot 1 are assigned, so the first pass already finds
        // them in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any bits set earlier are already covered by bit
            // 34.
            mDirtyFlags = 0x400000000L;
        }
        confirmOrderInfo.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmOrderInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.moduleintercity.ui.order.confirm.waitpublish.WaitPublishOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        confirmOrderInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCouponPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCommonPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsNightTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelBusType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelStartAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSubmitBtnBackground((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelBusPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelArrowIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8:
                return onChangeConfirmOrderInfo((cn.seldenor.moduleintercity.databinding.InterCityCarIncludeConfirmOrderInfoBinding) object, fieldId);
            case 9:
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeViewModelAddPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeViewModelEndAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12:
                return onChangeViewModelIsDiscount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeViewModelTargetPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14:
                return onChangeViewModelEndName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15:
                return onChangeViewModelIsExtraCharge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16:
                return onChangeViewModelIsBonusCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17:
                return onChangeViewModelTagTotalAmount((androidx.databinding.ObservableInt) object, fieldId);
            case 18:
                return onChangeViewModelIsServiceFee((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19:
                return onChangeViewModelServiceFeeTip((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 20:
                return onChangeViewModelDepartTimeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21:
                return onChangeViewModelExtraCharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22:
                return onChangeViewModelBonusCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23:
                return onChangeViewModelNumberOfEmptySitsAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24:
                return onChangeViewModelIsDefaultBusPrice((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25:
                return onChangeViewModelIsBusPriceSuccess((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26:
                return onChangeViewModelCarpoolingSurcharge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27:
                return onChangeViewModelEmptySeatTypeId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 28:
                return onChangeViewModelIsSurcharge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 29:
                return onChangeViewModelNightHints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30:
                return onChangeViewModelRideTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31:
                return onChangeViewModelDepartureTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0 is the field from getDiscountText. ObservableField.set notifies with BR._all,
     * so only that id sets bit 0x1, after which the next pass rewrites eighteenthText. Any other
     * field id returns false and schedules nothing.
     */
    private boolean onChangeViewModelCouponPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCouponPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is getPriceText. It sets 0x2 so that twentyFifthText is rewritten on the next
     * pass.
     */
    private boolean onChangeViewModelCommonPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCommonPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is getNightFeeVisible. Bit 0x4 drives fifthGroup's visibility.
     */
    private boolean onChangeViewModelIsNightTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsNightTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is getSelectedBusText. Bit 0x8 leads to fourthText being rewritten.
     */
    private boolean onChangeViewModelBusType(androidx.databinding.ObservableField<java.lang.String> ViewModelBusType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is getOriginAddressText. Bit 0x10 leads to twentyEighthText being rewritten.
     */
    private boolean onChangeViewModelStartAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is getSubmitButtonBg. Bit 0x20 makes the next pass reapply firstText's
     * background resource.
     */
    private boolean onChangeViewModelSubmitBtnBackground(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubmitBtnBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 is getSeatPriceText. Bit 0x40 leads to sixthText being rewritten.
     */
    private boolean onChangeViewModelBusPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelBusPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is the ObservableInt from getArrowIcon. Bit 0x80 makes the next pass reset
     * fourthImage's image resource.
     */
    private boolean onChangeViewModelArrowIcon(androidx.databinding.ObservableInt ViewModelArrowIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 is the included binding. Bit 0x100 is left out of the evaluation mask
     * 0x6fffffeff in executeBindings, so the pass it triggers re-evaluates nothing here but still
     * ends by running the include through executeBindingsOn.
     */
    private boolean onChangeConfirmOrderInfo(cn.seldenor.moduleintercity.databinding.InterCityCarIncludeConfirmOrderInfoBinding ConfirmOrderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 is getTotalPrice. Bit 0x200 re-runs the block shared with fields 13 and 17.
     */
    private boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 is getSeatPriceDefaultText. Bit 0x400 leads to eighthText being rewritten.
     */
    private boolean onChangeViewModelAddPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelAddPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 is getDestinationAddressText. Bit 0x800 leads to twentySeventhText being
     * rewritten.
     */
    private boolean onChangeViewModelEndAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 is getDiscountVisible. Bit 0x1000 drives fourthGroup's visibility.
     */
    private boolean onChangeViewModelIsDiscount(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 is getTotalPriceText. Bit 0x2000 re-runs the shared block that feeds
     * setTargetSizeText.
     */
    private boolean onChangeViewModelTargetPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14 is getDestinationText. Bit 0x4000 leads to twentyFourthText being rewritten.
     */
    private boolean onChangeViewModelEndName(androidx.databinding.ObservableField<java.lang.String> ViewModelEndName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15 is getExtraFeeVisible. Bit 0x8000 drives seventhGroup's visibility.
     */
    private boolean onChangeViewModelIsExtraCharge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsExtraCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16 is getBonusVisible. Bit 0x10000 drives thirdGroup's visibility.
     */
    private boolean onChangeViewModelIsBonusCode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBonusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17 is the ObservableInt from getTextSize. Bit 0x20000 re-reads all three values
     * of the shared block, not only the size.
     */
    private boolean onChangeViewModelTagTotalAmount(androidx.databinding.ObservableInt ViewModelTagTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18 is getServiceFeeVisible. Bit 0x40000 drives ninthGroup's visibility.
     */
    private boolean onChangeViewModelIsServiceFee(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsServiceFee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19 is getTipText, a CharSequence field. Bit 0x80000 leads to
     * tvConfirmOrderRemark being rewritten.
     */
    private boolean onChangeViewModelServiceFeeTip(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelServiceFeeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 20 is getServiceFeeText. Bit 0x100000 leads to twentyNinthText being rewritten.
     */
    private boolean onChangeViewModelDepartTimeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartTimeHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 21 is getExtraFeeText. Bit 0x200000 leads to twelfthText being rewritten.
     */
    private boolean onChangeViewModelExtraCharge(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraCharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 22 is getBonusText. Bit 0x400000 leads to tenthText being rewritten.
     */
    private boolean onChangeViewModelBonusCode(androidx.databinding.ObservableField<java.lang.String> ViewModelBonusCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 23 is getPassengerCountText. Bit 0x800000 leads to seventeenthText being
     * rewritten.
     */
    private boolean onChangeViewModelNumberOfEmptySitsAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelNumberOfEmptySitsAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 24 is getSeatPriceDefaultVisible. Bit 0x1000000 drives firstGroup's visibility.
     */
    private boolean onChangeViewModelIsDefaultBusPrice(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDefaultBusPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 25 is getSeatPriceVisible. Bit 0x2000000 drives secondGroup's visibility.
     */
    private boolean onChangeViewModelIsBusPriceSuccess(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsBusPriceSuccess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 26 is getSurchargeText. Bit 0x4000000 leads to sixteenthText being rewritten.
     */
    private boolean onChangeViewModelCarpoolingSurcharge(androidx.databinding.ObservableField<java.lang.String> ViewModelCarpoolingSurcharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 27 is getSeatTabState, an Integer field. Bit 0x8000000 drives eighthGroup's
     * visibility, which uses the inverted zero test in executeBindings.
     */
    private boolean onChangeViewModelEmptySeatTypeId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptySeatTypeId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 28 is getSurchargeVisible. Bit 0x10000000 drives sixthGroup's visibility.
     */
    private boolean onChangeViewModelIsSurcharge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSurcharge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 29 is getNightFeeText. Bit 0x20000000 leads to fourteenthText being rewritten.
     */
    private boolean onChangeViewModelNightHints(androidx.databinding.ObservableField<java.lang.String> ViewModelNightHints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 30 is getPickupTimeText. Bit 0x40000000 leads to twentySecondText being
     * rewritten.
     */
    private boolean onChangeViewModelRideTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRideTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 31 is getDepartureDateText, the highest id. Bit 0x80000000 needs the long
     * literal to stay positive, and it leads to twentyThirdText being rewritten.
     */
    private boolean onChangeViewModelDepartureTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartureTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock in one step. A change that arrives while
        // views are being written sets mDirtyFlags again and schedules another pass rather than
        // being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass uses one listener and one view model even if
        // a setter runs meanwhile.
        WaitPublishOrderFragment.ClickHandler listener = this.mListener;
        WaitPublishOrderViewModel viewModel = this.mViewModel;
        // Defaults for a null view model or a null observable. A default is written to a view only
        // if its block below ran, because both steps check the same mask.
        String viewModelCouponPriceGet = null;
        String viewModelCommonPriceGet = null;
        int viewModelIsNightTimeVisibility = 0;
        String viewModelBusTypeGet = null;
        String viewModelStartAddressGet = null;
        int viewModelSubmitBtnBackgroundGet = 0;
        String viewModelBusPriceGet = null;
        int viewModelArrowIconGet = 0;
        String viewModelTotalAmountGet = null;
        String viewModelTargetPriceGet = null;
        int viewModelTagTotalAmountGet = 0;
        String viewModelAddPriceGet = null;
        String viewModelEndAddressGet = null;
        int viewModelIsDiscountVisibility = 0;
        String viewModelEndNameGet = null;
        int viewModelIsExtraChargeVisibility = 0;
        int viewModelIsBonusCodeVisibility = 0;
        int viewModelIsServiceFeeVisibility = 0;
        CharSequence viewModelServiceFeeTipGet = null;
        String viewModelDepartTimeHintGet = null;
        String viewModelExtraChargeGet = null;
        String viewModelBonusCodeGet = null;
        String viewModelNumberOfEmptySitsAmountGet = null;
        int viewModelIsDefaultBusPriceVisibility = 0;
        int viewModelIsBusPriceSuccessVisibility = 0;
        String viewModelCarpoolingSurchargeGet = null;
        int viewModelEmptySeatTypeIdVisibility = 0;
        int viewModelIsSurchargeVisibility = 0;
        String viewModelNightHintsGet = null;
        String viewModelRideTimeGet = null;
        String viewModelDepartureTimeGet = null;

        // Bit 33 (view model set) and bit 34 (full rebind) make every expression below re-evaluate.
        if ((dirtyFlags & 0x6fffffeffL) != 0) {
            // Each block follows one pattern: fetch the observable from the view model, then call
            // updateRegistration to move this local id's listener onto it (or drop it when the
            // observable is null), then read the current value.
            if ((dirtyFlags & 0x600000001L) != 0) {
                ObservableField<String> viewModelCouponPrice = null;
                if (viewModel != null) {
                    viewModelCouponPrice = viewModel.getDiscountText();
                }
                // Registering before the value is read means any later set on this observable
                // reaches onFieldChange under id 0.
                updateRegistration(0, viewModelCouponPrice);
                if (viewModelCouponPrice != null) {
                    viewModelCouponPriceGet = viewModelCouponPrice.get();
                }
            }
            if ((dirtyFlags & 0x600000002L) != 0) {
                ObservableField<String> viewModelCommonPrice = null;
                if (viewModel != null) {
                    viewModelCommonPrice = viewModel.getPriceText();
                }
                updateRegistration(1, viewModelCommonPrice);
                if (viewModelCommonPrice != null) {
                    viewModelCommonPriceGet = viewModelCommonPrice.get();
                }
            }
            if ((dirtyFlags & 0x600000004L) != 0) {
                ObservableField<Boolean> viewModelIsNightTime = null;
                if (viewModel != null) {
                    viewModelIsNightTime = viewModel.getNightFeeVisible();
                }
                updateRegistration(2, viewModelIsNightTime);
                // safeUnbox turns a null Boolean into false. For example, a night-fee field that
                // holds null hides fifthGroup with GONE rather than throwing.
                boolean viewModelIsNightTimeGet = ViewDataBinding.safeUnbox(viewModelIsNightTime != null ? viewModelIsNightTime.get() : null);
                if ((dirtyFlags & 0x600000004L) != 0) {
                    dirtyFlags |= viewModelIsNightTimeGet ? 0x100000000000L : 0x80000000000L;
                }
                viewModelIsNightTimeVisibility = viewModelIsNightTimeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600000008L) != 0) {
                ObservableField<String> viewModelBusType = null;
                if (viewModel != null) {
                    viewModelBusType = viewModel.getSelectedBusText();
                }
                updateRegistration(3, viewModelBusType);
                if (viewModelBusType != null) {
                    viewModelBusTypeGet = viewModelBusType.get();
                }
            }
            if ((dirtyFlags & 0x600000010L) != 0) {
                ObservableField<String> viewModelStartAddress = null;
                if (viewModel != null) {
                    viewModelStartAddress = viewModel.getOriginAddressText();
                }
                updateRegistration(4, viewModelStartAddress);
                if (viewModelStartAddress != null) {
                    viewModelStartAddressGet = viewModelStartAddress.get();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                ObservableField<Integer> viewModelSubmitBtnBackground = null;
                if (viewModel != null) {
                    viewModelSubmitBtnBackground = viewModel.getSubmitButtonBg();
                }
                updateRegistration(5, viewModelSubmitBtnBackground);
                // A null Integer unboxes to 0, and that 0 is passed to setBackgroundResource
                // unchanged.
                viewModelSubmitBtnBackgroundGet = ViewDataBinding.safeUnbox(viewModelSubmitBtnBackground != null ? viewModelSubmitBtnBackground.get() : null);
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                ObservableField<String> viewModelBusPrice = null;
                if (viewModel != null) {
                    viewModelBusPrice = viewModel.getSeatPriceText();
                }
                updateRegistration(6, viewModelBusPrice);
                if (viewModelBusPrice != null) {
                    viewModelBusPriceGet = viewModelBusPrice.get();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                ObservableInt viewModelArrowIcon = null;
                if (viewModel != null) {
                    viewModelArrowIcon = viewModel.getArrowIcon();
                }
                updateRegistration(7, viewModelArrowIcon);
                if (viewModelArrowIcon != null) {
                    viewModelArrowIconGet = viewModelArrowIcon.get();
                }
            }
            // Bits 9, 13 and 17 (0x22200) share one block because setTargetSizeText needs all
            // three values. A change to any one of them, such as only getTextSize at 0x20000,
            // re-reads and re-registers all three.
            if ((dirtyFlags & 0x600022200L) != 0) {
                ObservableField<String> viewModelTotalAmount = null;
                ObservableField<String> viewModelTargetPrice = null;
                ObservableInt viewModelTagTotalAmount = null;
                if (viewModel != null) {
                    viewModelTotalAmount = viewModel.getTotalPrice();
                    viewModelTargetPrice = viewModel.getTotalPriceText();
                    viewModelTagTotalAmount = viewModel.getTextSize();
                }
                updateRegistration(9, viewModelTotalAmount);
                updateRegistration(13, viewModelTargetPrice);
                updateRegistration(17, viewModelTagTotalAmount);
                if (viewModelTotalAmount != null) {
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
                if (viewModelTargetPrice != null) {
                    viewModelTargetPriceGet = viewModelTargetPrice.get();
                }
                if (viewModelTagTotalAmount != null) {
                    viewModelTagTotalAmountGet = viewModelTagTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                ObservableField<String> viewModelAddPrice = null;
                if (viewModel != null) {
                    viewModelAddPrice = viewModel.getSeatPriceDefaultText();
                }
                updateRegistration(10, viewModelAddPrice);
                if (viewModelAddPrice != null) {
                    viewModelAddPriceGet = viewModelAddPrice.get();
                }
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                ObservableField<String> viewModelEndAddress = null;
                if (viewModel != null) {
                    viewModelEndAddress = viewModel.getDestinationAddressText();
                }
                updateRegistration(11, viewModelEndAddress);
                if (viewModelEndAddress != null) {
                    viewModelEndAddressGet = viewModelEndAddress.get();
                }
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                ObservableField<Boolean> viewModelIsDiscount = null;
                if (viewModel != null) {
                    viewModelIsDiscount = viewModel.getDiscountVisible();
                }
                updateRegistration(12, viewModelIsDiscount);
                boolean viewModelIsDiscountGet = ViewDataBinding.safeUnbox(viewModelIsDiscount != null ? viewModelIsDiscount.get() : null);
                if ((dirtyFlags & 0x600001000L) != 0) {
                    dirtyFlags |= viewModelIsDiscountGet ? 0x4000000000000L : 0x2000000000000L;
                }
                viewModelIsDiscountVisibility = viewModelIsDiscountGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                ObservableField<String> viewModelEndName = null;
                if (viewModel != null) {
                    viewModelEndName = viewModel.getDestinationText();
                }
                updateRegistration(14, viewModelEndName);
                if (viewModelEndName != null) {
                    viewModelEndNameGet = viewModelEndName.get();
                }
            }
            if ((dirtyFlags & 0x600008000L) != 0) {
                ObservableField<Boolean> viewModelIsExtraCharge = null;
                if (viewModel != null) {
                    viewModelIsExtraCharge = viewModel.getExtraFeeVisible();
                }
                updateRegistration(15, viewModelIsExtraCharge);
                boolean viewModelIsExtraChargeGet = ViewDataBinding.safeUnbox(viewModelIsExtraCharge != null ? viewModelIsExtraCharge.get() : null);
                if ((dirtyFlags & 0x600008000L) != 0) {
                    dirtyFlags |= viewModelIsExtraChargeGet ? 0x400000000000L : 0x200000000000L;
                }
                viewModelIsExtraChargeVisibility = viewModelIsExtraChargeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                ObservableField<Boolean> viewModelIsBonusCode = null;
                if (viewModel != null) {
                    viewModelIsBonusCode = viewModel.getBonusVisible();
                }
                updateRegistration(16, viewModelIsBonusCode);
                boolean viewModelIsBonusCodeGet = ViewDataBinding.safeUnbox(viewModelIsBonusCode != null ? viewModelIsBonusCode.get() : null);
                if ((dirtyFlags & 0x600010000L) != 0) {
                    dirtyFlags |= viewModelIsBonusCodeGet ? 0x4000000000L : 0x2000000000L;
                }
                viewModelIsBonusCodeVisibility = viewModelIsBonusCodeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                ObservableField<Boolean> viewModelIsServiceFee = null;
                if (viewModel != null) {
                    viewModelIsServiceFee = viewModel.getServiceFeeVisible();
                }
                updateRegistration(18, viewModelIsServiceFee);
                boolean viewModelIsServiceFeeGet = ViewDataBinding.safeUnbox(viewModelIsServiceFee != null ? viewModelIsServiceFee.get() : null);
                if ((dirtyFlags & 0x600040000L) != 0) {
                    dirtyFlags |= viewModelIsServiceFeeGet ? 0x40000000000L : 0x20000000000L;
                }
                viewModelIsServiceFeeVisibility = viewModelIsServiceFeeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600080000L) != 0) {
                ObservableField<CharSequence> viewModelServiceFeeTip = null;
                if (viewModel != null) {
                    viewModelServiceFeeTip = viewModel.getTipText();
                }
                updateRegistration(19, viewModelServiceFeeTip);
                if (viewModelServiceFeeTip != null) {
                    viewModelServiceFeeTipGet = viewModelServiceFeeTip.get();
                }
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                ObservableField<String> viewModelDepartTimeHint = null;
                if (viewModel != null) {
                    viewModelDepartTimeHint = viewModel.getServiceFeeText();
                }
                updateRegistration(20, viewModelDepartTimeHint);
                if (viewModelDepartTimeHint != null) {
                    viewModelDepartTimeHintGet = viewModelDepartTimeHint.get();
                }
            }
            if ((dirtyFlags & 0x600200000L) != 0) {
                ObservableField<String> viewModelExtraCharge = null;
                if (viewModel != null) {
                    viewModelExtraCharge = viewModel.getExtraFeeText();
                }
                updateRegistration(21, viewModelExtraCharge);
                if (viewModelExtraCharge != null) {
                    viewModelExtraChargeGet = viewModelExtraCharge.get();
                }
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                ObservableField<String> viewModelBonusCode = null;
                if (viewModel != null) {
                    viewModelBonusCode = viewModel.getBonusText();
                }
                updateRegistration(22, viewModelBonusCode);
                if (viewModelBonusCode != null) {
                    viewModelBonusCodeGet = viewModelBonusCode.get();
                }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                ObservableField<String> viewModelNumberOfEmptySitsAmount = null;
                if (viewModel != null) {
                    viewModelNumberOfEmptySitsAmount = viewModel.getPassengerCountText();
                }
                updateRegistration(23, viewModelNumberOfEmptySitsAmount);
                if (viewModelNumberOfEmptySitsAmount != null) {
                    viewModelNumberOfEmptySitsAmountGet = viewModelNumberOfEmptySitsAmount.get();
                }
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                ObservableField<Boolean> viewModelIsDefaultBusPrice = null;
                if (viewModel != null) {
                    viewModelIsDefaultBusPrice = viewModel.getSeatPriceDefaultVisible();
                }
                updateRegistration(24, viewModelIsDefaultBusPrice);
                boolean viewModelIsDefaultBusPriceGet = ViewDataBinding.safeUnbox(viewModelIsDefaultBusPrice != null ? viewModelIsDefaultBusPrice.get() : null);
                if ((dirtyFlags & 0x601000000L) != 0) {
                    dirtyFlags |= viewModelIsDefaultBusPriceGet ? 0x10000000000L : 0x8000000000L;
                }
                viewModelIsDefaultBusPriceVisibility = viewModelIsDefaultBusPriceGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x602000000L) != 0) {
                ObservableField<Boolean> viewModelIsBusPriceSuccess = null;
                if (viewModel != null) {
                    viewModelIsBusPriceSuccess = viewModel.getSeatPriceVisible();
                }
                updateRegistration(25, viewModelIsBusPriceSuccess);
                boolean viewModelIsBusPriceSuccessGet = ViewDataBinding.safeUnbox(viewModelIsBusPriceSuccess != null ? viewModelIsBusPriceSuccess.get() : null);
                if ((dirtyFlags & 0x602000000L) != 0) {
                    dirtyFlags |= viewModelIsBusPriceSuccessGet ? 0x10000000000000L : 0x8000000000000L;
                }
                viewModelIsBusPriceSuccessVisibility = viewModelIsBusPriceSuccessGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                ObservableField<String> viewModelCarpoolingSurcharge = null;
                if (viewModel != null) {
                    viewModelCarpoolingSurcharge = viewModel.getSurchargeText();
                }
                updateRegistration(26, viewModelCarpoolingSurcharge);
                if (viewModelCarpoolingSurcharge != null) {
                    viewModelCarpoolingSurchargeGet = viewModelCarpoolingSurcharge.get();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                ObservableField<Integer> viewModelEmptySeatTypeId = null;
                if (viewModel != null) {
                    viewModelEmptySeatTypeId = viewModel.getSeatTabState();
                }
                updateRegistration(27, viewModelEmptySeatTypeId);
                // The test is inverted here: a state of 0, or a null value that unboxes to 0,
                // hides eighthGroup, while any other value, for example 2, shows it.
                boolean viewModelEmptySeatTypeIdIsZero = ViewDataBinding.safeUnbox(viewModelEmptySeatTypeId != null ? viewModelEmptySeatTypeId.get() : null) == 0;
                if ((dirtyFlags & 0x608000000L) != 0) {
                    dirtyFlags |= viewModelEmptySeatTypeIdIsZero ? 0x1000000000000L : 0x800000000000L;
                }
                viewModelEmptySeatTypeIdVisibility = viewModelEmptySeatTypeIdIsZero ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x610000000L) != 0) {
                ObservableField<Boolean> viewModelIsSurcharge = null;
                if (viewModel != null) {
                    viewModelIsSurcharge = viewModel.getSurchargeVisible();
                }
                updateRegistration(28, viewModelIsSurcharge);
                boolean viewModelIsSurchargeGet = ViewDataBinding.safeUnbox(viewModelIsSurcharge != null ? viewModelIsSurcharge.get() : null);
                if ((dirtyFlags & 0x610000000L) != 0) {
                    dirtyFlags |= viewModelIsSurchargeGet ? 0x1000000000L : 0x800000000L;
                }
                viewModelIsSurchargeVisibility = viewModelIsSurchargeGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620000000L) != 0) {
                ObservableField<String> viewModelNightHints = null;
                if (viewModel != null) {
                    viewModelNightHints = viewModel.getNightFeeText();
                }
                updateRegistration(29, viewModelNightHints);
                if (viewModelNightHints != null) {
                    viewModelNightHintsGet = viewModelNightHints.get();
                }
            }
            if ((dirtyFlags & 0x640000000L) != 0) {
                ObservableField<String> viewModelRideTime = null;
                if (viewModel != null) {
                    viewModelRideTime = viewModel.getPickupTimeText();
                }
                updateRegistration(30, viewModelRideTime);
                if (viewModelRideTime != null) {
                    viewModelRideTimeGet = viewModelRideTime.get();
                }
            }
            if ((dirtyFlags & 0x680000000L) != 0) {
                ObservableField<String> viewModelDepartureTime = null;
                if (viewModel != null) {
                    viewModelDepartureTime = viewModel.getDepartureDateText();
                }
                updateRegistration(31, viewModelDepartureTime);
                if (viewModelDepartureTime != null) {
                    viewModelDepartureTimeGet = viewModelDepartureTime.get();
                }
            }
        }

        // Apply phase. The groups come first; the order of these independent writes does not
        // matter, but each write must keep the same mask as the block that computed its value.
        if ((dirtyFlags & 0x601000000L) != 0) {
            this.firstGroup.setVisibility(viewModelIsDefaultBusPriceVisibility);
        }
        if ((dirtyFlags & 0x602000000L) != 0) {
            this.secondGroup.setVisibility(viewModelIsBusPriceSuccessVisibility);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            this.thirdGroup.setVisibility(viewModelIsBonusCodeVisibility);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            this.fourthGroup.setVisibility(viewModelIsDiscountVisibility);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            this.fifthGroup.setVisibility(viewModelIsNightTimeVisibility);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            this.sixthGroup.setVisibility(viewModelIsSurchargeVisibility);
        }
        if ((dirtyFlags & 0x600008000L) != 0) {
            this.seventhGroup.setVisibility(viewModelIsExtraChargeVisibility);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            this.eighthGroup.setVisibility(viewModelEmptySeatTypeIdVisibility);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            this.ninthGroup.setVisibility(viewModelIsServiceFeeVisibility);
        }
        // Bits 33 and 34: the include receives the view model only when it was replaced or on a
        // full rebind, not when one of the view model's observables changed.
        if ((dirtyFlags & 0x600000000L) != 0) {
            this.confirmOrderInfo.setViewModel(viewModel);
        }
        // Bits 32 and 34 (0x500000000): a new listener or a full rebind passes the listener to the
        // include.
        if ((dirtyFlags & 0x500000000L) != 0) {
            this.confirmOrderInfo.setSelectListener(listener);
        }
        // A null view model or arrow field leaves the resource id at 0 when this is applied.
        if ((dirtyFlags & 0x600000080L) != 0) {
            ViewBindingAdapters.setImageResource(this.fourthImage, viewModelArrowIconGet);
        }
        // These run only on a full rebind. The handler objects are final and read this.mListener
        // when a click arrives, so a later setListener takes effect without re-attaching them.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Each view is paired with an index; onItemClick shows which ClickHandler method that
            // index reaches.
            ViewBindingAdapters.setOnViewSingleClick(this.fourthImage, mClickHandler5);
            ViewBindingAdapters.setOnViewSingleClick(this.firstText, mClickHandler6);
            ViewBindingAdapters.setOnViewSingleClick(this.thirtiethText, mClickHandler4);
            ViewBindingAdapters.setOnViewSingleClick(this.firstDivider, mClickHandler3);
            ViewBindingAdapters.setOnViewSingleClick(this.secondDivider, mClickHandler2);
            ViewBindingAdapters.setOnViewSingleClick(this.thirdDivider, mClickHandler1);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            // firstText takes its background from getSubmitButtonBg.
            ViewBindingAdapters.setBackgroundResource(this.firstText, viewModelSubmitBtnBackgroundGet);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            // The remark view receives a CharSequence, so any spans in getTipText's value reach
            // the TextView unchanged.
            TextViewBindingAdapter.setText(this.tvConfirmOrderRemark, viewModelServiceFeeTipGet);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, viewModelBusTypeGet);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            TextViewBindingAdapter.setText(this.sixthText, viewModelBusPriceGet);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            TextViewBindingAdapter.setText(this.eighthText, viewModelAddPriceGet);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
            TextViewBindingAdapter.setText(this.tenthText, viewModelBonusCodeGet);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            TextViewBindingAdapter.setText(this.twelfthText, viewModelExtraChargeGet);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            TextViewBindingAdapter.setText(this.fourteenthText, viewModelNightHintsGet);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            TextViewBindingAdapter.setText(this.sixteenthText, viewModelCarpoolingSurchargeGet);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            TextViewBindingAdapter.setText(this.seventeenthText, viewModelNumberOfEmptySitsAmountGet);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            TextViewBindingAdapter.setText(this.eighteenthText, viewModelCouponPriceGet);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            TextViewBindingAdapter.setText(this.twentySecondText, viewModelRideTimeGet);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {
            TextViewBindingAdapter.setText(this.twentyThirdText, viewModelDepartureTimeGet);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            TextViewBindingAdapter.setText(this.twentyFourthText, viewModelEndNameGet);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            TextViewBindingAdapter.setText(this.twentyFifthText, viewModelCommonPriceGet);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            TextViewBindingAdapter.setText(this.twentySeventhText, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0x600000010L) != 0) {
            TextViewBindingAdapter.setText(this.twentyEighthText, viewModelStartAddressGet);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            TextViewBindingAdapter.setText(this.twentyNinthText, viewModelDepartTimeHintGet);
        }
        if ((dirtyFlags & 0x600022200L) != 0) {
            // Passes the getTotalPriceText, getTotalPrice and getTextSize values in that order.
            ViewBindingAdapters.setTargetSizeText(this.thirtiethText, viewModelTargetPriceGet, viewModelTotalAmountGet, viewModelTagTotalAmountGet);
        }
        // The include is executed last so that it runs with the view model and listener set on it
        // earlier in this pass.
        executeBindingsOn(confirmOrderInfo);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        WaitPublishOrderFragment.ClickHandler listener = this.mListener;
        switch (sourceId) {
            case 1: {
                if (listener != null) {
                    listener.onGetOffAddressClick();
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    listener.onGetOnAddressClick();
                }
                break;
            }
            case 3: {
                if (listener != null) {
                    listener.onSeatTypeClick();
                }
                break;
            }
            // Indices 4 and 5, attached to thirtiethText and fourthImage, both lead to
            // onPassengerDone.
            case 4: {
                if (listener != null) {
                    listener.onPassengerDone();
                }
                break;
            }
            case 5: {
                if (listener != null) {
                    listener.onPassengerDone();
                }
                break;
            }
            // Index 6 belongs to firstText, the view whose background comes from
            // getSubmitButtonBg.
            case 6: {
                if (listener != null) {
                    listener.onOptionClick();
                }
                break;
            }
            // Any index outside 1 to 6 is ignored.
            default:
                break;
        }
    }
}
