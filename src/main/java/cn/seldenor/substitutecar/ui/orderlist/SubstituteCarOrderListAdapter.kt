/*
 * Binds OrderListBean rows to the order-list item layout and maps numeric status and appointment
 * codes to string resources. The DiffCallback matches rows by id and counts them unchanged when
 * serviceType and orderStatus are equal. convertItem does a full bind, or updates only the status
 * text when a payload is given. updateOrderStatus edits the matching bean in place and then hands
 * it to setItem, so rebinding happens in the base adapter.
 */
package cn.seldenor.substitutecar.ui.orderlist

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import cn.seldenor.substitutecar.R
import order.util.OrderTypeText

class SubstituteCarOrderListAdapter(context: Context) :
        BaseRecyclerAdapter<OrderListBean>(
                context,
                R.layout.substitute_car_recycler_item_order_list,
                object : DiffCallback<OrderListBean>() {
                    /**
                     * Two null items count as the same, because both sides of the comparison are
                     * null.
                     */
                    override fun areItemsTheSame(oldItem: OrderListBean?, newItem: OrderListBean?): Boolean {
                        return oldItem?.id == newItem?.id
                    }

                    override fun areContentsTheSame(oldItem: OrderListBean?, newItem: OrderListBean?): Boolean {
                        // Changes to address, time or price fields alone are not seen as content
                        // changes.
                        return oldItem?.serviceType == newItem?.serviceType && oldItem?.orderStatus == newItem?.orderStatus
                    }

                }) {


    // Left empty because all binding happens in convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: OrderListBean, position: Int, payload: Any?) {
        val orderStatusName = getOrderStatusText(itemData.orderStatus)
        // Any non-null payload, whatever its value, triggers this status-only update.
        if (payload != null) {//刷新部分数据
            //更新状态
            viewHolder.setText2(R.id.tv_order_list_item_order_status, orderStatusName)
            return
        }

        //全部刷新
        //设置订单类型
        val orderTypeName = OrderTypeText.getOrderTypeText(itemData.serviceType)
        viewHolder.setText2(R.id.tv_order_list_item_service_type_name, orderTypeName)
        //订单风格（实时单 预约单）
        val orderStyleName = getOrderStyleText(itemData.isAppointment)
        viewHolder.setText2(R.id.tv_order_list_item_order_style_name, orderStyleName)
        //当前状态
        viewHolder.setText2(R.id.tv_order_list_item_order_status, orderStatusName)
        //开始时间
        viewHolder.setText2(R.id.tv_order_list_item_order_start_time, itemData.createdAt ?: "")
        //开始位置
        viewHolder.setText2(R.id.tv_order_list_item_order_start_address, itemData.origin)
        //目的地
        viewHolder.setText2(R.id.tv_order_list_item_order_end_address, itemData.destination)

        // Only the value 1 shows the one-price label. Any other value hides it.
        viewHolder.setVisible(R.id.tv_order_list_item_one_price_name, itemData.isOnePrice == 1)
    }

    // Only 1 means an appointment order. 0 and any other value give the real-time text.
    private fun getOrderStyleText(isAppointment: Int = 0): String {
        return if (isAppointment == 1) mContext.getString(R.string.substitute_car_text_appointment_time_order)
        else mContext.getString(R.string.substitute_car_text_real_time_order)
    }

    // For example, 2 gives underway, 3 gives waiting for payment, 5 gives complete, and 0, 10 or a
    // negative value fall through to waiting for a receiver.
    private fun getOrderStatusText(orderStatus: Int): String {
        return when (orderStatus) {
            in 1 until 3 -> mContext.getString(R.string.substitute_car_text_order_underway)
            in 3 until 4 -> mContext.getString(R.string.substitute_car_text_order_wait_pay)
            in 4..7 -> mContext.getString(R.string.substitute_car_text_order_complete)
            8 -> mContext.getString(R.string.substitute_car_text_order_cancel)
            9 -> mContext.getString(R.string.substitute_car_text_order_timeout_cancel)
            else -> mContext.getString(R.string.substitute_car_text_wait_receiver)
        }
    }

    override fun getItemId(position: Int): Long {
        // An id that is not numeric falls back to the position, so "abc" at position 3 gives 3.
        return getItem(position).id.toLongOrNull() ?: position.toLong()
    }

    // An unknown id changes nothing. The same status only stops the search, with no rebind.
    fun updateOrderStatus(orderId: String, orderStatus: Int) {
        for (item in adapterList) {
            if (orderId != item.id) continue
            if (orderStatus != item.orderStatus) {
                item.orderStatus = orderStatus
                // The bean is already mutated here, so this call is what refreshes the row at its
                // index.
                setItem(item, adapterList.indexOf(item))
            }
            // Stops at the first matching id, whether or not the status changed.
            break
        }
    }
}
