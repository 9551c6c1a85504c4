/*
 * Declares the remote order operations of the substitute-car flow: pricing, publishing,
 * cancelling, confirming, finishing, detail and payment lookups, scan and shake actions, and
 * comments. Each call returns an RxJava Maybe of its response bean, so callers subscribe to run it
 * and receive one result or an error. Several parameters declare Kotlin defaults here, which
 * implementations inherit and cannot redeclare.
 */
package app.order.api2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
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

interface OrderApi {

    fun reckonPrice(orderId: String,
                    startLat: Double,
                    startLng: Double,
                    endLat: Double,
                    endLng: Double,
                    appointmentTime: Long,
                    serviceType: Int): Maybe<SubstituteReckonPriceBean>

    /**
     * Only the optional fields have defaults: appointmentTime 0L, isAppointment false, empty
     * remark, passengerPhone, scanDriver and couponId, isCarpool false and needScanDriver false;
     * every other field must be passed. Since parameters mix defaults and required values, callers
     * usually pass arguments by name.
     */
    fun publishOrder(startLat: Double,
                     startLng: Double,
                     startAddress: String,
                     startCity: String,
                     startDistrict: String,
                     endLat: Double,
                     endLng: Double,
                     endAddress: String,
                     endCity: String,
                     endDistrict: String,
                     appointmentTime: Long = 0L,
                     passengerName: String,
                     isAppointment: Boolean = false,
                     remark: String = "",
                     passengerPhone: String = "",
                     isCarpool: Boolean = false,
                     carType: String,
                     reckonPrice: Double,
                     reckonDistance: Double,
                     needScanDriver: Boolean = false,
                     scanDriver: String = "",
                     couponId: String = "",
                     serviceType: Int,
                     payType: Int,
                     passengerCount: Int,
                     sourceChannel: String): Maybe<PublishOrderBean>

    /**
     * The caller's current coordinates are required; reason defaults to an empty string.
     */
    fun cancelOrder(orderId: String,
                    lat: Double,
                    lng: Double,
                    reason: String = ""): Maybe<BaseHttpResultBean>

    fun confirmOrder(orderId: String): Maybe<BaseHttpResultBean>

    fun finishOrder(orderId: String): Maybe<BaseHttpResultBean>

    fun getOrderDetail(orderId: String): Maybe<OrderDetailBean>

    /**
     * payType is nullable with a default of "0", and timer defaults to 2; implementations decide
     * what null means.
     */
    fun getOrderPayInfo(orderId: String,
                        payType: String? = "0",
                        timer: Int = 2): Maybe<PayInfoHttpBean>

    fun getWXOrderPayInfo(orderId: String,
                          payType: String? = "0"): Maybe<WXPayInfoBean>

    fun getOrderData(orderId: String): Maybe<DataBean>

    /**
     * Takes both the current position and the destination coordinates, and returns the nested
     * DataBean rather than the wrapper bean.
     */
    fun scanReckonOrder(orderId: String,
                        scanDriver: String,
                        lat: Double,
                        lng: Double,
                        desLat: Double,
                        desLng: Double): Maybe<ScanReckonOrderDetailBean.DataBean>

    fun shakeOrder(orderId: String,
                   driverId: String,
                   lat: Double,
                   lng: Double): Maybe<ShakeOrderPublishBean.DataBean>

    /**
     * labelIds is a single String, so several ids must be joined by the caller; content defaults
     * to an empty string and score to 0.
     */
    fun sendOrderComment(orderId: String,
                         content: String = "",
                         labelIds: String,
                         score: Int = 0): Maybe<BaseHttpResultBean>

    fun getOrderCommentDetail(orderId: String): Maybe<OrderCommentDetailBean>

}
