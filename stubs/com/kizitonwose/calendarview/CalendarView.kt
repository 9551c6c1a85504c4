// Stand-in for CalendarView 1.x: a vertical RecyclerView of months, each a header and its weeks of day cells.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * Layouts come from the XML attributes app:cv_dayViewResource and app:cv_monthHeaderResource (or
 * the properties of the same names). A month's first week starts on firstDayOfWeek with the
 * previous month's days (PREVIOUS_MONTH) and its last week ends with the next month's
 * (NEXT_MONTH). Day cells are a seventh of the width; their height is daySize.height, or the cell
 * width when square.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int =
        attrs?.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0) ?: 0
        set(value) { field = value; notifyCalendarChanged() }

    var monthHeaderResource: Int =
        attrs?.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0) ?: 0
        set(value) { field = value; notifyCalendarChanged() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    var daySize: Size = SIZE_SQUARE
        set(value) { field = value; notifyCalendarChanged() }

    private var months: List<CalendarMonth> = emptyList()
    private var monthMargins = intArrayOf(0, 0, 0, 0)
    private val monthAdapter = MonthAdapter()

    /**
     * This stub always lays months out vertically and reads no orientation, scroll mode, in-date
     * or out-date style, row count or footer attributes, all of which CalendarView 1.x offers; it
     * has no month footer resource or binder either. Its month building matches the library's
     * default styles, with leading days from the previous month in every month and trailing days
     * up to the end of the last week.
     */
    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        adapter = monthAdapter
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = mutableListOf<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            list += buildMonth(month, firstDayOfWeek)
            month = month.plusMonths(1)
        }
        months = list
        notifyCalendarChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    /** Margins around each month, in pixels. */
    fun setMonthMargins(start: Int, top: Int, end: Int, bottom: Int) {
        monthMargins = intArrayOf(start, top, end, bottom)
        notifyCalendarChanged()
    }

    /** Binds every shown day and header again. */
    fun notifyCalendarChanged() {
        monthAdapter.notifyDataSetChanged()
    }

    fun notifyDayChanged(day: CalendarDay) {
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> day in week }) monthAdapter.notifyItemChanged(index)
        }
    }

    private fun buildMonth(month: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
        val first = month.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val cells = (lead + month.lengthOfMonth() + 6) / 7 * 7
        val start = first.minusDays(lead.toLong())
        val days = (0 until cells).map { i ->
            val date = start.plusDays(i.toLong())
            val owner = when {
                date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                YearMonth.from(date) == month -> DayOwner.THIS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            CalendarDay(date, owner)
        }
        return CalendarMonth(month, days.chunked(7))
    }

    private inner class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        var header: View? = null
        var headerResource = 0
        var dayResource = 0
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply { orientation = LinearLayout.VERTICAL }
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            return MonthHolder(root)
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            (holder.root.layoutParams as MarginLayoutParams).setMargins(
                monthMargins[0], monthMargins[1], monthMargins[2], monthMargins[3]
            )
            if (holder.headerResource != monthHeaderResource || holder.dayResource != dayViewResource) {
                holder.root.removeAllViews()
                holder.header = null
                holder.headerResource = monthHeaderResource
                holder.dayResource = dayViewResource
            }
            val inflater = LayoutInflater.from(holder.root.context)
            if (monthHeaderResource != 0 && holder.header == null) {
                holder.header = inflater.inflate(monthHeaderResource, holder.root, false)
                holder.root.addView(holder.header, 0)
            }
            val binder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            holder.header?.let { binder?.bind(container(it) { v -> binder.create(v) }, month) }

            val firstRow = if (holder.header != null) 1 else 0
            if (dayViewResource == 0) return
            while (holder.root.childCount - firstRow < month.weekDays.size) {
                holder.root.addView(WeekRow(holder.root.context).apply {
                    repeat(7) { addView(inflater.inflate(dayViewResource, this, false)) }
                })
            }
            val cellBinder = dayBinder as DayBinder<ViewContainer>?
            for (row in firstRow until holder.root.childCount) {
                val week = month.weekDays.getOrNull(row - firstRow)
                val rowView = holder.root.getChildAt(row) as WeekRow
                rowView.visibility = if (week == null) View.GONE else View.VISIBLE
                if (week == null || cellBinder == null) continue
                week.forEachIndexed { i, day ->
                    val cell = rowView.getChildAt(i)
                    cellBinder.bind(container(cell) { v -> cellBinder.create(v) }, day)
                }
            }
        }
    }

    /** The container made for a view once, kept on the view. */
    private fun container(view: View, create: (View) -> ViewContainer): ViewContainer =
        (view.getTag(TAG_CONTAINER) as? ViewContainer) ?: create(view).also { view.setTag(TAG_CONTAINER, it) }

    /** Seven cells side by side, sized from daySize. */
    private inner class WeekRow(context: Context) : ViewGroup(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val cellWidth = if (daySize.width == DAY_SIZE_SQUARE) width / 7 else daySize.width
            val cellHeight = if (daySize.height == DAY_SIZE_SQUARE) cellWidth else daySize.height
            for (i in 0 until childCount) {
                getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY)
                )
            }
            setMeasuredDimension(width, cellHeight)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            var x = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.layout(x, 0, x + child.measuredWidth, child.measuredHeight)
                x += child.measuredWidth
            }
        }
    }

    companion object {
        private const val APP_NS = "http://schemas.android.com/apk/res-auto"
        private val TAG_CONTAINER = "calendar_view_container".hashCode() or 0x7f000000

        const val DAY_SIZE_SQUARE = Int.MIN_VALUE

        @JvmField
        val SIZE_SQUARE = Size(DAY_SIZE_SQUARE, DAY_SIZE_SQUARE)

        /** Cells a seventh of the width wide and height pixels high. */
        @JvmStatic
        fun sizeAutoWidth(height: Int): Size = Size(DAY_SIZE_SQUARE, height)
    }
}
