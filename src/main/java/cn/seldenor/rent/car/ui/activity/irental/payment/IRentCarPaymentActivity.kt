/*
 * Runs the rental payment screen: it reads the order id and start code from the launch bundle,
 * shows the total price, and lets the user pay by WeChat, Alipay or balance. Which payment groups
 * are visible depends on GlobalSettings values. One LiveData observer reacts to loading, price and
 * per-method payment events. Every success path runs showPaySuccess, which may open the order
 * detail page. WeChat results arrive by broadcast, so the receiver is registered in initData and
 * unregistered in onDestroy.
 */
package cn.seldenor.rent.car.ui.activity.irental.payment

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
import androidx.lifecycle.Observer
import app.data.cache.GlobalSettings
import app.util.showStatusRes
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.R as ModuleCommOrderR
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarIRentCarPaymentBinding
import cn.seldenor.rent.car.ui.activity.irental.commonPopup.CommonPopupWindowFragment
import cn.seldenor.rent.car.ui.activity.rental.orderdetailed.RentCarRentalOrderDetailedActivity
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import kotlin.LazyThreadSafetyMode
import ktx.utils.setOnSingleClickListener

/**
 * @describe：付款页面
 */

class IRentCarPaymentActivity : CommTitleBarBindingActivity<RentCarIRentCarPaymentBinding>() {

    private val mViewModel by activityViewModel(IRentCarPaymentViewModel::class)

    /**
     * One lazily built dialog instance serves both the title-bar back icon and the system back
     * press. Confirming it finishes the activity. NONE skips locking, so it must only be touched
     * from the main thread.
     */
    private val mCancelPaymentHintDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        CommonPopupWindowFragment().apply {
            confirmCallback = {
                finishWithAnim()
            }
        }
    }

    private val wxPayResultBroadcastReceive by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the WeChat result action is handled. Any other intent reaching this
                // receiver is ignored.
                if (intent?.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") return
                // A missing extra gives -1, so it is treated as a failure. Only 0 counts as
                // success.
                val result = intent?.getIntExtra("BROADCAST_INTENT_STATE", -1)
                if (result == 0) {
                    // 微信支付成功
                    showPaySuccess()
                } else {
                    // 微信支付失败
                    showStatusRes(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                }
            }

        }
    }

    private fun registerPayReceiver() {
        val intentFilter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast to the receiver.
        registerReceiver(
            wxPayResultBroadcastReceive,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }


    override val layoutId = R.layout.rent_car_i_rent_car_payment

    override fun initEvents() {
        mBinding.titleBar.run {
            setStatusBarGuideline(headerLayout, topGuideline)
            initTitleBarData(titleView = titleText)
            leftIcon.setOnSingleClickListener {
                mCancelPaymentHintDialogFragment.show(supportFragmentManager, CommonPopupWindowFragment::class.java.name)
            }
        }
    }

    private fun showPaySuccess() {
        showStatusRes(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
        // The detail page opens only when the screen was launched with the default start code. For
        // example, startCode 0x20 opens the details and then finishes, while 0x21 just finishes.
        // If the key is absent, payIndex is 0 and no detail page opens.
        if (mViewModel.payIndex == DEFAULT_START_CODE) {
            RentCarRentalOrderDetailedActivity.start(this, mViewModel.getPayType(), 0) // 跳转订单详情页面
        }
        finishWithAnim()
    }


    /**
     * super is not called, so back never closes the screen directly. Leaving goes through the
     * dialog's confirm callback.
     */
    override fun onBackPressed() {
        mCancelPaymentHintDialogFragment.show(supportFragmentManager, CommonPopupWindowFragment::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        // unregisterReceiver needs the same instance that registerPayReceiver registered. The lazy
        // field supplies that instance.
        unregisterReceiver(wxPayResultBroadcastReceive)
    }

    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.rent_car_i_rent_car_payment_title)
        // 读取启动参数
        intent.extras?.run {
            // The order id from the bundle is stored through setPayType. Later, getPayType is what
            // gets passed to the detail page.
            mViewModel.setPayType(getInt("orderId", 0))
            mViewModel.payIndex = getInt(START_CODE_KEY)
        }
        mViewModel.observeResults()
        mViewModel.payState.observe(this, Observer {
            if (it.isLoading) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()

            it.orderDetailedResult?.getContentIfNotHandled()?.run {
                // The price label is the currency string followed by totalPrice.
                mViewModel.priceText.set(getString(R.string.rent_car_i_rent_car_yuan) + totalPrice)
            }

            // 微信支付事件
            it.wxPayInfoChangeEvent?.getContentIfNotHandled()?.let {
                // This call takes no result callback. The outcome comes back through
                // wxPayResultBroadcastReceive.
                PaymentManager.payWithWeChat(applicationContext, it.charge)
            }

            // 支付宝支付事件
            it.aliPayInfoChangeEvent?.getContentIfNotHandled()?.let {
                // A null charge is passed on as an empty string.
                PaymentManager.payWithAlipay(this, it.charge ?: "") { isSuccess ->
                    if (isSuccess) {
                        showPaySuccess()
                    } else {
                        showStatusRes(ToastStatus.ERROR, ModuleCommOrderR.string.msg_dialog_pay_fail)
                    }
                }
            }

            // 余额支付事件
            it.balaPayInfoChangeEvent?.getContentIfNotHandled()?.let {
                // A type of 0 is success. Any other value shows the failure toast.
                when (it.type) {
                    0 -> {
                        showPaySuccess()
                    }
                    else -> {
                        showStatusRes(ToastStatus.ERROR, ModuleCommOrderR.string.msg_dialog_pay_fail)
                    }
                }
            }
        })

        // The receiver is registered after the observer is attached, so a WeChat result can only
        // be handled once this screen is set up.
        registerPayReceiver()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        mBinding.viewModel = mViewModel
        mBinding.clickProxy = PayClickHandler()

        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        // 根据配置隐藏支付宝支付
        if (GlobalSettings.getServiceLevel() == 0) {
            mBinding.gruopAliPay.visibility = View.GONE
        }

        // 根据配置隐藏微信支付
        if (GlobalSettings.getScanRange() == 0) {
            mBinding.gruopWxPay.visibility = View.GONE

            // 默认选中其余可用的支付方式
            when {
                GlobalSettings.getServiceLevel() == 1 -> mViewModel.selectWxPay()
                GlobalSettings.getDispatchMode() == 1 -> mViewModel.selectAliPay()
            }
        }

        // 根据配置隐藏余额支付
        if (GlobalSettings.getDispatchMode() == 0) {
            mBinding.gruopBalaPay.visibility = View.GONE
        }
    }

    /**
     * Bound into the layout as clickProxy. Each method only forwards to one view-model call.
     */
    inner class PayClickHandler {
        fun submitPayment() {
            mViewModel.submitPayment()
        }

        fun payWithAliPay() {
            mViewModel.selectWxPay()
        }

        fun payWithBalance() {
            mViewModel.selectAliPay()
        }

        fun confirmOrder() {
            mViewModel.selectBalancePay()
        }
    }

    /**
     * The bundle keys written here are the ones initData reads. A BaseActivity caller gets an
     * animated start, and any other Activity gets a plain startActivity.
     */
    companion object Launcher {
        const val START_CODE_KEY = "startCode"
        const val DEFAULT_START_CODE = 0x20
        const val ALT_START_CODE = 0x21
        fun start(activity: Activity, orderId: Int, startCode: Int = DEFAULT_START_CODE) {
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf("orderId" to orderId, START_CODE_KEY to startCode)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(IRentCarPaymentActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, IRentCarPaymentActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
