/*
 * Declares the HTTP calls for an order's life cycle as a Retrofit interface: reading an order,
 * cancelling it, accepting or refusing a destination change, publishing normal and shake orders,
 * estimating and scan-confirming a price, paying, reading and sending comments, and loading driven
 * track points or a route. Retrofit builds the implementation from the annotations. Each method
 * only describes a request, and the request runs when its Maybe is subscribed. Query and FieldMap
 * parameters send their values as given, @Path values are URL-encoded into the path, and each POST
 * here sends its fields as a form-encoded body.
 */
package app.substitute.order.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.OrderCancelHttpBean
import cn.seldenor.modulecommorder.model.bean.OrderRouterLatBean
import cn.seldenor.modulecommorder.model.bean.SubstituteReckonPriceHttpBean
import cn.seldenor.substitutecar.model.bean.OrderCommentHttpBean
import cn.seldenor.substitutecar.model.bean.OrderCompleteTrackHttpBean
import cn.seldenor.substitutecar.model.bean.OrderDetailHttpBean
import cn.seldenor.substitutecar.model.bean.PublishOrderHttpBean
import cn.seldenor.substitutecar.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.substitutecar.model.bean.ShakeOrderPublishBean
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

    @GET("order/order-info/{orderId}")
    fun getOrderInfo(
        @retrofit2.http.Path("orderId") orderId: String,
        @Query("isDriver") isDriver: Int = 0
    ): Maybe<OrderDetailHttpBean>

    /**
     * 取消订单
     * @param orderId  订单id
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
     * 确认更换目的地
     * @param orderId      订单id
     */
    @FormUrlEncoded
    @POST("special/confirmReplaceDestination")
    fun confirmReplaceDestination(
        @Field("orderId") orderId: String
    ): Maybe<BaseHttpResultBean>

    /**
     * 拒绝更换目的地
     * @param orderId    订单ID
     */
    @FormUrlEncoded
    @POST("special/refuseReplaceDestination")
    fun refuseReplaceDestination(
        @Field("orderId") orderId: String
    ): Maybe<BaseHttpResultBean>

    /**
     * 发布代驾订单
     * @param params 订单参数
     */
    @FormUrlEncoded
    @POST("special/publish")
    fun publishOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Maybe<PublishOrderHttpBean>

    /**
     * 发布: 摇一摇定制代驾订单
     * @param params 订单参数
     */
    @FormUrlEncoded
    @POST("special/publishShakeOrder")
    fun publishShakeOrder(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Maybe<ShakeOrderPublishBean>

    /**
     * 代驾费用预估
     * @param adCode	城市编码
     * @param originLat	起点纬度
     * @param originLon	起点经度
     * @param destinationLat	终点纬度
     * @param destinationLon	终点经度
     * @param startTime	开始时间
     * @param isAppointment	是否预约
     */
    @FormUrlEncoded
    @POST("special/estimate")
    fun getSubstituteReckonPrice(
        @Field("adCode") adCode: String,
        @Field("originLat") originLat: Double,
        @Field("originLon") originLon: Double,
        @Field("destinationLat") destinationLat: Double,
        @Field("destinationLon") destinationLon: Double,
        @Field("startTime") startTime: Long,
        @Field("isAppointment") isAppointment: Int
    ): Maybe<SubstituteReckonPriceHttpBean>

    /**
     * 获取代驾价格
     */
    @GET("special/scanConfirmOrderInfoDriving")
    fun getScanReckonOrderDetail(
        @Query("driverUid") driverUid: String,
        @Query("adCode") adCode: String,
        @Query("originLat") originLat: Double,
        @Query("originLon") originLon: Double,
        @Query("destinationLat") destinationLat: Double,
        @Query("destinationLon") destinationLon: Double
    ): Maybe<ScanReckonOrderDetailBean>

    /**
     * 订单支付
     *  @param  orderId    订单id
     *  @param  payCode    支付渠道
     *  @param  uid        客户ID
     */
    @FormUrlEncoded
    @POST("trade/designatedDrivingPay")
    fun getOrderPayInfo(
        @Field("lat") lat: Double,
        @Field("lon") lon: Double,
        @Field("couponId") couponId: String,
        @Field("orderId") orderId: String,
        @Field("payCode") payCode: Int,
        @Field("uid") uid: String
    ): Maybe<PayInfoHttpBean>

    /**
     * 订单微信支付
     *  @param  orderId    订单id
     *  @param  payCode    支付渠道：1-微信
     *  @param  uid        客户ID
     */
    @FormUrlEncoded
    @POST("trade/designatedDrivingPay")
    fun getOrderWXPayInfo(
        @Field("lat") lat: Double,
        @Field("lon") lon: Double,
        @Field("couponId") couponId: String,
        @Field("orderId") orderId: String,
        @Field("payCode") payCode: Int = 1,
        @Field("uid") uid: String
    ): Maybe<WXPayInfoHttpBean>


    /**
     * 获取订单评论详情
     * @param orderId  订单ID
     * @param isDriver  0表示乘客，1表示司机
     * @return  评论实体类
     */
    @GET("order/comments/{orderId}")
    fun getOrderCommentDetailByOrderId(
        @Path("orderId") orderId: String, @Query("isDriver") isDriver: Int = 0
    ): Maybe<OrderCommentHttpBean>

    /**
     * 发布订单评论
     * @param content	评论
     * @param isDriver	是否为司机，0：否；1：是
     * @param label	    标签
     * @param orderId	订单ID
     * @param rank	    分数
     * @param uid	    司机或者客户id
     */
    @FormUrlEncoded
    @POST("order/comments/order")
    fun sendOrderComment(
        @Field("content") content: String,
        @Field("isDriver") isDriver: Int = 0,
        @Field("label") label: String = "",
        @Field("orderId") orderId: String,
        @Field("rank") rank: Int = 0,
        @Field("uid") uid: String //传入乘客或司机信息即可
    ): Maybe<BaseHttpResultBean>

    /**
     * 获取订单详情的行驶轨迹
     * @param userId	    用户ID
     * @param orderId	    订单ID
     */
    @Deprecated("\u6682\u65f6\u5df2\u5e9f\u5f03")
    @GET("order/record/recordOrders/{uid}/{orderId}")
    fun getOrderCompleteTrackPoint(
        @retrofit2.http.Path("uid") userId: String, @retrofit2.http.Path("orderId") orderId: String,
        @Query("current") current: Int = 1,  // 起始页
        @Query("size") size: Int = 5000 // 每页条数
    ): Maybe<OrderCompleteTrackHttpBean>

    /**
     *  根据订单信息获取连线后的行驶路径
     *  @param   orderId   路线规划的订单信息
     */
    @GET("manage/locationRecord/recordOrders/{userId}/{orderId}")
    fun getOrderRouterLat(
        @Path("userId") userId: String,
        @Path("orderId") orderId: String
    ): Maybe<OrderRouterLatBean>

}
