package cn.seldenor.baselibrary.base.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.seldenor.baselibrary.R

/**
 * The "load more" row under a list. [state]: 101 none, 102 nothing more to load, 103 loading,
 * 104 loading failed (a tap retries, through the listener the list sets).
 */
class LoadMoreFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var state: Int = 101
        set(value) {
            field = value
            text = when (value) {
                103 -> context.getString(R.string.load_more_loading)
                104 -> context.getString(R.string.load_more_failed)
                102 -> context.getString(R.string.load_more_no_more)
                else -> ""
            }
        }

    init {
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
