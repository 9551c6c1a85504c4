/*
 * Shows a bottom dialog telling the user an order was canceled, with the reason text picked from
 * an integer type passed in the arguments bundle. The companion create stores that type in the
 * arguments and the confirm action in a field. initData reads the type to choose the tip string,
 * and initView wires the confirm button. onStart makes the dialog non-cancelable and full width.
 * Pressing confirm dismisses the dialog and then runs the stored action.
 */
package cn.seldenor.zalreto.widget

import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToDialogFragmentOrderCanceledBinding

/**
 * 订单被取消的提示窗口
 */
class OrderCanceledDialogFragment :
    BaseBindingBottomDialogFragment<ZalreToDialogFragmentOrderCanceledBinding>() {

    /**
     * Holds the action run after confirm. It stays null unless create or setConfirmListener sets
     * it, in which case confirm only dismisses the dialog.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.taxi_car_dialog_fragment_order_canceled
    }

    override fun initData() {
        arguments?.let {
            // A missing key defaults to 1, so the driver text shows. Values outside 0..3 match no
            // branch and leave the layout's own text in place.
            when (it.getInt(ORDER_CANCLE_TYPE, 1)) {
                0 -> mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.taxi_car_text_order_canceled_by_passenger)
                1 -> mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.taxi_car_text_order_canceled_by_driver)
                2 -> mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.taxi_car_text_order_canceled_by_overtime)
                3 -> mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.taxi_car_text_order_canceled_by_customer)
            }
        }
    }

    override fun initView(viewGroup: View) {
        // Throttling means a rapid double tap triggers once, and autoDispose(this) ends the
        // subscription with this fragment's lifecycle.
        mFragmentBinding.confirmButton.clicksThrottleFirst()
                .autoDispose(this)
                .subscribe({
                    // The dismiss comes before the callback, so the callback runs while the dialog
                    // is already closing.
                    dismiss()
                    confirmCallback?.invoke()
                }, { error ->
                    logThrowable(throwable = error)
                })
    }

    override fun onStart() {
        super.onStart()

        /*点击外侧和返回按钮不能关闭当前弹窗*/
        dialog?.setCancelable(false)
        /* 设置布局填充内部 */
        dialog?.window?.let {
            // A transparent background lets only the layout's own shape show around the content.
            it.setBackgroundDrawable(ColorDrawable(0x00000000))
            val dm = DisplayMetrics()
            // The window takes the full display width in pixels, for example 1080 on a
            // 1080-pixel-wide screen, while its height wraps the content.
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val width = dm.widthPixels
            val window = it
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT) // 设置窗口大小

        }
    }

    /**
     * This overwrites any action passed to create.
     */
    fun setConfirmListener(action: () -> Unit) {
        this.confirmCallback = action
    }

    companion object FACTORY {
        private const val ORDER_CANCLE_TYPE = "orderCancleType"

        /**
         * The return type is the base DialogFragment, so a caller must cast to reach
         * setConfirmListener.
         */
        fun create(type: Int, action: () -> Unit): DialogFragment {
            logError("-----取消订单22---" + type)
            return OrderCanceledDialogFragment().apply {
                arguments = bundleOf(ORDER_CANCLE_TYPE to type)
                this.confirmCallback = action
            }
        }
    }
}
