/*
 * Multi-select list of RankTypeBean rows that also counts selections and keeps their ids. Clicking
 * a row flips its isSelect, adjusts selectedCount and selectedIds, redraws all rows, then calls
 * clickListener. convertItem colors each row's text by isSelect. clearSelection resets the flags,
 * the count and the ids together.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.RankTypeBean
import ktx.utils.setOnSingleClickListener

class CarRentalCarBrandAdapter(context: Context) :
    BaseRecyclerAdapter<RankTypeBean>(context, R.layout.car_rental_item_car_brand) {


    /**
     * Changed only by item clicks and clearSelection, so items that arrive with isSelect already
     * true are not counted.
     */
    var selectedCount = 0
        private set
    /**
     * Ids are added in click order; a removal takes out the first matching value, not an index.
     */
    var selectedIds: MutableList<Int> = arrayListOf()
        private set
    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: RankTypeBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setText(
            R.id.tv_rent_car_i_rent_car_list_car_type_text,
            itemData.type
        )
        if (itemData.isSelect) {
            viewHolder.setTextColor(
                R.id.tv_rent_car_i_rent_car_list_car_type_text,
                R.color.app_color
            )
        } else {
            viewHolder.setTextColor(
                R.id.tv_rent_car_i_rent_car_list_car_type_text,
                R.color.black_1221
            )
        }
    }


    fun clearSelection() {
        adapterList.forEach {
            it.isSelect = false
        }
        selectedCount = 0
        selectedIds.clear()
        notifyDataSetChanged()
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            val bean = getItem(viewHolder.layoutPosition)
            bean.isSelect = !bean.isSelect

            if (bean.isSelect) {
                //勾选
                selectedCount++
                selectedIds.add(bean.id)
            } else {
                // Keeps the count from going negative: if it is already 0 when a row is
                // deselected, the count and the id list are both reset instead.
                if (selectedCount >= 1) {
                    selectedCount--
                    selectedIds.remove(bean.id)
                } else {
                    selectedIds.clear()
                    selectedCount = 0
                }
            }

            // Redraws every row so the color change shows, then hands the listener the bean with
            // its new isSelect.
            notifyDataSetChanged()
            clickListener?.invoke(it, viewHolder.layoutPosition, bean)

        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Intentionally does nothing
    }

}
