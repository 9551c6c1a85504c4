/*
 * Holds the rental payment screen's state: it loads the order detail, tracks the chosen payment
 * method and requests that method's payment data on submit. The select methods change the three
 * icon fields and the repository's pageIndex together, and submitPayment reads pageIndex to pick
 * the request. Every fetch result passes through applyResult, which maps each PayOrderState case
 * to updateState. updateState then posts a new IRentCarPaymentViewState that keeps any earlier
 * event not replaced.
 */
package cn.seldenor.rent.car.ui.activity.irental.payment

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logError
import app.log.logThrowable
import app.util.showStatusRes
import app.order.state3.PayOrderState
import app.rent.car.viewstate.IRentCarPaymentViewState
import app.rent.order.pay.PayRepository
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import com.uber.autodispose.autoDispose

class IRentCarPaymentViewModel : BaseViewModel() {
    /**
     * Starts with an empty view state so that updateState always has a value to copy from.
     */
    private val state = MutableLiveData<IRentCarPaymentViewState>(IRentCarPaymentViewState())

    val payState: LiveData<IRentCarPaymentViewState>
        get() = state

    /**
     * Built on first use without locking, so that first access should happen on one thread.
     */
    private val dataRepo: PayRepository by lazy(LazyThreadSafetyMode.NONE) {
        PayRepository()
    }

    var payIndex = 0

    val balancePayIcon = ObservableInt()  // 余额支付

    val aliPayIcon = ObservableInt()      // 支付宝支付

    val wxPayIcon = ObservableInt()       // 微信支付

    val agreementText = ObservableField<String>(getString(R.string.rent_car_text_confirm_payment_agree_agreement))

    val payOptions = ObservableField<Array<String>>(
        arrayOf(getString(R.string.rent_car_pay_now), getString(R.string.rent_car_payment_of_advance_payment_violation_of_regulations))
    )

    val priceText = ObservableField<String>("")

    /**
     * The pay type is stored in the repository's orderId field, which getPayType reads back.
     */
    fun setPayType(payType: Int) {
        dataRepo.orderId = payType
    }

    fun getPayType(): Int {
        return dataRepo.orderId
    }

    /**
     * Each select method writes its code to dataRepo.pageIndex and marks only its own icon as
     * selected; it returns at once when that code is already set, leaving the bindings untouched.
     */
    fun selectBalancePay() {
        if (dataRepo.pageIndex == 1) return
        dataRepo.pageIndex = 1
        balancePayIcon.set(R.mipmap.icon_selected)
        aliPayIcon.set(R.mipmap.icon_select)
        wxPayIcon.set(R.mipmap.icon_select)
    }

    fun selectWxPay() {
        if (dataRepo.pageIndex == 2) return
        dataRepo.pageIndex = 2
        balancePayIcon.set(R.mipmap.icon_select)
        aliPayIcon.set(R.mipmap.icon_select)
        wxPayIcon.set(R.mipmap.icon_selected)
    }

    fun selectAliPay() {
        if (dataRepo.pageIndex == 4) return
        dataRepo.pageIndex = 4
        balancePayIcon.set(R.mipmap.icon_select)
        aliPayIcon.set(R.mipmap.icon_selected)
        wxPayIcon.set(R.mipmap.icon_select)
    }

    val textColor = ObservableInt(R.color.app_color)


    /**
     * Only the icons are set here; dataRepo.pageIndex keeps whatever value the repository starts
     * with.
     */
    init {
        balancePayIcon.set(R.mipmap.icon_selected)
        aliPayIcon.set(R.mipmap.icon_select)
        wxPayIcon.set(R.mipmap.icon_select)
    }

    /**
     * autoDispose ties the subscription to this view model's lifecycle; if the repository returns
     * null, nothing is subscribed and no state changes.
     */
    fun observeResults() {
        dataRepo.fetchOrderDetail()?.autoDispose(this)?.subscribe(
            { applyResult(it) },
            { logThrowable(throwable = it) }
        )
    }

    fun submitPayment() {
        // Payment is refused with an error toast while the repository's paid flag is false.
        if (dataRepo.paid.not()) {
            showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.rent_car__error_order_pay_data_empty)
            return
        }
        // 按所选支付方式获取对应的支付数据
        when (dataRepo.pageIndex) {
            // Any other pageIndex falls back to fetchPayInfo; if the chosen fetch returns null,
            // the elvis below shows an unknown-data error toast instead of subscribing.
            1 -> dataRepo.fetchWxPayInfo()
            2 ->  dataRepo.fetchPayInfo()
            4 -> dataRepo.fetchBalancePayInfo()
            else ->  dataRepo.fetchPayInfo()
        }?.autoDispose(this)?.subscribe(
                { modelResult -> applyResult(modelResult) },
                { logThrowable(throwable = it) }
        ) ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }


    /**
     * Failure keeps every earlier event but resets isEmpty to false, since updateState takes
     * isEmpty from its argument and never from the old state.
     */
    private fun applyResult(state: PayOrderState) {
        when (state) {
            is PayOrderState.RentOrderDetailed -> updateState(isEmpty = false, orderDetailedResult = Event(state.rentOrderDetailed))
            is PayOrderState.Empty -> updateState(isEmpty = true)
            is PayOrderState.AliPayStatus -> updateState(aliPayInfoChangeEvent = Event(state.payInfo))
            is PayOrderState.WxPayStatus -> updateState(wxPayInfoChangeEvent = Event(state.payInfo))
            is PayOrderState.BalancePayStatus -> updateState(balaPayInfoChangeEvent = Event(state.payInfo))
            is PayOrderState.Failure -> {
                state.error.message?.let { logError(it) }
                updateState()
            }
        }
    }

    private fun updateState(
        isEmpty: Boolean = false,
        orderDetailedResult: Event<RentOrderDetailedData>? = null,
        aliPayInfoChangeEvent: Event<PayInfoBean>? = null,
        wxPayInfoChangeEvent: Event<WXPayInfoBean>? = null,
        balaPayInfoChangeEvent: Event<PayInfoBean>? = null,
        ) {
        // Throws only if state has lost its value, since it is created with one. postValue hands
        // the update to the main thread, and if several posts land before it runs, observers see
        // only the last; once an AliPayStatus update has been applied, a later WxPayStatus result
        // yields a state holding both events.
        val it = this.state.value
                ?: throw NullPointerException("MutableLiveData<${IRentCarPaymentViewState::class.java}> not contain value.")
        state.postValue(
            IRentCarPaymentViewState(
                isEmpty,
                orderDetailedResult = orderDetailedResult ?: it.orderDetailedResult,
                aliPayInfoChangeEvent = aliPayInfoChangeEvent ?: it.aliPayInfoChangeEvent,
                wxPayInfoChangeEvent = wxPayInfoChangeEvent ?: it.wxPayInfoChangeEvent,
                balaPayInfoChangeEvent = balaPayInfoChangeEvent ?: it.balaPayInfoChangeEvent
            )
        )
    }
}
