/*
 * Shows the rank types as a single-choice list: each row's text colour follows the item's isSelect
 * flag, and a click clears every flag, sets the clicked one and passes that item to clickListener.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.RankTypeBean

class IRentCarRankTypeAdapter(context: Context) : BaseRecyclerAdapter<RankTypeBean>(
    context, R.layout.rent_car_i_rent_car_search_car_recycler_rank_type_item_layout

) {

    override fun convertItem(holder: BaseViewHolder, itemData: RankTypeBean, position: Int, payloads: Any?) {
        holder.setText2(R.id.tv_rent_car_i_rent_car_list_rank_type_text, itemData.type)
        if (itemData.isSelect){
            holder.setTextColor(R.id.tv_rent_car_i_rent_car_list_rank_type_text,R.color.app_color)
        }else{
            holder.setTextColor(R.id.tv_rent_car_i_rent_car_list_rank_type_text,R.color.black_1221)

        }
    }

    /**
     * Because every flag is cleared first, the toggle always ends true, so tapping the
     * already-chosen row keeps it chosen. No notify call is made here, so the new colours appear
     * only after the list is rebound.
     */
    override fun convert(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnSingleClickListener { view ->
            adapterList.forEach {
                it.isSelect = false
            }
            val rankTypeBean = getItem(holder.layoutPosition).also {
                it.isSelect = !it.isSelect
            }
            clickListener?.invoke(view, holder.layoutPosition, rankTypeBean)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // 不调用父类实现
    }


}
