/*
 * Binds each owner order from OwnerOrdersList into a list row showing a title, a duration line,
 * the creation time, a price and a status label. The role and orderType fields, usually set
 * together through setRoleAndOrderType, decide which status string each state code gets and
 * whether the duration and price views are shown. With orderType 0 the duration line is hidden,
 * and the price is hidden in every state except 2, 3 and 30. updateOrderState changes one item's
 * state in place and passes it back to the base adapter, so that row is bound again with the new
 * label.
 */
package cn.seldenor.share.cert.ui.activity.ownerorders

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.OwnerOrdersList
import cn.seldenor.share.cert.R

/**
 * desc        : 分享车主订单列表适配器
 */
class RentCarRentalOwnerOrdersAdapter(private val context: Context, layoutId: Int)
    : BaseRecyclerAdapter<OwnerOrdersList>(context, layoutId) {

    /**
     * 角色，用于选择部分订单状态的文案
     */
    var role: Int = 0
    /**
     * 订单类型，影响状态文案与价格显示
     */
    var orderType: Int = 1

    /**
     * Rows are bound in convertItem; this override leaves the holder untouched.
     */
    override fun convert(holder: BaseViewHolder, position: Int) {
    }

    /**
     * Every branch below sets both the status text and the price visibility, so a reused row view
     * never keeps the label or visibility of the order it showed before.
     */
    override fun convertItem(helper: BaseViewHolder, item: OwnerOrdersList, position: Int, payloads: Any?) {
        // The title joins brand, model and colour with spaces, then adds the plate after a
        // vertical bar; fields are inserted as they are, with no null or empty handling here.
        helper.setText2(R.id.tv_owner_orders_item_title, "${item.brandName} ${item.carModel} ${item.carColour} | ${item.plateNumber}")
        // The duration line is shown only for orderType values other than 0; its text is still set
        // below in every case.
        if (orderType == 0) {
            helper.setVisible(R.id.tv_owner_orders_item_passenger, false)
        } else {
            helper.setVisible(R.id.tv_owner_orders_item_passenger, true)
        }
        // The duration is built from day and hour counts with localized units, e.g. diffDay 2 and
        // diffHour 5 give "2", the day unit, "5", then the hours unit.
        helper.setText2(R.id.tv_owner_orders_item_passenger, "${item.diffDay}${context.getString(R.string.share_car_day)}${item.diffHour}${context.getString(R.string.share_car_hours)}")

        // createdAt is shown exactly as received, with no date formatting here.
        helper.setText2(R.id.tv_owner_orders_item_time, item.createdAt)
        // The price text is always set, e.g. totalPrice 120 gives "￥120"; only its visibility
        // depends on the state branch.
        helper.setText2(R.id.tv_owner_orders_item_price, "￥${item.totalPrice}")
        // 根据订单状态码设置状态文案和价格的显示
        when (item.state) {
            -2 -> {
                // States -2 and -1 ignore role; only their status string differs.
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status1))
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            -1 -> {
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status2))
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            // For state 10, role 0 gets status4, while any other role value gets the driver
            // variant.
            10 -> {
                if (role == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status4))
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status4_driver))
                }
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            // State 0 chooses its text by orderType rather than by role.
            0 -> {
                if (orderType == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status_share_car_0))
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status3))
                }
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            // States 1, 2 and 3 have their own status text only when orderType is 0; otherwise they
            // use the fallback text of unlisted states and show the price.
            1 -> {
                if (orderType == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status_share_car_1))
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status9))
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            2 -> {
                if (orderType == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status_share_car_2))
                    // Unlike state 1, state 2 keeps the price visible when orderType is 0.
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status9))
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            3 -> {
                if (orderType == 0) {
                    // With orderType 0, state 3 reuses the status2 text, which state -1 also
                    // shows.
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status2))
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status9))
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            // State 30 shows its text for every orderType, and the price is always shown.
            30 -> {
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status10))
                helper.setVisible(R.id.tv_owner_orders_item_price, true)
            }
            // States 15, 16 and 20 each have one fixed text regardless of role.
            15 -> {
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status7))
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            16 -> {
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status8))
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            20 -> {
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status9))
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            11 -> {
                // For state 11 the role test is the other way round from states 10, 12 and 13:
                // role 0 gets the driver-suffixed string, and other roles get status2, the same
                // text as state -1.
                if (role == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status5_driver))
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status2))
                }
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            // States 12 and 13 have identical branches, so rows in either state look the same.
            12 -> {
                if (role == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status6))
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status6_driver))
                }
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            13 -> {
                if (role == 0) {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status6))
                } else {
                    helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status6_driver))
                }
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
            else -> {
                // Unlisted codes get the same status9 text as state 20, so an unknown state cannot
                // be told apart from 20 on screen.
                helper.setText2(R.id.tv_owner_orders_item_status, context.getString(R.string.share_car_order_status9))
                if (orderType == 0) {
                    helper.setVisible(R.id.tv_owner_orders_item_price, false)
                } else {
                    helper.setVisible(R.id.tv_owner_orders_item_price, true)
                }
            }
        }
    }


    /**
     * desc: 设置车主身份和订单类型
     */
    fun setRoleAndOrderType(role: Int,orderType: Int) {
        // Only the fields are stored; rows already on screen keep their old text until they are
        // bound again.
        this.role = role
        this.orderType = orderType
    }

    /**
     * Finds the first item whose id equals orderId and gives it orderState; if no item matches,
     * nothing happens. E.g. changing order 7 from state 10 to 20 mutates that item and rebinds its
     * row, which then shows status9.
     */
    fun updateOrderState(orderId: Int, orderState: Int) {
        // adapterList is the item list held by the base adapter; items are changed in place rather
        // than replaced.
        adapterList.forEach {
            if (orderId == it.id) {
                // An unchanged state skips the rebind, so repeated updates with the same value
                // cost nothing.
                if (orderState != it.state) {
                    it.state = orderState
                    // setItem receives the item's current position so the base adapter can refresh
                    // that single row.
                    setItem(it, adapterList.indexOf(it))
                }
                // Because forEach is inline, this return exits updateOrderState itself, so with
                // duplicate ids only the first match is updated.
                return
            }
        }
    }


}
