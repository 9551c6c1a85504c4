/*
 * Holds order-detail screen state: a loading flag, plus the bottom panel status and an order-load
 * failure message as Events.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.zalreto.model.state.viewstate.BottomPartStatus

data class OrderDetailViewState(
        val isLoading: Boolean = false,           // 加载中状态
        val bottomPartStatus: Event<BottomPartStatus>? = null,  // 底部面板状态
        val orderInfoFail: Event<String>? = null // 请求订单详情失败
)
