/*
 * Declares the order operations that callers use: publishing normal, shake and scan orders, price
 * estimates, payment info, detail, comments, cancellation and route record. Each returns an RxJava
 * Maybe that emits one result or an error. OrderApiImpl implements it and fills in the user id,
 * device and location fields that callers do not pass. Default argument values are declared only
 * here; Kotlin overrides inherit them, so calls through either type get the same defaults.
 */
package app.privitro.order2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.DataBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.model.bean.OrderCommentDetailBean
import cn.seldenor.privitro.model.bean.OrderDetailBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Maybe

/**
 * The defaults change the request: a startTime of 0 makes OrderApiImpl leave startTime out of the
 * publish request, a null or omitted couponId is sent as "0", and payType defaults to 2 and is
 * sent as payCode.
 */
interface OrderApi {
    /**
     * ## 特色车订单相关
     */

    fun confirmReplaceDestination(orderId: String): Maybe<BaseHttpResultBean>

    /**
     * Counterpart of confirmReplaceDestination, refusing the replaced destination for orderId.
     */
    fun refuseReplaceDestination(orderId: String): Maybe<BaseHttpResultBean>

    /**
     * 确定预定特色车订单
     */
    fun publishOrder(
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
        startTime: Long = 0L,
        price: String,
        carType: Int,
        isChange: Boolean = false,
        changeName: String = "",
        changeMobile: String = "",
        isInform: Boolean = false,
        placeOrderAddress: String,
        placeOrderLon: Double,
        placeOrderLat: Double,
        isScan: Boolean = false,
        driverId: String = "",
        driverUserId: String = "",
        duration: Int,
        distance: Int,
        orderPathjson: String,
        driverMobile: String,
        seatNum: Int
    ): Maybe<PublishOrderBean>

    /**
     * 摇一摇接单发布订单
     */
    fun publishShakeOrder(
        adCode: String,
        originAddress: String,
        originLat: Double,
        originLon: Double
    ): Maybe<ShakeOrderPublishBean.DataBean>

    /**
     * 通过扫码获取价格计算的订单详情
     */
    fun scanReckonOrder(
        driverUid: String,
        adCode: String,
        originLon: Double,
        originLat: Double,
        destinationLon: Double,
        destinationLat: Double
    ): Maybe<ScanReckonOrderDetailBean.DataBean>

    /**
     * 获取微信支付订单信息
     */
    fun getWXOrderPayInfo(orderId: String, couponId: String? = "0"): Maybe<WXPayInfoBean>

    /**
     * 获取订单支付信息
     */
    fun getOrderPayInfo(
        orderId: String,
        couponId: String? = "0",
        payType: Int = 2
    ): Maybe<PayInfoHttpBean>

    /**
     * 获取订单评论信息
     */
    fun getOrderComment(orderId: String): Maybe<OrderCommentDetailBean>

    /**
     * 获取订单详情
     */
    fun getOrderDetail(orderId: String): Maybe<OrderDetailBean>

    /**
     * Cancels as the passenger. The implementation always sends isDriver 0 and isSelf 1, and the
     * cancel position is taken from lat and lon, not from the location cache.
     */
    fun cancelOrder(orderId: String, lat: Double, lon: Double, cancelReason: String = ""): Maybe<BaseHttpResultBean>

    // 发布订单价格计算
    fun reckonPrice(adCode: String, originLon: Double, originLat: Double, destinationLon: Double, destinationLat: Double, startTime: Long, isAppointment: Int): Maybe<MutableList<ReckonPriceBean>>

    /**
     * Emits the route location data of the order. The implementation adds the cached user id and
     * unwraps the response with OrderRecordMapper.
     */
    fun getOrderRecord(orderId: String): Maybe<DataBean>

    /**
     * score is sent to the service as rank and label defaults to empty. The raw BaseHttpResultBean
     * is returned without any mapping step.
     */
    fun sendOrderComment(content: String, label: String = "", orderId: String, score: Int = 0): Maybe<BaseHttpResultBean>
}
