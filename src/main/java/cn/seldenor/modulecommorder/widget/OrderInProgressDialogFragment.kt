/*
 * Shows a bottom dialog with start and end addresses read from its arguments, and dismisses it on
 * either of two throttled clicks. newInstance stores the addresses in the argument bundle and the
 * callback in a field, and initData later reads both. initData fills the two text views, merges
 * both click streams into one subscription, and routes each event by comparing it with the view
 * ids.
 */
package cn.seldenor.modulecommorder.widget

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderDialogFragmentOrderInProgressBinding
import io.reactivex.Observable

class OrderInProgressDialogFragment : BaseBindingBottomDialogFragment<OrderDialogFragmentOrderInProgressBinding>() {

    override fun getLayoutId(): Int =
        R.layout.order_dialog_fragment_order_in_progress

    /**
     * Set only by newInstance. It runs after dismiss when the action button is clicked; if it is
     * null, the click only dismisses.
     */
    private var showNowCallback: (() -> Unit)? = null

    companion object {
        fun newInstance(startAddress: String, endAddress: String, showNowCallback: (() -> Unit)?): DialogFragment {
            return OrderInProgressDialogFragment().apply {
                arguments = bundleOf(
                    "startAddress" to startAddress,
                    "endAddress" to endAddress
                )
                this.showNowCallback = showNowCallback
            }
        }
    }

    override fun initView(viewGroup: View) {
    }

    override fun initData() {
        // Without arguments both texts stay unchanged, and a missing key shows an empty string.
        arguments?.let { bundle ->
            mFragmentBinding.tvFirst.text = bundle.getString("startAddress") ?: ""
            mFragmentBinding.tvSecond.text = bundle.getString("endAddress") ?: ""
        }
        // autoDispose ties this single subscription to the fragment, and the throttling drops
        // rapid repeat taps on either view.
        Observable.merge(
            mFragmentBinding.tvThird.clicksThrottleFirst(),
            mFragmentBinding.btnAction.clicksThrottleFirst()
        ).autoDispose(this).subscribe({
            when {
                it == mFragmentBinding.tvThird.id -> {
                    dismiss()
                }
                it == mFragmentBinding.btnAction.id -> {
                    // The dialog is dismissed before the callback is invoked.
                    dismiss()
                    showNowCallback?.invoke()
                }
            }
        }, {
            // Stream errors are only logged and do not dismiss the dialog.
            logThrowable(throwable = it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
