/*
 * Maps the touch's y position to a letter index by its share of the view height, and tells the
 * listener whenever that index changes. dispatchTouchEvent and onDraw share showBkg, which turns
 * on the tinted background while a finger is down. choose holds the index last reported, or -1
 * after the finger lifts. letters must be non-null before the first touch arrives, because
 * dispatch dereferences it with !!.
 */
package cn.seldenor.modulecommon.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Vertical strip that draws the letters evenly spaced and reports the one under the finger.
 */
class LetterView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    // 触摸事件
    var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null
    var letters: Array<String>? = null
    var showBkg = false
    /**
     * Index last sent to the listener, or -1 when none is. It suppresses repeated callbacks for
     * the same letter.
     */
    var choose = -1
    val paint = Paint()

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y // 点击y坐标
        val oldChoose = choose
        val listener: OnTouchingLetterChangedListener? = onTouchingLetterChangedListener
        // Example: with height 260, 26 letters and y = 35, this gives 35/260*26 = 3.5, which
        // truncates to 3. A y at or beyond the height yields an index of size or more, which the
        // checks below reject.
        val index = (y / height * letters!!.size).toInt() // 计算出点击B字母
        when (action) {
            MotionEvent.ACTION_UP -> {
                showBkg = false
                // Resetting choose to -1 means the next press reports its letter even if it is the
                // same one as before.
                choose = -1
                invalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                showBkg = true
                // A letter is reported only when the index changes and a listener is set. With no
                // listener, choose never updates.
                if (oldChoose != index && listener != null) {
                    if (index >= 0 && index < letters!!.size) {
                        listener.onTouchingLetterChanged(letters!![index])
                        choose = index
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (oldChoose != index  && listener != null) {
                    if (index >= 0 && index < letters!!.size) {
                        listener.onTouchingLetterChanged(letters!![index])
                        choose = index
                        invalidate()
                    }
                }
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (letters == null || letters!!.isEmpty()) {
            return
        }
        // 设置背景
        if (showBkg) {
            canvas.drawColor(Color.parseColor("#40000000"))
        }
        val height = height // 获取对应高度
        val width = width // 获取对应宽度
        // Integer division: height 260 with 26 letters gives slots of 10. With height 265, the 5
        // leftover pixels at the bottom stay unused.
        val singleHeight = height / letters!!.size // 获取每一个字母的高度
        for (i in letters!!.indices) {
            paint.color = Color.parseColor("#8c8c8c")
            paint.textSize = 20.toFloat()
            paint.isAntiAlias=true
            // Centers the text horizontally in the view.
            val xPos = width / 2 - paint.measureText(letters!![i]) / 2
            // Uses the bottom of slot i as the text baseline; for example, with slots of 10,
            // letter 0 sits at y = 10.
            val yPos = (singleHeight * i + singleHeight).toFloat() // y坐标等于点击的个数乘以字母高度
            canvas.drawText(letters!![i], xPos, yPos, paint)
            // Clears color, size and anti-aliasing, so the loop sets them again on every pass.
            paint.reset() // 重置画笔
        }
    }

    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(s: String)
    }
}
