/*
 * Keeps the latest connectivity state in a BehaviorRelay and republishes it whenever the system
 * broadcasts a connectivity change. register reads the current state into the relay and then
 * starts listening on the application context, and unregister stops listening only for that same
 * application. observeStatus gives each new subscriber the last state, then later changes with
 * repeats removed.
 */
package cn.seldenor.modulecommon.model.remote

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import cn.seldenor.modulecommon.model.state.NetWorkStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * 网络状态监听：注册后立即发出当前网络状态，之后每次连接变化再发出一次。
 */
@Suppress("DEPRECATION")
class NetWorkStatusManager private constructor() {

    private val statusRelay = BehaviorRelay.create<NetWorkStatus>()
    // The application the receiver is registered with (one registration per application).
    private var registeredApp: Context? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            statusRelay.accept(currentStatus(context))
        }
    }

    @Synchronized
    fun register(context: Context) {
        val app = context.applicationContext
        // A second register from any component of the same application returns here, so the
        // receiver is registered only once.
        if (registeredApp === app) return
        registeredApp = app
        statusRelay.accept(currentStatus(app))
        app.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    @Synchronized
    fun unregister(context: Context) {
        val app = context.applicationContext
        if (registeredApp !== app) return
        registeredApp = null
        app.unregisterReceiver(receiver)
    }

    /**
     * distinctUntilChanged drops back-to-back equal values, for example a broadcast reporting WIFI
     * right after register has already pushed WIFI.
     */
    fun observeStatus(): Observable<NetWorkStatus> = statusRelay.distinctUntilChanged()

    companion object {
        private val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetWorkStatusManager() }

        @JvmStatic
        fun getInstance(): NetWorkStatusManager = INSTANCE

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean = currentStatus(context) != NetWorkStatus.NONE

        private fun currentStatus(context: Context): NetWorkStatus {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = manager.activeNetworkInfo
            return when {
                // A network that exists but is not connected counts as NONE, and connected types
                // other than Wi-Fi and mobile, such as Ethernet, map to OTHER.
                info == null || !info.isConnected -> NetWorkStatus.NONE
                info.type == ConnectivityManager.TYPE_WIFI -> NetWorkStatus.WIFI
                info.type == ConnectivityManager.TYPE_MOBILE -> NetWorkStatus.MOBILE
                else -> NetWorkStatus.OTHER
            }
        }
    }
}
