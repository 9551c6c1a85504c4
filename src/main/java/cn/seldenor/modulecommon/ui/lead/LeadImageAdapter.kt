/*
 * Binds each item, which is an image resource id, into the item view's image with id img; the
 * position-only convert hook does nothing, so all binding happens in convertItem.
 */
package cn.seldenor.modulecommon.ui.lead

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommon.R

class LeadImageAdapter(context: Context, layoutId: Int)
    : BaseRecyclerAdapter<Int>(context, layoutId) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) = Unit

    override fun convertItem(viewHolder: BaseViewHolder, item: Int, position: Int, payloads: Any?) {
        viewHolder.setImageRes(R.id.img, item)
    }

}
