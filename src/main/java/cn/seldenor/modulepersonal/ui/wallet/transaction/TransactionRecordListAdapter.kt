/*
 * Binds transaction records to personal_recycler_item_record rows. Rows count as the same item
 * when their ids match, and as unchanged when the beans are equal. convertItem writes the title,
 * the signed two-decimal amount and the creation time, with an empty string when the time is null.
 */
package cn.seldenor.modulepersonal.ui.wallet.transaction

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.TransactionRecordBean

class TransactionRecordListAdapter(context: Context) : BaseRecyclerAdapter<TransactionRecordBean.PageBean>(context, R.layout.personal_recycler_item_record, object : DiffCallback<TransactionRecordBean.PageBean>() {
    override fun areItemsTheSame(oldBean: TransactionRecordBean.PageBean?, newBean: TransactionRecordBean.PageBean?): Boolean {
        // Two null beans count as the same item, since both ids are then null.
        return oldBean?.id == newBean?.id
    }

    override fun areContentsTheSame(oldBean: TransactionRecordBean.PageBean?, newBean: TransactionRecordBean.PageBean?): Boolean {
        return oldBean == newBean

    }

}) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: TransactionRecordBean.PageBean, i: Int, payloads: Any?) {
        val sign: String
        // Types 2, 3 and 5 get a minus sign and every other type a plus, so type 5 with amount 8
        // shows as -8.00 and type 1 with 8 shows as +8.00.
        sign = when (itemData.type) {
            2,
            3,
            5 -> "-"
            else -> "+"
        }
        val price = String.format("%.2f", itemData.amount)
        viewHolder.setText2(R.id.tv_record_item_name, itemData.title)
                .setText2(R.id.tv_record_item_price, sign + price)
                .setText2(R.id.tv_record_item_time, itemData.createdAt ?: "")
    }
}
