/*
 * Declares the operations for publishing an order: label menus for one evaluation rank, the list
 * of order types, streams of ticks that pass a gate, and a local check of the publish form's
 * input. Each result is returned as an RxJava Maybe or Flowable.
 */
package app.privitro.order

import android.content.Context
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

/**
 * Overrides take the defaults declared here. A call to localCheckPublishOrderData with only a
 * context therefore fails the start-address check, because the default address is empty, and
 * startTimerTask ticks in seconds unless a timeUnit is given.
 */
interface PublishOrderSource {

    /**
     * 获取标签数据
     */
    fun loadLabelMenus(rankType: OrderEvaluateRankType, originLabelData: PassengerEvaluateLabelBean, defaultLabels: List<String>?): Maybe<List<MenuInfo>>

    /**
     * 获取预约的类型
     */
    fun loadOrderTypes(): Maybe<Array<String>>

    /**
     * 启动定时任务
     * @param intervalSeconds 定时任务间隔时间，单位秒
     * @param timeUnit 未使用，间隔固定按秒计算
     */
    fun startIntervalTask(intervalSeconds: Long, timeUnit: TimeUnit, filterAction: () -> Boolean, taskAction: (aLong: Long) -> Unit?): Flowable<Long>

    /**
     * 启动定时任务
     * @param intervalSeconds 定时任务间隔时间，单位由timeUnit决定
     * @param timeUnit 时间类型，详见TimeUnit，一般使用TimeUnit.SECONDS
     */
    fun startTimerTask(intervalSeconds: Long, timeUnit: TimeUnit = TimeUnit.SECONDS, filterAction: () -> Boolean): Flowable<Long>

    /**
     * 本地校验发单输入框内容
     */
    fun localCheckPublishOrderData(context: Context, startAddress: String? = "", endAddress: String? = "", reckonPrice: String? = "", appointmentTime: Long = 0,
                                   isAppointment: Boolean = false, isChangePassenger: Boolean = false, passengerName: String? = "", passengerPhone: String? = "",
                                   isScanDriver: Boolean = false, driverCode: String? = ""): Maybe<InputCheckResultBean>

}
