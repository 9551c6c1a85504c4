/*
 * Drives the shop rental payment page. subscribeState copies orderId into the repository and loads
 * the order. The select functions record payType and set the three icons, and loadPayData asks the
 * repository for pay info of that type. Every stream result goes through handleEvent into
 * postState, which copies the last view state with the new event and loading flag. The page
 * therefore reads a single LiveData.
 */
package cn.seldenor.car.rental.ui.activity.payment

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowable
import app.payment.CarRentalRepository
import app.rental.state.OrderState
import app.rental.viewstate.CarRentalOrderDetailedViewState
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.car.rental.R
import com.uber.autodispose.AutoDispose.autoDisposable

/**
 * 门店租车支付：加载订单的首付金额，按所选方式（1 微信、2 支付宝、4 余额）获取支付信息
 */
class CarRentalPaymentViewModel : BaseViewModel() {

    /**
     * Created on first use without locking, so it must first be touched from one thread.
     */
    private val dataRepo: CarRentalRepository by lazy(LazyThreadSafetyMode.NONE) { CarRentalRepository() }

    /**
     * 订单号
     */
    var orderId: String = ""

    /**
     * 页面的启动方式：支付后进入订单详情，或带着订单号与状态返回上个页面
     */
    var startCode: Int = 0

    /**
     * 订单详情里的订单状态
     */
    var orderStatus: Int = 0

    /**
     * 选中的支付方式，0 表示尚未选择
     */
    var payType: Int = 0
        /**
         * Changed only through select, which keeps it at 0, 1, 2 or 4.
         */
        private set

    val remarkText = ObservableField<String>()

    val agreementText = ObservableField<String>(getString(R.string.car_rental_confirm_payment_agree_agreement))

    val payButtonTexts = ObservableField<Array<String>>(arrayOf(getString(R.string.car_rental_pay_now)))

    val themeColor = ObservableInt(R.color.app_color)

    val aliPayIcon = ObservableInt(R.mipmap.icon_select)

    val wxPayIcon = ObservableInt(R.mipmap.icon_select)

    val balancePayIcon = ObservableInt(R.mipmap.icon_select)

    /**
     * Starts from a default state, so postState normally has one to copy.
     */
    private val state = MutableLiveData<CarRentalOrderDetailedViewState>(CarRentalOrderDetailedViewState())

    val stateLiveData: LiveData<CarRentalOrderDetailedViewState>
        get() = state

    fun selectWechat() = select(1)

    fun selectAlipay() = select(2)

    fun selectBalance() = select(4)

    /**
     * Exactly one method shows the selected icon.
     */
    private fun select(type: Int) {
        payType = type
        wxPayIcon.set(if (type == 1) R.mipmap.icon_selected else R.mipmap.icon_select)
        aliPayIcon.set(if (type == 2) R.mipmap.icon_selected else R.mipmap.icon_select)
        balancePayIcon.set(if (type == 4) R.mipmap.icon_selected else R.mipmap.icon_select)
    }

    /**
     * 加载订单详情（首付金额、订单状态）
     */
    fun subscribeState() {
        // orderId reaches the repository only here, so set it before calling, and call again after
        // changing it.
        dataRepo.orderId = orderId
        // The subscription is disposed with this view model. Errors are only logged and post no
        // state.
        dataRepo.loadOrderStatus().`as`(autoDisposable(this)).subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
    }

    /**
     * 按所选方式获取支付信息；没有可用的支付方式或订单号时提示
     */
    fun loadPayData() {
        // WeChat has its own call; Alipay and balance share loadPayInfo, with the type as
        // argument. With 0 (nothing selected), no request is built.
        val request = when (payType) {
            1 -> dataRepo.loadWechatPayInfo()
            2, 4 -> dataRepo.loadPayInfo(payType)
            else -> null
        }
        // The Elvis branch runs only when no request was built, showing the error toast instead.
        request?.`as`(autoDisposable(this))?.subscribe({ handleEvent(it) }, { logThrowable(throwable = it) })
            ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    /**
     * A request's loading state shows the progress; its result or failure hides it again. States
     * arrive on the main thread and are set at once.
     */
    private fun handleEvent(event: OrderState) {
        when (event) {
            is OrderState.Loading -> postState(isLoading = true)
            is OrderState.OrderDetailedSuccess -> postState(orderDetailed = event)
            is OrderState.PayAliPayStatus, is OrderState.PayWxStatus, is OrderState.PayBalanceStatus -> postState(pay = event)
            else -> postState()
        }
    }

    private fun postState(isLoading: Boolean = false, orderDetailed: OrderState.OrderDetailedSuccess? = null, pay: OrderState? = null) {
        // Falls back to a default state if the LiveData holds null.
        val last = state.value ?: CarRentalOrderDetailedViewState()
        // isSuccess and cancelSuccess are reset on every post. Each event field is replaced only
        // by a matching result. For example, a PayWxStatus wraps a new wxPayInfoChangeEvent and
        // keeps the last order result and the other two pay events.
        state.setValue(last.copy(isLoading = isLoading, isSuccess = false, cancelSuccess = false,
            orderDetailedResult = orderDetailed?.let { Event(it.rentOrderDetailedValue) } ?: last.orderDetailedResult,
            aliPayInfoChangeEvent = (pay as? OrderState.PayAliPayStatus)?.let { Event(it.payInfoValue) } ?: last.aliPayInfoChangeEvent,
            wxPayInfoChangeEvent = (pay as? OrderState.PayWxStatus)?.let { Event(it.payInfoValue) } ?: last.wxPayInfoChangeEvent,
            balaPayInfoChangeEvent = (pay as? OrderState.PayBalanceStatus)?.let { Event(it.payInfoValue) } ?: last.balaPayInfoChangeEvent))
    }
}
