/*
 * Lets RecyclerView rows slide left to uncover the actions behind them without being swiped away,
 * and optionally be dragged up or down after a long press. Movement flags always allow a left
 * swipe and add vertical drag only when the lambda returns true. The maximal threshold and escape
 * velocity keep onSwiped from firing. onChildDraw caps how far a row slides.
 */
package cn.seldenor.baselibrary.base.recyclerview

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe-to-reveal rows: a row swiped left slides at most [revealWidth] pixels, uncovering the
 * actions laid out behind it; long-press dragging follows [isLongPressDragEnabled].
 */
class CustomItemTouchCallback(private val revealWidth: Int) : ItemTouchHelper.Callback() {

    /**
     * Read each time ItemTouchHelper asks for movement flags or about long-press drag, so a new
     * lambda takes effect on the next touch.
     */
    var isLongPressDragEnabled: () -> Boolean = { true }

    private var onItemSelected: ((RecyclerView.ViewHolder?) -> Unit)? = null

    fun setOnItemSelectedListener(listener: (RecyclerView.ViewHolder?) -> Unit) {
        onItemSelected = listener
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(if (isLongPressDragEnabled()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, ItemTouchHelper.LEFT)

    override fun isLongPressDragEnabled(): Boolean = isLongPressDragEnabled.invoke()

    /**
     * Returning false means a drag never reorders rows through this callback.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    // A row never counts as swiped away: it only stays revealed.
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

    override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // The listener gets the row when a drag or swipe starts. The change back to idle, whose
        // holder is null, is not passed on.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) onItemSelected?.invoke(viewHolder)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // Swipe offsets stay between -revealWidth and 0. With revealWidth 200, a dX of -350 draws
        // at -200 and a rightward dX of 40 draws at 0. Drag offsets pass through unchanged.
        val clamped = if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) dX.coerceIn(-revealWidth.toFloat(), 0f) else dX
        super.onChildDraw(c, recyclerView, viewHolder, clamped, dY, actionState, isCurrentlyActive)
    }
}
