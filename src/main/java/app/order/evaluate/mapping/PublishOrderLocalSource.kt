/*
 * Declares the local, non-network operations of the publish-order flow, each returned as a Maybe
 * or a Flowable. They cover building evaluation-label menus, reading the order types, timer
 * streams and input validation.
 */
package app.order.evaluate.mapping

import android.content.Context
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

/**
 * PublishOrderLocalSourceImpl implements this interface and is obtained through getInstance.
 */
interface PublishOrderLocalSource {

    //获取乘客评价层级列表
    fun getLabelMenus(
        rankType: OrderEvaluateRankType, originLabelData: PassengerEvaluateLabelBean,
        labels: List<String>?
    ): Maybe<List<MenuInfo>>

    //获取发布订单页的下单方式
    fun getPublishOrderTypes(): Maybe<Array<String>>

    //定时任务，filterAction 为真时执行 taskAction
    fun startFilteredTimerTask(
        delay: Long, timeUnit: TimeUnit, filterAction: () -> Boolean, taskAction: (Long) -> Unit
    ): Flowable<Long>

    /**
     * Works like startFilteredTimerTask without a per-tick action, so the caller handles each tick
     * itself; timeUnit defaults to seconds.
     */
    fun startTimerTask(
        delay: Long, timeUnit: TimeUnit = TimeUnit.SECONDS, filterAction: () -> Boolean
    ): Flowable<Long>

    //检测发布订单页对应的输入规则
    fun localCheckPublishOrderData(
        context: Context,
        startAddress: String? = "",
        endAddress: String? = "",
        appointmentTime: Long = 0,
        isAppointment: Boolean = false,
        isChangePassenger: Boolean = false,
        passengerName: String? = "",
        passengerPhone: String? = "",
        isScanDriver: Boolean = false,
        driverCode: String? = ""
    ): Maybe<InputCheckResultBean>
}
