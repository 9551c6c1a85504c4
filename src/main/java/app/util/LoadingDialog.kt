/*
 * Builds a centered, lightly dimmed loading dialog from the dialog_loading layout. The spinner's
 * color and bottom margin and the message's visibility are set on the inflated view before it
 * becomes the Dialog's content.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.R
import com.github.ybq.android.spinkit.SpinKitView
import app.util.DensityUtil

@SuppressLint("InflateParams")
fun createLoadingDialog(
    context: Context,
    msg: String,
    @ColorRes color: Int = R.color.default_loading_color,
    showTitle: Boolean = true,
    cancelable: Boolean = true
): Dialog {
    // 得到加载view
    val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
    // 加载布局
    val progressBar = view.findViewById<SpinKitView>(R.id.progressbar_loading_dialog_status)
    //显示文本
    val tvDesc = view.findViewById<TextView>(R.id.tv_custom_toast_message)
    // 修改文本样式
    val params = progressBar.layoutParams as LinearLayout.LayoutParams
    // The text shows only when showTitle is true and msg is non-empty. The spinner's bottom margin
    // is 5dp with text and 10dp without.
    if (showTitle && msg.isNotEmpty()) {
        tvDesc.visibility = View.VISIBLE
        tvDesc.text = msg
        params.bottomMargin = DensityUtil.dp2px(context, 5f)
    } else {
        tvDesc.visibility = View.GONE
        params.bottomMargin = DensityUtil.dp2px(context, 10f)
    }
    // The altered params are assigned back so the view applies the new margin.
    progressBar.layoutParams = params
    progressBar.setColor(ContextCompat.getColor(context, color))
    // 创建自定义样式dialog
    return Dialog(context, R.style.loading_dialog_style).apply {
        // cancelable governs both the back key and touches outside the dialog. The window, if
        // present, is centered with a 0.2 dim.
        setCancelable(cancelable)
        setCanceledOnTouchOutside(cancelable)
        setContentView(
            view, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        window?.run {
            attributes.gravity = Gravity.CENTER
            attributes.dimAmount = 0.2f
        }
    }
}
