/*
 * Runs the cancel-order screen. A caller starts it for a result, passing the order id, service
 * type, mode (type), penalty price and a flag. initEvents copies these extras into the view model
 * and, in mode 2, goes straight to the pay-penalty destination. It then observes the view model's
 * state to show or hide a loading dialog and to react to cancel and payment results. Most exits
 * finish with animation, and in mode 2 with flag 2 they first route home.
 */
package cn.seldenor.modulecommorder.ui.cancel

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import app.log.logVerbose
import app.order.viewstate.OrderCancelReasonViewState
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderActivityCancelReasonBinding
import order.router.RouterHolder

class CancelOrderReasonActivity : CommTitleBarBindingActivity<OrderActivityCancelReasonBinding>() {

    companion object {
        /**
         * Packs the arguments under the same keys initEvents reads. If the caller casts to
         * BaseActivity, its animated start-for-result is used. The plain startActivityForResult
         * runs when the cast yields null, or when that call itself returns null.
         */
        fun launch(
            activity: Activity,
            orderId: String,
            serviceType: Int,
            type: Int,
            price: Float,
            flag: Int,
            requestCode: Int
        ) {
            val baseActivity = activity as? BaseActivity
            val bundle =
                bundleOf(
                    "orderId" to orderId,
                    "serviceType" to serviceType,
                    "type" to type,
                    "price" to price,
                    "flag" to flag
                )
            baseActivity
                ?.startActivityWithAnimForResult(CancelOrderReasonActivity::class.java, bundle, requestCode) ?: run {
                val intent = Intent(activity, CancelOrderReasonActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    override val layoutId: Int = R.layout.order_activity_cancel_reason

    override fun initData() {
        setStatusBarGuideline(
            mBinding.headerTitleBar.headerLayout,
            mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // A missing flag reads as 2, so an absent flag also counts as first order and sends the
        // user home before finishing.
        if (mViewModel.type == 2) {
            intent?.extras?.run {
                val isFirstOrder = getInt("flag", 2) == 2
                if (isFirstOrder) {
                    RouterHolder.appRouter.navigateToHome(this@CancelOrderReasonActivity)
                }
            }
        }

        finishWithAnim()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates Up to the NavController of the fragment host, which returns false when there
        // is nothing to pop.
        return findNavController(R.id.nav_host_fragment_cancel_reason_content).navigateUp()
    }

    /**
     * Holds the order id, mode and penalty amount read from extras, and exposes the state observed
     * below.
     */
    private val mViewModel by activityViewModel(CancelOrderReasonViewModel::class)

    override fun initEvents() {
        // This is the default title; mode 2 replaces it a few lines down.
        mTitleBarViewModel.title.value = getString(R.string.order_text_cancel_order_reason_title)

        intent?.extras?.run {
            // The defaults apply when a key is absent: order id "", service type 2, mode 1.
            mViewModel.orderId = getString("orderId", "")
            mViewModel.setServiceType(getInt("serviceType", 2))
            mViewModel.type = getInt("type", 1)

            if (mViewModel.type == 2) {
                mTitleBarViewModel.title.value = getString(R.string.order_text_cancel_order_pay_liquidated_title)
                mViewModel.violationPrice = getFloat("price", 0f)
            }
        }

        // Mode 2 opens the payment screen without sending a cancel request, since no cancel result
        // is needed first.
        if (mViewModel.type == 2) {// 如果是处理订单支付违约金
            // 跳转到支付违约金页面处理
            Navigation.findNavController(this, R.id.nav_host_fragment_cancel_reason_content)
                .navigate(R.id.action_order_cancel_to_pay_liquidated)
        }

        // 观察状态
        mViewModel.state.observe(this, Observer<OrderCancelReasonViewState> { viewState ->
            if (viewState.isLoading) {
                // Loading comes only from the isLoading flag; isUpdateReasonLoading is not shown
                // here.
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }

            viewState.cancelOrderResultValue?.getContentIfNotHandled()?.let {
                // When data is null no penalty is owed, so the screen closes with RESULT_OK. This
                // path uses finish, not finishWithAnim.
                if (it.data == null) {// 取消成功，无违约金：需要关闭页面
                    showStatusRes(ToastStatus.SUCCESS, R.string.order_msg_cancel_order_success)

                    setResult(RESULT_OK)

                    finish()
                } else {// 取消成功，需要处理违约金：需要切换到处理违约金页面
                    logVerbose("存在违约金：${mViewModel.violationPrice}元，切换到支付页面")
                    Navigation.findNavController(this, R.id.nav_host_fragment_cancel_reason_content)
                        .navigate(R.id.action_order_cancel_to_pay_liquidated)

                    // In mode 1 RESULT_OK is set before payment, so the caller sees OK even if the
                    // user leaves the payment screen by back, unless a later setResult replaces
                    // it.
                    if (mViewModel.type == 1) {
                        setResult(RESULT_OK)
                    }
                }
            }

            // Comparing with true lets a null or already-handled event fall through.
            if (viewState.payLiquidatedSuccessResultValue?.getContentIfNotHandled() == true) {
                showStatusRes(ToastStatus.SUCCESS, R.string.order_text_pay_success)
                if (intent?.extras != null) {
                    // With flag 1 the caller gets the order id and status 8 back.
                    if (intent?.extras?.getInt("flag", 2) == 1) {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("orderId", mViewModel.orderId)
                            putExtra("orderStatus", 8)
                        })

                        finishWithAnim()
                    } else {
                        // This applies the same home rule as onBackPressed.
                        if (mViewModel.type == 2) {
                            intent?.extras?.run {
                                val isFirstOrder = getInt("flag", 2) == 2
                                if (isFirstOrder) {
                                    RouterHolder.appRouter.navigateToHome(this@CancelOrderReasonActivity)
                                }
                            }
                        }
                        finishWithAnim()
                    }
                } else {
                    // With no extras at all, the run block below is skipped, so this branch only
                    // finishes.
                    if (mViewModel.type == 2) {
                        intent?.extras?.run {
                            val isFirstOrder = getInt("flag", 2) == 2
                            if (isFirstOrder) {
                                RouterHolder.appRouter.navigateToHome(this@CancelOrderReasonActivity)
                            }
                        }
                    }
                    finishWithAnim()
                }
            }
        })
    }

}
