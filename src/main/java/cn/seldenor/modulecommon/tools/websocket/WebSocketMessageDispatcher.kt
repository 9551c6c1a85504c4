package cn.seldenor.modulecommon.tools.websocket

import app.build.router.DialogHost
import app.common.remote.CommonRepository
import app.log.logTagged
import com.google.gson.JsonParser
import io.github.prototypez.appjoint.AppJoint

/**
 * 长连接消息分发：按消息的 "id" 把原文交给订单模块的消息中心（经订单路由）或通用仓库。
 * Messages with other ids (the replies to "05") are dropped; without the order module only the
 * destination changes reach the app.
 */
object WebSocketMessageDispatcher {

    /** 订单状态变化 */
    const val ORDER_STATUS = "16"
    /** 司机位置 */
    const val DRIVER_LOCATION = "12"
    /** 修改目的地（待乘客确认） */
    const val DESTINATION_CHANGE = "8"
    /** 司机已确认修改目的地 */
    const val DESTINATION_CONFIRMED = "9"
    /** 附近司机（对 "60" 请求的回复） */
    const val NEARBY_DRIVERS = "60"

    fun dispatch(webSockMsg: String) {
        val id = try {
            JsonParser.parseString(webSockMsg).asJsonObject.get("id")?.asString
        } catch (e: Exception) {
            null
        } ?: return
        logTagged("WebSocket", "<<-- $id $webSockMsg")
        val orderRouter = AppJoint.service(DialogHost::class.java)
        when (id) {
            ORDER_STATUS -> orderRouter?.showToast(webSockMsg)
            DRIVER_LOCATION -> orderRouter?.openPage(webSockMsg)
            NEARBY_DRIVERS -> orderRouter?.openLink(webSockMsg)
            DESTINATION_CHANGE, DESTINATION_CONFIRMED -> {
                orderRouter?.openWebPage(webSockMsg)
                CommonRepository.getInstance().dispatchOrderUpdate(webSockMsg)
            }
        }
    }
}
