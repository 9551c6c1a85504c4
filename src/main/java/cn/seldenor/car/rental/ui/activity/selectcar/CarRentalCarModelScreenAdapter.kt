/*
 * Multi-select list of vehicle models. Clicking a row flips only that row's isSelect, redraws all
 * rows and reports the bean to clickListener. Other rows are left as they are. convertItem shows
 * the check icon for selected rows. clearSelection unselects everything without calling the
 * listener.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import ktx.utils.setOnSingleClickListener

/**
 *  汽车型号  筛选
 */
class CarRentalCarModelScreenAdapter(context:Context) : BaseRecyclerAdapter<VehicleModelBean>(context, R.layout.car_rental_item_car_model) {


    override fun convertItem(viewHolder: BaseViewHolder, itemData: VehicleModelBean, position: Int, payload: Any?) {
        viewHolder.setText(R.id.tv_item_model_name, itemData.name)

        if (itemData.isSelect) {
            viewHolder.setVisible(R.id.iv_item_model_pitch,true)
        }else{
            viewHolder.setVisible(R.id.iv_item_model_pitch,false)
        }
    }


    fun clearSelection() {
        adapterList.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            // layoutPosition is read at click time, so the bean matches the row currently shown
            // even after items move.
            val bean = getItem(viewHolder.layoutPosition)
                bean.isSelect = !bean.isSelect
                // The listener receives the bean after its flag has flipped, so it sees the new
                // selection state.
                notifyDataSetChanged()
                clickListener?.invoke(it, viewHolder.layoutPosition, bean)

        }
    }
}
