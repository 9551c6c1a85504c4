/*
 * Binds a car rental detail screen's layout to the observable fields of
 * RentCarIRentCarDetailedViewModel and sends four view clicks to an
 * IRentCarDetailedActivity.ClickHandler. Each observable the view model exposes has a slot id from
 * 0 to 22. When one of them changes, onFieldChange sets that slot's bit in mDirtyFlags, and the
 * rebind that follows runs executeBindings. executeBindings takes and clears the flags, re-reads
 * only the observables whose masks match those bits, and writes the values into the matching
 * views. A new view model sets bit 24 and a full invalidation sets bit 25; every view mask
 * includes both bits, so either one re-reads and re-registers every observable. Clicks go through
 * IndexedClickListener instances that call onItemClick with their id, and all access to
 * mDirtyFlags is synchronized on this instance.
 */
package cn.seldenor.rent.car.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import binding.adapters.ViewBindingAdapters;
import cn.seldenor.rent.car.BR;
import app.rentcar.widget.listener.IndexedClickListener;

import cn.seldenor.baselibrary.constant.BindingImageLoadType;
import cn.seldenor.rent.car.R;
import cn.seldenor.rent.car.ui.activity.irental.cardetailed.IRentCarDetailedActivity;
import cn.seldenor.rent.car.ui.activity.irental.cardetailed.RentCarIRentCarDetailedViewModel;

/**
 * Receives all view references through the base constructor and implements the indexed click
 * callback, so a single onItemClick method serves every clickable view and tells them apart by id.
 */
public class RentCarIrentalActivityIrentCarDetailedBindingImpl extends RentCarIrentalActivityIrentCarDetailedBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * These slots are 20 to 31; slots 0 to 19 hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 12 entries below, together with slots 0 to 19, fill the 32 slots that the first
        // constructor passes to mapBindings. A new entry needs a new slot and a larger count
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.view_car_detailed_view1, 22);
        sViewsWithIds.put(R.id.view_car_detailed_line1, 23);
        sViewsWithIds.put(R.id.view_car_detailed_line2, 24);
        sViewsWithIds.put(R.id.tv_car_detailed_orders_rent_time, 25);
        sViewsWithIds.put(R.id.view_car_detailed_line3, 26);
        sViewsWithIds.put(R.id.gl_line1, 27);
        sViewsWithIds.put(R.id.gl_line2, 28);
        sViewsWithIds.put(R.id.gl_line3, 29);
        sViewsWithIds.put(R.id.gl_line4, 30);
        sViewsWithIds.put(R.id.view_bottom_click, 31);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 18 of the bindings array. It has no text binding and only gets a single-click listener
     * in the first full pass.
     */
    @NonNull
    public final android.widget.Button mboundView18;
    /**
     * Slot 19 of the bindings array. Like mboundView18, it only receives a click listener.
     */
    @NonNull
    public final android.widget.ImageView mboundView19;
    /**
     * Slot 4 of the bindings array. executeBindings fills it with setTargetColorText from the
     * price text, the deposit text and the accent colour.
     */
    @NonNull
    public final android.widget.TextView footerText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * These listeners are created once in the constructor. The digit in each field name is not the
     * id the listener carries (mCallback8 carries 1, for example), so link them to onItemClick
     * cases by id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree under root and returns one array of 32 views, indexed as
     * described for sViewsWithIds. The second constructor then casts each slot to its view type.
     */
    public RentCarIrentalActivityIrentCarDetailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public RentCarIrentalActivityIrentCarDetailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 passed to the base class is the number of observable slots, matching ids 0 to 22
        // in onFieldChange. A new observable in the layout needs this count raised and a new case
        // added.
        super(bindingComponent, root, 23
            , (com.to.aboomy.pager2banner.Banner) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to find each bound view. This leaves those tags
        // unused for other code.
        this.ivCarImage.setTag(null);
        this.ivNavMap.setTag(null);
        // mboundView0, the root ConstraintLayout, is kept only so that its tag can be cleared. No
        // binding writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.footerText = (android.widget.TextView) bindings[4];
        this.footerText.setTag(null);
        this.tvExtraText.setTag(null);
        this.tvMileage.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvInsurance.setTag(null);
        this.tvServiceFee.setTag(null);
        this.tvTip.setTag(null);
        this.tvDuration.setTag(null);
        this.tvDateRange.setTag(null);
        this.tvHint.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvEndAddress.setTag(null);
        this.tvStartAddress.setTag(null);
        this.tvRentTime.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback8 = new IndexedClickListener(this, 1);
        // The ids given here are the sourceId values that onItemClick switches on.
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback6 = new IndexedClickListener(this, 4);
        mCallback4 = new IndexedClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with bit 25 alone. Every view mask
        // includes that bit, so the first pass binds every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of all views and listeners on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops any pending bits. Nothing is lost,
                // because bit 25 alone already passes every mask in executeBindings.
                mDirtyFlags = 0x2000000L;
        }
        // Schedules executeBindings. The flags set above decide what that pass does.
        requestRebind();
    }

    /**
     * Reports work for any set bit, including bit 23 from setClickHandler, even though
     * executeBindings writes no view for that bit.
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
     * Dispatches by BR id to the typed setter. A variable of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((IRentCarDetailedActivity.ClickHandler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RentCarIRentCarDetailedViewModel) variable);
        }
        else {
            // For ids this layout does not declare, it returns false so that the caller knows the
            // variable was not accepted. No state changes in that case.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 24 appears in every block mask of executeBindings. The next pass therefore re-reads
     * every observable from the new model and moves each listener registration to it. A null model
     * leaves strings null and numbers 0.
     */
    @Override
    public void setViewModel(@Nullable RentCarIRentCarDetailedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Lets observers of this binding's own viewModel property react before the views are
        // rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 23 is outside 0x37fffff and outside every view mask, so no view is rewritten for it. The
     * new handler still takes effect at once because onItemClick reads mClickHandler when each
     * click happens.
     */
    @Override
    public void setClickHandler(@Nullable IRentCarDetailedActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration for that
     * observable, and case n sets bit 1 << n. Example: slot 6, the pickup time, sets 0x40. A true
     * result makes the base class schedule a rebind; unknown ids return false and schedule
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCouponTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onExtraTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAccentColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onReturnTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDurationTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDepositTextChangedA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPickupTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTextSizeChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onEndAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onAvatarResChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onStartAddressChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onInsuranceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onMileageTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onTotalPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onServiceFeeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onBrandNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onDateRangeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onDiscountTextChangedB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onTipTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onCarNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onTitleColorChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty; set() on an ObservableField or
     * ObservableInt reports it that way. Any other property id returns false and leaves the flags
     * unchanged.
     */
    private boolean onCouponTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of both the footerText mask and the tvRentTime mask, so a colour change
     * rewrites both views.
     */
    private boolean onAccentColorChanged(androidx.databinding.ObservableInt field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites only tvRentTime. It also makes the accent colour be re-read, because the
     * colour block's mask includes this bit.
     */
    private boolean onReturnTimeChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDurationTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepositTextChangedA(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickupTimeChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextSizeChanged(androidx.databinding.ObservableInt field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndAddressChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shares its block with bit 0x200000 (slot 21), so either change reloads ivCarImage
     * with both values.
     */
    private boolean onAvatarResChanged(androidx.databinding.ObservableField<java.lang.Integer> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onStartAddressChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onInsuranceTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMileageTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTotalPriceChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onServiceFeeChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onBrandNameChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 belongs to footerText, which takes the price text and deposit text together, so
     * a price change re-reads the deposit as well.
     */
    private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateRangeTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 shares one read block and one adapter call with slots 0, 7 and 22, which all
     * feed tvDiscount.
     */
    private boolean onDiscountTextChangedB(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTipTextChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCarNameChanged(androidx.databinding.ObservableField<java.lang.String> field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is the highest observable slot and matches the 23 passed to the base constructor.
     * Bits above it are the click handler (23), the view model (24) and the full rebind (25).
     */
    private boolean onTitleColorChanged(androidx.databinding.ObservableInt field
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the pending dirty bits into view writes. It reads each observable group whose mask
     * matches, then applies each view whose mask matches. Each view's write mask is covered by the
     * read blocks of all its inputs, so a view is never written with an unread default.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written sets a fresh bit and schedules another pass instead of being wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass uses a single model even if setViewModel is
        // called in between.
        RentCarIRentCarDetailedViewModel viewModel = mViewModel;
        // These defaults, null for text and 0 for numbers, reach the views when the model or an
        // individual observable is null.
        java.lang.String viewModelCouponTextGet = null;
        java.lang.String viewModelExtraTextGet = null;
        int viewModelAccentColorGet = 0;
        java.lang.String viewModelReturnTimeGet = null;
        java.lang.String viewModelDurationTextGet = null;
        java.lang.String viewModelDepositTextGet = null;
        java.lang.String viewModelPickupTimeGet = null;
        int viewModelTextSizeGet = 0;
        java.lang.String viewModelHintGet = null;
        java.lang.String viewModelEndAddressGet = null;
        int viewModelCarImagePlaceholder = 0;
        java.lang.String viewModelStartAddressGet = null;
        java.lang.String viewModelInsuranceTextGet = null;
        java.lang.String viewModelMileageTextGet = null;
        java.lang.String viewModelTotalPriceGet = null;
        java.lang.String viewModelServiceFeeGet = null;
        java.lang.String viewModelBrandNameGet = null;
        java.lang.String viewModelPriceTextGet = null;
        java.lang.String viewModelDateRangeTextGet = null;
        java.lang.String viewModelDiscountTextGet = null;
        java.lang.String viewModelTipTextGet = null;
        java.lang.String viewModelCarImageUrlGet = null;
        int viewModelTitleColorGet = 0;

        // The mask covers slots 0 to 22 plus bits 24 and 25. A pass raised only by bit 23 (a new
        // click handler) skips every read and every view write.
        if ((dirtyFlags & 0x37fffffL) != 0) {

            // Worked example: if only the discount text changes, the flags are 0x80000. That
            // matches this block and the tvDiscount write below, and no other mask, so one view is
            // updated.
            if (((dirtyFlags & 0x3480081L) != 0)) {
                    ObservableField<String> viewModelCouponText = null;
                    ObservableInt viewModelTextSize = null;
                    ObservableField<String> viewModelDiscountText = null;
                    ObservableInt viewModelTitleColor = null;
                    if (viewModel != null) {
                        viewModelCouponText = viewModel.getCouponText();
                        viewModelTextSize = viewModel.getTextSize();
                        viewModelDiscountText = viewModel.getDiscountText();
                        viewModelTitleColor = viewModel.getTitleColor();
                    }
                    // Points listener slot n at the current observable, so a later set() on it
                    // comes back through onFieldChange with id n. A null model hands null for
                    // every slot.
                    updateRegistration(0, viewModelCouponText);
                    updateRegistration(7, viewModelTextSize);
                    updateRegistration(19, viewModelDiscountText);
                    updateRegistration(22, viewModelTitleColor);

                    if (viewModelCouponText != null) {
                        viewModelCouponTextGet = viewModelCouponText.get();
                    }
                    if (viewModelTextSize != null) {
                        viewModelTextSizeGet = viewModelTextSize.get();
                    }
                    if (viewModelDiscountText != null) {
                        viewModelDiscountTextGet = viewModelDiscountText.get();
                    }
                    if (viewModelTitleColor != null) {
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
            if (((dirtyFlags & 0x3000002L) != 0)) {
                    ObservableField<String> viewModelExtraText = null;
                    if (viewModel != null) {
                        viewModelExtraText = viewModel.getExtraText();
                    }
                    updateRegistration(1, viewModelExtraText);

                    if (viewModelExtraText != null) {
                        viewModelExtraTextGet = viewModelExtraText.get();
                    }
            }
            // 0x302006c is the union of the footerText mask 0x3020024 and the tvRentTime mask
            // 0x300004c. The accent colour is re-read whenever either view is about to be
            // rewritten.
            if (((dirtyFlags & 0x302006cL) != 0)) {
                    ObservableInt viewModelAccentColor = null;
                    if (viewModel != null) {
                        viewModelAccentColor = viewModel.getAccentColor();
                    }
                    updateRegistration(2, viewModelAccentColor);

                    if (viewModelAccentColor != null) {
                        viewModelAccentColorGet = viewModelAccentColor.get();
                    }
            }
            // Pickup and return time are read together because tvRentTime needs both.
            if (((dirtyFlags & 0x300004cL) != 0)) {
                    ObservableField<String> viewModelReturnTime = null;
                    ObservableField<String> viewModelPickupTime = null;
                    if (viewModel != null) {
                        viewModelReturnTime = viewModel.getReturnTime();
                        viewModelPickupTime = viewModel.getPickupTime();
                    }
                    updateRegistration(3, viewModelReturnTime);
                    updateRegistration(6, viewModelPickupTime);

                    if (viewModelReturnTime != null) {
                        viewModelReturnTimeGet = viewModelReturnTime.get();
                    }
                    if (viewModelPickupTime != null) {
                        viewModelPickupTimeGet = viewModelPickupTime.get();
                    }
            }
            if (((dirtyFlags & 0x3000010L) != 0)) {
                    ObservableField<String> viewModelDurationText = null;
                    if (viewModel != null) {
                        viewModelDurationText = viewModel.getDurationText();
                    }
                    updateRegistration(4, viewModelDurationText);

                    if (viewModelDurationText != null) {
                        viewModelDurationTextGet = viewModelDurationText.get();
                    }
            }
            // Deposit and price are read as a pair because footerText takes both strings in one
            // adapter call.
            if (((dirtyFlags & 0x3020024L) != 0)) {
                    ObservableField<String> viewModelDepositText = null;
                    ObservableField<String> viewModelPriceText = null;
                    if (viewModel != null) {
                        viewModelDepositText = viewModel.getDepositText();
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    updateRegistration(5, viewModelDepositText);
                    updateRegistration(17, viewModelPriceText);

                    if (viewModelDepositText != null) {
                        viewModelDepositTextGet = viewModelDepositText.get();
                    }
                    if (viewModelPriceText != null) {
                        viewModelPriceTextGet = viewModelPriceText.get();
                    }
            }
            if (((dirtyFlags & 0x3000100L) != 0)) {
                    ObservableField<String> viewModelHint = null;
                    if (viewModel != null) {
                        viewModelHint = viewModel.getHint();
                    }
                    updateRegistration(8, viewModelHint);

                    if (viewModelHint != null) {
                        viewModelHintGet = viewModelHint.get();
                    }
            }
            if (((dirtyFlags & 0x3000200L) != 0)) {
                    ObservableField<String> viewModelEndAddress = null;
                    if (viewModel != null) {
                        viewModelEndAddress = viewModel.getEndAddress();
                    }
                    updateRegistration(9, viewModelEndAddress);

                    if (viewModelEndAddress != null) {
                        viewModelEndAddressGet = viewModelEndAddress.get();
                    }
            }
            // The placeholder comes from getAvatarRes and the image string passed to the loader
            // comes from getCarName. Both are read whenever either slot, 10 or 21, changes.
            if (((dirtyFlags & 0x3200400L) != 0)) {
                    ObservableField<Integer> viewModelCarImagePlaceholderField = null;
                    ObservableField<String> viewModelCarImageUrl = null;
                    if (viewModel != null) {
                        viewModelCarImagePlaceholderField = viewModel.getAvatarRes();
                        viewModelCarImageUrl = viewModel.getCarName();
                    }
                    updateRegistration(10, viewModelCarImagePlaceholderField);
                    updateRegistration(21, viewModelCarImageUrl);

                    java.lang.Integer viewModelCarImagePlaceholderGet = viewModelCarImagePlaceholderField != null ? viewModelCarImagePlaceholderField.get() : null;
                    if (viewModelCarImageUrl != null) {
                        viewModelCarImageUrlGet = viewModelCarImageUrl.get();
                    }
                    // safeUnbox turns a null Integer into 0. A missing placeholder field or value
                    // therefore passes 0 to setCircleImage instead of throwing.
                    viewModelCarImagePlaceholder = ViewDataBinding.safeUnbox(viewModelCarImagePlaceholderGet);
            }
            if (((dirtyFlags & 0x3000800L) != 0)) {
                    ObservableField<String> viewModelStartAddress = null;
                    if (viewModel != null) {
                        viewModelStartAddress = viewModel.getStartAddress();
                    }
                    updateRegistration(11, viewModelStartAddress);

                    if (viewModelStartAddress != null) {
                        viewModelStartAddressGet = viewModelStartAddress.get();
                    }
            }
            if (((dirtyFlags & 0x3001000L) != 0)) {
                    ObservableField<String> viewModelInsuranceText = null;
                    if (viewModel != null) {
                        viewModelInsuranceText = viewModel.getInsuranceText();
                    }
                    updateRegistration(12, viewModelInsuranceText);

                    if (viewModelInsuranceText != null) {
                        viewModelInsuranceTextGet = viewModelInsuranceText.get();
                    }
            }
            if (((dirtyFlags & 0x3002000L) != 0)) {
                    ObservableField<String> viewModelMileageText = null;
                    if (viewModel != null) {
                        viewModelMileageText = viewModel.getMileageText();
                    }
                    updateRegistration(13, viewModelMileageText);

                    if (viewModelMileageText != null) {
                        viewModelMileageTextGet = viewModelMileageText.get();
                    }
            }
            if (((dirtyFlags & 0x3004000L) != 0)) {
                    ObservableField<String> viewModelTotalPrice = null;
                    if (viewModel != null) {
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    updateRegistration(14, viewModelTotalPrice);

                    if (viewModelTotalPrice != null) {
                        viewModelTotalPriceGet = viewModelTotalPrice.get();
                    }
            }
            if (((dirtyFlags & 0x3008000L) != 0)) {
                    ObservableField<String> viewModelServiceFee = null;
                    if (viewModel != null) {
                        viewModelServiceFee = viewModel.getServiceFee();
                    }
                    updateRegistration(15, viewModelServiceFee);

                    if (viewModelServiceFee != null) {
                        viewModelServiceFeeGet = viewModelServiceFee.get();
                    }
            }
            if (((dirtyFlags & 0x3010000L) != 0)) {
                    ObservableField<String> viewModelBrandName = null;
                    if (viewModel != null) {
                        viewModelBrandName = viewModel.getBrandName();
                    }
                    updateRegistration(16, viewModelBrandName);

                    if (viewModelBrandName != null) {
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
            }
            if (((dirtyFlags & 0x3040000L) != 0)) {
                    ObservableField<String> viewModelDateRangeText = null;
                    if (viewModel != null) {
                        viewModelDateRangeText = viewModel.getDateRangeText();
                    }
                    updateRegistration(18, viewModelDateRangeText);

                    if (viewModelDateRangeText != null) {
                        viewModelDateRangeTextGet = viewModelDateRangeText.get();
                    }
            }
            if (((dirtyFlags & 0x3100000L) != 0)) {
                    ObservableField<String> viewModelTipText = null;
                    if (viewModel != null) {
                        viewModelTipText = viewModel.getTipText();
                    }
                    updateRegistration(20, viewModelTipText);

                    if (viewModelTipText != null) {
                        viewModelTipTextGet = viewModelTipText.get();
                    }
            }
        }
        // The image is loaded with the CIRCLE load type, using the string from slot 21 and the
        // placeholder from slot 10.
        if ((dirtyFlags & 0x3200400L) != 0) {
            ViewBindingAdapters.setCircleImage(this.ivCarImage, viewModelCarImageUrlGet, viewModelCarImagePlaceholder, BindingImageLoadType.CIRCLE);
        }
        // Only a full rebind sets bit 25, so click listeners are attached once. They are final and
        // never change. Listener ids map as 1 → ivNavMap (openNavMap), 4 → mboundView18 (reloadData),
        // 3 → mboundView19 (goBack) and 2 → tvHint (openCalendar).
        if ((dirtyFlags & 0x2000000L) != 0) {
            ViewBindingAdapters.setOnViewSingleClick(this.ivNavMap, mCallback8);
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView18, mCallback6);
            ViewBindingAdapters.setOnViewSingleClick(this.mboundView19, mCallback4);
            ViewBindingAdapters.setOnViewSingleClick(this.tvHint, mCallback2);
        }
        // Takes the price and deposit strings plus the accent colour. It runs when slot 2, 5 or 17
        // is dirty, or on a full or view-model rebind.
        if ((dirtyFlags & 0x3020024L) != 0) {
            ViewBindingAdapters.setTargetColorText(this.footerText, viewModelPriceTextGet, viewModelDepositTextGet, viewModelAccentColorGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows, so repeated rebinds of unchanged fields do not reset the text.
            TextViewBindingAdapter.setText(this.tvExtraText, viewModelExtraTextGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {
            TextViewBindingAdapter.setText(this.tvMileage, viewModelMileageTextGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            TextViewBindingAdapter.setText(this.tvInsurance, viewModelInsuranceTextGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {
            TextViewBindingAdapter.setText(this.tvServiceFee, viewModelServiceFeeGet);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTip, viewModelTipTextGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, viewModelDurationTextGet);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDateRange, viewModelDateRangeTextGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {
            // tvHint receives both text from slot 8 and a click listener from the full pass. A
            // hint change rewrites only the text and leaves the listener as it was.
            TextViewBindingAdapter.setText(this.tvHint, viewModelHintGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBrandName, viewModelBrandNameGet);
        }
        // Combines four inputs, the discount and coupon strings, the title colour and the text
        // size, in a single adapter call, matching the four-slot read block.
        if ((dirtyFlags & 0x3480081L) != 0) {
            ViewBindingAdapters.setTargetColorAndSizeText(this.tvDiscount, viewModelDiscountTextGet, viewModelCouponTextGet, viewModelTitleColorGet, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndAddress, viewModelEndAddressGet);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvStartAddress, viewModelStartAddressGet);
        }
        // Pickup and return time strings, coloured with the accent colour. Slots 2, 3 and 6 each
        // trigger this write.
        if ((dirtyFlags & 0x300004cL) != 0) {
            ViewBindingAdapters.setTargetColorText(this.tvRentTime, viewModelPickupTimeGet, viewModelReturnTimeGet, viewModelAccentColorGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each IndexedClickListener in the constructor. Ids with no
        // case are ignored.
        switch(sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // mClickHandler is read at click time, so a click before setClickHandler, or after
                // it is set to null, does nothing.
                clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    mClickHandler.openNavMap();
                }
                break;
            }
            // The handler's reloadData is called here; no view state in this binding changes as a
            // direct result.
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    mClickHandler.reloadData();
                }
                break;
            }
            // The handler's openCalendar is called here, with the same null check on mClickHandler
            // as the other cases.
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    mClickHandler.openCalendar();
                }
                break;
            }
            // The handler's goBack is called here, with the same null check on mClickHandler as
            // the other cases.
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    mClickHandler.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
