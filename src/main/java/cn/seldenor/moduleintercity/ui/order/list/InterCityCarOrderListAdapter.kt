/*
 * Binds inter-city order rows for a RecyclerView from OrderListBean items. A DiffCallback keyed on
 * orderId decides which rows changed, and convertItem fills each row. getStatusText turns
 * orderStatus and payStatus into the status label, which both full binds and payload-only binds
 * use. updateOrderStatus lets a caller change one order's status in place and rebind just that
 * row. Stable ids come from orderId read as a number.
 */
package cn.seldenor.moduleintercity.ui.order.list

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import cn.seldenor.moduleintercity.R
import app.util.DateUtils
import order.util.OrderTypeText

class InterCityCarOrderListAdapter(context:Context):
    BaseRecyclerAdapter<OrderListBean> (
        context,
        R.layout.inter_city_car_recycler_item_order_list,
        object : DiffCallback<OrderListBean>(){
            /**
             * Rows count as the same item when their orderIds match, so two null beans or two null
             * ids also count as the same.
             */
            override fun areItemsTheSame(
                oldItem: OrderListBean?,
                newItem: OrderListBean?
            ): Boolean = oldItem?.orderId == newItem?.orderId


            /**
             * Only status and the two address strings are compared. A change in any other field
             * alone, such as time, charter flag or pay status, does not make diffing rebind the
             * row.
             */
            override fun areContentsTheSame(
                old: OrderListBean?,
                new: OrderListBean?
            ): Boolean = old?.orderStatus == new?.orderStatus &&  old?.outAddress == new?.outAddress && old?.offAddress == new?.offAddress
        }
    ) {

    /**
     * 根据订单状态和支付状态返回状态文字
     * @param status
     * @return
     */
    private fun getStatusText(status: Int, payStatus: Int): String {
        if (status == 4) {
            return mContext.getString(R.string.inter_city_car_text_order_wait_departure)
        } else if (status == 1 || status == 2) {
            return mContext.getString(R.string.inter_city_car_text_order_underway)
        } else if (status == 3) {
            return mContext.getString(R.string.inter_city_car_text_wait_evaluate)
        } else if (status == 5 || status == 6 || status == 7) {
            return mContext.getString(R.string.inter_city_car_text_order_complete)
        } else if (status == 8) {
            return mContext.getString(R.string.inter_city_car_text_order_cancel)
        } else if (status == 9) {
            // Status 9 splits on payStatus: 0 gives the unpaid-timeout text, and any other value
            // gives the refunded text.
            return if (payStatus == 0) mContext.getString(R.string.inter_city_car_text_order_un_pay_time_out) else mContext.getString(
                R.string.inter_city_car_text_order_refunded
            )
        }
        // Any status not matched above, including 0 and negative values, falls through to the
        // wait-pay text.
        return mContext.getString(R.string.inter_city_car_text_order_wait_pay)
    }

    override fun convert(holder : BaseViewHolder, position: Int) {
        // do nothing
    }

    override fun convertItem(holder : BaseViewHolder, item: OrderListBean, position: Int, payload: Any?) {
        val orderStatusText = getStatusText(item.orderStatus,item.payStatus)
        // A non-null payload means a partial rebind, so only the status label is refreshed and the
        // address, time and charter views keep their earlier values.
        if (payload != null) {
            // 只更新状态即可
            holder.setText2(R.id.tv_order_list_item_order_status, orderStatusText)
            return
        }
        // Each address is stored as city, arrow, detail. For example, "A→B" gives city "A" and
        // address "B". Text without the arrow fills only the city, segments after the second are
        // dropped, and a null address gives two empty strings.
        val originParts = item.outAddress?.split("→") ?: listOf()
        val offCity = originParts.getOrNull(0) ?: ""
        val offAddress = originParts.getOrNull(1) ?: ""
        val destinationParts = item.offAddress?.split("→") ?: listOf()
        val endCity = destinationParts.getOrNull(0) ?: ""
        val endAddress = destinationParts.getOrNull(1) ?: ""
        // Reformats outTime from the server pattern to the display pattern; a null time is passed
        // as an empty string.
        val time = DateUtils.convertDateString(
            item.outTime ?: "",
            "yyyy-MM-dd HH:mm:ss",
            "yyyy年MM月dd日   HH:mm"
        )
        val serviceTypeText = OrderTypeText.getOrderTypeText(6)
        holder.setText2(R.id.tv_order_list_item_service_type_name, serviceTypeText)
        // The charter badge shows for any non-zero isCharter.
        holder.setVisible(R.id.tv_order_list_item_chartered_bus, item.isCharter != 0)
        holder.setText2(R.id.tv_order_list_item_order_status, orderStatusText)
        holder.setText2(R.id.tv_order_list_item_order_origin_city, offCity)
        holder.setText2(R.id.tv_order_list_item_order_origin_address, offAddress)
        holder.setText2(R.id.tv_order_list_item_order_destination_city, endCity)
        holder.setText2(R.id.tv_order_list_item_order_destination_address, endAddress)
        holder.setText2(R.id.tv_order_list_item_order_start_time, time)
    }

    // Finds the first row with the given orderId, stores the new status and rebinds that row
    // through setItem. The return inside forEach leaves the whole method, so later rows are never
    // checked. Nothing changes when no row matches or the status is already equal.
    fun updateOrderStatus(orderId: String, orderStatus: Int) {
        adapterList.forEach{
            if (orderId == it.orderId) {
                if (orderStatus == it.orderStatus) {
                    return
                }
                it.orderStatus = orderStatus
                val position = adapterList.indexOf(it)
                setItem(it,position)
                return
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // A numeric orderId becomes the stable id. A null or non-numeric id falls back to the row
        // position, so "A12" at position 3 gives 3.
        return getItem(position).orderId?.toLongOrNull() ?: position.toLong()
    }
}
