/*
 * Shows each area's name, marks the selected one and hands a tap to the clickListener inherited
 * from the base adapter, passing the view, position and area. The selected look depends only on
 * isSelect, so changing the selection means updating the flags and rebinding.
 */
package cn.seldenor.car.rental.ui.activity.searchshop

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.AreaBean
import ktx.utils.setOnSingleClickListener

/**
 *  门店所在区域列表，点击后右侧门店列表滚动到该区域
 */
class CarRentalCarAreaAdapter(context: Context) : BaseRecyclerAdapter<AreaBean>(context, R.layout.car_rental_item_car_rental_stores_area) {

    override fun convertItem(viewHolder: BaseViewHolder, itemData: AreaBean, position: Int, payload: Any?) {
        viewHolder.setText(R.id.tv_item_area_name, itemData.areaName)
        // Both branches set all four properties, because a recycled holder may arrive styled for
        // the other state.
        if (itemData.isSelect) {
            viewHolder.setTextColor(R.id.tv_item_area_name, R.color.black_33)
            viewHolder.setTextBold(R.id.tv_item_area_name, true)
            viewHolder.setBackgroundRes(R.id.tv_item_area_name, R.color.white)
            viewHolder.setVisible(R.id.iv_item_area_select, true)
        } else {
            viewHolder.setTextColor(R.id.tv_item_area_name, R.color.gray_66)
            viewHolder.setTextBold(R.id.tv_item_area_name, false)
            viewHolder.setBackgroundRes(R.id.tv_item_area_name, R.color.gray_e9)
            viewHolder.setVisible(R.id.iv_item_area_select, false)
        }
    }

    /**
     * The click hands the row's area to the listener; the screen marks it selected and scrolls.
     */
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        // The position is read from layoutPosition when the click happens rather than captured
        // here, so a row that has moved since binding still reports its current index and item.
        viewHolder.itemView.setOnSingleClickListener {
            clickListener?.invoke(it, viewHolder.layoutPosition, getItem(viewHolder.layoutPosition))
        }
    }
}
