/*
 * Holds the cancel-reason labels for passengers, drivers and dispatch, plus a violation-rule
 * string. The companion builder fills in any null list from the app's string-array resources.
 */
package cn.seldenor.modulecommon.model.bean

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.modulecommon.R

/**
 * 用于展示乘客、车主、客服取消订单的原因Label集合
 */
data class ReasonLabelBean(
    //乘客取消订单原因标签列表
    val passengerReasons: List<String>,
    //司机取消订单原因标签列表
    val driverReasons: List<String>,
    //调度端取消订单原因标签列表
    val dispatchReasons: List<String>,
    //违规规则
    val violateRule:String = ""
) {
    companion object {
        /**
         * A list that is passed in, even an empty one, is used as given; only null falls back to
         * the resource defaults. A null violateRule becomes an empty string.
         */
        fun updateReasonLabels(passengerReasons: List<String>?, driverReasons: List<String>?, dispatchReasons: List<String>?,violateRule:String?): ReasonLabelBean {
            return ReasonLabelBean(
                passengerReasons
                    ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.passenger_cancel_reason_labels).toList(),
                driverReasons
                    ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.driver_cancel_reason_labels).toList(),
                dispatchReasons
                    ?: BaseApplication.INSTANCE.resources.getStringArray(R.array.dispatch_cancel_reason_labels).toList(),violateRule?:""
            )
        }
    }
}
