/*
 * Implements OrderApi on top of a generated order service. Each method collects its request
 * arguments, adding the current user id from UserCache for most calls and device identifiers for
 * the two publish calls. It then calls the matching service method and composes the shared result
 * transformer from GlobalHttpErrorHelper. Most calls then map the HTTP wrapper to its data through
 * a singleton mapper object. Five of those mappers fail the Maybe with RestAPIDataEmptyException
 * when data is null; the reckon-price and comment mappers pass data through unchecked. Callers
 * normally reach the class through getInstance.
 */
package app.zalreto.order

import app.data.cache.DeviceUuidCache
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import seldenor.order.api.OrderApi as ZalretoService
import app.util.getMacAddress
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceHttpBean
import cn.seldenor.zalreto.model.bean.OrderCommentDetailBean
import cn.seldenor.zalreto.model.bean.OrderCommentHttpBean
import cn.seldenor.zalreto.model.bean.OrderDetailBean
import cn.seldenor.zalreto.model.bean.OrderDetailHttpBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.PublishOrderHttpBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import io.reactivex.Maybe

class OrderApiImpl : OrderApi {

    /**
     * Built when the instance is constructed, so callers that use getInstance share this one
     * service.
     */
    private val service = createService(ZalretoService::class.java)

    /**
     * The nested object is initialized on first access, so INSTANCE is created the first time
     * getInstance runs and never again.
     */
    object SingletonHolder {
        val INSTANCE = OrderApiImpl()
    }

    companion object {
        @JvmStatic
        fun getInstance() = SingletonHolder.INSTANCE
    }

    /**
     * Builds the form as a mutable map so that optional keys can be added after the fixed ones.
     * Booleans are sent as 1 or 0, and serviceType is always "5" for this call.
     */
    override fun publishOrder(
        originLon: Double,
        originLat: Double,
        originAddress: String,
        cityCode: String,
        adCode: String,
        destinationLon: Double,
        destinationLat: Double,
        destinationAddress: String,
        destinationCityCode: String,
        destinationAdCode: String,
        startTime: Long,
        isChange: Boolean,
        changeName: String,
        changeMobile: String,
        isInform: Boolean,
        placeOrderAddress: String,
        placeOrderLon: Double,
        placeOrderLat: Double,
        isScan: Boolean,
        driverId: String,
        driverUserId: String
    ): Maybe<PublishOrderBean> = mutableMapOf<String, Any>(
        "uid" to UserCache.userId,
        "originLon" to originLon,
        "originLat" to originLat,
        "originAddress" to originAddress,
        "cityCode" to cityCode,
        "adCode" to adCode,
        "destinationLon" to destinationLon,
        "destinationLat" to destinationLat,
        "destinationAddress" to destinationAddress,
        "destinationCityCode" to destinationCityCode,
        "destinationAdCode" to destinationAdCode,
        "isChange" to if (isChange) 1 else 0,
        "isScan" to if (isScan) 1 else 0,
        "placeOrderLon" to placeOrderLon,
        "placeOrderLat" to placeOrderLat,
        "placeOrderAddress" to placeOrderAddress,
        "orderMac" to getMacAddress(BaseApplication.INSTANCE),
        "orderImsi" to DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE),
        "orderImei" to DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE),
        "platform" to "android",
        "serviceType" to "5"

    ).apply {
        // Only a positive time is sent, as whole seconds in a string. For example, 90500 ms
        // becomes "90", because integer division drops the remainder.
        if (startTime > 0)
            put("startTime", "${startTime / 1000}")

        // The change-of-passenger fields go out only when isChange is true; otherwise changeName,
        // changeMobile and isInform are ignored.
        if (isChange) {
            put("changeName", changeName)
            put("changeMobile", changeMobile)
            put("isInform", if (isInform) 1 else 0)
        }
        // The driver ids go out only for scan orders, so they are dropped for other orders even if
        // non-empty.
        if (isScan) {
            put("driverId", driverId)
            put("driverUserId", driverUserId)
        }
    }.let {
        // The finished map becomes the request body. The transformer is composed before map, so
        // PublishOrderMapper runs on whatever the transformer emits.
        service.publishTaxiOrder(it)
    }.compose(GlobalHttpErrorHelper.createResultTransformer())
        .map(PublishOrderMapper)

    /**
     * Unwraps the response. A null data field throws inside map, and RxJava delivers that
     * exception as the Maybe's error instead of a value.
     */
    object PublishOrderMapper : io.reactivex.functions.Function<PublishOrderHttpBean, PublishOrderBean> {
        override fun apply(it: PublishOrderHttpBean): PublishOrderBean {
            return it.data ?: throw RestAPIDataEmptyException("data is empty")
        }
    }

    /**
     * Sends the current user id with the comment and returns the base result without a mapper.
     */
    override fun sendOrderComment(
        content: String,
        label: String,
        orderId: String,
        score: Int
    ): Maybe<BaseHttpResultBean> =
        service.sendOrderComment(
            content = content,
            label = label,
            orderId = orderId,
            rank = score,
            uid = UserCache.userId
        ).compose(GlobalHttpErrorHelper.createResultTransformer())

    /**
     * Forwards the arguments positionally in this method's own order, latitude before longitude.
     */
    override fun reckonPrice(
        adCode: String,
        originLat: Double,
        originLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): Maybe<List<ReckonPriceBean>> =
        service.getReckonPrice(
            adCode,
            originLat,
            originLon,
            destinationLat,
            destinationLon
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ReckonPriceMapper)

    /**
     * Returns data directly, without the empty check that the throwing mappers perform.
     */
    object ReckonPriceMapper : io.reactivex.functions.Function<ReckonPriceHttpBean, List<ReckonPriceBean>> {
        override fun apply(it: ReckonPriceHttpBean): List<ReckonPriceBean> {
            return it.data
        }
    }

    /**
     * The current position is read from LocationCache as strings. A value that does not parse as a
     * number is sent as 0.0, so a missing fix still produces a request.
     */
    override fun getOrderPayInfo(orderId: String, couponId: String?, payType: Int): Maybe<PayInfoHttpBean> =
        service.payTaxiOrder(
            LocationCache.getLat().toDoubleOrNull() ?: 0.0,
            LocationCache.getLon().toDoubleOrNull() ?: 0.0,
            couponId ?: "0",
            orderId,
            payType,
            UserCache.userId
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())

    /**
     * Uses the same region code and coordinate order as reckonPrice, with the driver's uid first.
     */
    override fun getScanReckonOrder(
        driverUid: String,
        adCode: String,
        originLat: Double,
        originLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): Maybe<ScanReckonOrderDetailBean.DataBean> =
        service.scanConfirmOrderInfo(
            driverUid,
            adCode,
            originLat,
            originLon,
            destinationLat,
            destinationLon
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ScanReckonOrderMapper)

    /**
     * Follows the same rule as PublishOrderMapper: null data ends the Maybe with
     * RestAPIDataEmptyException.
     */
    object ScanReckonOrderMapper : io.reactivex.functions.Function<ScanReckonOrderDetailBean, ScanReckonOrderDetailBean.DataBean> {
        override fun apply(it: ScanReckonOrderDetailBean): ScanReckonOrderDetailBean.DataBean {
            return it.data ?: throw RestAPIDataEmptyException("data is empty")
        }
    }

    /**
     * Sends a smaller form than publishOrder: no user id, city code, destination or service type,
     * but the same device identifiers and platform value.
     */
    override fun publishShakeOrder(
        adCode: String,
        originAddress: String,
        originLat: Double,
        originLon: Double
    ): Maybe<ShakeOrderPublishBean.DataBean> =
        mutableMapOf<String, Any>(
            "originLon" to originLon,
            "originLat" to originLat,
            "originAddress" to originAddress,
            "adCode" to adCode,
            "orderMac" to getMacAddress(BaseApplication.INSTANCE),
            "orderImsi" to DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE),
            "orderImei" to DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE),
            "platform" to "android"
        ).let {
            // The map is passed to the service exactly as built; this call adds no optional keys.
            service.publishShakeOrder(it)
        }.compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(ShakeOrderMapper)

    /**
     * A shake response with null data fails the Maybe rather than emitting an empty value.
     */
    object ShakeOrderMapper : io.reactivex.functions.Function<ShakeOrderPublishBean, ShakeOrderPublishBean.DataBean> {
        override fun apply(it: ShakeOrderPublishBean): ShakeOrderPublishBean.DataBean {
            return it.data ?: throw RestAPIDataEmptyException("data is empty")
        }
    }

    /**
     * 取消订单
     */
    override fun cancelOrder(
        orderId: String,
        lat: Double,
        lon: Double,
        cancelReason: String
    ): Maybe<BaseHttpResultBean> =
        service.cancelOrder(
            UserCache.userId,
            orderId,
            0,
            lat,
            lon,
            cancelReason,
        1)
        .compose(GlobalHttpErrorHelper.createResultTransformer())

    /**
     * 订单详情
     */
    override fun getOrderDetail(orderId: String): Maybe<OrderDetailBean> =
        service.getOrderInfo(
            orderId
        ).compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OrderDetailMapper)

    /**
     * Unwraps the order detail for getOrderDetail. A response without data fails the Maybe with
     * RestAPIDataEmptyException.
     */
    object OrderDetailMapper : io.reactivex.functions.Function<OrderDetailHttpBean, OrderDetailBean> {
        override fun apply(it: OrderDetailHttpBean): OrderDetailBean {
            return it.data ?: throw RestAPIDataEmptyException("data is empty")
        }
    }

    /**
     * 订单评价
     */
    override fun getOrderComment(orderId: String): Maybe<OrderCommentDetailBean> =
        service.getOrderCommentDetailByOrderId(orderId, 0)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(OrderCommentMapper)

    /**
     * Emits data exactly as received. No empty check is made before it reaches the subscriber.
     */
    object OrderCommentMapper : io.reactivex.functions.Function<OrderCommentHttpBean, OrderCommentDetailBean> {
        override fun apply(it: OrderCommentHttpBean): OrderCommentDetailBean {
            return it.data
        }
    }

    /**
     * 微信下单
     */
    override fun getWXOrderPayInfo(orderId: String, couponId: String?): Maybe<WXPayInfoBean> =
        service.getOrderWXPayInfo(
            LocationCache.getLat().toDoubleOrNull()?: 0.0,
            LocationCache.getLon().toDoubleOrNull()?: 0.0,
            couponId?: "0",
            orderId,
            uid = UserCache.userId
        ).compose(GlobalHttpErrorHelper.createResultTransformer())
            .map(WXPayInfoMapper)

    /**
     * Unwraps the payment data for getWXOrderPayInfo. That method reads location and coupon as
     * getOrderPayInfo does, but passes uid by name and sends no payType. Null data fails the
     * Maybe.
     */
    object WXPayInfoMapper : io.reactivex.functions.Function<WXPayInfoHttpBean, WXPayInfoBean> {
        override fun apply(it: WXPayInfoHttpBean): WXPayInfoBean {
            return it.data ?: throw RestAPIDataEmptyException("data is empty")
        }
    }
}
