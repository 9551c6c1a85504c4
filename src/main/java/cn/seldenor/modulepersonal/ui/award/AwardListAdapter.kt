/*
 * Turns each AwardListBean into a personal_item_award row. The service type picks a label, and the
 * title, times and description are copied into text views. The state fields pick the background of
 * the status view. BaseRecyclerAdapter calls convertItem for each bound row, and the DiffCallback
 * given to it decides which rows are rebound.
 */
package cn.seldenor.modulepersonal.ui.award

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import app.util.DateUtils
import personal.router.RouterHolder
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.AwardListBean

/**
 * Items match by id, and count as unchanged only when all their fields match, so an item whose
 * state changes under the same id is rebound.
 */
class AwardListAdapter(context: Context) : BaseRecyclerAdapter<AwardListBean>(context, R.layout.personal_item_award, object: DiffCallback<AwardListBean>(){
    override fun areItemsTheSame(oldItem: AwardListBean?, newItem: AwardListBean?): Boolean {
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItem: AwardListBean?, newItem: AwardListBean?): Boolean {
        return oldItem == newItem
    }
}) {
    private fun getServiceName(type: Int = 2): String {
        return RouterHolder.orderRouter.getMessage(type)
    }

    private fun formatPeriod(startTime: Long, endTime: Long): String {
        return DateUtils.formatMillis(startTime, "yyyy-MM-dd").let {
            mContext.getString(R.string.personal_coupon_period_of_validity) + it
        } + DateUtils.formatMillis(endTime, "yyyy-MM-dd").let {
            mContext.getString(R.string.personal_coupon_period_of_validity_suffix) + it
        }
    }

    private fun formatRemark(couponType: Int, serviceType: Int, amount: Double): String {
        val amountString = String.format("%.2f", amount)
        return if (couponType == 5) {
            getServiceName(serviceType) + mContext.getString(R.string.personal_coupon_remark_discount_prefix) + amountString + mContext.getString(R.string.text_amount_yuan)
        } else {
            getServiceName(serviceType) + mContext.getString(R.string.personal_coupon_remark_price_prefix) + amountString + mContext.getString(R.string.personal_coupon_remark_price_suffix)
        }
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    // Inside with(itemData), serviceType, title, startTime, endTime, description, state and
    // getState are all properties of the bean.
    override fun convertItem(viewHolder: BaseViewHolder, itemData: AwardListBean, position: Int, payload: Any?) {
        with(itemData) {
            // Codes 2, 4, 5, 6, 8, 9, 10 and 11 each have their own label. Any other code, such as
            // 7 or 0, falls back to the same label as 2.
            val serviceName = when (serviceType) {
                2 -> {
                    mContext.getString(R.string.order_text_special_car)
                }
                4 -> {
                    mContext.getString(R.string.order_text_designated_driver)
                }
                5 -> {
                    mContext.getString(R.string.order_text_taxi_car)
                }
                6 -> {
                    mContext.getString(R.string.order_text_inter_city_bus)
                }
                8 -> {
                    mContext.getString(R.string.order_text_share_car)
                }
                9 -> {
                    mContext.getString(R.string.order_text_rent_car)
                }
                10 -> {
                    mContext.getString(R.string.order_text_call_car)
                }
                11 -> {
                    mContext.getString(R.string.order_text_car_rental)
                }
                else -> {
                    mContext.getString(R.string.order_text_special_car)
                }
            }
            viewHolder.setText2(R.id.tv_item_award_service_type, serviceName)
            viewHolder.setText2(R.id.tv_item_award_title, title)
            // Start and end times are shown as their raw values, one per line, with no date
            // formatting.
            viewHolder.setText2(R.id.tv_item_award_time, "$startTime\n$endTime")
            viewHolder.setText2(R.id.tv_item_award_explain, description)
             // getState is read only when state is 1: there, 0 picks one icon and any other value
             // picks the other. Outside state 1, a state of 0 has its own icon, and every other
             // value, for example 2 or -1, gets the finished icon.
             val  bgId = if (state==1){
                 if (getState==0){
                     R.mipmap.icon_unclaimed//未领取
                 }else{
                     R.mipmap.icon_already_received//已领取
                 }
             }else{
                 if (state==0) {
                     R.mipmap.have_not_started//未开始
                 }else{
                     R.mipmap.icon_have_finished//已结束
                 }
             }
            viewHolder.setBackgroundRes(R.id.tv_item_award_statue, bgId)
           }

        }
}
