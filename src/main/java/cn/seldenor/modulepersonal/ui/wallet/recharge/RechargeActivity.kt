/*
 * Lets the user pick a recharge package or type an amount, choose a payment method, then starts a
 * WeChat or Alipay payment and reports the outcome. initEvents registers the WeChat result
 * receiver, asks the view model to load data and observes uiState, reading each event field
 * through getContentIfNotHandled before acting on it. The layout calls PayClickHandler.submit,
 * which passes the selected payment code to the view model. Alipay reports back through a callback
 * and WeChat through a broadcast, and both show a toast and, on success, set RESULT_OK and finish.
 * onDestroy unregisters the receiver that initEvents registered.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.inputfilter.AmountInputFilter
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.ui.adapter.LiquidatedPaymentListAdapter
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityRechargeBinding
import cn.seldenor.modulepersonal.ui.wallet.recharge.record.RechargeRecordActivity
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import app.util.DensityUtil
import kotlin.LazyThreadSafetyMode

class RechargeActivity : CommTitleBarBindingActivity<PersonalActivityRechargeBinding>() {

    companion object RechargeLauncher {
        /**
         * Uses the animated start from BaseActivity when the caller is one. Otherwise it starts
         * the activity plainly and sets the push transition, which has to come right after
         * startActivity to apply.
         */
        fun start(activity: Activity) {
            val activityFromContext = activity as? BaseActivity
            if (activityFromContext != null) {
                activityFromContext.startActivityWithAnim(RechargeActivity::class.java)
            } else {
                val intent = Intent(activity, RechargeActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
            }
        }
    }

    override val layoutId: Int = R.layout.personal_activity_recharge

    // 充值金额列表
    private val rechargeAmountAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RechargePriceListAdapter(this)
    }
    // 支付方式列表
    private val paymentListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        LiquidatedPaymentListAdapter(this)
    }

    private val viewModel: RechargeViewModel by activityViewModel(RechargeViewModel::class)

    /**
     * Wires the header: the right text opens the recharge record screen and the left icon acts as
     * back.
     */
    override fun initData() {
        // titleBar 填充沉浸式标题栏
        setStatusBarGuideline(mBinding.headerBinding.headerLayout, mBinding.headerBinding.topGuideline)
        initTitleBarData(
            titleView = mBinding.headerBinding.titleText,
            rightText = mBinding.headerBinding.rightText
        )
        mBinding.headerBinding.rightText.setOnSingleClickListener { RechargeRecordActivity.start(this@RechargeActivity) }
        mBinding.headerBinding.leftIcon.setOnSingleClickListener { onBackPressed() }
    }

    override fun initEvents() {
        // Header text lives in the title bar view model, so the strings are set here rather than
        // on the views.
        mTitleBarViewModel.backVisible.set(true)
        mTitleBarViewModel.title.value = getString(R.string.personal_text_recharge)
        mTitleBarViewModel.rightText.value = getString(R.string.personal_text_recharge_record)
        // 注册微信支付广播
        val wxPayResultFilter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps. This registration pairs with
        // unregisterReceiver in onDestroy.
        registerReceiver(
            wxPayResultReceiver,
            wxPayResultFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
        viewModel.loadData()
        viewModel.uiState.observe(this, Observer { state ->
            when {
                // Any emission without isLoading dismisses the dialog, so every state update also
                // clears a pending spinner.
                state.isLoading -> { showLoadingProgress(R.string.msg_dialog_loading) }
                else -> { dismissLoadingProgress() }
            }
            state.rechargeListState?.getContentIfNotHandled()?.let {

            }
            state.paymentListState?.getContentIfNotHandled()?.let {
                paymentListAdapter.replaceData(it)
            }
            // This call only launches WeChat. The result arrives later through
            // wxPayResultReceiver.
            state.wxPayStatus?.getContentIfNotHandled()?.let {
                PaymentManager.payWithWeChat(this@RechargeActivity, it)
            }
            state.aliPayStatus?.getContentIfNotHandled()?.let {
                // Alipay reports through this callback. On success the activity returns RESULT_OK
                // to its caller and closes.
                PaymentManager.payWithAlipay(this@RechargeActivity, it) { isSuccess ->
                    if (isSuccess) {
                        showStatusRes(this@RechargeActivity, ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        showStatusRes(this@RechargeActivity, ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    }
                }
            }
        })
    }

    /**
     * Binds the view model and the click handler into the layout so that the submit button can
     * reach PayClickHandler.
     */
    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        mBinding.viewModel = viewModel
        mBinding.listener = PayClickHandler()
        // 初始化充值金额输入框
        mBinding.amountInput.filters = arrayOf(AmountInputFilter(false, 1000L))
        // 充值套餐列表
        mBinding.packageList.let {
            // Lays the packages out in three columns.
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = rechargeAmountAdapter
            rechargeAmountAdapter.setOnItemClickListener { _, _, _ ->  }
        }
        // 支付方式列表
        mBinding.paymentList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = paymentListAdapter
            // The divider is 0.5 dp converted to pixels and drawn in gray_ed between payment rows.
            it.addItemDecoration(
                RecyclerViewItemSpace(
                    0,
                    DensityUtil.dp2px(this, 0.5F),
                    ContextCompat.getColor(this, R.color.gray_ed),
                    2
                )
            )
        }
    }

    inner class PayClickHandler {
        /**
         * Reads the selection at click time, so it sends whichever payment row is selected when
         * the button is pressed.
         */
        fun submit() {
            viewModel.submitRecharge(paymentListAdapter.getSelectedPaymentCode())
        }
    }

    /**
     * Created lazily and shared by registerReceiver and unregisterReceiver, so both calls use the
     * same instance.
     */
    private val wxPayResultReceiver by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, data: Intent?) {
                if (data != null && data.action == "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") {
                    val resultCode = 0
                    // If the intent has no state extra, -10086 comes back. That is not 0, so it is
                    // treated as a failure.
                    val extra = data.getIntExtra("BROADCAST_INTENT_STATE", -10086)
                    if (extra == resultCode) {
                        showStatusRes(this@RechargeActivity, ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        showStatusRes(this@RechargeActivity, ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    }
                }
            }
        }
    }

    /**
     * Unregisters the receiver that initEvents registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销微信广播
        unregisterReceiver(wxPayResultReceiver)
    }

}
