/*
 * Pins the dialog window to the bottom of the screen at full display width with wrap-content
 * height, a transparent background and the BottomDialogAnimation style. The setup runs in onStart,
 * when the dialog's window exists, and is applied again on each start.
 */
package cn.seldenor.baselibrary.base.dialog

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.R

abstract class BaseBottomDialogFragment : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val params = window.attributes

                params.gravity = Gravity.BOTTOM
                window.attributes = params
                // Transparent background so only the layout's own drawing shows around its
                // content.
                window.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(),android.R.color.transparent))
                val dm = DisplayMetrics()
                requireActivity().windowManager.defaultDisplay.getMetrics(dm)
                val displayWidth = dm.widthPixels
                // Width is the full display width, e.g. 1080 px on a 1080 px-wide screen; height
                // wraps content.
                window.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setWindowAnimations(R.style.BottomDialogAnimation)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
