/*
 * Binds price-detail list rows of the normal fee kind. The delegate claims only items whose type
 * is 4 and fills that row layout with the fee tip name and fee value.
 */
package order.pricedetail

import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean

class PriceDetailFeeDelegate : BaseViewHolder.ItemViewDelegate<PriceDetailMenuBean> {

    override fun getLayoutId(): Int {
        return R.layout.order_recycler_item_price_detail_normal_fee_type
    }

    override fun isForViewType(itemData: PriceDetailMenuBean, position: Int): Boolean {
        return itemData.type == 4
    }

    override fun convert(viewHolder: BaseViewHolder, itemData: PriceDetailMenuBean, position: Int, payloads: Any?) {
        viewHolder.setText2(R.id.tv_price_detail_item_normal_fee_tip, itemData.feeTipName)
                .setText2(R.id.tv_price_detail_item_normal_fee, itemData.feeValue)
    }
}
