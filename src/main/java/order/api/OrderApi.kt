/*
 * Declares the Retrofit endpoints for the order flow: fare estimation, scan confirmation,
 * publishing normal and shake orders, cancelling, fetching payment info, commenting, and reading
 * order details, comments and route points. Each method builds one HTTP request from its
 * annotations. POST methods send form-encoded fields, and GET methods fill path segments and query
 * values. Each returns an RxJava Maybe that emits the parsed response bean once subscribed. The
 * interface keeps no state of its own, and callers pass the ids, uid and coordinates that tie each
 * request to an order.
 */
package order.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean
import cn.seldenor.modulecommorder.model.bean.OrderRouterLatBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceHttpBean
import cn.seldenor.privitro.model.bean.OrderCommentHttpBean
import cn.seldenor.privitro.model.bean.OrderCompleteTrackHttpBean
import cn.seldenor.privitro.model.bean.OrderDetailHttpBean
import cn.seldenor.privitro.model.bean.PublishOrderHttpBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Maybe

/**
 * Kotlin defaults here, such as isDriver = 0 or isSelf = 1, apply only when a Kotlin caller omits
 * that argument. Retrofit always sends whatever value the call ends up passing.
 */
interface OrderApi {
    /**
     *
     * @param uid String
     * @param orderId String
     * @param isDriver Int
     * @param cancelLat Double
     * @param cancelLon Double
     * @param reason String
     * @param isSelf Int 由自己发起取消？ 0-否 1-是
     * @return Observable<OrderCancelHttpBean>
     */
    @FormUrlEncoded
    @POST("special/cancel")
    fun cancelOrder(
        @Field("uid") uid: String,
        @Field("orderId") orderId: String,
        @Field("isDriver") isDriver: Int = 0,
        @Field("cancelLat") cancelLat: Double,
        @Field("cancelLon") cancelLon: Double,
        @Field("reason") reason: String,
        @Field("isSelf") isSelf: Int = 1
    ): Maybe<OrderCancelHttpBean>
    /**
     * Posts the same six fields to the same path as getOrderWXPayInfo. The two differ only in the
     * bean the reply is parsed into, so the caller must choose the method whose bean matches the
     * payCode it sends.
     */
    @FormUrlEncoded
    @POST("trade/special")
    fun getOrderPayInfo(
        @Field("lat") lat:Double,
        @Field("lon")lon:Double,
        @Field("couponId") couponId:String,
        @Field("orderId")orderId:String,
        @Field("payCode")payCode:Int,
        @Field("uid") uid:String
    ):Maybe<PayInfoHttpBean>
    /**
     * payCode defaults to 1 here but has no default in getOrderPayInfo, so only this variant can
     * be called without it.
     */
    @FormUrlEncoded
    @POST("trade/special")
    @JvmSuppressWildcards
    fun getOrderWXPayInfo(
        @Field("lat") lat:Double,
        @Field("lon")lon:Double,
        @Field("couponId") couponId:String,
        @Field("orderId")orderId:String,
        @Field("payCode")payCode:Int=1,
        @Field("uid") uid:String
    ):Maybe<WXPayInfoHttpBean>
    /**
     * label defaults to an empty string and rank to 0, so a comment sent without them still posts
     * both fields with those empty and zero values.
     */
    @FormUrlEncoded
    @POST("order/comments/order")
    fun sendOrderComment(
        @Field("content") content: String,
        @Field("isDriver") isDriver: Int = 0,
        @Field("label") label: String = "",
        @Field("orderId") orderId: String,
        @Field("rank") rank: Int = 0,
        @Field("uid") uid: String
    ): Maybe<BaseHttpResultBean>
    /**
     * The defaults request page 1 with a page size of 5000, both sent as query parameters after
     * uid and orderId fill the path.
     */
    @Deprecated(message = "暂时已废弃")
    @GET("order/record/recordOrders/{uid}/{orderId}")
    fun getOrderCompleteTrackPoint(
        @Path("uid") uid: String,
        @Path("orderId") orderId: String,
        @Query("current") current: Int = 1,
        @Query("size") size: Int = 5000
    ): Maybe<OrderCompleteTrackHttpBean>
    /**
     * 扫一扫预估价确认界面
     */
    @FormUrlEncoded
    @POST("special/scanConfirmOrderInfo")
    fun scanConfirmOrderInfo(
        @Field("driverUid") driverUid: String,
        @Field("adCode") adCode: String,
        @Field("originLat") originLat: Double,
        @Field("originLon") originLon: Double,
        @Field("destinationLat") destinationLat: Double,
        @Field("destinationLon") destinationLon: Double
    ): Maybe<ScanReckonOrderDetailBean>

    /**
     * orderId fills the path segment and isDriver is appended as a query, e.g.
     * order/order-info/42?isDriver=0 when the default is used.
     */
    @GET("order/order-info/{orderId}")
    fun getOrderInfo(
        @Path("orderId") orderId: String,
        @Query("isDriver") isDriver: Int = 0
    ): Maybe<OrderDetailHttpBean>

    /**
     * Follows the same path and query pattern as getOrderInfo but parses the reply as the comment
     * bean.
     */
    @GET("order/comments/{orderId}")
    fun getOrderCommentDetailByOrderId(
        @Path("orderId") orderId: String,
        @Query("isDriver") isDriver: Int = 0
    ): Maybe<OrderCommentHttpBean>

    @FormUrlEncoded
    @POST("special/publishShakeOrder")
    fun publishShakeOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Maybe<ShakeOrderPublishBean>

    //下单请求
    @FormUrlEncoded
    @POST("special/publish")
    fun publishOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Maybe<PublishOrderHttpBean>

    
    /**
     * No parameter has a default, so every call must supply all seven values. startTime travels as
     * a Long and isAppointment as an Int.
     */
    @FormUrlEncoded
    @POST("special/reckon")
    fun reckonPrice(
        @Field("adCode") adCode: String,
        @Field("originLat") originLat: Double,
        @Field("originLon") originLon: Double,
        @Field("destinationLat") destinationLat: Double,
        @Field("destinationLon") destinationLon: Double,
        @Field("startTime") startTime: Long,
        @Field("isAppointment") isAppointment: Int
    ): Maybe<ReckonPriceHttpBean>

    /**
     * Sends only the order id and parses the reply as the generic result bean, just as
     * confirmReplaceDestination does.
     */
    @FormUrlEncoded
    @POST("special/refuseReplaceDestination")
    fun refuseReplaceDestination(@Field("orderId") orderId: String): Maybe<BaseHttpResultBean>

    @FormUrlEncoded
    @POST("special/confirmReplaceDestination")
    fun confirmReplaceDestination(@Field("orderId") orderId: String): Maybe<BaseHttpResultBean>

    /**
     * Reads location records under a manage/ path rather than the deprecated order/record path,
     * and sends no paging parameters.
     */
    @GET("manage/locationRecord/recordOrders/{userId}/{orderId}")
    fun getOrderRouteLocation(
        @Path("userId") userId: String,
        @Path("orderId") orderId: String
    ): Maybe<OrderRouterLatBean>
}
