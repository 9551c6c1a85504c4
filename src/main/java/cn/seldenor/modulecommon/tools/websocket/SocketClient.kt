/*
 * Turns the socket library's open, close and error callbacks into CONNECT, CLOSE and ERROR on one
 * relay, and passes each message body as a String on another. Message subscribers receive only
 * what arrives after they subscribe. setZlibSwitch may be called at any time and applies from the
 * next binary frame.
 */
package cn.seldenor.modulecommon.tools.websocket

import cn.seldenor.modulecommon.model.state.WebSocketStatus
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.io.ByteArrayOutputStream
import java.net.URI
import java.nio.ByteBuffer
import java.util.zip.Inflater

/**
 * 订单长连接客户端：连接状态与收到的消息以 Observable 发出。
 * With the zlib switch on, binary frames are zlib streams and are inflated to text; text frames
 * are handed on as they come.
 */
class SocketClient(serverUri: URI) : WebSocketClient(serverUri) {

    // The last status is kept, so a subscriber that comes after the handshake still sees CONNECT.
    private val statusRelay = BehaviorRelay.create<WebSocketStatus>()
    private val receivedRelay = PublishRelay.create<String>()
    @Volatile
    private var zlibSwitch = false

    fun setZlibSwitch(enabled: Boolean) {
        zlibSwitch = enabled
    }

    /**
     * hide() returns a plain Observable, so subscribers cannot cast it back to the relay and push
     * values into it.
     */
    fun observeStatus(): Observable<WebSocketStatus> = statusRelay.hide()

    fun observeReceived(): Observable<String> = receivedRelay.hide()

    fun emitStatus(status: WebSocketStatus) {
        statusRelay.accept(status)
    }

    override fun onOpen(handshake: ServerHandshake?) {
        emitStatus(WebSocketStatus.CONNECT)
    }

    override fun onMessage(message: String) {
        receivedRelay.accept(message)
    }

    override fun onMessage(bytes: ByteBuffer) {
        val data = ByteArray(bytes.remaining()).also { bytes.get(it) }
        receivedRelay.accept(if (zlibSwitch) inflate(data) else String(data, Charsets.UTF_8))
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        emitStatus(WebSocketStatus.CLOSE)
    }

    override fun onError(ex: Exception?) {
        emitStatus(WebSocketStatus.ERROR)
    }

    private fun inflate(data: ByteArray): String {
        val inflater = Inflater()
        inflater.setInput(data)
        val out = ByteArrayOutputStream(data.size * 2)
        val buffer = ByteArray(1024)
        try {
            // Example: a frame that expands to 2500 bytes fills the 1024-byte buffer twice, then
            // yields 452 bytes, after which finished() is true.
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // When nothing is produced and more input or a dictionary is needed, the stream
                // has been cut short; stopping here returns what was inflated so far instead of
                // looping forever.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, count)
            }
        } finally {
            inflater.end()
        }
        return out.toString("UTF-8")
    }
}
