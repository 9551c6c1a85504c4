/*
 * Keeps one WebSocket connection alive in the background. start opens the socket, subscribes to
 * its status and incoming messages, and watches network changes; stop tears all of that down. When
 * the socket reports CONNECT, a payload is sent at once and a 10-second check begins that resends
 * it while the user is logged in, or reconnects if the socket is no longer open. CLOSE or ERROR,
 * or a network that becomes usable again, leads to a delayed reconnect that resubscribes to
 * status. Each subscription is kept in its own Disposable field so it can be cancelled before it
 * is replaced or when stop runs.
 */
package cn.seldenor.modulecommon.services

import app.log.logTagged
import app.log.logThrowableTagged
import app.log.logVerbose
import app.rx.schedulers.retryWhenDelay
import app.rx.schedulers.timerPolling
import app.rx.schedulers.upToBackThread
import app.util.showStatusMessage
import app.data.cache.UserCache
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.model.remote.NetWorkStatusManager
import cn.seldenor.modulecommon.model.state.NetWorkStatus
import cn.seldenor.modulecommon.model.state.WebSocketStatus
import cn.seldenor.modulecommon.tools.websocket.WebSocketManager
import cn.seldenor.modulecommon.tools.websocket.WebSocketMessageDispatcher
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 管理 WebSocket 心跳与重连的后台工作者。
 */
class WebSocketBackgroundWorker private constructor() {

    private val tag = WebSocketBackgroundWorker::class.java.simpleName
    /**
     * Holds the 10-second check from monitorConnection; it is disposed and set to null on CLOSE or
     * ERROR.
     */
    private var heartbeatDisposable: Disposable? = null
    private var reconnectDisposable: Disposable? = null
    private var statusDisposable: Disposable? = null
    private var networkDisposable: Disposable? = null
    private var messageDisposable: Disposable? = null
    // 首次收到网络可用回调时不触发重连
    private var reconnectPending = true

    /**
     * Builds the payload again on every send, so uid is the UserCache.userId at that moment; Gson
     * writes the map as a JSON object with the keys id and uid.
     */
    private fun buildPayload(): String {
        val params = mapOf(
            "id" to "05",
            "uid" to UserCache.userId
        )
        return Gson().toJson(params)
    }

    /**
     * register here is paired with unregister in stop. Errors from the status stream go through
     * retryWhenDelay before they reach the error logger.
     */
    private fun observeNetwork() {
        NetWorkStatusManager.getInstance().register(BaseApplication.INSTANCE.applicationContext)

        networkDisposable = NetWorkStatusManager.getInstance()
            .observeStatus()
            .retryWhenDelay(1, 1)
            .subscribe(
                { status ->
                    logVerbose("当前网络状态变化 ${status.name}")
                    when (status) {
                        // With no network, only an error toast is shown. The CLOSE/ERROR branch
                        // and the heartbeat check the network before reconnecting, so nothing
                        // reconnects until a WIFI or MOBILE status arrives.
                        NetWorkStatus.NONE -> {
                            showStatusMessage(
                                BaseApplication.INSTANCE.applicationContext,
                                ToastStatus.ERROR,
                                BaseApplication.INSTANCE.applicationContext.getString(R.string.msh_http_error_network_disconnect)
                            )
                        }
                        NetWorkStatus.WIFI, NetWorkStatus.MOBILE -> {
                            logTagged(tag, "网络处于可用状态 ${status.name}")
                            showStatusMessage(
                                BaseApplication.INSTANCE.applicationContext,
                                ToastStatus.SUCCESS,
                                String.format(
                                    BaseApplication.INSTANCE.applicationContext.getString(R.string.msh_http_success_network_connect),
                                    status.name
                                )
                            )
                            // reconnectPending is true after start, so the first usable-network
                            // event only clears the flag, because connectSocket has already opened
                            // the socket. Example: start, then MOBILE gives no reconnect and
                            // clears the flag; a later WIFI with the socket closed calls
                            // scheduleReconnect.
                            if (!WebSocketManager.instance.isOpen() && !reconnectPending) {
                                scheduleReconnect()
                            }
                            if (reconnectPending) {
                                reconnectPending = false
                            }
                        }
                        else -> {
                        }
                    }
                },
                { throwable -> logThrowableTagged(tag, throwable) }
            )
    }

    /**
     * getMessageObservable and getStatusObservable may return null. The safe calls then leave the
     * fields null, and no status handling runs.
     */
    private fun connectSocket() {
        WebSocketManager.instance.connect()
        subscribeStatus()
    }

    private fun subscribeStatus() {
        // scheduleReconnect calls this after every reconnect. Disposing the old status and message
        // subscriptions first keeps handlers from stacking up and sending duplicate payloads or
        // messages.
        statusDisposable?.takeUnless { it.isDisposed }?.dispose()
        // Incoming text of the (new) client goes to the dispatcher.
        messageDisposable?.takeUnless { it.isDisposed }?.dispose()
        messageDisposable = WebSocketManager.instance.getMessageObservable()
            ?.subscribe({ WebSocketMessageDispatcher.dispatch(it) }, { throwable -> logThrowableTagged(tag, throwable) })
        statusDisposable = WebSocketManager.instance.getStatusObservable()
            ?.retryWhenDelay(3, 1)
            ?.subscribe(
                { status ->
                    when (status) {
                        // The heartbeat is stopped first so it cannot also trigger a reconnect.
                        // Without a network, the worker waits for the next WIFI or MOBILE event in
                        // observeNetwork.
                        WebSocketStatus.CLOSE, WebSocketStatus.ERROR -> {
                            heartbeatDisposable?.takeUnless { it.isDisposed }?.let {
                                it.dispose()
                                heartbeatDisposable = null
                            }
                            val context = BaseApplication.INSTANCE.applicationContext
                            if (NetWorkStatusManager.isNetworkAvailable(context)) {
                                logTagged(tag, "---------------|| WebSocket Connect Close , 存在网络，可以重新连接 ||------------")
                                scheduleReconnect()
                            }
                        }
                        // One payload goes out at once. monitorConnection then replaces any
                        // earlier check, so a repeated CONNECT restarts the 10-second cycle.
                        WebSocketStatus.CONNECT -> {
                            logTagged(tag, "---------------|| socket连接中 , 继续发送心跳包 ||------------")
                            WebSocketManager.instance.sendMessage(buildPayload())
                            monitorConnection()
                        }
                        else -> {
                        }
                    }
                },
                { throwable -> logThrowableTagged(tag, throwable) }
            )
    }

    /**
     * The old timer is cancelled before a new one is set, so close calls from status, heartbeat
     * and network collapse into one reconnect. Example: CLOSE at 0s and a network event at 1s lead
     * to a single connect at about 3s.
     */
    private fun scheduleReconnect() {
        WebSocketManager.instance.disconnect()
        reconnectDisposable?.takeUnless { it.isDisposed }?.dispose()
        reconnectDisposable = Completable.timer(2, TimeUnit.SECONDS)
            .retryWhenDelay(9, 2)
            .subscribe(
                {
                    WebSocketManager.instance.connect()
                    subscribeStatus()
                },
                { throwable -> logThrowableTagged(tag, throwable) }
            )
    }

    /**
     * Each subscription to ConnectionChecker reads isOpen once, and timerPolling drives the repeat
     * every 10 seconds.
     */
    private fun monitorConnection() {
        heartbeatDisposable?.takeUnless { it.isDisposed }?.dispose()
        val observable = Observable.create(ConnectionChecker)
        heartbeatDisposable = observable
            .timerPolling(10, TimeUnit.SECONDS)
            .upToBackThread()
            .subscribe(
                { isConnected ->
                    if (isConnected) {
                        // While logged out, the socket stays open and the check keeps running, but
                        // no payload is sent.
                        if (UserCache.isLoggedIn()) {
                            logTagged(tag, "---------------|| 【socket运行中】 ||-----------------")
                            logTagged(tag, "----------|| 【定时发送socket心跳包数据】 ||-------------")
                            WebSocketManager.instance.sendMessage(buildPayload())
                        }
                    } else {
                        // With the socket closed and no network, this only logs and relies on
                        // observeNetwork to reconnect later.
                        val context = BaseApplication.INSTANCE.applicationContext
                        if (NetWorkStatusManager.isNetworkAvailable(context)) {
                            scheduleReconnect()
                            logTagged(tag, "-------------||【sokect开始重连】||-------------")
                        } else {
                            logTagged(tag, "-------------||【sokect断开中】||-------------")
                        }
                    }
                },
                { throwable -> logThrowableTagged(tag, throwable) }
            )
    }

    /**
     * running lives in the companion object, so start and stop take effect once per cycle.
     * reconnectPending is reset so that the first network event after each start is skipped again.
     */
    fun start() {
        if (running) return
        running = true
        reconnectPending = true
        connectSocket()
        observeNetwork()
    }

    /**
     * All five subscriptions are disposed before the disconnect, so no CLOSE handler or timer can
     * reconnect afterwards.
     */
    fun stop() {
        if (!running) return
        running = false
        heartbeatDisposable?.takeUnless { it.isDisposed }?.dispose()
        reconnectDisposable?.takeUnless { it.isDisposed }?.dispose()
        networkDisposable?.takeUnless { it.isDisposed }?.dispose()
        statusDisposable?.takeUnless { it.isDisposed }?.dispose()
        messageDisposable?.takeUnless { it.isDisposed }?.dispose()
        NetWorkStatusManager.getInstance().unregister(BaseApplication.INSTANCE.applicationContext)
        WebSocketManager.instance.disconnect()
    }

    /**
     * Emits the socket's open state once and completes. An exception from isOpen becomes onError,
     * which the error callback in monitorConnection logs.
     */
    private object ConnectionChecker : ObservableOnSubscribe<Boolean> {
        override fun subscribe(emitter: ObservableEmitter<Boolean>) {
            try {
                emitter.onNext(WebSocketManager.instance.isOpen())
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * The constructor is private, so this lazily created instance, built under a lock, is the only
     * one.
     */
    object SingletonHolder {
        val INSTANCE: WebSocketBackgroundWorker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebSocketBackgroundWorker()
        }
    }

    companion object {
        @Volatile
        private var running = false

        @JvmStatic
        fun getInstance(): WebSocketBackgroundWorker = SingletonHolder.INSTANCE

        fun isRunning(): Boolean = running
    }
}
