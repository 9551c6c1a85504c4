/*
 * Implements the substitute-driving order API by forwarding each call to a remote service object,
 * filling in the user id, cached location and device identifiers from shared caches. Every call
 * returns a Maybe that first passes through GlobalHttpErrorHelper's result transformer. Most
 * methods then unwrap the response's data field and turn a null into RestAPIDataEmptyException, so
 * subscribers get an error instead of a null. The two publishing methods build string-keyed
 * parameter maps, sending booleans as 1 or 0 and adding some keys only under conditions. One
 * shared instance is reachable through getInstance, although the constructor stays public.
 */
package app.order.api2

import app.data.cache.DeviceUuidCache
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.http.error.GlobalHttpErrorHelper
import app.util.getMacAddress
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.modulecommorder.model.bean.SubstituteReckonPriceBean
import cn.seldenor.substitutecar.model.bean.OrderCommentDetailBean
import cn.seldenor.substitutecar.model.bean.OrderDetailBean
import cn.seldenor.substitutecar.model.bean.PublishOrderBean
import cn.seldenor.substitutecar.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.substitutecar.model.bean.ShakeOrderPublishBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Maybe

//代驾订单
class SubstituteOrderRepositoryImpl : OrderApi {
    /**
     * Built once when the repository is constructed and shared by every method. The fully
     * qualified OrderApi passed here is a different type from the OrderApi this class implements.
     */
    private val priviTroService = createService(app.substitute.order.api.OrderApi::class.java)

    /**
     * 代驾-拒绝本次更换目的地
     * orderId
     */
    override fun confirmOrder(
        orderId: String
    ): Maybe<BaseHttpResultBean> {
        // Sends only the order id to refuseReplaceDestination and returns the bare result bean,
        // with no data unwrapping.
        return priviTroService.refuseReplaceDestination(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }
    }

    /**
     * The type argument is sent as rank. The uid is read from UserCache at call time, not when the
     * repository is created.
     */
    override fun sendOrderComment(
        content: String,
        label: String,
        orderId: String,
        type: Int
    ): Maybe<BaseHttpResultBean> {
        // 第二个参数使用接口的默认值
        return priviTroService.sendOrderComment(content, label = label, orderId = orderId, rank = type, uid = UserCache.userId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * Forwards the order id to confirmReplaceDestination and returns the bare result bean.
     */
    override fun finishOrder(orderId: String): Maybe<BaseHttpResultBean> {
        return priviTroService.confirmReplaceDestination(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it }
    }

    override fun getOrderPayInfo(orderId: String, payType: String?, type: Int): Maybe<PayInfoHttpBean> {
        // LocationCache yields strings: a missing or unparsable value such as "abc" becomes 0.0,
        // and a null payType becomes "0". The whole PayInfoHttpBean is returned without unwrapping
        // data.
        return priviTroService.getOrderPayInfo(LocationCache.getLat()?.toDoubleOrNull()?: 0.0, LocationCache.getLon()?.toDoubleOrNull()?: 0.0,payType?: "0", orderId, type, UserCache.userId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * 扫扫单 算价
     */
    override fun scanReckonOrder(driverUid: String, adCode: String, startLng: Double, startLat: Double, endLng: Double, endLat: Double): Maybe<ScanReckonOrderDetailBean.DataBean>{
       // Coordinates are passed in longitude-then-latitude order for each point. A null data field
       // becomes RestAPIDataEmptyException.
       return priviTroService.getScanReckonOrderDetail(driverUid,adCode,startLng,startLat,endLng,endLat)
           .compose(GlobalHttpErrorHelper.createResultTransformer())
           .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * 摇单
     */
    override fun shakeOrder(adCode: String, originAddress: String, originLat: Double, originLng: Double): Maybe<ShakeOrderPublishBean.DataBean> {
        // Map keys are sent exactly as written. The originLng argument is stored under the key
        // originLon.
        val map = mutableMapOf<String, Any>()
        map["originLon"] = originLng
        map["originLat"] = originLat
        map["originAddress"] = originAddress
        map["adCode"] = adCode
        map["orderMac"] = getMacAddress(BaseApplication.INSTANCE)//设备号
        // The same device UUID fills both orderImsi and orderImei.
        map["orderImsi"] = DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE)
        map["orderImei"] = DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE)
        map["platform"] = "android"//渠道来源 android
        return priviTroService.publishShakeOrder(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * 取消订单
     */
    override fun cancelOrder(orderId: String, cancelOriginLat: Double, cancelOriginLon: Double, cancelReason: String, ): Maybe<BaseHttpResultBean> {
        // The user id comes from UserCache. The literal 0 and 1 are passed unchanged on every
        // call, whatever the caller supplies.
        return priviTroService.cancelOrder(UserCache.userId, orderId, 0, cancelOriginLat, cancelOriginLon, cancelReason, 1 )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    /**
     * 订单详情
     */
    override fun getOrderDetail(orderId: String): Maybe<OrderDetailBean> {
        // Returns only the unwrapped detail bean; an empty data field fails the Maybe.
        return priviTroService.getOrderInfo(orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * 获取订单评价详情
     * 代驾
     */
    override fun getOrderCommentDetail(orderId: String): Maybe<OrderCommentDetailBean>{
        // The second argument is fixed at 0 for every lookup.
        return priviTroService.getOrderCommentDetailByOrderId(orderId, 0)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * 订单-获取支付信息-微信支付
     */
    override fun getWXOrderPayInfo(
        orderId: String,
        payType: String?
    ): Maybe<WXPayInfoBean> {
        // 第五个参数使用接口的默认值
        return priviTroService.getOrderWXPayInfo(
            LocationCache.getLat()?.toDoubleOrNull()?: 0.0,
            LocationCache.getLon()?.toDoubleOrNull()?: 0.0,
            payType?: "0",
            orderId,
            uid = UserCache.userId
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * 获取订单数据
     */
    override fun getOrderData(orderId: String): Maybe<DataBean> {
        // Sends the cached user id first, then the order id, and unwraps data like the other
        // lookups.
        return priviTroService.getOrderRouterLat(UserCache.userId, orderId)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * 预估价格
     */
    override fun reckonPrice(
        adCode: String,
        originLon: Double,
        originLat: Double,
        destinationLon: Double,
        destinationLat: Double,
        startTime: Long,
        selectUseType: Int
    ): Maybe<SubstituteReckonPriceBean> {
        // Forwards every argument in declaration order, including startTime unconverted, unlike
        // publishOrder, which sends seconds.
        return priviTroService.getSubstituteReckonPrice(adCode, originLon, originLat, destinationLon, destinationLat, startTime,selectUseType)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**代驾下单*/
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
        driverNum: Int,
        orderPathjson: String
    ): Maybe<PublishOrderBean> {
        // Fields that are always present are added first; optional groups are added below only
        // when their flags hold.
        val map = mutableMapOf<String, Any>()
        map["uid"] = UserCache.userId
        map["originLon"] = originLon
        map["originLat"] = originLat
        map["originAddress"] = originAddress
        map["cityCode"] = cityCode
        map["adCode"] = adCode
        map["destinationLon"] = destinationLon
        map["destinationLat"] = destinationLat
        map["destinationAddress"] = destinationAddress
        map["destinationCityCode"] = destinationCityCode
        map["destinationAdCode"] = destinationAdCode
        map["price"] = price
        // Booleans become integers here, so true is sent as 1 and false as 0.
        map["isChange"] = if (isChange) 1 else 0
        map["isScan"] = if (isScan) 1 else 0
        map["placeOrderLon"] = placeOrderLon//代下单位置的经度
        map["placeOrderLat"] = placeOrderLat//纬度
        map["placeOrderAddress"] = placeOrderAddress//地址名称
        map["orderMac"] = getMacAddress(BaseApplication.INSTANCE)//设备号
        map["orderImsi"] = DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE)
        map["orderImei"] = DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE)
        map["platform"] = "android"//渠道来源 android
        map["serviceType"] = "4"
        map["duration"] = duration
        map["distance"] = distance
        map["driverNum"] = driverNum
        map["orderPath"] = orderPathjson
        // startTime is in milliseconds and is sent as whole seconds in a string: 90500 becomes
        // "90" through integer division. A value of zero or less leaves the key out entirely.
        if (startTime > 0) {
            map["startTime"] = (startTime / 1000).toString()
        }
        // Contact fields are sent only when isChange is true; otherwise changeName, changeMobile
        // and isInform are dropped even if the caller filled them.
        if (isChange) {
            map["changeName"] = changeName
            map["changeMobile"] = changeMobile
            map["isInform"] = if(isInform) 1 else 0
        }
        // Driver fields and the fixed carType are sent only for scanned orders, so driverId and
        // driverUserId are ignored when isScan is false.
        if (isScan) {
            map["driverId"] = driverId
            map["driverUserId"] = driverUserId
            map["carType"] = "1"
        }
        return priviTroService.publishOrder(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map { it.data ?: throw RestAPIDataEmptyException("data is empty") }
    }

    /**
     * The JvmStatic annotation lets Java code call SubstituteOrderRepositoryImpl.getInstance()
     * directly.
     */
    companion object {
        @JvmStatic
        fun getInstance(): SubstituteOrderRepositoryImpl =
            SubstituteOrderRepositoryImpl.SingletonHolder.instance
    }

    /**
     * The holder's instance is created when the holder is first used, and the JVM's class
     * initialization guarantees a single instance across threads.
     */
    object SingletonHolder {
        val instance = SubstituteOrderRepositoryImpl()
    }

}
