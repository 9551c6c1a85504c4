/*
 * Uses the same single-choice scheme as the price filter, drawn as a text label plus an indicator
 * icon for ranking options. convertItem shows the icon and app-colored text only for the selected
 * RankTypeBean. convert's click handler clears every flag, marks the clicked bean and passes it to
 * clickListener, and the row only repaints when it is bound again.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.RankTypeBean
import ktx.utils.setOnSingleClickListener

class CarRentalRankTypeAdapter(context: Context) :
    BaseRecyclerAdapter<RankTypeBean>(context, R.layout.car_rental_item_rank_type) {

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: RankTypeBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setText2(R.id.tv_item_comprehensive_ranking, itemData.type)
        if (itemData.isSelect) {
            //选中
            viewHolder.setTextColor(R.id.tv_item_comprehensive_ranking, R.color.app_color)
            viewHolder.setVisible(R.id.iv_item_comprehensive_ranking, true)
        } else {
            //未选中
            viewHolder.setTextColor(R.id.tv_item_comprehensive_ranking, R.color.gray_66)
            viewHolder.setVisible(R.id.iv_item_comprehensive_ranking, false)
        }
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            //单选：先清除全部选中状态，再切换当前项
            for (i in adapterList) {
                i.isSelect = false
            }
            val rankTypeBean = getItem(viewHolder.layoutPosition)
            rankTypeBean.isSelect = !rankTypeBean.isSelect
            clickListener?.invoke(it, viewHolder.layoutPosition, rankTypeBean)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }
}
