/*
 * Declares HTTP endpoints for a shared-car service, for use through Retrofit: sending an order
 * comment, finding branches and one branch's cars near a position, and reading, cancelling,
 * starting, checking and ending an order. Each call returns an RxJava Maybe that carries the
 * parsed response or an error.
 */
package privotec.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulesharecar.model.bean.BranchBean
import cn.seldenor.modulesharecar.model.bean.CarBean
import cn.seldenor.modulesharecar.model.bean.ConfirmOrderBean
import cn.seldenor.modulesharecar.model.bean.OrderDetailedBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import io.reactivex.Maybe

import okhttp3.RequestBody

/**
 * When a Kotlin caller omits flag or scope in sendOrderComment, an empty string and 0 are still
 * sent as form fields. getOrderDetail uses POST but puts orderId in the query string with no body.
 * The four calls that take a body send a RequestBody that the caller builds, including its content
 * type.
 */
interface PrivoTecApi {
    /**
     * @param content 评价内容
     * @param orderId  订单ID
     * @param scope    分数
     */
    @FormUrlEncoded
    @POST("privotec/shared/orderReply")
    fun sendOrderComment(@Field("content") content: String, @Field("flag") flag: String = "", @Field("orderId") orderId: String, @Field("scope") scope: Int = 0): Maybe<BaseHttpResultBean>


    /**
     *  分店列表
     */
    @GET("privotec/shared/index")
    fun getBranchList(@Query("lat") lat: Double, @Query("lng") lng: Double): Maybe<BranchBean>


    /**
     *  获取指定分店下的车辆信息
     */
    @GET("privotec/shared/getDeviceBySiteId")
    fun getBranchCarList(@Query("lat") lat: Double, @Query("lng") lng: Double, @Query("siteId") siteId: Int): Maybe<CarBean>

    /**
     * 订单详情
     */
    @POST("privotec/shared/orderDetail")
    fun getOrderDetail(@Query("orderId") orderId: Int): Maybe<OrderDetailedBean>

    /**
     * 取消共享汽车订单
     */
    @POST("privotec/shared/cancelOrder")
    fun cancelOrder(@Body body: RequestBody): Maybe<OrderDetailedBean>

    /**
     * 用车
     */
    @POST("privotec/shared/useCar")
    fun confirmOrder(@Body body: RequestBody): Maybe<ConfirmOrderBean>

    /**
     * 用车前校验车辆
     */
    @POST("privotec/shared/validCar")
    fun validCar(@Body body: RequestBody): Maybe<BaseHttpResultBean>

    /**
     * 还车
     */
    @POST("privotec/shared/returnCar")
    fun returnCar(@Body body: RequestBody): Maybe<BaseHttpResultBean>


}
