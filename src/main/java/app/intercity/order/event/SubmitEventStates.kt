/*
 * Holds one immutable snapshot of order submission: a loading flag plus nullable events for the
 * submit result, input check, service and refund notes, a location flag and charter seat prices.
 */
package app.intercity.order.event

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.moduleintercity.model.bean.PassengerSeatPriceSuccess
import cn.seldenor.moduleintercity.model.bean.PublishOrderHttpBean

abstract class SubmitEventStates{
    /**
     * Every field defaults to false or null, so calling SingleEventStatus() with no arguments
     * gives a state with no events.
     */
    data class SingleEventStatus(
        val isLoading:Boolean = false,
        val submitOrderResult:Event<PublishOrderHttpBean.DataBean>? = null,
        //输入检查结果
        val inputCheckResult: Event<InputCheckResultBean>? = null,
        val serviceNotesResult:Event<String>? = null,
        val refundNotesResult:Event<String>? = null,

        val isContainLocation:Event<Boolean>? = null,
        //获取包车价格
        val chartedBusSeats:Event<ArrayList<PassengerSeatPriceSuccess>>? = null
    )
}
