package cn.seldenor.baselibrary.tools.transition

import android.view.Gravity
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionSet

/**
 * Animates a layout change: views that move or resize change bounds, and views that appear or go
 * away slide in or out over the edge the direction names. [slideEdge] and [gravity], when given,
 * pick the direction by its position in [Direction].
 */
class SlideTransitionSet(
    direction: Direction = Direction.DOWN_IN_OUT,
    startDelay: Long = 0,
    duration: Long = 300,
    slideEdge: Int = -1,
    gravity: Int = -1
) : TransitionSet() {

    enum class Direction { DOWN_IN_OUT, LEFT_IN_OUT, TOP_IN_OUT, RIGHT_IN_OUT }

    init {
        val picked = Direction.values().getOrNull(if (slideEdge >= 0) slideEdge else gravity) ?: direction
        val edge = when (picked) {
            Direction.LEFT_IN_OUT -> Gravity.START
            Direction.TOP_IN_OUT -> Gravity.TOP
            Direction.RIGHT_IN_OUT -> Gravity.END
            Direction.DOWN_IN_OUT -> Gravity.BOTTOM
        }
        ordering = ORDERING_TOGETHER
        addTransition(ChangeBounds())
        addTransition(Slide(edge))
        setStartDelay(startDelay)
        setDuration(duration)
    }
}
