/*
 * Holds the state of one order submission: a loading flag plus Event-wrapped passenger check and
 * submit results, all null by default.
 */
package app.intercity.order.event

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean

sealed class OrderSubmitEvents {

    /**
     * 提交一次订单的状态
     */
    data class SubmitEventStatus(
        val isLoadingValue: Boolean = false,
        val inputCheckResultValue: Event<InputCheckResultBean>? = null,//乘客信息校验结果
        val submitPassengerDataResultValue: Event<out BaseHttpResultBean>? = null//乘客信息提交结果
    )
}
