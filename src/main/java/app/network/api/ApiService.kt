/*
 * Declares the Retrofit endpoints for version checks, system settings, login logging, extension
 * values, labels, in-progress orders, web pages, system messages and account deregistration. Each
 * method returns an RxJava Observable of a parsed bean, so the request runs when a caller
 * subscribes. Kotlin default arguments fill in the fixed query and path values, such as the tenant
 * id and the driver flag, and callers may override them.
 */
package app.network.api

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import cn.seldenor.modulecommon.model.bean.GlobalSettingHttpBean
import cn.seldenor.modulecommon.model.bean.LabelConfigureHttpBean
import cn.seldenor.modulecommon.model.bean.MessageListHttpBean
import cn.seldenor.modulecommon.model.bean.OrderInProgressHttpBean
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

interface ApiService {

    /**
     * Sends versionCode with clientType defaulting to 1 and hireType to 0, while the driver flags
     * and deRegistration's clientType elsewhere default to 0.
     */
    @GET("user/getVersion")
    fun checkAppVersion(
        @Query("clientType") clientType: Int = 1,
        @Query("hireType") hireType: Int = 0,
        @Query("versionCode") versionCode: Long,
        @Query("tenantId") tenantId: String = "80",
    ): Observable<VersionUpdateBean>

    @GET("user/unifiedSystemSettings/{tenantId}")
    fun systemSettings(@Path(value = "tenantId") tenantId: String = "80"): Observable<GlobalSettingHttpBean>

    /**
     * Each map entry becomes one form field in the POST body. JvmSuppressWildcards keeps the JVM
     * parameter type as Map<String, Object>, with no wildcard on the value type.
     */
    @FormUrlEncoded
    @POST("user/user/loginLog")
    fun postLoginLog(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseHttpResultBean>

    // 扩展参数-key-value 集合
    @GET("user/ad/getExtension")
    fun getExtension(@Query("isClient") isClient: Int): Observable<ExtensionBean>

    @GET("user/labelConfigure/constantCondition")
    fun getLabelByType(
        @Query("isDriver") isDriver: Int = 0,
        @Query("labelType") labelType: Int,
        @Query("serviceType") serviceType: Int
    ): Observable<LabelConfigureHttpBean>

    /**
     * 获取正在进行中订单
     */
    @GET("order/order-run")
    fun checkInProgressOrder(
        @Query("isDriver") isDriver: Int = 0,
    ): Observable<OrderInProgressHttpBean>

    @GET("user/ad/pageOtherViceByName")
    fun getPageByName(
        @Query("typeName") typeName: String,
    ): Observable<WebPageHttpBean>

    /**
     * 获取系统消息列表
     */
    @GET("user/ad/getMessageList")
    fun getMessageList(
        @Query("current") current: Int,
        @Query("isDriver") isDriver: Int = 0,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): Observable<MessageListHttpBean>

    /**
     * 注销账号
     */
    @POST("user/de-registration")
    fun deRegistration(
        @Query("clientType") clientType: Int = 0,
    ): Observable<VersionUpdateBean>

}
