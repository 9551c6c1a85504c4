/*
 * Shows an intercity order that is still awaiting payment, and lets the user choose a payment
 * method, pay, or cancel. The intent extras built by start (orderId, charteredIs, pageType) feed
 * the view model, which then loads the order. The activity observes viewState and turns one-time
 * payloads into WeChat, Alipay or balance payment actions. WeChat results come back later through
 * a broadcast receiver, which is registered in initData(bundle) and unregistered in onDestroy.
 * Alipay reports through a callback instead, and both success paths end in onPaySuccess.
 */
package cn.seldenor.moduleintercity.ui.order.waitpay

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.intercity.router.InterCityRouters
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarActivityWaitPayOrderBinding
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailActivity
import cn.seldenor.moduleintercity.widget.dialog.CancelOrderDialogFragment
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import kotlin.LazyThreadSafetyMode

/**
 * description : 等待支付界面
 */
class WaitPayOrderActivity : CommTitleBarBindingActivity<InterCityCarActivityWaitPayOrderBinding>() {

    /**
     * Obtained through activityViewModel; the data-binding layout and the ClickHandler both work
     * against this same instance.
     */
    private val mViewModel by activityViewModel(WaitPayOrderViewModel::class)

    /**
     * Kept so that a repeated tap on cancel can be ignored while the earlier dialog is still
     * attached.
     */
    private var cancelOrderDialog: DialogFragment? = null

    override val layoutId: Int = R.layout.inter_city_car_activity_wait_pay_order

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)

        // Paints the window's decor view white so no theme background shows behind the layout.
        window.decorView
            .background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        mBinding.viewModel = mViewModel
        mBinding.handler = ClickHandler()

        // Registered here because WeChat results arrive only as a broadcast; onDestroy unregisters
        // this receiver.
        registerWxPayReceiver()

        // Each of the three groups is hidden only when its GlobalSettings value is exactly 0; any
        // other value leaves the group as the layout declares it.
        if (GlobalSettings.getServiceLevel() == 0) {
            mBinding.payGroup.visibility = View.GONE
        }

        if (GlobalSettings.getScanRange() == 0) {
            mBinding.priceGroup.visibility = View.GONE
        }

        if (GlobalSettings.getDispatchMode() == 0) {
            mBinding.couponGroup.visibility = View.GONE
        }
    }

    override fun initEvents() {
        setStatusBarGuideline(
            mBinding.titleBar.headerLayout,
            mBinding.titleBar.topGuideline
        )
        // toolbar
        initTitleBarData(
            titleView = mBinding.titleBar.titleText
        )

        mBinding.titleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        // Without extras nothing is applied to the view model, but the title is still set and
        // fetchOrderInfo still runs.
        intent?.extras?.let {
            mViewModel.applyPayParam(it.getString("orderId", ""))

            // For charteredIs = 3 the text is "3" followed by the seat-unit string; a missing key
            // reads as 0.
            mViewModel.infoText.set(it.getInt("charteredIs").toString() + getString(R.string.inter_city_car_text_seat_unit))

            // Any nonzero charteredIs sets the flag; only 0 or a missing key clears it.
            if (it.getInt("charteredIs") == 0) {
                mViewModel.checkedFlag.set(false)
            } else {
                mViewModel.checkedFlag.set(true)
            }
        }
        mTitleBarViewModel.title.value = getString(R.string.inter_city_car_text_confirm_payment)
        mViewModel.fetchOrderInfo()

        // One observer handles every state change; each payment branch acts only when
        // getContentIfNotHandled returns content, while the two cancel flags are plain booleans
        // checked on every emission.
        mViewModel.viewState.observe(this) {

            if (it.isLoading)
                showLoadingProgress(R.string.msg_dialog_loading)
            else
                dismissLoadingProgress()

            // 发起微信支付
            it?.wxPayInfo
                ?.getContentIfNotHandled()
                ?.let { result ->
                    PaymentManager.payWithWeChat(applicationContext, result.charge)
                }

            // 取消订单成功
            if (it?.isCancelOrderSuccess == true) {
                // Successful cancel and overtime cancel follow the same steps: a toast,
                // navigateBack on the app router, then closing this screen; only the message
                // differs.
                showStatusRes(this@WaitPayOrderActivity, ToastStatus.SUCCESS, R.string.msg_dialog_cancel_success)
                InterCityRouters.appModuleRouter.navigateBack(this@WaitPayOrderActivity)
                finishWithAnim()
            }

            // 超时取消订单
            if (it?.isOvertimeCancelOrderSuccess == true) {
                showStatusRes(this@WaitPayOrderActivity, ToastStatus.SUCCESS, R.string.msg_dialog_over_time_cancel_success)
                InterCityRouters.appModuleRouter.navigateBack(this@WaitPayOrderActivity)
                finishWithAnim()
            }

            // 发起支付宝支付
            it?.aliPayInfo
                ?.getContentIfNotHandled()
                ?.let { response ->
                    PaymentManager.payWithAlipay(
                        this,
                        response.charge ?: ""
                    ) { result ->
                        if (result)
                            // Alipay reports through this callback rather than through the
                            // broadcast used for WeChat.
                            onPaySuccess()
                        else
                            showStatusRes(this, ToastStatus.ERROR, cn.seldenor.modulecommorder.R.string.msg_dialog_pay_fail)
                    }

                }

            // 余额支付结果
            it?.balaPayInfo
                ?.getContentIfNotHandled()
                ?.let { bean->
                    when (bean.type) {
                        // A type of 0 takes the same steps as onPaySuccess; any other type shows
                        // the payment-failure message and the screen stays open.
                        0 -> {
                            showStatusRes(this, ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                            OrderDetailActivity.start(this, mViewModel.payInfo)
                            finishWithAnim()
                        }
                        else ->
                            showStatusRes(this, ToastStatus.ERROR, cn.seldenor.modulecommorder.R.string.msg_dialog_pay_fail)
                    }
                }

        }
    }

    /**
     * 取消订单
     */
    private fun showCancelOrderDialog() {
        // Returns early while the earlier dialog is still added, so repeated taps cannot stack
        // dialogs; once it is dismissed, a fresh instance is created.
        if (cancelOrderDialog != null && cancelOrderDialog!!.isAdded) {
            return
        }

        cancelOrderDialog = CancelOrderDialogFragment.newInstance {
            mViewModel.payOrder()
        }
        cancelOrderDialog?.show(supportFragmentManager, "cancelOrderDialog")
    }

    /**
     * Bound into the layout as handler in initData(bundle); every method forwards a tap to the
     * view model, except onCancel, which goes through the confirmation dialog first.
     */
    inner class ClickHandler {
        fun onCancel() {
            showCancelOrderDialog()
        }

        fun onPay() {
            mViewModel.payCurrentOrder()
        }

        fun onChooseMethod1() {
            mViewModel.chooseMethod1()
        }

        fun onChooseMethod2() {
            mViewModel.chooseMethod2()
        }

        fun onChooseMethod4() {
            mViewModel.chooseMethod4()
        }
    }

    /**
     * The superclass is not called, so back handling rests entirely on this method.
     */
    override fun onBackPressed() {
        // “待支付订单”界面当按下返回按钮时：
        // 如果是从订单列表点进来的，则关闭当前界面
        // 否则交由下方的 PageNavigator 返回
        when (intent?.extras?.getSerializable("pageType")) {
            // PageType is an enum, so it travels in the bundle as a Serializable and still matches
            // this constant; a missing extra or PUBLISH falls to the else branch, and navigateBack
            // below runs in every case.
            PageType.ORDER_LIST ->
                finishWithAnim()
            else ->
                Unit
        }
        // 无论哪种来源，最后都通知一次 PageNavigator
        InterCityRouters.appModuleRouter.navigateBack(this)
    }

    companion object {

        /**
         * 待支付页面类型，区分从哪里来到该页面：
         * 发布成功来的、还是从订单列表来的
         */
        enum class PageType { PUBLISH, ORDER_LIST }

        /**
         * pageType defaults to PUBLISH, so a caller from the order list must pass ORDER_LIST for
         * onBackPressed to finish this screen directly.
         */
        fun start(
            activity: Activity,
            orderId: String,
            pageType: PageType = PageType.PUBLISH,
            charteredIs: Int
        ) {
            val bundle = bundleOf(
                "orderId" to orderId,
                "pageType" to pageType,
                "charteredIs" to charteredIs
            )

            // When activity is not a BaseActivity, takeIf yields null and the run block starts the
            // screen with a plain Intent and the push_right_in/push_left_out transition.
            activity.takeIf { it is BaseActivity }
                ?.let { it as BaseActivity }
                ?.startActivityWithAnim(WaitPayOrderActivity::class.java, bundle)
                ?: run {
                    val intent = Intent(activity, WaitPayOrderActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_left_out)
                }
        }
    }

    /**
     * Created on first access in registerWxPayReceiver; NONE skips locking, and both accesses
     * happen in lifecycle callbacks on the main thread.
     */
    private val wxPayResultBroadcastReceive: BroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Besides the action check, which repeats the filter, this also ignores a null
                // intent.
                if (intent == null || intent.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
                    return

                // A missing state extra defaults to -1, so only an explicit 0 counts as success.
                when (intent.getIntExtra("BROADCAST_INTENT_STATE", -1)) {
                    0 -> {
                        onPaySuccess()
                    }
                    else -> {
                        showStatusRes(this@WaitPayOrderActivity, ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    }
                }
            }
        }
    }

    /**
     * 注册微信支付结果接受广播
     */
    private fun registerWxPayReceiver() {
        val intentFilter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        registerReceiver(wxPayResultBroadcastReceive, intentFilter)
    }

    /**
     * Shared success path for WeChat and Alipay: it opens OrderDetailActivity with the view
     * model's payInfo, then closes this screen.
     */
    private fun onPaySuccess() {
        showStatusRes(this, ToastStatus.SUCCESS , R.string.msg_dialog_pay_success)
        OrderDetailActivity.start(this, mViewModel.payInfo)
        finishWithAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerWxPayReceiver, which is called from initData(bundle).
        unregisterReceiver(wxPayResultBroadcastReceive)
    }
}
