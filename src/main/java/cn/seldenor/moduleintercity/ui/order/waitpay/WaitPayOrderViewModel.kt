/*
 * Drives a pay-for-order screen: it shows origin, destination, coupon deduction, price and a
 * payment countdown through data-binding fields, and it publishes payment results as a LiveData of
 * PayEvents.PayEventStatus. The public load and pay methods each get an observable from one lazily
 * created PayRepository. Each binds that observable with AutoDispose to this view model and sends
 * every emitted OrderUiEvent to handleModelResult. handleModelResult either sets the bindable
 * fields or calls updatePayState, which merges a new status into viewState. State shared between
 * calls lives on the repository: applyPayParam stores the order id there, and the chooseMethod
 * functions store the selected payment method in its countDown field, which payCurrentOrder reads
 * back.
 */
package cn.seldenor.moduleintercity.ui.order.waitpay

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.intercity.order.event.PayEvents
import app.loading.Event
import app.log.logError
import app.log.logThrowableTagged
import app.order.state2.OrderUiEvent
import app.util.showStatusRes
import order.payment.PayRepository

import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.moduleintercity.R
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean

import com.uber.autodispose.AutoDispose

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.math.BigDecimal

import kotlin.LazyThreadSafetyMode
import kotlin.math.floor

class WaitPayOrderViewModel : BaseViewModel() {

    /**
     * Created on first access without synchronisation (LazyThreadSafetyMode.NONE); every method
     * below uses this same instance, so the order id and selected method persist between calls.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { PayRepository() }

    val origin = ObservableField<String>("")
    val destination = ObservableField<String>("")
    val couponDeduction = ObservableField<String>("")
    val infoText = ObservableField<String>("")
    val checkedFlag = ObservableField<Boolean>(false)
    val priceText = ObservableField<String>("")
    /**
     * Starts with the can't-pay background and switches to the select background only once order
     * info arrives in handleModelResult.
     */
    val bgRes = ObservableInt(R.drawable.inter_city_car_rect_cant_pay_bg)
    val radioIconMethod2 = ObservableInt(R.mipmap.radio_default)
    /**
     * Method 1 is the only icon that starts selected; the chooseMethod functions keep exactly one
     * of the three icons selected.
     */
    val radioIconMethod1 = ObservableInt(R.mipmap.radio_select)
    val radioIconMethod4 = ObservableInt(R.mipmap.radio_default)

    val countdownText = ObservableField<String>("")
    val remainingTime = ObservableField<String>("")
    val textColor = ObservableInt(R.color.red)
    val textSize = ObservableInt(24)
    val enabled = ObservableBoolean(true)

    /**
     * Seeded with a default status so that updatePayState always has a previous value to merge
     * with.
     */
    private val mutableViewState = MutableLiveData<PayEvents.PayEventStatus>(PayEvents.PayEventStatus())

    val viewState: LiveData<PayEvents.PayEventStatus>
        get() = mutableViewState

    /**
     * Holds only the countdown subscription, so that startCountdown can cancel the previous one.
     */
    var disposable: Disposable? = null

    /**
     * Central handler for every stream in this class: countdown ticks, order details, pay starts,
     * pay info for each method and failures.
     */
    private fun handleModelResult(modelResult: OrderUiEvent) {
        when (modelResult) {
            is OrderUiEvent.PayStart -> updatePayState(isLoading = true)
            is OrderUiEvent.Empty -> updatePayState(isCancelOrderSuccess = true)
            is OrderUiEvent.CountDownChange -> {
                logError("--------倒计时11----" + modelResult.countDownNum)
                modelResult.countDownNum.let {
                    // Remaining seconds shown as mm:ss
                    when {
                        // Splits seconds into whole minutes and leftover seconds, then pads each
                        // to two digits; for example 125 gives 125/60 = 2.0 (rounded down to one
                        // decimal, then floored to 2) and 125 % 60 = 5, so "2:5" becomes "02:05";
                        // 600 gives "10:00".
                        it >= 60 -> "${floor(BigDecimal(it).divide(BigDecimal(60), 1, BigDecimal.ROUND_DOWN).toDouble()).toInt()}:${it % 60}".let { time ->
                            val min = time.split(":")[0].toInt()
                            val second = time.split(":")[1].toInt()
                            remainingTime.set(if (min < 10) "0${min}:${if (second >= 10) second else "0$second"}" else "$min" + ":" + if (second >= 10) second else "0$second")
                        }
                        // Under a minute the minutes part is fixed at 00, e.g. 45 gives "00:45"
                        // and 9 gives "00:09".
                        it >= 10 -> remainingTime.set("00:$it")
                        else -> remainingTime.set("00:0$it")
                    }
                    countdownText.set(getString(R.string.inter_city_car_remaining_time_of_payment) + "\n${remainingTime.get()}")
                }
            }
            is OrderUiEvent.Idle -> {
                logError("--------倒计时22---")
                // Idle is treated as the countdown having run out, so the display is pinned to
                // zero before the overtime-cancel flag is posted.
                remainingTime.set("00:00")
                countdownText.set(getString(R.string.inter_city_car_remaining_time_of_payment) + "\n${remainingTime.get()}")
                updatePayState(isOvertimeCancelOrderSuccess = true)
            }
            is OrderUiEvent.OrderInfoStatus -> {
                // Posts a plain status first, which clears isLoading and both cancel flags while
                // keeping earlier pay-info events.
                updatePayState()
                // Each order-info result restarts the countdown from the order's payLeftTime,
                // replacing any countdown already running.
                startCountdown(modelResult.orderInfo.payLeftTime)
                origin.set(modelResult.orderInfo.origin)
                destination.set(modelResult.orderInfo.destination)
                // A coupon price of zero or less shows the empty-deduction text; otherwise the
                // amount is formatted to two decimals, e.g. 3.5 becomes "3.50", followed by the
                // yuan unit.
                val couponDeductionText = if (modelResult.orderInfo.couponPrice <= 0) {
                    getString(R.string.inter_city_car_text_coupon_deduction_empty)
                } else {
                    getString(R.string.inter_city_car_text_coupon_deduction) + "${"%.2f".format(
                        modelResult.orderInfo.couponPrice
                    )}" + getString(R.string.text_amount_yuan)
                }
                couponDeduction.set(couponDeductionText)
                priceText.set("${modelResult.orderInfo.shouldPrice}" + getString(R.string.text_amount_yuan))
                bgRes.set(R.drawable.inter_city_car_rect_confirm_passenger_select_bg)
            }
            is OrderUiEvent.AliPayStatus -> updatePayState(aliPayInfo = Event(modelResult.payInfo))
            is OrderUiEvent.WxPayStatus -> updatePayState(wxPayInfo = Event(modelResult.payInfo))
            is OrderUiEvent.BalancePayStatus -> updatePayState(balaPayInfo = Event(modelResult.payInfo))
            is OrderUiEvent.PayFailure -> {
                // A failure only resets the flags and logs the error; the pay-info slots stay as
                // they were.
                updatePayState()
                logThrowableTagged(throwable = modelResult.throwable)
            }
            else -> {
            }
        }
    }

    /**
     * Stores the order id on the shared repository; payInfo reads it back.
     */
    fun applyPayParam(value: String) {
        mDataRepo.orderId = value
    }

    /**
     * Returns early if method 1 is already selected, so repeated taps do not reset the icons; the
     * same pattern holds for methods 2 and 4.
     */
    fun chooseMethod1() {
        if (mDataRepo.countDown == 1) {
            return
        }
        mDataRepo.countDown = 1
        radioIconMethod1.set(R.mipmap.radio_select)
        radioIconMethod4.set(R.mipmap.radio_default)
        radioIconMethod2.set(R.mipmap.radio_default)
    }

    fun chooseMethod2() {
        if (mDataRepo.countDown == 2) {
            return
        }
        mDataRepo.countDown = 2
        radioIconMethod1.set(R.mipmap.radio_default)
        radioIconMethod4.set(R.mipmap.radio_default)
        radioIconMethod2.set(R.mipmap.radio_select)
    }

    fun chooseMethod4() {
        if (mDataRepo.countDown == 4) {
            return
        }
        mDataRepo.countDown = 4
        radioIconMethod1.set(R.mipmap.radio_default)
        radioIconMethod4.set(R.mipmap.radio_select)
        radioIconMethod2.set(R.mipmap.radio_default)
    }

    fun startCountdown(totalSecond: Int) {
        // Disposing the earlier subscription first keeps two countdowns from writing to
        // remainingTime at once.
        if (disposable != null && !disposable!!.isDisposed) disposable!!.dispose()
        disposable = mDataRepo.observeCountDown(totalSecond).`as`(AutoDispose.autoDisposable(this))
            .subscribe(
                { modelResult ->
                    handleModelResult(modelResult)
                },
                CountdownErrorConsumer
            )
    }

    /**
     * Only logs the error; the countdown text keeps its last value.
     */
    private object CountdownErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    /**
     * If the repository returns no observable, an error toast is shown and nothing is subscribed.
     */
    fun payOrder() {
        mDataRepo.chooseOriginAndPlaceFence()?.run {
            `as`(AutoDispose.autoDisposable(this@WaitPayOrderViewModel))
                .subscribe({ modelResult ->
                    handleModelResult(modelResult)
                }, PayOrderErrorConsumer)
        }
            ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    private object PayOrderErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    /**
     * Loads order details; its OrderInfoStatus result fills the fields and starts the countdown,
     * and a null observable shows the same error toast as payOrder.
     */
    fun fetchOrderInfo() {
        mDataRepo.loadOrderDetail()?.run {
            `as`(AutoDispose.autoDisposable(this@WaitPayOrderViewModel)).subscribe(
                { modelResult ->
                    handleModelResult(modelResult)
                },
                FetchOrderErrorConsumer
            )
        } ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    private object FetchOrderErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }


    /**
     * Returns the stored order id, or an empty string when none has been set.
     */
    val payInfo: String get() {
        return mDataRepo.orderId ?: ""
    }

    fun payCurrentOrder() {
        // Payment is refused with a toast unless the repository's paid flag is true.
        if (!mDataRepo.paid) {
            showStatusRes(
                getApplicationContext(),
                ToastStatus.ERROR,
                R.string.inter_city_car_error_order_pay_data_empty
            )
            return
        }

        // Pick the payment request for the selected method; 4 and unknown values share one
        when(mDataRepo.countDown){
            1 -> mDataRepo.loadWxPayInfo()
            2 -> mDataRepo.loadPayInfo()
            else->mDataRepo.loadOrderPayInfo()
        }?.run {
            `as`(AutoDispose.autoDisposable(this@WaitPayOrderViewModel))
                .subscribe({ modelResult ->
                    handleModelResult(modelResult)
                }, StartPayErrorConsumer)
        }
            ?: showStatusRes(getApplicationContext(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
    }

    private object StartPayErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            logThrowableTagged(throwable = e)
        }
    }

    /**
     * Builds a fresh status on each call: isLoading and both cancel flags take only the values
     * passed in, defaulting to false, while null pay-info arguments keep the previous events.
     */
    private fun updatePayState(
        isLoading: Boolean = false,
        aliPayInfo: Event<PayInfoBean>? = null,
        wxPayInfo: Event<WXPayInfoBean>? = null,
        balaPayInfo: Event<PayInfoBean>? = null,
        isCancelOrderSuccess: Boolean = false,
        isOvertimeCancelOrderSuccess: Boolean = false
    ) =
        mutableViewState.value?.let {
            val state = PayEvents.PayEventStatus(
                isLoading,
                aliPayInfo = aliPayInfo ?: it.aliPayInfo,
                wxPayInfo = wxPayInfo ?: it.wxPayInfo,
                balaPayInfo = balaPayInfo ?: it.balaPayInfo,
                isCancelOrderSuccess = isCancelOrderSuccess,
                isOvertimeCancelOrderSuccess = isOvertimeCancelOrderSuccess
            )
            // postValue hands the update to the main thread, so this method can be called from
            // whatever thread the repository streams emit on.
            mutableViewState.postValue(state)
        }
            ?: throw NullPointerException("MutableLiveData<${PayEvents.PayEventStatus::class.java}> not contain value.")
}
