/*
 * Shows the advance deposit amount and a list of deposit records, and lets the user act on them
 * with a single action button. initEvents formats the amount, loads the records and observes the
 * view model state. Each state toggles the loading dialog, fills the list and sets the button text
 * from the first record's status, and a refund result triggers a reload. ClickHandler is bound
 * into the layout and reads the button text back to choose between a refund call and opening the
 * payment page.
 */
package cn.seldenor.share.cert.ui.activity.deposits

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.util.setStatusBarTranslucent
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.base.view.BaseBindingActivity
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecActivityMyAdvancedDepositsBinding
import cn.seldenor.share.cert.ui.activity.deposits.detailed.MyAdvancedDepositdDetailedActivity
import cn.seldenor.share.cert.ui.activity.payment.CashPledgeActivity

class MyAdvancedDepositdActivity : BaseBindingActivity<PrivoTecActivityMyAdvancedDepositsBinding>() {

    private val mViewModel: MyAdvancedDepositdViewModel by activityViewModel(MyAdvancedDepositdViewModel::class)

    override fun initViews() {
        setStatusBarTranslucent(this, true)
    }

    override val layoutId: Int
        get() = R.layout.share_car_activity_my_advanced_deposits

    override fun initEvents() {
        // Example: a depositAmount of 100.0 shows as "100.0" followed by the yuan text, because
        // Double.toString always keeps a decimal part.
        mViewModel.amount.set(intent.getDoubleExtra("depositAmount", 0.0).toString() + getString(R.string.text_amount_yuan))
        // This is the first load, and the same call with 0 is made again after a refund result.
        mViewModel.loadRecords(0)
        // Runs for every emitted state, so the loading dialog follows isLoading on each emission.
        mViewModel.getState().observe(this, Observer {
            if (it.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
            // Only a non-null value from getContentIfNotHandled updates the button and the list.
            it.depositList?.getContentIfNotHandled()?.apply {
                // A null or empty list offers a new refund application and empties the adapter.
                if (records.isNullOrEmpty()) {
                    mBinding.actionButton.text = getString(R.string.share_car_application_for_drawback)
                    adapter.clearData()
                } else {
                    // Only the first record decides the button. Status 0 offers cancelling, 1 and
                    // 2 offer applying, and any other value shows the order-status text, which
                    // makes the button open CashPledgeActivity.
                    when (records!![0].status) {
                        0 ->
                            mBinding.actionButton.text = getString(R.string.share_car_cancel_application)

                        1 ->
                            mBinding.actionButton.text = getString(R.string.share_car_application_for_drawback)

                        2 ->
                            mBinding.actionButton.text = getString(R.string.share_car_application_for_drawback)

                        else ->
                            mBinding.actionButton.text = getString(R.string.share_car_order_status_share_car_2)
                    }
                    // Every record is shown, not just the first one that chose the button text.
                    adapter.replaceData(records!!)
                }
            }
            // After a refund result, the records are reloaded so the button follows the new first
            // record's status.
            if (it.pickRefundResult) {
                // Runs on every emission whose pickRefundResult is true.
                mViewModel.loadRecords(0)
            }
        })
    }


    /**
     * Binds the view model and click handler to the layout and attaches the list; reading adapter
     * here is what creates it.
     */
    override fun initData(savedInstanceState: Bundle?) {
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        mBinding.viewModel = mViewModel
        mBinding.depositListener = ClickHandler()
        mBinding.depositsRecycler.layoutManager = LinearLayoutManager(this)
        mBinding.depositsRecycler.adapter = adapter
    }

    /**
     * It is an inner class so it can reach mBinding, intent and mViewModel, and its methods are
     * called from the layout through depositListener.
     */
    inner class ClickHandler {
        fun closePage() {
            finish()
        }

        fun openDetailPage() {
            MyAdvancedDepositdDetailedActivity.start(this@MyAdvancedDepositdActivity)
        }

        fun onWithdrawClick() {
            val viewText = mBinding.actionButton.text
            // The button text doubles as the state. Each branch matches a string set in the
            // observer, so changing those texts or their resource values changes which action
            // runs. Cancelling sends refund type 2, and a refund application sends type 1.
            if (viewText == getString(R.string.share_car_cancel_application)) {
                mViewModel.applyRefund(2)
            } else if (viewText == getString(R.string.share_car_application_for_drawback)) {
                mViewModel.applyRefund(1)
            } else if (viewText == getString(R.string.share_car_order_status_share_car_2)) {
                // The payment page gets the same depositAmount this page was started with, or 0.0
                // if it was started without one.
                CashPledgeActivity.start(this@MyAdvancedDepositdActivity, intent.getDoubleExtra("depositAmount", 0.0))
            }
        }
    }

    /** 列表适配器，首次使用时创建 */
    private val adapterDelegate = lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE the creation is not synchronized, so the first read must
        // come from a single thread. Stable ids require the adapter's getItemId to return a fixed
        // id for each item.
        PrivoTecMyAdvancedDepositdAdapter(this, R.layout.share_car_item_advanced_deposits).apply {
            setHasStableIds(true)
        }
    }
    private val adapter: PrivoTecMyAdvancedDepositdAdapter
        get() = adapterDelegate.value


    companion object {
        /**
         * Only the plain Activity path sets the push transition itself after starting.
         */
        fun start(activity: Activity, depositAmount: Double) {
            val bundle = bundleOf("depositAmount" to depositAmount)
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(MyAdvancedDepositdActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, MyAdvancedDepositdActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }
}
