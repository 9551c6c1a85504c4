/*
 * Lists payment options as single-choice rows. A tap clears the other selected flags, marks the
 * tapped item and records its index. Rows with a payload redraw only the select icon.
 */
package cn.seldenor.modulecommorder.ui.adapter

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulecommorder.R

class LiquidatedPaymentListAdapter(context: Context) :
    BaseRecyclerAdapter<PaymentSelectBean>(
        context,
        R.layout.order_recycler_item_liquidated_payment,
        diffCallBack = object : DiffCallback<PaymentSelectBean>() {
            /**
             * Items count as the same payment when their paymentCode matches.
             */
            override fun areItemsTheSame(
                oldItem: PaymentSelectBean?,
                newItem: PaymentSelectBean?
            ) = oldItem?.paymentCode == newItem?.paymentCode

            override fun areContentsTheSame(
                oldItem: PaymentSelectBean?,
                newItem: PaymentSelectBean?
            ) = oldItem == newItem
        }
    ) {
    // This index starts at 0, so the first item's code is reported until a tap changes it, even if
    // no item is flagged as selected.
    private var selectedPosition = 0
    // The number of header rows placed above the list must be set here so that taps map to the
    // right item.
    var headerCount = 0

    // Returns 0 when the list is empty.
    fun getSelectedPaymentCode(): Int =
        if (adapterList.isNotEmpty()) {
            adapterList[selectedPosition].paymentCode
        } else 0

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnClickListener {
            // layoutPosition counts header rows as well. For example, with headerCount 1, a tap at
            // layout position 3 selects item 2.
            val realPosition = viewHolder.layoutPosition - headerCount
            // Other items are cleared first, so at most one flag stays set once the tapped item is
            // marked.
            deselectOthers(realPosition)
            getItem(realPosition).apply {
                isSelected = true
                selectedPosition = realPosition
                setItem(this, realPosition)
            }
        }
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: PaymentSelectBean,
        position: Int,
        payload: Any?
    ) {
        val isSelected = itemData.isSelected
        // A payload means only the selection changed, so just the icon is updated and the text and
        // type icon are not rebound.
        if (payload != null) {
            viewHolder.setImageRes(
                R.id.iv_payment_item_select_icon,
                if (isSelected) R.mipmap.icon_selected
                else R.mipmap.icon_select
            )
        } else {
            viewHolder.setText2(R.id.tv_payment_item_name, itemData.paymentName)
                .setText2(R.id.tv_payment_item_remark, itemData.paymentRemark)
                .setImageRes(R.id.iv_payment_item_type_icon, itemData.drawId)
                .setImageRes(
                    R.id.iv_payment_item_select_icon,
                    if (isSelected) R.mipmap.icon_selected
                    else R.mipmap.icon_select
                )
        }
    }

    // Only items whose flag actually changes are written back through setItem.
    private fun deselectOthers(newPosition: Int) =
        (0 until adapterList.size).forEach {
            val previous = getItem(it)
            if (previous.isSelected && newPosition != it) {
                previous.isSelected = false
                setItem(previous, it)
            }
        }
}
