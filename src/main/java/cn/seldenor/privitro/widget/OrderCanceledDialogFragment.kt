/*
 * Shows a bottom dialog that tells the user why an order was cancelled and waits for confirmation.
 * create puts the cancel type into the fragment arguments and stores the confirm callback on the
 * new instance. initData reads the type back to pick the tip text. initView makes the confirm
 * button dismiss the dialog and then run the callback. onStart blocks cancelling and stretches the
 * window across the display.
 */
package cn.seldenor.privitro.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroDialogFragmentOrderCanceledBinding
import io.reactivex.functions.Consumer

class OrderCanceledDialogFragment : BaseBindingBottomDialogFragment<PriviTroDialogFragmentOrderCanceledBinding>() {

	companion object FACTORY {

		/**
		 * The type travels in the arguments bundle, but the callback is set directly on the
		 * instance.
		 */
		fun create(orderCancleType: Int, confirmAction: () -> Unit): DialogFragment {
			logError("-----取消订单22---$orderCancleType")
			return OrderCanceledDialogFragment().apply {
				arguments = bundleOf("orderCancleType" to orderCancleType)
				this.confirmAction = confirmAction
			}
		}
	}

	/**
	 * Stays null unless create set it, so confirming then only dismisses.
	 */
	private var confirmAction: (() -> Unit)? = null

	override fun getLayoutId() = R.layout.special_car_dialog_fragment_order_canceled

	override fun initData() {

		// Show the tip matching who or what cancelled the order
		arguments?.let {
			// A missing key falls back to 1, the driver-cancelled text; values outside 0 to 3
			// leave the tip text unchanged.
			val orderCancleType = it.getInt("orderCancleType", 1)
			when (orderCancleType) {
				0 -> mFragmentBinding.tipText.text = getString(R.string.special_car_text_order_canceled_by_passenger)
				1 -> mFragmentBinding.tipText.text = getString(R.string.special_car_text_order_canceled_by_driver)
				2 -> mFragmentBinding.tipText.text = getString(R.string.special_car_text_order_canceled_by_overtime)
				3 -> mFragmentBinding.tipText.text = getString(R.string.special_car_text_order_canceled_by_customer)
			}
		}
	}

	override fun initView(viewGroup: View) {

		mFragmentBinding.confirmButton.clicksThrottleFirst()
			.autoDispose(this)
			.subscribe(Consumer {
				// The dismissal is requested before the callback runs.
				dismiss()
				confirmAction?.invoke()
			}, Consumer<Throwable> { error ->
				logThrowable(throwable = error)
			})
	}

	override fun onStart() {
		super.onStart()

		// Back presses and outside taps cannot close it, leaving the confirm button as the only
		// way out.
		dialog?.setCancelable(false)

		dialog?.window?.apply {
			this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

			val metrics = DisplayMetrics()
			requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
			// Width equals the display width in pixels, for example 1080, while height wraps the
			// content; the transparent background lets the layout draw its own edges.
			this.setLayout(metrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
		}

	}

}
