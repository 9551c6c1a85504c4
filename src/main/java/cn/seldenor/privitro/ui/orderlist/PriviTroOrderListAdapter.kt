/*
 * Binds order rows in a list, showing service type, booking mode, status text and color, creation
 * time, addresses and price labels for each OrderListBean. The diff callback decides whether an
 * item counts as the same row and whether its content changed. convertItem branches on the
 * payload: when there is one, only the status text and color are rebound. updateOrderStatus
 * changes an item in place and then hands it back through setItem.
 */
package cn.seldenor.privitro.ui.orderlist

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import order.util.OrderTypeText
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import cn.seldenor.privitro.R

/**
 * <pre>
 * desc   : 专车订单列表 Adapter
 * </pre>
 */
class PriviTroOrderListAdapter(context: Context) :
    BaseRecyclerAdapter<OrderListBean>(context,
                                       R.layout.special_car_recycler_item_order_list,
                                       object : DiffCallback<OrderListBean>() {
                                           /**
                                            * Only serviceType and orderStatus count as content, so
                                            * changes to other fields such as addresses or times do
                                            * not mark the item as changed here.
                                            */
                                           override fun areContentsTheSame(bean: OrderListBean?, otherBean: OrderListBean?): Boolean =
                                               bean?.serviceType == otherBean?.serviceType && bean?.orderStatus == otherBean?.orderStatus

                                           /**
                                            * Row identity is the order id, so a row with the same
                                            * id but a new status is treated as the same item with
                                            * changed content.
                                            */
                                           override fun areItemsTheSame(bean: OrderListBean?, otherBean: OrderListBean?): Boolean =
                                               bean?.id == otherBean?.id
                                       }) {

    // Left empty; all binding happens in convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) = Unit

    /**
     * 自定义 Payload 更新界面.
     *
     * @param viewHolder ViewHolder
     * @param itemData OrderListBean
     * @param position Int
     * @param payload Any
     */
    override fun convertItem(
            viewHolder: BaseViewHolder,
            itemData: OrderListBean,
            position: Int,
            payload: Any?
    ) {
        val orderStatusText = getOrderStatusText(itemData.orderStatus)
        // A non-null payload means a partial refresh: only the status label and its color are
        // rebound, and the other views keep their values.
        if (payload != null) {
            with(viewHolder) {
                setText2(R.id.tv_order_list_item_order_status, orderStatusText)
                setTextColor(R.id.tv_order_list_item_order_status,
                             getOrderStatusColor(itemData.orderStatus))
            }
        } else {
            with(viewHolder) {
                //下单类型  服务类型
                setText2(R.id.tv_order_list_item_service_type_name,
                         OrderTypeText.getOrderTypeText(itemData.serviceType))

                setText2(R.id.tv_order_list_item_order_style_name,
                         getAppointmentText(itemData.isAppointment))
                //订单状态
                setText2(R.id.tv_order_list_item_order_status, orderStatusText)
                setTextColor(R.id.tv_order_list_item_order_status,
                             getOrderStatusColor(itemData.orderStatus))
                //下单时间
                setText2(R.id.tv_order_list_item_order_start_time, itemData.createdAt ?: "")

                //出发时间 好像没有
                //订单起点
                setText2(R.id.tv_order_list_item_order_start_address, itemData.origin)
                //订单终点
                setText2(R.id.tv_order_list_item_order_end_address, itemData.destination)

                //一口价
                val isShowOnePrice =
                    itemData.carType != 10 && itemData.isOnePrice == 1
                // The one-price label and the car-type label exclude each other: carType 10 shows
                // only the car-type label, and any other carType shows the one-price label only
                // when isOnePrice is 1.
                setVisible(R.id.tv_order_list_item_one_price_name, isShowOnePrice)
                setVisible(R.id.tv_order_list_item_car_type, itemData.carType == 10)
            }
        }
    }

    /**
     * 更新订单的状态.
     *
     * @param orderId String
     * @param orderStatus Int
     */
    fun updateOrderStatus(orderId: String, orderStatus: Int) {
        adapterList.forEach {
            if (orderId == it.id) {
                if (orderStatus != it.orderStatus) {
                    it.orderStatus = orderStatus
                    setItem(it, adapterList.indexOf(it))
                }
                // Stops at the first item with a matching id, whether or not its status changed;
                // an unknown id or an identical status leaves the list untouched.
                return
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Numeric ids become the stable id, so "1024" gives 1024; a non-numeric id falls back to
        // the position, so that row's id changes if rows move.
        return getItem(position).id.toLongOrNull() ?: position.toLong()
    }

    // Status ranges: 1–2 underway, 3 waiting for payment, 4–7 complete, 8 cancelled, 9 timed out
    // waiting for a driver; anything else, including 0 or values above 9, reads as waiting for a
    // driver.
    private fun getOrderStatusText(orderStatus: Int) =
            when (orderStatus) {
                in 1 until 3 -> //行程中
                    mContext.getString(R.string.special_car_text_order_underway)
                in 3 until 4 -> //等待支付
                    mContext.getString(R.string.special_car_text_order_wait_pay)
                in 4..7 -> //行程完成
                    mContext.getString(R.string.special_car_text_order_complete)
                8 -> //订单已取消
                    mContext.getString(R.string.special_car_text_order_cancel)
                9 -> //等待接单超时
                    mContext.getString(R.string.special_car_text_order_timeout_cancel)
                else -> //等待接单
                    mContext.getString(R.string.special_car_text_wait_receiver)
            }

    // Uses the same ranges as getOrderStatusText: app color for 1–2 and the fallback, red for 3,
    // and gray for 4 through 9.
    private fun getOrderStatusColor(orderStatus: Int) =
            when (orderStatus) {
                in 1 until 3 -> //行程中
                    R.color.app_color
                in 3 until 4 -> //等待支付
                    R.color.red_cb0
                in 4..7 -> //行程完成
                    R.color.gray_c
                8 -> //订单已取消
                    R.color.gray_c
                9 -> //等待接单超时
                    R.color.gray_c
                else -> //等待接单
                    R.color.app_color
            }

    private fun getAppointmentText(isAppointment: Int = 0) =
            if (isAppointment == 1)
                mContext.getString(R.string.special_car_text_appointment_time_order)
            else
                mContext.getString(R.string.special_car_text_real_time_order)
}
