/*
 * Runs the payment step for a cancelled order's liquidated damages: a header shows the amount and
 * a rules link, a list offers payment methods, and a footer button submits the chosen one. The
 * submit asks LiquidatedPaymentViewModel for payment, and this fragment observes its state to
 * launch WeChat Pay, Alipay or a balance result. The WeChat result comes back by broadcast, and
 * Alipay's by callback. Every success path ends in onPaySuccess, which notifies the shared
 * CancelOrderReasonViewModel. The order id must be set before fetchPayment runs, and the receiver
 * registered in initView is unregistered in onDestroy.
 */
package cn.seldenor.modulecommorder.ui.cancel.liquidated

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderFragmentCancelLiquidatedPaymentBinding
import cn.seldenor.modulecommorder.databinding.OrderRecyclerFooterLiquidatedPaySubmitBinding
import cn.seldenor.modulecommorder.databinding.OrderRecyclerHeaderLiquidatedAmountBinding
import cn.seldenor.modulecommorder.ui.adapter.LiquidatedPaymentListAdapter
import cn.seldenor.modulecommorder.ui.cancel.CancelOrderReasonViewModel
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import app.log.logThrowable
import app.log.logVerbose
import app.rx.schedulers.autoDispose
import app.rx.schedulers.clicksThrottleFirst
import io.reactivex.functions.Consumer
import kotlin.LazyThreadSafetyMode.NONE
import app.util.DensityUtil

class LiquidatedPaymentFragment : BaseBindingFragment<OrderFragmentCancelLiquidatedPaymentBinding>() {

    private val mPayLiquidatedViewModel by fragmentViewModel(LiquidatedPaymentViewModel::class)
    /**
     * Shared with the other screens of the cancel flow; it supplies orderId and violationPrice and
     * receives the success notice.
     */
    private val mActivityShareViewModel by fragmentViewModel(CancelOrderReasonViewModel::class, shared = true)
    private val mTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, shared = true)

    /**
     * Inflated against recyclerView for layout params but not attached (false); the wrapper
     * adapter inserts the root itself.
     */
    private val amountHeaderBinding: OrderRecyclerHeaderLiquidatedAmountBinding by lazy(NONE) {
        DataBindingUtil.inflate<OrderRecyclerHeaderLiquidatedAmountBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.order_recycler_header_liquidated_amount,
                mFragmentBinding.recyclerView, false)
    }

    private val submitFooterBinding: OrderRecyclerFooterLiquidatedPaySubmitBinding by lazy(NONE) {
        DataBindingUtil.inflate<OrderRecyclerFooterLiquidatedPaySubmitBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.order_recycler_footer_liquidated_pay_submit,
                mFragmentBinding.recyclerView, false)
    }

    private val paymentAdapter: LiquidatedPaymentListAdapter by lazy(NONE) {
        LiquidatedPaymentListAdapter(requireActivity())
    }

    /**
     * Wraps paymentAdapter so the header and footer scroll with the method list as extra rows.
     */
    private val wrapperAdapter: HeaderAndFooterWrapper<*> by lazy(NONE) {
        HeaderAndFooterWrapper(paymentAdapter)
    }


    /**
     * RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
     */
    private fun registerPayReceiver() {
        val intentFilter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        requireActivity().registerReceiver(
                wxPayResultBroadcastReceive,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
        )
    }

    private val wxPayResultBroadcastReceive: BroadcastReceiver by lazy(NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") return
                // A missing extra falls back to -1 and so counts as a failure, the same as any
                // non-zero status.
                val status = intent.getIntExtra("BROADCAST_INTENT_STATE", -1)
                if (status == 0) {
                    onPaySuccess()
                } else {
                    this@LiquidatedPaymentFragment.requireActivity().showStatusRes(
                            ToastStatus.ERROR,
                            R.string.msg_dialog_pay_fail
                    )
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.order_fragment_cancel_liquidated_payment

    /**
     * Order matters: the order id is set before fetchPayment, and initData attaches the observer
     * first, so the loading state and the list result are both seen.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mPayLiquidatedViewModel.setOrderId(mActivityShareViewModel.orderId)
        registerPayReceiver()
        setupViews()
        initData()
        mPayLiquidatedViewModel.fetchPayment()
    }

    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.order_text_cancel_order_pay_liquidated_title)

        // One state emission can carry several results; each branch below is checked on its own,
        // and the loading flag toggles the progress dialog every time.
        mPayLiquidatedViewModel.getState().observe(viewLifecycleOwner, Observer { viewStatus ->
            if (viewStatus.isLoading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            viewStatus.paymentSelectListResult?.getContentIfNotHandled()?.let {
                paymentAdapter.replaceData(it)
            }

            viewStatus.wxPayInfoResult?.getContentIfNotHandled()?.let {
                // No result comes back here; the outcome arrives later through
                // wxPayResultBroadcastReceive.
                PaymentManager.payWithWeChat(requireActivity(), it.wxCharge)
            }

            // If charge is null, nothing is launched and no message is shown.
            viewStatus.aliPayInfoResult?.getContentIfNotHandled()?.let { payInfo ->
                payInfo.charge?.let { charge ->
                    PaymentManager.payWithAlipay(requireActivity(), charge) { success ->
                        if (success) {
                            onPaySuccess()
                        } else {
                            requireActivity().showStatusRes(
                                    ToastStatus.ERROR,
                                    R.string.msg_dialog_pay_fail
                            )
                        }
                    }
                }
            }

            viewStatus.balancePayResultValue?.getContentIfNotHandled()?.let {
                // Only code 0 is treated as success; any other code gets no feedback in this
                // fragment.
                if (it.code == 0) {
                    onPaySuccess()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {

        mFragmentBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = wrapperAdapter
            // Draws a 0.5dp gray divider between rows, with no horizontal gap.
            addItemDecoration(RecyclerViewItemSpace(
                    horizontalSpace = 0,
                    verticalSpace = DensityUtil.dp2px(requireContext(), 0.5f),
                    color = ContextCompat.getColor(requireContext(), R.color.gray_ed),
                    type = 2
            ))
        }

        //header
        amountHeaderBinding.let {
            with(it.tvOrderLiquidatedAmount) {
                //动态设置价格
                text = "${getString(R.string.text_symbol_money)} ${"%.2f".format(mActivityShareViewModel.violationPrice)}"
            }

            with(it.tvOrderCancelRule) {
                // Throttled clicks emit the view id, which handleButtonClick matches. Errors are
                // only logged, and the subscription is tied to this fragment.
                clicksThrottleFirst().autoDispose(this@LiquidatedPaymentFragment)
                        .subscribe(Consumer<Int> { handleButtonClick(it) }, Consumer<Throwable> { logThrowable(throwable = it) })
            }
            //adapter添加headerView
            if (wrapperAdapter.headersCount <= 0) {
                wrapperAdapter.addHeaderView(it.root)
                paymentAdapter.headerCount = 1
            }
        }


        //footer
        with(submitFooterBinding.submitButton) {
            clicksThrottleFirst().autoDispose(this@LiquidatedPaymentFragment)
                    .subscribe(Consumer<Int> { handleButtonClick(it) }, Consumer<Throwable> { logThrowable(throwable = it) })
        }

        //adapter添加footerView
        if (wrapperAdapter.footersCount <= 0) {
            wrapperAdapter.addFootView(submitFooterBinding.root)
        }

    }

    /**
     * Both click streams share this handler and are told apart by view id; any other id does
     * nothing.
     */
    private fun handleButtonClick(@IdRes id: Int) = when (id) {
        amountHeaderBinding.tvOrderCancelRule.id -> {
            //取消规则
            WebActivity.startWebPage(requireActivity(), 7)
        }
        submitFooterBinding.submitButton.id -> {
            //提交并确认支付清算费用
            logVerbose("当前选择的支付方式code:${paymentAdapter.getSelectedPaymentCode()}")
            // The selected code is passed as is, and the view model decides which of the three
            // payment results to emit.
            mPayLiquidatedViewModel.requestPayment(paymentAdapter.getSelectedPaymentCode())
        }
        else -> {
        }
    }

    /**
     * The only success path for WeChat, Alipay and balance payments, so the shared model is
     * notified from one place.
     */
    private fun onPaySuccess() {
        mActivityShareViewModel.notifyPaySuccess()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerPayReceiver in initView, on the same activity.
        requireActivity().unregisterReceiver(wxPayResultBroadcastReceive)
    }
}
