/*
 * Shows a bottom-sheet dialog that asks the user to confirm cancelling an order. Its tip text
 * depends on whether a driver is on the way, the free-cancel time and the daily cancel limit.
 * Callers store these through updateCancelInfo and the cancel callback through setCancelAction;
 * initData reads the fields to fill the two tip views, so they need to be set before it runs.
 * initView merges throttled clicks from both buttons into handleButtonClick, and the subscription
 * is disposed with the fragment.
 */
package cn.seldenor.substitutecar.ui.orderdetail.cancel

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.IdRes
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarDialogCancelOrderBinding
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst

/**
 * Create instances with newInstance.
 */
class CancelOrderDialogFragment :
    BaseBindingBottomDialogFragment<SubstituteCarDialogCancelOrderBinding>() {

    /**
     * Stays null until setCancelAction is called; if it is never set, confirm only closes the
     * dialog.
     */
    private var cancelAction: (() -> Unit)? = null

    var driverOnTheWay: Boolean = false
    var dayCancelMax = "0"
    var cancelFreeTime = ""

    fun setCancelAction(action: () -> Unit) {
        cancelAction = action
    }

    private fun handleButtonClick(@IdRes btnId: Int) {
        when (btnId) {
            // Branches are matched against the binding's button ids, so only these two buttons
            // have an effect.
            mFragmentBinding.btnDialogCancelOrderKeepWaiting.id -> {
                dialog?.cancel()
            }
            mFragmentBinding.btnDialogCancelOrderConfirm.id -> {
                // The dialog is cancelled before the callback runs.
                dialog?.cancel()
                cancelAction?.invoke()
            }
        }
    }

    /**
     * @desc 更新订单的取消信息提示
     * @param driverOnTheWay 是否是接单状态
     * @param dayCancelMax 一天取消的最大次数
     * @param cancelFreeTime 取消的免费时长
     */
    fun updateCancelInfo(driverOnTheWay: Boolean = false, dayCancelMax: String = "0",
                         cancelFreeTime: String) {
        // Only stores the values and touches no views; views change only when initData reads these
        // fields.
        this.cancelFreeTime = cancelFreeTime
        this.dayCancelMax = dayCancelMax
        this.driverOnTheWay = driverOnTheWay
        logError("-----mCancelFreeTime--$cancelFreeTime-----mDayCancelMax--$dayCancelMax----mIsDriverOnTheWay--$driverOnTheWay")
    }

    override fun getLayoutId(): Int {
        return R.layout.substitute_car_dialog_cancel_order
    }


    /**
     * @desc 展示取消订单的提示信息
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        mFragmentBinding.tvDialogCancelOrderTip.text =
            if (driverOnTheWay) {
                // An empty free time uses the plain driver tip; for example, "5" gives the first
                // free-cancel string, then "5", then the second string.
                if (cancelFreeTime.isEmpty()) {
                    getString(R.string.substitute_car_tip_order_status_driver_receiver)
                } else {
                    getString(R.string.substitute_car_free_cancel_time) + cancelFreeTime + getString(R.string.substitute_car_free_cancel_time2)
                }
            } else {
                getString(R.string.substitute_car_text_cancel_order_info_tip)
            }
        // Compares strings, so "3" shows the limit line while "" or "0" hides it.
        if (driverOnTheWay && dayCancelMax.isNotEmpty() && dayCancelMax != "0") {
            mFragmentBinding.tvDialogCancelOrderTip2.visibility = View.VISIBLE
            mFragmentBinding.tvDialogCancelOrderTip2.text =
                getString(R.string.substitute_car_max_num) + dayCancelMax + getString(R.string.substitute_car_max_num2)
        } else {
            mFragmentBinding.tvDialogCancelOrderTip2.visibility = View.GONE
        }
    }

    override fun initView(viewGroup: View) {
        Observable.mergeArray(
            mFragmentBinding.btnDialogCancelOrderKeepWaiting.clicksThrottleFirst(),
            mFragmentBinding.btnDialogCancelOrderConfirm.clicksThrottleFirst()
        ).autoDispose(this).subscribe(
            this::handleButtonClick,
            ErrorLogger
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Logs stream errors so that a failure in the click stream is not left without a handler.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }

    companion object {
        fun newInstance(): CancelOrderDialogFragment {
            return CancelOrderDialogFragment()
        }
    }
}
