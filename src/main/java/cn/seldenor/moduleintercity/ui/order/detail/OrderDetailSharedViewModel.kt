/*
 * Holds the order detail screen's state and turns repository events into it. Both subscribe
 * methods pipe OrderEvent streams from OrderDetailRepository through handleResult, bound to this
 * view model by AutoDispose. Idle and failure events drive the loading flag, a status change
 * triggers a fresh detail load, and a detail success copies coordinates, ids and times into the
 * repository-backed properties before publishing the data and status. The tip texts come from the
 * status and, for status 4, from the loaded data and pick time, so those must be set before the
 * status is applied.
 */
package cn.seldenor.moduleintercity.ui.order.detail

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.DateUtils
import app.log.logThrowable
import app.log.logWtf
import app.util.showStatusRes
import app.intercity.order3.OrderDetailRepository
import app.order.state2.OrderEvent
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import com.uber.autodispose.AutoDispose
import io.reactivex.functions.Consumer

/**
 * 城际订单相关页面共享状态，数据
 *
 */
class OrderDetailSharedViewModel : BaseViewModel() {

    /**
     * The id, point and shiftId properties below read and write this repository's fields instead
     * of keeping their own copies.
     */
    private val mDataRepo by lazy(LazyThreadSafetyMode.NONE) { OrderDetailRepository() }

    val tipText = ObservableField<String>("")
    val tipSubText = ObservableField<String>("")
    val statusColor = ObservableInt(R.color.inter_city_car_text_order_status_tip_change_color)
    /**
     * Starts at -1, so the first real status counts as a change in updateOrderStatus.
     */
    private val _orderStatusLive = MutableLiveData<Int>(-1)
    val orderStatusLive: LiveData<Int>
        get() = _orderStatusLive
    private val _strokeStatusLive = MutableLiveData<Int>(0)
    val strokeStatusLive: LiveData<Int>
        get() = _strokeStatusLive
    private val _orderDataLive = MutableLiveData<OrderDetailHttpBean.DataBean>()
    val orderDataLive: LiveData<OrderDetailHttpBean.DataBean>
        get() = _orderDataLive

    private val _loadingLive = MutableLiveData<Boolean>(false)
    val loadingLive: LiveData<Boolean>
        get() = _loadingLive

    /**
     * Backed by the repository's address field; a null there reads as an empty string.
     */
    var shiftId: String
        get(){
            return mDataRepo.address?:""
        }
        set(value){
            mDataRepo.address = value
        }

    var destinationPoint: LatLngPoint?
        get(){
            return mDataRepo.endPoint
        }
        set(value) {
            mDataRepo.endPoint = value
        }

    var orderId: String
        get(){
            return mDataRepo.orderId?:""
        }
        set(value){
            mDataRepo.orderId = value
        }

    var originPoint: LatLngPoint?
        get(){
            return mDataRepo.startPoint
        }
        set(value){
            mDataRepo.startPoint = value
        }

    var orderType:Int = 0
    var startPickTime:Long = 0

    private fun handleResult(event: OrderEvent) {
        when (event) {
            is OrderEvent.OrderStatusChange -> {
                updateOrderStatus(event.orderStatus, event.strokeStatus, event.orderCancleType)
                // The details follow the status: a driver who accepted is named only there.
                subscribeOrderInfo()
            }
            is OrderEvent.OrderDetailSuccess -> {
                _loadingLive.value = false
                event.orderDetail.run {
                    originPoint = LatLngPoint(originLat, originLon)
                    destinationPoint = LatLngPoint(destinationLat, destinationLon)
                    this@OrderDetailSharedViewModel.orderType = this.orderType
                    this@OrderDetailSharedViewModel.orderId = this.orderId?:""
                    this@OrderDetailSharedViewModel.shiftId = this.shiftId?:""
                    // The pick time and the data are set before updateOrderStatus because the
                    // status-4 tip formats startPickTime and checks driverAndCarInfoVO.
                    this@OrderDetailSharedViewModel.startPickTime = this.startPickTime
                    this@OrderDetailSharedViewModel._orderDataLive.value = this
                    updateOrderStatus(this.orderStatus, this.strokeStatus)
                }
            }
            is OrderEvent.OrderIdle -> {
                _loadingLive.value = true
            }
            is OrderEvent.OrderFailure -> {
                _loadingLive.value = false
                // Uses the application context, since this view model holds no Activity.
                showStatusRes(BaseApplication.INSTANCE.applicationContext, ToastStatus.ERROR, R.string.order_error_order_info_fail)
                logThrowable(throwable = event.error)
            }
        }
    }

    /**
     * An unchanged status only recomputes the tips, which still matters when the data or pick time
     * changed, and leaves the stroke status and status LiveData untouched. For example, with
     * current status 4, an event carrying 4 and stroke 2 refreshes the tip but keeps the old
     * stroke status. A changed status sets the tips before posting the status, so orderStatusLive
     * observers read the new tips. A null status uses 4 for the tips.
     */
    fun updateOrderStatus(orderStatus: Int? = 4, strokeStatus: Int? = 0, cancelType: Int = 0) {
        if (_orderStatusLive.value == orderStatus) {
            updateTipsByStatus(orderStatus ?: 4)
            return
        }
        // A stroke status of 0 is treated as absent and keeps the current value.
        if (strokeStatus != 0) {
            _strokeStatusLive.value = strokeStatus
        }
        updateTipsByStatus(orderStatus ?: 4)
        _orderStatusLive.value = orderStatus
    }

    private fun updateTipsByStatus(orderStatus: Int) {
        // Statuses outside 1 to 7 leave both tip texts as they were.
        when (orderStatus) {
            4 -> {
                if(_orderDataLive.value?.driverAndCarInfoVO!=null){
                    tipText.set(getString(R.string.inter_city_car_text_order_have_arrange_driver_tip))
                    tipSubText.set("")
                } else {
                    // Wraps the pick time, multiplied by 1000 and formatted as HH:mm, between two
                    // string parts; the subtext carries the prefix string.
                    tipText.set(getString(R.string.inter_city_car_text_order_wait_arrange_driver_tip_before_part) + DateUtils.formatMillis(startPickTime*1000, "HH:mm") + getString(R.string.inter_city_car_text_order_wait_arrange_driver_tip_after_part))
                    tipSubText.set(getString(R.string.inter_city_car_text_order_wait_arrange_driver_tip_prefix))
                }
            }
            1 -> {
                tipText.set(getString(R.string.inter_city_car_text_order_wait_pick_up_tip))
                tipSubText.set("")
            }
            2 -> {
                tipText.set(getString(R.string.inter_city_car_text_order_order_in_router))
                tipSubText.set("")
            }
            3,
            in 5 .. 7 -> {
                tipText.set(getString(R.string.inter_city_car_text_order_router_complete))
                tipSubText.set("")
            }
        }
    }

    fun subscribeOrderDetail() {
        // Subscribes to loadOrderStatus; each event goes to handleResult, and stream errors are
        // only logged.
        mDataRepo.loadOrderStatus()?.`as`(AutoDispose.autoDisposable<OrderEvent>(this))
                ?.subscribe(Consumer { modelResult ->
                    handleResult(modelResult)
                }, Consumer { error ->
                    logThrowable(throwable = error)
                })
                ?: showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
                .apply {
                    // Runs only when the repository returns null: no subscription is made, an
                    // error toast is shown and logWtf records it.
                    logWtf("orderId数据异常")
                }
    }

    fun subscribeOrderInfo() {
        // Subscribes to loadOrderDetail; handleResult calls this again on every status change, so
        // each change adds another subscription bound to this view model.
        mDataRepo.loadOrderDetail()?.`as`(AutoDispose.autoDisposable<OrderEvent>(this))
                ?.subscribe(Consumer { modelResult ->
                    handleResult(modelResult)
                }, Consumer { error ->
                    logThrowable(throwable = error)
                })
                ?: showStatusRes(BaseApplication.INSTANCE, ToastStatus.ERROR, R.string.error_msg_data_un_know)
                .apply {
                    logWtf("orderId数据异常")
                }
    }

}
