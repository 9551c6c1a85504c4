/*
 * Draws group headers for a RecyclerView whose rows match, by adapter position, the list given to
 * setData. getItemOffsets leaves titleHeight of space above each row that starts a group. onDraw
 * paints the header into that space beneath the rows. onDrawOver paints the first visible row's
 * header on top of everything, so it stays at the top while the list scrolls.
 */
package cn.seldenor.baselibrary.widget.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.tab.suspend.SuspensionProvider
import app.util.DensityUtil

/**
 * Letter headers above a list of [SuspensionProvider] rows: a header is drawn above the first row
 * of each group (a row whose text differs from the previous row's), and the current group's header
 * stays pinned at the top while the list scrolls.
 */
class SuspensionItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Indexed by adapter position, so it must be the list the adapter shows. setData only stores
     * it, and new headers appear on the next layout and draw.
     */
    private var data: List<SuspensionProvider> = emptyList()
    private val titleHeight = DensityUtil.dp2px(context, 28f)
    private val textPadding = DensityUtil.dp2px(context, 15f)
    private val bgPaint = Paint()
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = DensityUtil.sp2px(context, 13f).toFloat()
        color = 0xFF999999.toInt()
    }

    /**
     * Takes a color resource id, not a color value, and returns this for chaining.
     */
    fun setTitleBgColor(@ColorRes color: Int): SuspensionItemDecoration {
        bgPaint.color = ContextCompat.getColor(context, color)
        return this
    }

    fun setData(list: List<SuspensionProvider>?) {
        data = list ?: emptyList()
    }

    private fun startsGroup(position: Int): Boolean {
        // getOrNull means an out-of-range position starts no group, including the -1 reported for
        // a row being removed.
        val item = data.getOrNull(position) ?: return false
        if (!item.isShowSuspension() || item.getSuspensionText().isEmpty()) return false
        return position == 0 || data[position - 1].getSuspensionText() != item.getSuspensionText()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, if (startsGroup(position)) titleHeight else 0, 0, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // The header goes into the gap getItemOffsets left, directly above the row.
            if (startsGroup(position)) drawTitle(c, parent, child.top - titleHeight, data[position].getSuspensionText())
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        val item = data.getOrNull(position) ?: return
        if (!item.isShowSuspension() || item.getSuspensionText().isEmpty()) return
        // The pinned header is pushed up by the next group's header as it arrives.
        val top = if (startsGroup(position + 1) && first.bottom < titleHeight) first.bottom - titleHeight else 0
        // With titleHeight 84, the next row starting a group and the first row's bottom at 50, top
        // is -34. The pinned header is then drawn 34 pixels above the list's top edge.
        drawTitle(c, parent, top, item.getSuspensionText())
    }

    private fun drawTitle(c: Canvas, parent: RecyclerView, top: Int, text: String) {
        c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + titleHeight).toFloat(), bgPaint)
        val metrics = textPaint.fontMetrics
        // Centers the text vertically; ascent is negative. With titleHeight 84, ascent -36 and
        // descent 9, the baseline lands 42 + 13.5 = 55.5 below top.
        val baseline = top + titleHeight / 2f - (metrics.ascent + metrics.descent) / 2f
        c.drawText(text, (parent.paddingLeft + textPadding).toFloat(), baseline, textPaint)
    }
}
