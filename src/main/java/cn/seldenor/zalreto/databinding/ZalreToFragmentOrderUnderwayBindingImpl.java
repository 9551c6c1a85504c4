/*
 * Binds the order-underway fragment layout to an OrderUnderwayViewModel by writing a status string
 * and several fields of an order-detail bean into text views. Setting the view model, or a change
 * in either of its two observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the parts
 * whose bits are set, and pushes the values into the views. The constructor receives every view
 * already placed in a 45-slot array and ends with invalidateAll, so the first pass writes every
 * bound view.
 */
package cn.seldenor.zalreto.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.zalreto.R;

import cn.seldenor.zalreto.BR;

/**
 * This class adds dirty-flag tracking and value reads on top of the superclass, which receives all
 * the views through its constructor.
 */
public class ZalreToFragmentOrderUnderwayBindingImpl extends ZalreToFragmentOrderUnderwayBinding {

    /**
     * Passed to mapBindings as null, so no included-layout bindings are set up.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. The views listed here fill slots 8 to
     * 44. Slots 0 to 7 hold the root and the bound text views, which are found by their tags, as
     * the setTag(null) calls in the constructor show.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_order_underway_driver_info_part_bg, 8);
        sViewsWithIds.put(R.id.iv_order_underway_expand_icon, 9);
        sViewsWithIds.put(R.id.iv_order_underway_driver_service_score_icon, 10);
        sViewsWithIds.put(R.id.group_order_underway_driver_user_info, 11);
        sViewsWithIds.put(R.id.iv_order_underway_driver_user_head, 12);
        sViewsWithIds.put(R.id.iv_order_underway_driver_phone_icon, 13);
        sViewsWithIds.put(R.id.guideline_order_underway_driver_info_end, 14);
        sViewsWithIds.put(R.id.view_order_underway_driver_info_bottom_divider, 15);
        sViewsWithIds.put(R.id.guideline_order_underway_horizontal_center, 16);
        sViewsWithIds.put(R.id.view_order_underway_order_function_part_bg, 17);
        sViewsWithIds.put(R.id.group_order_underway_order_function_part, 18);
        sViewsWithIds.put(R.id.tv_btn_order_underway_call_police, 19);
        sViewsWithIds.put(R.id.tv_btn_order_underway_route_shared, 20);
        sViewsWithIds.put(R.id.tv_btn_order_underway_need_help, 21);
        sViewsWithIds.put(R.id.tv_btn_order_underway_cancel_order, 22);
        sViewsWithIds.put(R.id.group_order_underway_order_wait_pay_price_info, 23);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_bottom_line, 24);
        sViewsWithIds.put(R.id.view_order_underway_bottom_line, 25);
        sViewsWithIds.put(R.id.view_order_underway_order_wait_pay_price_info_bg, 26);
        sViewsWithIds.put(R.id.tv_order_underway_wait_pay_total_price, 27);
        sViewsWithIds.put(R.id.iv_order_underway_wait_pay_total_price_info_right_arrow, 28);
        sViewsWithIds.put(R.id.view_order_underway_order_wait_pay_coupon_info_bg, 29);
        sViewsWithIds.put(R.id.view_order_underway_wait_pay_price_info_ver_divider, 30);
        sViewsWithIds.put(R.id.iv_order_underway_wait_pay_coupon_right_arrow, 31);
        sViewsWithIds.put(R.id.tv_order_underway_wait_pay_discounts_price, 32);
        sViewsWithIds.put(R.id.view_order_underway_confirm_payment_part_bg, 33);
        sViewsWithIds.put(R.id.btn_order_underway_confirm_payment, 34);
        sViewsWithIds.put(R.id.group_order_underway_order_price_info, 35);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_bg, 36);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_line, 37);
        sViewsWithIds.put(R.id.tv_order_underway_total_price, 38);
        sViewsWithIds.put(R.id.iv_order_underway_price_info_right_arrow, 39);
        sViewsWithIds.put(R.id.tv_order_underway_discounts_price, 40);
        sViewsWithIds.put(R.id.group_order_underway_order_evaluate_info, 41);
        sViewsWithIds.put(R.id.view_order_underway_order_evaluate_info_bg, 42);
        sViewsWithIds.put(R.id.tv_order_underway_evaluate_tag, 43);
        sViewsWithIds.put(R.id.iv_order_underway_evaluate_info_right_arrow, 44);
    }

    public ZalreToFragmentOrderUnderwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 45 sizes the array to one past the highest slot used, which is 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public ZalreToFragmentOrderUnderwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can listen to: slot 0 for the
        // status text and slot 1 for the order detail, the same ids used by updateRegistration and
        // onFieldChange. Each cast picks a slot from the array. That slot number must agree with
        // sViewsWithIds, or with the tag-found slots 0 to 7, or the wrong view ends up in the
        // field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            );
        // Clear the lookup tags from the tag-found views now that each one is held in a field.
        this.contentLayout.setTag(null);
        this.tvOrderUnderwayDriverCarTypeAndColor.setTag(null);
        this.tvOrderUnderwayDriverLicensePlateNumber.setTag(null);
        this.driverNameText.setTag(null);
        this.serviceSourceAndOrderNumberText.setTag(null);
        this.tvOrderUnderwayEvaluateStatus.setTag(null);
        this.tvOrderUnderwayOrderType.setTag(null);
        this.tvOrderUnderwayStatusTip.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Forces a full first pass. invalidateAll replaces the all-ones starting mask with the
        // invalidateAll bit, which both read masks 0xd and 0xe include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because bit 0x8 alone already selects
                // every branch in executeBindings: 0x8 & 0xf, 0x8 & 0xd and 0x8 & 0xe are all
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed. The check holds the same lock that
        // executeBindings takes when it reads and clears the mask.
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
        // Only the id BR.underwayViewModel is accepted. Any other id leaves the binding untouched
        // and returns false, so a caller can tell the variable is not used by this layout. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.underwayViewModel == variableId) {
            setViewModel((cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayViewModel ViewModel) {
        // The field is written outside the lock. The 0x4 bit then makes the next pass re-read both
        // observable fields from the new model, since 0x4 is part of both 0xd and 0xe.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that the variable changed. requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.underwayViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the status-text field and 1
        // for the order-detail field. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDetailChanged((androidx.databinding.ObservableField<cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object notification (BR._all) counts. A notification for any other property
        // id returns false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChanged(androidx.databinding.ObservableField<cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean> ViewModelOrderDetailInfo, int fieldId) {
        // Same rule as onTitleChanged, but it marks bit 0x2 so that only the detail-driven views
        // are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing the mask under the lock means a change that arrives
        // during this pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. A null view model, field or bean therefore reaches setText as
        // null and empties the affected views.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelOrderDetailInfoEvaluateStatus = null;
        java.lang.String viewModelOrderDetailInfoLicensePlateNum = null;
        cn.seldenor.zalreto.ui.orderdetail.underway.OrderUnderwayViewModel viewModel = this.mViewModel;
        java.lang.String viewModelOrderDetailInfoDriverName = null;
        java.lang.String viewModelOrderDetailInfoCarTypeName = null;
        cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean viewModelOrderDetailInfoGet = null;
        java.lang.String viewModelOrderDetailInfoServiceSourceAndOrderNumber = null;
        androidx.databinding.ObservableField<cn.seldenor.zalreto.model.bean.OrderUnderwayDetailInfoBean> viewModelOrderDetailInfo = null;
        java.lang.String viewModelOrderDetailInfoCarTypeAndColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // 0xf covers all four bits; if none is set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1) plus viewModel (0x4) plus invalidateAll (0x8). For example,
            // dirtyFlags 0x2 gives 0x2 & 0xd = 0, so a change to the detail alone does not re-read
            // the status text.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getStatusText();
                }
                // Listens on slot 0 to the status-text field just read, in place of any earlier
                // one. If the field is null, slot 0 ends up with no listener.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0xe is orderDetailInfo (0x2) plus viewModel plus invalidateAll. A title-only change
            // gives 0x1 & 0xe = 0 and skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderDetailInfo
                    viewModelOrderDetailInfo = viewModel.getOrderDetailInfo();
                }
                // Listens on slot 1 to the current order-detail field, in the same way as slot 0.
                updateRegistration(1, viewModelOrderDetailInfo);


                if (viewModelOrderDetailInfo != null) {
                    // read viewModel.orderDetailInfo.get()
                    viewModelOrderDetailInfoGet = viewModelOrderDetailInfo.get();
                }


                // The bean's texts are read only when the bean exists; otherwise all six stay
                // null.
                if (viewModelOrderDetailInfoGet != null) {
                    // read viewModel.orderDetailInfo.get().carTypeAndColor
                    viewModelOrderDetailInfoCarTypeAndColor = viewModelOrderDetailInfoGet.getCarTypeAndColor();
                    // read viewModel.orderDetailInfo.get().carTypeName
                    viewModelOrderDetailInfoCarTypeName = viewModelOrderDetailInfoGet.getCarTypeName();
                    // read viewModel.orderDetailInfo.get().driverName
                    viewModelOrderDetailInfoDriverName = viewModelOrderDetailInfoGet.getDriverName();
                    // read viewModel.orderDetailInfo.get().licensePlateNum
                    viewModelOrderDetailInfoLicensePlateNum = viewModelOrderDetailInfoGet.getLicensePlateNum();
                    // read viewModel.orderDetailInfo.get().evaluateStatus
                    viewModelOrderDetailInfoEvaluateStatus = viewModelOrderDetailInfoGet.getEvaluateStatus();
                    // read viewModel.orderDetailInfo.get().serviceSourceAndOrderNumber
                    viewModelOrderDetailInfoServiceSourceAndOrderNumber = viewModelOrderDetailInfoGet.getServiceSourceAndOrderNumber();
                }
            }
        }
        // Writes use the same mask as the reads, so a view is only touched when its value was just
        // recomputed. Note that the car type name goes to tvOrderUnderwayOrderType.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayDriverCarTypeAndColor, viewModelOrderDetailInfoCarTypeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayDriverLicensePlateNumber, viewModelOrderDetailInfoLicensePlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameText, viewModelOrderDetailInfoDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceSourceAndOrderNumberText, viewModelOrderDetailInfoServiceSourceAndOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayEvaluateStatus, viewModelOrderDetailInfoEvaluateStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayOrderType, viewModelOrderDetailInfoCarTypeName);
        }
        // The status tip is rewritten only under the 0xd mask, in step with its read above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayStatusTip, viewModelTitleGet);
        }
    }
    /**
     * Bit mask of pending work, read and written under synchronized(this) in every method shown.
     * It starts as all ones, but the constructor's invalidateAll overwrites it with 0x8 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.orderDetailInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
