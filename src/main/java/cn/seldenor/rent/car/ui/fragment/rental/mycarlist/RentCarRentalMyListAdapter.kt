/*
 * Binds each MyCarList row of a vehicle list and turns taps into calls on the ItemActionListener
 * passed to the constructor. convertItem chooses which views are visible, and their texts and
 * backgrounds, from certifyState, and for certifyState 1 also from state. The click handlers read
 * the same fields again when tapped and pass only the car id to the listener, plus a target state
 * for updateState. The adapter never modifies the item, so what a row shows changes only when
 * convertItem runs again for it.
 */
package cn.seldenor.rent.car.ui.fragment.rental.mycarlist

import android.content.Context
import android.view.View
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.MyCarList
import cn.seldenor.rent.car.R

/**
 *   Description ： 我的车辆列表Adapter
 */
class RentCarRentalMyListAdapter constructor(
        context: Context,
        viewType: Int,
        val callback: ItemActionListener
) : BaseRecyclerAdapter<MyCarList>(context, viewType) {


    /**
     * Left empty; all binding for this adapter is done in convertItem.
     */
    override fun convert(viewHolder: BaseViewHolder, position: Int) {}

    override fun convertItem(viewHolder: BaseViewHolder, itemData: MyCarList, position: Int, payload: Any?) {

        viewHolder.setText(R.id.tv_my_car_item_title, itemData.carModel)
        viewHolder.setText(R.id.tv_my_car_item_place, itemData.plateNumber)

        val carStatusActual = itemData.certifyState
        // Reset on every bind because case 0 hides the button and row views are reused; without
        // this, a row bound after a case-0 row could keep a hidden button.
        viewHolder.setVisible(R.id.tv_my_car_btn, true)
        // certifyState 0, 1 and 2 each get their own layout, and any other value falls to the else
        // branch.
        when (carStatusActual) {
            //审核
            0 -> run {
                // Under review: only the status tag is shown, with no count, no price and no
                // action button.
                viewHolder.setVisible(R.id.tv_my_car_item_num, false)
                viewHolder.setVisible(R.id.tv_my_car_item_status, true)
                viewHolder.setVisible(R.id.tv_my_car_item_price, false)
                viewHolder.setText(R.id.tv_my_car_item_status, mContext.getString(R.string.rent_car_my_car_item_audit))
                viewHolder.setBackgroundRes(R.id.tv_my_car_item_status, R.color.blue_1f75)
                viewHolder.setVisible(R.id.tv_my_car_btn, false)
            }

            1 -> run {
                viewHolder.setVisible(R.id.tv_my_car_item_status, false)
                viewHolder.setVisible(R.id.tv_my_car_item_price, true)
                viewHolder.setVisible(R.id.tv_my_car_item_num, true)
                // Built as have_to_rent + useCount + frequency, so a useCount of 3 puts 3 between
                // the two strings.
                viewHolder.setText(R.id.tv_my_car_item_num, mContext.getString(R.string.rent_car_my_car_item_have_to_rent) + itemData.useCount.toString() + mContext.getString(R.string.rent_car_my_car_item_frequency))
                // Both prices are derived from weekendPrice: with weekendPrice 200,
                // weekdaysMultiple 1 and holidaysMultiple 1.5, the row shows the ferial label with
                // 200, then a |, then the weekend label with 300, each printed by the product's
                // toString.
                viewHolder.setText(R.id.tv_my_car_item_price, mContext.getString(R.string.rent_car_my_car_item_ferial) + "￥" + (itemData.weekendPrice * itemData.weekdaysMultiple).toString() + "|" + mContext.getString(R.string.rent_car_my_car_item_weekend) + "￥" + (itemData.weekendPrice * itemData.holidaysMultiple).toString())
                // state 0 gets the put_in label on the app button background, and any other state
                // gets the collect label; the click handler below matches this by sending 1 for
                // state 0 and 0 otherwise.
                if (itemData.state == 0) {
                    viewHolder.setText(R.id.tv_my_car_btn, mContext.getString(R.string.rent_car_my_car_item_put_in))
                    viewHolder.setBackgroundRes(R.id.tv_my_car_btn, R.drawable.rent_car_my_car_app_btn_bg)
                } else {
                    viewHolder.setText(R.id.tv_my_car_btn, mContext.getString(R.string.rent_car_my_car_item_collect))
                    viewHolder.setBackgroundRes(R.id.tv_my_car_btn, R.drawable.rent_car_my_car_black_btn_bg)
                }
            }

            2 -> run {
                viewHolder.setVisible(R.id.tv_my_car_item_num, false)
                viewHolder.setVisible(R.id.tv_my_car_item_status, true)
                viewHolder.setVisible(R.id.tv_my_car_item_price, false)
                // Audit failed: a red status tag and an examine button, which calls examine when
                // tapped.
                viewHolder.setText(R.id.tv_my_car_item_status, mContext.getString(R.string.rent_car_my_car_item_audit_failure))
                viewHolder.setBackgroundRes(R.id.tv_my_car_item_status, R.color.rent_car_red_a215)
                viewHolder.setText(R.id.tv_my_car_btn, mContext.getString(R.string.rent_car_my_car_item_examine))
                viewHolder.setBackgroundRes(R.id.tv_my_car_btn, R.drawable.rent_car_my_car_black_btn_bg)
            }

            else -> run {
                viewHolder.setVisible(R.id.tv_my_car_item_num, false)
                viewHolder.setVisible(R.id.tv_my_car_item_status, true)
                viewHolder.setVisible(R.id.tv_my_car_item_price, false)
                // Any certifyState other than 0, 1 or 2 shows this status and an examine button,
                // but only -1 is wired to a click action below.
                viewHolder.setText(R.id.tv_my_car_item_status, mContext.getString(R.string.rent_car_my_car_item_remain_to_be_improved))
                viewHolder.setBackgroundRes(R.id.tv_my_car_item_status, R.color.app_color)
                viewHolder.setText(R.id.tv_my_car_btn, mContext.getString(R.string.rent_car_my_car_item_examine))
                viewHolder.setBackgroundRes(R.id.tv_my_car_btn, R.drawable.rent_car_my_car_black_btn_bg)
            }
        }

        viewHolder.setOnClickListener(R.id.tv_my_car_delete, View.OnClickListener {
            // The toast is shown before callback.delete is called, whatever delete then does.
            showStatusRes(mContext, ToastStatus.SUCCESS, R.string.rent_car_my_car_item_click_the_delete)
            callback.delete(itemData.id)
        })

        viewHolder.setOnClickListener(R.id.tv_my_car_btn, View.OnClickListener {
            // the state is read again when clicked
            when (itemData.certifyState) {

                // Sends the opposite of the current state. The label flips only after the row is
                // bound again, since this handler does not change itemData.
                1 -> run {
                    if (itemData.state == 0) {
                        callback.updateState(itemData.id, 1)
                    } else {
                        callback.updateState(itemData.id, 0)
                    }
                }

                2 -> run {
                    callback.examine(itemData.id)
                }

                -1 -> run {
                    // Only -1 reaches audit here; 0 and other unmatched values make the tap do
                    // nothing.
                    callback.audit(itemData.id)
                }

            }
        })

    }

    /**
     * Implemented by the creator of the adapter; each method gets the MyCarList.id of the tapped
     * row, and updateState also gets the state to switch to.
     */
    interface ItemActionListener {

        fun delete(carId: Int)

        fun updateState(carId: Int, state: Int)

        fun examine(carId: Int)

        fun audit(carId: Int)

    }

}
