package cn.seldenor.baselibrary.tools.transition

import android.view.Gravity
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionSet

/**
 * Animates a layout change: views that appear or leave slide in and out from the [direction]'s
 * edge while the others move to their new bounds, all together after [startDelay] ms over
 * [duration] ms.
 */
class SlideTransitionSet(
    direction: Direction = Direction.DOWN_IN_OUT,
    startDelay: Long = 0,
    duration: Long = 300
) : TransitionSet() {

    enum class Direction(val edge: Int) {
        LEFT_IN_OUT(Gravity.LEFT),
        TOP_IN_OUT(Gravity.TOP),
        RIGHT_IN_OUT(Gravity.RIGHT),
        DOWN_IN_OUT(Gravity.BOTTOM)
    }

    init {
        ordering = ORDERING_TOGETHER
        addTransition(Slide(direction.edge))
        addTransition(ChangeBounds())
        setStartDelay(startDelay)
        setDuration(duration)
    }
}
