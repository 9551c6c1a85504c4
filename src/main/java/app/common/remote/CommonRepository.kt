/*
 * Serves the common remote calls through one process-wide repository and also relays order updates
 * received over a websocket. Most request methods share one chain: call ApiService, apply
 * GlobalHttpErrorHelper's result transformer, then unwrap the response's data field. A null data
 * field becomes an error on the Observable. Location reporting and system settings also go through
 * retryWhenDelay. Websocket text passed to dispatchOrderUpdate is parsed and pushed into
 * orderUpdateRelay, and subscribers read it from getOrderUpdateFlow.
 */
package app.common.remote

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import cn.seldenor.baselibrary.model.http.createService
import cn.seldenor.baselibrary.tools.fromJson
import cn.seldenor.modulecommon.model.bean.ExtensionBean
import cn.seldenor.modulecommon.model.bean.GlobalSettingBean
import cn.seldenor.modulecommon.model.bean.LabelConfigureHttpBean
import cn.seldenor.modulecommon.model.bean.MessageListBean
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.modulecommon.model.bean.VersionUpdateBean
import cn.seldenor.modulecommon.model.bean.WebPageHttpBean
import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import app.data.cache.DeviceUuidCache
import app.http.error.GlobalHttpErrorHelper
import app.network.api.ApiService
import app.rx.schedulers.retryWhenDelay
import app.util.getBrand
import app.util.getMacAddress
import app.util.getModel
import app.util.getOsVersion
import app.util.getVersionCode
import app.util.getVersionName
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class CommonRepository private constructor() : CommonDataSource {

    companion object {
        /**
         * JvmStatic lets Java callers write CommonRepository.getInstance() without going through
         * the Companion object.
         */
        @JvmStatic
        fun getInstance(): CommonRepository {
            return SingletonHolder.repository
        }
    }

    // Lazily-initialized singleton holder
    private object SingletonHolder{
        /**
         * Built only when SingletonHolder is first accessed, which happens through getInstance.
         * The JVM initializes this object once, so every caller gets the same repository and the
         * same relay.
         */
        val repository = CommonRepository()
    }

   /**
    * PublishRelay never terminates and does not replay. Updates accepted before someone subscribes
    * are not delivered to that later subscriber.
    */
   val orderUpdateRelay: PublishRelay<OrderUpdateDestinationSocketBean> = PublishRelay.create()

    /**
     * The ApiService is created once per repository and shared by all request methods below.
     */
    private val apiService: ApiService = createService(ApiService::class.java)

    override fun getExtensionData(extensionType: Int): Observable<ExtensionBean.Data> {
        return apiService.getExtension(extensionType)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                // A response without data fails the stream with RestAPIDataEmptyException, so
                // subscribers never receive a null value.
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }

    }

    override fun deRegister(): Observable<BaseHttpResultBean> {
        return apiService.deRegistration()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                return@map it
            }

    }

    override fun reportLocation(cityName: String, deviceId: String): Observable<BaseHttpResultBean> {
        // The model field joins brand and model with a space, so brand "X" and model "Y" give "X
        // Y". The loginImei and loginImsi fields both take the value from DeviceUuidCache.
        var map = mapOf(
            "appVersion" to getVersionName(BaseApplication.INSTANCE),
            "cityName" to cityName,
            "deviceId" to deviceId,
            "loginImei" to DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE),
            "loginImsi" to  DeviceUuidCache.getDeviceUuid(BaseApplication.INSTANCE),
            "loginMac" to getMacAddress(BaseApplication.INSTANCE),
            "model" to getBrand()+" "+ getModel(),
            "platform" to "1",
            "isDriver" to "0",
            "systemVersion" to "android "+ getOsVersion(),
            "tenantId" to "80"
        )

        // retryWhenDelay is applied after the error transformer, so failures it produces also
        // reach the retry step.
        return apiService.postLoginLog(map)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .retryWhenDelay(1, 200, TimeUnit.MILLISECONDS)

    }

    override fun getLabelConfigure(labelType: Int, serviceType: Int): Observable<LabelConfigureHttpBean.DataBean> {
        return apiService.getLabelByType(labelType = labelType, serviceType = serviceType)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                return@map it.data ?: throw RestAPIDataEmptyException("data is empty")
            }
    }

    /**
     * Only the installed version code is sent. Unlike the other methods, the whole
     * VersionUpdateBean is emitted without unwrapping data.
     */
    override fun checkAppVersion(): Observable<VersionUpdateBean> {
        return apiService.checkAppVersion(
            versionCode = getVersionCode(BaseApplication.INSTANCE)
        )
            .compose(GlobalHttpErrorHelper.createResultTransformer())
    }

    override fun getSystemSetting(): Observable<GlobalSettingBean> {
        return apiService.systemSettings()
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }.retryWhenDelay(1,500,TimeUnit.MILLISECONDS)
    }

    override fun getOrderInProgress(): Observable<OrderInProgressBean> {
        return apiService.checkInProgressOrder(0)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }
    }

    override fun getWebPage(typeName: String): Observable<WebPageHttpBean.DataBean> {
        return apiService.getPageByName(typeName)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }
    }

    override fun getMessageList(page: Int,type: Int, count: Int): Observable<BaseJsonListBean<MessageListBean>> {
        return apiService.getMessageList(page, type = type, size = count)
            .compose(GlobalHttpErrorHelper.createResultTransformer())
            .map {
                it.data ?: throw RestAPIDataEmptyException("data is empty")
            }
    }

    fun getOrderUpdateFlow(): Flowable<OrderUpdateDestinationSocketBean> {
        // With the LATEST strategy, a slow subscriber keeps only the newest pending update and
        // drops older ones.
        return orderUpdateRelay.toFlowable(BackpressureStrategy.LATEST)
    }

    // Parses a websocket message and publishes it when it is a valid order update
    fun dispatchOrderUpdate(webSockMsg: String) {
        // If fromJson returns null, nothing is emitted and the message is ignored.
        fromJson(webSockMsg, OrderUpdateDestinationSocketBean::class.java)?.let {
            orderUpdateRelay.accept(it)
        }
    }

}
