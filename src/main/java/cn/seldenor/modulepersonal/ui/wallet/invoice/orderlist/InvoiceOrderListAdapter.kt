/*
 * Shows invoice orders as selectable rows and keeps a running count and price total of the
 * selection beside each bean's own isSelected flag. Row clicks in convert toggle the flag and
 * adjust both values, while appendData, selectAll, clearSelection and replaceDataClearingSelection
 * set or reset them in bulk. Prices come from the payPrice string; a value that is missing,
 * unparsable or not above zero adds nothing to the total. Callers read the results through
 * getSelectedCount, selectedTotalText and selectedIdsText.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyStyledSpans
import cn.seldenor.modulecommorder.model.bean.InvoiceOrderListBean
import cn.seldenor.modulepersonal.R
import app.seldenor.recyclerview.diff.DiffCallback
import app.util.DateUtils
import order.util.OrderTypeText
import app.util.dp2px

class InvoiceOrderListAdapter(context: Context) :
    BaseRecyclerAdapter<InvoiceOrderListBean>(
        context = context,
        layoutId = R.layout.personal_recycler_item_invoice_order_list,
        diffCallBack = object : DiffCallback<InvoiceOrderListBean>() {
            override fun areItemsTheSame(
                oldData: InvoiceOrderListBean?,
                newData: InvoiceOrderListBean?
            ): Boolean {
                // Rows are matched by id, so a bean whose selection flag changed is treated as the
                // same row with new contents.
                return oldData?.id == newData?.id
            }

            override fun areContentsTheSame(
                oldData: InvoiceOrderListBean?,
                newData: InvoiceOrderListBean?
            ): Boolean {
                // Compares every field, the selection flag included.
                return oldData == newData

            }

        }
    ) {

    /**
     * 已选个数
     */
    private var selectedCount: Long = 0

    fun appendData(append: Boolean, data: List<InvoiceOrderListBean>) {
        if (append) {
            // With append set, every incoming row counts toward the selection and its positive
            // price toward the total; for example rows priced "12.50" and "abc" add 2 to the count
            // and 12.5 to the total.
            selectedCount += data.size.toLong()
            data.forEach {
                val p = it.payPrice?.toDoubleOrNull() ?: 0.0
                if (p > 0) {
                    selectedTotal += p
                }
            }
        }
        setData(data)
    }


    private var selectedTotal = 0.0

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnClickListener {
            // Reads the position at click time rather than capturing the bound one, so the bean
            // taken is the one the row shows now.
            val itemPosition = viewHolder.layoutPosition
            val itemData = getItem(itemPosition)
            // The flag is flipped on the bean itself, so the selection lives in the adapter's data
            // list.
            itemData.isSelected = !itemData.isSelected
            val p = itemData.payPrice?.toDoubleOrNull() ?: 0.0
            if (itemData.isSelected) {
                selectedCount += 1
                if (p > 0) {
                    selectedTotal += p
                }
            } else {
                selectedCount = if (selectedCount >= 1) selectedCount - 1 else 0
                // A zero or unparsable price was never added, so it leaves the total as it is.
                // Otherwise subtracts only while the result stays above zero, else sets 0.0. For
                // example, a total of 15.5 minus a price of 15.5 becomes 0.0.
                selectedTotal =
                    if (p <= 0) {
                        selectedTotal
                    } else if (selectedTotal > p) {
                        selectedTotal - p
                    } else {
                        0.0
                    }
            }
            // The count and total are already updated here, so clickListener reads them for the
            // new state.
            setItem(itemData, itemPosition)
            if (clickListener != null) {
                clickListener?.invoke(it, itemPosition, itemData)
            }
        }
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: InvoiceOrderListBean,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setBackgroundRes(R.id.cl_list_bg, R.drawable.rect_white_round_5)
        val isSelected = itemData.isSelected

        // A payload redraw only swaps the selection icon and returns before text and price are
        // formatted.
        if (payload != null) {
            viewHolder.setImageRes(
                R.id.iv_invoice_order_list_item_select_icon,
                if (isSelected) R.mipmap.icon_item_on else R.mipmap.icon_item
            )
            return
        }

        OrderTypeText.getOrderTypeText(itemData.serviceType)
        val p = itemData.payPrice?.toDoubleOrNull() ?: 0.0
        // Two decimals, e.g. "15.5" gives "15.50" and a null price gives "0.00".
        val price = String.format("%.2f", p)
        val spanText = applyStyledSpans(mContext,
            3,
            R.color.app_color,
            mContext.dp2px(22f).toFloat(),
            "￥$price",
            price
        )

        // endTime is multiplied by 1000 before formatting, so it is taken as seconds.
        val orderEndTimeStr = DateUtils.formatMillis(
            itemData.endTime * 1000,
            "yyyy.MM.dd HH:mm"
        )
        viewHolder.setText(R.id.tv_invoice_order_list_item_order_end_time, orderEndTimeStr)

        viewHolder.setText(
            R.id.tv_invoice_order_list_item_order_start_address,
            itemData.originAddress ?: ""
        )
        viewHolder.setText(
            R.id.tv_order_list_item_order_end_address,
            itemData.destinationAddress ?: ""
        )
        viewHolder.setText(R.id.tv_invoice_order_list_item_paid_price, spanText)
        viewHolder.setImageRes(
            R.id.iv_invoice_order_list_item_select_icon,
            if (isSelected) R.mipmap.icon_item_on else R.mipmap.icon_item
        )
    }

    fun clearSelection() {
        // map changes each bean in place and returns the same objects, which are written back from
        // index 0 after the counters are zeroed.
        adapterList.apply {
            val list = map {
                it.isSelected = false
                it
            }
            selectedCount = 0L
            selectedTotal = 0.0
            setItems(0, list)
        }
    }


    val selectedTotalText: String get() {
        // e.g. a total of 27.456 gives "27.46".
        val t = String.format("%.2f", selectedTotal)
        return t
    }

    /**
     * 获取已选数据ids
     */
    val selectedIdsText: String get() {
        val sb = StringBuilder()
        adapterList.forEach {
            if (it.isSelected) {
                sb.append("${it.id},")
            }
        }
        // Drops the trailing comma, e.g. selected ids 7 and 9 give "7,9"; no selection gives an
        // empty string.
        return if (sb.isEmpty()) "" else sb.substring(0 until sb.lastIndex)
    }

    /**
     * 清空原始数据，设置数据
     */
    fun replaceDataClearingSelection(newItems: List<InvoiceOrderListBean>) {
        // The counters are zeroed before the swap, and the new beans' own flags are not counted.
        selectedCount = 0
        selectedTotal = 0.0
        replaceData(newItems)
    }


    /**
     * 获取选中个数
     */
    fun getSelectedCount(): Long {
        return selectedCount
    }

    fun selectAll() {
        // Recomputes from zero: rows priced 10, "0" and null give a count of 3 and a total of
        // 10.0.
        selectedTotal = 0.0
        adapterList.apply {
            val list = map {
                it.isSelected = true
                val p = it.payPrice?.toDoubleOrNull() ?: 0.0
                if (p>0){
                    selectedTotal+=p
                }
                it
            }
            selectedCount = list.size.toLong()
            setItems(0, list)
        }
    }

    override fun getItemId(position: Int): Long {
        val itemData = getItem(position)
        // Uses the id when it parses as a number, e.g. "123" gives 123; otherwise it falls back to
        // the position.
        return itemData.id?.toLongOrNull() ?: position.toLong()
    }
}
