/*
 * Lets the user pick a rental period on a three-month calendar. In single mode it is one
 * start-to-end range with pick-up and return hours; in multi mode, chosen by the isMulti extra, it
 * is several separate day ranges. A tap on a day cell goes through DayViewHolder to
 * onSingleDateSelected or handleDateSelection, which change startDate/endDate or selectDays.
 * notifyCalendarChanged then rebinds every cell, and the day binder styles each one from that
 * shared state. The result goes back either as start and end LocalDateTime extras from
 * confirmRange, or as a JSON list of epoch-second pairs from confirmSelection.
 */
package cn.seldenor.car.rental.ui.activity.calendarView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import app.shared.network.http.HttpHelper as HttpUtils
import app.log.logError
import app.rentcar.adapter.CalendarDateMultiBeanAdapter
import app.rentcar.adapter.getOrderedDaysOfWeek
import app.rentcar.adapter.setTextColorRes
import app.util.DateUtils
import app.util.showStatusMessage
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.constant.TransitionOutAnimType
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.fromJson
import cn.seldenor.baselibrary.tools.getJsonValue
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivityCalendarBinding
import cn.seldenor.car.rental.model.bean.CalendarDateMultiBean
import cn.seldenor.car.rental.model.bean.CarRentalCalendarSelectDayBean
import cn.seldenor.car.rental.model.bean.RentCalendarDayBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer

class CarRentalCalendarActivity : CommTitleBarBindingActivity<CarRentalActivityCalendarBinding>() {
    /**
     * Single-mode dates. Only their date part is drawn; the hours live in startDateTime and
     * endDateTime.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    /**
     * Hours taken from the launch extras. syncStartDateTime and syncEndDateTime reuse them when a
     * new day is tapped.
     */
    private var startTime: LocalTime? = null
    private var endTime: LocalTime? = null
    /**
     * The combined date and wheel hour that confirmRange returns. The wheel listeners and
     * updateTimeWheels rewrite their hour.
     */
    private var startDateTime: LocalDateTime? = null
    private var endDateTime: LocalDateTime? = null
    private var isMulti = false
    /**
     * Scratch slot for styleDay, overwritten for every bound cell, so it carries no meaning
     * between bindings.
     */
    private var currentSelectDay: CarRentalCalendarSelectDayBean? = null
    /**
     * Multi-mode selection in list order. Each range is a START entry, then any MIDDLE entries,
     * then an END entry; a START at the tail is an unfinished range. buildResultJson pairs START
     * with the next END by walking this order, so entries must stay chronological.
     */
    private var selectDays = ArrayList<CarRentalCalendarSelectDayBean>()
    /**
     * Captured once when the activity is created; the "today" label and the disabling of past days
     * both compare against this value.
     */
    private val today = LocalDate.now()
    /**
     * The same date as today. updateTimeWheels compares the start date with it to decide whether
     * to trim past hours.
     */
    private val daysOfMonth by lazy(LazyThreadSafetyMode.NONE) { today }
    private val daysOfWeek by lazy(LazyThreadSafetyMode.NONE) { getOrderedDaysOfWeek() }
    /**
     * The calendar shows this month and the two after it.
     */
    private val currentMonth by lazy(LazyThreadSafetyMode.NONE) { YearMonth.now() }
    private val viewModel by activityViewModel(CarRentalCalendarViewModel::class)
    /**
     * The "json" extra. A non-empty value restores an earlier multi-mode selection into
     * selectDays.
     */
    private var json = ""

    override val layoutId: Int = R.layout.car_rental_activity_calendar

    /**
     * Wires the layout to the view model and ClickHandler, reads the isMulti extra, sets up the
     * calendar range, starts the holiday loads and installs the day and month-header binders.
     */
    override fun initData() {

        mBinding.viewModel = viewModel
        mBinding.handler = ClickHandler()
        setStatusBarGuideline(mBinding.titleBarBinding.headerLayout, mBinding.titleBarBinding.topGuideline)
        initTitleBarData(titleView = mBinding.titleBarBinding.titleText)
        mBinding.titleBarBinding.leftIcon.setOnSingleClickListener {
            logError("-------这里走了没22-----")
            onBackPressed()
        }
        val intent = intent
        intent.extras?.let {
            isMulti = it.getBoolean("isMulti")
        }

        logError("-------daysOfMonth---${daysOfMonth}-----daysOfWeek----${daysOfWeek}")


        val calendarView = mBinding.calendarView
        // The first entry of daysOfWeek becomes the first column, so the binders and the weekday
        // headers must share this ordering.
        calendarView.setup(currentMonth, currentMonth.plusMonths(2), daysOfWeek.first())
        //加载节假日
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based. In November and December the visible window reaches into
        // January or February, so next year's holidays are loaded too. For example, November shows
        // November, December and January, while October shows October through December, all in the
        // same year.
        if (calendar.get(Calendar.MONTH) <= Calendar.OCTOBER) {
            viewModel.holidayDates.clear()
            loadHolidays(calendar.get(Calendar.YEAR))
        } else {
            viewModel.holidayDates.clear()
            loadHolidays(calendar.get(Calendar.YEAR))
            loadHolidays(calendar.get(Calendar.YEAR) + 1)
        }
        calendarView.scrollToMonth(currentMonth)

        val constraintSet = ConstraintSet()
        constraintSet.clone(mBinding.rootLayout)
        constraintSet.applyTo(mBinding.rootLayout)
        // Day width is fitted to the week columns, and the height is a fixed 200 px.
        calendarView.daySize = CalendarView.sizeAutoWidth(200)
        calendarView.setMonthMargins(0, 0, 0, 20)

        calendarView.dayBinder = object : DayBinder<DayViewHolder> {
            override fun create(view: View): DayViewHolder = DayViewHolder(view)

            // Cells are recycled across days, so every field and view state is reset before the
            // day is classified.
            override fun bind(container: DayViewHolder, day: CalendarDay) {
                container.dayBean.day = day
                container.dayBean.isForbid = false
                val textView = container.textView
                val restView = container.restView
                val tipView = container.tipView
                //默认隐藏底部文本提示
                tipView.visibility = View.INVISIBLE
                //默认清空文本内容
                textView.text = null
                textView.setBackgroundResource(0)
                restView.visibility = View.GONE
                // Matches on LocalDate.toString, so dateIntervals entries must be ISO strings such
                // as "2020-05-09" to mark a day as forbidden.
                val iterator = viewModel.dateIntervals.iterator()
                while (iterator.hasNext()) {
                    val items = iterator.next()
                    if (items == day.date.toString()) {
                        container.dayBean.isForbid = true
                    }
                }
                // Only days of the displayed month get text and styling; leading and trailing days
                // of adjacent months stay blank.
                day.owner.let {
                    if (it == DayOwner.THIS_MONTH) {
                        textView.text = if (day.date == today) getString(R.string.car_rental_calendar_today_text)
                        else day.day.toString()

                        //先判断日期是否早于当前日期，早于则不可选
                        when {
                            // Past days are checked first, so a past day that is also in
                            // dateIntervals is handled here. Both branches set isForbid, which
                            // makes the click listener ignore the cell.
                            day.date.isBefore(today) -> {
                                container.dayBean.isSelect = false
                                container.dayBean.isForbid = true
                                textView.setTextColorRes(R.color.gray_c)
                            }
                            container.dayBean.isForbid -> {
                                container.dayBean.isSelect = false
                                logError("日期${day.date}")
                                textView.setTextColorRes(R.color.gray_c)
                            }
                            else -> {
                                val date = day.date.toString()
                                // Only selectable days get the holiday label and a selection
                                // style.
                                updateRestView(restView, date)
                                styleDay(textView, restView, tipView, day)
                            }
                        }
                    }
                }
            }

            // Chooses the cell style from the current selection. In multi mode the last selectDays
            // entry with this date decides; in single mode startDate and endDate decide.
            fun styleDay(
                textView: TextView,
                restView: TextView,
                tipView: TextView,
                day: CalendarDay
            ) {
                val start = startDate
                val end = endDate
                if (isMulti) {
                    currentSelectDay = null
                    for (item in selectDays) {
                        if (day.date == item.date) {
                            currentSelectDay = item
                        }
                    }
                    currentSelectDay?.let { bean ->
                        if (selectDays.size == 1) {
                            styleSingleDay(textView, restView, tipView, day)
                        } else if (selectDays.size != 1 && bean.tag == "START") {
                            // A START at the tail of the list has no end yet, so it is drawn round
                            // instead of as an open pick-up edge.
                            if (selectDays.lastIndexOf(bean) == selectDays.size - 1) {
                                styleSingleDay(textView, restView, tipView, day)
                            } else {
                                logError("------这里选择开始----222222")
                                stylePickUpDay(textView, restView, tipView, day)
                            }
                        } else if (selectDays.size != 1 && bean.tag == "MIDDLE") {
                            styleMiddleDay(textView, restView, tipView, day)
                        } else if (selectDays.size != 1 && bean.tag == "END") {
                            styleEndDay(textView, restView, tipView, day)
                        }
                    } ?: let {
                        textView.setTextColorRes(R.color.black_656)
                        textView.setBackgroundResource(0)
                    }
                } else {
                    when {
                        // A start without an end is drawn as a lone round cell.
                        day.date == start && end == null -> {
                            styleSingleDay(textView, restView, tipView, day)
                        }
                        day.date == start -> {
                            // selectDays is consulted even in single mode; when it holds exactly
                            // one entry, the start is drawn round.
                            if (selectDays.size == 1) {
                                styleSingleDay(textView, restView, tipView, day)
                            } else {
                                stylePickUpDay(textView, restView, tipView, day)
                            }
                        }
                        // Only days strictly between start and end get the middle style; both ends
                        // use their own edge styles.
                        start != null && end != null && day.date > start && day.date < end -> {
                            styleMiddleDay(textView, restView, tipView, day)
                        }
                        day.date == end -> {
                            styleEndDay(textView, restView, tipView, day)
                        }
                        else -> {
                            if (day.date == today) {
                                textView.setTextColorRes(R.color.black_656)
                                textView.setBackgroundResource(0)
                            } else {
                                textView.setTextColorRes(R.color.black_656)
                                textView.setBackgroundResource(0)
                            }
                        }
                    }
                }
            }
        }

        mBinding.calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewHolder> {
            override fun create(view: View): MonthViewHolder = MonthViewHolder(view)
            override fun bind(container: MonthViewHolder, month: CalendarMonth) {
                // The month number followed by a localized suffix, e.g. March gives "3" plus that
                // suffix.
                val title = "${month.yearMonth.month.value}${getString(R.string.car_rental_calendar_month_title)}"
                container.textView.text = title
            }
        }
    }

    /**
     * Only writes a log line.
     */
    fun afterInit() {
        logError("-------这里走了没11-----")
    }

    /**
     * Sets the title, restores the passed-in range, hours, multi-mode JSON and prices, and
     * installs the listeners for both hour wheels.
     */
    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.car_rental_choose_the_time_to_use_the_car)
        //初始日期
        val intent = intent
        intent?.extras?.let {
            // The same keys that startForResult writes and confirmRange returns, carrying LocalDateTime
            // values.
            startDateTime = it.getSerializable("startDate") as LocalDateTime?
            endDateTime = it.getSerializable("endDate") as LocalDateTime?
            logError("-----初始结束时间--接收-----" + startDateTime?.format(viewModel.dateTimeFormatter) + "----" + endDateTime?.format(viewModel.dateTimeFormatter))
            // The hour is kept apart so later taps on other days keep it (see syncStartDateTime).
            startDateTime?.let {
                startDate = it.toLocalDate()
                startTime = it.toLocalTime()
            }
            endDateTime?.let {
                endDate = it.toLocalDate()
                endTime = it.toLocalTime()
            }
            //更新时间轮
            updateTimeWheels()
            //关闭循环滚动
            mBinding.submitBottomBinding.startTimeWheel.setCyclic(false)
            mBinding.submitBottomBinding.endTimeWheel.setCyclic(false)
            // Bundle.getString with a default gives an empty string when the key is missing, which
            // skips parsing.
            json = it.getString("json", "")
            if (json.isNotEmpty()) {
                parseSelectedJson(json)
            }
            // Bundle.getDouble gives 0.0 for a missing key.
            viewModel.weekdaysPrice = it.getDouble("weekdaysPrice")
            viewModel.weekendPrice = it.getDouble("weekendPrice")
        }
        // The index refers to viewModel.startHours, which may have been trimmed to today's
        // remaining hours.
        mBinding.submitBottomBinding.startTimeWheel.setOnItemSelectedListener { index: Int ->
            val startSlot = viewModel.startHours[index]
            logError("---选择时间 4444-----$startSlot-----" + index)
            //当前日期
            val current = startDateTime?.format(viewModel.dateFormatter)
            //组合日期格式
            val date = (if (startSlot.split(":")[0].toInt() < 10) "$current 0$startSlot:00" else "$current $startSlot:00")
            logError("---选择时间 111-----$current-----$date")
            startDateTime = LocalDateTime.parse(date, viewModel.dateTimeFormatter)
        }
        mBinding.submitBottomBinding.endTimeWheel.setOnItemSelectedListener { index: Int ->
            val endSlot = viewModel.endHourOptions()[index]
            // Without an end date there is nothing to attach the hour to, so the selection is
            // ignored.
            if (endDateTime != null) {
                //当前日期
                val current = endDateTime?.format(viewModel.dateFormatter)
                //组合日期格式
                val date = (if (endSlot.split(":")[0].toInt() < 10) "$current 0$endSlot:00" else "$current $endSlot:00")
                logError("---选择时间 222-----$current-----$date")
                endDateTime = LocalDateTime.parse(date, viewModel.dateTimeFormatter)
            }
        }
    }


    /**
     * 布局中按钮的点击处理
     */
    inner class ClickHandler {
        //重置
        fun reset() {
            //清空开始日期时间
            startDateTime = null
            //清空结束日期时间
            endDateTime = null
            endDate = null
            startDate = null
            mBinding.calendarView.notifyCalendarChanged()
            // With startDateTime now null, this only puts the placeholder text back on both
            // labels.
            updateTimeWheels()
        }

        //关闭
        fun close() {
            finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
        }

        //确认选择
        fun confirmSelection() {
            // A trailing START means the last range was never closed, so confirming is refused.
            if ((selectDays.isNotEmpty() && selectDays.last().tag == "START")) {
                showStatusMessage(this@CarRentalCalendarActivity, ToastStatus.ERROR, getString(R.string.car_rental_calendar_the_last_day_not_select))
                return
            }
            val intent = Intent().apply {
                putExtras(bundleOf("json" to buildResultJson()))
            }
            setResult(Activity.RESULT_OK, intent)
            finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
        }

        //确认选择时间
        fun confirmRange() {
            if (startDate == null || endDate == null) {
                showStatusMessage(
                    this@CarRentalCalendarActivity,
                    ToastStatus.ERROR,
                    getString(R.string.car_rental_calendar_please_select_rang_time)
                )
                return
            }
            startDateTime?.let {
                logError("----传输11-----" + it.toLocalDate() + "---" + it.hour)
            }
            endDateTime?.let {
                logError("---传输22------" + it.toLocalDate() + "---" + it.hour)
            }
            val intent = Intent().apply {
                putExtras(
                    bundleOf(
                        "startDate" to startDateTime,
                        "endDate" to endDateTime
                    )
                )
            }
            setResult(Activity.RESULT_OK, intent)
            finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
        }
    }

    /**
     * Replaces the view model's saved pairs with the parsed list, then expands them into
     * selectDays.
     */
    private fun parseSelectedJson(json: String) {
        viewModel.multiSelectTimestampList = Gson().fromJson(json, CalendarDateListToken().type)
        logError("${viewModel.multiSelectTimestampList}")
        updateSelectDaysFromViewModel()
    }

    /**
     * Appends rather than replaces. Each saved pair becomes a START at its start day, then MIDDLE
     * and END entries via addDaysBetween, the same layout that taps produce.
     */
    private fun updateSelectDaysFromViewModel() {
        for (item in viewModel.multiSelectTimestampList) {
            selectDays.add(CarRentalCalendarSelectDayBean(viewModel.epochSecondToLocalDate(item.startDate), "START"))
            addDaysBetween(viewModel.epochSecondToLocalDate(item.startDate), viewModel.epochSecondToLocalDate(item.endDate))
        }
    }

    /**
     * 在子线程中请求指定年份的节假日数据
     */
    fun loadHolidays(year: Int) {
        // The network call runs off the main thread. Labels are added to viewModel.holidayDates
        // from that thread, so they only show on days bound afterwards.
        Thread {
            // The base address comes from the app.holiday.url system property, with a built-in
            // default, followed by the year path.
            val json = HttpUtils.get(System.getProperty("app.holiday.url", "http://timor.tech/") + "api/holiday/year/$year")
            if (!TextUtils.isEmpty(json)) {
                // Only a numeric code of 0 is processed; any other response adds nothing.
                val code = getJsonValue(json!!, "code")?.toInt()
                if (code != null) {
                    if (code == 0) {
                        // The "holiday" object is read as a map whose values are objects carrying
                        // a "holiday" flag and a "date".
                        val map = fromJson(
                            getJsonValue(json, "holiday").toString(),
                            MutableMap::class.java
                        )
                        map.let {
                            if (it != null) {
                                for (key in it.keys) {
                                    val value = it[key].toString()
                                    val isHoliday = getJsonValue(value, "holiday")!!
                                    // Only entries whose flag reads "true" are kept. Their date is
                                    // compared as a plain string in updateRestView, so it must
                                    // match LocalDate.toString, e.g. "2020-05-01".
                                    if (isHoliday.toBoolean()) {
                                        val date = getJsonValue(value, "date").toString()
                                        viewModel.holidayDates.add(date)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }.start()
    }

    /**
     * Reads the timestamp as epoch milliseconds at a fixed UTC+8 offset. For example, 0 falls on
     * the epoch's first day because it is 08:00 there.
     */
    fun timestampToLocalDate(timestamp: Long): LocalDate {
        return Instant.ofEpochMilli(timestamp).atZone(ZoneOffset.ofHours(8)).toLocalDate()
    }

    /**
     * Drops the saved pairs and the current selection. When isStart is false, a new START is
     * seeded at date, so the tapped day opens a fresh range.
     */
    fun resetSelection(date: LocalDate, isStart: Boolean) {
        viewModel.multiSelectTimestampList.clear()
        selectDays.clear()
        if (!isStart) {
            selectDays.add(CarRentalCalendarSelectDayBean(date, "START"))
        }
    }

    /**
     * Multi-mode tap handling; the click listener has already skipped forbidden and past days.
     * With a START on the 10th, tapping the 13th adds MIDDLE 11th and 12th and END 13th. If a
     * forbidden day lies between, isRangeAvailable shows a toast and nothing changes. Tapping
     * before the first entry, or on a day already selected, restarts from the tapped day.
     */
    fun handleDateSelection(currentSelectDate: LocalDate) {
        when {
            selectDays.isEmpty() -> selectDays.add(CarRentalCalendarSelectDayBean(currentSelectDate, "START"))

            currentSelectDate.isBefore(selectDays[0].date) -> resetSelection(currentSelectDate, false)

            // Exactly one entry means an open range from its START.
            selectDays.size == 1 -> {
                if (containsDate(currentSelectDate)) {
                    resetSelection(currentSelectDate, false)
                } else {
                    val daysDifference = viewModel.daysBetween(selectDays[0].date, currentSelectDate)
                    when {
                        //判断选择日期是否之中只有一个日期之隔
                        daysDifference == 1 -> selectDays.add(CarRentalCalendarSelectDayBean(currentSelectDate, "END"))
                        //判断选择区间内是否包含不可租日期
                        daysDifference > 0 && isRangeAvailable(
                            selectDays[0].date,
                            currentSelectDate
                        ) -> addDaysBetween(selectDays[0].date, currentSelectDate)
                    }
                }
            }

            // Tapping earlier than the last entry or inside the selection discards everything and
            // restarts.
            containsDate(currentSelectDate) || currentSelectDate.isBefore(selectDays.last().date) -> resetSelection(currentSelectDate, false)

            // Closes an unfinished later range. Unlike the first range, a gap of one day needs no
            // special case, because addDaysBetween then adds only the END.
            selectDays.last().tag == "START" -> if (isRangeAvailable(selectDays.last().date, currentSelectDate)) addDaysBetween(selectDays.last().date, currentSelectDate)

            // After a closed range, the day right after extends it (old END becomes MIDDLE) and
            // any later day opens a new range with a START.
            selectDays.last().tag == "END" -> {
                val daysDifference = viewModel.daysBetween(selectDays.last().date, currentSelectDate)
                when {
                    //判断选择日期是否之中只有一个日期之隔
                    daysDifference == 1 -> {
                        selectDays.last().tag = "MIDDLE"
                        selectDays.add(CarRentalCalendarSelectDayBean(currentSelectDate, "END"))
                    }
                    else -> selectDays.add(CarRentalCalendarSelectDayBean(currentSelectDate, "START"))
                }
            }
        }
    }

    /**
     * Returns false and shows a toast on the first forbidden date found. With an end date, only
     * dates strictly between the two count, so with start on the 10th and end on the 13th, a
     * forbidden 12th blocks and a forbidden 13th does not. Without an end, only a forbidden start
     * blocks. Entries go through LocalDate.parse, so non-ISO strings throw.
     */
    fun isRangeAvailable(startDate: LocalDate, endDate: LocalDate?): Boolean {
        if (viewModel.dateIntervals.isNotEmpty()) {
            for (item in viewModel.dateIntervals) {
                endDate?.let {
                    val isAfter = LocalDate.parse(item).isAfter(startDate) && LocalDate.parse(item).isBefore(endDate)
                    if (isAfter) {
                        showStatusRes(
                            this@CarRentalCalendarActivity,
                            ToastStatus.ERROR,
                            R.string.car_rental_calendar_include_no_rent_date
                        )
                        return false
                    }
                } ?: let {
                    if (startDate == LocalDate.parse(item)) {
                        showStatusRes(
                            this@CarRentalCalendarActivity,
                            ToastStatus.ERROR,
                            R.string.car_rental_calendar_include_no_rent_date
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Adds one entry per day after startDate up to endDate: MIDDLE for each, END for endDate. From
     * the 10th to the 13th, daysBetween is 3, giving MIDDLE 11th, MIDDLE 12th and END 13th. A
     * result of 0 or less makes the range 1..n empty, so nothing is added.
     */
    fun addDaysBetween(startDate: LocalDate, endDate: LocalDate) {
        val daysBetween = viewModel.daysBetween(startDate, endDate)
        for (i in 1..daysBetween) {
            when (startDate.plusDays(i.toLong())) {
                endDate -> {
                    val date = startDate.plusDays(i.toLong())
                    selectDays.add(CarRentalCalendarSelectDayBean(date, "END"))
                }
                else -> {
                    val date = startDate.plusDays(i.toLong())
                    selectDays.add(CarRentalCalendarSelectDayBean(date, "MIDDLE"))
                }
            }

        }
    }

    /**
     * Linear scan by date over the whole selection.
     */
    fun containsDate(date: LocalDate): Boolean {
        return selectDays.any { it.date == date }
    }

    companion object {
        /**
         * Launches the picker for a result; the caller receives it with requestCode. It does not
         * put json, weekdaysPrice or weekendPrice, so initEvents then sees an empty json and 0.0
         * prices.
         */
        fun startForResult(
            activity: Activity,
            isMulti: Boolean = false,
            requestCode: Int = 149,
            startDate: LocalDateTime? = null,
            endDate: LocalDateTime? = null
        ) {
            val intent = Intent(activity, CarRentalCalendarActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "isMulti" to isMulti,
                        "startDate" to startDate,
                        "endDate" to endDate
                    )
                )
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Also reached from the title bar's back icon; after the default handling, the slide-down exit
     * animation is played.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
    }


    @SuppressLint("SetTextI18n")
    fun updateRestView(restView: TextView, day: String) {
        // Exact string match against the loaded holiday dates; days bound before the loads finish
        // keep their label hidden until rebound.
        if (viewModel.holidayDates.contains(day)) {
            restView.visibility = View.VISIBLE
        } else {
            restView.visibility = View.GONE
        }
    }

    /**
     * Return-day style. Sunday is checked first, so a Sunday that is also the 1st gets the
     * right-capped background. Otherwise the 1st gets the round background and other days the
     * right-capped one.
     */
    fun styleEndDay(textView: TextView, restView: TextView, tipView: TextView, day: CalendarDay) {
        textView.setTextColorRes(R.color.white)
        tipView.visibility = View.VISIBLE
        tipView.text = getString(R.string.car_rental_calendar_return_the_car)
        when (day.date.dayOfWeek) {
            DayOfWeek.SUNDAY -> {
                textView.setBackgroundResource(R.drawable.car_rental_calendar_select_right)
                return
            }
            else -> {}
        }
        if (day.day == 1)
            textView.setBackgroundResource(R.drawable.car_rental_calendar_select_round)
        else
            textView.setBackgroundResource(R.drawable.car_rental_calendar_select_right)
    }

    /**
     * Pick-up-day style. Saturday is checked first and gets the left-capped background. Otherwise
     * the last day of the month (e.g. the 30th of a 30-day month) is round, and other days are
     * left-capped.
     */
    fun stylePickUpDay(
        textView: TextView,
        restView: TextView,
        tipView: TextView,
        day: CalendarDay
    ) {
        textView.setTextColorRes(R.color.white)
        tipView.visibility = View.VISIBLE
        tipView.text = getString(R.string.car_rental_calendar_pick_up_the_car)
        if (day.date == today)
            textView.text = getString(R.string.car_rental_calendar_today_text)

        when (day.date.dayOfWeek) {
            DayOfWeek.SATURDAY -> {
                textView.setBackgroundResource(R.drawable.car_rental_calendar_select_left)
                return
            }
            else -> {}
        }
        if (day.day == day.date.lengthOfMonth())
            textView.setBackgroundResource(R.drawable.car_rental_calendar_select_round)
        else
            textView.setBackgroundResource(R.drawable.car_rental_calendar_select_left)
    }

    /**
     * Round style for a lone selected day. The pick-up tip shows only when selectDays is empty,
     * which holds for a single-mode start without an end; in multi mode this is reached only with
     * a non-empty list, so the tip stays hidden.
     */
    fun styleSingleDay(
        textView: TextView,
        restView: TextView,
        tipView: TextView,
        day: CalendarDay
    ) {
        logError("---选中单个日期----" + selectDays.size)
        if (day.date == today) {
            textView.text = getString(R.string.car_rental_calendar_today_text)
        }
        if (selectDays.size == 0) {
            logError("---选中单个日期--22--" + selectDays.size)
            tipView.visibility = View.VISIBLE
            tipView.text = getString(R.string.car_rental_calendar_pick_up_the_car2)
        } else {
            tipView.visibility = View.INVISIBLE
        }
        textView.setTextColorRes(R.color.white)
        textView.setBackgroundResource(R.drawable.car_rental_calendar_select_round)
    }

    /**
     * Middle-day style. The 1st gets the centre left-capped background, the last day of the month
     * the centre right-capped one. Other days use centre-left on Sunday, centre-right on Saturday,
     * and the continuous background otherwise; e.g. a Saturday the 15th gets centre right.
     */
    fun styleMiddleDay(
        textView: TextView,
        restView: TextView,
        tipView: TextView,
        day: CalendarDay
    ) {
        textView.setTextColorRes(R.color.white)
        tipView.visibility = View.INVISIBLE
        when (day.day) {
            //月份的第一天
            1 -> {
                when (day.date.dayOfWeek) {
                    DayOfWeek.SATURDAY -> {
                        textView.setBackgroundResource(R.drawable.car_rental_calendar_centre_select_left)
                        return
                    }
                    else -> {}
                }
                textView.setBackgroundResource(R.drawable.car_rental_calendar_centre_select_left)
            }
            day.date.lengthOfMonth() -> {
                when (day.date.dayOfWeek) {
                    DayOfWeek.SUNDAY -> {
                        textView.setBackgroundResource(R.drawable.car_rental_calendar_centre_select_right)
                        return
                    }
                    else -> {}
                }
                textView.setBackgroundResource(R.drawable.car_rental_calendar_centre_select_right)
            }
            else -> {
                when (day.date.dayOfWeek) {
                    DayOfWeek.SUNDAY -> {
                        textView.setBackgroundResource(R.drawable.car_rental_calendar_centre_select_left)
                        return
                    }
                    DayOfWeek.SATURDAY -> {
                        textView.setBackgroundResource(R.drawable.car_rental_calendar_centre_select_right)
                        return
                    }
                    else -> {

                    }
                }
                textView.setBackgroundResource(R.drawable.car_rental_calendar_select_cont)
            }
        }
    }
    /**
     * 单选时候用到的方法
     */
    fun onSingleDateSelected(currentSelectDate: LocalDate, isForBidden: Boolean) {
        logError("单选吗-----" + currentSelectDate + "-----" + startDate + "----" + endDate + "--" + selectDays.size + "--")
        //非租区域
        if (isForBidden) {
            showStatusMessage(
                this@CarRentalCalendarActivity,
                ToastStatus.ERROR,
                getString(R.string.car_rental_calendar_include_no_rent_date)
            )
        } else {
            startDate?.let {
                if (currentSelectDate >= it && endDate == null) {
                    if (currentSelectDate != startDate) {
                        if (isRangeAvailable(startDate!!, currentSelectDate)) {
                            endDate = currentSelectDate
                            syncEndDateTime()
                        }
                    }
                } else {
                    startDate = currentSelectDate
                    syncStartDateTime()
                    endDateTime = null
                    endDate = null
                }
            } ?: let {
                startDate = currentSelectDate
                syncStartDateTime()
            }
        }
        updateTimeWheels()
    }

    /**
     * Puts the placeholder text on both labels, then, when a start exists, rebuilds the start
     * wheel and writes its selected hour into startDateTime. The end wheel is reset to its first
     * option, and that hour is written into endDateTime. Without a start datetime, neither wheel
     * is touched.
     */
    fun updateTimeWheels() {
        viewModel.startDateText.set(getString(R.string.car_rental_calendar_please_select_time))
        viewModel.endDateText.set(getString(R.string.car_rental_calendar_please_select_time))
        //设置开始时间
        startDateTime?.let {

            viewModel.startDateText.set(it.toLocalDate().toString())
            logError("当前几点11-----" + it.toLocalDate() + "----" + daysOfMonth + "---" + viewModel.startHourOptions())
            //判断选中日期是否是今天，是则剔除已过去的时间
            if (it.toLocalDate() == daysOfMonth) {
                val list = ArrayList<String>()
                // The current time is shifted through DateUtils.shiftDateString before its hour is
                // read.
                val zoneDateTime = DateUtils.shiftDateString(DateUtils.formatMillis(System.currentTimeMillis()), calendar = 10, amount = 3)
                val formatTime = LocalDateTime.parse(zoneDateTime, viewModel.dateTimeFormatter)
                val currentHour = formatTime.hour
                // Unpadded like the wheel entries, e.g. hour 9 gives "9:00". If it isn't in
                // startHourOptions, the list stays empty.
                val currentTime: String = currentHour.toString() + ":00"
                val startHour = it.hour
                val startTime: String = startHour.toString() + ":00"
                logError("--fwefewfe----$currentTime-----$startTime----")
                for (i in viewModel.startHourOptions().indices) {
                    if (viewModel.startHourOptions()[i] == currentTime) {
                        logError("---当前几点22--------$i")
                        list.addAll(viewModel.startHourOptions().subList(i, viewModel.startHourOptions().size))
                        break
                    }
                }
                logError("---当前几点33--------$list")
                viewModel.startHours.clear()
                viewModel.startHours.addAll(list)
                logError("---当前几点33--------${viewModel.startHours}")
                //上车循环
                var timeSlot = 0
                for (i in list.indices) {
                    if (list[i] == startTime) {
                        timeSlot = i
                        break
                    }
                }
                logError("--获取当前item---$timeSlot")
                mBinding.submitBottomBinding.startTimeWheel.apply {
                    //设置数据适配器
                    setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(list))
                    //设置当前项
                    setCurrentItem(timeSlot)
                }
                //上车时间(首次保存)
                val startSlot = list[timeSlot]
                //当前日期
                val current = startDateTime?.format(viewModel.dateFormatter)
                //组合日期格式
                val date = (if (startSlot.split(":")[0].toInt() < 10) "$current 0$startSlot:00" else "$current $startSlot:00")
                logError("---选择时间 111-----$current-----$date")
                startDateTime = LocalDateTime.parse(date, viewModel.dateTimeFormatter)
                //下车循环
                mBinding.submitBottomBinding.endTimeWheel.apply {
                    //设置数据适配器
                    setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(viewModel.endHourOptions()))
                    //设置当前项
                    setCurrentItem(0)
                }
                //下车车时间(首次保存)
                val endSlot = viewModel.endHourOptions()[0]
                // Even when the user picked an end hour before, it is reset to the first end
                // option here.
                endDateTime?.let {
                    //当前日期
                    val current = it.format(viewModel.dateFormatter)
                    //组合日期格式
                    val date = (if (endSlot.split(":")[0].toInt() < 10) "$current 0$endSlot:00" else "$current $endSlot:00")
                    logError("---选择时间 222-----$current-----$date")
                    endDateTime = LocalDateTime.parse(date, viewModel.dateTimeFormatter)
                }
            } else {
                // On any other day the full option list is shown, and the start hour is reset to
                // its first entry whatever it was before.
                mBinding.submitBottomBinding.startTimeWheel.apply {
                    //设置数据适配器
                    viewModel.startHours.clear()
                    viewModel.startHours.addAll(viewModel.startHourOptions())
                    setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(viewModel.startHours))
                    //设置当前项
                    setCurrentItem(0)
                }
                //上车时间(首次保存)

                val startSlot = viewModel.startHours[0]
                //当前日期
                val current = startDateTime?.format(viewModel.dateFormatter)
                //组合日期格式
                val date = (if (startSlot.split(":")[0].toInt() < 10) "$current 0$startSlot:00" else "$current $startSlot:00")
                logError("---选择时间 111-----$current-----$date")
                startDateTime = LocalDateTime.parse(date, viewModel.dateTimeFormatter)
                //下车循环
                mBinding.submitBottomBinding.endTimeWheel.apply {
                    //设置数据适配器
                    setAdapter(com.bigkoo.pickerview.adapter.ArrayWheelAdapter(viewModel.endHourOptions()))
                    //设置当前项
                    setCurrentItem(0)
                }
                //下车车时间(首次保存)
                val endSlot = viewModel.endHourOptions()[0]
                endDateTime?.let {
                    //当前日期
                    val current = it.format(viewModel.dateFormatter)
                    //组合日期格式
                    val date = (if (endSlot.split(":")[0].toInt() < 10) "$current 0$endSlot:00" else "$current $endSlot:00")
                    logError("---选择时间 222-----$current-----$date")
                    endDateTime = LocalDateTime.parse(date, viewModel.dateTimeFormatter)
                }
            }
        }
        // Set after any hour rewrite above, and only when an end exists; otherwise the placeholder
        // stays.
        endDateTime?.let {
            viewModel.endDateText.set(it.toLocalDate().toString())
        }
    }

    /**
     * Keeps the known start hour. If none was given, it reuses the time already in startDateTime,
     * or midnight until a wheel hour is applied.
     */
    fun syncStartDateTime() {
        startTime?.apply {
            startDateTime = LocalDateTime.of(startDate, this)
        } ?: let {
            startDateTime = LocalDateTime.of(startDate, startDateTime?.toLocalTime() ?: LocalTime.MIDNIGHT)
        }
    }

    /**
     * Keeps the known end hour. If none was given, it reuses the time already in endDateTime, or
     * midnight until a wheel hour is applied.
     */
    fun syncEndDateTime() {
        endTime?.apply {
            endDateTime = LocalDateTime.of(endDate, this)
        } ?: let {
            endDateTime = LocalDateTime.of(endDate, endDateTime?.toLocalTime() ?: LocalTime.MIDNIGHT)
        }
    }

    /**
     * Walks selectDays in order, remembering the latest START and END as midnight epoch seconds at
     * UTC+8. Each time both are set, it records a pair and starts over. START 10th, MIDDLE 11th,
     * END 12th gives one pair (10th 00:00, 12th 00:00). A trailing START without an END adds no
     * pair.
     */
    fun buildResultJson(): String {
        viewModel.multiSelectTimestampList.clear()
        var startEpochSecond: Long = 0
        var endEpochSecond: Long = 0
        for (item in selectDays) {
            when (item.tag) {
                "START" -> startEpochSecond = item.date.atStartOfDay(ZoneOffset.ofHours(8)).toInstant().epochSecond
                "END" -> endEpochSecond = item.date.atStartOfDay(ZoneOffset.ofHours(8)).toInstant().epochSecond
            }
            if (startEpochSecond != 0L && endEpochSecond != 0L) {
                viewModel.multiSelectTimestampList.add(CalendarDateMultiBean(startEpochSecond, endEpochSecond))
                //一组起止日期记录完毕，重新记录下一组
                startEpochSecond = 0
                endEpochSecond = 0
            }
        }
        // Written with CalendarDateMultiBeanAdapter; parseSelectedJson reads the same JSON back
        // with a plain Gson.
        return GsonBuilder().registerTypeAdapter(CalendarDateMultiBean::class.java, CalendarDateMultiBeanAdapter()).create().toJson(viewModel.multiSelectTimestampList)
    }

    /**
     * One recycled day cell. The binder refreshes dayBean on every bind, and the click listener
     * reads it.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {


        var dayBean = RentCalendarDayBean(day = null)

        val textView: TextView = view.findViewById(R.id.tv_calendar_day_text)

        val tipView: TextView = view.findViewById(R.id.tv_calendar_tip)

        val restView: TextView = view.findViewById(R.id.tv_calendar_rest)

        init {
            view.setOnClickListener {

                // Past and forbidden days were both flagged by bind, so taps on them do nothing.
                if (dayBean.isForbid) {
                    return@setOnClickListener
                }
                // bind sets day before the cell is shown, so it is present by the time it is
                // clicked.
                val day = dayBean.day!!
                val date = day.date
                //判断多选还是单选
                if (isMulti) {
                    handleDateSelection(date)
                } else {
                    onSingleDateSelected(date, dayBean.isForbid)
                }
                // Rebinds every visible day so all cell styles follow the new selection.
                mBinding.calendarView.notifyCalendarChanged()
            }
        }
    }
}
