/*
 * Binds filter options as pill-shaped labels and keeps at most one option selected. convertItem
 * paints each row from its isSelect flag. convert attaches the click handler, which rewrites those
 * flags across the whole list and then reports the clicked item through clickListener. The flags
 * live on the RankTypeBean objects themselves, so a row's look only follows a click once that row
 * is bound again.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.RankTypeBean
import ktx.utils.setOnSingleClickListener

class CarRentalPriceScreenAdapter(context: Context) :
    BaseRecyclerAdapter<RankTypeBean>(
        context,
        R.layout.car_rental_item_search_history
    ) {

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: RankTypeBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setText2(
            R.id.tv_item_search_history,
            itemData.type
        )
        if (itemData.isSelect) {
            //选中
            viewHolder.setTextColor(
                R.id.tv_item_search_history,
                R.color.white
            )
            viewHolder.setBackgroundRes(
                R.id.tv_item_search_history,
                R.drawable.car_rental_app_color_round_13
            )
        } else {
            //未选中
            viewHolder.setTextColor(
                R.id.tv_item_search_history,
                R.color.gray_66
            )
            viewHolder.setBackgroundRes(
                R.id.tv_item_search_history,
                R.drawable.car_rental_ebeb_round_13
            )
        }
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            //单选：先清除全部选中状态，再切换当前项
            for (i in adapterList) {
                i.isSelect=false
            }
            // layoutPosition is read when the click happens, so the bean matches the row's current
            // place in the list rather than the position it was bound at.
            val rankTypeBean = getItem(viewHolder.layoutPosition)
            rankTypeBean.isSelect = !rankTypeBean.isSelect
            clickListener?.invoke(
                it,
                viewHolder.layoutPosition,
                rankTypeBean
            )
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }
}
