/*
 * Shows a bottom-sheet dialog that asks the user to confirm cancelling an order. The caller stores
 * the driver state, daily cancel limit and free-cancel time with updateCancelInfo, and the confirm
 * action with setOnConfirmListener. initData reads those fields to choose the tip texts, so they
 * must be set before it runs. initView merges the two button click streams, and dispatchClick
 * routes each emitted view id to either plain dismissal or dismissal plus the confirm action.
 */
package cn.seldenor.privitro.ui.orderdetail.cancel

import android.annotation.SuppressLint
import android.view.View
import app.log.logError
import app.log.logThrowable
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroDialogCancelOrderBinding
import io.reactivex.Observable

class CancelOrderDialogFragment : BaseBindingBottomDialogFragment<PriviTroDialogCancelOrderBinding>() {

    /**
     * Runs only from the confirm button; while null, confirming just cancels the dialog.
     */
    private var onConfirm: (() -> Unit)? = null

    var mIsDriverOnTheWay = false

    /**
     * An empty value hides the second tip line entirely.
     */
    var mDayCancelMax = ""

    /**
     * An empty value selects the fixed driver-accepted tip instead of the free-cancel sentence.
     */
    var mCancelFreeTime = ""

    companion object {

        fun createInstance(): CancelOrderDialogFragment {
            return CancelOrderDialogFragment()
        }
    }

    fun setOnConfirmListener(action: () -> Unit) {
        onConfirm = action
    }

    override fun getLayoutId(): Int {
        return R.layout.special_car_dialog_cancel_order
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        //如果司机已接单
        val text = if (mIsDriverOnTheWay) {
            // For example, with the driver on the way and mCancelFreeTime "5", the tip is the
            // first string, then "5", then the second string.
            if (mCancelFreeTime.isEmpty()) {
                getString(R.string.special_car_tip_order_status_driver_receiver)
            } else {
                //免费取消时间
                getString(R.string.special_car_free_cancel_time) + mCancelFreeTime + getString(R.string.special_car_free_cancel_time2)
            }
        } else {
            getString(R.string.special_car_text_cancel_order_info_tip)
        }
        mFragmentBinding.tipText.text = text


        //司机已接单 并且 有 每日限制次数提示
        if (mIsDriverOnTheWay && mDayCancelMax.isNotEmpty()) {
            // Shown only when both conditions hold; for any other case the line is GONE, so it
            // takes no space.
            mFragmentBinding.tip2Text.visibility = View.VISIBLE
            mFragmentBinding.tip2Text.text =
                getString(R.string.special_car_max_num) + mDayCancelMax + getString(R.string.special_car_max_num2)
        } else {
            mFragmentBinding.tip2Text.visibility = View.GONE
        }

    }

    override fun initView(viewGroup: View) {
        //观察到 点击事件
        val mergeArray = Observable.mergeArray(
            mFragmentBinding.keepWaitingButton.clicksThrottleFirst(),
            mFragmentBinding.confirmButton.clicksThrottleFirst()

        )
        // The subscription is bound to this fragment, so clicks stop being delivered along with
        // its lifecycle.
        mergeArray.autoDispose(this)
            .subscribe({
                dispatchClick(it)
            }, {
                logThrowable(throwable = it)
            })

    }

    /**
     * The id comes from the merged click stream and is compared with the two button ids; any other
     * id is ignored.
     */
    private fun dispatchClick(id: Int) {
        when (id) {
            //继续等待
            mFragmentBinding.keepWaitingButton.id -> {
                dialog?.cancel()
            }
            //确认取消订单
            mFragmentBinding.confirmButton.id -> {
                // The dialog is cancelled first, so the confirm action runs after dismissal has
                // been requested.
                dialog?.cancel()
                onConfirm?.invoke()
            }
            else -> {
                //do nothing
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only stores the values, which initData turns into the tip texts; isDriverOnTheWay defaults
     * to false when omitted.
     */
    fun updateCancelInfo(
        isDriverOnTheWay: Boolean = false,
        dayCancelMax: String,
        cancelFreeTime: String
    ) {

        this.mCancelFreeTime = cancelFreeTime

        this.mDayCancelMax = dayCancelMax

        this.mIsDriverOnTheWay = isDriverOnTheWay

        logError("-----mCancelFreeTime--$mCancelFreeTime-----mDayCancelMax--$mDayCancelMax----mIsDriverOnTheWay--$mIsDriverOnTheWay")

    }


}
