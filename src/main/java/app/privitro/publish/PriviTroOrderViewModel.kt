/*
 * Holds the trip inputs the booking screen sets, such as start and end points, city and district
 * codes, appointment time, scanned driver uid and contact phone, as mutable fields that each
 * method reads when it is called to build a request through OrderApiImpl. Each method turns that
 * request into a Flowable of OrderState. It emits a starting state first, then either a success
 * state from a nested mapper object or a failure state from its paired error mapper. Errors
 * therefore reach subscribers as states, not as onError. The fields must be set before calling,
 * because null points and codes are sent as 0.0 and empty strings. publishOrder subscribes to its
 * publish request only after a local data check succeeds.
 */
package app.privitro.publish

import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import app.privitro.order.PublishOrderRepository
import app.privitro.order2.OrderApiImpl
import order.state.OrderState
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * 专车订单viewmodel
 */
class PriviTroOrderViewModel : PagingBase() {

    // 出发地经纬度
    var startPoint: LatLngPoint? = null

    // 出发地城市编码、城市名
    var startCityCode: String? = null
    var startCityName: String? = null

    // 出发地区县编码
    var startAdCode: String? = null

    // 预约备注
    var remark: String? = null

    // 目的地经纬度
    var endPoint: LatLngPoint? = null

    // 目的地城市编码、城市名
    var endCityCode: String? = null
    var endCityName: String? = null

    // 目的地区县编码
    var endAdCode: String? = null

    var extraInfo: String? = null

    // 预约时间
    var reckonTimeMillis: Long = 0

    // 扫码指定司机的用户ID
    var scanDriverUid: String? = null

    // 帮人叫车的乘车人手机号
    var contactPhone: String = ""

    /**
     * 加载预约价格
     */
    fun loadReckonPrice(): Flowable<OrderState> {
        // startTime converts milliseconds to seconds by integer division, so 90_500 ms is sent as
        // 90. With the default 0, isAppointment is 0 and startTime is 0, which asks for an
        // immediate-ride price. Because onErrorReturn comes after map, a failure thrown inside
        // ReckonPriceMapper also ends as reckonPriceFailure. startWith puts the loading state
        // before both outcomes.
        return OrderApiImpl.getInstance().reckonPrice(
            adCode = startAdCode.orEmpty(),
            originLat = startPoint?.latitude ?: 0.0,
            originLon = startPoint?.longitude ?: 0.0,
            destinationLat = endPoint?.latitude ?: 0.0,
            destinationLon = endPoint?.longitude ?: 0.0,
            startTime = reckonTimeMillis / 1000,
            isAppointment = if (reckonTimeMillis > 0) 1 else 0
        ).delay(1, TimeUnit.SECONDS)
            .toFlowable()
            .downToMainThread()
            .map(ReckonPriceMapper)
            .onErrorReturn(ReckonPriceErrorMapper)
            .startWith(OrderState.FACTORY.loading())
    }

    /**
     * 预约价格数据转换，默认选中第一项
     */
    object ReckonPriceMapper : Function<List<ReckonPriceBean>, OrderState> {
        override fun apply(listData: List<ReckonPriceBean>): OrderState {
            // This mutates the first bean in place so the first price option starts selected. An
            // empty list throws IndexOutOfBoundsException here, which the chain's onErrorReturn
            // turns into a reckonPriceFailure state.
            listData[0].isSelected = true
            return OrderState.FACTORY.reckonPriceSuccess(listData)
        }
    }

    /**
     * 加载预约价格出错
     */
    object ReckonPriceErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.FACTORY.reckonPriceFailure(it)
        }
    }

    /**
     * 加载订单计价详情
     */
    fun loadReckonOrderInfo(): Flowable<OrderState> {
        // Passes the scanned driver's uid, or an empty string when none is set, with the same
        // coordinate fallbacks as the price request. Unlike the price load, it starts with an
        // empty state rather than a loading state.
        return OrderApiImpl.getInstance().scanReckonOrder(
            scanDriverUid.orEmpty(),
            startAdCode.orEmpty(),
            startPoint?.latitude ?: 0.0, startPoint?.longitude ?: 0.0,
            endPoint?.latitude ?: 0.0, endPoint?.longitude ?: 0.0
        ).delay(1, TimeUnit.SECONDS)
            .toFlowable()
            .downToMainThread()
            .map(OrderDetailMapper)
            .onErrorReturn(OrderDetailErrorMapper)
            .startWith(OrderState.FACTORY.empty())
    }

    /**
     * 订单计价详情数据转换
     */
    object OrderDetailMapper : Function<ScanReckonOrderDetailBean.DataBean, OrderState> {
        override fun apply(it: ScanReckonOrderDetailBean.DataBean): OrderState {
            return OrderState.FACTORY.scanReckonOrderInfoSuccess(it)
        }
    }

    /**
     * 加载订单计价详情出错
     */
    object OrderDetailErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.FACTORY.scanReckonOrderInfoFailure(it)
        }
    }

    /**
     * 下单
     */
    fun loadPlaceOrder(originAddress: String): Flowable<OrderState> =
        OrderApiImpl.getInstance().publishShakeOrder(
            startAdCode.orEmpty(), originAddress,
            startPoint?.latitude ?: 0.0,
            startPoint?.longitude ?: 0.0
        )
            .toFlowable()
            .map(ShakeOrderPublishMapper)
            .onErrorReturn(ShakeOrderPublishErrorMapper)
            .startWith(OrderState.FACTORY.idle())

    /**
     * 下单结果数据转换
     */
    object ShakeOrderPublishMapper : Function<ShakeOrderPublishBean.DataBean, OrderState> {
        // loadPlaceOrder adds no delay or downToMainThread step before this mapper, unlike the two
        // load methods.
        override fun apply(it: ShakeOrderPublishBean.DataBean): OrderState {
            return OrderState.FACTORY.publishShakeOrderSuccess(it)
        }
    }

    /**
     * 下单错误数据转换
     */
    object ShakeOrderPublishErrorMapper : Function<Throwable, OrderState> {
        /**
         * Shake-order errors map to the same generic failure state that PublishOrderErrorMapper
         * produces.
         */
        override fun apply(it: Throwable): OrderState {
            return OrderState.FACTORY.failure(it)
        }
    }

    /**
     * 下单
     */
    fun publishOrder(
        originAddress: String,
        destinationAddress: String,
        price: String,
        carType: Int,
        isChange: Boolean = false,
        changeName: String = "",
        isInform: Boolean = false,
        placeOrderAddress: String,
        placeLongitude: Double,
        placeLatitude: Double,
        duration: Int,
        distance: Int,
        orderPathjson: String,
        driverMobile: String,
        seatNum: Int
    ): Flowable<OrderState> {

        // These values are read once here, so the local check and the request see the same values.
        // Null points become 0.0 and null codes become empty strings, so missing input is sent as
        // zero coordinates instead of throwing.
        val startLng: Double = startPoint?.longitude ?: 0.0
        val startLat: Double = startPoint?.latitude ?: 0.0
        val startCityCodeStr = startCityCode.orEmpty()
        val startAdCodeStr = startAdCode.orEmpty()
        val endLng: Double = endPoint?.longitude ?: 0.0
        val endLat: Double = endPoint?.latitude ?: 0.0
        val endAdCodeStr = endAdCode.orEmpty()
        val endCityCodeStr = endCityCode.orEmpty()
        // A blank-but-non-empty uid counts as a scan. This flag also chooses "0" or "" for the
        // request argument.
        val isScanDriver = !scanDriverUid.isNullOrEmpty()
        // The time is sent in milliseconds here, whereas loadReckonPrice divides by 1000. A value
        // of 0 makes reckonTimeState false, so the check treats the order as not an appointment.
        val reckonTime = reckonTimeMillis
        val reckonTimeState = reckonTimeMillis > 0

        // The value this check emits is ignored; only its success matters. If it fails, flatMap
        // never subscribes to publishRequest, and the error reaches PublishOrderErrorMapper as a
        // failure state.
        val checkResult = PublishOrderRepository.getInstance()
            .localCheckPublishOrderData(
                context = BaseApplication.INSTANCE,
                startAddress = originAddress,
                endAddress = destinationAddress,
                reckonPrice = price,
                appointmentTime = reckonTime,
                isAppointment = reckonTimeState,
                isChangePassenger = isChange,
                passengerName = changeName,
                passengerPhone = contactPhone,
                isScanDriver = isScanDriver,
                driverCode = scanDriverUid.orEmpty()
            )
        // 下单请求在本地校验之前创建，校验通过后订阅
        val publishRequest = OrderApiImpl.getInstance().publishOrder(
            startLng, startLat, originAddress, startCityCodeStr,
            startAdCodeStr, endLng, endLat, destinationAddress,
            endCityCodeStr, endAdCodeStr, reckonTime,
            price, carType, isChange, changeName, contactPhone, isInform,
            placeOrderAddress, placeLongitude, placeLatitude, isScanDriver, if (isScanDriver) "0" else "",
            scanDriverUid.orEmpty(), duration, distance, orderPathjson, driverMobile, seatNum
        )

        // The idle state is emitted first. Then either publishOrderSuccess follows once the check
        // and the request both succeed, or failure follows from whichever step errored first.
        return checkResult
            .flatMap { publishRequest }
            .toFlowable()
            .map(PublishOrderMapper)
            .onErrorReturn(PublishOrderErrorMapper)
            .startWith(OrderState.FACTORY.idle())
    }

    /**
     * 下单结果数据转换
     */
    object PublishOrderMapper : Function<PublishOrderBean, OrderState> {
        override fun apply(it: PublishOrderBean): OrderState {
            return OrderState.FACTORY.publishOrderSuccess(it)
        }
    }

    /**
     * 下单错误数据转换
     */
    object PublishOrderErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.FACTORY.failure(it)
        }
    }

}
