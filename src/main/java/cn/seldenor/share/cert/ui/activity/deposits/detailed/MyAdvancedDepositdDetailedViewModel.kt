package cn.seldenor.share.cert.ui.activity.deposits.detailed

import app.log.logThrowable
import app.share.cert.remote.verify.record.RecordRemoteDataSource
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.share.cert.model.bean.Record
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

/**
 * 我的预存明细
 */
class MyAdvancedDepositdDetailedViewModel : BaseLoadMoreViewModel<Record, RecordRemoteDataSource>() {

    /**
     * 记录页面
     * @param page Int
     */
    fun loadPage(page: Int) {
        // A still-running request is disposed first, so only the latest page's result reaches
        // dispatchResult.
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }

        // The request is also bound to this view model through AutoDispose.
        disposable = listDataRepo
            .loadRecordPage(page, recordState)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                Consumer { dispatchResult(it) },
                ErrorLogger
            )
    }

    /**
     * 查询记录时传入的第二个参数，默认 3
     */
    private var recordState: Int = 3

    /**
     * 设置查询参数
     * @param state Int
     */
    fun setRecordState(state: Int) {
        // This only affects later loadPage calls. A request already in flight keeps the state it
        // was sent with.
        recordState = state
    }

    /**
     * 记录错误者
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    /**
     * 创建Repository
     * @return RecordRemoteDataSource
     */
    override fun createRepository(): RecordRemoteDataSource {
        return RecordRemoteDataSource()
    }
}
