package cn.seldenor.baselibrary.base.recyclerview.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around list rows: [horizontalSpace] on each side and [verticalSpace] below each row. With
 * [type] [TYPE_DIVIDER] the space below each row but the last is drawn as a divider line in
 * [color].
 */
class RecyclerViewItemSpace @JvmOverloads constructor(
    private val horizontalSpace: Int,
    private val verticalSpace: Int,
    @ColorInt private val color: Int = Color.TRANSPARENT,
    private val type: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = this@RecyclerViewItemSpace.color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        if (type == TYPE_DIVIDER) {
            outRect.set(0, 0, 0, if (last) 0 else verticalSpace)
        } else {
            outRect.set(horizontalSpace, if (position == 0) verticalSpace else 0, horizontalSpace, verticalSpace)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (type != TYPE_DIVIDER || verticalSpace <= 0) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == count - 1) continue
            val top = child.bottom.toFloat()
            canvas.drawRect(
                parent.paddingLeft + horizontalSpace.toFloat(), top,
                (parent.width - parent.paddingRight - horizontalSpace).toFloat(), top + verticalSpace, paint
            )
        }
    }

    companion object {
        /** The space below each row is a divider line. */
        const val TYPE_DIVIDER = 2
    }
}
