/*
 * Holds the prepaid-deposit screen's state in a LiveData and fills it from a remote data source.
 * loadRecords and applyRefund each subscribe to a repository stream of PaymentResult values,
 * scoped to this view model through AutoDispose. Each result goes through handleAction, which
 * picks the loading, list and refund flags and passes them to updateState. updateState builds each
 * new PaymentUiEvent from the current one, so init must seed the state before any result arrives.
 * Throwables from either stream are only logged. The amount field starts as "0.00" followed by the
 * currency string.
 */
package cn.seldenor.share.cert.ui.activity.deposits

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.cert.viewstate.PaymentViewState
import app.share.cert.remote.verify.VerifyRemoteDataSource
import app.privotec.cert.state.PaymentResult
import app.log.logThrowable
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.model.bean.Record
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

/**
 * 我的预存
 */
class MyAdvancedDepositdViewModel : BaseViewModel() {

    /**
     * 金额
     */
    val amount: ObservableField<String> = ObservableField<String>(
        "0.00" + getString(
            R.string.text_amount_yuan
        )
    )


    /**
     * 状态流
     */
    private val state: MutableLiveData<PaymentViewState.PaymentUiEvent>

    /**
     * 数据源
     */
    private val repository: VerifyRemoteDataSource = VerifyRemoteDataSource()

    /**
     * 进入初始化状态
     */
    init {
        // Seeds the LiveData with a default event. updateState throws when the value is null, so
        // this must run before any result is handled.
        state = MutableLiveData(PaymentViewState.PaymentUiEvent())
    }

    /**
     * 加载数据并更新状态
     * @param state Int
     */
    fun loadRecords(state: Int) {
        // The state argument goes straight to fetchAdvanceRecords. autoDisposable uses this view
        // model as the scope that ends the subscription.
        repository
            .fetchAdvanceRecords(state)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                Consumer {
                    // Each emitted PaymentResult is handed to handleAction. Result types it does
                    // not match leave the state unchanged.
                    handleAction(it)
                },
                ErrorLogger
            )
    }

    /**
     * 状态
     * @return LiveData<PaymentViewState.PaymentUiEvent>
     */
    fun getState(): LiveData<PaymentViewState.PaymentUiEvent> {
        // Exposes the mutable LiveData as a read-only LiveData, so observers cannot set values.
        return state
    }

    /**
     * 加载数据并更新状态
     * @param type Int
     */
    fun applyRefund(type: Int) {
        // Same flow as loadRecords, sending the refund request. Errors only go to LoadErrorLogger.
        repository
            .requestPickRefund(type)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                Consumer {
                    handleAction(it)
                },
                LoadErrorLogger
            )
    }


    /**
     * 根据结果更新状态
     */
    private fun handleAction(result: PaymentResult) {
        // Only a list result supplies a new list, wrapped in a fresh Event. The other three cases
        // pass null, so the previous list is kept.
        if (result is PaymentResult.AdvancePaymentListResult) {
            updateState(
                isLoading = false,
                list = Event(result.depositdListValue),
                pickRefundResult = false
            )
        } else if (result is PaymentResult.Idle) {
            // Idle is the only case that sets pickRefundResult to true.
            updateState(
                isLoading = false,
                list = null,
                pickRefundResult = true
            )
        } else if (result is PaymentResult.Loading) {
            // Loading is the only case that sets isLoading to true. The list shown before stays in
            // the state.
            updateState(
                isLoading = true,
                list = null,
                pickRefundResult = false
            )
        } else if (result is PaymentResult.PaymentFailure) {
            // A failure clears loading and the refund flag. The last list is kept.
            updateState(
                isLoading = false,
                list = null,
                pickRefundResult = false
            )
        }
    }

    /**
     * Update the state to a proper loading state or an idle state
     * 未传入列表时沿用当前的列表
     */
    private fun updateState(
        isLoading: Boolean,
        list: Event<BaseJsonListBean<Record>>?,
        pickRefundResult: Boolean
    ) {
        // Reads the current event so its depositList can be carried forward. A null value throws
        // NullPointerException.
        val current = state.value
            ?: throw NullPointerException("MutableLiveData<${PaymentViewState.PaymentUiEvent::class.java}> not contain value.")
        // Assigning value calls LiveData.setValue, which must run on the main thread. Example:
        // after a list result, a Loading result gives isLoading true with depositList = null ?:
        // current.depositList, which is the earlier list.
        state.value = PaymentViewState.PaymentUiEvent(
            isLoading = isLoading,
            pickRefundResult = pickRefundResult,
            depositList = list ?: current.depositList
        )
    }

    /**
     * 错误记录者
     */
    private object ErrorLogger : Consumer<Throwable> {
        /**
         * onError for loadRecords. It only logs, so a failed fetch makes no state change.
         */
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

    /**
     * 加载错误信息
     */
    private object LoadErrorLogger : Consumer<Throwable> {
        /**
         * onError for applyRefund. It logs the same way as ErrorLogger.
         */
        override fun accept(t: Throwable) {
            logThrowable(throwable = t)
        }
    }

}
