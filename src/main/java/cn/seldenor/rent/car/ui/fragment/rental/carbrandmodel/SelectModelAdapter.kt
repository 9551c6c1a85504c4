/*
 * Lists vehicle models by name, drawing the selected one in the app color and the rest in gray.
 * Binding goes through convertItem with the item data; the position-only convert hook is left
 * empty.
 */
package cn.seldenor.rent.car.ui.fragment.rental.carbrandmodel

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.VehicleModelListBean

class SelectModelAdapter(context: Context, layoutId: Int) :
    BaseRecyclerAdapter<VehicleModelListBean>(context, layoutId) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: VehicleModelListBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setText2(R.id.tv_brand, itemData.name)
        // Both branches set a color, so a recycled row never keeps the highlight from a previous
        // item.
        if (itemData.select) {
            viewHolder.setTextColor(R.id.tv_brand, R.color.app_color)
        }else{
            viewHolder.setTextColor(R.id.tv_brand, R.color.gray_656a)
        }
    }
}
