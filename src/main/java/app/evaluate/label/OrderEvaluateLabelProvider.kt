/*
 * Supplies the data and input checks used when publishing an order and when evaluating one, each
 * returned as an RxJava Maybe or Flowable. Publish input is checked against a fixed sequence of
 * rules, and only the first failing rule is reported in an InputCheckResultBean. Rank menus are
 * built by choosing one level's label list from a PassengerEvaluateLabelBean and marking the
 * entries that also appear in the caller's selected list. The timer methods wrap Flowable.interval
 * and never complete on their own, so the subscriber must dispose them.
 */
package app.evaluate.label

import android.content.Context
import app.rx.schedulers.downToBackThread
import app.rx.schedulers.makeBackThreadToMain
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.substitutecar.R
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so instances come only from getInstance or SingletonHolder; the
 * class holds no fields, so the shared instance keeps no state between calls.
 */
class OrderEvaluateLabelProvider private constructor() : OrderPublishDataSource {

    object SingletonHolder {
        val instance = OrderEvaluateLabelProvider()
    }

    /**
     * Reads the array from the application's resources rather than from a passed Context, and
     * always succeeds with it when subscribed.
     */
    override fun loadCityNames(): Maybe<Array<String>> {
        return Maybe.create<Array<String>> { emitter ->
            emitter.onSuccess(BaseApplication.INSTANCE.resources.getStringArray(R.array.substitute_car_publish_order_type))
        }
    }

    // Ticks are filtered and handled in the background, then delivered on the main thread
    override fun startTimerTaskWithTick(period: Long, timeUnit: TimeUnit, filterAction: () -> Boolean, taskAction: (time: Long) -> Unit): Flowable<Long> {
        // Interval values count every tick, including filtered ones, so if filterAction is false
        // at tick 1, taskAction receives 0 and then 2; the zero initial delay makes tick 0 arrive
        // at once.
        return Flowable.interval(0, period, timeUnit)
            .filter { filterAction() }
            .downToBackThread()
            .doOnNext { taskAction.invoke(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun startTimerTask(period: Long, timeUnit: TimeUnit, filterAction: () -> Boolean): Flowable<Long> {
        // As above, skipped ticks still advance the emitted count; the stream runs until disposed.
        return Flowable.interval(0, period, timeUnit)
            .filter { filterAction() }
            .makeBackThreadToMain()
    }

    override fun localCheckPublishOrderData(context: Context, startAddress: String?, endAddress: String?, reckonPrice: String?,
                                            appointmentTime: Long, isAppointment: Boolean, checkPassenger: Boolean, passengerName: String?,
                                            passengerPhone: String?, checkScanDriver: Boolean, scanDriver: String?): Maybe<InputCheckResultBean> {
        // Every failing branch below only fills errMsg and errType, relying on allow being preset
        // to false.
        val inputCheckResultBean = InputCheckResultBean().apply {
            allow = false
        }
        when {
            // Only the first matching branch runs, so with both start address and price empty, the
            // result carries the start-address message with errType "address".
            startAddress.isNullOrEmpty() -> {
                inputCheckResultBean.apply {
                    errMsg = context.getString(R.string.substitute_car_error_start_address_empty)
                    errType = "address"
                }
            }
            endAddress.isNullOrEmpty() -> {
                inputCheckResultBean.apply {
                    errMsg = context.getString(R.string.substitute_car_error_end_address_empty)
                    errType = "address"
                }
            }
            reckonPrice.isNullOrEmpty() -> {
                inputCheckResultBean.apply {
                    errMsg = context.getString(R.string.substitute_car_error_reckon_price_empty)
                    errType = "reckonPrice"
                }
            }
            // The time is checked only for appointment orders, where zero or a negative value
            // fails; a non-appointment order passes with any time.
            isAppointment && appointmentTime <= 0 -> {
                inputCheckResultBean.apply {
                    errMsg = context.getString(R.string.substitute_car_error_time_empty)
                    errType = "appointmentTime"
                }
            }
            // An empty name or an empty phone alone is enough to fail.
            checkPassenger && (passengerName.isNullOrEmpty() || passengerPhone.isNullOrEmpty()) -> {
                inputCheckResultBean.apply {
                    errMsg = context.getString(R.string.substitute_car_error_passenger_empty)
                    errType = "changePassenger"
                }
            }
            checkScanDriver && (scanDriver.isNullOrEmpty()) -> {
                inputCheckResultBean.apply {
                    errMsg = context.getString(R.string.substitute_car_error_scan_driver_empty)
                    errType = "scanDriver"
                }
            }
            else -> {
                // allow becomes true only when every check above passed, and errMsg stays unset.
                inputCheckResultBean.apply {
                    allow = true
                }
            }
        }
        // The check runs when this method is called, before any subscription; only the finished
        // result is wrapped.
        return InputCheckResultBean.createInputCheckObservable(inputCheckResultBean)
    }

    override fun loadRankMenus(rankType: OrderEvaluateRankType, originLabelData: PassengerEvaluateLabelBean, selectedLabels: List<String>?): Maybe<List<MenuInfo>> {
        // Any exception from building the list reaches the subscriber through onError instead of
        // being thrown.
        return Maybe.create<List<MenuInfo>> {
            try {
                it.onSuccess(buildMenuItems(rankType, originLabelData, selectedLabels))
                // A Maybe terminates once, so this onComplete after onSuccess has no effect.
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    companion object {

        @JvmStatic
        fun getInstance(): OrderEvaluateLabelProvider {
            return SingletonHolder.instance
        }

    }

    /**
     * Exact, case-sensitive linear scan; a null or empty list matches nothing.
     */
    private fun containsLabel(label: String, labels: List<String>?): Boolean {
        if (labels.isNullOrEmpty()) {
            return false
        }
        for (l: String in labels) {
            if (label == l) {
                return true
            }
        }
        return false
    }

    private fun buildMenuItems(type: OrderEvaluateRankType, labelData: PassengerEvaluateLabelBean,
                               highlightLabels: List<String>?): MutableList<MenuInfo> {
        // Any rank type other than the first four falls through to the five-level labels.
        val labels = when (type) {
            OrderEvaluateRankType.LEVEL_ONE -> labelData.oneLevelLabels
            OrderEvaluateRankType.LEVEL_TWO -> labelData.twoLevelLabels
            OrderEvaluateRankType.LEVEL_THREE -> labelData.threeLevelLabels
            OrderEvaluateRankType.LEVEL_FOUR -> labelData.fourLevelLabels
            else -> labelData.fiveLevelLabels
        }
        val menus: MutableList<MenuInfo> = mutableListOf()
        // Keeps the source order and gives each entry, duplicates included, its own item; for
        // example, labels [A, B] with selected [A] give A selected and B not.
        labels.forEach {
            menus.add(MenuInfo(key = it, isSelected = containsLabel(it, highlightLabels)))
        }
        return menus
    }

}
