/*
 * Lets the user pick rental days on a three-month calendar and returns the choice to the calling
 * Activity through setResult. STARTER.start packs the mode flags, an optional preselected start
 * and end LocalDateTime, a JSON of earlier multi-day runs, prices and the availability lists into
 * the Intent; initEvents and initData unpack them, lay out the chosen mode and bind every day
 * cell. In range mode a tap goes to handleDateClick, which keeps one start and one end date and
 * joins them with times from two sliders. In multi mode a tap goes to selectDay, which edits the
 * ordered selectedDays list of START, MIDDLE and END tags. Each tap ends with
 * notifyCalendarChanged, so the day binder re-reads that state and restyles every cell, and
 * ClickHandler's confirm methods check the selection and return either two LocalDateTime extras or
 * a JSON list of epoch-second pairs.
 */
package cn.seldenor.rent.car.ui.activity.calendarView

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import cn.seldenor.baselibrary.constant.TransitionOutAnimType
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.SectionBean
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarActivityCalendarLayoutBinding
import cn.seldenor.rent.car.model.bean.AvailableDateJson
import cn.seldenor.rent.car.model.bean.CalendarDateMultiBean
import cn.seldenor.rent.car.model.bean.RentCalendarDayBean
import cn.seldenor.rent.car.model.bean.RentCalendarSelectDayBean

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

import kotlin.time.ExperimentalTime

import app.log.logError
import app.widget.SubsectionSeekBarListener
import app.seldenor.viewmodel.activityViewModel
import app.rentcar.util.CalendarDateMultiBeanAdapter
import app.rentcar.util.ViewUtils
import app.util.DateUtils
import app.util.showStatusMessage
import app.util.showStatusRes

/**
 * Keeps two separate selection models: startDate, endDate and the time fields for range mode, and
 * selectedDays for multi mode; isMulti decides which model a tap edits and which one the day
 * binder reads.
 */
class RentCarCalendarActivity : CommCheckLoginBindingActivity<RentCarActivityCalendarLayoutBinding>() {
    /**
     * 开始日期
     */
    private var startDate: LocalDate? = null
    /**
     * 结束日期
     */
    private var endDate: LocalDate? = null
    /**
     * Time of day chosen on a slider; it is kept apart from the date so that a new date tap can
     * reuse it.
     */
    private var startTime: LocalTime? = null
    private var endTime: LocalTime? = null
    /**
     * The date fields joined with the times; confirmRange needs both of these to be non-null.
     */
    private var startDateTime: LocalDateTime? = null
    private var endDateTime: LocalDateTime? = null
    /**
     * Multi mode lets several separate runs of days be picked and returned as JSON; otherwise one
     * start-to-end range with times is picked.
     */
    private var isMulti = false
    private var showPriceTips = false
    /**
     * Scratch value for styleDay: the selectedDays entry that matches the day being bound, or
     * null.
     */
    private var selectedDay: RentCalendarSelectDayBean? = null
    /**
     * Fixed when the Activity is created, so the past-day check and the "today" label do not move
     * if the screen stays open past midnight.
     */
    private val today = LocalDate.now()

    companion object STARTER {
        // Every argument apart from the Activity has a default, so callers pass only what their
        // mode needs; the bundle keys here are the ones initEvents and initData read back.
        @SuppressLint("CheckResult")
        fun start(
            activity: Activity,
            isMulti: Boolean = false,
            showPriceTips: Boolean = false,
            requestCode: Int = 16390,
            startDate: LocalDateTime? = null,
            endDate: LocalDateTime? = null,
            availableDateList: MutableList<AvailableDateJson>? = null,
            carUsedTimeList: MutableList<AvailableDateJson>? = null,
            weekdaysPrice: Double? = null,
            weekendPrice: Double? = null,
            json: String = ""
        ) {
            // The result comes back to the caller's onActivityResult under requestCode, holding
            // either "json" or "startDate" and "endDate", depending on which confirm method ran.
            activity.startActivityForResult(
                Intent(activity, RentCarCalendarActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "isMulti" to isMulti,
                            "showPriceTips" to showPriceTips,
                            "startDate" to startDate,
                            "endDate" to endDate,
                            "json" to json,
                            "weekdaysPrice" to weekdaysPrice,
                            "weekendPrice" to weekendPrice,
                            "availableDateList" to availableDateList,
                            "carUsedTimeList" to carUsedTimeList
                        )
                    )
                }, requestCode
            )
        }
    }

    /**
     * Multi-mode selection in tap order: each run is one START, then MIDDLE days, then one END. A
     * final START with no END is a run that is still open, and confirmMultiSelect refuses it.
     */
    private var selectedDays: ArrayList<RentCalendarSelectDayBean> =
        ArrayList()
    /**
     * JSON list of earlier runs passed in by the caller; when it is not empty it is parsed back
     * into selectedDays.
     */
    private var json = ""
    /**
     * Formats the two summary texts from a pattern held in string resources; it is lazy because
     * getString needs the Activity to be ready.
     */
    private val headerDateFormatter by lazy(LazyThreadSafetyMode.NONE) {
        DateTimeFormatter.ofPattern(getString(R.string.rent_car_calendar_month_day_hour_min_date_format))
    }
    private val daysOfWeek by lazy(LazyThreadSafetyMode.NONE) { ViewUtils.getWeekDaysFromFirstDay() }
    /**
     * Calendar range starts here; initData shows this month and the next two.
     */
    private val currentMonth by lazy(LazyThreadSafetyMode.NONE) { YearMonth.now() }
    private val viewModel by activityViewModel(RentCarCalendarViewModel::class)

    /**
     * Inner class so that its click handler can reach the selection state and mBinding of the
     * Activity.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        // The binder overwrites day and isForbid on each bind, because containers are reused
        // across cells.
        var dayBean = RentCalendarDayBean(day = null)

        val dayText: TextView = view.findViewById(R.id.rent_car_calendar_day_text)
        val roundBg: AppCompatImageView = view.findViewById(R.id.rent_car_calendar_round_bg)
        val priceText: TextView = view.findViewById(R.id.rent_car_calendar_price)

        init {
            // The listener is set once per container; it reads dayBean at tap time, so it always
            // sees the day that was bound last.
            view.setOnClickListener {
                //禁用的日期不可点击
                if (dayBean.isForbid) return@setOnClickListener
                // day is set on each bind before the cell can be tapped, so the non-null assertion
                // holds for cells that are on screen.
                val date = dayBean.day!!.date
                if (isMulti)
                    selectDay(date)
                else
                    handleDateClick(date, dayBean.isForbid)

                // Rebinds every cell so that start, middle and end styling follows the new
                // selection; without it only the tapped cell would change.
                mBinding.calendarView.notifyCalendarChanged()
            }
        }
    }

    class MonthViewHolder(view: View) : ViewContainer(view) {
        val monthText: TextView = view.findViewById(R.id.rent_car_calendar_month_header)
    }

    /**
     * Fills viewModel.calendarDates from the caller's JSON and rebuilds selectedDays from it.
     * Entries are appended to selectedDays, so this should run while the list is still empty.
     */
    private fun restoreSelection(json: String) {
        viewModel.calendarDates = Gson().fromJson<MutableList<CalendarDateMultiBean>>(
            json,
            object : TypeToken<MutableList<CalendarDateMultiBean>>() {}.type
        )
        logError(viewModel.calendarDates.toString())
        restoreSelectedDays()
    }

    /**
     * Each stored pair becomes a START at its start day plus, from addRangeDays, MIDDLE days and
     * an END; for start day D and end D+2 the list gains D START, D+1 MIDDLE, D+2 END.
     */
    private fun restoreSelectedDays() {
        viewModel.calendarDates.forEach {
            selectedDays.add(
                RentCalendarSelectDayBean(
                    viewModel.epochSecondToLocalDate(it.startDate), "START"
                )
            )
            addRangeDays(
                viewModel.epochSecondToLocalDate(it.startDate),
                viewModel.epochSecondToLocalDate(it.endDate)
            )
        }
    }

    /**
     * 将选择日期序列化
     */
    fun serializeSelection(): String {
        // Rebuilds calendarDates from selectedDays, so the stored pairs always match what is on
        // screen.
        viewModel.calendarDates.clear()
        // Zero means that no START or END has been seen yet for the current run.
        var start: Long = 0;
        var end: Long = 0;
        selectedDays.forEach {
            when (it.tag) {
                "START" -> {
                    // Midnight in UTC+8 as epoch seconds, the same offset that
                    // epochMilliToLocalDate uses to read dates back.
                    start = it.date.atStartOfDay(ZoneOffset.ofHours(8)).toInstant().epochSecond
                }
                "END" -> {
                    end = it.date.atStartOfDay(ZoneOffset.ofHours(8)).toInstant().epochSecond
                }

            }
            // A pair is stored only once both ends are known; MIDDLE entries are passed over, and
            // a trailing START with no END is dropped.
            if (start != (0).toLong() && end != (0).toLong()) {
                viewModel.calendarDates.add(CalendarDateMultiBean(start, end))
                //一段已记录，重新查找下一段
                start = 0
                end = 0
            }
        }
        // Writing goes through CalendarDateMultiBeanAdapter for the pair type, while
        // restoreSelection reads the list with a plain Gson.
        return GsonBuilder().registerTypeAdapter(
            CalendarDateMultiBean::class.java,
            CalendarDateMultiBeanAdapter()
        ).create().toJson(viewModel.calendarDates)
    }

    override val layoutId: Int get() {
        return R.layout.rent_car_activity_calendar_layout
    }

    override fun initViews() {
        setStatusBarColor(R.color.white, true)
    }

    /**
     * Reads the preselected range and the earlier JSON, moves the sliders to the passed times and
     * fills the summary texts.
     */
    override fun initEvents() {
        intent?.extras?.run {
            // The bundle holds LocalDateTime as Serializable, because bundleOf in start stores it
            // that way.
            startDateTime = getSerializable("startDate") as LocalDateTime?
            endDateTime = getSerializable("endDate") as LocalDateTime?

            startDateTime?.let {
                // The value is split so that date taps in handleDateClick and slider moves can
                // each change their own half and join them again later.
                startDate = it.toLocalDate()
                startTime = it.toLocalTime()
                val hour = it.hour
                val minute = it.minute
                startTime?.apply {
                    mBinding.inlcudeRentCarPassengerSubmitBottom.startTimeSeekBar.setProgress(this)
                }
            }
            endDateTime?.let {
                endDate = it.toLocalDate()
                endTime = it.toLocalTime()
                val hour = it.hour
                val minute = it.minute
                endTime?.apply {
                    mBinding.inlcudeRentCarPassengerSubmitBottom.endTimeSeekBar.setProgress(this)
                }
            }
            // Restoring happens only for a non-empty string, so Gson never sees an empty input.
            json = getString("json", "")
            if (!TextUtils.isEmpty(json)) restoreSelection(json)
            // Bundle.getDouble gives 0.0 when the key is absent or holds null.
            viewModel.weekdaysPrice = getDouble("weekdaysPrice")
            viewModel.weekendPrice = getDouble("weekendPrice")
            updateTimeTexts()
        }
    }

    /**
     * Leaves with the same slide-down animation as close and the confirm methods.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
    }

    /**
     * 创建时间段集合
     */
    fun createSectionList(): List<SectionBean?> {
        // Builds one gray section that starts at 0 and grows with the time of day on a scale of
        // 1000: at minute 713 the end is 1000 * 713 / 1425 = 500, and from minute 1426 on it is
        // capped at 1000.
        val mSectionList = ArrayList<SectionBean?>()
        mSectionList.add(
            SectionBean(
                ContextCompat.getColor(this, R.color.gray_a_60),
                0,
                (1000 * if (DateUtils.getCurrentMinuteOfDay() > 1425) 1f else DateUtils.getCurrentMinuteOfDay() / 1425f).toInt(),
                false, false
            )
        )
        return mSectionList
    }

    @ExperimentalTime
    override fun initData(savedInstanceState: Bundle?) {
        // ClickHandler and the view model are handed to the layout's binding variables, so the
        // buttons and the two time texts bind to them.
        mBinding.apply {
            listener = ClickHandler()
            this.viewModel = this@RentCarCalendarActivity.viewModel
            intent.extras?.run {
                showPriceTips = getBoolean("showPriceTips")
                isMulti = getBoolean("isMulti")
                // The day binder reads availableDateList.
                this@RentCarCalendarActivity.viewModel.carUsedTimes = getParcelableArrayList("carUsedTimeList")
                this@RentCarCalendarActivity.viewModel.availableDateList = getParcelableArrayList("availableDateList")
            }
            // Three months in total (this month plus two); the first day of the week comes from
            // daysOfWeek.
            calendarView.setup(currentMonth, currentMonth.plusMonths(2), daysOfWeek.first())
            calendarView.scrollToMonth(currentMonth)
            // Copies the current constraints, switches the visible title and bottom bar for the
            // mode, and applies the result back to rootLayout in one step.
            ConstraintSet().apply {
                clone(rootLayout)
                // Multi mode shows the driver title and bottom bar; the calendar's bottom is tied
                // to whichever bottom bar is visible, so it never runs under a hidden one.
                if (isMulti) {
                    setVisibility(rentCarCalendarPassengerTitle.root.id, ConstraintSet.INVISIBLE)
                    setVisibility(groupCalendarDriverTitle.id, ConstraintSet.VISIBLE)
                    setVisibility(includeRentCarDriverCalendarBottom.root.id, ConstraintSet.VISIBLE)
                    setVisibility(inlcudeRentCarPassengerSubmitBottom.root.id, ConstraintSet.GONE)

                    connect(
                        calendarView.id,
                        ConstraintSet.BOTTOM,
                        includeRentCarDriverCalendarBottom.root.id,
                        ConstraintSet.TOP
                    )
                } else {
                    setVisibility(rentCarCalendarPassengerTitle.root.id, ConstraintSet.VISIBLE)
                    setVisibility(groupCalendarDriverTitle.id, ConstraintSet.GONE)
                    setVisibility(inlcudeRentCarPassengerSubmitBottom.root.id, ConstraintSet.VISIBLE)
                    setVisibility(includeRentCarDriverCalendarBottom.root.id, ConstraintSet.GONE)

                    connect(
                        calendarView.id,
                        ConstraintSet.BOTTOM,
                        inlcudeRentCarPassengerSubmitBottom.root.id,
                        ConstraintSet.TOP
                    )

                }
            }.applyTo(rootLayout)
            // Price tips need taller cells to fit the price line, so the width stays automatic and
            // the height is set to 230.
            if (showPriceTips) calendarView.daySize =
                CalendarView.sizeAutoWidth(230)
            calendarView.setMonthMargins(0, 0, 0, 50)
            calendarView.dayBinder = object : DayBinder<DayViewHolder> {

                override fun create(view: View) = DayViewHolder(view)

                // Clears everything first, because reused containers still carry the previous
                // day's text, price, round background and forbid flag.
                override fun bind(container: DayViewHolder, day: CalendarDay) {
                    container.dayBean.day = day
                    container.dayBean.isForbid = false
                    val textView = container.dayText
                    val roundView = container.roundBg
                    val priceTextView = container.priceText
                    priceTextView.visibility = if (showPriceTips) View.VISIBLE else View.GONE
                    priceTextView.text = null
                    textView.text = null
                    ViewUtils.makeInvisible(roundView)
                    // Blocked days are matched against LocalDate.toString(), so dayStrings must be
                    // ISO yyyy-MM-dd. isForbid is cleared above on each rebind.
                    this@RentCarCalendarActivity.viewModel.dayStrings.iterator().forEach {
                        // Exact string match, one pass over every blocked day string.
                        if (it == day.date.toString())
                            container.dayBean.isForbid = true
                    }

                    // Each window can forbid a day by itself, so a day stays open only when it
                    // lies inside every window in the list.
                    this@RentCarCalendarActivity.viewModel.availableDateList?.forEach {
                        val startDate =
                            epochMilliToLocalDate(it.startDate * 1000)
                        val endDate =
                            epochMilliToLocalDate(it.endDate * 1000)
                        if (day.date.isBefore(startDate)) {
                            container.dayBean.isSelect = false
                            container.dayBean.isForbid = true
                            logError(getString(R.string.rent_car_calendar_date) + day.date)
                            ViewUtils.setTextColorRes(textView, R.color.gray_c)
                        }
                        if (day.date.isAfter(endDate)) {
                            container.dayBean.isSelect = false
                            container.dayBean.isForbid = true
                            logError(getString(R.string.rent_car_calendar_date) + day.date)
                            ViewUtils.setTextColorRes(textView, R.color.gray_c)
                        }
                    }

                    // Days of the neighbouring months keep the empty text set above, so only this
                    // month's cells show anything.
                    if (day.owner == DayOwner.THIS_MONTH) {
                        textView.text =
                            if (day.date == today) getString(R.string.rent_car_calendar_today_text) else day.day.toString()

                        // Past days are checked first, so they are forbidden even when no list
                        // blocks them; open days get a price and the selection style.
                        when {
                            day.date.isBefore(today) -> {
                                container.dayBean.isSelect = false
                                container.dayBean.isForbid = true
                                ViewUtils.setTextColorRes(textView, R.color.gray_c)
                            }
                            container.dayBean.isForbid -> {
                                container.dayBean.isSelect = false
                                logError(getString(R.string.rent_car_calendar_date) + day.date)
                                ViewUtils.setTextColorRes(textView, R.color.gray_c)
                            }
                            else -> {
                                bindPrice(priceTextView, day.date.dayOfWeek, container.dayBean.isForbid)
                                styleDay(textView, roundView, day)
                            }
                        }
                    }
                }

                // Chooses a cell's look from the active selection model: selectedDays in multi
                // mode, startDate and endDate in range mode.
                fun styleDay(
                    textView: TextView,
                    roundView: ImageView,
                    day: CalendarDay
                ) {
                    if (isMulti) {
                        // Cleared before each search so that a day outside the selection does not
                        // inherit the last match; if a date matched more than once, the final
                        // match wins.
                        selectedDay = null
                        selectedDays.forEach {
                            if (day.date == it.date) {
                                selectedDay = it
                            }
                        }
                        selectedDay?.run {
                            // A lone selected day is drawn as a full circle whatever its tag.
                            if (selectedDays.size == 1) {
                                styleToday(textView, roundView, day)
                            } else if (selectedDays.size == 1 || this.tag != "START") {
                                // Here the tag is not START: MIDDLE and END get their range
                                // styles, and any other tag adds nothing.
                                if (selectedDays.size == 1 || this.tag != "MIDDLE") {
                                    if (selectedDays.size == 1 || this.tag != "END") {

                                    } else {
                                        styleEndDay(textView, roundView, day)
                                    }
                                } else {
                                    styleMiddleDay(textView, roundView, day)
                                }

                            } else {
                                // A START that is the last entry has no END yet, so it shows as a
                                // single circle instead of a left cap.
                                if (selectedDays.lastIndexOf(this) == selectedDays.size - 1) {
                                    styleToday(textView, roundView, day)
                                } else {
                                    styleStartDay(textView, roundView, day)
                                }

                            }
                        }
                            ?: ViewUtils.setTextColorRes(textView, R.color.black_656)
                    } else {
                        // Local copies let the null checks below smart-cast the mutable fields.
                        val startDate = startDate
                        val endDate = endDate
                        // A start with no end yet is drawn as a full circle; once an end exists
                        // the start becomes a left cap.
                        if (startDate == day.date && endDate == null) {
                            styleToday(textView, roundView, day)
                        } else if (day.date == startDate) {
                            styleStartDay(textView, roundView, day)
                        } else if (startDate != null && endDate != null && day.date > startDate && day.date < endDate) {
                            // Strictly between start and end; both ends are excluded and get their
                            // own caps.
                            styleMiddleDay(textView, roundView, day)
                        } else if (day.date == endDate) {
                            styleEndDay(textView, roundView, day)
                        } else if (day.date == today) {
                            ViewUtils.setTextColorRes(
                                textView,
                                R.color.black_656
                            )
                        } else {
                            ViewUtils.setTextColorRes(textView, R.color.black_656)
                        }
                    }
                }

            }

            // The header shows the month number followed by a suffix from resources; the year is
            // not shown.
            calendarView.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewHolder> {
                override fun create(view: View) = MonthViewHolder(view)
                override fun bind(container: MonthViewHolder, month: CalendarMonth) {
                    val textView = container.monthText
                    textView.text = month.yearMonth.month.value.toString()+ getString(R.string.rent_car_calendar_month_title)
                }
            }
            // Both sliders share one listener shape and differ only in which field they update.
            inlcudeRentCarPassengerSubmitBottom.startTimeSeekBar.setOnSubsectionSeekBarChangeListener(timeSeekBarListener(::onStartTimeChanged))
            inlcudeRentCarPassengerSubmitBottom.endTimeSeekBar.setOnSubsectionSeekBarChangeListener(timeSeekBarListener(::onEndTimeChanged))
        }
        // Runs once more after binding so that the texts show even when no extras were passed.
        updateTimeTexts()
    }

    /**
     * A time slider's listener: each progress goes to [onChanged], and the time texts are
     * refreshed when the slider is let go.
     */
    private fun timeSeekBarListener(onChanged: (Int) -> Unit) = object : SubsectionSeekBarListener() {
        override fun onProgress(
            seekBar: View?,
            progress: Int,
            progressFloat: Boolean
        ) {
            super.onProgress(seekBar, progress, progressFloat)
            // Each progress step updates the time at once; updateTimeTexts runs on release as
            // well.
            onChanged(progress)
        }

        override fun onStopTracking(seekBar: View?) {
            super.onStopTracking(seekBar)
            updateTimeTexts()
        }
    }

    /**
     * Progress counts minutes of the day: 570 becomes 570 * 60000 = 34,200,000 ms, which formats
     * as "09:30" in GMT. The GMT zone keeps the device time zone from shifting the hour, and HH
     * wraps 1440 back to "00:00".
     */
    fun onStartTimeChanged(progress: Int) {
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }
        startTime = LocalTime.parse(sdf.format((progress * 60000).toLong()))
        // startDateTime is rebuilt only once a date has been chosen; until then the time waits in
        // startTime.
        startDate?.let {
            startDateTime = LocalDateTime.of(it, startTime)
        }
        updateTimeTexts()
    }


    /**
     * The layout calls these through its listener binding variable.
     */
    inner class ClickHandler {
        /**
         * Clears only the range-mode dates; startTime and endTime stay, so the next dates picked
         * reuse the slider times.
         */
        fun reset() {
            startDateTime = null
            endDateTime = null
            startDate = null
            endDate = null
            mBinding.calendarView.notifyCalendarChanged()
            updateTimeTexts()
        }

        fun close() {
            finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
        }

        /**
         * An open run, where the last entry is START, cannot be turned into a pair, so confirming
         * is refused with a message.
         */
        fun confirmMultiSelect() {
            if (selectedDays.isNotEmpty() && selectedDays.last().tag == "START") {
                showStatusMessage(
                    this@RentCarCalendarActivity,
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_calendar_the_last_day_not_select)
                )
                return
            }
            val result = Intent().apply {
                val data = Bundle().apply {
                    // Returned under the same "json" key that start accepts, so the caller can
                    // pass it back in later to restore the runs.
                    putString("json", serializeSelection())
                }
                this.putExtras(data)
            }
            setResult(Activity.RESULT_OK, result)
            finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
        }

        fun confirmRange() {
            // Needs both dates and both joined values; a date without its slider time leaves the
            // LocalDateTime null.
            if (startDate == null || endDate == null || startDateTime == null || endDateTime == null) {
                showStatusMessage(
                    this@RentCarCalendarActivity,
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_calendar_please_select_rang_time)
                )
                return
            }
            val result = Intent().apply {
                val data = Bundle().apply {
                    // Same keys and types that start and initEvents use, so the result can be fed
                    // straight back in.
                    putSerializable("startDate", startDateTime)
                    putSerializable("endDate", endDateTime)
                }
                this.putExtras(data)
            }
            setResult(Activity.RESULT_OK, result)
            finishWithAnim(TransitionOutAnimType.SLIDE_DOWN_OUT)
        }
    }

    /**
     * 单日选中样式
     */
    fun styleToday(textView: TextView, roundView: ImageView,day: CalendarDay) {
        // Full circle for a day that stands alone; today's cell still reads as the "today" label,
        // not as a number.
        if (day.date == today) {
            textView.text = getString(R.string.rent_car_calendar_today_text)
        }
        ViewUtils.setTextColorRes(textView, R.color.white)
        ViewUtils.makeVisible(roundView)
        roundView.setImageResource(R.mipmap.calendar_select_round)
    }

    fun styleEndDay(textView: TextView, roundView: ImageView, day: CalendarDay) {
        ViewUtils.setTextColorRes(textView, R.color.white)
        ViewUtils.makeVisible(roundView)
        // Sunday, or the first of the month, begins a row or a month block, so an end day there
        // has nothing to join on its left and is drawn as a full circle.
        when (day.date.dayOfWeek) {
            DayOfWeek.SUNDAY -> roundView.setImageResource(R.mipmap.calendar_select_round)
            else -> if (day.day == 1)
                roundView.setImageResource(R.mipmap.calendar_select_round)
            else
                roundView.setImageResource(R.mipmap.calendar_select_right)
        }
    }

    fun styleStartDay(textView: TextView, roundView: ImageView, day: CalendarDay) {
        ViewUtils.setTextColorRes(textView, R.color.white)
        ViewUtils.makeVisible(roundView)
        if (day.date == today) {
            textView.text = getString(R.string.rent_car_calendar_today_text)
        }
        // Saturday, or the month's last day, ends a row or a month block, so a start day there has
        // nothing to its right and is drawn as a full circle.
        when (day.date.dayOfWeek) {
            DayOfWeek.SATURDAY -> roundView.setImageResource(R.mipmap.calendar_select_round)
            else -> if (day.day == day.date.lengthOfMonth())
                roundView.setImageResource(R.mipmap.calendar_select_round)
            else
                roundView.setImageResource(R.mipmap.calendar_select_left)
        }
    }

    fun styleMiddleDay(textView: TextView, roundView: ImageView, day: CalendarDay) {
        ViewUtils.setTextColorRes(textView, R.color.white)
        ViewUtils.makeVisible(roundView)
        // The 1st and the last day are checked before the weekday, because a month edge cuts the
        // band as a row edge does; a 1st that falls on Saturday is both, so it gets a full circle.
        when {
            day.day == 1 -> {
                when (day.date.dayOfWeek) {
                    DayOfWeek.SATURDAY -> roundView.setImageResource(R.mipmap.calendar_select_round)
                    else -> roundView.setImageResource(R.mipmap.calendar_select_left)
                }
            }
            day.day == day.date.lengthOfMonth() -> when (day.date.dayOfWeek) {
                DayOfWeek.SUNDAY -> roundView.setImageResource(R.mipmap.calendar_select_round)
                else -> roundView.setImageResource(R.mipmap.calendar_select_right)
            }
            else -> {
                // Inside a month, Sunday opens the band in its row and Saturday closes it.
                when (day.date.dayOfWeek) {
                    DayOfWeek.SUNDAY -> roundView.setImageResource(R.mipmap.calendar_select_left)
                    DayOfWeek.SATURDAY -> roundView.setImageResource(R.mipmap.calendar_select_right)
                    else -> roundView.setImageResource(R.mipmap.calendar_select_cont)
                }
            }
        }
    }


    /**
     * Linear search by date over every entry, whatever its tag.
     */
    fun isDateSelected(date: LocalDate): Boolean {
        selectedDays.forEach {
            if (it.date == date) {
                return true
            }
        }
        return false
    }


    /**
     * With date set, fails if any blocked day lies strictly between the two dates: start on the
     * 10th and end on the 14th fail with the 12th blocked, but pass with the 10th or the 14th
     * blocked. With date null, it fails only when startDate itself is blocked. A toast is shown
     * before each false.
     */
    fun isRangeAvailable(
        startDate: LocalDate,
        date: LocalDate?
    ): Boolean {
        if (viewModel.dayStrings.isNotEmpty()) {
            viewModel.dayStrings.forEach {
                if (date != null) {
                    if (LocalDate.parse(it).isAfter(startDate) && LocalDate.parse(it)
                            .isBefore(date)
                    ) {
                        showStatusRes(
                            this@RentCarCalendarActivity,
                            ToastStatus.ERROR,
                            R.string.rent_car_calendar_include_no_rent_date
                        )
                        return false
                    }
                } else {
                    if (startDate == LocalDate.parse(it)) {
                        showStatusRes(
                            this@RentCarCalendarActivity,
                            ToastStatus.ERROR,
                            R.string.rent_car_calendar_include_no_rent_date
                        )
                        return false
                    }
                }
            }
        }
        return true
    }

    fun addRangeDays(
        startDate: LocalDate,
        endDate: LocalDate
    ) {
        val betweenDays = viewModel.daysBetween(startDate, endDate)
        // An empty loop when daysBetween is 0 or less, so only the existing START remains; for a
        // gap of 3 it adds +1 and +2 as MIDDLE and +3 as END.
        for (i in 1..betweenDays) {
            if (startDate.plusDays(i.toLong()) == endDate) {
                selectedDays.add(
                    RentCalendarSelectDayBean(
                        startDate.plusDays(i.toLong()),
                        "END"
                    )
                )
            } else {
                selectedDays.add(
                    RentCalendarSelectDayBean(
                        startDate.plusDays(i.toLong()), "MIDDLE"
                    )
                )
            }

        }
    }

    /**
     * Edits selectedDays for one tap in multi mode; any tap that does not extend the selection
     * starts over with that day as a new START.
     */
    fun selectDay(currentSelectDate: LocalDate) {
        if (selectedDays.isEmpty()) {
            selectedDays.add(
                RentCalendarSelectDayBean(
                    currentSelectDate,
                    "START"
                )
            )
            return
        }
        // A tap before the first selected day discards everything, because runs are kept in
        // ascending order.
        if (currentSelectDate.isBefore(selectedDays[0].date)) {
            resetSelection(currentSelectDate, skipStart = false)
        } else if (selectedDays.size == 1) {
            // Tapping the lone START again starts over on the same day.
            if (isDateSelected(currentSelectDate)) {
                resetSelection(currentSelectDate, skipStart = false)
            } else if (viewModel.daysBetween(selectedDays[0].date, currentSelectDate) == 1) {
                // The next day closes the run at once with no MIDDLE entries.
                selectedDays.add(
                    RentCalendarSelectDayBean(
                        currentSelectDate,
                        "END"
                    )
                )
            } else if (viewModel.daysBetween(selectedDays[0].date, currentSelectDate) > 0) {
                // Days further on fill the range only when no blocked day lies between; otherwise
                // the tap is ignored and the START stays open.
                if (isRangeAvailable(
                        selectedDays[0].date,
                        currentSelectDate
                    )
                ) {//有跨日
                    addRangeDays(selectedDays[0].date, currentSelectDate)
                }
            }
        } else if (!isDateSelected(currentSelectDate) && !currentSelectDate.isBefore(
                selectedDays.last().date
            )
        ) {
            // After a START, the run is filled up to the tapped day unless a blocked day lies
            // between. After an END, an adjacent day extends that run: the old END becomes MIDDLE.
            // A day further away opens a new START.
            if (selectedDays.last().tag == "START") {
                if (isRangeAvailable(selectedDays.last().date, currentSelectDate)) {
                    addRangeDays(selectedDays.last().date, currentSelectDate)
                }
            } else if (selectedDays.last().tag == "END") {
                if (viewModel.daysBetween(selectedDays.last().date, currentSelectDate) == 1) {
                    // The old END is retagged in place, so the two runs merge into one that ends
                    // on the tapped day.
                    selectedDays.last().tag = "MIDDLE"
                    selectedDays.add(
                        RentCalendarSelectDayBean(
                            currentSelectDate,
                            "END"
                        )
                    )
                } else {
                    selectedDays.add(
                        RentCalendarSelectDayBean(
                            currentSelectDate,
                            "START"
                        )
                    )
                }
            }
        } else {
            // Tapping a day that is already selected, or one before the last entry, clears all
            // runs and starts again there.
            resetSelection(currentSelectDate, skipStart = false)
        }
    }

    fun resetSelection(
        date: LocalDate,
        skipStart: Boolean
    ) {
        // calendarDates is cleared as well, so serializeSelection and the restored list cannot
        // disagree.
        viewModel.calendarDates.clear()
        selectedDays.clear()
        // With skipStart true the selection is left empty, with no new START.
        if (skipStart) return
        selectedDays.add(RentCalendarSelectDayBean(date, "START"))
    }


    /**
     * Range-mode tap: the first tap sets the start, a later valid tap sets the end, and a tap
     * before the start or after a finished range starts over.
     */
    fun handleDateClick(currentSelectDate: LocalDate, isForbidden: Boolean) {
        when {
            isForbidden -> {
                showStatusMessage(
                    this@RentCarCalendarActivity,
                    ToastStatus.ERROR,
                    getString(R.string.rent_car_calendar_include_not_rent_day)
                )
            }
            startDate != null -> {
                // An earlier day moves the start back, and any tap after a finished range begins a
                // new one; both drop the end.
                if (currentSelectDate < startDate!! || endDate != null) {
                    startDate = currentSelectDate
                    updateStartDateTime()
                    endDateTime = null
                    endDate = null
                } else if (currentSelectDate != startDate && isRangeAvailable(
                        startDate!!,
                        currentSelectDate
                    )
                ) {
                    endDate = currentSelectDate
                    updateEndDateTime()
                }
            }
            else -> {
                startDate = currentSelectDate
                updateStartDateTime()
            }
        }
        updateTimeTexts()
    }


    /**
     * Needs a non-null startDate. Without startTime or an earlier startDateTime, startDateTime
     * stays null. LocalDateTime.of rejects a null date or time.
     */
    fun updateStartDateTime() {
        // A slider time wins; otherwise the time of the previous startDateTime is kept with the
        // new date.
        startTime?.let {
            startDateTime = LocalDateTime.of(startDate, it)
        } ?: let {
            startDateTime = startDateTime?.let { LocalDateTime.of(startDate, it.toLocalTime()) }
        }
    }

    /**
     * Needs a non-null endDate; with no endTime, endDateTime keeps its current value, which is
     * null after handleDateClick has cleared it.
     */
    fun updateEndDateTime() {
        endTime?.let {
            endDateTime = LocalDateTime.of(endDate, it)
        }
    }

    /**
     * Nothing is written when the day is forbidden or the matching price is null, so the text
     * stays empty as the binder left it.
     */
    @SuppressLint("SetTextI18n")
    fun bindPrice(
        priceTextView: TextView,
        dateOfWeek: DayOfWeek,
        isForbidden: Boolean
    ) {
        // The pattern drops trailing zeros, so 120.50 shows as "￥120.5" and 200.0 as "￥200".
        // Saturday and Sunday use weekendPrice; the other days use weekdaysPrice.
        val decimalFormat = DecimalFormat("###################.###########")
        if (!isForbidden) {
            when (dateOfWeek) {
                DayOfWeek.SATURDAY, DayOfWeek.SUNDAY -> {
                    viewModel.weekendPrice?.run {
                        priceTextView.text =
                            "￥${decimalFormat.format(this.toDouble())}"
                    }
                }
                else -> {
                    viewModel.weekdaysPrice?.run {
                        priceTextView.text =
                            "￥${decimalFormat.format(this.toDouble())}"
                    }
                }
            }
        }
    }

    /**
     * Same minute-to-time conversion as onStartTimeChanged; endDateTime is rebuilt only once an
     * end date exists.
     */
    fun onEndTimeChanged(progress: Int) {
        val sdf = SimpleDateFormat("HH:mm", Locale.CHINA).apply {
            timeZone = TimeZone.getTimeZone("GMT+00:00")
        }
        endTime = LocalTime.parse(sdf.format((progress * 60000).toLong()))
        endDate?.let {
            endDateTime = LocalDateTime.of(it, endTime)
        }
        updateTimeTexts()
    }

    /**
     * Each of the two texts shows its formatted value or the "please select" string while it is
     * null; the view model fields are bound in the layout.
     */
    fun updateTimeTexts() {
        startDateTime.let { st ->
            viewModel.startDateText.set(
                st?.let {
                    headerDateFormatter.format(it)
                } ?: getString(R.string.rent_car_calendar_please_select_time)
            )
            endDateTime.let { et ->
                viewModel.endDateText.set(
                    et?.let {
                        headerDateFormatter.format(it)
                    } ?: getString(R.string.rent_car_calendar_please_select_time)
                )
            }
        }
    }

    /**
     * Reads the date in UTC+8, matching the midnight offset that serializeSelection writes, so a
     * stored day reads back as the same LocalDate.
     */
    public fun epochMilliToLocalDate(millis: Long): LocalDate {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.ofHours(8)).toLocalDate()
    }
}
