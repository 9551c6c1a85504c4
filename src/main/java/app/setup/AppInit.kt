package app.setup

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.data.cache.UserCache
import app.map.initMapSdk
import cn.seldenor.modulecommon.application.CommonApplication

/**
 * Runs the module applications with the host application, as AppJoint's plug-in would, and the
 * third-party SDK set-up. Nothing here runs before the user has accepted the agreement: the host's
 * start runs the modules only once it has been accepted, and the splash screen runs them right
 * after the user accepts.
 */
object AppInit {

    private var commonApplication: CommonApplication? = null

    /** Called from the host application's onCreate. */
    fun onCreate(application: Application) {
        if (!UserCache.isAgreementRequired()) {
            getCommonApplication(application)?.onCreate()
        }
    }

    /** The common module's application, attached to [application]'s context. */
    fun getCommonApplication(application: Application): CommonApplication? =
        commonApplication ?: CommonApplication().also {
            ATTACH_BASE_CONTEXT.invoke(it, application)
            commonApplication = it
        }

    /** Third-party SDKs that may start only after the agreement: the map SDK. */
    fun initThirdPart(application: Application) {
        application.initMapSdk()
    }

    private val ATTACH_BASE_CONTEXT = ContextWrapper::class.java
        .getDeclaredMethod("attachBaseContext", Context::class.java)
        .apply { isAccessible = true }
}
