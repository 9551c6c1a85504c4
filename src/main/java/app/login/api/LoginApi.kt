package app.login.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulelogin.model.bean.CheckFirstLoginHttpBean
import cn.seldenor.modulelogin.model.bean.LoginHttpBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Maybe

/**
 * Retrofit service for login calls. The two token calls send fixed Basic Authorization headers
 * that differ per endpoint, and they pass their values as query parameters, except the password,
 * which goes in a form body. Changing either changes what the server receives. tenantId defaults
 * to "80" only on the code-send and code-login calls; the other calls send none.
 */
interface LoginApi {

    /**
     * 发送验证码
     */
    @GET("user/code/{mobile}")
    fun sendVerifyCode(@Path("mobile") mobile: String, @Query("tenantId") tenantId: String = "80"): Maybe<BaseHttpResultBean>

    /**
     * 检查是否是第一次登陆
     */
    @GET("user/first/{mobile}")
    fun checkFirstLogin(@Path("mobile") mobile: String): Maybe<CheckFirstLoginHttpBean>

    /**
     * 验证码登录
     * 使用OAUTH2协议，对应观察数据class:LoginHttpBean
     */
    @Headers("Authorization:Basic YXBwOmFwcA==")
    @POST("auth/mobile/token/sms")
    fun verifyCodeLogin(
        @Query("mobile") mobile: String,
        @Query("code") code: String,
        @Query("grant_type") grantType: String = "mobile",
        @Query("tenantId") tenantId: String = "80"
    ): Maybe<LoginHttpBean>

    /**
     * 密码登录
     * 使用OAUTH2协议，对应观察数据class:LoginHttpBean
     */
    @FormUrlEncoded
    @Headers("Authorization:Basic cHRheGk6cHRheGk=", "Accept-Language: zh-CN,zh;")
    @POST("auth/oauth/token")
    fun passwordLogin(
        @Query("username") account: String,
        @Field("password") password: String,
        @Query("grant_type") grantType: String = "password"
    ): Maybe<LoginHttpBean>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("user/checkCode")
    fun checkVerifyCode(
        @Field("code") code: String,
        @Field("mobile") mobile: String
    ): Maybe<BaseHttpResultBean>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @PUT("user/second")
    fun settingPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String
    ): Maybe<BaseHttpResultBean>
}
