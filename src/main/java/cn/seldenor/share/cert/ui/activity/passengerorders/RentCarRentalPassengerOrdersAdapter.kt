/*
 * Shows the passenger's rental orders as rows. Each row gets a fixed service-type label, the
 * rental period, the return address, the fare and a colored state label. Rows are bound in
 * convertItem, which uses formatTimeRange to shorten the two timestamps; convert is left empty.
 * The items live in the base adapter's adapterList, and updateOrderState changes one item's state
 * in place and passes it back to setItem with its index.
 */
package cn.seldenor.share.cert.ui.activity.passengerorders

import android.content.Context
import app.util.DateUtils
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommorder.model.bean.OwnerOrdersList
import cn.seldenor.share.cert.R

/**
 * 租车列表 订单列表乘客端 列表
 */
class RentCarRentalPassengerOrdersAdapter(
    private val context: Context,
    layoutId: Int
) : BaseRecyclerAdapter<OwnerOrdersList>(context, layoutId) {

    /**
     * 格式化时间范围
     * @param startTime String 起始时间
     * @param endTime String 结束时间
     * @return String 格式化的时间范围字符串
     */
    private fun formatTimeRange(startTime: String, endTime: String): String {
        // Both ends are parsed with the same input pattern and rewritten as month, day, hour and
        // minute, so the year and the seconds are dropped. Input in any other layout is left to
        // whatever DateUtils.convertDateString returns.
        val formattedStartTime = DateUtils.convertDateString(
            startTime,
            "yyyy-MM-dd HH:mm:ss",
            "MM月dd日 HH:mm"
        )

        val formattedEndTime = DateUtils.convertDateString(
            endTime,
            "yyyy-MM-dd HH:mm:ss",
            "MM月dd日 HH:mm"
        )

        // The two parts are joined by a bare hyphen with no spaces around it.
        return "$formattedStartTime-$formattedEndTime"
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }
    /**
     * Runs for each row with its order. Every branch of the when below sets both the state text
     * and its color, so a recycled row never keeps the label of the order it showed before.
     */
    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: OwnerOrdersList, position: Int, payload: Any?
    ) {
        // The service-type text comes from a string resource, not from itemData, so every row
        // shows the same label.
        viewHolder.setText2(
            R.id.tv_passenger_orders_order_services_type,
            context.getString(R.string.share_car_order_car_services_type)
        )
        viewHolder.setText2(
            R.id.tv_passenger_orders_order_time_text,
            formatTimeRange(itemData.startTime, itemData.endTime)
        )
        viewHolder.setText2(R.id.tv_passenger_orders_order_loc_text,
            itemData.returnCarAddress)
        // The fare line is the fare label, then the unit, then totalPrice. The substring argument
        // is built from the same unit resource and price, so it is exactly the tail of the full
        // text.
        viewHolder.setText(
            R.id.tv_passenger_orders_order_car_fare,
            applyColorSpansByType(
                context, 1, R.color.app_color,
                context.getString(R.string.share_car_order_car_fare)+ context.getString(R.string.share_car_order_car_fare_unit)+itemData.totalPrice,
                context.getString(R.string.share_car_order_car_fare_unit)+itemData.totalPrice
            )
        )
        // Maps the numeric state to one of the order status strings and picks either app_color or
        // order_price_detail_other_tip_text for it. For example, state 11 shows
        // share_car_order_status5_driver in the tip-text color.
        when(itemData.state){
            -2-> {
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status1)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.order_price_detail_other_tip_text
                )
            }
            -1->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status2)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.order_price_detail_other_tip_text
                )
            }
            0->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status3)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.app_color
                )
            }
            15->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status7)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.app_color
                )
            }
            16->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status8)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.order_price_detail_other_tip_text
                )
            }
            10->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status4)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.app_color
                )
            }
            11->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status5_driver)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.order_price_detail_other_tip_text
                )
            }
            // States 12 and 13 share one label and color, so the row cannot tell them apart.
            12, 13->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status6)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.order_price_detail_other_tip_text
                )
            }
            20->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status9)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.app_color
                )
            }
            30->{
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status10)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.order_price_detail_other_tip_text
                )
            }
            else->{
                // Any state not listed, such as 5, gets the same text and color as state 20.
                viewHolder.setText2(
                    R.id.tv_passenger_orders_order_state_str,
                    context.getString(R.string.share_car_order_status9)
                )
                viewHolder.setTextColor(
                    R.id.tv_passenger_orders_order_state_str,
                    R.color.app_color
                )
            }
        }

    }

    /**
     * Looks up the order by id in adapterList. For example, if item id 7 is at state 10,
     * updateOrderState(7, 11) sets its state to 11 and calls setItem with the item's index. A
     * second call with 11 does nothing.
     */
    fun updateOrderState(id:Int,state: Int) {
        adapterList.forEach {
            if (id==it.id){
                if (state != it.state) {
                    it.state = state
                    // forEach provides no index, so the position is looked up again with indexOf.
                    setItem(it,adapterList.indexOf(it))
                }
                // Returns after the first matching id whether or not the state changed, so later
                // items with the same id are left as they were.
                return
            }
        }
    }
}
