// Stand-in for the app's order WebSocket server: a loopback socket that the stand-in backend pushes order events through.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer

/**
 * Keeps each connection's user from its `{"id":"05","uid":…}` hello, answers the messages that a
 * part registers with [on], and sends a user the events that the backend raises with [send].
 */
class StandInSocket(private val state: BackendState) {

    private val users = HashMap<WebSocket, String>()
    private val handlers = HashMap<String, (uid: String?, message: JsonObject) -> Any?>()
    private var server: WebSocketServer? = null

    val port: Int
        get() = server!!.port

    fun on(id: String, handler: (uid: String?, message: JsonObject) -> Any?) {
        handlers[id] = handler
    }

    /** Sends [event] to every connection of the user [uid]; returns how many got it. */
    fun send(uid: String, event: Any): Int {
        val text = if (event is String) event else StandInBackend.gson.toJson(event)
        val targets = synchronized(users) { users.filterValues { it == uid }.keys.toList() }
        targets.forEach { it.send(text) }
        return targets.size
    }

    fun connectedUsers(): Set<String> = synchronized(users) { users.values.toSet() }

    fun begin() {
        val started = CountDownLatch(1)
        server = object : WebSocketServer(InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

            override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
                synchronized(users) { users.remove(conn) }
            }

            override fun onMessage(conn: WebSocket, message: String) {
                val json = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull() ?: return
                val id = json.get("id")?.asString ?: return
                if (id == "05") {
                    json.get("uid")?.asString?.let { uid -> synchronized(users) { users[conn] = uid } }
                }
                synchronized(state) { state.calls += "SOCKET $id" }
                val uid = synchronized(users) { users[conn] }
                handlers[id]?.invoke(uid, json)?.let { reply ->
                    conn.send(if (reply is String) reply else StandInBackend.gson.toJson(reply))
                }
            }

            override fun onError(conn: WebSocket?, ex: Exception) {}

            override fun onStart() {
                started.countDown()
            }
        }.apply {
            isReuseAddr = true
            start()
        }
        started.await(10, TimeUnit.SECONDS)
    }

    fun end() {
        server?.stop(1000)
    }
}
