/*
 * Implements the publish-order local source as a singleton that is created on first use. A label
 * menu takes the label list for the requested rank and marks which labels are in the caller's
 * selection. The timers tick at once and then every delay, dropping ticks that the filter rejects.
 * Input validation checks the fields in a fixed order and reports only the first failure through
 * InputCheckResultBean.
 */
package app.order.evaluate.mapping

import android.annotation.SuppressLint
import android.content.Context
import app.order.constants.OrderConstants.ERROR_TYPE_ADDRESS
import app.order.constants.OrderConstants.ERROR_TYPE_APPOINTMENT_TIME
import app.order.constants.OrderConstants.ERROR_TYPE_CHANGE_PASSENGER
import app.order.constants.OrderConstants.ERROR_TYPE_SCAN_DRIVER
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.zalreto.R
import app.rx.schedulers.downToBackThread
import app.rx.schedulers.makeBackThreadToMain
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PublishOrderLocalSourceImpl private constructor() : PublishOrderLocalSource {

    //获取下单方式
    @SuppressLint("CheckResult")
    override fun getPublishOrderTypes(): Maybe<Array<String>> {
        // The resource array is read each time the Maybe is subscribed, not when this method is
        // called.
        return Maybe.create<Array<String>> {
            val types = BaseApplication.INSTANCE
                .resources.getStringArray(R.array.taxi_car_publish_order_type)
            it.onSuccess(types)
        }
    }

    private fun containsLabel(label: String, labels: List<String>?): Boolean {
        // A null or empty selection means no label is selected.
        if (labels.isNullOrEmpty()) return false
        // A linear scan by string equality, so it returns true if any element matches.
        labels.forEach {
            if (label == it)
                return true
        }
        return false
    }

    private fun buildMenuInfos(
        rankType: OrderEvaluateRankType,
        originLabelData: PassengerEvaluateLabelBean,
        labels: List<String>?
    ): List<MenuInfo> {
        // Four ranks map to their own label lists, and any other rank uses fiveLevelLabels.
        val lableList = when (rankType) {
            OrderEvaluateRankType.LEVEL_ONE -> originLabelData.oneLevelLabels
            OrderEvaluateRankType.LEVEL_TWO -> originLabelData.twoLevelLabels
            OrderEvaluateRankType.LEVEL_THREE -> originLabelData.threeLevelLabels
            OrderEvaluateRankType.LEVEL_FOUR -> originLabelData.fourLevelLabels
            else -> originLabelData.fiveLevelLabels
        }
        // Example: the labels A, B and C with the selection [B] give A unselected, B selected and
        // C unselected.
        return lableList.map { MenuInfo(key = it, isSelected = containsLabel(it, labels)) }
    }

    //获取乘客评价层级列表
    @SuppressLint("CheckResult")
    override fun getLabelMenus(
        rankType: OrderEvaluateRankType,
        originLabelData: PassengerEvaluateLabelBean,
        labels: List<String>?
    ): Maybe<List<MenuInfo>> {
        return Maybe.create<List<MenuInfo>> {
            // Any exception thrown while building the menu is delivered as the Maybe's error
            // rather than thrown to the caller.
            try {
                val menuList = buildMenuInfos(rankType, originLabelData, labels)
                it.onSuccess(menuList)
                // onSuccess already ends a Maybe, so this onComplete has no effect.
                it.onComplete()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    //按过滤条件执行的定时任务
    override fun startFilteredTimerTask(
        delay: Long, timeUnit: TimeUnit,
        filterAction: () -> Boolean,
        taskAction: (Long) -> Unit
    ): Flowable<Long> {
        // interval(0, delay) emits 0 at once and then 1, 2 and so on every delay. Rejected ticks
        // are dropped but the counter keeps advancing, so taskAction can see gaps such as 0, 3, 4.
        // Results are then observed on the main thread.
        return Flowable.interval(0, delay, timeUnit)
            .filter { filterAction.invoke() }
            .downToBackThread()
            .doOnNext { taskAction.invoke(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun startTimerTask(
        delay: Long, timeUnit: TimeUnit,
        filterAction: () -> Boolean
    ): Flowable<Long> {
        // Uses the same tick source and filter as startFilteredTimerTask, with no side action.
        return Flowable.interval(0, delay, timeUnit)
            .filter { filterAction.invoke() }
            .makeBackThreadToMain()
    }

    companion object {

        /**
         * JvmStatic lets Java callers use PublishOrderLocalSourceImpl.getInstance() directly.
         */
        @JvmStatic
        fun getInstance(): PublishOrderLocalSourceImpl {
            return SingletonHolder.INSTANCE
        }
    }

    @SuppressLint("StaticFieldLeak")
    private object SingletonHolder {
        /**
         * The JVM initializes the holder object on its first access, so exactly one instance is
         * created, and only when getInstance is first called.
         */
        val INSTANCE = PublishOrderLocalSourceImpl()
    }

    //检测用户输入的参数
    override fun localCheckPublishOrderData(
        context: Context,
        startAddress: String?, endAddress: String?,
        appointmentTime: Long, isAppointment: Boolean,
        isChangePassenger: Boolean, passengerName: String?, passengerPhone: String?,
        isScanDriver: Boolean, driverCode: String?
    ): Maybe<InputCheckResultBean> {
        // allow starts false and only the final branch sets it to true, so every failed check
        // leaves it false.
        val inputCheckResultBean = InputCheckResultBean()
        inputCheckResultBean.allow = false
        // when stops at the first matching branch, which sets the priority: start address, end
        // address, appointment time, passenger, then driver code. For example, if both addresses
        // are empty, only the start-address message is reported.
        when {
            startAddress.isNullOrEmpty() -> {
                inputCheckResultBean.errMsg =
                    context.getString(R.string.taxi_car_error_start_address_empty)
                inputCheckResultBean.errType = ERROR_TYPE_ADDRESS
            }
            endAddress.isNullOrEmpty() -> {
                inputCheckResultBean.errMsg =
                    context.getString(R.string.taxi_car_error_end_address_empty)
                inputCheckResultBean.errType = ERROR_TYPE_ADDRESS
            }
            // The time is checked only for appointment orders, and 0 or a negative value counts as
            // not set.
            isAppointment && appointmentTime <= 0 -> {
                inputCheckResultBean.errMsg = context.getString(R.string.taxi_car_error_time_empty)
                inputCheckResultBean.errType = ERROR_TYPE_APPOINTMENT_TIME
            }
            // When the passenger is changed, a missing name or a missing phone number fails this
            // check on its own.
            isChangePassenger && (passengerName.isNullOrEmpty() || passengerPhone.isNullOrEmpty()) -> {
                inputCheckResultBean.errMsg =
                    context.getString(R.string.taxi_car_error_passenger_empty)
                inputCheckResultBean.errType = ERROR_TYPE_CHANGE_PASSENGER
            }
            // The driver code is required only when scanning a driver.
            isScanDriver && driverCode.isNullOrEmpty() -> {
                inputCheckResultBean.errMsg =
                    context.getString(R.string.taxi_car_error_scan_driver_empty)
                inputCheckResultBean.errType = ERROR_TYPE_SCAN_DRIVER
            }
            else -> {
                inputCheckResultBean.allow = true
            }
        }
        // The bean's own factory wraps the result into the returned Maybe.
        return InputCheckResultBean.createInputCheckObservable(inputCheckResultBean)
    }

}
