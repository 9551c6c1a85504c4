/*
 * Loads an order's price breakdown, notes and payment method, and turns them into observable text
 * fields plus one LiveData state object for the price-detail screen. Both load methods subscribe
 * to streams from OrderPriceRepository and send every PriceEvent through handleResult. That method
 * either merges fields into the state through updateState or, when a total price bean arrives,
 * formats the amount, coupon, actual-pay and pay-method texts. Every state update copies the
 * previous state and replaces only the fields it was given, so later events do not wipe earlier
 * results.
 */
package cn.seldenor.moduleintercity.ui.order.pricedetail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowableTagged
import app.order.state2.PriceEvent
import app.order.viewstate.OrderPriceState
import app.util.PreciseMath
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean
import cn.seldenor.moduleintercity.R
import com.uber.autodispose.autoDispose
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import order.price.OrderPriceRepository

class InterCityOrderPriceDetailViewModel : BaseViewModel() {
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        OrderPriceRepository()
    }

    /**
     * Starts as zero in yuan and is replaced only when a PriceDetailsListUpdate carries a
     * totalPriceBean.
     */
    val amountText = ObservableField("0.00" + getString(R.string.text_amount_yuan))

    val couponText = ObservableField("0.00" + getString(R.string.text_amount_yuan))

    val actualPayText = ObservableField("")

    val payPriceText = ObservableField("")

    val totalFeeColor = ObservableInt(R.color.order_price_detail_total_fee_text)

    val textSize = ObservableInt(20)

    val payMethodText = ObservableField("")

    /**
     * Reads and writes the repository's orderId, giving an empty string while that id is null.
     */
    var remark: String
        get() = mDataRepo.orderId ?: ""
        set(value) {
            mDataRepo.orderId = value
        }

    /**
     * Seeded with an empty state so that updateState always finds a current value to copy from.
     */
    private val uiState = MutableLiveData<OrderPriceState.SingleEventStatuses>(OrderPriceState.SingleEventStatuses())

    val state: LiveData<OrderPriceState.SingleEventStatuses>
        get() = uiState

    /**
     * Any earlier subscription from this method is disposed first, so only the newest request can
     * deliver results. A null stream from the repository shows an error toast and nothing is
     * subscribed.
     */
    fun loadDetail(orderServerId: Int) {
        if (disposable != null && !disposable!!.isDisposed)
            disposable!!.dispose()
        val observable = mDataRepo.loadPrice(orderServerId)
        if (observable != null) {
            disposable = observable.autoDispose(this)
                .subscribe({ handleResult(it) }, PriceErrorConsumer)
        } else {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    /**
     * The subscription is not kept in disposable, so it is not cancelled by a later loadDetail
     * call. It ends only through autoDispose on this ViewModel.
     */
    fun loadOrderDetail(orderId: String) {
        val observable = mDataRepo.loadOrderPrice(orderId)
        if (observable != null) {
            observable.autoDispose(this)
                .subscribe({ modelResult -> handleResult(modelResult) }, OrderErrorConsumer)
        } else {
            getApplicationContext().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
        }
    }

    private var disposable: Disposable? = null

    /**
     * 逐个处理每条结果
     */
    private fun handleResult(event: PriceEvent) {
        // PriceIdle sets loading on, and each of the other branches sets it off.
        when (event) {
            is PriceEvent.PriceIdle -> {
                updateState(loading = true)
            }
            is PriceEvent.PriceFailure -> {
                logThrowableTagged(throwable = event.error)
                updateState(loading = false)
            }
            is PriceEvent.PriceDetailsListUpdate -> {
                updateState(
                    loading = false,
                    priceDetailsList = Event(event.details),
                    priceBean = event.totalPriceBean?.let { Event(it) }
                )
                // For example, payPrice 18.5 and couponPrice 3 give an amount of "21.50" and a
                // coupon of "-3.00", each followed by the yuan string. The actual-pay text is
                // built around the formatted payPrice "18.50 ".
                event.totalPriceBean?.let { bean ->
                    val totalPrice = PreciseMath.add(
                        bean.payPrice,
                        bean.couponPrice
                    )
                    val priceText = "${"%.2f".format(totalPrice)} ${getString(R.string.text_amount_yuan)}"
                    amountText.set(priceText)
                    couponText.set("-${"%.2f".format(bean.couponPrice)} ${getString(R.string.text_amount_yuan)}")
                    val payPrice = "${"%.2f".format(bean.payPrice)} "
                    val actualPayPrice =
                        "${getString(R.string.order_text_actual_pay_price_prefix)} $payPrice ${getString(R.string.text_amount_yuan)}"
                    actualPayText.set(actualPayPrice)
                    payPriceText.set(payPrice)
                    payMethodText.set(
                        when (bean.payCode) {
                            1 -> getString(R.string.inter_city_car_text_pay_by_wx_type)
                            2 -> getString(R.string.inter_city_car_text_pay_by_ali_type)
                            4 -> getString(R.string.inter_city_car_text_pay_by_balance_type)
                            else -> getString(R.string.inter_city_car_the_driver_collection)
                        }
                    )
                }
            }
            is PriceEvent.NotesSuccess -> {
                // Only notesType 0 counts as service notes. Every other value is stored as refund
                // notes.
                if (event.notesType == 0) {
                    updateState(loading = false, serviceNotesResult = Event(event.notes))
                } else {
                    updateState(loading = false, refundNotesResult = Event(event.notes))
                }
            }
        }
    }

    private fun updateState(
        loading: Boolean = false,
        priceDetailsList: Event<List<PriceDetailMenuBean>>? = null,
        priceBean: Event<OrderPriceDetailBean>? = null,
        serviceNotesResult: Event<String>? = null,
        refundNotesResult: Event<String>? = null,
    ) {
        // A null argument keeps the current value of that field, while loading is always replaced.
        // postValue makes this callable from the stream's thread.
        val currentState = uiState.value
            ?: throw NullPointerException("MutableLiveData<${OrderPriceState.SingleEventStatuses::class.java}> not contain value.")
        uiState.postValue(
            OrderPriceState.SingleEventStatuses(
                isLoading = loading,
                priceDetailsListValue = priceDetailsList ?: currentState.priceDetailsListValue,
                priceBeanValue = priceBean ?: currentState.priceBeanValue,
                serviceNotesResultEvent = serviceNotesResult ?: currentState.serviceNotesResultEvent,
                refundNotesResultEvent = refundNotesResult ?: currentState.refundNotesResultEvent
            )
        )
    }

    /**
     * Both error consumers only log the throwable, so a failed load leaves the state and texts
     * unchanged and loading is not cleared.
     */
    private object PriceErrorConsumer: Consumer<Throwable>{
        override fun accept(throwable: Throwable) {
            logThrowableTagged(throwable = throwable)
        }
    }

    private object OrderErrorConsumer: Consumer<Throwable>{
        override fun accept(throwable: Throwable) {
            logThrowableTagged(throwable = throwable)
        }
    }
}
