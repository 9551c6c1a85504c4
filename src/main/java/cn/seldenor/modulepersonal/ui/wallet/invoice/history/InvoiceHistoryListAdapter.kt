/*
 * Binds invoice history entries into list rows, turning each bean's numeric codes into labels,
 * colors and remark text. The diff callback matches rows by id and compares contents with equals,
 * so list updates rebind only rows that changed. All binding happens in convertItem, which reads
 * the bean's amount, isPaper, state and serviceType and chains the holder setters. The reset
 * button passes the row's id to a callback registered through setOnResetClick, and clicks do
 * nothing until one is set.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.history

import android.content.Context
import android.view.View
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryListBean
import app.seldenor.recyclerview.diff.DiffCallback

class InvoiceHistoryListAdapter(
    context: Context,
) : BaseRecyclerAdapter<InvoiceHistoryListBean>(
    context,
    R.layout.personal_recycler_item_invoice_history,
    object : DiffCallback<InvoiceHistoryListBean>() {
        /**
         * Two items whose ids are both null also count as the same item, because null == null is
         * true.
         */
        override fun areItemsTheSame(
            oldItem: InvoiceHistoryListBean?,
            newItem: InvoiceHistoryListBean?
        ): Boolean {
            return oldItem?.id == newItem?.id
        }

        override fun areContentsTheSame(
            oldItem: InvoiceHistoryListBean?,
            newItem: InvoiceHistoryListBean?
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Stays null until setOnResetClick runs, and the safe call then ignores clicks.
    private var onResetClick: ((invoiceId: String) -> Unit)? = null

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: InvoiceHistoryListBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setBackgroundRes(R.id.cl_bg, R.drawable.rect_white_round_5)
        // A missing or non-numeric amount becomes 0.0, so "12.5" shows as "12.50" and null or
        // "abc" shows as "0.00".
        val invoiceAmount = itemData.invoiceAmount?.toDoubleOrNull() ?: 0.0
        val invoiceAmountStr = "%.2f".format(invoiceAmount)
        val invoiceType =
            if (itemData.isPaper == 0) mContext.getString(R.string.personal_text_paper_invoice) else mContext.getString(
                R.string.personal_text_electronic_invoice
            )
        val spannablePrice = applyColorAndDpSpans(mContext,
            3,
            R.color.app_color,
            24,
            invoiceAmountStr + mContext.getString(R.string.text_amount_yuan),
            invoiceAmountStr
        )
        // Rows with isPaper 0 show the logistics company and number when state is 1, and the unset
        // tip otherwise; any other isPaper value shows the email.
        val invoiceTip = if (itemData.isPaper == 0) {
            when (itemData.state) {
                1 -> "${itemData.logisticsCompany} ${itemData.logisticsNumber}"
                else -> mContext.getString(R.string.personal_text_invoice_unset_tip) + "..."
            }
        } else {
            mContext.getString(R.string.personal_email_address) + " ${itemData.email}"
        }
        viewHolder.setText(
            R.id.tv_invoice_history_list_item_create_time, itemData.createdAt
        ).setText(
            R.id.tv_invoice_type,
            invoiceType
        ).setText(
            R.id.tv_invoice_history_list_item_price,
            spannablePrice
        ).setVisible(
            R.id.tv_invoice_history_list_item_reset,
            itemData.isPaper == 1 && itemData.state == 1
        ).setText(
            R.id.tv_invoice_history_list_item_order_status,
            when (itemData.state) {
                1 -> mContext.getString(R.string.personal_text_invoice_sent_status)
                2 -> mContext.getString(R.string.personal_text_invoice_error_status)
                else -> mContext.getText(R.string.personal_text_invoice_unset_status)
            }
        ).setTextColor(
            R.id.tv_invoice_history_list_item_order_status, when (itemData.state) {
                // Same state codes as the status text: 1 is gray, 2 is red, and any other value
                // uses the app color.
                1 -> R.color.gray_99
                2 -> R.color.red
                else -> R.color.app_color
            }
        ).setText(
            R.id.tv_service_type_name, when (itemData.serviceType) {
                // Unknown service codes get the same label as code 2.
                2 -> mContext.getString(R.string.personal_invoice_car)
                4 -> mContext.getString(R.string.personal_designated_driver)
                5 -> mContext.getString(R.string.personal_taxi_car)
                6 -> mContext.getString(R.string.personal_inter_city_bus)
                11 -> mContext.getString(R.string.personal_car_rental)
                else -> mContext.getText(R.string.personal_invoice_car)
            }
        ).setText(
            R.id.tv_invoice_remark, invoiceTip
        ).setOnClickListener(R.id.tv_invoice_history_list_item_reset, View.OnClickListener {
            // A row without an id ignores the click rather than passing an empty id.
            val invoiceId = itemData.id ?: return@OnClickListener
            this.onResetClick?.invoke(invoiceId)
        })
    }

    fun setOnResetClick(action: (invoiceId: String) -> Unit) {
        onResetClick = action
    }

    // Id "42" gives 42L, while a null or non-numeric id falls back to the row position.
    override fun getItemId(position: Int): Long {
        return getItem(position).id?.toLongOrNull() ?: position.toLong()
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }
}
