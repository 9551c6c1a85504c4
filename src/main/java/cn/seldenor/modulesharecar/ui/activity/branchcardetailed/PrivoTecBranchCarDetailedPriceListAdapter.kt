/*
 * Renders one pricing-plan row: its name, a price line picked by row position, and checked or
 * unchecked colors taken from the bean's check flag. Taps are forwarded to the callback given to
 * setItemClickListener, which decides what becomes checked and then refreshes the list.
 */
package cn.seldenor.modulesharecar.ui.activity.branchcardetailed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.model.bean.CarPriceBean

class PrivoTecBranchCarDetailedPriceListAdapter(context: Context, layoutId: Int) :
    BaseRecyclerAdapter<CarPriceBean>(
        context,
        layoutId
    ) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: CarPriceBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.run {
            setText2(R.id.tv_price_type_name, itemData.title)
            // Position, not itemData.type, picks the format: row 0 shows the minute and kilometer
            // prices, row 1 the amount per number of hours. Any other position leaves the price
            // text as the recycled view last had it.
            if (position == 0) {
                setText2(
                    R.id.tv_price_type_price,
                    "￥${itemData.minute}/${mContext.getString(R.string.text_minute_unit)} ￥${itemData.kilometer}/${mContext.getString(R.string.text_kilometer)}"
                )
            } else if (position == 1) {
                setText2(
                    R.id.tv_price_type_price,
                    "￥${itemData.amount}/${itemData.hour}${mContext.getString(R.string.text_hour_unit)}"
                )
            }

            // Background and both text colors are set in both branches, so a recycled row never
            // keeps the previous row's style.
            if (itemData.check) {
                setBackgroundRes(R.id.view_bg, R.drawable.rect_transparent_stroke_app_color_width_1_round_5)
                setTextColor(R.id.tv_price_type_name, R.color.app_color)
                setTextColor(R.id.tv_price_type_price, R.color.app_color)
            } else {
                setBackgroundRes(R.id.view_bg, R.drawable.rect_transparent_stroke_gray_ed_width_1_round_5)
                setTextColor(R.id.tv_price_type_name, R.color.gray_656a)
                setTextColor(R.id.tv_price_type_price, R.color.gray_656a)

            }


            // The whole row background is the tap target. With no callback set, taps do nothing.
            findView<ConstraintLayout>(R.id.view_bg).setOnClickListener {
                itemClickListener?.invoke(itemData)

            }

        }
    }

    private var itemClickListener: ((CarPriceBean) -> Unit)? = null
    fun setItemClickListener(action: (CarPriceBean) -> Unit) {
        itemClickListener = action

    }


}
