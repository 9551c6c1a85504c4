/*
 * Drives a car pickup screen by subscribing to repository streams (order detail, countdown,
 * cancel, latest record), tying each to this view model through AutoDispose and sending every
 * emitted state to handleEvent. Countdown states become styled text in pickupTimeText. Other
 * states rebuild an OrderState.Status in copySingleEventFromPreStatus and post it on uiState,
 * which is exposed read-only as pickHandlerState. Errors from the order detail, cancel and latest
 * streams go to ErrorLogConsumer, which only logs them.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.loading.Event
import app.log.logThrowableTagged
import app.log.logVerbose
import app.map.service.BaiduMapController
import app.share.cert.order.CertRepository
import app.cyvanex.state.CyvaNexState
import app.ordercomment.state.OrderState
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.viewmodel.BaseMapViewModel
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.model.bean.OrderDetailed
import cn.seldenor.share.cert.model.bean.CyvaNexData
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer
import java.text.DecimalFormat

class PrivoTecPickTheCarViewModel : BaseMapViewModel() {

    /**
     * Read by subscribeCarStatus and submitOrder, so it has to be set before either is called.
     */
    var carId = 0
    var flag = ""
    var image = ""
    var remark = ""
    var name = ""
    var extraInfo=""

    /**
     * The repository is created on first access without synchronization.
     */
    private val dataRepo: CertRepository by lazy(LazyThreadSafetyMode.NONE) { CertRepository() }

    /**
     * MVI模式的UI状态
     */
    private val uiState: MutableLiveData<OrderState.Status>
    private val locationPoint: MutableLiveData<LatLngPoint>


    private val pickupTimeText: ObservableField<CharSequence> = ObservableField()

    init {
        locationPoint = MutableLiveData()
        // Seeds uiState with a default Status so that copySingleEventFromPreStatus always finds a
        // previous value instead of throwing.
        uiState = MutableLiveData(OrderState.Status())
    }

    fun getLocationPointLive(): MutableLiveData<LatLngPoint> {
        return locationPoint
    }

    /** 最近一次定位点 */
    private val locationLiveData: LiveData<LocationBean>
        get() = BaiduMapController.getInstance().lastLocation




    val pickHandlerState: LiveData<OrderState.Status>
        get() = uiState

    fun getPickupTimeText(): ObservableField<CharSequence> {
        return pickupTimeText
    }

    fun getLocationPoint(): LiveData<LatLngPoint> {
        return locationPoint
    }

    fun subscribeCarStatus() {
        // Because of the safe calls, nothing is subscribed when loadOrderDetail returns null.
        dataRepo.loadOrderDetail(carId)?.`as`(AutoDispose.autoDisposable(this))?.subscribe({ handleEvent(it) }, ErrorLogConsumer)
    }

    /**
     * 仅构造未初始化地图的状态对象，不发布
     */
    fun initMap() {
        // The Status built here is discarded, and uiState is left unchanged.
        OrderState.Status(initMapEvent = Event("unInitialMap"))
    }

    /**
     * 发布地图事件：路线搜索
     */
    fun postRouteRequest(startPoint: LatLngPoint, endPoint: LatLngPoint) {
        copySingleEventFromPreStatus(startRouterSearchEvent = Event(OrderState.RouteSearchEvent(startPoint, endPoint)))
    }

    fun subscribeOrderStatus(orderId: Int) {
        // Only a success handler is passed for this stream.
        dataRepo.startCountDown(orderId).`as`(AutoDispose.autoDisposable(this)).subscribe({ handleEvent(it) })
    }

    fun submitOrder(flag: String, image: String, remark: String) {
        dataRepo.cancelOrder(flag, image, carId, remark)
            ?.`as`(AutoDispose.autoDisposable(this))
            ?.subscribe({ handleEvent(it) }, ErrorLogConsumer)
    }


    private fun handleEvent(event: CyvaNexState) {

        when (event) {
            is CyvaNexState.CountDownChange -> {

                val second = event.countNum
                // For example, countNum 125 gives "02:05". A value of 60 or less is shown as bare
                // seconds, so 60 gives "60" and 9 gives "9".
                val time = if (second > 60) {
                    val minutes = DecimalFormat("00").format(second / 60)
                    val sec = DecimalFormat("00").format(second % 60)
                    "$minutes:$sec"
                } else second.toString()
                // The time and the caption are joined into one two-line text. The time string,
                // passed last, is the part given to applyColorSpansByType along with the context
                // and the numbers 2 and 36.
                pickupTimeText.set(
                    applyColorSpansByType(
                        BaseApplication.INSTANCE.baseContext, 2, 36,
                        time + "\n" + getString(R.string.share_car_remaining_pickup_time), time
                    )
                )
            }
            is CyvaNexState.Loading -> pickupTimeText.set(
                applyColorSpansByType(
                    BaseApplication.INSTANCE.baseContext, 2, 36,
                    "0\n" + getString(R.string.share_car_remaining_pickup_time), "0"
                )
            )
            is CyvaNexState.Empty -> {

                logVerbose("-------倒计时启动成功--")
                pickupTimeText.set(
                    applyColorSpansByType(
                        BaseApplication.INSTANCE.baseContext, 2, 36,
                        "0\n" + getString(R.string.share_car_remaining_pickup_time), "0"
                    )
                )
                // Shows zero time and clears the loading flag.
                copySingleEventFromPreStatus(loading = false)
            }

            is CyvaNexState.GetOrderDetailedSuccess -> {
                copySingleEventFromPreStatus(loading = false, orderDetailedResult = Event(event.data))
            }

            is CyvaNexState.CertifyStatus -> {
                copySingleEventFromPreStatus(loading = false, certifyStatus = Event(event.cyvaNexStatus))
            }

            is CyvaNexState.CancelSuccess -> {
                // The loading argument defaults to false, so a cancel success also clears loading.
                copySingleEventFromPreStatus(cancelOrderResult = Event(event.charge))
            }

            is CyvaNexState.Reset -> {
                // Reset is the only branch that sets loading to true.
                copySingleEventFromPreStatus(loading = true)
            }
            is CyvaNexState.Failure -> {
                copySingleEventFromPreStatus(loading = false)
            }
            else -> Unit
        }
    }


    fun subscribeLatest() {
        dataRepo.loadCyvaNex()?.`as`(AutoDispose.autoDisposable(this))?.subscribe({ handleEvent(it) }, ErrorLogConsumer)
    }

    /**
     * Builds a new Status from the previous one. A passed event replaces the old one, and a null
     * argument keeps the old event. The exception is cancelOrderResult, which is dropped unless it
     * is passed. isLoading always takes the argument, which defaults to false.
     */
    private fun copySingleEventFromPreStatus(
        loading: Boolean = false,
        initMapEvent: Event<String>? = null,
        startRouterSearchEvent: Event<OrderState.RouteSearchEvent>? = null,
        orderDetailedResult: Event<OrderDetailed>? = null,
        certifyStatus: Event<CyvaNexData>? = null,
        cancelOrderResult: Event<OrderDetailed>? = null
    ) {
        val old = uiState.value
            ?: throw NullPointerException("MutableLiveData<${OrderState.Status::class.java}> not contain value.")


        // postValue hands the new Status to the main thread, so stream callbacks on any thread can
        // call this method.
        uiState.postValue(
            OrderState.Status(
                initMapEvent = initMapEvent ?: old.initMapEvent,
                startRouterSearchEvent = startRouterSearchEvent ?: old.startRouterSearchEvent,
                isLoading = loading,
                orderDetailedResult = orderDetailedResult ?: old.orderDetailedResult,
                certifyStatus = certifyStatus ?: old.certifyStatus,
                cancelOrderResult = cancelOrderResult
            )
        )
    }

    companion object {
        /**
         * Shared by several subscriptions. It only logs the throwable, so a failing stream leaves
         * uiState and pickupTimeText unchanged.
         */
        private object ErrorLogConsumer : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                logThrowableTagged(throwable = e)
            }
        }
    }
}
