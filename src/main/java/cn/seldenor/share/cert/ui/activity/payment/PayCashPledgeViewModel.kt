/*
 * Turns payment results from the remote data source into one merged UI state that the screen
 * observes as LiveData. Each public request subscribes with AutoDispose bound to this view model
 * and sends every emitted PaymentResult through handleResult, which calls updateState. updateState
 * rebuilds the state from the current value and keeps earlier Event results unless they are
 * replaced, so observers have to tell consumed events apart themselves. Errors raised by the
 * streams themselves are only logged and never reach the state.
 */
package cn.seldenor.share.cert.ui.activity.payment

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.map.service.BaiduMapController
import app.privotec.cert.state.PaymentResult
import app.cert.viewstate.PaymentViewState
import app.share.cert.remote.payment.PaymentRemoteDataSource
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.fromJson
import cn.seldenor.baselibrary.tools.gson
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import com.uber.autodispose.AutoDispose

class PayCashPledgeViewModel : BaseViewModel() {

    /**
     * Built on the first request call; LazyThreadSafetyMode.NONE skips the lazy lock.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { PaymentRemoteDataSource() }

    val message = ObservableField<String>("")

    /**
     * Seeded with a default PaymentUiEvent so updateState finds a current value to merge into.
     */
    private val state = MutableLiveData(PaymentViewState.PaymentUiEvent())

    /**
     * 生成新的界面状态；未传入的结果沿用当前状态中的值，加载标记每次都重新设置
     */
    private fun updateState(
        isLoading: Boolean = false,
        paymentList: Event<List<PaymentSelectBean>>? = null,
        wxPayResult: Event<WXPayInfoBean.WXPayInfoChargeBean>? = null,
        aliPayResult: Event<String>? = null,
        balanceResult: Event<Int>? = null,
        throwable: Event<Throwable>? = null,
    ) {
        // The value is set at construction and only ever replaced with non-null states, so
        // reaching this throw would mean the LiveData was cleared.
        val current = state.value
            ?: throw NullPointerException("MutableLiveData<${PaymentViewState.PaymentUiEvent::class.java}> not contain value.")
        state.value = PaymentViewState.PaymentUiEvent(
            isLoading = isLoading,
            throwable = throwable ?: current.throwable,
            paymentList = paymentList ?: current.paymentList,
            wxPayResult = wxPayResult ?: current.wxPayResult,
            aliPayResult = aliPayResult ?: current.aliPayResult,
            balanceResult = balanceResult ?: current.balanceResult,
        )
    }

    private fun getLocation(): LiveData<LocationBean> = BaiduMapController.getInstance().lastLocation

    /**
     * Only Loading passes isLoading = true; every other handled result calls updateState with the
     * default false, which also hides the loading indicator. For example, Loading followed by
     * PaymentListSuccess leaves isLoading false and a new paymentList Event. Unmatched result
     * types and unlisted pay codes change nothing.
     */
    private fun handleResult(result: PaymentResult) {
        when (result) {
            is PaymentResult.Loading -> {
                updateState(isLoading = true)
            }
            is PaymentResult.PaymentListSuccess -> {
                updateState(paymentList = Event(result.listValue))
            }
            // 1：微信，2：支付宝，4：余额
            is PaymentResult.RechargeSuccessResult -> when (result.payCodeValue) {
                1 -> {
                    // The charge object is re-serialized through a Gson JSON tree and parsed into
                    // the WeChat charge bean; a null charge or a null parse result emits nothing.
                    result.resultValue.charge?.let {
                        val jsonTree = gson.toJsonTree(it)
                        val jsonString = jsonTree.asJsonObject.toString()
                        fromJson<WXPayInfoBean.WXPayInfoChargeBean>(
                            jsonString, WXPayInfoBean.WXPayInfoChargeBean::class.java
                        )?.let {
                            updateState(wxPayResult = Event(it))
                        }
                    }
                }
                // For Alipay the charge's toString() is passed on as the pay string.
                2 -> result.resultValue.charge?.let {
                    updateState(aliPayResult = Event(it.toString()))
                }
                // For balance payment the result's type value becomes the balance Event.
                4 -> result.resultValue.type.let {
                    updateState(balanceResult = Event(it))
                }
            }
            is PaymentResult.PaymentFailure -> {
                // A failure is logged and also stored as a throwable Event, with isLoading reset
                // to false.
                logThrowable(throwable = result.errorValue)
                updateState(throwable = Event(result.errorValue))
            }
            else -> Unit
        }
    }


    fun observeResults() {
        mDataRepo.loadPaymentMethods()
          .`as`(AutoDispose.autoDisposable(this))
          .subscribe({ handleResult(it) }, { logThrowable(throwable = it) })
    }

    fun getState(): LiveData<PaymentViewState.PaymentUiEvent> = state

    /**
     * Sends the last known location with the order. With no location, or a location without
     * coordinates, lat and lng stay 0.0, so the request goes out with 0.0, 0.0.
     */
    fun payOrder(payCode: Int, orderId: Int) {
        var lat = 0.0
        var lng = 0.0
        if (getLocation().value != null) {
            lat = getLocation().value.let { it?.location?.latitude } ?: lat
            lng = getLocation().value.let { it?.location?.longitude } ?: lng
        }
        mDataRepo.payOrder(payCode, lat, lng, orderId)
          .`as`(AutoDispose.autoDisposable(this))
          .subscribe({ handleResult(it) }, { logThrowable(throwable = it) })

    }

    /**
     * Takes the same location steps as payOrder, but calls the cancel-fee endpoint.
     */
    fun payCancelFee(payCode: Int, orderId: Int) {
        var lat = 0.0
        var lng = 0.0
        if (getLocation().value != null) {
            lat = getLocation().value.let { it?.location?.latitude } ?: lat
            lng = getLocation().value.let { it?.location?.longitude } ?: lng
        }
        mDataRepo.payCancelFee(payCode, lat, lng, orderId)
          .`as`(AutoDispose.autoDisposable(this))
          .subscribe({ handleResult(it) }, { logThrowable(throwable = it) })
    }

    /**
     * The result also goes through handleResult, so a RechargeSuccessResult here is dispatched by
     * its pay code.
     */
    fun requestPayInfo(payCode: Int) {
        mDataRepo.requestPayment(payCode)
          .`as`(AutoDispose.autoDisposable(this))
          .subscribe({ handleResult(it) }, { logThrowable(throwable = it) })
    }
}
