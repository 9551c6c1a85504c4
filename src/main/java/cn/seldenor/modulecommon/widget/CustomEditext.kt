/*
 * Edit text that shows a clear icon at its right end whenever it holds text, and empties itself
 * when a touch ends near its right edge. A TextWatcher refreshes the icon after every change. The
 * init block runs the same update once, so the starting state already matches the text.
 */
package cn.seldenor.modulecommon.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import cn.seldenor.modulecommon.R

class CustomEditext @JvmOverloads constructor(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    private val clearIcon: Drawable?

    private fun updateClearIcon() {
        // Empty text removes all compound drawables. Otherwise only the right slot gets clearIcon,
        // sized to its intrinsic bounds.
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null)
        }
    }

    init {
        clearIcon = context.resources.getDrawable(R.mipmap.image_search_clear_normal)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateClearIcon()
            }
        })
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only finger-up counts. rawX and rawY are screen coordinates, which is the same space
        // getGlobalVisibleRect fills.
        if (clearIcon != null && event.action == MotionEvent.ACTION_UP) {
            val eventX = event.rawX.toInt()
            val eventY = event.rawY.toInt()
            val rect = Rect()
            // 获取当前EditText的可见区域
            getGlobalVisibleRect(rect)
            // Narrows the hit area to the rightmost 50 pixels of the visible rect; for example, a
            // rect spanning 100..400 becomes 350..400. The event still goes on to super afterward.
            rect.left = rect.right - 50
            if (rect.contains(eventX, eventY)) {
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }
}
