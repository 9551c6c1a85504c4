/*
 * Declares the intercity HTTP endpoints for Retrofit, each returning an RxJava Maybe of the full
 * response bean, so the Retrofit instance needs an RxJava 2 call adapter and a converter for those
 * beans. Simple values go through @Query, ids through @Path and grouped filters through @QueryMap.
 * Order and contact submissions go through a RequestBody the caller builds. Several POST endpoints
 * carry all their data in the URL query and send no body. Kotlin default arguments such as payCode
 * or state are filled in at the call site, so omitting them still sends the default value.
 */
package intercity.service

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ChartedBusSeatsBean
import cn.seldenor.moduleintercity.model.bean.ClassesCouponPriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesFencePriceBean
import cn.seldenor.moduleintercity.model.bean.ClassesFencePriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesPassengerPriceHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesServiceHttpBean
import cn.seldenor.moduleintercity.model.bean.ContainLocationBean
import cn.seldenor.moduleintercity.model.bean.DriverHttpBean
import cn.seldenor.moduleintercity.model.bean.EmergencyListHttpBean
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import cn.seldenor.moduleintercity.model.bean.HasRouterOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpBean
import cn.seldenor.moduleintercity.model.bean.HotRouterHttpListBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.OrderListHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean
import cn.seldenor.moduleintercity.model.bean.PassengerListHttpBean
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Maybe
import okhttp3.RequestBody

/**
 * The three pay methods hit the same trade/payIntercity URL and differ only in their default
 * payCode (1, 2 or 4) and in the response type. intercity/hotRoute is likewise declared twice,
 * once without parameters and once with a query map, and each is parsed into a different bean. An
 * empty String such as refundReason's default is still sent, as refundReason= with no value.
 * getAssignDriverInfo's path starts with a slash, so Retrofit resolves it against the host root
 * and drops any path segment in the base URL.
 */
interface IntercityService {

    /**
     * 获取城市列表
     */
    @GET("intercity/chooseOrigin")
    fun getChooseOrigin(): Maybe<OpenCityHttpBean>

    /**
     * 获取热推线路列表
     */
    @GET("intercity/hotRoute")
    fun getHotRouterList(): Maybe<HotRouterHttpBean>

    /**
     * 获取联系人列表
     */
    @GET("intercity/contactList")
    fun getContactList(): Maybe<PassengerListHttpBean>

    /**
     * 获取开通城市列表
     */
    @GET("intercity/choosePlace")
    fun choosePlace(
        @Query("origin") city: String,
        @Query("originAdCode") cityCode: String,
        @Query("lat") startLat: Double,
        @Query("lon") startLon: Double): Maybe<OpenCityHttpBean>

    /**
     * 获取紧急联系人列表
     */
    @GET("user/emergency/page")
    fun getEmergencyPage(): Maybe<EmergencyListHttpBean>

    /**
     * 获取班次的车座位列表
     */
    @GET("intercity/getCarSeating")
    fun getCarSeating(@Query("shiftId") shiftId: String): Maybe<ChartedBusSeatsBean>

    /**
     * 获取订单详情
     */
    @GET("intercity/orderDetailNoDriver/{orderId}")
    fun getOrderDetailNoDriver(@Path("orderId") orderCode: String): Maybe<OrderDetailHttpBean>

    /**
     * 获取订单价格详情
     */
    @GET("intercity/priceDetail/{orderId}")
    fun getPriceDetail(@Path("orderId") orderCode: String): Maybe<OrderPriceDetailHttpBean>

    /**
     * 获取订单列表
     */
    @GET("intercity/orderList")
    fun getOrderList(@Query("pageCode") page: Int, @Query("pageSize") pageSize: Int): Maybe<OrderListHttpBean>

    /**
     * 微信支付信息
     *
     * @param orderCode 订单code
     * @param payCode   支付类型
     */
    @POST("trade/payIntercity")
    fun getOrderWXPayInfo(@Query("orderId") orderCode: String,
                          @Query("payCode") payCode: Int = 1): Maybe<WXPayInfoHttpBean>

    /**
     * 支付宝支付信息
     *
     * @param orderCode 订单code
     * @param payCode   支付类型
     */
    @POST("trade/payIntercity")
    fun getOrderAliPayInfo(@Query("orderId") orderCode: String,
                           @Query("payCode") payCode: Int = 2): Maybe<PayInfoHttpBean>

    /**
     * 百联支付信息
     *
     * @param orderCode 订单code
     * @param payCode   支付类型
     */
    @POST("trade/payIntercity")
    fun getOrderBlPayInfo(@Query("orderId") orderCode: String,
                           @Query("payCode") payCode: Int = 4): Maybe<PayInfoHttpBean>

    /**
     * 选择乘车联系人，获取乘客价格
     *
     * @param contactId 联系人ID
     * @param shiftId   班次ID
     */
    @POST("intercity/chooseContact")
    fun chooseContacts(@Query("contactIds") contactId: String,
                       @Query("shiftId") shiftId: String):Maybe<ClassesPassengerPriceHttpBean>

    /**
     * 修改订单的操作状态
     *
     * @param orderCode     订单ID
     * @param platformCode  请求平台，默认 android
     * @param state         状态，默认 9
     */
    @PUT("intercity/orderOperation")
    fun driverOperation(@Query("ids") orderCode: String,
                        @Query("platform") platformCode: String = "android",
                        @Query("state") state: Int = 9): Maybe<BaseHttpResultBean>

    /**
     * 乘客发单提交
     */
    @POST("intercity/sureOrder")
    fun sureOrder(@Body body: RequestBody): Maybe<PublishOrderHttpBean>

    /**
     * 保存联系人
     */
    @POST("intercity/saveContact")
    fun saveContact(@Body body: RequestBody): Maybe<BaseHttpResultBean>

    /**
     * 编辑联系人
     */
    @PUT("intercity/updateContact")
    fun updateContact(@Body body: RequestBody): Maybe<BaseHttpResultBean>

    /**
     * 删除联系人
     */
    @DELETE("intercity/deleteContact/{contactId}")
    fun deleteContact(@Path("contactId") contactId: Int): Maybe<BaseHttpResultBean>

    /**
     * 获取出发地和目的地的围栏
     */
    @POST("intercity/chooseOriginAndPlaceFence")
    fun chooseOriginAndPlaceFence(@QueryMap map: Map<String, String>): Maybe<FenceAreaHttpBean>

    /**
     * 获取班次详情
     */
    @GET("intercity/cKShiftDetail/{shiftId}")
    fun getCKShiftDetail(@Path("shiftId") shiftId: String): Maybe<ClassesDetailHttpBean>

    /**
     * 获取时间范围内的班次
     */
    @GET("intercity/chooseObtainShift")
    fun chooseObtainShift(@Query("date") date: Long,
                          @Query("originAdCode") originAdCode: String,
                          @Query("routeOrigin") routeOrigin: String,
                          @Query("destinationAdCode") destinationAdCode: String,
                          @Query("routeDestination") routeDestination: String): Maybe<ClassesHttpBean>

    /**
     * 获取时间范围内的班次
     */
    @GET("intercity/filtrateObtainShift")
    fun filtrateObtainShift(@QueryMap map: Map<String, String>): Maybe<ClassesListHttpBean>

    /**
     * 获取服务模版
     */
    @GET("intercity/serviceDetail/{shiftId}")
    fun getServiceDetailText(@Path("shiftId") shiftId: String,
                             @Query("type") isPool: Int = 0): Maybe<ClassesServiceHttpBean>

    /**
     * 获取费用
     */
    @POST("intercity/chooseFence")
    fun chooseFence(@QueryMap map: Map<String, String>): Maybe<ClassesFencePriceHttpBean>

    /**
     * 获取围栏服务价格
     */
    @POST("intercity/fence/getFenceServicePrice")
    fun getFenceServicePrice(@QueryMap map: Map<String, String>): Maybe<ClassesFencePriceBean>

    /**
     * 获取热门线路列表
     */
    @GET("intercity/hotRoute")
    fun getHotRoute(@QueryMap map: Map<String, String>): Maybe<HotRouterHttpListBean>

    /**
     * 获取围栏列表
     */
    @GET("intercity/fenceList")
    fun getFenceList(@QueryMap map: Map<String, String>): Maybe<FenceAreaHttpBean>

    /**
     * 获取退款详情
     */
    @POST("intercity/refundOrderDetail/{orderId}")
    fun getRefundOrderDetail(@Path("orderId") orderCode: String): Maybe<RefundDetailHttpBean>

    /**
     * 获取优惠券的价格
     */
    @POST("intercity/chooseCoupon")
    fun chooseCoupon(@Query("couponId") couponId: String,
                     @Query("fencePrice") fencePrice: Double,
                     @Query("downPrice") downPrice: Double,
                     @Query("nightFee") nightFee: Double,
                     @Query("peoplePrice") peoplePrice: Double): Maybe<ClassesCouponPriceHttpBean>

    /**
     * 查询位置是否在范围内
     */
    @GET("intercity/contains-location")
    fun getContainsLocation(@QueryMap map: Map<String, String>): Maybe<ContainLocationBean>

    /**
     * 申请退款
     */
    @POST("intercity/refundOrder")
    fun refundOrder(@Query("orderId") orderCode: String, @Query("refundReason") refundReason: String = ""): Maybe<BaseHttpResultBean>

    /**
     * 提交评价
     */
    @POST("intercity/evaluation")
    fun submitEvaluation(@Query("orderId") orderId: String, @Query("isDriver") isDriver: Int = 0, @Query("comment") comment: String = "", @Query("score") score: Int = 5): Maybe<BaseHttpResultBean>

    /**
     * 获取原始的出发城市
     */
    @GET("intercity/origin-addr/route")
    fun getOriginAddrRoute(@QueryMap map: Map<String, String>): Maybe<OriginCityHttpBean>

    /**
     * 是否存在进行中的订单
     */
    @GET("intercity/onGoingOrder")
    fun getOnGoingOrder(): Maybe<HasRouterOrderHttpBean>

    /**
     * 获取司机详情
     */
    @GET("/user/getAssignDriverInfo")
    fun getAssignDriverInfo(@Query("driverId") driverId: String): Maybe<DriverHttpBean>
}
