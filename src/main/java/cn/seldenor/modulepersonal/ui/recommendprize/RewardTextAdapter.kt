/*
 * Binds each reward rule row by putting the item's message into a single text view. The
 * position-only convert hook is empty, so all binding happens in convertItem.
 */
package cn.seldenor.modulepersonal.ui.recommendprize

import android.content.Context

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvitedToRecordBean

class RewardTextAdapter(context: Context) :
        BaseRecyclerAdapter<InvitedToRecordBean.Data.RewardTextData>(context, R.layout.personal_item_recommend_rules_content) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: InvitedToRecordBean.Data.RewardTextData, position: Int, payload: Any?) {
        viewHolder.apply { setText2(R.id.iv_personal_item_recommend_rules_text, itemData.message) }
    }

}
