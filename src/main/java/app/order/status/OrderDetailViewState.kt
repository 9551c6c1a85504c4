package app.order.status

import app.loading.Event
import cn.seldenor.privitro.model.state.viewstate.BottomPartStatus

/**
 * 订单详情状态处理
 */
data class OrderDetailViewState(
    /**
     * 是否需要显示加载动画
     */
    val isLoading: Boolean = false,

    /**
     * 底部布局状态
     */
    val bottomPartStatus: Event<BottomPartStatus>? = null,

    /**
     * 订单详情获取失败的信息
     */
    val orderInfoFail: Event<String>? = null
)
