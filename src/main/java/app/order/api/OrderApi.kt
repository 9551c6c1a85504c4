/*
 * Declares the order, invoice, refund, payment and car-rental endpoints as a Retrofit service.
 * Retrofit builds the implementation, and each method returns an RxJava Observable that yields the
 * decoded response bean. GET methods carry their arguments in the query string or the URL path,
 * while the @FormUrlEncoded POST methods send their @Field arguments as a form body. The interface
 * holds no state and needs no call order. Kotlin default values, such as isDriver = 0 or
 * serviceType = 2, are filled in at the Kotlin call site, so Retrofit always receives concrete
 * values.
 */
package app.order.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderListBean
import cn.seldenor.modulecommorder.model.bean.InvoiceOrderListHttpBean
import cn.seldenor.modulecommorder.model.bean.OrderListHttpBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailHttpBean
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import cn.seldenor.modulecommorder.model.bean.RentalMyCarListBean
import cn.seldenor.modulecommorder.model.bean.RentalOwnerOrdersListBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXLiquidatedPayInfoHttpBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OrderApi {

    /**
     * Pages with pageCode and pageSize, whereas the intercity and rental lists below use current
     * and size. serviceType is passed through exactly as given.
     */
    @GET("order/passengerOrderList")
    fun getPassengerOrderList(@Query("pageCode") pageCode: Int,
                              @Query("pageSize") pageSize: Int,
                              @Query("serviceType") serviceType: Int): Observable<OrderListHttpBean>

    /**
     * 获取订单金额信息
     */
    @GET("order/order/costDetails")
    fun getOrderCostDetails(@Query("orderId") orderId: String,
                            @Query("uid") uid: String): Observable<OrderRefundDetailBean>

    /**
     * 申请订单退款
     */
    @FormUrlEncoded
    @POST("order/order/applyRefund")
    fun applyOrderRefund(@Field("orderId") orderId: String,
                         @Field("reason") reason: String,
                         @Field("uid") uid: String): Observable<BaseHttpResultBean>

    /**
     * 订单反馈
     */
    @FormUrlEncoded
    @POST("user/orderReport")
    fun orderReport(@Field("isDriver") isDriver: Int = 0,
                    @Field("orderId") orderId: String,
                    @Field("reportLabel") reportLabel: String): Observable<BaseHttpResultBean>

    /**
     * 发票订单列表
     */
    @GET("order/invoiceOrderList/{uid}")
    fun invoiceOrderList(@Path("uid") uid: String,
                         @Query("current") current: Int,
                         @Query("size") size: Int,
                         @Query("serviceType") serviceType: Int = 2): Observable<InvoiceOrderListHttpBean>

    /**
     * Sends only paging values. Unlike invoiceOrderList, it carries no uid path segment and no
     * serviceType.
     */
    @GET("intercity/invoiceOrderList")
    fun getIntercityInvoiceOrderList(@Query("current") current: Int,
                                     @Query("size") size: Int): Observable<InvoiceOrderListHttpBean>
    /**
     * Uses the same paging shape as the intercity invoice list, against the rentcar path.
     */
    @GET("rentcar/orderInvoiceList")
    fun getRentalInvoiceOrderList(@Query("current") current: Int,
                                 @Query("size") size: Int): Observable<InvoiceOrderListHttpBean>

    /**
     * orderId goes into the path and couponId into the query. couponId is non-null, so a caller
     * without a coupon must still supply a string.
     */
    @GET("order/order-price/{orderId}")
    fun getOrderTotalPrice(@Path("orderId") orderId: String,
                           @Query("couponId") couponId: String,
                           @Query("isDriver") isDriver: Int = 0): Observable<OrderPriceDetailHttpBean>


    /**
     * 为上车乘客申请备案
     */
    @FormUrlEncoded
    @POST("user/bailout")
    fun applyBailout(@Field("lat") lat: Double,
                     @Field("lon") lon: Double,
                     @Field("orderId") orderId: String,
                     @Field("serviceType") serviceType: Int): Observable<BaseHttpResultBean>

    /**
     * 获取支付违章罚款的微信支付所需数据
     */
    @FormUrlEncoded
    @POST("trade/violation")
    fun getViolationWxPayInfo(@Field("lat") lat: Double,
                              @Field("lon") lon: Double,
                              @Field("orderId") orderId: String,
                              @Field("payCode") payCode: Int = 1,
                              @Field("uid") uid: String): Observable<WXLiquidatedPayInfoHttpBean>

    /**
     * 获取支付违章罚款的支付宝或钱包支付所需数据
     */
    @FormUrlEncoded
    @POST("trade/violation")
    fun getViolationPayInfo(@Field("lat") lat: Double,
                            @Field("lon") lon: Double,
                            @Field("orderId") orderId: String,
                            @Field("payCode") payCode: Int,
                            @Field("uid") uid: String): Observable<PayInfoHttpBean>

    /**
     *  城际订单列表
     */
    @GET("intercity/orderList")
    fun getIntercityOrderList(@Query("current") current: Int,
                              @Query("size") pageSize: Int): Observable<OrderListHttpBean>

    /**
     *  租车乘客 订单列表
     */
    @GET("rentcar/passengerOrderList")
    fun getRentalPassengerOrderList(@Query("current") current: Int,
                                    @Query("size") pageSize: Int,
                                    @Query("userId") uid: String): Observable<CarRentalOrderListBean>

    /**
     *  租车车主 我的车辆列表
     */
    @GET("privotec/carOwner/myCarList")
    fun getRentalMyCarList(@QueryMap options: Map<String, Int>): Observable<RentalMyCarListBean>

    /**
     *  租车车主 订单列表
     */
    @POST("privotec/center/orderList")
    fun getRentalOwnerOrderList(@QueryMap options: Map<String, Int>): Observable<RentalOwnerOrdersListBean>

}
