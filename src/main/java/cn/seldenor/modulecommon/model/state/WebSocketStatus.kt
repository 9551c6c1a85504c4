package cn.seldenor.modulecommon.model.state

/**
 *  WebSocket 连接状态
 *
 */
enum class WebSocketStatus {
    CONNECT,            //连接
    CLOSE,              //关闭
    ERROR,              //错误
    /**
     * Unlike the other values, this reports incoming data rather than a change in the connection.
     */
    RECEIVE_DATA,       //接收到数据
}
