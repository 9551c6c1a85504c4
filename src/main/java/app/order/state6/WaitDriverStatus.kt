package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class WaitDriverStatus {
    data class WaitDriverCountDownStatus(
        val countNum: Int,
        val isOver: Boolean = false,
        val unit: String = "s"
    ) : WaitDriverStatus()

    /**
     * This is nested but is not a WaitDriverStatus subtype, so a when over the sealed class never
     * sees it.
     */
    data class SingleEventStatus(
        val isCancelOrderLoading: Boolean = false,
        val cancelOrderResult: Event<BaseHttpResultBean>? = null
    )

    companion object
}
