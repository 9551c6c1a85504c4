/*
 * Centered dialog whose window width is a fraction of the display width, given by getWidthRatio,
 * with a transparent background and outside-tap cancelling controlled by
 * shouldCancelOnTouchOutside. Both hooks and applyWindowLayout are read in onStart on each start,
 * so subclasses change them by overriding.
 */
package cn.seldenor.baselibrary.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.ViewGroup

abstract class BaseCenterDialogFragment : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        // 是否点击外部自动隐藏 Dialog
        dialog?.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
        // Runs after the dialog is shown so the window already exists when it is sized.
        applyWindowLayout()
    }

    /**
     * 设置窗口适配，子类可以覆盖此方法自定义不同的窗口逻辑
     */
    open fun applyWindowLayout() {
        // Does nothing when there is no dialog or window, so nothing is sized.
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        // 宽度缩放比例
        val widthRatio = getWidthRatio()
        // With the default 0.75 on a 1080 px-wide display: 1080 × 0.75 = 810 px; toInt drops any
        // fraction.
        val width = (metrics.widthPixels * widthRatio).toInt()
        // 自动更新布局宽高
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 宽度比例
     */
    open fun getWidthRatio(): Float = 0.75f

    /**
     * 点击外部自动隐藏对话框
     */
    open fun shouldCancelOnTouchOutside(): Boolean = false
}
