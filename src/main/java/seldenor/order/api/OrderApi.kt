/*
 * Declares the order HTTP endpoints as a Retrofit interface covering price estimation, scan-based
 * confirmation, cancelling, paying, commenting, track points, order and comment details, and
 * publishing. Each method returns an RxJava Maybe of the parsed response bean, and the request is
 * made when that Maybe is subscribed. POST methods marked @FormUrlEncoded send their @Field values
 * as a form body, while GET methods put ids into the {uid} and {orderId} path segments and options
 * into the query string. payTaxiOrder and getOrderWXPayInfo both post the same fields to
 * trade/taxiPay; the second defaults payCode to 1 and parses the reply as WXPayInfoHttpBean
 * instead of PayInfoHttpBean.
 */
package seldenor.order.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceHttpBean
import cn.seldenor.zalreto.model.bean.OrderCommentHttpBean
import cn.seldenor.zalreto.model.bean.OrderCompleteTrackHttpBean
import cn.seldenor.zalreto.model.bean.OrderDetailHttpBean
import cn.seldenor.zalreto.model.bean.PublishOrderHttpBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean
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

interface OrderApi {

    /**
     * 订单预估价
     */
    @FormUrlEncoded
    @POST("special/reckon")
    fun getReckonPrice(@Field("adCode") adCode: String,//当前城市编码
                       @Field("originLat") originLat: Double,
                       @Field("originLon") originLon: Double,
                       @Field("destinationLat") destinationLat: Double,
                       @Field("destinationLon") destinationLon: Double
    ): Maybe<ReckonPriceHttpBean>

    /**
     * 取消订单
     * @param isDriver 是否是司机 (1是0不是)
     */
    @FormUrlEncoded
    @POST("special/cancel")
    fun cancelOrder(@Field("uid") uid: String,
                    @Field("orderId") orderId: String,
                    @Field("isDriver") isDriver: Int = 0,
                    @Field("cancelLat") cancelLat: Double,
                    @Field("cancelLon") cancelLon: Double,
                    @Field("reason") reason: String,
                    @Field("isSelf") isSelf: Int = 1): Maybe<OrderCancelHttpBean>


    /**
     * 支付订单
     */
    @FormUrlEncoded
    @POST("trade/taxiPay")
    fun payTaxiOrder(@Field("lat") lat: Double,
                     @Field("lon") lon: Double,
                     @Field("couponId") couponId: String,
                     @Field("orderId") orderId: String,
                     @Field("payCode") payCode: Int,
                     @Field("uid") uid: String
    ): Maybe<PayInfoHttpBean>


    /**
     * 评论订单
     */
    @FormUrlEncoded
    @POST("order/comments/order")
    fun sendOrderComment(@Field("content") content: String,//内容
                         @Field("isDriver") isDriver: Int = 0,//是否司机
                         @Field("label") label: String = "",//多个","号分隔
                         @Field("orderId") orderId: String,//订单Id
                         @Field("rank") rank: Int = 0,//评分
                         @Field("uid") uid: String                 //用户Id
    ): Maybe<BaseHttpResultBean>




    /**
     * 获取当前订单的running
     */
    @Deprecated("暂时已废弃")
    @GET("order/record/recordOrders/{uid}/{orderId}")
    fun getOrderCompleteTrackPoint(@Path("uid") uid: String,
                                   @Path("orderId") orderId: String,
                                   @Query("current") current:Int =1,
                                   @Query("size") size: Int =5000,):Maybe<OrderCompleteTrackHttpBean>


    /**
     * 扫码预估价
     */
    @FormUrlEncoded
    @POST("special/scanConfirmOrderInfo")
    fun scanConfirmOrderInfo(@Field("driverUid") driverUid: String,
                               @Field("adCode") adCode: String,
                               @Field("originLat") originLat: Double,
                               @Field("originLon") originLon: Double,
                               @Field("destinationLat") destinationLat: Double,
                               @Field("destinationLon") destinationLon: Double
    ): Maybe<ScanReckonOrderDetailBean>


    /**
     * 获取订单详情
     */
    @GET("order/order-info/{orderId}")
    fun getOrderInfo(
            @Path("orderId") orderId: String,
            @Query("isDriver") isDriver: Int = 0): Maybe<OrderDetailHttpBean>


    /**
     * 获取订单详情中的车评和内容
     */
    @GET("order/comments/{orderId}")
    fun getOrderCommentDetailByOrderId(
            @Path("orderId") orderId: String, @Query("isDriver") isDriver: Int = 0
    ): Maybe<OrderCommentHttpBean>


    /**
     * 发布订单
     */
    @FormUrlEncoded
    @POST("special/publishShakeOrder")
    fun publishShakeOrder(@FieldMap params: @JvmSuppressWildcards Map<String, Any?>):
            Maybe<ShakeOrderPublishBean>


    /**
     * 发布订单
     */
    @FormUrlEncoded
    @POST("special/taxi-publish")
    fun publishTaxiOrder(@FieldMap params: @JvmSuppressWildcards Map<String, Any?>):
            Maybe<PublishOrderHttpBean>


    /**
     * 订单 微信支付 获取封装好的支付信息
     */
    @FormUrlEncoded
    @POST("trade/taxiPay")
    fun getOrderWXPayInfo(@Field("lat") lat: Double,
                            @Field("lon") lon: Double,
                            @Field("couponId") couponId: String,
                            @Field("orderId") orderId: String,
                            @Field("payCode") payCode: Int = 1,
                            @Field("uid") uid: String
    ): Maybe<WXPayInfoHttpBean>




}
