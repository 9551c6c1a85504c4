/*
 * Shows car types as a multi-choice list and keeps a count and an id list of the chosen ones. Each
 * click flips the item's isSelect flag, updates count and selectedIds, redraws every row and then
 * calls clickListener. clearSelection resets the flags, count and ids together.
 */
package cn.seldenor.rent.car.ui.activity.irental.searchcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.CarTypeList

class IRentCarTypeAdapter(context: Context) : BaseRecyclerAdapter<CarTypeList.CarTypeBean>(
    context, R.layout.rent_car_i_rent_car_search_car_recycler_car_type_item_layout
) {
    //  选中的车型数量
    var count = 0
        private set
     //  选中的车的类型ID列表
     val selectedIds: MutableList<Int> = mutableListOf()


    override fun convertItem(holder: BaseViewHolder, itemData: CarTypeList.CarTypeBean, position: Int, payloads: Any?) {
        holder.setText2(R.id.tv_rent_car_i_rent_car_list_car_type_text, itemData.name)
        if (itemData.isSelect){
            holder.setTextColor(R.id.tv_rent_car_i_rent_car_list_car_type_text,R.color.app_color)
        }else{
            holder.setTextColor(R.id.tv_rent_car_i_rent_car_list_car_type_text,R.color.black_1221)

        }
    }

    override fun convert(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnSingleClickListener { view ->
            val carTypeBean = getItem(holder.layoutPosition)
            carTypeBean.isSelect = !carTypeBean.isSelect

            // For example, selecting ids 3 then 7 gives count 2 and [3, 7], and deselecting 3
            // leaves count 1 and [7]. Count can be 0 here when the row arrived already flagged,
            // and then the whole id list is cleared.
            if (carTypeBean.isSelect){
                count++
                selectedIds.add(carTypeBean.id)
            }
            else{
                if (count >= 1) {
                    count--
                    selectedIds.remove(carTypeBean.id)
                } else {
                    selectedIds.clear()
                    count = 0
                }
            }
            // Redraws all rows so the colour change shows at once, before the listener sees the
            // updated count and ids.
            notifyDataSetChanged()
            clickListener?.invoke(view, holder.layoutPosition, carTypeBean)
        }
    }

    fun clearSelection() {
        adapterList.forEach {
            it.isSelect = false
        }
        count = 0
        selectedIds.clear()
        notifyDataSetChanged()

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // 不调用父类实现
    }





}
