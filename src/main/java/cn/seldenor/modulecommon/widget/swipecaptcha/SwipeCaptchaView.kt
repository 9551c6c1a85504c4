package cn.seldenor.modulecommon.widget.swipecaptcha

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import java.util.Random
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Slide captcha: the picture shows a square gap at a random place, and a piece cut from that place
 * starts at the left edge. The caller moves the piece to the right (setCurrentSwipeValue, 0 up to
 * maxSwipeValue) and asks for the verdict (matchCaptcha): the piece matches when it stops within a
 * few pixels of the gap.
 */
class SwipeCaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnCaptchaMatchCallback {
        fun matchSuccess(swipeCaptchaView: SwipeCaptchaView)
        fun matchFailed(swipeCaptchaView: SwipeCaptchaView)
    }

    private var matchCallback: OnCaptchaMatchCallback? = null
    private val random = Random()
    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(160, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    /** The piece's stopping distance from the gap that still counts as a match. */
    private val tolerance = (4 * resources.displayMetrics.density).toInt()

    private var wanted = false
    private var pieceSize = 0
    private var piece: Bitmap? = null
    private var swipeValue = 0

    /** Left edge of the gap in view pixels, where the piece must stop; -1 before a captcha is made. */
    var gapLeft = -1
        private set
    private var gapTop = 0

    /** How far the piece can move: from the left edge until it touches the right edge. */
    val maxSwipeValue: Int
        get() = max(0, width - pieceSize)

    fun setOnCaptchaMatchCallback(callback: OnCaptchaMatchCallback?) {
        matchCallback = callback
    }

    /** Places a new gap and puts the piece back at the left edge; waits for a size and a picture. */
    fun createCaptcha() {
        wanted = true
        if (width == 0 || height == 0 || drawable == null) return
        pieceSize = min(width, height) / 4
        // The gap never starts where the piece does, so an untouched slider can't match.
        val from = pieceSize + tolerance
        gapLeft = from + random.nextInt(max(1, width - pieceSize - from))
        gapTop = random.nextInt(max(1, height - pieceSize))
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        super.onDraw(Canvas(picture))
        piece = Bitmap.createBitmap(picture, gapLeft, gapTop, pieceSize, pieceSize)
        swipeValue = 0
        invalidate()
    }

    fun setCurrentSwipeValue(value: Int) {
        swipeValue = value.coerceIn(0, maxSwipeValue)
        invalidate()
    }

    /** Tells the callback whether the piece stopped on the gap. */
    fun matchCaptcha() {
        if (gapLeft >= 0 && abs(swipeValue - gapLeft) <= tolerance) {
            matchCallback?.matchSuccess(this)
        } else {
            matchCallback?.matchFailed(this)
        }
    }

    /** Puts the piece back at the left edge; the gap stays where it is. */
    fun resetCaptcha() {
        setCurrentSwipeValue(0)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        if (wanted) createCaptcha()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (wanted) createCaptcha()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cut = piece ?: return
        canvas.drawRect(Rect(gapLeft, gapTop, gapLeft + pieceSize, gapTop + pieceSize), gapPaint)
        canvas.drawBitmap(cut, swipeValue.toFloat(), gapTop.toFloat(), null)
        canvas.drawRect(Rect(swipeValue, gapTop, swipeValue + pieceSize, gapTop + pieceSize), borderPaint)
    }
}
