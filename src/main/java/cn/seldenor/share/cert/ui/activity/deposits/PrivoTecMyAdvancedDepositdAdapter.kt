/*
 * Binds each Record to a list row that shows a status label and the creation time. convertItem
 * maps the numeric status to a string and puts it in brackets before the submit-applications text.
 * It then colours the bracketed part with app_color through applyColorSpansByType. convert has an
 * empty body.
 */
package cn.seldenor.share.cert.ui.activity.deposits

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.model.bean.Record

/**
 * 我的预存
 * @param context Context
 * @param layoutId Int
 */
class PrivoTecMyAdvancedDepositdAdapter(context: Context, layoutId: Int) :
    BaseRecyclerAdapter<Record>(context, layoutId) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: Record,
        position: Int, payload: Any?
    ) {
        // Statuses 1, 0 and 2 each have their own label. Any other value, negative ones included,
        // shows the refund-success label.
        val string = when (itemData.status) {
            1 -> mContext.getString(R.string.share_car_payment_success)
            0 -> mContext.getString(R.string.share_car_s_refund_of)
            2 -> mContext.getString(R.string.share_car_refund_failure)
            else -> {
                mContext.getString(R.string.share_car_refund_success)
            }
        }
        // The bracketed label appears both inside the full text and as the separate last argument,
        // so both are built from the same string. Example: status 2 gives "[refund failure label]"
        // followed by the submit text.
        viewHolder.setText(
            R.id.tv_my_advanced_deposits_title,
            applyColorSpansByType(
                mContext,
                1,
                R.color.app_color,
                "[$string]${mContext.getString(R.string.share_car_submit_applications)}",
                "[$string]"
            )
        )
        // createdAt is shown as it is, with no formatting here.
        viewHolder.setText(R.id.tv_my_advanced_deposits_time, itemData.createdAt)
    }
}
