/*
 * Shows a bottom dialog that tells the user an order was canceled, picking the message from an
 * integer cancel type. create() puts the type into the arguments bundle and keeps the confirm
 * callback in a field. initData reads the type back and sets the tip text. initView wires the
 * throttled confirm button, and onStart makes the dialog non-cancelable, gives it a transparent
 * background and sets it to the full display width. Tapping confirm dismisses the dialog first and
 * then runs the callback.
 */
package cn.seldenor.substitutecar.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarDialogFragmentOrderCanceledBinding
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import io.reactivex.functions.Consumer

class OrderCanceledDialogFragment : BaseBindingBottomDialogFragment<SubstituteCarDialogFragmentOrderCanceledBinding>() {
    override fun getLayoutId() = R.layout.substitute_car_dialog_fragment_order_canceled

    override fun initData() {
        arguments?.let {
            // A missing key falls back to 1, the driver message; values other than 0 to 3 leave
            // the tip text as the layout sets it.
            when(it.getInt("orderCancleType",1)){
                0 -> {
                    mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.substitute_car_text_order_canceled_by_passenger)
                }
                1 -> {
                    mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.substitute_car_text_order_canceled_by_driver)
                }
                2 -> {
                    mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.substitute_car_text_order_canceled_by_overtime)
                }
                3 -> {
                    mFragmentBinding.tvDialogOrderCanceledTip.text = getString(R.string.substitute_car_text_order_canceled_by_customer)
                }
            }
        }
    }

    override fun initView(viewGroup: View) {
        // Throttling drops rapid repeat taps, so dismiss and the callback do not fire several
        // times; the subscription is disposed through autoDispose(this).
        mFragmentBinding.btnDialogOrderCanceledConfirm.clicksThrottleFirst()
            .autoDispose(this)
            .subscribe({
                dismiss()
                confirmAction?.invoke()
            }, ErrorHandler)
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside touches cannot close the dialog, so the confirm button is the
        // way to leave it.
        dialog?.setCancelable(false)
        val window = dialog?.window
        window?.run {
            // The transparent background lets the layout's own background show at the edges.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // The width comes from the activity's default display metrics, and the height wraps
            // the content.
            setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * If this stays null, confirming only dismisses the dialog.
     */
    private var confirmAction : (() -> Unit)? = null
    fun setConfirmAction(action : () -> Unit) {
        confirmAction = action
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object{
        fun create(orderCancleType: Int, action : () -> Unit) : DialogFragment {
            logError("-----取消订单22---$orderCancleType")
            val orderCanceledDialogFragment = OrderCanceledDialogFragment()
            orderCanceledDialogFragment.arguments = bundleOf("orderCancleType" to orderCancleType  )
            orderCanceledDialogFragment.confirmAction = action
            return orderCanceledDialogFragment
        }
    }

    /**
     * Errors from the click stream are logged here rather than raised.
     */
    private object ErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }
}
