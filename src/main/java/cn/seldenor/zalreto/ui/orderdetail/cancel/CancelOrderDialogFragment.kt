/*
 * Bottom sheet that asks the user to confirm cancelling an order. The caller sets the cancel info
 * and the cancel callback. initData reads those fields to choose the tip text, so they need to be
 * set before it runs. initView merges the throttled clicks of both buttons into onButtonClicked,
 * and the subscription is disposed with the fragment. Either button closes the dialog; only the
 * confirm button runs the callback.
 */
package cn.seldenor.zalreto.ui.orderdetail.cancel

import android.view.View
import androidx.annotation.IdRes
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToDialogCancelOrderBinding
import io.reactivex.Observable

class CancelOrderDialogFragment : BaseBindingBottomDialogFragment<ZalreToDialogCancelOrderBinding>() {

    companion object {
        fun newInstance(): CancelOrderDialogFragment {
            return CancelOrderDialogFragment()
        }
    }

    /**
     * Stays null until setOnCancelAction is called; confirming without it only closes the dialog.
     */
    private var cancelAction: (() -> Unit)? = null

    var mIsDriverOnTheWay: Boolean = false
    var mCancelPrice: Double = 0.0
    var mCancelFreeTime: String = ""

    override fun getLayoutId(): Int = R.layout.taxi_car_dialog_cancel_order

    override fun initView(viewGroup: View) {
        with(mFragmentBinding) {
            val keepWait = keepWaitingButton.clicksThrottleFirst()
            val confirm = confirmButton.clicksThrottleFirst()
            // Both streams emit view ids, so a single subscriber can tell the buttons apart in
            // onButtonClicked.
            Observable.mergeArray(keepWait, confirm)
                    .autoDispose(this@CancelOrderDialogFragment)
                    .subscribe({
                        onButtonClicked(it)
                    }, {
                        logThrowable(throwable = it)
                    })
        }
    }

    override fun initData() {
        mFragmentBinding.tipTextView.text = when {
            // With the driver on the way and either a free-cancel time or a nonzero price, the
            // text joins the resource strings with both values. The price followed by the unit
            // string is passed as the colored part; for example, a price of 5.0 gives "5.0" plus
            // the unit string.
            mIsDriverOnTheWay -> when {
                mCancelFreeTime.isNotEmpty() || mCancelPrice != 0.0 -> applyColorSpansByType(requireContext(), 
                        1,
                        R.color.app_color,
                        getString(R.string.taxi_car_free_cancel_time) + mCancelFreeTime
                                + getString(R.string.taxi_car_free_cancel_time2) + mCancelPrice
                                + getString(R.string.text_amount_yuan)
                                + getString(R.string.taxi_car_free_cancel_time3),
                        mCancelPrice.toString() + getString(R.string.text_amount_yuan))
                else -> getString(R.string.taxi_car_tip_order_status_driver_receiver)
            }
            else -> getString(R.string.taxi_car_text_cancel_order_info_tip)
        }
    }

    private fun onButtonClicked(@IdRes id: Int) {
        when (id) {
            mFragmentBinding.keepWaitingButton.id -> {
                dialog?.cancel()
            }
            mFragmentBinding.confirmButton.id -> {
                // The dialog is closed before the callback runs.
                dialog?.cancel()
                cancelAction?.invoke()
            }
        }
    }

    /**
     * Only stores and logs the values. The tip text is not refreshed here, since initData builds
     * it.
     */
    fun setCancelInfo(isOnTheWay: Boolean = false, price: Double = 0.0, cancelFreeTime: String) {
        this.mCancelFreeTime = cancelFreeTime
        this.mCancelPrice = price
        this.mIsDriverOnTheWay = isOnTheWay
        logError("-----mCancelFreeTime--" + mCancelFreeTime
                + "-----mCancelPrice--" + mCancelPrice
                + "----mIsDriverOnTheWay--" + mIsDriverOnTheWay)
    }

    fun setOnCancelAction(action: () -> Unit) {
        cancelAction = action
    }
}
