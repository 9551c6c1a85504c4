/*
 * Renders coupon rows into the personal_recycler_item_coupon_list layout, and reuses rows through
 * a DiffCallback that matches items by id and compares their contents with equality. convertItem
 * does all the binding. It turns the raw couponState into an available flag and builds the spanned
 * amount text from couponType and couponValue. From that flag it picks the text colours and the
 * corner label image, then fills the validity and remark lines through formatValidity and
 * buildRemark.
 */
package cn.seldenor.modulepersonal.ui.wallet.coupon

import android.content.Context
import android.text.SpannableStringBuilder
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.CouponListBean
import app.seldenor.recyclerview.diff.DiffCallback
import app.util.DateUtils
import personal.router.RouterHolder

class CouponListAdapter(context: Context) :
    BaseRecyclerAdapter<CouponListBean>(
        context,
        R.layout.personal_recycler_item_coupon_list,

        object : DiffCallback<CouponListBean>() {

            /**
             * Rows count as unchanged when all their fields match; two null items also compare equal.
             */
            override fun areContentsTheSame(
                oldItem: CouponListBean?,
                newItem: CouponListBean?
            ): Boolean {

                return oldItem == newItem
            }

            /**
             * Rows count as the same item when their id matches.
             */
            override fun areItemsTheSame(oldItem: CouponListBean?, newItem: CouponListBean?): Boolean {
                return oldItem?.id == newItem?.id
            }

        }
    ) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }
    // Looks the display name for a service type up through RouterHolder.orderRouter.getMessage.
    private fun getServiceTypeName(serviceType: Int = 2): String {
        return RouterHolder.orderRouter.getMessage(serviceType)
    }

    // Builds "prefix + start + suffix + end" from two localized strings and two millisecond
    // timestamps, each formatted as yyyy-MM-dd.
    private fun formatValidity(startAt: Long, endAt: Long): String {
        val start = DateUtils.formatMillis(startAt, "yyyy-MM-dd")
        val end = DateUtils.formatMillis(endAt, "yyyy-MM-dd")
        return mContext.getString(R.string.personal_coupon_period_of_validity) +
            start +
            mContext.getString(R.string.personal_coupon_period_of_validity_suffix) +
            end
    }

    // useLimit is always shown with two decimals, e.g. 100.0 becomes "100.00". Type 5 wraps it in
    // the discount prefix and the yuan unit, while every other type uses the price prefix and
    // suffix strings. Both forms start with the service type name.
    private fun buildRemark(couponType: Int, serviceType: Int, useLimit: Double): String {
        val limitStr = String.format("%.2f", useLimit)
        return if (couponType == 5) {
            getServiceTypeName(serviceType) +
                mContext.getString(R.string.personal_coupon_remark_discount_prefix) +
                limitStr +
                mContext.getString(R.string.text_amount_yuan)
        } else {
            getServiceTypeName(serviceType) +
                mContext.getString(R.string.personal_coupon_remark_price_prefix) +
                limitStr +
                mContext.getString(R.string.personal_coupon_remark_price_suffix)
        }
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: CouponListBean, position: Int, payload: Any?) {

        // A server couponState of 0 becomes 1, which is the "usable" case in the comments below,
        // and any other value becomes 0. Later checks test != 0, so couponState 0 gives app_color
        // text and the label_not_used image.
        val couponState = if (itemData.couponState == 0)  1 else 0

        // Type 5 coupons carry the discount unit; all other types are priced in yuan.
        val amountUnit = if (itemData.couponType == 5) mContext.getString(R.string.text_amount_discount) else mContext.getString(R.string.text_amount_yuan)
        var result: SpannableStringBuilder
        if(itemData.couponType == 5)  {
            // Discount values keep one decimal. For example, 8.5 formats to "8.5", and the split
            // yields "8", the integer part passed to applyColorAndDpSpans.
            val couponValueStr = String.format("%.1f", itemData.couponValue)
            val couponValue = couponValueStr.split(".")
            result = if (couponState!= 0) {
                //可用
                applyColorAndDpSpans(mContext, 3, R.color.app_color, 24, couponValueStr + amountUnit, couponValue[0])
            } else {
                //不可用
                applyColorAndDpSpans(mContext, 3, R.color.gray_c, 24, couponValueStr + amountUnit, couponValue[0])
            }
        } else {
            // Amount values keep two decimals. For example, 20.0 formats to "20.00", and the
            // integer part "20" is handed to the span helper.
            val couponValueStr = String.format("%.2f", itemData.couponValue)
            val couponValue = couponValueStr.split(".")
            result = if (couponState != 0) {
                //可用
                applyColorAndDpSpans(mContext, 3, R.color.app_color, 24, couponValueStr + amountUnit, couponValue[0])

            } else {
                //不可用
                applyColorAndDpSpans(mContext, 3, R.color.gray_c, 24, couponValueStr + amountUnit, couponValue[0])
            }
        }
        // A null couponName is shown as an empty string.
        viewHolder.setText2(R.id.tv_coupon_item_name, itemData.couponName ?: "")
        viewHolder.setTextColor(R.id.tv_coupon_item_price, if (couponState != 0) R.color.app_color else R.color.gray_c)
        viewHolder.setText(R.id.tv_coupon_item_price, result)

        viewHolder.setTextColor(R.id.tv_coupon_item_validity_time, if (couponState != 0) R.color.black_33 else R.color.gray_99)
        viewHolder.setTextColor(R.id.tv_coupon_item_name, if (couponState != 0) R.color.black_33 else R.color.gray_99)
        viewHolder.setTextColor(R.id.tv_coupon_item_remark, if (couponState != 0) R.color.gray_99 else R.color.gray_c)

        // Selection outranks state: a selected coupon shows label_select even when it is not
        // usable.
        viewHolder.setImageRes(R.id.iv_coupon_list_item_car_bg, when {
            itemData.isSelect -> R.mipmap.label_select
            couponState != 0 -> R.mipmap.label_not_used
            else -> R.mipmap.label_invalid
        })
        // startAt and endAt are multiplied by 1000 before formatting, so they are treated as
        // seconds and formatMillis receives milliseconds.
        viewHolder.setText2(
            R.id.tv_coupon_item_validity_time,
            formatValidity(itemData.startAt * 1000L, itemData.endAt * 1000L)
        )
        viewHolder.setText2(
            R.id.tv_coupon_item_remark,
            buildRemark(itemData.couponType, itemData.serviceType, itemData.useLimit)
        )
    }
}
