package app.setup

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.map.initMapSdk
import cn.seldenor.modulecommon.application.CommonApplication

/**
 * Runs the module applications with the host application, as AppJoint's plug-in would (the
 * splash screen runs the common module's again once the user accepts the agreement), and the
 * third-party SDK set-up, which the splash screen starts only after the agreement.
 */
object AppInit {

    private var commonApplication: CommonApplication? = null

    /** Called from the host application's onCreate. */
    fun onCreate(application: Application) {
        getCommonApplication(application)?.onCreate()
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
