package app.privotec.cert.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.share.cert.model.bean.DepositdBean
import cn.seldenor.share.cert.model.bean.CyvaNexStatus
import cn.seldenor.share.cert.model.bean.PrivoTecRechargePaymentBean
import cn.seldenor.share.cert.model.bean.UpdateImageBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Observable
import okhttp3.RequestBody

/**
 * Retrofit endpoints for share-car certification and payment. userCertify sends every map entry as
 * a query parameter, and Retrofit rejects a null value in a QueryMap, so null entries must be
 * removed first. payCode defaults to 1. sharedCertifyPay never sends lat, lon or orderId, while
 * privoTec and privoTecCancelPay send 0.0, 0.0 and 0 unless given.
 */
interface PrivoTecService {
    /**
     * 分时租赁上传图片
     */
    @POST("user/photoOss")
    fun uploadPhoto(@Body requestBody: RequestBody): Observable<UpdateImageBean>

    /**
     * 提交用户分时认证信息
     */
    @POST("privotec/center/userCertify")
    fun userCertify(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseHttpResultBean>

    /**
     * 查询分时租赁认证状态
     */
    @GET("privotec/center/getCertifyStatus")
    fun getCertifyStatus(): Observable<CyvaNexStatus>

    /**
     * 公共-给分时认证用户资质充值提供不传递lat，lon，orderId
     *
     */
    @POST("trade/sharedCertifyPay")
    fun sharedCertifyPay(@Query("payCode") payCode: Int = 1): Observable<PrivoTecRechargePaymentBean>

    /**
     * 预付款记录
     */
    @POST("privotec/center/advancePaymentList")
    fun advancePaymentList(
        @Query("current") current: Int,
        @Query("state") state: Int
    ): Observable<DepositdBean>

    /**
     * 申请退款
     */
    @POST("privotec/center/pickRefund")
    fun pickRefund(@Query("type") type: Int): Observable<BaseHttpResultBean>

    /**
     * 公共-给分时租赁用户充值
     */
    @POST("trade/privoTec")
    fun privoTec(
        @Query("payCode") payCode: Int = 1,
        @Query("lat") lat: Double = 0.00,
        @Query("lon") lon: Double = 0.00,
        @Query("orderId") orderId: Int = 0
    ): Observable<PrivoTecRechargePaymentBean>

    /**
     * 公共-给分时租赁用户取消支付
     */
    @POST("trade/privoTecCancelPay")
    fun privoTecCancelPay(
        @Query("payCode") payCode: Int = 1,
        @Query("lat") lat: Double = 0.00,
        @Query("lon") lon: Double = 0.00,
        @Query("orderId") orderId: Int = 0
    ): Observable<PrivoTecRechargePaymentBean>

}
