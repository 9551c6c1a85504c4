/*
 * Binds OrderListBean records to the order list row layout and keeps rows in step with status
 * changes. The diff callback treats rows with the same id as one item, and calls their contents
 * equal when service type and order status match, so changes to other fields do not count as
 * content changes. convertItem fills every text view on a full bind but only the status text when
 * payloads are present. updateOrderStatus changes a bean's status in place and pushes that row
 * back through setItem, and getItemId supplies the stable ids the fragment turns on.
 */
package cn.seldenor.zalreto.ui.orderlist

import android.content.Context

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.OrderListBean
import cn.seldenor.zalreto.R

import app.seldenor.recyclerview.diff.DiffCallback
import order.util.OrderTypeText

class ZalreToOrderListAdapter(context: Context) : BaseRecyclerAdapter<OrderListBean>(context, R.layout.taxi_car_recycler_item_order_list, object : DiffCallback<OrderListBean>(){
    /**
     * Two null items, or two items whose ids are both null, compare as the same item, since null
     * == null.
     */
    override fun areItemsTheSame(oldItem: OrderListBean?, newItem: OrderListBean?): Boolean {
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame(oldItem: OrderListBean?, newItem: OrderListBean?): Boolean {
        return oldItem?.serviceType == newItem?.serviceType && oldItem?.orderStatus == newItem?.orderStatus
    }

}) {
    /**
     * 获取状态文字说明
     */
    private fun getOrderStatusText(orderStatus: Int): String {
        // Ranges are checked top to bottom: 1–2 give the underway text, 3 the wait-pay text, 4–7
        // the complete text, and 8 and 9 the two cancel texts. Everything else falls to the else
        // branch, so 10 or 0 gives taxi_car_text_wait_receiver.
        return when {
            1 <= orderStatus && 3 > orderStatus -> {
                mContext.getString(R.string.taxi_car_text_order_underway)
            }
            3 <= orderStatus && 4 > orderStatus -> {
                mContext.getString(R.string.taxi_car_text_order_wait_pay)
            }
            4 <= orderStatus && 7 >= orderStatus -> {
                mContext.getString(R.string.taxi_car_text_order_complete)
            }
            orderStatus == 8 -> {
                mContext.getString(R.string.taxi_car_text_order_cancel)
            }

            orderStatus == 9 -> {
                mContext.getString(R.string.taxi_car_text_order_timeout_cancel)
            }
            else -> {
                mContext.getString(R.string.taxi_car_text_wait_receiver)
            }
        }
    }
    /**
     * 即时/预约单
     */
    private fun getOrderTypeText(type :Int = 0):String {
        // Only 1 selects the appointment text; 0, which is the default, and every other value give
        // the real-time text.
        return if (type == 1)
            mContext.getString(R.string.taxi_car_text_appointment_time_order)
        else
            mContext.getString(R.string.taxi_car_text_real_time_order)
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: OrderListBean, postion: Int,payloads: Any?) {
        //计算当前订单状态提示文字
        val statusText = getOrderStatusText(orderStatus = itemData.orderStatus)

        // With a payload only the status view is rewritten and the other five texts keep their
        // current values; without one all six views are filled.
        if (payloads != null) {
            viewHolder.setText2(R.id.tv_order_list_item_order_status,statusText)
        }else
        {
            viewHolder.setText2(R.id.tv_order_list_item_service_type_name, OrderTypeText.getOrderTypeText(type = itemData.serviceType))

            viewHolder.setText2(R.id.tv_order_list_item_order_style_name, getOrderTypeText(type = itemData.isAppointment))

            viewHolder.setText2(R.id.tv_order_list_item_order_status, statusText)

            // A null createdAt is shown as an empty string.
            viewHolder.setText2(R.id.tv_order_list_item_order_start_time, itemData.createdAt ?: "")

            viewHolder.setText2(R.id.tv_order_list_item_order_start_address, itemData.origin)

            viewHolder.setText2(R.id.tv_order_list_item_order_end_address, itemData.destination)

        }

    }


    fun updateOrderStatus(orderId: String, status: Int) {
        // A linear scan that stops at the first bean with a matching id, so a later bean with the
        // same id is never updated.
        for (bean in adapterList) {
            //判断当前订单详情改变的id 在列表哪一个item 改变状态
            if (orderId == bean.id) {
                //状态不同, 再去更新
                if (status == bean.orderStatus) break
                // An equal status has already ended the loop with no rebind. Otherwise the bean is
                // changed in place, so an order going from 2 to 3 switches its row from the
                // underway text to the wait-pay text.
                bean.orderStatus = status
                //当前项被修改了,并且和整个items中改变的index 下标
                val index = adapterList.indexOf(bean)
                setItem(bean, index)
                break
            }
        }
    }


    override fun getItemId(position: Int): Long {
        // A numeric id such as "1024" becomes 1024L; an id that is not a whole number, such as
        // "A1", falls back to the row position.
        return getItem(position).id.toLongOrNull() ?:position.toLong()
    }

    override fun convert(viewHolder: BaseViewHolder, viewType: Int) {
        // 列表项无需额外初始化
    }
}
