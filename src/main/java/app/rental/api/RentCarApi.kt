package app.rental.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.car.rental.model.bean.CarRentalOrderDetailedBean
import cn.seldenor.car.rental.model.bean.CarRentalPriceFeeHttpBean
import cn.seldenor.car.rental.model.bean.PriceDetailedHttpBean
import cn.seldenor.car.rental.model.bean.PublishOrderHttpBean
import cn.seldenor.car.rental.model.bean.RentCarSearchShopListBean
import cn.seldenor.car.rental.model.bean.VehicleBrandListBean
import cn.seldenor.car.rental.model.bean.VehicleInfoBean
import cn.seldenor.car.rental.model.bean.VehicleModelListBean
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Maybe

/**
 * 汽车租赁 API 接口类
 */
interface RentCarApi {
    /**获取品牌*/
    @GET("rentcar/modelZCList")
    fun getVehicleBrands(@Query("cityName")cityName: String)
            : Maybe<VehicleBrandListBean>

    /**获取车型*/
    @GET("rentcar/carModeZClList")
    fun getVehicleModels(@Query("name")name: String)
            : Maybe<VehicleModelListBean>

    /** 获取订单预估费用信息 */
    @GET("rentcar/firstFeeDetail")
    fun getFirstFeeDetail(@Query("carId") carId: String)
            : Maybe<CarRentalPriceFeeHttpBean>


    // ******************************************************************************
    // ***************************************下单**********************************
    // ******************************************************************************

    /** 根据订单ID，获取订单详情 */
    @GET("rentcar/OrderInfo")
    fun getOrderInfo(@Query("orderId") orderId: String)
            : Maybe<CarRentalOrderDetailedBean>

    /** 根据车ID，获取下单信息 */
    @GET("rentcar/orderFirstDetail")
    fun getOrderFirstDetail(@Query("carId") carId: String,
                            @Query("startTime") startTime: Long,
                            @Query("endTime") endTime: Long,
                            @Query("depositModel") depositMode: Int)
            : Maybe<PriceDetailedHttpBean>

    /** 确认下单 */
    @POST("rentcar/sureOrder")
    fun sureOrder(@QueryMap params: @JvmSuppressWildcards Map<String, Any>)
            : Maybe<PublishOrderHttpBean>

    /** 取消订单 */
    @POST("rentcar/cancel")
    fun cancelOrder(@Query("orderId")orderId: String)
            : Maybe<BaseHttpResultBean>

    /** 首次预付款 */
    @FormUrlEncoded
    @POST("rentcar/userFirstPay")
    fun firstPay(@Field("lat") lat: String,
                 @Field("lon") lon: String,
                 @Field("orderId")orderId: String,
                 @Field("payCode") payCode: Int,
                 @Field("uid") uid: String)
            : Maybe<PayInfoHttpBean>

    /** 首次预付款（微信支付信息） */
    @FormUrlEncoded
    @POST("rentcar/userFirstPay")
    fun firstPayWx(@Field("lat") lat: String,
                   @Field("lon") lon: String,
                   @Field("orderId")orderId: String,
                   @Field("payCode") payCode: Int,
                   @Field("uid") uid: String)
            : Maybe<WXPayInfoHttpBean>

    /** 提交租车定金 */
    @FormUrlEncoded
    @PUT("rentcar/submitDeposit")
    fun submitDeposit(@Field("isCarDeposit") depositModel: Int,
                      @Field("orderId")orderId: String)
            : Maybe<BaseHttpResultBean>


    // ******************************************************************************
    // ***************************************附近**********************************
    // ******************************************************************************

    /** 获取租车店铺的接口 */
    @GET("rentcar/selectOwners")
    fun getShops(@Query("cityName") cityName: String,
                 @Query("lat") lat: String,
                 @Query("lon") lon: String,
                 @Query("depositFreeService") depositFreeService: Int,
                 @Query("homeToHomeService") homeToHomeService: Int)
            : Maybe<RentCarSearchShopListBean>

    /** 用户取车 */
    @FormUrlEncoded
    @POST("rentcar/userTakeTheCar")
    fun userTakeTheCar(@Field("orderId") orderId: String)
            : Maybe<BaseHttpResultBean>

    /** 再来一部 */
    @FormUrlEncoded
    @POST("rentcar/alsoCar")
    fun alsoCar(@Field("orderId") orderId: String)
            : Maybe<BaseHttpResultBean>

    // ******************************************************************************
    // ***************************************查找车**********************************
    // ******************************************************************************
    /** 查找车 */
    @GET("rentcar/selectCars")
    fun selectCars(@Query("ownerId") shopId: String,
                   @Query("gradeId") gradeId: String,
                   @Query("leftPrice") leftPrice: String,
                   @Query("rightPrice") rightPrice: String,
                   @Query("sortType") sortType: Int,
                   @Query("modelIds") modelIds: String)
            : Maybe<VehicleInfoBean>

}
