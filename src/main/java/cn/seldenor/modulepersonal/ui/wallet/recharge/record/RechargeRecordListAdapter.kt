/*
 * Binds recharge records to rows of personal_recycler_item_recharge_record for the shared base
 * adapter, whose diff callback matches rows by id and by full equality. For each row, convertItem
 * formats the amount to two decimals and maps the numeric pay code to a localized payment-method
 * label. It then writes the name, price, time and method into the row's views.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge.record

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.RechargeRecordBean

/**
 * Rows count as the same item when their ids match, and as unchanged when all their fields match;
 * two null beans also compare equal here.
 */
class RechargeRecordListAdapter(context: Context) : BaseRecyclerAdapter<RechargeRecordBean.PageBean>(context, R.layout.personal_recycler_item_recharge_record, object : DiffCallback<RechargeRecordBean.PageBean>() {
    override fun areItemsTheSame(oldBean: RechargeRecordBean.PageBean?, newBean: RechargeRecordBean.PageBean?): Boolean {
        return oldBean?.id == newBean?.id
    }

    override fun areContentsTheSame(oldBean: RechargeRecordBean.PageBean?, newBean: RechargeRecordBean.PageBean?): Boolean {
        return oldBean == newBean
    }

}) {

    // Empty, because all binding for this adapter happens in convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {}
    override fun convertItem(viewHolder: BaseViewHolder, itemData: RechargeRecordBean.PageBean, i: Int, payloads: Any?) {
        // Two decimals in the default locale, so 12.5 becomes 12.50 and the separator follows the
        // device settings.
        val price = String.format("%.2f", itemData.amount)
        val payType: String
        // Codes 1, 2, 4 and 9 each have their own label; any other code, such as 3, falls back to
        // the generic other label.
        payType = when (itemData.payCode) {
            2 -> mContext.getString(R.string.personal_text_recharge_by_ali_type)
            4 -> mContext.getString(R.string.personal_text_recharge_by_balance_type)
            1 -> mContext.getString(R.string.personal_text_recharge_by_wx_type)
            9 -> mContext.getString(R.string.personal_text_recharge_by_platform_type)
            else -> mContext.getString(R.string.personal_text_recharge_by_other_type)
        }
        // A null creation time is shown as empty text instead of being passed on as null.
        viewHolder.setText2(R.id.tv_record_item_name, itemData.title)
                .setText2(R.id.tv_record_item_price, price)
                .setText2(R.id.tv_record_item_time, itemData.createdAt ?: "")
                .setText2(R.id.tv_record_item_pay_type, payType)
    }
}
