/*
 * Lets the user pay a deposit. The amount arrives as an Intent extra, the payment methods appear
 * in a list, and the submit handler sends the selected method's code to PayCashPledgeViewModel.
 * One observed state object then drives the loading dialog, the list contents and the balance,
 * WeChat or Alipay payment. The WeChat result comes back as a broadcast instead, so the receiver
 * is registered in initData and unregistered in onDestroy. Every successful path sets RESULT_OK
 * and finishes.
 */
package cn.seldenor.share.cert.ui.activity.payment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.ui.adapter.LiquidatedPaymentListAdapter
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecActivityPayCashPledgeBinding
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import app.util.DensityUtil
import kotlin.LazyThreadSafetyMode

class CashPledgeActivity : CommTitleBarBindingActivity<PrivoTecActivityPayCashPledgeBinding>() {

	/**
	 * NONE skips locking, so this must only be touched from one thread, here the main thread. The
	 * same instance backs the RecyclerView and supplies the selected payment code.
	 */
	private val mPaymentListAdapter by lazy(LazyThreadSafetyMode.NONE) { LiquidatedPaymentListAdapter(this) }
	private val mViewModel by activityViewModel(PayCashPledgeViewModel::class)

	override val layoutId: Int
		get() = R.layout.share_car_activity_pay_cash_pledge

	override fun initEvents() {

		setStatusBarGuideline(
			mBinding.headerTitleBar.headerLayout,
			mBinding.headerTitleBar.topGuideline
		)
		initTitleBarData(
			titleView = mBinding.headerTitleBar.titleText,
			rightText = mBinding.headerTitleBar.rightText
		)
		mBinding.headerTitleBar.leftIcon.setOnSingleClickListener { onBackPressed() }
		mBinding.headerTitleBar.rightText.setOnSingleClickListener {}
	}

	override fun initData() {
		mTitleBarViewModel.title.value = getString(R.string.share_car_advance_deposit_for_violation_of_regulations)
		mTitleBarViewModel.rightText.value = getString(R.string.share_car_advance_payment_details)

		// Formatted with Double's default toString, so 200 shows as ￥200.0 and a missing extra
		// shows as ￥0.0.
		mViewModel.message.set("￥${intent.getDoubleExtra("depositAmount", 0.0)}")

		// 接收微信通信服务的支付结果广播
		registerReceiver(
			wxPayResultBroadcastReceive,
			IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT"),
			Context.RECEIVER_NOT_EXPORTED
		)

		// observeResults is called before the state observer is attached. Each state field is read
		// through getContentIfNotHandled and acted on only when that yields content.
		mViewModel.observeResults()
		mViewModel.getState().observe(this, Observer { state ->

			if (state.isLoading) {
				showLoadingProgress(R.string.msg_dialog_loading)
			} else {
				dismissLoadingProgress()
			}

			// 页面列表刷新
			state.paymentList?.getContentIfNotHandled()?.let {
				mPaymentListAdapter.replaceData(it)
			}

			// 余额支付成功
			state.balanceResult?.getContentIfNotHandled()?.let {
				// Only a result of 0 closes the page. Any other balance result leaves it open with
				// no message from this observer.
				if (it == 0) {
					setResult(RESULT_OK)
					finish()
				}
			}

			// 拉起微信支付
			state.wxPayResult?.getContentIfNotHandled()?.let {
				PaymentManager.payWithWeChat(
					context = this@CashPledgeActivity,
					req = it
				)
			}

			// 拉起支付宝支付
			state.aliPayResult?.getContentIfNotHandled()?.let {
				// Alipay reports through this callback, while the WeChat outcome arrives in
				// wxPayResultBroadcastReceive.
				PaymentManager.payWithAlipay(
					activity = this@CashPledgeActivity,
					payInfo = it
				) { isSuccess ->
					if (isSuccess) {
						showStatusRes(this@CashPledgeActivity, ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
						setResult(RESULT_OK)
						finish()
					} else {
						showStatusRes(this@CashPledgeActivity, ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
					}
				}
			}
		})
	}

	override fun initData(savedInstanceState: Bundle?) {
		super.initData(savedInstanceState)

		window.decorView.background =
			ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

		mBinding.viewModel = mViewModel
		mBinding.pledgeListener = SubmitPaymentHandler()

		// The tip reads: click, the quoted payment label, the acceptance text, then the agreement
		// name. The payment label and agreement name are passed again, with blue_029, as the
		// substrings.
		mBinding.pledgeTipText.text = applyColorSpansByType(
			this,
			1,
			R.color.blue_029,
			with(StringBuilder()) {
				append(getString(R.string.share_car_click))
				append("“").append(getString(R.string.share_car_immediate_payment)).append("”")
				append(getString(R.string.share_car_that_means_you_have_accepte))
				append(getString(R.string.share_car_payment_agreement))
				toString()
			},
			getString(R.string.share_car_immediate_payment),
			getString(R.string.share_car_payment_agreement)
		)

		mBinding.pledgeRecycler.apply {
			layoutManager = LinearLayoutManager(this@CashPledgeActivity)
			adapter = mPaymentListAdapter
			// Separates rows with a 0.5dp line in gray_ed and no horizontal space.
			addItemDecoration(
				RecyclerViewItemSpace(
					horizontalSpace = 0,
					verticalSpace = DensityUtil.dp2px(this@CashPledgeActivity, 0.5f),
					color = ContextCompat.getColor(
						this@CashPledgeActivity,
						R.color.gray_ed
					),
					type = 2
				)
			)
		}
	}

	inner class SubmitPaymentHandler {
		fun submitSelectedPayment() {
			// Bound into the layout as pledgeListener. The request carries only the code the
			// adapter reports as selected.
			mViewModel.requestPayInfo(mPaymentListAdapter.getSelectedPaymentCode())
		}
	}

	companion object Launcher {

		fun start(
			activity: Activity,
			depositAmount: Double
		) {
			val params = bundleOf(
				"depositAmount" to depositAmount
			)

			// A BaseActivity starts the page itself; any other activity falls back to a plain intent
			if ((activity as? BaseActivity)?.apply { startActivityWithAnim(CashPledgeActivity::class.java, params) } != null) {
				return
			}

			// The extra key must match the one read in initData, which otherwise falls back to
			// 0.0.
			Intent(activity, CashPledgeActivity::class.java).apply {
				putExtras(params)
			}.run {
				activity.startActivity(this)
			}
		}
	}

	private val wxPayResultBroadcastReceive by lazy(LazyThreadSafetyMode.NONE) {
		object : BroadcastReceiver() {
			override fun onReceive(context: Context?, intent: Intent?) {
				if (intent?.action == "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") {
					// A missing extra yields the non-zero default and counts as a failed payment,
					// as does any code other than 0.
					val code = intent.getIntExtra("BROADCAST_INTENT_STATE", -10086)
					if (code != 0) {
						showStatusRes(this@CashPledgeActivity, ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
					} else {
						showStatusRes(this@CashPledgeActivity, ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
						setResult(RESULT_OK)
						finish()
					}
				}
			}
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Pairs with the registration in initData. Both calls go through the same lazy instance,
		// so they refer to one receiver object.
		unregisterReceiver(wxPayResultBroadcastReceive)
	}

}
