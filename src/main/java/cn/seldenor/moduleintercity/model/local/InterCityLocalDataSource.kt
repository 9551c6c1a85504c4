/*
 * Supplies the intercity module's locally computed data as RxJava Maybe streams under the
 * IntercityApi contract, through one shared instance. Each IntercityApi method either validates
 * form input at call time and wraps the verdict, or hands its arguments to a small
 * MaybeOnSubscribe class. That class's subscribe calls a top-level builder at the bottom of the
 * file and emits its result or its error. The builders produce a month-grid calendar with a
 * selectable day range, date tabs, refund-detail menu rows and route remark labels, and a scanned
 * JSON string is parsed for its shift id. No mutable state is kept between calls apart from the
 * singleton itself.
 */
package cn.seldenor.moduleintercity.model.local

import app.util.DateUtils
import app.util.getLunarDateString
import app.rx.schedulers.makeBackThreadToMain
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.intercity.api.IntercityApi
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.CalendarDayBean
import cn.seldenor.moduleintercity.model.bean.ClassesDateTabBean
import cn.seldenor.moduleintercity.model.bean.RefundDetailHttpBean
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The private constructor leaves getInstance as the only way to obtain an instance.
 */
class InterCityLocalDataSource private constructor() : IntercityApi {
    object SingletonHolder {
        @JvmField
        val INSTANCE = InterCityLocalDataSource()
        fun getInstance() = INSTANCE
    }

    companion object {
        @JvmStatic
        fun getInstance(): InterCityLocalDataSource = SingletonHolder.getInstance()
    }


    /**
     * The scan text is parsed when the Maybe is subscribed, and unlike the other builders here,
     * makeBackThreadToMain is not applied to it.
     */
    override fun requestString(scanResult: String): Maybe<String> {
        return Maybe.create(ScanCodeShiftIdSubscriber(scanResult)) //创建Maybe
    }


    /**
     * Emits the grid built by createCalendarDays; see there for how dayCount is spread over whole
     * months.
     */
    override fun getCalendarDays(startMillis: Long, selectedMillis: Long, dayCount: Int): Maybe<List<CalendarDayBean>> {
        return Maybe.create(CalendarDaySubscriber(startMillis, selectedMillis, dayCount)).makeBackThreadToMain()
    }

    override fun getRefundMenus(refundDetail: RefundDetailHttpBean.DataBean): Maybe<List<MenuInfo>> {
        return Maybe.create(RefundMenuSubscriber(refundDetail)).makeBackThreadToMain()
    }

    /**
     * selectedLabels is a comma-separated list of label names to pre-mark; null or empty leaves
     * every label unselected.
     */
    override fun getMenus(selectedLabels: String?): Maybe<List<MenuInfo>> {
        return Maybe.create(RouterRemarkLabelSubscriber(selectedLabels)).makeBackThreadToMain()
    }

    /**
     * Validation runs as soon as this is called, not on subscription, and reports only the first
     * failing field. A non-empty driverMobile switches to driver mode, where only its length is
     * checked: a 7-character number fails with errType driverMobile, any 11-character string
     * passes, and the address and contact fields are not looked at.
     */
    override fun checkInput(passengerType: Int, getOnAddress: String?, getOffAddress: String?, passengerName: String?, contactName: String?, contactPhone: String?, driverMobile: String): Maybe<InputCheckResultBean> {
        val intercityCheckResultBean = InputCheckResultBean()
        // Starts out rejected; only the branches that find no problem set allow to true.
        intercityCheckResultBean.allow = false
        if (driverMobile.isNotEmpty()) {
            if (driverMobile.length != 11) {
                intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.getString(R.string.inter_city_car_please_enter_the_correct_mobile_phone_number)
                intercityCheckResultBean.errType = "driverMobile"
            } else {
                intercityCheckResultBean.allow = true
            }
        } else {
            // Checked from top to bottom, so an empty getOnAddress together with an empty
            // contactName reports only getOnAddress.
            when {
                getOnAddress.isNullOrEmpty() -> {
                    intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.getString(R.string.inter_city_car_error_get_on_address_empty)
                    intercityCheckResultBean.errType = "getOnAddress"
                }
                getOffAddress.isNullOrEmpty() -> {
                    intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.getString(R.string.inter_city_car_error_get_off_address_empty)
                    intercityCheckResultBean.errType = "getOffAddress"
                }
                // The passenger name is required only when GlobalSettings allows pushes and
                // passengerType is 0; otherwise an empty name falls through to the contact checks.
                passengerName.isNullOrEmpty() && GlobalSettings.isPushAllowed() && passengerType == 0 -> {
                    intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.getString(R.string.inter_city_car_error_passenger_empty)
                    intercityCheckResultBean.errType = "passenger"
                }
                contactName.isNullOrEmpty() -> {
                    intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.getString(R.string.inter_city_car_error_contact_name_empty)
                    intercityCheckResultBean.errType = "contactName"
                }
                contactPhone.isNullOrEmpty() -> {
                    intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.getString(R.string.inter_city_car_error_contact_phone_empty)
                    intercityCheckResultBean.errType = "contactPhone"
                }
                else -> {
                    intercityCheckResultBean.allow = true
                }
            }
        }
        return InputCheckResultBean.createInputCheckObservable(intercityCheckResultBean)
    }

    override fun getClassesDateTabs(dayCount: Int, dateFormat: String, startMillis: Long): Maybe<List<ClassesDateTabBean>> {
        return Maybe.create(ClassesDateTabBeanSubscriber(dayCount, dateFormat, startMillis)).makeBackThreadToMain()
    }

    /**
     * Eager check of a single passenger: the name is always required, the ID card number only when
     * passengerType is 0, so passengerType 1 with no ID card passes.
     */
    override fun checkInputSimple(passengerType: Int, passengerName: String?, idCardNum: String?): Maybe<InputCheckResultBean> {
        val intercityCheckResultBean = InputCheckResultBean()
        intercityCheckResultBean.allow = false
        if (passengerName.isNullOrEmpty()) {
            intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.applicationContext.getString(R.string.inter_city_car_hint_passenger_name_input)
            intercityCheckResultBean.errType = "passengerName"
        } else {
            if (passengerType == 0 && idCardNum.isNullOrEmpty()) {
                intercityCheckResultBean.errMsg = BaseApplication.INSTANCE.applicationContext.getString(R.string.inter_city_car_hint_passenger_id_card_number_input)
                intercityCheckResultBean.errType = "idCardNum"
            } else {
                intercityCheckResultBean.allow = true
            }
        }
        return InputCheckResultBean.createInputCheckObservable(intercityCheckResultBean)
    }


    /**
     * Any failure, including text that is not JSON or that has no shiftId key
     * (JSONObject.getString throws then), shows an error toast and errors the Maybe.
     */
    class ScanCodeShiftIdSubscriber(private val scanResult: String) : MaybeOnSubscribe<String> {
        override fun subscribe(emitter: MaybeEmitter<String>) {
            try {
                val jsonObject = JSONObject(scanResult)
                emitter.onSuccess(jsonObject.getString("shiftId"))
                emitter.onComplete()
            } catch (e: Exception) {
                val applicationContext = BaseApplication.INSTANCE.applicationContext
                // The toast is raised from inside subscribe, on whichever thread subscribes.
                showStatusRes(applicationContext, ToastStatus.ERROR, R.string.error_scan_code_empty)
                emitter.onError(e)
            }
        }
    }

    /**
     * Defers createCalendarDays until subscription and turns any exception it throws into onError.
     */
    class CalendarDaySubscriber(private val startMillis: Long, private val selectedMillis: Long, private val dayCount: Int) : MaybeOnSubscribe<List<CalendarDayBean>> {

        override fun subscribe(emitter: MaybeEmitter<List<CalendarDayBean>>) {
            try {
                val list = createCalendarDays(startMillis, selectedMillis, dayCount)
                emitter.onSuccess(list)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Defers createClassesDateTabs until subscription, forwarding any exception as onError.
     */
    class ClassesDateTabBeanSubscriber(private val dayCount: Int, private val dateFormat: String, private val startMillis: Long) : MaybeOnSubscribe<List<ClassesDateTabBean>> {
        override fun subscribe(emitter: MaybeEmitter<List<ClassesDateTabBean>>) {
            try {
                val list = createClassesDateTabs(dayCount, dateFormat, startMillis)
                emitter.onSuccess(list)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Wraps each entry of the remark-label string array in a MenuInfo with id "label" plus its
     * index, then marks those named in selectedLabels.
     */
    class RouterRemarkLabelSubscriber(private val selectedLabels: String?) : MaybeOnSubscribe<List<MenuInfo>> {
        override fun subscribe(emitter: MaybeEmitter<List<MenuInfo>>) {
            val array = BaseApplication.INSTANCE.resources.getStringArray(R.array.inter_city_car_router_remark_label) //获取路线备注标签
            //将标签封装为MenuInfo，便于记录选中状态
            val list = arrayOfNulls<String>(array.size).mapIndexed { index, _ ->
                MenuInfo(id = "label$index", name = array[index], isSelected = false)
            }
            // Names are split on commas without trimming, so "A, B" looks for " B" and misses a
            // label named "B". Names not in the array are ignored, and find marks only the first
            // label with that name. Example: labels [A, B, C] with "C,A" mark label0 and label2.
            if (!selectedLabels.isNullOrEmpty()) {
                try {
                    selectedLabels.split(",").forEach { _selected ->
                        //通过selectedLabels中的数据来匹配找到list中的label，然后将list中的label的selected从false修改成为true
                        list.find { it.name == _selected }?.isSelected = true
                    }
                    emitter.onSuccess(list) //处理完成调用此接口进行数据回调
                    emitter.onComplete()
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            } else {
                emitter.onSuccess(list) //处理完成调用此接口进行数据回调
                emitter.onComplete()
            }
        }
    }

    /**
     * Defers buildRefundMenuList until subscription, forwarding any exception thrown while
     * building the rows as onError.
     */
    class RefundMenuSubscriber(private val refundDetail: RefundDetailHttpBean.DataBean) : MaybeOnSubscribe<List<MenuInfo>> {
        override fun subscribe(emitter: MaybeEmitter<List<MenuInfo>>) {
            try {
                emitter.onSuccess(buildRefundMenuList(refundDetail)) //处理完成调用此接口进行数据回调
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

}

/**
 * Builds the refund-detail rows in a fixed order, each tagged by type: 257 paid amount, 258
 * deductions, 259 refund amount, 260 ticket count, 261 tickets, 262 payment info. Every row's id
 * except the last is its 1-based position at insertion, e.g. two kept deductions get ids 2 and 3
 * and the refund row gets 4. The payment row reuses id "1".
 */
private fun buildRefundMenuList(bean: RefundDetailHttpBean.DataBean): MutableList<MenuInfo> {
    val menuList = mutableListOf<MenuInfo>()
    // actualPay with two decimals, e.g. 35.5 becomes "35.50"; it is also reused as the name of the
    // payment row.
    val amount = "${"%.2f".format(bean.actualPay)}"
    //实缴金额
    menuList.add(
            MenuInfo(
                    id = "1",
                    name = BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_actual_amount_prefix) + " $amount " + BaseApplication.INSTANCE.getString(R.string.text_amount_yuan),
                    value = amount,
                    type = 257
            )
    )
    //退票扣款
    val deductionDetail = bean.deductionDetail
    deductionDetail?.let {
        for (index in 0 until deductionDetail.size) {
            // Deductions of zero or less are skipped, as are entries whose title is empty.
            if (deductionDetail[index].price <= 0) continue
            val title = deductionDetail[index].title
            val menuIndex = (menuList.size + 1).toString()
            if (!title.isNullOrEmpty()) {
                menuList.add(
                        MenuInfo(
                                id = menuIndex,
                                name = "${title ?: ""}",
                                value = "${"${"%.2f".format(deductionDetail[index].price)}"}",
                                type = 258
                        )
                )
            }
        }
    }
    //退款金额
    val refundPrice = bean.refundPrice
    val refundAmount = "${"%.2f".format(refundPrice)}"
    // refundState 2 selects the refunded label; any other value shows the waiting-for-refund
    // label.
    val showText = if (bean.refundState == 2) {
        BaseApplication.INSTANCE.applicationContext.getString(R.string.inter_city_car_text_refunded_amount_prefix)
    } else {
        BaseApplication.INSTANCE.applicationContext.getString(R.string.inter_city_car_text_wait_refund_amount_prefix)
    }
    menuList.add(
            MenuInfo(
                    id = (menuList.size + 1).toString(),
                    name = showText,
                    value = refundAmount + BaseApplication.INSTANCE.getString(R.string.text_amount_yuan),
                    type = 259
            )
    )
    //票数
    if (bean.ticketDetail != null) {
        // Counts every ticket entry, including those without a title that get no 261 row below.
        val ticketNumber = "${bean.ticketDetail!!.size}" + BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_ticket_num_unit)
        val index = (menuList.size + 1).toString()
        menuList.add(
                MenuInfo(
                        id = index,
                        name = ticketNumber,
                        type = 260
                )
        )
    }
    //票详情
    val ticketDetail = bean.ticketDetail
    ticketDetail?.let {
        for (index in 0 until ticketDetail.size) {
            // The id is computed before the title check but is used only for rows that are added,
            // so ids still match list positions.
            val menuIndex = (menuList.size + 1).toString()
            val title = ticketDetail[index].title
            if (!title.isNullOrEmpty()) {
                menuList.add(
                        MenuInfo(
                                id = menuIndex,
                                name = "${title ?: ""}",
                                value = "${ticketDetail[index].idCard ?: ""}",
                                type = 261
                        )
                )
            }
        }
    }
    //支付信息
    if (bean.isDeclaration == 1) {
        // When isDeclaration is 1 the payment value is the fixed "7" instead of payCode.
        menuList.add(
                MenuInfo(
                        id = "1",
                        name = amount,
                        value = "7",
                        type = 262
                )
        )
    } else {
        menuList.add(
                MenuInfo(
                        id = "1",
                        name = amount,
                        value = bean.payCode.toString(),
                        type = 262
                )
        )
    }
    return menuList
}

/**
 * Appends one whole month to calendarDays in rows of seven, starting on Sunday, and leaves
 * calendar on the month's last day. Blank beans pad both ends. For example, a 30-day month
 * starting on a Wednesday gets 3 blanks before, ends on a Thursday and gets 2 after, 35 cells in
 * all. canSelect and defSelected decide each real day's last two bean arguments.
 */
private fun fillCalendarMonth(
        calendar: Calendar,
        calendarDays: MutableList<CalendarDayBean>,
        currentDayMillis: Long,
        maxDays: Int,
        canSelect: (Int) -> Boolean,
        defSelected: (Long) -> Boolean
) {
    //获取当前月的第一天为几号
    calendar.set(Calendar.DATE, 1)
    val month = calendar.get(Calendar.MONTH) + 1 //得到月份
    val year = calendar.get(Calendar.YEAR) //得到年份
    val dayWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1 //得到这个月的第一天是星期几（周日为0）
    //  填充满 7 的整数倍,左侧填充
    if (dayWeek in 1..6) {
        // Since residue is 7 - dayWeek, the loop adds exactly dayWeek blanks; a month starting on
        // Sunday (0) adds none.
        val residue = 7 - dayWeek  //1,2,3,4,5,6 dayWeek--剩余值
        for (index in 1..(7 - residue)) {
            calendarDays.add(CalendarDayBean(monthNum = month, yearNum = year)) //fill a lot space
        }
    }
    //填充日期
    for (day in 1..maxDays) {
        // The calendar advances before the lunar lookup, so a day skipped by continue still moves
        // it and the following days stay aligned, though the skipped day leaves no cell.
        if (day > 1) calendar.add(Calendar.DAY_OF_YEAR, 1)
        val lunarDateString = getLunarDateString(calendar) ?: continue
        val week = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // Here allowSelect is true Monday to Friday (week 1..5); the bean receives its negation as
        // the fifth argument, so weekend cells get true there.
        val allowSelect = week in 1..5
        // defSelected runs for every day that gets a cell, not only for days inside canSelect's
        // range.
        calendarDays.add(CalendarDayBean(day, month, year, lunarDateString, !allowSelect, currentDayMillis == calendar.timeInMillis, week, calendar.timeInMillis, canSelect(day), defSelected(calendar.timeInMillis)))
    }
    // Weekday of the last day after the loop; 6 minus that many blanks finish the row, none for
    // Saturday (6) and six for Sunday (0).
    val _month = calendar.get(Calendar.DAY_OF_WEEK) - 1 //换算从周日为开始计算的dayWeek
    if (_month != 6) //1,2,3,4,5,6
        for (index in 1 until (7 - _month)) {
            calendarDays.add(CalendarDayBean(monthNum = month, yearNum = year)) //fill a lot space 右侧填充
        }
}

/**
 * Covers dayCount days from startMillis by emitting each month it touches in full and marking only
 * the covered days selectable. Example: starting on 20 January with dayCount 15, January marks
 * days 20-31 (12 days), then a 28-day February marks days 1-3, and the loop stops with index 15. A
 * dayCount of 0 or less gives an empty list.
 */
private fun createCalendarDays(startMillis: Long, selectedMillis: Long, dayCount: Int): List<CalendarDayBean> {
    //这里才开始进来处理数据，这里处理数据
    val calendarDays = mutableListOf<CalendarDayBean>()
    val calendar = Calendar.getInstance(Locale.CHINA)
    calendar.time = Date(startMillis) //将要显示日历的起始时间
    // The start is truncated to midnight so the day timestamps built from it compare equal to the
    // midnight values below.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    val nowCalendar = Calendar.getInstance(Locale.CHINA) // 用于获取今天的时间
    nowCalendar.time = Date()
    nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
    nowCalendar.set(Calendar.MINUTE, 0)
    nowCalendar.set(Calendar.SECOND, 0)
    nowCalendar.set(Calendar.MILLISECOND, 0)
    // Read before nowCalendar is reused for selectedMillis below; swapping the order would make
    // today's value equal the selected day.
    val currentDayMillis = nowCalendar.timeInMillis //获取今天的时间
    // A selectedMillis of 0 or less means today; a positive value is truncated to that day's
    // midnight.
    val defSelectedTimeStamp = if (selectedMillis <= 0L) {
        currentDayMillis  //使用当前时间
    } else {
        nowCalendar.timeInMillis = selectedMillis
        nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
        nowCalendar.set(Calendar.MINUTE, 0)
        nowCalendar.set(Calendar.SECOND, 0)
        nowCalendar.set(Calendar.MILLISECOND, 0)
        nowCalendar.timeInMillis //使用传来的默认时间
        //无论使用什么时间，时分秒都是0
    }
    // calendarX is a copy used to resolve the current month's end day without moving calendar.
    val calendarX = Calendar.getInstance(Locale.CHINA)
    calendarX.time = calendar.time
    var hasSelected = false
    var index = 0
    while (index < dayCount) {
        //start day
        val maxDays = calendar.getActualMaximum(Calendar.DATE) //获取当前月份的最大天数
        val startDay = calendar.get(Calendar.DAY_OF_MONTH)
        // minDays is how many days are still to be covered; lastDays is one past the last day if
        // they all fit in this month.
        var minDays = dayCount - index
        val lastDays = startDay + minDays
        // Only the first branch differs from lastDays - 1, clamping to the month end when the rest
        // spills over: startDay 20 with 15 left in a 31-day month gives lastDays 35 and endDay 31.
        // The other branches all equal lastDays - 1, e.g. startDay 1 with 3 left gives 3.
        val endDay = when {
            lastDays - maxDays > 0 -> { //这个月不够分天数
                maxDays
            }
            minDays == 1 -> {
                startDay
            }
            startDay == 1 && index > 0 -> {
                minDays
            }
            else -> {
                lastDays - 1
            }
        }
        calendarX.set(Calendar.DATE, endDay)
        val _endDay = calendarX.get(Calendar.DAY_OF_MONTH)
        // canSelect marks startDay through _endDay. defSelected also sets hasSelected once any
        // cell matches the default day, and never resets it.
        fillCalendarMonth(calendar, calendarDays, currentDayMillis, maxDays, { day ->
            startDay <= day && _endDay >= day
        }, { timeStamp ->
            (timeStamp == defSelectedTimeStamp).apply { if (!hasSelected) hasSelected = this }
        })
        //count day
        minDays = if (_endDay >= startDay) _endDay - startDay + 1 else startDay
        //next
        index += minDays
        // fillCalendarMonth left calendar on the month's last day, so one more day moves to the
        // 1st of the next month, across a year end too, and the next pass starts at day 1.
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        calendarX.time = calendar.time
    }
    // If no cell matched the default day, the first bean whose allowSelect is true is selected
    // instead; an empty list selects nothing.
    if (!hasSelected) {
        val firstEnable = calendarDays.firstOrNull { it.allowSelect }
        firstEnable?.isSelected = true
    }

    return calendarDays
}

/**
 * startMillis only decides which tab starts selected. The days themselves come from
 * DateUtils.listDaysFrom with dayCount alone, and a tab is selected when its time equals the start
 * of startMillis's day. Each tab carries its time formatted with dateFormat, its weekday and the
 * raw time.
 */
private fun createClassesDateTabs(dayCount: Int, dateFormat: String = "MM-dd", startMillis: Long = 0L): List<ClassesDateTabBean> {
    val daysList = mutableListOf<ClassesDateTabBean>()
    val todayMillis = DateUtils.getStartOfDayMillis(startMillis)
    DateUtils.listDaysFrom(days = dayCount).forEach {
        val selected = it.time == todayMillis
        val time = it.time
        val formatTitleOfMillis = DateUtils.formatMillis(it.time, dateFormat)
        val weekdayOfMillis = DateUtils.getWeekdayOfMillis(it.time)
        val calendarDayBean = ClassesDateTabBean(formatTitleOfMillis, weekdayOfMillis, selected, time)
        daysList.add(calendarDayBean)
    }
    return daysList
}
