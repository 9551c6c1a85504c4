/*
 * Binds the order-underway screen: it maps 46 views into the base class fields, then copies
 * strings from an OrderUnderwayViewModel into seven text views. The view model supplies two
 * ObservableFields, a status tip string and an order-detail bean. executeBindings registers a
 * listener on each, and a set() on either comes back through onFieldChange. mDirtyFlags is guarded
 * by synchronizing on this and holds one bit per source, as the flag mapping at the end shows;
 * each setter or change ORs in its bit and schedules a rebind. executeBindings then takes and
 * clears the bits and refreshes only the text views whose source bits are set.
 */
package cn.seldenor.privitro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.seldenor.privitro.R;

import cn.seldenor.privitro.BR;

public class PriviTroFragmentOrderUnderwayBindingImpl extends PriviTroFragmentOrderUnderwayBinding  {

    /**
     * Null because mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 8 to 45 are
        // views located only by id. Slots 0 to 7 are not listed here; they hold the root and the
        // text views that receive data.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.view_order_underway_order_function_bottom_divider, 24);
        sViewsWithIds.put(R.id.view_order_underway_order_wait_pay_price_info_bg, 25);
        sViewsWithIds.put(R.id.tv_order_underway_wait_pay_total_price, 26);
        sViewsWithIds.put(R.id.iv_order_underway_wait_pay_total_price_info_right_arrow, 27);
        sViewsWithIds.put(R.id.view_order_underway_order_wait_pay_coupon_info_bg, 28);
        sViewsWithIds.put(R.id.view_order_underway_wait_pay_price_info_ver_divider, 29);
        sViewsWithIds.put(R.id.iv_order_underway_wait_pay_coupon_right_arrow, 30);
        sViewsWithIds.put(R.id.tv_order_underway_wait_pay_discounts_price, 31);
        sViewsWithIds.put(R.id.view_order_underway_order_confirm_payment_divider, 32);
        sViewsWithIds.put(R.id.view_order_underway_confirm_payment_part_bg, 33);
        sViewsWithIds.put(R.id.btn_order_underway_confirm_payment, 34);
        sViewsWithIds.put(R.id.group_order_underway_order_price_info, 35);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_bottom_line, 36);
        sViewsWithIds.put(R.id.view_order_underway_order_price_info_bg, 37);
        sViewsWithIds.put(R.id.tv_order_underway_total_price, 38);
        sViewsWithIds.put(R.id.iv_order_underway_price_info_right_arrow, 39);
        sViewsWithIds.put(R.id.tv_order_underway_discounts_price, 40);
        sViewsWithIds.put(R.id.group_order_underway_order_evaluate_info, 41);
        sViewsWithIds.put(R.id.view_underway_order_evaluate_bottom_divider, 42);
        sViewsWithIds.put(R.id.view_order_underway_order_evaluate_info_bg, 43);
        sViewsWithIds.put(R.id.tv_order_underway_evaluate_tag, 44);
        sViewsWithIds.put(R.id.iv_order_underway_evaluate_info_right_arrow, 45);
    }

    /**
     * Asks mapBindings for a 46-slot array, indices 0 to 45 (45 is the highest slot in
     * sViewsWithIds), and hands it to the three-argument constructor.
     */
    public PriviTroFragmentOrderUnderwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public PriviTroFragmentOrderUnderwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the status tip
        // and slot 1 for the order detail, the same ids used by updateRegistration and
        // onFieldChange. Each bindings entry is cast to its widget type in the base constructor's
        // parameter order. Moving a view to another slot therefore means changing both
        // sViewsWithIds and this list.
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
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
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
            , (android.widget.TextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[42]
            );
        // The root and the seven data-bound text views have their tags cleared now that
        // mapBindings has placed them. setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        this.tvSix.setTag(null);
        this.tvSeven.setTag(null);
        this.tvEight.setTag(null);
        this.tvNine.setTag(null);
        this.tvTen.setTag(null);
        this.tvTwelve.setTag(null);
        this.tvThirteen.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit before this line runs. invalidateAll
        // replaces them with bit 3 alone, and that bit falls under both masks in executeBindings,
        // so the first pass fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 (0x8) lies in both the 0xd and 0xe masks, so it
                // alone forces every binding to run, and any other pending bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller learns that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cn.seldenor.privitro.ui.orderdetail.underway.OrderUnderwayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.seldenor.privitro.ui.orderdetail.underway.OrderUnderwayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is in both the 0xd and 0xe masks. A new view model therefore re-reads
            // both its status tip and its order detail and moves both listeners to the new fields.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that viewModel changed, and requestRebind schedules
        // executeBindings to apply it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the status tip, 1 for the
        // order detail. An unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDetailInfoChanged((androidx.databinding.ObservableField<cn.seldenor.privitro.model.bean.OrderUnderwayDetailInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        // Reacts only to BR._all, the id ObservableField reports on set(). Bit 0 (0x1) is covered
        // only by the 0xd mask. Returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailInfoChanged(androidx.databinding.ObservableField<cn.seldenor.privitro.model.bean.OrderUnderwayDetailInfoBean> DetailInfo, int fieldId) {
        // Sets bit 1 (0x2), which only the 0xe mask covers. A new order bean therefore refreshes
        // the six detail text views but leaves the status tip alone.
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
        // Copies and clears the flags in one locked step. A change that arrives while binding runs
        // then sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. When the view model, an ObservableField or the bean is null,
        // the matching text views are given null and show no text.
        java.lang.String statusTipTextField = null;
        java.lang.String detailInfoEvaluateStatus = null;
        java.lang.String detailInfoLicensePlateNum = null;
        cn.seldenor.privitro.model.bean.OrderUnderwayDetailInfoBean detailInfoGetOrDefault = null;
        java.lang.String detailInfoCarTypeAndColor = null;
        java.lang.String detailInfoDriverName = null;
        cn.seldenor.privitro.ui.orderdetail.underway.OrderUnderwayViewModel viewModel = mViewModel;
        java.lang.String detailInfoCarTypeName = null;
        androidx.databinding.ObservableField<cn.seldenor.privitro.model.bean.OrderUnderwayDetailInfoBean> detailInfo = null;
        androidx.databinding.ObservableField<java.lang.String> statusTip = null;
        java.lang.String detailInfoServiceSourceAndOrderNumber = null;
        java.lang.String statusTipTextFieldGet = null;

        // 0xf is the union of both masks; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers bits 0, 2 and 3: the status tip changed, the view model was replaced,
                // or everything was invalidated. For example, dirtyFlags 0x1 passes here (0x1 &
                // 0xd = 0x1) but fails the 0xe test below (0x1 & 0xe = 0), so only the status tip
                // is re-read.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getStatusTip()
                            statusTip = viewModel.getStatusTip();
                        }
                        // Moves slot 0's listener to the current status tip field. With null, the
                        // slot watches nothing, so set() calls on a field no longer in use stop
                        // reaching onFieldChange.
                        updateRegistration(0, statusTip);


                        if (statusTip != null) {
                            // read viewModel.statusTip.get()
                            statusTipTextFieldGet = statusTip.get();
                        }
                        // read viewModel.statusTip.get()
                        statusTipTextField = statusTipTextFieldGet;
                }
                // 0xe covers bits 1, 2 and 3: the order detail changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderDetail()
                        detailInfo = viewModel.getOrderDetail();
                    }
                    // Same as slot 0, but for the order-detail field, so a later set() of a new
                    // bean raises bit 1.
                    updateRegistration(1, detailInfo);


                    if (detailInfo != null) {
                        // read viewModel.orderDetail.get()
                        detailInfoGetOrDefault = detailInfo.get();
                    }


                    // When the field holds no bean, all six detail strings stay null and their
                    // views are cleared.
                    if (detailInfoGetOrDefault != null) {
                        // read viewModel.orderDetail.get().getEvaluateStatus()
                        detailInfoEvaluateStatus = detailInfoGetOrDefault.getEvaluateStatus();
                        // read viewModel.orderDetail.get().getLicensePlateNum()
                        detailInfoLicensePlateNum = detailInfoGetOrDefault.getLicensePlateNum();
                        // read viewModel.orderDetail.get().getCarTypeAndColor()
                        detailInfoCarTypeAndColor = detailInfoGetOrDefault.getCarTypeAndColor();
                        // read viewModel.orderDetail.get().getDriverName()
                        detailInfoDriverName = detailInfoGetOrDefault.getDriverName();
                        // read viewModel.orderDetail.get().getCarTypeName()
                        detailInfoCarTypeName = detailInfoGetOrDefault.getCarTypeName();
                        // read viewModel.orderDetail.get().getServiceSourceAndOrderNumber()
                        detailInfoServiceSourceAndOrderNumber = detailInfoGetOrDefault.getServiceSourceAndOrderNumber();
                    }
                }
        }
        // Uses the same mask as the read block, so these views are written only when their values
        // were just re-read.
        if ((dirtyFlags & 0xeL) != 0) {

            // Each text view gets one bean getter: tvSix the car type and color, tvSeven the plate
            // number, tvEight the driver name, tvNine the service source and order number, tvTen
            // the evaluate status, and tvTwelve the car type name. TextViewBindingAdapter.setText
            // skips the write when the content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSix, detailInfoCarTypeAndColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeven, detailInfoLicensePlateNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEight, detailInfoDriverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNine, detailInfoServiceSourceAndOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTen, detailInfoEvaluateStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwelve, detailInfoCarTypeName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // tvThirteen is the only view fed by the status tip, so it alone follows bits 0, 2 and
            // 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThirteen, statusTipTextField);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusTip
        flag 1 (0x2L): viewModel.orderDetail
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
