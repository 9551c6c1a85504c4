/*
 * Binds the in-progress order screen to an OrderUnderwayViewModel. Five text views show the view
 * model's status text and fields of its current order detail bean. The other views are only looked
 * up by id. The view model's two observable fields are registered as local fields 0 and 1. Their
 * change callbacks, setViewModel and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and re-reads only
 * the values whose bits are set, so a change to the status text alone leaves the driver and order
 * text untouched.
 */
package cn.seldenor.substitutecar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.seldenor.substitutecar.R;

import cn.seldenor.substitutecar.BR;

public class SubstituteCarFragmentOrderUnderwayBindingImpl extends SubstituteCarFragmentOrderUnderwayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 6 to
        // 42 come from this table. Slot 0 holds the root layout, and slots 1 to 5 are not listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_order_underway_driver_info_part_bg, 6);
        sViewsWithIds.put(R.id.iv_order_underway_expand_icon, 7);
        sViewsWithIds.put(R.id.group_order_underway_driver_user_info, 8);
        sViewsWithIds.put(R.id.iv_order_underway_driver_user_head, 9);
        sViewsWithIds.put(R.id.iv_order_underway_driver_phone_icon, 10);
        sViewsWithIds.put(R.id.iv_order_underway_driver_service_age_icon, 11);
        sViewsWithIds.put(R.id.view_order_underway_driver_info_bottom_divider, 12);
        sViewsWithIds.put(R.id.guideline_order_underway_horizontal_center, 13);
        sViewsWithIds.put(R.id.view_order_underway_order_function_part_bg, 14);
        sViewsWithIds.put(R.id.group_order_underway_order_function_part, 15);
        sViewsWithIds.put(R.id.tv_btn_order_underway_call_police, 16);
        sViewsWithIds.put(R.id.tv_btn_order_underway_route_shared, 17);
        sViewsWithIds.put(R.id.tv_btn_order_underway_need_help, 18);
        sViewsWithIds.put(R.id.tv_btn_order_underway_cancel_order, 19);
        sViewsWithIds.put(R.id.group_order_underway_order_wait_pay_price_info, 20);
        sViewsWithIds.put(R.id.view_order_underway_order_function_bottom_divider, 21);
        sViewsWithIds.put(R.id.view_order_underway_order_wait_pay_price_info_bg, 22);
        sViewsWithIds.put(R.id.tv_order_underway_wait_pay_total_price, 23);
        sViewsWithIds.put(R.id.iv_order_underway_wait_pay_total_price_info_right_arrow, 24);
        sViewsWithIds.put(R.id.view_order_underway_order_wait_pay_coupon_info_bg, 25);
        sViewsWithIds.put(R.id.view_order_underway_wait_pay_price_info_ver_divider, 26);
        sViewsWithIds.put(R.id.iv_order_underway_wait_pay_coupon_right_arrow, 27);
        sViewsWithIds.put(R.id.tv_order_underway_wait_pay_discounts_price, 28);
        sViewsWithIds.put(R.id.view_order_underway_order_confirm_payment_divider, 29);
        sViewsWithIds.put(R.id.view_order_underway_confirm_payment_part_bg, 30);
        sViewsWithIds.put(R.id.btn_order_underway_confirm_payment, 31);
        sViewsWithIds.put(R.id.group_order_underway_order_price_info, 32);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_bottom_line, 33);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_bg, 34);
        sViewsWithIds.put(R.id.tv_order_underway_total_price, 35);
        sViewsWithIds.put(R.id.iv_order_underway_price_info_right_arrow, 36);
        sViewsWithIds.put(R.id.tv_order_underway_discounts_price, 37);
        sViewsWithIds.put(R.id.group_order_underway_order_evaluate_info, 38);
        sViewsWithIds.put(R.id.view_underway_order_evaluate_bottom_divider, 39);
        sViewsWithIds.put(R.id.view_order_underway_order_evaluate_info_bg, 40);
        sViewsWithIds.put(R.id.tv_order_underway_evaluate_tag, 41);
        sViewsWithIds.put(R.id.iv_order_underway_evaluate_info_right_arrow, 42);
    }

    public SubstituteCarFragmentOrderUnderwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length, one slot for each index from 0 to 42 used by the three-argument
        // constructor, which receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    public SubstituteCarFragmentOrderUnderwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching ids 0 and 1 handled in
        // onFieldChange. Each cast takes a view out of the bindings array in the order the parent
        // constructor expects.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[39]
            );
        // Clears the tags on the root container and on the five text views that executeBindings
        // writes to.
        this.clOrderUnderwayContainer.setTag(null);
        this.tvOrderUnderwayStatusTip.setTag(null);
        this.tvOrderUnderwayDriverCompany.setTag(null);
        this.tvOrderUnderwayDriverName.setTag(null);
        this.tvOrderUnderwayEvaluateStatus.setTag(null);
        this.tvOrderUnderwayStatus.setTag(null);
        // Tags the root view with this binding object so the binding can be found again from that
        // view.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single 0x8 bit and requests the first
        // rebind, so every bound text view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings, 0xd and 0xe, so this one bit
                // forces every bound text view to be rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits not yet consumed since construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the underway view model id is accepted. Any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        if (BR.UNDERWAY_VIEW_MODEL == variableId) {
            setViewModel((cn.seldenor.substitutecar.ui.orderdetail.underway.OrderUnderwayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.substitutecar.ui.orderdetail.underway.OrderUnderwayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so replacing the view model, even with null,
            // re-reads both observable fields and re-registers both local fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own view model property before the rebind is
        // requested.
        notifyPropertyChanged(BR.UNDERWAY_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the
        // status text field and 1 for the order detail field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDetailInfoChanged((androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldJavaLangString, int fieldId) {
        // Only a BR.ALL notification sets bit 0x1. Returning true tells the base class a rebind is
        // needed, while any other property id returns false and leaves the flags untouched.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailInfoChanged(androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean> androidxDatabindingObservableFieldCnSeldenorSubstitutecarModelBeanOrderUnderwayDetailInfoBean, int fieldId) {
        // Follows the same rule as the status field but sets bit 0x2. That bit is in mask 0xe
        // only, so a new detail bean rewrites the four detail text views and leaves the status
        // text alone.
        if (fieldId == BR.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null and stays null when the view model, its observable or the bean
        // is missing, so the matching text views are then set with null.
        java.lang.String viewModelStatusTextGet = null;
        java.lang.String viewModelOrderDetailInfoDriverName = null;
        androidx.databinding.ObservableField<cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean> viewModelOrderDetailInfo = null;
        cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean viewModelOrderDetailInfoGet = null;
        java.lang.String viewModelOrderDetailInfoOrderNumber = null;
        java.lang.String viewModelOrderDetailInfoOrderEvaluateStatus = null;
        java.lang.String viewModelOrderDetailInfoServiceSource = null;
        cn.seldenor.substitutecar.ui.orderdetail.underway.OrderUnderwayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the status text is re-read when it changed, when the view
        // model was replaced, or on a full invalidation. For example, dirtyFlags 0x2 gives 0x2 &
        // 0xd = 0 and skips this block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
                // Runs even when the view model is null, keeping local field 0 tied to the current
                // status observable so its later changes reach onStringFieldChanged.
                updateRegistration(0, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8. For example, dirtyFlags 0x1 gives 0x1 & 0xe = 0, so a
        // status-only change does not read the detail bean.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetailInfo
                    viewModelOrderDetailInfo = viewModel.getOrderDetailInfo();
                }
                // Ties local field 1 to the current detail observable, so a later change to its
                // value arrives at onDetailInfoChanged.
                updateRegistration(1, viewModelOrderDetailInfo);


                if (viewModelOrderDetailInfo != null) {
                    // read viewModel.orderDetailInfo.get()
                    viewModelOrderDetailInfoGet = viewModelOrderDetailInfo.get();
                }


                // The bean is read once through get(), and all four strings come from that single
                // object.
                if (viewModelOrderDetailInfoGet != null) {
                    // read viewModel.orderDetailInfo.get().driverName
                    viewModelOrderDetailInfoDriverName = viewModelOrderDetailInfoGet.getDriverName();
                    // read viewModel.orderDetailInfo.get().orderNumber
                    viewModelOrderDetailInfoOrderNumber = viewModelOrderDetailInfoGet.getOrderNumber();
                    // read viewModel.orderDetailInfo.get().evaluateStatus
                    viewModelOrderDetailInfoOrderEvaluateStatus = viewModelOrderDetailInfoGet.getEvaluateStatus();
                    // read viewModel.orderDetailInfo.get().serviceSource
                    viewModelOrderDetailInfoServiceSource = viewModelOrderDetailInfoGet.getServiceSource();
                }
        }
        // Uses the same mask as the read block above, so these views are written only from values
        // computed in this pass. The status tip view receives the order number.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayStatusTip, viewModelOrderDetailInfoOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayDriverCompany, viewModelOrderDetailInfoServiceSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayDriverName, viewModelOrderDetailInfoDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayEvaluateStatus, viewModelOrderDetailInfoOrderEvaluateStatus);
        }
        // The status text view is written only when a bit in mask 0xd was set, using the value
        // read in the first block.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderUnderwayStatus, viewModelStatusTextGet);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x8.
     * hasPendingBindings stays true until executeBindings zeroes it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.orderDetailInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
