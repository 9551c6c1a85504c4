/*
 * Binds each deposit Record to one row, deriving the title, status text and signed amount from its
 * status code. Only convertItem fills the views; convert does nothing.
 */
package cn.seldenor.share.cert.ui.activity.deposits.detailed

import android.content.Context
import androidx.annotation.LayoutRes
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.model.bean.Record

class PrivoTecMyAdvancedDepositdDetailedAdapter(context: Context, @LayoutRes layoutId: Int) : BaseRecyclerAdapter<Record>(context, layoutId) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) = Unit

    override fun convertItem(viewHolder: BaseViewHolder, itemData: Record, position: Int, payLoads: Any?) {

        // Status 1 is the only payment case. Every other status, including unknown ones, gets the
        // return title.
        val title = if(itemData.status != 1){
            mContext.getString(R.string.share_car_return)
        }else{
            mContext.getString(R.string.share_car_payment)
        }

        // Any status other than 0, 1 or 2 falls through to the refund-success text.
        val statue = when(itemData.status){
            0 -> mContext.getString(R.string.share_car_s_refund_of)
            1 -> mContext.getString(R.string.share_car_payment_success)
            2 -> mContext.getString(R.string.share_car_refund_failure)
            else -> mContext.getString(R.string.share_car_refund_success)
        }

        // The sign follows the same split as the title. For example, status 2 with amount 30 gives
        // "-30" beside the refund-failure text.
        val price = if(itemData.status != 1){
            "-"+itemData.amount
        }else{
            "+"+itemData.amount
        }

        viewHolder.setText2(R.id.tv_my_advanced_deposits_detailed_title, title)
        viewHolder.setText2(R.id.tv_my_advanced_deposits_detailed_time, itemData.createdAt)
        viewHolder.setText2(R.id.tv_my_advanced_deposits_detailed_price, price)
        viewHolder.setText2(R.id.tv_my_advanced_deposits_detailed_statue, statue)
    }
}
