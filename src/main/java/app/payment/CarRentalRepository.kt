/*
 * Wraps rental-car order requests as RxJava streams of OrderState for a screen to render. Most
 * methods take one Maybe from RentCarRepository, run it off the main thread via toMain, map the
 * response to a state, turn any error into a failure state and prepend a loading state, so
 * subscribers see loading and then one outcome without the stream erroring. Order-scoped calls
 * read the shared orderId field, while the countdown and socket watchers emit repeatedly with no
 * loading state.
 */
package app.payment

import app.data.cache.UserCache
import app.log.logError
import app.log.logTagged
import app.log.logWtf
import app.order.fee.OrderSocketHub
import app.paging.PagingBase
import app.rentcar.api.RentCarRepository
import app.rental.state.OrderState
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import app.rx.schedulers.makeBackThreadToMain
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

class CarRentalRepository : PagingBase() {
    /**
     * Starts empty; only watchOrderStatus, loadPayInfo and loadWechatPayInfo check it, and the
     * other order-scoped methods send it as is.
     */
    var orderId: String = ""
    var payMode = 1
    /**
     * 加载第一条包车订单需要费用配置
     */
    fun loadCarInfo(carId: String): Flowable<OrderState>? {
        // Declared nullable, though this body always returns a stream.
        return RentCarRepository.getInstance()
            .getFirstFeeInfo(carId)
            .toMain()
            .map { OrderState.priceFeeRuleSuccess(it) }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * 下单
     */
    fun publishOrder(
        carId: String,
        carTypeId: Int,
        ownerId: String,
        ownerUid: String,
        startTime: Long,
        endTime: Long,
        payFirstPrice: String,
        returnCarAddressJson: String,
        takeCarAddressJson: String,
        restoreCarType: Int,
        userJson: String
    ): Flowable<OrderState> {
        // The user id is read from UserCache at call time instead of being passed in.
        return RentCarRepository.getInstance()
            .confirmOrder(
                carId,
                carTypeId,
                ownerId,
                ownerUid,
                startTime,
                endTime,
                payFirstPrice,
                returnCarAddressJson,
                takeCarAddressJson,
                restoreCarType,
                UserCache.userId,
                userJson
            )
            .toMain()
            .map { OrderState.checkoutSuccess(it) }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * 加载费用
     */
    fun loadPriceDetail(): Flowable<OrderState> {
        // Sends cancelOrder for orderId and reports idle, so no response data reaches the
        // subscriber.
        return RentCarRepository.getInstance()
            .cancelOrder(orderId)
            .toMain()
            .map { OrderState.idle() }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * 车主正在联系您
     */
    fun loadOrderDetail(): Flowable<OrderState> {
        // Sends alsoCallOwner for orderId; success carries no payload.
        return RentCarRepository.getInstance()
            .alsoCallOwner(orderId)
            .toMain()
            .map { OrderState.success() }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * 加载订单详情
     */
    fun loadOrderStatus(): Flowable<OrderState> {
        return RentCarRepository.getInstance()
            .getOrderDetail(orderId)
            .toMain()
            .map { OrderState.orderDetailedSuccess(it) }
            .onErrorReturn { OrderState.Failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * For example, ticks 3, 2, 1, 0 give three countDownChange states, then OrderTipCountDownOver,
     * and the stream completes; any upstream error also ends as OrderTipCountDownOver, not a
     * failure state.
     */
    fun startOrderTipCountDown(seconds: Int): Flowable<OrderState> =
        CommLocalDataSource.getInstance().getCarTypeCount(seconds)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // 倒计时结束时抛出异常，由 onErrorReturn 转为结束状态
                when {
                    it <= 0 -> throw Exception("CountDownOver")
                    else -> OrderState.countDownChange(it)
                }
            }.onErrorReturn { OrderState.OrderTipCountDownOver }

    /**
     * 点击提交订单
     */
    fun loadOrderFee(flag: Int): Flowable<OrderState> {
        // The flag is passed through to submitOrder unchanged.
        return RentCarRepository.getInstance()
            .submitOrder(orderId, flag)
            .toMain()
            .map { OrderState.success() }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * 取消订单
     */
    fun cancelOrder(): Flowable<OrderState> {
        // Sends userTakeCar for orderId and maps success to a payload-free state.
        return RentCarRepository.getInstance()
            .userTakeCar(orderId)
            .toMain()
            .map { OrderState.success() }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }

    /**
     * 加载费用明细
     */
    fun loadRentalPrice(
        carId: String,
        startTime: Long,
        endTime: Long,
        carType: Int
    ): Flowable<OrderState>? =
        RentCarRepository.getInstance()
            .getPriceDetail(carId, startTime, endTime, carType)
            .toMain()
            .map { OrderState.priceDetailedSuccess(it) }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())

    /**
     * 获取车辆订单的状态.
     */
    fun watchOrderStatus(): Flowable<OrderState>? {
        // An empty orderId gives an error toast, a log line and null, so callers must null-check
        // before subscribing.
        if (orderId.isEmpty()) {
            BaseApplication.INSTANCE.showStatusRes(
                ToastStatus.ERROR,
                cn.seldenor.car.rental.R.string.error_msg_data_un_know
            )
            logWtf("orderId数据异常")
            return null
        }
        // Emits one state per status push from the socket hub.
        return OrderSocketHub.getInstance()
            .watchOrderStatus(orderId, 11)
            .map {
                logTagged("WebSocket", "接收长链接返回信息，订单状态变化  接收---${it.data?.orderStatus ?: 0}")
                // A message with no data or status maps to status 0.
                OrderState.orderStatusChange(it.data?.orderStatus ?: 0)
            }
            .onErrorReturn { OrderState.failure(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadPayInfo(payType: Int): Flowable<OrderState>? {
        // Returns null here without the toast that watchOrderStatus shows.
        if (orderId.isEmpty()) return null
        return RentCarRepository.getInstance()
            .getPayInfo(orderId, payType)
            .toMain()
            .map {
                // Null data becomes a failure state inside map without throwing, so onErrorReturn
                // is not involved.
                val data = it.data
                if (data != null) {
                    logError("---获取数据---${payType}-----${data}")
                    // Every payType other than 2 yields the balance state.
                    if (payType == 2) {
                        OrderState.payAliPayStatus(data)
                    } else {
                        OrderState.payBalanceStatus(data)
                    }
                } else Exception("data is null").let { OrderState.failure(it) }
            }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }


    fun loadWechatPayInfo(): Flowable<OrderState>? {
        if (orderId.isEmpty()) return null
        // The whole response goes to payWxStatus with no null-data check.
        return RentCarRepository.getInstance()
            .getWxPayInfo(orderId, 1)
            .toMain()
            .map { OrderState.payWxStatus(it) }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.loading())
    }
}

/** Runs the request on the worker pool and hands its result on as a stream observed on the main thread. */
private fun <T> Maybe<T>.toMain(): Flowable<T> = toFlowable().makeBackThreadToMain()
