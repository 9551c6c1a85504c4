/*
 * Reserves and paints month title bars above a RecyclerView of DateTabView items. setMonthItems
 * supplies the list. getItemOffsets then gives a top gap of titleBarHeight to the first
 * maxTitleItemCount items of each month whose isShowMonthTitleBar is set. onDraw paints a bar with
 * the yearAndMonthText into the gap above the first item of each month. monthItemCount carries the
 * per-month count across calls and titlePositions remembers positions already given a gap, so the
 * count is only right when positions first arrive in ascending order.
 */
package cn.seldenor.moduleintercity.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.log.LogUtils
import app.intercity.calendar.DateTabView

/**
 * 日期是 title bar 的 ItemDecoration
 */
class CalendarItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Defaults are in dp and sp and are converted to pixels with the context's display metrics.
     */
    companion object {
        private const val TAG = "CalendarItemDecoration"

        /**
         * title bar 默认高度
         */
        private const val TITLE_BAR_HEIGHT_DP = 50F

        /**
         * 文字默认大小 14sp
         */
        private const val TITLE_TEXT_SIZE_SP = 14F
    }

    /**
     * 数据源
     */
    private var monthItems: List<DateTabView>? = null

    /**
     * 统计数据源中月
     */
    private var monthItemCount = 0

    /**
     * title Text Rect
     */
    private val titleTextBounds = Rect()

    /**
     * Shared by bar and text drawing, so drawTitleBar sets its colour before each draw; the text
     * size is 14sp in pixels, e.g. 42px at a scaled density of 3.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            textSize = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    TITLE_TEXT_SIZE_SP,
                    context.resources.displayMetrics
            )
            isAntiAlias = true
        }
    }

    /**
     * 文字颜色
     */
    private var textColor = Color.parseColor("#333333")

    /**
     * 背景颜色
     */
    private var titleBarColor = ContextCompat.getColor(context, android.R.color.transparent)

    /**
     * title bar height
     */
    private var titleBarHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            TITLE_BAR_HEIGHT_DP,
            context.resources.displayMetrics
    ).toInt()

    /**
     * normal 类型显示 max 最大个数
     */
    private var maxTitleItemCount = 7

    /**
     * Title 适配器可见位置
     */
    private val titlePositions = mutableListOf<Int>()

    /**
     * 获取 item 偏移量
     * @param rect Rect 当前 item 的 rect
     * @param view View 当前 item 的 view
     * @param parent RecyclerView
     * @param state RecyclerView.State
     */
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base call zeroes the rect, so items that get no title keep no offset.
        super.getItemOffsets(rect, view, parent, state)
        // Layout position of the given child view.
        val childLayoutPos = parent.getChildLayoutPosition(view)
        LogUtils.logi(TAG, "--------------->> getItemOffsets start")
        monthItems ?: return
        // Positions with no item, such as a view being removed (NO_POSITION, -1), get no offset.
        if (monthItems!!.isEmpty() || childLayoutPos > monthItems!!.lastIndex || childLayoutPos < 0) return
        monthItems?.getOrNull(childLayoutPos)?.run {
            LogUtils.logi(TAG, "ItemOffset position : $childLayoutPos,isShowMonthTitle : $yearAndMonthText")
            if (isShowMonthTitleBar) {
                // The first item always gets a gap and starts the count for its month.
                if (childLayoutPos == 0) {
                    rect.set(0, titleBarHeight, 0, 0)
                    monthItemCount = 1
                } else {
                    // A position that already got a gap keeps it on later layout passes without
                    // touching the counter.
                    if (titlePositions.isNotEmpty() && titlePositions.contains(childLayoutPos)) {
                        // in normal layout don't add position.
                        rect.set(0, titleBarHeight, 0, 0)
                        return
                    }
                    // Items with an empty month text are neither counted nor given a gap.
                    if (yearAndMonthText.isNotEmpty()) {
                        var previousMonthText = ""
                        monthItems?.getOrNull(childLayoutPos - 1)?.yearAndMonthText?.let {
                            previousMonthText = it
                        }
                        // restart the count when the month changes
                        if (previousMonthText.isNotEmpty() && yearAndMonthText != previousMonthText) {
                            monthItemCount = 1
                        } else {
                            // An empty previous text counts as the same month, so the count goes
                            // on.
                            monthItemCount += 1
                        }
                        // With maxTitleItemCount 7, positions 0..6 of a month get counts 1..7 and
                        // a gap, position 7 gets count 8 and none, and the next month's first item
                        // resets the count to 1.
                        if (monthItemCount <= maxTitleItemCount) {
                            rect.set(0, titleBarHeight, 0, 0)
                            // Recorded so the gap is kept without recounting when this position is
                            // measured again.
                            titlePositions.add(childLayoutPos)
                        }
                    }
                }
                LogUtils.logi(TAG, "ItemOffset position : $childLayoutPos,outRect : $rect")
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Bars span the width inside the RecyclerView's horizontal padding.
        val mLeft: Float = parent.paddingLeft.toFloat()
        val mRight: Float = (parent.width - parent.paddingRight).toFloat()
        LogUtils.logi(TAG, "------------->> onDrawOver start")
        if (monthItems == null) return
        if (monthItems!!.isEmpty()) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val layoutParams: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val currentPosition = layoutParams.viewLayoutPosition
            // Children whose position has no item are skipped.
            if (currentPosition < 0 || monthItems!!.lastIndex < currentPosition) continue
            monthItems?.let { monthItems ->
                monthItems.getOrNull(currentPosition)?.run {
                    if (!isShowMonthTitleBar) return@run
                    if (currentPosition == 0) {
                        LogUtils.logi(TAG, "onDraw first position need drawTitleBarToCanvas")
                        drawTitleBar(canvas, mLeft, mRight, child, layoutParams, yearAndMonthText)
                    } else {
                        if (yearAndMonthText.isNotEmpty()) {
                            var previousMonthText = ""
                            monthItems.getOrNull(currentPosition - 1)?.yearAndMonthText?.let {
                                previousMonthText = it
                            }
                            // Only the first item of a new month draws a bar; the other items with
                            // a gap are left blank, and an empty previous text draws nothing.
                            if (previousMonthText.isNotEmpty()) {
                                if (yearAndMonthText != previousMonthText) {
                                    LogUtils.logi(TAG, "onDraw position : $currentPosition  need draw other month title")
                                    drawTitleBar(canvas, mLeft, mRight, child, layoutParams, yearAndMonthText)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 绘制 title bar
     * @param canvas canvas
     * @param left Float
     * @param right Float
     * @param child View
     * @param childLayoutParams RecyclerView.LayoutParams
     * @param date date
     */
    private fun drawTitleBar(canvas: Canvas, left: Float, right: Float, child: View, childLayoutParams: RecyclerView.LayoutParams, date: String) {
        paint.color = titleBarColor
        // The bar fills the titleBarHeight gap above the child's top margin, e.g. child.top 400,
        // margin 0 and height 150 give 250 to 400.
        canvas.drawRect(left, (child.top - childLayoutParams.topMargin - titleBarHeight).toFloat(),
                right, (child.top - childLayoutParams.topMargin).toFloat(), paint)
        paint.color = textColor
        paint.textAlign = Paint.Align.CENTER
        // Measures the text so its height can centre it vertically.
        paint.getTextBounds(date, 0, date.length, titleTextBounds)
        LogUtils.logi(TAG, "drawTitleBarToCanvas mTitleTextBounds \uff1a $titleTextBounds \n text left : ${child.paddingLeft}")
        // X is the text centre at right / 2; the baseline sits half the bar height minus half the
        // text height above the bar bottom, e.g. bar 250..400 and text height 40 give baseline
        // 345, so the text spans 305..345 around the bar centre 325.
        canvas.drawText(date, right / 2,
                (child.top - childLayoutParams.topMargin - (titleBarHeight / 2 - titleTextBounds.height() / 2)).toFloat(), paint)
    }

    /**
     * 设置 item 数据
     */
    fun setMonthItems(monthItems: List<DateTabView>?) {
        // Clearing titlePositions stops gaps recorded for the old list from being reused;
        // monthItemCount is reset at the next position 0.
        this.monthItems = monthItems
        titlePositions.clear()
    }

    /**
     * 设置 ItemDecoration 颜色
     */
    fun setTitleBarColor(@ColorRes titleBarColor: Int): CalendarItemDecoration = apply {
        // Resolves the resource to a colour now; the bar background defaults to transparent.
        this.titleBarColor = ContextCompat.getColor(context, titleBarColor)
    }

    /**
     * 设置 title bar Height
     */
    fun setTitleBarHeight(titleBarHeight: Int): CalendarItemDecoration = apply {
        // Taken in pixels, as getItemOffsets and drawTitleBar both use it.
        this.titleBarHeight = titleBarHeight
    }

    /**
     * 设置文字颜色
     */
    fun setTextColor(@ColorRes textColor: Int): CalendarItemDecoration = apply {
        // Resolves the resource to a colour now; the default is the parsed grey set on the field.
        this.textColor = ContextCompat.getColor(context, textColor)
    }

    /**
     * 设置 normal 类型最大显示数量
     */
    fun setMaxTitleItemCount(count: Int): CalendarItemDecoration = apply {
        // Limits only how many items per month get a gap; onDraw still draws one bar per month.
        this.maxTitleItemCount = count
    }

}
