/*
 * Binds the search-result cars to rows that show an image, a name, a plate line and a price line.
 * The DiffCallback passed to the base adapter decides which rows are refreshed when a new list
 * arrives. convertItem builds both text lines as spannables whose styled part is found by matching
 * a target substring inside the full text.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import android.content.Context
import android.widget.ImageView
import app.seldenor.recyclerview.diff.DiffCallback
import ktx.utils.changeStringMiddleAsterisk
import app.glide.request.loadBitmap
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.SearchCarListDataBean

class IRentCarSearchCarListAdapter(context: Context) : BaseRecyclerAdapter<SearchCarListDataBean>(
    context, R.layout.rent_car_i_rent_car_search_recycle_item_layout, object : DiffCallback<SearchCarListDataBean>() {
        /**
         * Items count as the same when their ids match. Contents are the same only when plate,
         * price, image, name, seats and use count all match, so a price change updates the row
         * in place.
         */
        override fun areItemsTheSame(oldItem: SearchCarListDataBean?, newItem: SearchCarListDataBean?) = oldItem?.id == newItem?.id

        /**
         * With nullable arguments, two null items count as both the same and equal, since every
         * null == null check is true.
         */
        override fun areContentsTheSame(oldItem: SearchCarListDataBean?, newItem: SearchCarListDataBean?) =
            oldItem?.plateNumber == newItem?.plateNumber && oldItem?.price == newItem?.price
                    && oldItem?.carImg == newItem?.carImg && oldItem?.name == newItem?.name
                    && oldItem?.seatsNumber == newItem?.seatsNumber && oldItem?.useCount == newItem?.useCount
    }

) {

    override fun convertItem(holder: BaseViewHolder, itemData: SearchCarListDataBean, position: Int, payloads: Any?) {
        holder.findView<ImageView>(R.id.iv_car_img_rent_car_i_rent_car_search_car_item).loadBitmap(itemData.carImg)
        // The masked plate opens the full text and is also the target styled with type 1 and
        // black_1221, so both places must use the same changeStringMiddleAsterisk(2, 2) call or
        // the target will not be found.
        val spannableStringCarNum = applyColorSpansByType(mContext, 1, R.color.black_1221, "${itemData.plateNumber.changeStringMiddleAsterisk(2, 2)} ${itemData.colour} ${itemData.seatsNumber}${mContext.getString(R.string.rent_car_seats)}"
            , itemData.plateNumber.changeStringMiddleAsterisk(2, 2))
        holder.setText2(R.id.tv_car_model_rent_car_i_rent_car_search_car_item, itemData.name)
        holder.setText(R.id.tv_car_plate_rent_car_i_rent_car_search_car_item, spannableStringCarNum)

        // The target uses a literal yuan sign and per-day text while the full text takes them from
        // string resources, so the app_color, size-16 styling relies on both matching; with price
        // 200, ￥200/天 must match the front of the text.
        val spannableStringPrice = applyColorAndDpSpans(mContext, 3, R.color.app_color, 16, "${mContext.getString(R.string.rent_car_i_rent_car_yuan)}${itemData.price}${mContext.getString(R.string.rent_car_i_rent_car_bias_day_text)}  已租${itemData.useCount}次"
            , "￥${itemData.price}/天")
        holder.setText(R.id.tv_car_price_rent_car_i_rent_car_search_car_item, spannableStringPrice)
    }

    override fun convert(holder: BaseViewHolder, position: Int) {


    }


}
