/*
 * Adapter for the recharge package grid. Each RechargeItemBean is shown as its maxRecharge amount
 * and as a discounted price line built from givePrice, both followed by the yuan unit string. All
 * binding happens in convertItem, and convert is left empty.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.RechargeItemBean

/**
 * <pre>
 *     desc   : 充值金额列表适配器
 * </pre>
 */
class RechargePriceListAdapter(context: Context) : BaseRecyclerAdapter<RechargeItemBean>(
    context, R.layout.personal_recycler_item_recharge_amount) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: RechargeItemBean,
        position: Int,
        payload: Any?
    ) {
        // For example, maxRecharge 100 shows "100" followed by the text_amount_yuan string.
        viewHolder.setText(R.id.tv_price, "${itemData.maxRecharge}${mContext.getString(R.string.text_amount_yuan)}")
        viewHolder.setText(R.id.tv_price_discounts, "折后价${itemData.givePrice}${mContext.getString(R.string.text_amount_yuan)}")
    }
}
