/*
 * Binds each PersonalItemBean to one row of the personal menu, putting its name in the text view
 * and its drawId in the icon view. The row layout is the layout id the caller passes in.
 */
package cn.seldenor.modulepersonal.ui.main

import android.content.Context

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.PersonalItemBean

class PersonalItemAdapter(
    context: Context,
    layoutId: Int
) : BaseRecyclerAdapter<PersonalItemBean>(context, layoutId) {

    override fun convertItem(holder: BaseViewHolder, item: PersonalItemBean, position: Int, payload: Any?) {
        holder.setText2(R.id.tv_item, item.name)
        holder.setImageRes(R.id.iv_icon, item.drawId)
    }

    override fun convert(holder: BaseViewHolder, position: Int) {
        
    }

}
