/*
 * Binds PassengerPrice rows into a list item that shows the remark with mete in parentheses and a
 * price with the yuan suffix. The diff callback treats two items as the same row when remark and
 * price match, and as unchanged when remark, mete and isTotal match. convertItem does all binding:
 * with a non-null payload it skips the price text, otherwise it binds every view. The colour of
 * both texts depends on isTotal, so total rows stand out from the other lines.
 */
package cn.seldenor.substitutecar.ui.future

import android.app.Activity

import app.seldenor.recyclerview.diff.DiffCallback

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.PassengerPrice
import cn.seldenor.substitutecar.R

class CarFuturePriceListAdapter(activity: Activity) :
    BaseRecyclerAdapter<PassengerPrice>(activity, R.layout.substitute_car_item_future_prices,
        object : DiffCallback<PassengerPrice>() {
            override fun areItemsTheSame(
                oldItem: PassengerPrice?,
                newItem: PassengerPrice?
            ): Boolean {
                // Row identity uses remark and price; two null items compare equal since both
                // sides are null.
                return oldItem?.remark == newItem?.remark
                        && oldItem?.price == newItem?.price
            }

            override fun areContentsTheSame(
                oldItem: PassengerPrice?,
                newItem: PassengerPrice?
            ): Boolean {
                // Price is not checked here, so a price change alone does not count as a content
                // change.
                return oldItem?.remark == newItem?.remark && oldItem?.mete == newItem?.mete
                        && oldItem?.isTotal == newItem?.isTotal
            }

        }) {
    // Left empty; all binding happens in convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }


    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: PassengerPrice,
        position: Int,
        payload: Any?
    ) {

        // A non-null payload refreshes the two text colours and the mete label; the price text
        // bound earlier stays as it is.
        if (payload != null) {
            // Remark "Base" with mete "3km" shows "Base(3km)"; only isTotal equal to "1" picks
            // black_33, every other value picks gray_99.
            viewHolder.setText(
                R.id.tv_order_item_future_price_mete,
                itemData.remark + "(" + itemData.mete + ")"
            )
                .setTextColor(
                    R.id.tv_order_item_future_price_mete,
                    if (itemData.isTotal.equals("1")) R.color.black_33 else R.color.gray_99
                )
                .setTextColor(
                    R.id.tv_order_item_future_price,
                    if (itemData.isTotal.equals("1")) R.color.black_33 else R.color.gray_99
                )
        } else {
            // Two decimals, so a price of 12.5 becomes "12.50" before the yuan string is appended.
            val priceText = String.format("%.2f", itemData.price)
            viewHolder.setText(
                R.id.tv_order_item_future_price_mete,
                itemData.remark + "(" + itemData.mete + ")"
            )
                .setTextColor(
                    R.id.tv_order_item_future_price_mete,
                    if (itemData.isTotal.equals("1")) R.color.black_33 else R.color.gray_99
                )
                .setText(
                    R.id.tv_order_item_future_price,
                    priceText + mContext.getString(R.string.text_amount_yuan)
                )
                .setTextColor(
                    R.id.tv_order_item_future_price,
                    if (itemData.isTotal.equals("1")) R.color.black_33 else R.color.gray_99
                )
        }


    }
}
