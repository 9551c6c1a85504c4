/*
 * Shows a fare breakdown in a RecyclerView. Each PassengerPrice becomes a row with a
 * "remark(mete)" label and a price in yuan, and both are coloured by isTotal. The diff callback
 * passed to BaseRecyclerAdapter decides whether a row is the same item and whether its contents
 * changed, and convertItem uses its payload to choose between a partial and a full rebind.
 */
package cn.seldenor.privitro.ui.future

import android.app.Activity

import app.seldenor.recyclerview.diff.DiffCallback

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.PassengerPrice
import cn.seldenor.privitro.R

/**
 * 司前报价列表adapter
 */
class CarFuturePriceListAdapter(activity: Activity) : BaseRecyclerAdapter<PassengerPrice>(activity, R.layout.special_car_item_future_prices, object : DiffCallback<PassengerPrice>() {
    /**
     * Identity is remark plus price, so a changed price counts as a different item rather than a
     * content change; two null items compare equal.
     */
    override fun areItemsTheSame(oldItem: PassengerPrice?, newItem: PassengerPrice?): Boolean {
        return oldItem?.remark == newItem?.remark && oldItem?.price == newItem?.price
    }

    override fun areContentsTheSame(oldItem: PassengerPrice?, newItem: PassengerPrice?): Boolean {
        // Remark, price, mete and isTotal are compared, so a change in any of them counts as a
        // content change.
        return oldItem?.remark == newItem?.remark && oldItem?.price == newItem?.price &&
                oldItem?.mete == newItem?.mete && oldItem?.isTotal == newItem?.isTotal
    }
}) {
    // Binds nothing here; rows are filled in by convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: PassengerPrice, position: Int, payloads: Any?) {
        // A non-null payload means a partial update that refreshes the colours and the mete text
        // and leaves the price text unchanged.
        if (payloads != null) {
            viewHolder.setText2(R.id.tv_order_item_future_price_mete, "${itemData.remark}(${itemData.mete})")
                    .setTextColor(R.id.tv_order_item_future_price_mete, if (itemData.isTotal == "1") R.color.black_33 else R.color.gray_99)
                    .setTextColor(R.id.tv_order_item_future_price, if (itemData.isTotal == "1") R.color.black_33 else R.color.gray_99)
        } else {
            // isTotal must be exactly "1" to get black_33; null or any other value gives gray_99.
            // The price shows two decimals, so 12.5 becomes "12.50", followed by the yuan string.
            viewHolder.setText2(R.id.tv_order_item_future_price_mete, "${itemData.remark}(${itemData.mete})")
                    .setTextColor(R.id.tv_order_item_future_price_mete, if (itemData.isTotal == "1") R.color.black_33 else R.color.gray_99)
                    .setText2(R.id.tv_order_item_future_price, "${String.format("%.2f", itemData.price)}${mContext.getString(R.string.text_amount_yuan)}")
                    .setTextColor(R.id.tv_order_item_future_price, if (itemData.isTotal == "1") R.color.black_33 else R.color.gray_99)
        }
    }
}
