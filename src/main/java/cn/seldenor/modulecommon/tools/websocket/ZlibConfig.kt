package cn.seldenor.modulecommon.tools.websocket

/**
 * Whether the order socket's server sends zlib-compressed binary frames. Off unless the system
 * property "app.socket.zlib" is "true".
 */
object ZlibConfig {
    fun getZlibSwitch(): Boolean = System.getProperty("app.socket.zlib", "false").toBoolean()
}
