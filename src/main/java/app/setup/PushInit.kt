package app.setup

import android.content.Context
import app.log.logError
import app.log.logVerbose
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

/**
 * Registration with the push service and the alias that binds this device to the logged-in user.
 * PushServiceFactory.init must have run first (CommonApplication does it).
 */
object PushInit {

    /** Registers this device and hands its push device id to [onDeviceId]. */
    fun register(context: Context, onDeviceId: (String) -> Unit) {
        val service = PushServiceFactory.getCloudPushService()
        service.register(context, object : CommonCallback {
            override fun onSuccess(response: String?) {
                onDeviceId(service.deviceId)
            }

            override fun onFailed(errorCode: String?, errorMessage: String?) {
                logError("push register failed: $errorCode $errorMessage")
            }
        })
    }

    fun addPushAlias(context: Context, alias: String) {
        PushServiceFactory.getCloudPushService().addAlias(alias, LoggingCallback("add alias"))
    }

    fun removePushAlias(context: Context, alias: String) {
        PushServiceFactory.getCloudPushService().removeAlias(alias, LoggingCallback("remove alias"))
    }

    private class LoggingCallback(private val action: String) : CommonCallback {
        override fun onSuccess(response: String?) {
            logVerbose("push $action: $response")
        }

        override fun onFailed(errorCode: String?, errorMessage: String?) {
            logError("push $action failed: $errorCode $errorMessage")
        }
    }
}
