/*
 * Sets up shared app configuration when the process starts: it installs a request-header parameter
 * interceptor, publishes this object through the companion `instance`, initializes the push
 * service, and asks for a push device id only when none is cached.
 */
package cn.seldenor.modulecommon.application

import android.app.Application
import app.log.logVerbose
import app.data.cache.UserCache
import app.network.headers.RequestHeaders
import app.setup.PushInit
import cn.seldenor.baselibrary.model.http.setParamsInterceptor
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import io.github.prototypez.appjoint.core.ModuleSpec
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * 公共组件的application，负责初始化一些基础配置
 */
@ModuleSpec
class CommonApplication : Application() {

    companion object {
        /**
         * `Delegates.notNull` makes any read of `instance` before `onCreate` assigns it throw
         * `IllegalStateException`.
         */
        private var instanceDelegate: ReadWriteProperty<Any?, CommonApplication> = Delegates.notNull()

        var instance: CommonApplication by instanceDelegate
    }

    override fun onCreate() {
        super.onCreate()
        setParamsInterceptor(RequestHeaders())
        instance = this
        logVerbose("CommonApplication onCreate()")
        PushServiceFactory.init(this)
        // 本地还没有设备号时，获取后保存
        if (!UserCache.pushDeviceId.isNotEmpty()) {
            PushInit.register(this) { deviceId ->
                UserCache.registerPushDeviceId(deviceId)
            }
        }
    }
}
