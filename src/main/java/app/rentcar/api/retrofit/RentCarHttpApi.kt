package app.rentcar.api.retrofit

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.model.bean.AddCarBean
import cn.seldenor.rent.car.model.bean.BrandList
import cn.seldenor.rent.car.model.bean.CarTypeList
import cn.seldenor.rent.car.model.bean.RentCarDetailedBean
import cn.seldenor.rent.car.model.bean.RentOrderDetailedBean
import cn.seldenor.rent.car.model.bean.RentPriceBean
import cn.seldenor.rent.car.model.bean.RentValuationInfoBean
import cn.seldenor.rent.car.model.bean.SearchCarListHttpBean
import cn.seldenor.rent.car.model.bean.VehicleModel
import cn.seldenor.zhaoyuncx.libpayment.bean.PayInfoHttpBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Maybe
import okhttp3.RequestBody

/**
 *  租车乘客  Retrofit 接口
 */
interface RentCarHttpApi {


    /**
     * 租 车辆 费用试算
     */
    @POST("privotec/rentalCar/confirmOrder")
    fun confirmRentOrder(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<RentValuationInfoBean>

    /**
     * 车辆租用 获取租车信息
     */
    @GET("privotec/rentalCar/rentValuationInfo")
    fun getRentValuationInfo(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<RentValuationInfoBean>

    /**
     * 订单成交费用支付
     */
    @POST("trade/rentCarPay")
    fun payRentCarByOrder(@Body info: RequestBody): Maybe<PayInfoHttpBean>;

    /**
     * 租车支付
     */
    @POST("trade/rentCarPay")
    fun payRentCarByBalance(@Body info: RequestBody): Maybe<PayInfoHttpBean>

    /**
     * 租车微信支付
     */
    @POST("trade/rentCarPay")
    fun payRentCarByWx(@Body info: RequestBody): Maybe<WXPayInfoHttpBean>;



    /** 获取租车id获取订单详情 */
    @GET("privotec/rentalCar/orderDetails")
    fun getRentOrderDetails(@Query("id") id: Int): Maybe<RentOrderDetailedBean>

    /** 车主确认租车 */
    @POST("privotec/carOwner/confirmRentCar")
    fun confirmRentCarOwner(
        @Query("orderId") orderId: Int,
        @Query("state") state: Int,
        @Query("reason") reason: String
    ): Maybe<BaseHttpResultBean>

    /**
     * 获取车辆详情
     */
    @GET("privotec/rentalCar/carDetails")
    fun getRentCarDetails(@Query("id") id: Int): Maybe<RentCarDetailedBean>

    /** 获取车商品牌详细名称 */
    @GET("user/vehicleModel/car")
    fun getVehicleModelByName(@Query("name") name: String): Maybe<VehicleModel>
    /**
     * 获取汽车品牌列表
     */
    @GET("privotec/rentalCar/carTypeList")
    fun getCarTypeList(): Maybe<CarTypeList>

    /** 车主获取租车费用和充值列表 */
    @GET("privotec/carOwner/priceInfo")
    fun getRentPriceInfo(): Maybe<RentPriceBean>

    /**
     * 车主删除车辆
     */
    @POST("privotec/carOwner/deleteCar")
    fun deleteCar(@Query("id") id: Int): Maybe<BaseHttpResultBean>

    /** 车主上架或下架 */
    @POST("privotec/carOwner/putAndClose")
    fun putAndCloseCar(
        @Query("id") id: Int,
        @Query("state") state: Int,
        @Query("date") date: String
    ): Maybe<BaseHttpResultBean>

    /**
     * 发送订单评论
     */
    @FormUrlEncoded
    @POST("privotec/rentalCar/reply")
    fun sendOrderComment(
        @Field("content") content: String,
        @Field("carId") carId: String = "",
        @Field("flag") flag: String = "",
        @Field("orderId") orderId: String,
        @Field("scope") scope: Int = 0,
        @Field("fromUserId") fromUserId: Int = 0

    ): Maybe<BaseHttpResultBean>

    /**
     * 租车取消订单
     */
    @GET("privotec/rentalCar/cancelOrder")
    fun cancelRentOrder(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<BaseHttpResultBean>



    /** 租車首頁搜索 所有車輛 */
    @GET("privotec/rentalCar/index")
    fun getRentCarIndex(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<SearchCarListHttpBean>


    /** 客戶 取 租用 車輛 */
    @POST("privotec/rentalCar/pickCar")
    fun confirmPickCar(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<BaseHttpResultBean>

    /** 客戶 還 租用 車輛 */
    @POST("privotec/rentalCar/returnCar")
    fun returnRentCar(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<BaseHttpResultBean>

    /** 車主 添加 租車 */
    @POST("privotec/carOwner/carRent")
    fun addRentCar(@QueryMap options: Map<String, @kotlin.jvm.JvmSuppressWildcards Any>): Maybe<AddCarBean>

    /** 获取车商品牌列表 */
    @GET("user/vehicleModel/modelList")
    fun getBrandList(): Maybe<BrandList>
}
