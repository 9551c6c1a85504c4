/*
 * Backs the shake and wait-for-driver screen. Each subscribe method, plus cancelOrder and
 * acceptOrder, subscribes to a repository stream and sends every emission through handleResult.
 * handleResult turns each WaitResponseState variant into a binding field, a LiveData value or a
 * merged viewState. The order id, status and create time live in the repository and are reached
 * through this class's properties. When updateStatus sees a move from 0 into 1..3, it fetches the
 * order detail. Its success comes back through applyOrderDetail into updateStatus, which then
 * finds the status unchanged and does nothing.
 */
package cn.seldenor.substitutecar.ui.shake

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.loading.Event
import app.log.logThrowable
import app.util.showStatusMessage
import app.order.state4.WaitResponseState as OrderEvent2
import app.order.status3.OrderDetailStatuses.SingleEventStatus as OrderDetailState

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.remote.RestAPIException
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.model.bean.OrderDetailBean
import cn.seldenor.substitutecar.model.bean.OrderUnderwayDetailInfoBean
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseActivity.Companion.PageType

import com.uber.autodispose.autoDispose

class ShakeWaitResponseViewModel : BaseViewModel() {
    /** 数据辑 */
    private val dataRepo: ShakeWaitResponseDataRepo by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy with no locking, so the repository is built on the first access from any property
        // or subscribe method.
        ShakeWaitResponseDataRepo()
    }
    /** 页面来源状态: [PageType], 默认发布订单 */
    var pageType: PageType = PageType.PUBLISH

    /** 通知栏计时器文案 */
    val countdownText = ObservableField<String>("${getString(R.string.substitute_car_text_shake_wait_driver_time_suffix)} 00:00")
    /** 计时器时间文案 */
    val countdownTime = ObservableField<String>("00:00")
    /** 主题颜色 */
    val themeColor = ObservableInt(R.color.app_color)

    /** 车牌号提示文案: 前缀 + 车牌号 + 后缀 */
    val licenseNumText = ObservableField<String>(getString(R.string.substitute_car_text_shake_receive_driver_license_num_prefix)
            + getString(R.string.substitute_car_text_shake_receive_driver_license_num_suffix))
    /** 车牌号: 订单车牌 */
    val licencePlate = ObservableField<String>("")
    /** 车牌颜色 */
    val plateColor = ObservableInt(R.color.app_color)

    /** 订单信息 */
    val orderDetail = ObservableField<OrderUnderwayDetailInfoBean>(OrderUnderwayDetailInfoBean())

    /** 计时器 */
    val enterRouteText = ObservableField<String>(getString(R.string.substitute_car_text_shake_enter_router) + "(10s)")

    /** 摇一摇抽取司机结果 */
    private val _shakeResult = MutableLiveData<Event<List<Int>>>()
    /**
     * Read-only view of the shake result; only the RadarScanCarChange branch writes it.
     */
    val shakeResult: LiveData<Event<List<Int>>>
        get() = _shakeResult

    /** 页面状态，结果 */
    private val _viewState = MutableLiveData<OrderDetailState>(OrderDetailState())
    val viewState: LiveData<OrderDetailState>
        get() = _viewState

    /** Last state handed to postValue, which may not be dispatched yet. */
    private var latestViewState: OrderDetailState? = _viewState.value

    /** 订单状态 */
    private val _statusCode = MutableLiveData<Int>(4)
    val statusCode: LiveData<Int>
        get() = _statusCode

    /** 时间戳 */
    var waitDuration: Long
        get() = dataRepo.orderCreateTime
        set(value) {
            // Reads and writes go straight to the repository's orderCreateTime, so this ViewModel
            // holds no separate copy.
            dataRepo.orderCreateTime = value
        }

    /** 订单状态 */
    var repoStatus: Int
        get() = dataRepo.count
        set(value) {
            // updateStatus compares against and writes this value, so it is the status seen by
            // every status check here.
            dataRepo.count = value
        }

    /** 订单id */
    var orderId: String?
        get() = dataRepo.orderId
        set(value) {
            dataRepo.orderId = value
        }

    /** 处理数据仓库返回的结果 */
    private fun handleResult(state: OrderEvent2) {
        // Branches that set binding fields or setValue act at once, while branches through
        // updateViewState post a merged state that is delivered later.
        when (state) {
            is OrderEvent2.Empty -> {
                // Keeps every earlier event and only turns cancelLoad on.
                updateViewState(cancelLoad = true)
            }
            is OrderEvent2.Idle -> {
                // Passing only autoLaunch also resets cancelLoad to false.
                updateViewState(autoLaunch = Event(true))
            }
            is OrderEvent2.Failure -> {
                // Every failure is logged, whatever its type.
                logThrowable(throwable = state.error)
                // A refusal by the backend was already shown, with its reason, by the shared
                // result check.
                if (state.error !is RestAPIException) {
                    showStatusMessage(
                        BaseApplication.INSTANCE,
                        ToastStatus.ERROR,
                        "订单数据异常"
                    )
                }
                // With no arguments, this re-posts the previous events with cancelLoad back to
                // false.
                updateViewState()
            }
            is OrderEvent2.CancelOrderSuccess -> {
                // Status 8 is recorded first and is outside 1..3, so no detail fetch starts.
                updateStatus(8)
                updateViewState(result = Event(state.result))
            }
            is OrderEvent2.OrderStatusChange -> if (state.orderStatus == 8) {
                // Unlike updateViewState, this uses setValue, which LiveData allows only on the
                // main thread.
                _statusCode.value = state.orderCancleType
            } else {
                updateStatus(state.orderStatus)
            }
            is OrderEvent2.RadarScanCarChange -> {
                _shakeResult.value = Event(state.carIndexList)
            }
            is OrderEvent2.WaitResponseTimerChange -> {
                // A duration of "01:05" yields the suffix text, a space and "01:05".
                countdownText.set("${getString(R.string.substitute_car_text_shake_wait_driver_time_suffix)} ${state.duration}")
                countdownTime.set(state.duration)
            }
            is OrderEvent2.OrderDetailSuccess -> {
                // Bindings and repoStatus are updated before the detail event is posted.
                applyOrderDetail(state.orderDetail)
                updateViewState(orderDetail = Event(state.orderDetail))
            }
            is OrderEvent2.CountDownChange -> {
                // A countNum of 7 gives the enter text followed by "(7s)", replacing the initial
                // "(10s)".
                enterRouteText.set("${getString(R.string.substitute_car_text_shake_enter_router)}(${state.countNum}s)")
            }
        }
    }

    /** 更新订单详情页数据 */
    private fun applyOrderDetail(bean: OrderDetailBean) {
        // A null orderStatus counts as 0. If repoStatus already equals the new value, updateStatus
        // does nothing.
        updateStatus(bean.orderStatus ?: 0)
        /* 直接更新车牌号 */
        licenseNumText.set("${getString(R.string.substitute_car_text_shake_receive_driver_license_num_prefix)}" +
                "${bean.licencePlate ?: ""}" +
                "${getString(R.string.substitute_car_text_shake_receive_driver_license_num_suffix)}")
        // The plate field and the prefix/suffix text both fall back to an empty plate when it is
        // null.
        licencePlate.set(bean.licencePlate ?: "")
        /* 车辆信息赋值 */
        orderDetail.set(
            OrderUnderwayDetailInfoBean(
                carTypeAndColor = "${bean.vehicleColor ?: ""} · ${bean.vehicleBrand ?: ""}" +
                        "${bean.vehicleModel ?: ""}      ${bean.name ?: ""}",
                serviceSourceAndOrderNumber = "${bean.point}  ${bean.orderNum ?: ""}" +
                        getString(R.string.substitute_car_text_driver_service_number_unit)
            )
        )
    }

    /** 更新 [viewState] 数据 */
    @Synchronized
    private fun updateViewState(cancelLoad: Boolean = false,
                                autoLaunch: Event<Boolean>? = null,
                                orderDetail: Event<OrderDetailBean>? = null,
                                result: Event<out BaseHttpResultBean>? = null) {
        // Merges into the current state. A null argument keeps the previous event, but cancelLoad
        // falls back to false unless passed. The value is never null here: it starts as
        // OrderDetailState() and only non-null states are posted. postValue delivers later, so the
        // merge reads the last state handed to it rather than value.
        val current = latestViewState
                ?: throw NullPointerException("MutableLiveData<${OrderDetailState::class.java}> not contain value.")
        val cancelResult = result ?: current.cancelOrderResult
        val orderDetailResult = orderDetail ?: current.orderDetailResult
        val launch = autoLaunch ?: current.autoLaunchToOrderDetail
        // latestViewState is set while postValue is called, and @Synchronized serialises callers.
        // If Idle and then OrderDetailSuccess arrive before dispatch, the second state still
        // carries the first one's autoLaunch event.
        _viewState.postValue(OrderDetailState(orderDetailResult, cancelLoad, cancelResult, launch).also { latestViewState = it })
    }
    /**
     * 订阅订单状态变化
     */
    fun subscribeShakeResult() {
        // observeOrderStatus may return null, in which case nothing is subscribed and no error is
        // logged.
        dataRepo.observeOrderStatus()?.autoDispose(this)?.subscribe({
            handleResult(it)
        }, { error ->
            logThrowable(throwable = error)
        })
    }

    /** 订阅本地订单数据 */
    fun subscribeOrderList() {
        // autoDispose(this) ties the subscription to this ViewModel's scope. An error is only
        // logged, and it ends the stream.
        dataRepo.loadCommLocalData()
                .autoDispose(this)
                .subscribe({ modelResult ->
                    handleResult(modelResult)
                }, {
                    // After this, local data stops arriving until subscribeOrderList is called
                    // again.
                    logThrowable(throwable = it)
                })
    }

    /** 订阅随机车辆序号 */
    fun subscribePay() {
        // Each call adds a new subscription, so calling it twice handles every index list twice.
        dataRepo.observeRandomCarIndexes()
                .autoDispose(this)
                .subscribe({ modelResult ->
                    handleResult(modelResult)
                }, {
                    // An error ends this stream; only the log records it.
                    logThrowable(throwable = it)
                })
    }

    /** 订阅等待司机响应 */
    fun subscribeRoute() {
        // Timer and countdown updates from this stream set their binding fields directly in
        // handleResult.
        dataRepo.observeWaitDriverResponse()
                .autoDispose(this)
                .subscribe({ modelResult ->
                    handleResult(modelResult)
                }, {
                    // As with the other streams, an error is logged and ends the subscription.
                    logThrowable(throwable = it)
                })
    }

    /**
     * 更新订单状态
     * > 当前状态不同才更新，否则忽略
     * >> 当前状态为 0 且新状态在 1..3 之间时获取订单详情
     */
    fun updateStatus(status: Int? = 0) {
        // A null status never equals the Int repoStatus, so it always passes. With repoStatus 0 it
        // stores 0 again, and then nothing else happens.
        if (repoStatus !=  status) {
            // The previous value is kept because repoStatus is overwritten before the 0-to-1..3
            // test.
            val oldStatus = repoStatus
            // A null status is stored as 0. It is stored before the detail is asked for, since the
            // detail's answer comes back here with its own status.
            repoStatus = status ?: 0
            // Only a move from 0 into 1..3 fetches the order detail with initial = true. Other
            // changes just record the new status.
            if (oldStatus == 0 && status in 1..3) {
                // For example, oldStatus 0 and status 2 leads to acceptOrder(true).
                acceptOrder(initial = true)
            }
        }
    }

    /**
     * 取消订单, [cancelReason] 为取消原因
     */
    fun cancelOrder(cancelReason: String = "") {
        // A null or empty id shows an error toast and returns without calling the repository.
        if (orderId.isNullOrEmpty()) {
            showStatusMessage(
                BaseApplication.INSTANCE,
                ToastStatus.ERROR,
                "订单数据异常"
            )
            return
        }
        // The outcome comes back through handleResult, where CancelOrderSuccess records status 8.
        dataRepo.cancelOrder(cancelReason)
                .autoDispose(this)
                .subscribe({
                    // Any state the repository emits is handled here, not only CancelOrderSuccess.
                    handleResult(it)
                }, {
                    logThrowable(throwable = it)
                })
    }
    /** 是否从订单列表进入当前页面 */
    fun isOrderListPage(): Boolean {
        // The default PUBLISH page type makes this false until the caller sets pageType.
        return pageType == PageType.ORDER_LIST
    }

    /** 获取订单详情 */
    fun acceptOrder(initial: Boolean = false) {
        // Same guard as cancelOrder, so a fetch from updateStatus without an id also ends in a
        // toast.
        if (orderId.isNullOrEmpty()) {
            showStatusMessage(
                BaseApplication.INSTANCE,
                ToastStatus.ERROR,
                "订单数据异常"
            )
            return
        }
        // initial is true only when the call comes from updateStatus. Direct callers get false by
        // default.
        dataRepo.getOrderDetail(initial)
                .autoDispose(this)
                .subscribe({
                    handleResult(it)
                }, { error ->
                    logThrowable(throwable = error)
                })
    }
}
