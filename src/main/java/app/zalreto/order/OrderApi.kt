/*
 * Declares the order operations the app calls: publishing ordinary, scan and shake orders,
 * estimating fares, paying, cancelling, and reading an order's details and comment. Each method
 * returns an RxJava Maybe that emits one result or an error. OrderApiImpl supplies the
 * implementation.
 */
package app.zalreto.order

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.model.bean.OrderCommentDetailBean
import cn.seldenor.zalreto.model.bean.OrderDetailBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Maybe

interface OrderApi {

    /**
     * The defaults let a plain order leave out the start time, the change-of-passenger fields and
     * the scan-driver fields. startTime is in milliseconds, and the implementation sends it only
     * when it is positive.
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
        startTime: Long = 0,
        isChange: Boolean = false,
        changeName: String = "",
        changeMobile: String = "",
        isInform: Boolean = false,
        placeOrderAddress: String,
        placeOrderLon: Double,
        placeOrderLat: Double,
        isScan: Boolean = false,
        driverId: String = "",
        driverUserId: String = ""
    ): Maybe<PublishOrderBean>

    /**
     * score defaults to 0 and reaches the service as its rank argument.
     */
    fun sendOrderComment(
        content: String,
        label: String = "",
        orderId: String,
        score: Int = 0
    ): Maybe<BaseHttpResultBean>

    /**
     * Latitude comes before longitude here, unlike in publishOrder, so callers must match
     * arguments by name or position with care.
     */
    fun reckonPrice(
        adCode: String,
        originLat: Double,
        originLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): Maybe<List<ReckonPriceBean>>

    /**
     * couponId defaults to "0", and the implementation also turns a null into "0". payType
     * defaults to 2.
     */
    fun getOrderPayInfo(
        orderId: String,
        couponId: String? = "0",
        payType: Int = 2
    ): Maybe<PayInfoHttpBean>

    fun getScanReckonOrder(
        driverUid: String,
        adCode: String,
        originLat: Double,
        originLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ): Maybe<ScanReckonOrderDetailBean.DataBean>

    fun publishShakeOrder(
        adCode: String,
        originAddress: String,
        originLat: Double,
        originLon: Double
    ): Maybe<ShakeOrderPublishBean.DataBean>

    /**
     * cancelReason defaults to empty, so a cancel call needs only the order and the caller's
     * position.
     */
    fun cancelOrder(
        orderId: String,
        lat: Double,
        lon: Double,
        cancelReason: String = ""
    ): Maybe<BaseHttpResultBean>

    fun getOrderDetail(orderId: String): Maybe<OrderDetailBean>

    fun getOrderComment(orderId: String): Maybe<OrderCommentDetailBean>

    /**
     * Takes no payType, unlike getOrderPayInfo. A null couponId is sent as "0".
     */
    fun getWXOrderPayInfo(
        orderId: String,
        couponId: String? = "0"
    ): Maybe<WXPayInfoBean>
}
