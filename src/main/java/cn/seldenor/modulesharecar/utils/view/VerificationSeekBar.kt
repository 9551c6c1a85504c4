/*
 * A seek bar that lets a drag begin only when the press lands near the left end of the track.
 * dispatchTouchEvent judges each ACTION_DOWN, stores the verdict in isDragAllowed, and the later
 * moves and release of the same gesture read it.
 */
package cn.seldenor.modulesharecar.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class VerificationSeekBar : AppCompatSeekBar {

    private val swipeThreshold = 150
    private var isDragAllowed = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        if (event.action == MotionEvent.ACTION_DOWN) {
            isDragAllowed = true
            // A press passes only when x is at most 170 px. For example, x=100 gives -50 and is
            // allowed, while x=200 gives 50 and is swallowed.
            if (x - swipeThreshold > 20) {
                isDragAllowed = false
                return true
            }
        }
        // Moves and the release after a rejected press are consumed here, so the thumb cannot be
        // dragged from mid-track.
        if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_UP) {
            if (!isDragAllowed) {
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
