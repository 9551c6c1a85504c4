/*
 * Fills one row of the owner's car list from a MyCarList item. It always sets the title and plate,
 * then branches on certifyState. State 1 shows prices, rental count, the current order summary and
 * the not-serving badge. State 0, state 2 and every other value show a coloured status badge
 * instead. Each branch sets visibility itself because a recycled row keeps whatever the previous
 * item left. Delete taps pass the item id to a callback registered through setOnDeleteClick; with
 * no callback registered the tap does nothing.
 */
package cn.seldenor.rent.car.ui.fragment

import android.content.Context
import android.view.View
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommorder.model.bean.MyCarList
import cn.seldenor.rent.car.R

class RentCarRentalMainListAdapter(context: Context, layoutId: Int) : BaseRecyclerAdapter<MyCarList>(context, layoutId) {

    /**
     * Views are looked up on the holder by resource id. Any view a branch does not touch keeps the
     * visibility and text from the item the holder showed before.
     */
    override fun convertItem(viewHolder: BaseViewHolder, itemData: MyCarList, position: Int, payload: Any?) {
        viewHolder.apply {
            setText2(R.id.tv_my_car_item_title, "${itemData.brandName} ${itemData.carModel}")
            setText2(R.id.tv_my_car_item_place, itemData.plateNumber)
            when (itemData.certifyState) {
                0 -> { //审核中
                    setVisible(R.id.tv_my_car_order_num, false)
                    setVisible(R.id.tv_my_car_item_status, true)
                    setVisible(R.id.tv_my_car_item_price, false)
                    setVisible(R.id.tv_my_car_item_num, false)
                    setText2(R.id.tv_my_car_item_status, mContext.getString(R.string.rent_car_my_car_item_audit))
                    setBackgroundRes(R.id.tv_my_car_item_status, R.color.blue_1f75)
                    setVisible(R.id.gp_my_car, false)
                }
                1 -> { //审核成功
                    setVisible(R.id.tv_my_car_item_status, false)
                    setVisible(R.id.tv_my_car_item_price, true)
                    // The halves are joined with a bar. For example, weekdaysPrice 200 and
                    // weekendPrice 260 give "<weekday label>￥200|<weekend label>￥260".
                    setText2(R.id.tv_my_car_item_price, mContext.getString(R.string.rent_car_my_car_item_ferial) +
                            "￥${itemData.weekdaysPrice}|${mContext.getString(R.string.rent_car_my_car_item_weekend)}￥${itemData.weekendPrice}")
                    setVisible(R.id.gp_my_car, true)
                    setVisible(R.id.tv_my_car_item_num, true)
                    // The count sits between two string resources, so any spacing or units come
                    // from those strings.
                    setText2(R.id.tv_my_car_item_num, mContext.getString(R.string.rent_car_my_car_item_have_to_rent) +
                            itemData.useCount + mContext.getString(R.string.rent_car_my_car_item_frequency))
                    setVisible(R.id.tv_my_car_order_num, true)

                    // Zero orders gets plain text. Any other count, negative included, takes the
                    // span branch.
                    if (itemData.currentOrderNumber == 0) {
                        setText2(R.id.tv_my_car_order_num, mContext.getString(R.string.rent_car_no_orders))
                    } else {
                        // For currentOrderNumber 3 the full text is remark1 + "3" + remark2 +
                        // order label. The second string, "3" + remark2, is the part passed to
                        // applyColorSpansByType with type 1 and app_color. That is why setText is
                        // used here instead of setText2.
                        setText(R.id.tv_my_car_order_num,
                                applyColorSpansByType(mContext, 1, R.color.app_color,
                                        mContext.getString(R.string.rent_car_orders_remark1) + itemData.currentOrderNumber + mContext.getString(R.string.rent_car_orders_remark2) + mContext.getString(R.string.rent_car_order),
                                        itemData.currentOrderNumber.toString() + mContext.getString(R.string.rent_car_orders_remark2)))
                    }
                    // 未投放
                    if (itemData.state == 0) {
                        // Only state 0 shows the not-serving image. Any other state value hides
                        // it.
                        setVisible(R.id.iv_my_car_not_serving, true)
                    } else {
                        setVisible(R.id.iv_my_car_not_serving, false)
                    }
                }
                2 -> { //审核失败
                    setVisible(R.id.tv_my_car_order_num, false)
                    setVisible(R.id.tv_my_car_item_status, true)
                    setVisible(R.id.tv_my_car_item_price, false)
                    setVisible(R.id.tv_my_car_item_num, false)
                    setText2(R.id.tv_my_car_item_status, mContext.getString(R.string.rent_car_my_car_item_audit_failure))
                    setBackgroundRes(R.id.tv_my_car_item_status, R.color.rent_car_red_a215)
                    setVisible(R.id.gp_my_car, false)
                }
                else -> { //待完善
                    setVisible(R.id.tv_my_car_order_num, false)
                    setVisible(R.id.tv_my_car_item_status, true)
                    setVisible(R.id.tv_my_car_item_price, false)
                    setVisible(R.id.tv_my_car_item_num, false)
                    setText2(R.id.tv_my_car_item_status, mContext.getString(R.string.rent_car_my_car_item_remain_to_be_improved))
                    setBackgroundRes(R.id.tv_my_car_item_status, R.color.app_color)
                    setVisible(R.id.gp_my_car, false)
                }
            }
            // The listener is replaced on every bind, so it captures the id of the item now shown
            // and not one from an earlier bind.
            setOnClickListener(R.id.tv_my_car_delete, View.OnClickListener {
                // onDeleteClick is read when the tap happens, so a callback registered after the
                // rows were bound still receives it.
                onDeleteClick?.invoke(itemData.id)
            })
        }
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    /**
     * Null until setOnDeleteClick runs. It takes the MyCarList id of the tapped row.
     */
    private var onDeleteClick: ((id: Int) -> Unit)? = null

    fun setOnDeleteClick(action: (id: Int) -> Unit) {
        // Calling this again replaces the previous callback. There is only ever one listener.
        onDeleteClick = action
    }
}
