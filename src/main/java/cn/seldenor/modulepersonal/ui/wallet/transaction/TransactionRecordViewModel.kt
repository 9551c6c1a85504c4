/*
 * Drives a paged transaction list filtered by a type code and a "yyyy年MM月" month, and keeps a
 * spending/income summary line in step with it. loadPage reads both observable filters, asks the
 * pager for that page and passes each paging state first to onSummaryResult and then to
 * dispatchResult. Only one load subscription is live at a time.
 */
package cn.seldenor.modulepersonal.ui.wallet.transaction

import androidx.databinding.ObservableField
import app.resource.PagingState
import app.log.logThrowableTagged
import app.util.DateUtils.formatDate
import app.personal.transaction.TransactionRecordPager
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.TransactionRecordBean
import com.uber.autodispose.AutoDispose

/**
 * 交易记录 ViewModel（分页 + 汇总）
 */
class TransactionRecordViewModel :
    BaseLoadMoreViewModel<TransactionRecordBean.PageBean, TransactionRecordPager>() {

    // 查询参数
    val type = ObservableField(2)
    /**
     * Starts at the current month, in the same "yyyy年MM月" text that MonthSelectDialogFragment
     * returns.
     */
    val month = ObservableField(formatDate(dateFormat = "yyyy年MM月"))
    // 合计文案
    val summary = ObservableField(defaultSummary())

    override fun createRepository(): TransactionRecordPager = TransactionRecordPager()

    fun loadPage(page: Int) {
        // 释放上一次请求的订阅
        if (disposable != null && !disposable!!.isDisposed) {
            // Disposing the earlier request stops an older page from still updating the summary or
            // the list after a newer one.
            disposable?.dispose()
        }

        // Null filters fall back to type 1 and an empty month, and AutoDispose also ends the
        // subscription with this ViewModel.
        disposable = listDataRepo
            .loadRecords(page, type.get() ?: 1, month.get() ?: "")
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { state -> onSummaryResult(state); dispatchResult(state) },
                { logThrowableTagged(throwable = it) }
            )
    }

    private fun onSummaryResult(state: PagingState<TransactionRecordBean.PageBean>) {
        // 成功/空页时更新汇总，失败时重置为默认文案
        when (state) {
            is PagingState.ListResultSuccess<*>, is PagingState.ListEmpty -> {
                // Totals get two decimals, so disburse 12.5 and income 300 print as 12.50 and
                // 300.00; loading and any other states leave the text as it was.
                summary.set(
                    "${getString(R.string.personal_expend)} ${getString(R.string.text_symbol_money)}${"%.2f".format(listDataRepo.disburse)}     " +
                            "${getString(R.string.personal_income)} ${getString(R.string.text_symbol_money)}${"%.2f".format(listDataRepo.income)}"
                )
            }
            is PagingState.Failure -> {
                summary.set(defaultSummary())
            }
            else -> Unit
        }
    }

    private fun defaultSummary(): String =
        "${getString(R.string.personal_expend)} ${getString(R.string.text_symbol_money)}0.00     " +
                "${getString(R.string.personal_income)} ${getString(R.string.text_symbol_money)}0.00"
}
