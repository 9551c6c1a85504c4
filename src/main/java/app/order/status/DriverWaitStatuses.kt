/*
 * Holds state values for the driver-wait screen: WaitDriverCountDownStatus is the only subtype of
 * DriverWaitStatuses, while SingleEventStatus, holding cancel-order loading and result, is nested
 * here but is not a subtype.
 */
package app.order.status

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 司机等待中的状态集合
 */
abstract class DriverWaitStatuses {

    /**
     * A countdown tick; isOver defaults to false, so a value built from only countNum reads as
     * still counting, with unit "s".
     */
    data class WaitDriverCountDownStatus(
        val countNum: Int,
        //为true表示 等待时间已经结束, 为false表示等待时间倒数中
        val isOver: Boolean = false,
        val unit: String = "s"
    ) : DriverWaitStatuses()

    /**
     * 取消订单界面的状态集合
     * @property isCancelOrderLoading [Boolean] 取消订单是否正在进行网络请求
     * @property cancelOrderResult [Event<BaseHttpResultBean>] 取消订单的网络请求结果
     */
    data class SingleEventStatus(
        val isCancelOrderLoading: Boolean = false,
        val cancelOrderResult: Event<BaseHttpResultBean>? = null
    )

    companion object {

    }
}
