/*
 * Holds the state behind the invoice order list: the service type sent with each page request, the
 * select-all flag kept in the repository, the selection summary text and the check icon. The
 * fragment drives it, calling resetSelection, setSelectAll and updateSummary as the adapter's
 * selection changes, and loadPage on refresh, resume or scroll. Page results go to dispatchResult.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist

import androidx.databinding.ObservableField
import app.data.cache.GlobalSettings
import app.invoice.order.InvoiceOrderListModel
import app.log.logThrowableTagged
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulecommorder.model.bean.InvoiceOrderListBean
import com.uber.autodispose.AutoDispose

class InvoiceOrderListViewModel :
    BaseLoadMoreViewModel<InvoiceOrderListBean, InvoiceOrderListModel>() {
    override fun createRepository(): InvoiceOrderListModel = InvoiceOrderListModel()

    var serviceType: Int = 2
    /**
     * The initial text matches what updateSummary(0, "0.00") builds: count, suffix, amount,
     * currency.
     */
    val summary =
        ObservableField<String>(
            "0" +
                    getString(cn.seldenor.modulepersonal.R.string.personal_text_selected_invoice_order_num_suffix) +
                    "0.00" +
                    getString(cn.seldenor.modulepersonal.R.string.text_amount_yuan)
        )

    /**
     * Read-only view of the repository's allSelected flag, which resetSelection and setSelectAll
     * write.
     */
    val isSelectAll: Boolean
        get() = listDataRepo.allSelected

    fun resetSelection() {
        listDataRepo.allSelected = false
        itemIcon.set(cn.seldenor.modulepersonal.R.mipmap.icon_item)
        updateSummary(0, "0.00")
    }

    fun setSelectAll(selectAll: Boolean) {
        listDataRepo.allSelected = selectAll
        // The icon follows the flag: icon_item_on when everything is selected, icon_item
        // otherwise.
        itemIcon.set(
            if (selectAll) {
                cn.seldenor.modulepersonal.R.mipmap.icon_item_on
            } else {
                cn.seldenor.modulepersonal.R.mipmap.icon_item
            }
        )
    }

    val summaryParts = ObservableField(arrayOf("0", "0.00"))

    fun updateSummary(selectedCount: Long, totalAmount: String) {
        // An empty total becomes "0.00". For example, (3, "") sets summaryParts to ["3", "0.00"]
        // and summary to 3, the suffix, 0.00 and the currency.
        val resolvedAmount = if (totalAmount.isNotEmpty()) totalAmount else "0.00"
        summaryParts.set(arrayOf("$selectedCount", resolvedAmount))
        summary.set(
            "$selectedCount" +
                    getString(cn.seldenor.modulepersonal.R.string.personal_text_selected_invoice_order_num_suffix) +
                    resolvedAmount +
                    getString(cn.seldenor.modulepersonal.R.string.text_amount_yuan)
        )
    }

    val selectedColor =
        ObservableField<Int>(cn.seldenor.modulepersonal.R.color.app_color)

    val itemIcon = ObservableField<Int>(cn.seldenor.modulepersonal.R.mipmap.icon_item)

    // 选中金额是否达到最低开票金额
    fun isAmountEnough(amount: String): Boolean {
        // Text that cannot be parsed counts as 0.0, so it passes only when the minimum is 0 or
        // less.
        val value = amount.toDoubleOrNull() ?: 0.0
        return value >= GlobalSettings.getSearchRadius()
    }

    fun loadPage(page: Int) {
        // Any unfinished earlier request is disposed first, so only the latest page's result is
        // dispatched.
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        // AutoDispose ties the subscription to this view model; failures are only logged here.
        disposable = listDataRepo.loadPage(page, serviceType)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                {
                    dispatchResult(it)
                },
                {
                    logThrowableTagged(throwable = it)
                }
            )
    }
}
