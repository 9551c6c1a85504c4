/*
 * Lets the user pick a year and month (a day wheel is filled too) from three wheel views; the
 * range of years depends on a time type. Builder fills an Options object, and the dialog reads it
 * throughout. loadData fills the inherited option lists: first the years, then the months and one
 * day list through initAllTime and initdayOfMonthListData, and then it sets the wheel positions.
 * The wheel fields stay null until onCustomLayout binds them, so every wheel access is null-safe.
 * onOptionsSelected turns the chosen indices into labels and passes the joined year and month to
 * the callback set by setTimePickerListener.
 */
package cn.seldenor.modulecommon.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.picker.BasePicker
import app.util.DateUtils
import app.log.logTagged
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import cn.seldenor.modulecommon.R
import com.contrarywind.view.WheelView
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

class SelectYearMouthTimeDialog(private val builderOptions: Options) : BasePicker(builderOptions.context) {
    /**
     * Each label is a number followed by its localized suffix; initdayOfMonthListData parses
     * selectYear and selectMonth together as a date, so both must keep that number-plus-suffix
     * form.
     */
    private lateinit var selectYear: String
    private lateinit var selectMonth: String
    private lateinit var selectedDay: String
    /**
     * Receives the year label joined to the month label; while it is null, selections are only
     * logged.
     */
    private var timeCallback: ((String) -> Unit)? = null

    private val yearSuffix by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.text_time_year_suffix) }
    private val monthSuffix by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.text_time_month_suffix) }
    private val daySuffix by lazy(LazyThreadSafetyMode.NONE) { context.getString(R.string.text_time_day_suffix) }

    var year: WheelView? = null
    var month: WheelView? = null
    var day: WheelView? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_start_time
    }

    fun setTimePickerListener(cb: ((String) -> Unit)?) {
        this.timeCallback = cb
    }

    /**
     * Looks up the year in firstOptions and the month in the single month list at
     * secondOptions[0]; options3, the day, is only logged.
     */
    override fun onOptionsSelected(options1: Int, options2: Int, options3: Int) {
        logTagged("SelectYearMouthTimeDialog", "-----options1--$options1---options2----$options2----options3---$options3")
        val year = firstOptions.get(options1)
        val month = secondOptions.get(0).get(options2)
        logVerbose("-----year--$year---month----$month")
        // Only dialog types 1 and 2 report a result, for example year label "2000"+yearSuffix and
        // month label "03"+monthSuffix give "2000"+yearSuffix+"03"+monthSuffix.
        if (builderOptions.dialogType == 1 || builderOptions.dialogType == 2) {
            timeCallback?.invoke("${year}${month}")
        }

    }

    override fun loadData() {
        val calendar = Calendar.getInstance()
        val nowYear  = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (January is 0), so adding 1 gives 1..12.
        val nowMonth = calendar.get(Calendar.MONTH)+1
        val nowDay   = calendar.get(Calendar.DAY_OF_MONTH)
        selectYear  = "$nowYear${yearSuffix}"
        // Not zero-padded, e.g. "3"+monthSuffix for March, unlike the month wheel labels
        // "01".."12".
        selectMonth =  "$nowMonth${monthSuffix}"
        selectedDay = "$nowDay${daySuffix}"
        // Dialog type 3 builds no years; firstOptions is only cleared.
        if(builderOptions.dialogType == 3){
            firstOptions.clear()
        }else{
            // Type 1 runs from 1990 to this year, type 2 from this year to 2100, and any other
            // value from 1990 to 2100; type 1 therefore gives nowYear - 1989 labels.
            when (builderOptions.timeType) {
                1 -> {
                    (1990..nowYear).forEach { y ->
                        firstOptions.add("$y$yearSuffix")
                    }
                }
                2 -> {
                    (nowYear..2100).forEach { y ->
                        firstOptions.add("$y$yearSuffix")
                    }
                }
                else -> {
                    // 默认 1990-2100
                    (1990..2100).forEach { y ->
                        firstOptions.add("$y$yearSuffix")
                    }
                }
            }
        }
        logTagged("SelectYearMouthTimeDialog", "----mFirstItems----"+firstOptions.size)
        // selectYear must be set before initAllTime, because the day list parses it. The wheels
        // exist only after onCustomLayout; until then the current year is used.
        selectYear = year?.let { firstOptions.getOrNull(it.currentItem) } ?: selectYear

        // Element 0 is the month list and element 1 a list holding one day list, so the casts
        // depend on that order; each call adds one more entry to secondOptions and thirdOptions,
        // and only index 0 is ever read.
        val lists = initAllTime(nowYear, nowMonth, nowDay)
        secondOptions.add(lists[0] as List<String>)
        thirdOptions.add(lists[1] as List<List<String>>)

        // Type 1 places the year on the last entry (this year) and the month on the current month;
        // the day goes to the last entry, which is today when year and month are current, e.g. on
        // the 15th the list is 01..15 and index 14 is chosen.
        when (builderOptions.timeType) {
            1 -> {
                year?.currentItem = firstOptions.size - 1
                month?.currentItem = nowMonth - 1
                day?.currentItem = thirdOptions[0][0].size - 1
            }
            // Type 2 places every wheel on its first entry: the year list starts at this year, the
            // month list always starts at 01, and the day list starts at today when year and month
            // are current.
            2 -> {

                year?.currentItem = 0
                month?.currentItem = 0
                day?.currentItem = 0
            }
            else -> {
                // 将今年在列表中的位置设为当前项
                for (i in 0 until firstOptions.size) {
                    // The year is matched by its label rather than an index; with dialog type 3
                    // the list is empty and the wheel is left unchanged.
                    if (firstOptions[i] == "$nowYear${yearSuffix}") {
                        year?.currentItem = i
                        break
                    }
                }
                for (i in 0 until secondOptions[0].size) {
                    // Month labels are zero-padded, so the current month is padded the same way
                    // before comparing, e.g. 3 becomes "03"+monthSuffix.
                    if (secondOptions[0][i] == "${if (nowMonth < 10) "0$nowMonth" else "$nowMonth"}$monthSuffix") {
                        month?.currentItem = i
                        break
                    }
                }
                for (i in 0 until thirdOptions[0][0].size) {
                    if (thirdOptions[0][0][i] == "${if (nowDay < 10) "0$nowDay" else "$nowDay"}$daySuffix") {
                        day?.currentItem = i
                        break
                    }
                }
            }
        }
        logTagged("SelectYearMouthTimeDialog", "----dialogTimeType----"+builderOptions.timeType+"----year?.currentItem----"+year?.currentItem+"----month?.currentItem----"+month?.currentItem+"----day?.currentItem----"+day?.currentItem)
        // These listeners keep the selection labels in step with the wheels; no listener is set on
        // the day wheel, so selectedDay keeps today's value.
        year?.setOnItemSelectedListener({ index ->
            selectYear = firstOptions[index]
            logTagged("SelectYearMouthTimeDialog", "----selectYear----"+selectYear+"---index----"+index)
        })
        month?.setOnItemSelectedListener({ index ->
            selectMonth = "${month!!.adapter.getItem(index)}$monthSuffix"
        })
    }

    /**
     * The month labels are always the twelve values "01".."12" plus monthSuffix, whatever the year
     * or type; the day list is built once, for the selection at the time of the call.
     */
    private fun initAllTime(
        nowYear: Int,
        nowMonth: Int,
        nowDay: Int
    ): Array<List<*>> {

        val monthOfYearList = mutableListOf<String>()
        val dayOfMonthList = mutableListOf<List<String>>()
        logTagged("SelectYearMouthTimeDialog", "----selectYear----"+selectYear+"-----nowYear----"+nowYear)

        // mouthOfYearList
        (1..12).forEach { i ->
            monthOfYearList.add("${if (i < 10) "0$i" else "$i"}$monthSuffix")
        }
        logTagged("SelectYearMouthTimeDialog", "----mouthOfYearList----"+monthOfYearList.size)

        // dayOfMonthList
        dayOfMonthList.add(initdayOfMonthListData(nowYear, nowMonth, nowDay))
        return arrayOf(monthOfYearList, dayOfMonthList)
    }

    // 初始化天
    private fun initdayOfMonthListData(
        nowYear: Int,
        nowMonth: Int,
        nowDay: Int
    ): MutableList<String> {
        logTagged("SelectYearMouthTimeDialog", "initdayOfMonthListData: $selectYear$selectMonth")
        // The pattern follows the label layout, year digits then yearSuffix and month digits then
        // monthSuffix, so the joined labels parse to a date in that month, and
        // DateUtils.getDaysInMonth reads its length.
        val sdf = SimpleDateFormat("yyyy${yearSuffix}MM${monthSuffix}")

        val date = sdf.parse(selectYear + selectMonth)
        val daysOfMonth = DateUtils.getDaysInMonth(date)
        val dayOfMonthList = mutableListOf<String>()
        // The time type trims the days only when the selection is the current year and month: type
        // 1 ends at today, type 2 starts at today, and other types list the whole month; e.g. on
        // the 20th of a 30-day month, type 2 gives 20..30, eleven labels.
        if (selectYear == "$nowYear$yearSuffix" && selectMonth == "$nowMonth$monthSuffix") {


            when (builderOptions.timeType) {
                1 -> {
                    (1..nowDay).forEach { i ->
                        dayOfMonthList.add((if (i < 10) "0$i" else "$i") + daySuffix)
                    }
                }
                2 -> {
                    (nowDay..daysOfMonth).forEach { i ->
                        dayOfMonthList.add((if (i < 10) "0$i" else "$i") + daySuffix)
                    }
                }
                else -> {
                    (1..daysOfMonth).forEach { i ->
                        dayOfMonthList.add((if (i < 10) "0$i" else "$i") + daySuffix)
                    }
                }
            }
        } else {
            // Any other year or month lists every day from 1 to daysOfMonth, zero-padded.
            for (i in 1..daysOfMonth) {
                dayOfMonthList.add((if (i < 10) "0$i" else "$i") + daySuffix)
            }
        }
        return dayOfMonthList
    }

    override fun onCustomLayout(view: View) {
        // An empty title falls back to the default start-time string.
        view.findViewById<TextView>(R.id.tvTitle).text = if(builderOptions.title.isEmpty()) context.getString(R.string.text_select_start_time) else builderOptions.title
        year = view.findViewById<WheelView>(R.id.options1)
        month = view.findViewById<WheelView>(R.id.options2)
        day   =view.findViewById<WheelView>(R.id.options3);
        // Non-cyclic wheels stop at their first and last entries instead of wrapping around.
        year?.setCyclic(false)
        month?.setCyclic(false)
        day?.setCyclic(false)
        logTagged("SelectYearMouthTimeDialog", "----dialogType----"+builderOptions.dialogType)
        // Cancel calls dismissDialog, while submit calls dismissPicker.
        view.findViewById<ImageView>(R.id.btnCancel). setOnSingleClickListener {
            dismissDialog()
        }
        view.findViewById<TextView>(R.id.btnSubmit). setOnSingleClickListener {
            dismissPicker()
        }
    }

    /**
     * Holds the settings shared by Builder and the dialog; the defaults are time type 1, an empty
     * title and dialog type 1.
     */
    class Options(var context: Context) {
        var timeType: Int = 1 // 1 从1990年到今天（包括今天）， 2 从在天开始到2100年（包括当前日期）， 3从1990-2100
        var title: String = ""
        var dialogType : Int = 1    // 弹窗类型：1、2 选择后回调所选年月
    }

    /**
     * Every setter writes into one Options instance, and build passes that same instance, so
     * setters called after build still change that dialog's options.
     */
    class Builder(context: Context) {
        private var options: Options = Options(context)

        fun build(): SelectYearMouthTimeDialog {
            return SelectYearMouthTimeDialog(options)
        }

        fun setTimeType(timeType: Int): Builder {
            options.timeType = timeType
            return this
        }
        fun setTitle(title : String):Builder {
            options.title = title
            return this;
        }

        /**
         * 弹窗类型：1、2 选择后回调所选年月
         * @param dialogType 日期类型 1 | 2 | 3
         */
        fun setDialogType(dialogType : Int) : Builder {
            options.dialogType = dialogType;
            return this;
        }
    }
}
