package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import java.time.LocalTime

/**
 * A seek bar over the minutes of one day (0 is 00:00, [MAX_MINUTE] is 23:45): its listener hears
 * each move and the end of each drag.
 */
class SubsectionSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {

    private var subsectionListener: SubsectionSeekBarListener? = null

    init {
        max = MAX_MINUTE
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                subsectionListener?.onProgress(seekBar, progress, fromUser)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                subsectionListener?.onStopTracking(seekBar)
            }
        })
    }

    fun setOnSubsectionSeekBarChangeListener(listener: SubsectionSeekBarListener?) {
        subsectionListener = listener
    }

    /** Moves the thumb to [time] of day. */
    fun setProgress(time: LocalTime) {
        progress = (time.hour * 60 + time.minute).coerceAtMost(MAX_MINUTE)
    }

    companion object {
        const val MAX_MINUTE = 23 * 60 + 45
    }
}

/** Callbacks of [SubsectionSeekBar]; a listener overrides the ones it needs and may call super. */
abstract class SubsectionSeekBarListener {
    /** [progress] is the minute of the day; [progressFloat] tells a move made by the user. */
    open fun onProgress(seekBar: View?, progress: Int, progressFloat: Boolean) = Unit

    open fun onStopTracking(seekBar: View?) = Unit
}
