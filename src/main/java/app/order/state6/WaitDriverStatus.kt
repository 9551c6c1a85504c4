/*
 * Holds the wait-for-driver state: a countdown with count, grab-finished flag and unit label, and
 * cancel-order loading with its Event-wrapped result.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

sealed class WaitDriverStatus {
    data class CountDownStatus(
        val countNum: Int,
        val isGrabFinish: Boolean = false,
        val unitName: String = "s"
    ) : WaitDriverStatus()

    data class CancelOrderStatus(
        val isCancelOrderLoadingFlag: Boolean = false,
        val cancelOrderResultValue: Event<BaseHttpResultBean>? = null
    )

    companion object
}
