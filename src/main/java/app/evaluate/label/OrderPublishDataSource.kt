/*
 * Declares the data layer for order publishing as Rx streams: one-shot Maybe loads for rating
 * menus, city names and a local check of the order form, and Flowable timers that tick at a fixed
 * period until a caller-supplied condition holds.
 */
package app.evaluate.label

import android.content.Context
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * Kotlin applies the default arguments declared here to every call made through this interface,
 * and implementations cannot redeclare them. So startTimerTask counts in seconds unless told
 * otherwise. localCheckPublishOrderData treats omitted fields as empty strings, a zero time or
 * false flags, so callers pass only the fields they have.
 */
internal interface OrderPublishDataSource {

    //获取星级菜单
    fun loadRankMenus(rankType: OrderEvaluateRankType,
                      keyLabelData: PassengerEvaluateLabelBean,
                      keyLabelList: List<String>?): Maybe<List<MenuInfo>>

    //获取地址
    fun loadCityNames(): Maybe<Array<String>>

    //开始计时任务
    fun startTimerTaskWithTick(
            period: Long,
            unit: TimeUnit, stopCondition: () -> Boolean,
            onTick: (Long) -> Unit
    ): Flowable<Long>

    //开始计时任务
    fun startTimerTask(period: Long, unit: TimeUnit = TimeUnit.SECONDS,
                       stopCondition: () -> Boolean
    ): Flowable<Long>


    //本地校验发布订单数据
    fun localCheckPublishOrderData(
            context: Context,
            startAddress: String? = "",
            endAddress: String? = "", reckonPrice: String? = "", appointmentTime: Long = 0,
            isAppointment: Boolean = false, changePassenger: Boolean = false, passengerName: String? = "",
            passengerPhone: String? = "", checkScanDriver: Boolean = false, scanDriver: String? = ""
    ): Maybe<InputCheckResultBean>
}
