/*
 * Keeps a single process-wide SocketClient and manages its lifecycle: connect builds the URI from
 * the GlobalSettings host plus path, creates the client with the ZlibConfig switch and opens it,
 * while disconnect closes the client and drops it. The status and message streams come from the
 * current client, so both return null until connect has run. sendMessage sends only while the
 * client is open, emitting ERROR when sending throws and CLOSE when the client is not open. When
 * there is no client or the message is empty, it calls connect with the stored reconnect callback.
 * The one instance is reached through instance.
 */
package cn.seldenor.modulecommon.tools.websocket

import cn.seldenor.modulecommon.tools.websocket.ZlibConfig
import app.log.logTagged
import app.log.logTaggedWarning
import app.log.logThrowable
import app.log.logVerbose
import app.data.cache.GlobalSettings
import cn.seldenor.modulecommon.tools.websocket.SocketClient
import cn.seldenor.modulecommon.model.state.WebSocketStatus
import com.alibaba.ha.adapter.service.tlog.TLogService
import java.net.URI
import java.net.URISyntaxException
import io.reactivex.Observable

class WebSocketManager private constructor() {
    // TAG
    private val tag = javaClass.simpleName
    // 客户端
    private var client: SocketClient? = null
    // 重连
    private var reconnectCallback: (() -> Unit)? = null

    companion object {
        @JvmStatic
        val instance: WebSocketManager
            get() = SingletonHolder.INSTANCE
    }

    private object SingletonHolder {
        val INSTANCE: WebSocketManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebSocketManager() }
    }

    /**
     * Socket断开连接
     */
    fun disconnect() {
        if (client != null) {
            client?.close()
            client = null
        }
    }

    fun connect(reconnectBlock: (() -> Unit)? = null) {
        // The callback is replaced on every call, even when a client already exists and nothing
        // else happens.
        this.reconnectCallback = reconnectBlock
        if (client == null) {
            try {
                // Host and path are joined with no separator added.
                val uri = URI(GlobalSettings.getSocketHost() + GlobalSettings.getSocketPath())
                logVerbose("---------------WebSocketClient Url :$uri ---------------------")
                TLogService.logd(
                    tag,
                    "---------------WebSocketClient Url : ---------------------",
                    uri.toString()
                )
                client = SocketClient(uri)
                client?.setZlibSwitch(ZlibConfig.getZlibSwitch())
                // 建立连接
                client?.connect()
            } catch (e: URISyntaxException) {
                logThrowable(throwable = e)
                client?.emitStatus(WebSocketStatus.ERROR)
            }
        }
    }

    /**
     * 返回Socket当前状态
     */
    fun getStatusObservable(): Observable<WebSocketStatus>? {
        return client?.observeStatus()
    }

    /**
     * 返回Socket消息
     */
    fun getMessageObservable(): Observable<String>? {
        return client?.observeReceived()
    }

    fun isClosed(): Boolean {
        // Returns false when there is no client, so isClosed and isOpen can both be false before
        // connect or after disconnect.
        return null != client && client?.isClosed() ?: false
    }

    fun isOpen(): Boolean {
        return null != client && client?.isOpen() ?: false
    }

    /**
     * 发送消息
     */
    fun sendMessage(msg: String) {
        // An empty message also goes to the else branch; if a client is already present, that
        // connect call only stores reconnectCallback again.
        if (msg.isNotEmpty() && null != client){
            if (client?.isOpen() == true){
                logTagged(tag,"--------------->>WebSocketClient send message  $msg")
                TLogService.logd(tag,"--------------->> WebSocketClient send message",msg)
                try {
                    // 发送消息
                    client?.send(msg)
                }catch (e:Exception){
                    logTaggedWarning(tag,"\"---------------|| WebSocketClient Connect ERROR , Reconnection||------------")
                    TLogService.loge(tag,"\"---------------|| WebSocketClient Connect ERROR , Reconnection||------------",e)
                    client?.emitStatus(WebSocketStatus.ERROR)
                }
            }else{
                logTagged(tag,"----------------|| WebSocketClient Close , cant send message ||-------------")
                TLogService.loge(tag,"----------------|| WebSocketClient Close , cant send message ||-------------","null")
                // The message is dropped, not queued; only a CLOSE status is emitted.
                client?.emitStatus(WebSocketStatus.CLOSE)
                return
            }
        }else{
            logTagged(tag,"---------------|| WebSocketClient Reconnection || $msg")
            TLogService.logd(tag,"---------------|| WebSocketClient Reconnection ||",msg)
            connect(reconnectCallback)
        }
    }
}
