/*
 * Binds each color name string into the tv_brand text of a base-library recycler row; item binding
 * happens in convertItem, while the position-only convert hook is left empty.
 */
package cn.seldenor.rent.car.ui.fragment.rental.carbrandmodel

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R

class SelectColorAdapter(context: Context, layoutId: Int) :
    BaseRecyclerAdapter<String>(context, layoutId) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: String,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setText2(R.id.tv_brand,itemData)
    }
}
