/*
 * Keeps the order price detail footer in step with its view model. Setting the view model, or a
 * whole-object change reported by one of its observables, raises a dirty bit under the object lock
 * and requests a rebind. executeBindings later reads and clears the bits, re-registers the seven
 * observables and copies their current values into five text views. The setters and onFieldChange
 * only mark bits, and every view write happens in executeBindings. The colour and size values go
 * to one text view only.
 */
package cn.seldenor.moduleintercity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.seldenor.moduleintercity.BR;
import cn.seldenor.moduleintercity.R;
import cn.seldenor.moduleintercity.ui.order.pricedetail.InterCityOrderPriceDetailViewModel;

/**
 * Binds the price detail footer: the fee total, the coupon deduction, the actual payment (the
 * amount alone in the total-fee colour and size) and the payment method. The view model's seven
 * observables are local fields 0 to 6; any change among them rebinds the footer.
 */
public class InterCityCarRecyclerFooterOrderPriceDetailBindingImpl extends InterCityCarRecyclerFooterOrderPriceDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression are looked up by id. Their indices 7 to 10
        // follow the root at 0 and the five bound text views at 1 to 5 in the 11-slot array that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(R.id.toll_text, 8);
        sViewsWithIds.put(R.id.divider_top, 9);
        sViewsWithIds.put(R.id.divider_bottom, 10);
    }

    /** 0x1: an observable changed, 0x2: view model, 0x4: full invalidation. */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterCityCarRecyclerFooterOrderPriceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the root and its views and passes the array to the constructor below, so the
        // count 11 must cover every index read there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public InterCityCarRecyclerFooterOrderPriceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots, one for each view-model observable
        // registered in executeBindings.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.fareText.setTag(null);
        this.discountText.setTag(null);
        this.couponText.setTag(null);
        this.serviceFeeText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because a full invalidation covers any bits already
            // pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any change until the next executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and any other id returns false so the caller knows it
        // was not consumed. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((InterCityOrderPriceDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InterCityOrderPriceDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that viewModel changed, then schedules a pass; no view
        // is touched here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId and the observable are ignored, so a whole-object change on any of the
        // seven slots raises the same 0x1 bit. A single-property change returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterCityOrderPriceDetailViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any pending change redraws all five texts. For example, a
        // coupon change (0x1) also rewrites priceText.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model every observable is null. The text adapter then receives null
            // for each view, and colour and size are left as they were.
            ObservableField<String> amount = viewModel != null ? viewModel.getAmountText() : null;
            ObservableField<String> coupon = viewModel != null ? viewModel.getCouponText() : null;
            ObservableField<String> actualPay = viewModel != null ? viewModel.getActualPayText() : null;
            ObservableField<String> payPrice = viewModel != null ? viewModel.getPayPriceText() : null;
            ObservableField<String> payMethod = viewModel != null ? viewModel.getPayMethodText() : null;
            ObservableInt color = viewModel != null ? viewModel.getTotalFeeColor() : null;
            ObservableInt size = viewModel != null ? viewModel.getTextSize() : null;
            // Each call moves the listener in that slot to the new observable and drops the old
            // one. Passing null empties the slot, so a replaced view model no longer drives this
            // footer.
            updateRegistration(0, amount);
            updateRegistration(1, coupon);
            updateRegistration(2, actualPay);
            updateRegistration(3, payPrice);
            updateRegistration(4, payMethod);
            updateRegistration(5, color);
            updateRegistration(6, size);
            TextViewBindingAdapter.setText(this.priceText, amount != null ? amount.get() : null);
            TextViewBindingAdapter.setText(this.couponText, coupon != null ? coupon.get() : null);
            TextViewBindingAdapter.setText(this.fareText, actualPay != null ? actualPay.get() : null);
            TextViewBindingAdapter.setText(this.discountText, payPrice != null ? payPrice.get() : null);
            TextViewBindingAdapter.setText(this.serviceFeeText, payMethod != null ? payMethod.get() : null);
            // The int is used as a colour resource id and resolved against the root's context. A
            // value that is not a colour resource makes getColor throw.
            if (color != null) this.discountText.setTextColor(ContextCompat.getColor(getRoot().getContext(), color.get()));
            // setTextSize(float) reads the int as scaled pixels (sp).
            if (size != null) this.discountText.setTextSize(size.get());
        }
    }
}
