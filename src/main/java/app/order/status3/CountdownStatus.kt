/*
 * Describes a waiting-for-driver countdown as a sealed state that holds the remaining count, its
 * unit text and whether it has finished.
 */
package app.order.status3

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class CountdownStatus {

    /**
     * isOver defaults to false, so a freshly built countdown reads as still running.
     */
    data class WaitDriverCountDownStatus(
        val countNum: Int,
        val isOver: Boolean = false,
        val unit:String = "s"
    ) : CountdownStatus()

    /*
    * 取消订单状态
    */
    data class CancelOrderState(
        val isCancelOrderLoading: Boolean = false,
        val cancelOrderResult: Event<BaseHttpResultBean>? = null
    )

    companion object CountdownStatusCompanion
}
