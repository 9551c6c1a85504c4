/*
 * Builds the data behind an order-publishing screen as RxJava sources: label menus for one
 * evaluation rank, an array of order types read from resources, streams of ticks that only pass a
 * gate supplied by the caller, and the result of checking the publish form's input locally. One
 * shared instance comes from getInstance, which returns the instance held by the nested holder
 * object. The class keeps no mutable state of its own. Label menus and order types are built only
 * when the Maybe is subscribed, but the input check runs as soon as it is called and only its
 * finished result is wrapped.
 */
package app.privitro.order

import android.content.Context
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PassengerEvaluateLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderEvaluateRankType
import cn.seldenor.privitro.R
import app.rx.schedulers.downToBackThread
import app.rx.schedulers.makeBackThreadToMain
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class PublishOrderRepository : PublishOrderSource {

    companion object {

        @JvmStatic
        fun getInstance(): PublishOrderRepository = SingletonHolder.instance
    }

    /**
     * The instance is created when the holder object is first accessed, so every call to
     * getInstance returns that same object.
     */
    object SingletonHolder {
        val instance = PublishOrderRepository()
    }

    /**
     * 获取标签数据
     */
    override fun loadLabelMenus(rankType: OrderEvaluateRankType, originLabelData: PassengerEvaluateLabelBean, selectedLabels: List<String>?): Maybe<List<MenuInfo>> {
        // The menus are built on each subscription rather than at call time. An exception from
        // loadMenus reaches the subscriber as onError instead of being thrown to the caller.
        return Maybe.create<List<MenuInfo>> { e ->
            try {
                val menuInfos = loadMenus(rankType, originLabelData, selectedLabels)
                e.onSuccess(menuInfos)
                e.onComplete()
            } catch (exception: Exception) {
                e.onError(exception)
            }
        }
    }

    /**
     * 设置标签数据
     */
    private fun loadMenus(rankType: OrderEvaluateRankType, originLabelData: PassengerEvaluateLabelBean,
                          selectedLabels: List<String>?): List<MenuInfo> {
        var levels: List<String>? = null
        // LEVEL_ONE to LEVEL_FOUR each take their matching list, and any other rank value falls
        // through to the fifth-level list.
        when (rankType) {
            OrderEvaluateRankType.LEVEL_ONE -> levels = originLabelData.oneLevelLabels
            OrderEvaluateRankType.LEVEL_TWO -> levels = originLabelData.twoLevelLabels
            OrderEvaluateRankType.LEVEL_THREE -> levels = originLabelData.threeLevelLabels
            OrderEvaluateRankType.LEVEL_FOUR -> levels = originLabelData.fourLevelLabels
            else -> levels = originLabelData.fiveLevelLabels
        }
        val menuInfos: MutableList<MenuInfo> = mutableListOf()
        // A null level list gives an empty menu list rather than an error, and the labels keep
        // their source order.
        levels?.forEach {
            val menuInfo = MenuInfo()
            menuInfo.key = it
            // For example, if selectedLabels is ["Clean","Quiet"], then "Quiet" is marked selected
            // and "Fast" is not.
            menuInfo.isSelected = containsLabel(it, selectedLabels)
            menuInfos.add(menuInfo)
        }
        return menuInfos
    }

    /**
     * A null or empty selection means no label is selected. Matching is exact and case-sensitive,
     * and the loop stops at the first hit, so repeated selections have no further effect.
     */
    private fun containsLabel(label: String?, selectedLabels: List<String>?): Boolean {
        var isCheck = false
        if (selectedLabels.isNullOrEmpty()) return isCheck
        for (selectLabel in selectedLabels!!) {
            if (label.equals(selectLabel)) {
                isCheck = true
                break
            }
        }
        return isCheck
    }

    override fun loadOrderTypes(): Maybe<Array<String>> {
        return Maybe.create(OrderTypeLoader)
    }

    /**
     * Each subscription reads the string array from the application resources again and emits it
     * as a single success.
     */
    private object OrderTypeLoader : MaybeOnSubscribe<Array<String>> {
        override fun subscribe(emitter: MaybeEmitter<Array<String>>) {
            val typeList = BaseApplication.INSTANCE.resources.getStringArray(R.array.special_car_publish_order_type)
            emitter.onSuccess(typeList)
        }
    }

    /**
     * 启动定时任务
     * @param intervalSeconds 定时任务间隔时间，单位秒
     * @param timeUnit 未使用，间隔固定按秒计算
     * @param filterAction 过滤处理
     */
    override fun startIntervalTask(intervalSeconds: Long, timeUnit: TimeUnit, filterAction: () -> Boolean, taskAction: (aLong: Long) -> Unit?): Flowable<Long> {
        // The first tick fires at once because the initial delay is 0, then every intervalSeconds,
        // and tick values count up from 0. When filterAction returns false, that tick is dropped
        // before taskAction runs, so with the gate closed only at tick 1, taskAction receives 0,
        // 2, 3 and so on. Surviving ticks are delivered on the Android main thread.
        return Flowable.interval(0, intervalSeconds, TimeUnit.SECONDS)
                .filter(FilteredIntervalPredicate(filterAction))
                .downToBackThread()
                .doOnNext(IntervalTaskConsumer(taskAction))
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike startIntervalTask, this uses the given timeUnit and runs no task of its own, so the
     * subscriber acts on the ticks that pass.
     */
    override fun startTimerTask(intervalSeconds: Long, timeUnit: TimeUnit, filterAction: () -> Boolean): Flowable<Long> {
        return Flowable.interval(0, intervalSeconds, timeUnit)
                .filter(IntervalPredicate(filterAction))
                .makeBackThreadToMain()
    }

    private class FilteredIntervalPredicate(val filterAction: () -> Boolean) : Predicate<Long> {
        /**
         * The tick value is ignored, and the result depends only on what filterAction answers at
         * that moment.
         */
        override fun test(it: Long): Boolean = filterAction()
    }

    private class IntervalTaskConsumer(val taskAction: (aLong: Long) -> Unit?) : Consumer<Long> {
        override fun accept(t: Long) {
            taskAction(t)
        }
    }

    private class IntervalPredicate(val filterAction: () -> Boolean) : Predicate<Long> {
        override fun test(it: Long): Boolean = filterAction()
    }

    override fun localCheckPublishOrderData(context: Context, startAddress: String?, endAddress: String?, reckonPrice: String?, appointmentTime: Long,
                                            isAppointment: Boolean, isChangePassenger: Boolean, passengerName: String?, passengerPhone: String?,
                                            isScanDriver: Boolean, driverCode: String?): Maybe<InputCheckResultBean> {
        // The result starts as rejected and only the last branch sets allow to true. Only the
        // first failing check is reported, in this order: start address, end address, price,
        // appointment time, passenger, driver code.
        val inputCheckResultBean = InputCheckResultBean()
        inputCheckResultBean.allow = false
        if (startAddress.isNullOrEmpty()) {
            inputCheckResultBean.errMsg = context.getString(R.string.special_car_error_start_address_empty)
            inputCheckResultBean.errType = "address"
        } else if (endAddress.isNullOrEmpty()) {
            inputCheckResultBean.errMsg = context.getString(R.string.special_car_error_end_address_empty)
            inputCheckResultBean.errType = "address"
        } else if (reckonPrice.isNullOrEmpty()) {
            inputCheckResultBean.errMsg = context.getString(R.string.special_car_error_reckon_price_empty)
            inputCheckResultBean.errType = "reckonPrice"
        } else if (isAppointment && appointmentTime <= 0) {
            inputCheckResultBean.errMsg = context.getString(R.string.special_car_error_time_empty)
            inputCheckResultBean.errType = "appointmentTime"
        } else if (isChangePassenger && (passengerName.isNullOrEmpty() || passengerPhone.isNullOrEmpty())) {
            inputCheckResultBean.errMsg = context.getString(R.string.special_car_error_passenger_empty)
            inputCheckResultBean.errType = "changePassenger"
        } else if (isScanDriver && driverCode.isNullOrEmpty()) {
            inputCheckResultBean.errMsg = context.getString(R.string.special_car_error_scan_driver_empty)
            inputCheckResultBean.errType = "scanDriver"
        } else {
            inputCheckResultBean.allow = true
        }
        return InputCheckResultBean.createInputCheckObservable(inputCheckResultBean)
    }

}
