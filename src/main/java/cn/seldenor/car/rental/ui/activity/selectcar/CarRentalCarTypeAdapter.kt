/*
 * Single-select list of car grades. A click first clears isSelect on every item, then sets the
 * tapped one and passes it to clickListener. convertItem draws selected rows with dark bold text
 * on white and a check icon. Unselected rows get gray normal text on a gray background. Because of
 * the clearing step, at most one row is selected after any click.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.SeldenorRentcarGrade
import ktx.utils.setOnSingleClickListener

/**
 *  汽车类型   筛选
 */
class CarRentalCarTypeAdapter(context:Context) : BaseRecyclerAdapter<SeldenorRentcarGrade>(context, R.layout.car_rental_item_car_rental_stores_area) {


    override fun convertItem(viewHolder: BaseViewHolder, itemData: SeldenorRentcarGrade, position: Int, payload: Any?) {
        viewHolder.setText(R.id.tv_item_area_name, itemData.gradeName)

        if (itemData.isSelect) {
            viewHolder.setTextColor(R.id.tv_item_area_name,R.color.black_33)
            viewHolder.setTextBold(R.id.tv_item_area_name,true)
            viewHolder.setBackgroundRes(R.id.tv_item_area_name,R.color.white)
            viewHolder.setVisible(R.id.iv_item_area_select,true)
        }else{
            viewHolder.setTextColor(R.id.tv_item_area_name,R.color.gray_66)
            viewHolder.setTextBold(R.id.tv_item_area_name,false)
            viewHolder.setBackgroundRes(R.id.tv_item_area_name,R.color.gray_e9)
            viewHolder.setVisible(R.id.iv_item_area_select,false)
        }

    }


    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            adapterList.forEach {
                it.isSelect = false
            }

            // All flags were just cleared, so this toggle always gives true: tapping B while A is
            // selected leaves A false and B true, and tapping B again keeps B true.
            val bean = getItem(viewHolder.layoutPosition).apply { isSelect = !isSelect }
            // No notify call is made here, so rows redraw only if the listener or other code
            // triggers it.
            clickListener?.invoke(it, viewHolder.layoutPosition,bean)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

    }
}
