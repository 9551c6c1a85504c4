/*
 * Describes the REST endpoints behind the personal features as a Retrofit interface. Each
 * annotation gives the HTTP verb and a path relative to the base URL: @Path fills segments, @Query
 * and @QueryMap add query-string parameters, and @Field and @FieldMap build a form body. @Body
 * sends a RequestBody that the caller has already built with its own media type. Every call
 * returns an RxJava Maybe of a response bean. The one path that starts with a slash,
 * openElectronicInvoice, resolves against the host root, so any path in the base URL is dropped
 * for it.
 */
package app.personal.api.http

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.UserInfoHttpBean
import cn.seldenor.modulepersonal.model.bean.AwardDetailedHttpBean
import cn.seldenor.modulepersonal.model.bean.AwardListHttpBean
import cn.seldenor.modulepersonal.model.bean.BalanceHttpBean
import cn.seldenor.modulepersonal.model.bean.CheckRegisterBean
import cn.seldenor.modulepersonal.model.bean.CommonAddressListHttpBean
import cn.seldenor.modulepersonal.model.bean.CouponListHttpBean
import cn.seldenor.modulepersonal.model.bean.EmergencyListHttpBean
import cn.seldenor.modulepersonal.model.bean.InvitationShareBean
import cn.seldenor.modulepersonal.model.bean.InvitedToRecordBean
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryDetailHttpBean
import cn.seldenor.modulepersonal.model.bean.InvoiceHistoryListHttpBean
import cn.seldenor.modulepersonal.model.bean.RechargeListHttpBean
import cn.seldenor.modulepersonal.model.bean.RechargePaymentHttpBean
import cn.seldenor.modulepersonal.model.bean.RechargeRecordBean
import cn.seldenor.modulepersonal.model.bean.SubmitNewInvoiceHttpBean
import cn.seldenor.modulepersonal.model.bean.TransactionRecordBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Maybe
import okhttp3.RequestBody

@JvmSuppressWildcards
interface PersonalHttpService {

    /**
     * 获得邀请函
     */
    @GET("user/invitation/goInvitation")
    fun getInvitationShardContent(@Query("clientType") clientType: Int = 1, @Query("serviceType") serviceType: Int = 2, @Query("isDriver") isDriver: Int = 0): Maybe<InvitationShareBean>;

    /**
     * 获取可用余额
     */
    @GET("user/balance")
    fun getAvailableBalance(@Query("isDriver") isDriver: Int = 0): Maybe<BalanceHttpBean>

    /**
     * 获取充值记录
     */
    @GET("user/recharge/{uid}")
    fun getRechargeRecords(@Path("uid") uid: String, @QueryMap params: Map<String, Any>): Maybe<RechargeRecordBean>

    /**
     * Sends nothing from the caller, so the list it returns does not depend on any argument.
     */
    @GET("trade/recharge/list")
    fun getRecharge(): Maybe<RechargeListHttpBean>

    /**
     * Every map entry becomes one query parameter, so mapOf("k" to "1") gives ?k=1. Retrofit
     * rejects null keys or values at call time, and the non-null String types already exclude
     * them.
     */
    @GET("user/couponPageByServiceType")
    fun getCouponPageByServiceType(@QueryMap options: Map<String, String>): Maybe<CouponListHttpBean>

    /**
     * Keys and values in options pass through unchanged, so the caller decides which paging and
     * status names the server sees.
     */
    @GET("user/passenger-reward/page")
    fun getAwardList(@QueryMap options: Map<String, String>): Maybe<AwardListHttpBean>

    /**
     * Although this is a POST, the reward id travels in the query string: rewardId 7 gives
     * user/passenger-reward/receive?rewardId=7. This method supplies no body.
     */
    @POST("user/passenger-reward/receive")
    fun receiveAward(@Query("rewardId") rewardId: Int): Maybe<BaseHttpResultBean>

    /**
     * Retrofit converts the Int id to text for the path, so id 7 requests user/passenger-reward/7.
     */
    @GET("user/passenger-reward/{id}")
    fun getAwardDetail(@Path("id") id: Int): Maybe<AwardDetailedHttpBean>

    /**
     * 获取优惠券列表
     */
    @GET("user/coupon/{id}")
    fun getCoupon(@Path("id") id: String, @QueryMap options: Map<String, String>): Maybe<CouponListHttpBean>

    @FormUrlEncoded
    @POST("user/exchangeCoupon")
    fun exchangeCoupon(@FieldMap fieldMap: Map<String, String>): Maybe<BaseHttpResultBean>

    /**
     * 修改密码
     *
     * @param password 原密码
     * @param newPassword 新密码
     */
    @FormUrlEncoded
    @PUT("user/modifyPassword")
    fun modifyPassword(@Field("newPassword") newPassword: String, @Field("password") password: String): Maybe<BaseHttpResultBean>

    /**
     * 忘记密码
     *
     * @param mobile 手机号
     * @param newPassword 新密码
     */
    @FormUrlEncoded
    @PUT("user/forgetPassword")
    fun forgetPassword(@Field("mobile") mobile: String, @Field("newPassword") newPassword: String): Maybe<BaseHttpResultBean>

    /**
     * 提交实名认证信息
     */
    @FormUrlEncoded
    @POST("user/autonym/{id}")
    fun submitAutonym(@Path("id") id: String, @FieldMap map: Map<String, Any>): Maybe<BaseHttpResultBean>

    /**
     * 验证手机号
     */
    @GET("user/first/{mobile}")
    fun checkRegister(@Path("mobile") mobile: String): Maybe<CheckRegisterBean>

    /**
     * 获取所有常用地址
     *
     * @param userId 用户id
     */
    @GET("user/commonAddress/page")
    fun getCommonAddressList(@Query("userId") userId: String): Maybe<CommonAddressListHttpBean>

    /**
     * 添加常用地址
     */
    @FormUrlEncoded
    @POST("user/commonAddress")
    fun addCommonAddress(@FieldMap params: Map<String, Any>): Maybe<BaseHttpResultBean>

    /**
     * Declared with HashMap rather than Map, so callers must hand over a HashMap. Its entries go
     * into the query string after the id path segment.
     */
    @GET("user/user-info/{id}")
    fun getUserInfo(@Path("id") id: String, @QueryMap params: HashMap<String, String>): Maybe<UserInfoHttpBean>

    /**
     * 获取紧急联络人列表
     */
    @GET("user/emergency/page")
    fun getEmergencyList(): Maybe<EmergencyListHttpBean>

    /**
     * 删除指定紧急联络人
     *
     * ID 紧急联络人id
     */
    @DELETE("user/emergency/{id}")
    fun deleteEmergency(@Path("id") id: String): Maybe<BaseHttpResultBean>

    /**
     * 添加紧急联络人
     */
    @POST("user/emergency")
    fun addEmergency(@Body body: RequestBody): Maybe<BaseHttpResultBean>

    /**
     * 更新紧急联络人
     */
    @PUT("user/emergency/edit")
    fun updateEmergency(@Body body: RequestBody): Maybe<BaseHttpResultBean>

    /**
     * 获取历史发票列表
     */
    @GET("order/invoiceHistoryList/{uid}")
    fun getInvoiceHistoryList(@Path("uid") uid: String, @Query("current") current: Int, @Query("size") size: Int): Maybe<InvoiceHistoryListHttpBean>

    /**
     * 获取发票详情
     */
    @GET("order/invoiceHistoryDetails/{uid}/{invoiceId}")
    fun getInvoiceHistoryDetail(@Path("uid") userId: String, @Path("invoiceId") invoiceId: String): Maybe<InvoiceHistoryDetailHttpBean>

    /**
     * 重新发送发票
     *
     * 发票ID
     */
    @POST("manage/electronicInvoice/invoiceResend")
    fun resendInvoice(@Query("id") invoiceId: String): Maybe<BaseHttpResultBean>

    /**
     * 提交发票
     */
    @POST("order/invoice")
    fun submitInvoice(@Body body: RequestBody): Maybe<SubmitNewInvoiceHttpBean>

    /**
     * 提交反馈
     *
     * 标题
     * 反馈类型
     * 内容
     */
    @FormUrlEncoded
    @POST("user/feedback")
    fun submitFeedback(@Field("title") title: String, @Field("feedbackType") feedbackType: Int = 0, @Field("content") content: String): Maybe<BaseHttpResultBean>

    /**
     * 开具电子发票
     */
    @POST("/manage/electronicInvoice/openElectronicInvoice")
    fun openElectronicInvoice(@Body body: RequestBody): Maybe<SubmitNewInvoiceHttpBean>

    @PUT("user/editProfile")
    fun submitEditUserData(@Body body: RequestBody): Maybe<BaseHttpResultBean>

    /**
     * 更改手机号
     */
    @PUT("user/changeMobile/{verifyCode}/{mobile}")
    fun changeMobile(@Path("verifyCode") verifyCode: String, @Path("mobile") newMobile: String): Maybe<BaseHttpResultBean>

    /**
     * 获取充值支付信息
     */
    @FormUrlEncoded
    @POST("trade/recharge/pay")
    fun payRecharge(@FieldMap map: Map<String, Any>): Maybe<RechargePaymentHttpBean>

    /**
     * 获取邀请单
     */
    @GET("user/getInvitationNotice")
    fun getInvitedToRecord(@QueryMap params: Map<String, Any>): Maybe<InvitedToRecordBean>

    /**
     * 获取用户交易记录
     */
    @GET("user/accountDetails")
    fun getTransactionRecord(@QueryMap params: Map<String, String>): Maybe<TransactionRecordBean>;

}
