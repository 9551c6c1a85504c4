/*
 * Implements OrderApi by forwarding each call to a service created through createService for the
 * imported order interface. Each method either fills a HashMap of request fields or passes named
 * or positional arguments. It adds the user id from UserCache, the device identifiers, or the
 * position from LocationCache where the request needs them. It then composes the shared result
 * transformer, typed on the raw response bean, before any mapper object narrows the result to its
 * payload. Only one instance exists, reached through getInstance, and it holds the service.
 */
package app.privitro.order2

import app.util.getMacAddress
import app.http.error.GlobalHttpErrorHelper.createResultTransformer as handleGlobalError
import app.data.cache.DeviceUuidCache
import app.data.cache.LocationCache
import app.data.cache.UserCache
import order.api.OrderApi as SpecialCarService
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.modulecommorder.model.bean.OrderRouterLatBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceHttpBean
import cn.seldenor.privitro.model.bean.OrderCommentDetailBean
import cn.seldenor.privitro.model.bean.OrderCommentHttpBean
import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.bean.OrderDetailHttpBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.PublishOrderHttpBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import io.reactivex.Maybe

/**
 * The private constructor means instances come only from SingletonHolder.
 */
class OrderApiImpl private constructor() : OrderApi {

    companion object {
        @JvmStatic
        fun getInstance(): OrderApiImpl = SingletonHolder.instance
    }

    /**
     * As a Kotlin object, the holder is initialised on first access, so the instance and its
     * service are only built when getInstance is first called.
     */
    object SingletonHolder {
        val instance = OrderApiImpl()
    }

    /**
     * Created once at construction, and reused by every call because there is a single instance.
     */
    private val priviTroService: SpecialCarService = createService(SpecialCarService::class.java)

    /**
     * ConfirmReplaceDestinationMapper returns its input, so subscribers receive the response bean
     * that comes out of the transformer.
     */
    override fun confirmReplaceDestination(orderId: String): Maybe<BaseHttpResultBean> {
        return priviTroService.confirmReplaceDestination(
            orderId
        ).compose(handleGlobalError<BaseHttpResultBean>())
            .map(ConfirmReplaceDestinationMapper)
    }

    /**
     * Follows the same path as confirmReplaceDestination but maps with
     * RefuseReplaceDestinationMapper.
     */
    override fun refuseReplaceDestination(orderId: String): Maybe<BaseHttpResultBean> {
        return  priviTroService.refuseReplaceDestination(
            orderId
        ).compose(handleGlobalError<BaseHttpResultBean>()).map(RefuseReplaceDestinationMapper)
    }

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
        price: String,
        carType: Int,
        isChange: Boolean,
        changeName: String,
        changeMobile: String,
        isInform: Boolean,
        placeOrderAddress: String,
        placeOrderLon: Double,
        placeOrderLat: Double,
        isScan: Boolean,
        driverId: String,
        driverUserId: String,
        duration: Int,
        distance: Int,
        orderPathjson: String,
        driverMobile: String,
        seatNum: Int
    ): Maybe<PublishOrderBean> {
        // Between 26 keys (every flag off, empty driverMobile, carType not 10, startTime 0) and 34
        // keys go into this map. The capacity of 24 is only its starting size.
        return priviTroService.publishOrder(
            HashMap<String, Any>(24).apply {
                // Read at call time, so the current cached user is the one the order is published
                // for.
                put("uid", UserCache.userId)             //用户ID
                put("originLon", originLon)              //乘客始发地经度
                put("originLat", originLat)              //乘客始发地纬度
                put("originAddress", originAddress)       //乘客始发地地址
                put("cityCode", cityCode)           //乘客当前位置-城市编码
                put("adCode", adCode)               //乘客当前位置-区县编码
                put("destinationLon", destinationLon)        //乘客目的地经度
                put("destinationLat", destinationLat)        //乘客目的地纬度
                put("destinationAddress", destinationAddress)   //乘客目的地地址
                put("destinationCityCode", destinationCityCode)    //乘客目的地-城市编码
                put("destinationAdCode", destinationAdCode)    //乘客目的地-区县编码
                put("price", price)              //价格
                //if is change order, is 1 ,no change order is 0 .
                put("isChange", if (isChange) 1 else 0)              //是否代叫  1:是 0:否
                // Booleans go to the service as the integers 1 and 0, the same encoding used for
                // isChange and isInform.
                put("isScan", if (isScan) 1 else 0)                 //是否扫码接单  1:是 0:否
                put("placeOrderLon", placeOrderLon)            //定单坐标的经度
                put("placeOrderLat", placeOrderLat)            //定单坐标的纬度
                put("placeOrderAddress", placeOrderAddress)        //定单归属地
                // Uses the application instance as the context, so this works without an activity.
                put("orderMac", getMacAddress(BaseApplication.INSTANCE))        //手机mac地址
                // orderImsi and the next field, orderImei, both carry the same value from
                // DeviceUuidCache.getDeviceUuid.
                put("orderImsi", DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE))
                put("orderImei", DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE))
                put("platform", "android")
                put("serviceType", "2")
                put("duration", duration)                  //预计时间
                put("distance", distance)                  //预计距离
                put("orderPath", orderPathjson)                //路径经纬度json
                // An empty driverMobile means the field is left out entirely rather than sent
                // empty.
                if (driverMobile.isNotEmpty()) {
                    put("driverMobile", driverMobile)      //司机手机号
                }
                // seatNum is sent only when carType equals 10. For any other car type the seatNum
                // argument is ignored.
                if (carType == 10) {
                    put("seatNum", seatNum)                    //乘客人数
                }
                // Converts milliseconds to whole seconds by integer division, e.g. 90500 becomes
                // "90". A value of 0 (the default) or below leaves the field out.
                if (startTime > 0) {
                    put("startTime", (startTime / 1000).toString())        //预定单时间（秒）
                }
                // When isChange is false, changeName, changeMobile and isInform are dropped even
                // if the caller passed values.
                if (isChange) {                         //如果是代叫需要添加对方的姓名、手机号和是否及时通知字段,非代叫不需要传
                    put("changeName", changeName)              //代叫姓名
                    put("changeMobile", changeMobile)          //代叫手机号
                    put("isInform", if (isInform) 1 else 0)   //是否通知乘客  1:及时通知 0:不及时通知
                }
                //扫码单需要传指定司机的ID
                if (isScan) {
                    // driverId and driverUserId are sent only for scan orders. Otherwise they are
                    // ignored.
                    put("driverId", driverId)                  //指定司机的ID
                    put("driverUserId", driverUserId)                  //指定司机的用户ID
                    // carType is put in both branches, so it is present whatever isScan is.
                    put("carType", carType)     //车型
                } else {
                    put("carType", carType)     //没有选择司机时需要车型
                }
            }
        ).compose(handleGlobalError<PublishOrderHttpBean>()).map(PublishOrderMapper)
    }

    /**
     * Sends a smaller field set than publishOrder. It contains no uid, only the origin, adCode and
     * the same device fields.
     */
    override fun publishShakeOrder(
        adCode: String,
        originAddress: String,
        originLat: Double,
        originLon: Double
    ): Maybe<ShakeOrderPublishBean.DataBean> {
        // The response is unwrapped by PublishShakeOrderMapper, which errors the Maybe when data
        // is null.
        return priviTroService.publishShakeOrder(
            HashMap<String, Any>().apply {
                put("originLon", originLon)              //乘客始发地经度
                put("originLat", originLat)              //乘客始发地纬度
                put("originAddress", originAddress)       //乘客始发地地址
                put("adCode", adCode)               //乘客当前位置-区县编码
                put("orderMac", getMacAddress(BaseApplication.INSTANCE))        //手机mac地址
                put("orderImsi", DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE))
                put("orderImei", DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE))
                put("platform", "android")
            }
        ).compose(handleGlobalError<ShakeOrderPublishBean>()).map(PublishShakeOrderMapper)
    }

    /**
     * Asks the service for the price and detail of an order scanned from a driver's code.
     */
    override fun scanReckonOrder(
        driverUid: String,
        adCode: String,
        originLon: Double,
        originLat: Double,
        destinationLon: Double,
        destinationLat: Double
    ): Maybe<ScanReckonOrderDetailBean.DataBean> {
        // The arguments are positional, so their order must match scanConfirmOrderInfo's parameter
        // list.
        return priviTroService.scanConfirmOrderInfo(
            driverUid,
            adCode,
            originLon,
            originLat,
            destinationLon,
            destinationLat
        ).compose(handleGlobalError<ScanReckonOrderDetailBean>()).map(ScanReckonMapper)
    }

    override fun getWXOrderPayInfo(orderId: String, couponId: String?): Maybe<WXPayInfoBean> {
        // Named arguments, so listing lon before couponId and lat does not change what each
        // parameter receives.
        return priviTroService.getOrderWXPayInfo(
            orderId = orderId,
            uid = UserCache.userId,
            lon = LocationCache.getLon().toDoubleOrNull() ?: 0.toDouble(),
            couponId = couponId ?: "0",
            lat = LocationCache.getLat().toDoubleOrNull() ?: 0.toDouble()
        ).compose(handleGlobalError<WXPayInfoHttpBean>()).map(WXPayInfoMapper)
    }
    /**
     * Uses the same location fallback and couponId default as getWXOrderPayInfo. payType is sent
     * as payCode. No mapper runs, so subscribers get the whole PayInfoHttpBean.
     */
    override fun getOrderPayInfo(orderId: String, couponId: String?, payType: Int): Maybe<PayInfoHttpBean> {
        return priviTroService.getOrderPayInfo(
            orderId = orderId,
            uid = UserCache.userId,
            lon = LocationCache.getLon().toDoubleOrNull() ?: 0.toDouble(),
            couponId = couponId ?: "0",
            lat = LocationCache.getLat().toDoubleOrNull() ?: 0.toDouble(),
            payCode = payType
        ).compose(handleGlobalError<PayInfoHttpBean>())
    }

    override fun getOrderComment(orderId: String): Maybe<OrderCommentDetailBean> {
        // isDriver is fixed at 0, requesting the comment from the passenger side.
        return priviTroService.getOrderCommentDetailByOrderId(
            orderId = orderId,
            isDriver = 0
        ).compose(handleGlobalError<OrderCommentHttpBean>()).map(OrderCommentMapper)
    }

    override fun sendOrderComment(
        content: String,
        label: String,
        orderId: String,
        score: Int
    ): Maybe<BaseHttpResultBean> {
        // score goes out as rank, with the cached user id. The raw result is returned without a
        // mapper.
        return priviTroService.sendOrderComment(
            content = content,
            label = label,
            orderId = orderId,
            rank = score,
            uid = UserCache.userId
        ).compose(handleGlobalError<BaseHttpResultBean>())
    }

    /**
     * OrderDetailMapper turns a null data field into a RestAPIDataEmptyException, so subscribers
     * see an error instead of a missing detail.
     */
    override fun getOrderDetail(orderId: String): Maybe<OrderDetailBean> {
        return priviTroService.getOrderInfo(
            orderId = orderId
        ).compose(handleGlobalError<OrderDetailHttpBean>()).map(OrderDetailMapper)
    }

    override fun cancelOrder(
        orderId: String,
        lat: Double,
        lon: Double,
        cancelReason: String
    ): Maybe<BaseHttpResultBean> {
        // isDriver 0 and isSelf 1 are fixed here, so this method cannot express a driver-side
        // cancellation.
        return priviTroService.cancelOrder(
            uid = UserCache.userId,
            orderId = orderId,
            isDriver = 0,
            cancelLat = lat,
            cancelLon = lon,
            reason = cancelReason,
            isSelf = 1
        ).compose(handleGlobalError<BaseHttpResultBean>())
    }

    /**
     * Route locations are requested for the cached user and the given order. The response is
     * unwrapped to its DataBean.
     */
    override fun getOrderRecord(orderId: String): Maybe<DataBean> {
        return priviTroService.getOrderRouteLocation(
            userId = UserCache.userId,
            orderId = orderId
        ).compose(handleGlobalError<OrderRouterLatBean>()).map(OrderRecordMapper)
    }

    override fun reckonPrice(
        adCode: String,
        originLon: Double,
        originLat: Double,
        destinationLon: Double,
        destinationLat: Double,
        startTime: Long,
        isAppointment: Int
    ): Maybe<MutableList<ReckonPriceBean>> {
        // startTime is forwarded unchanged, with no millisecond-to-second conversion as in
        // publishOrder. The caller supplies the unit the service expects.
        return priviTroService.reckonPrice(
            adCode = adCode,
            destinationLon = destinationLon,
            destinationLat = destinationLat,
            originLon = originLon,
            originLat = originLat,
            startTime = startTime,
            isAppointment = isAppointment
        ).compose(handleGlobalError<ReckonPriceHttpBean>()).map(ReckonPriceMapper)
    }
}
