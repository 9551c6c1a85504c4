/*
 * Runs the payment screen for one car rental order. The caller passes an order id and a start code
 * through start(). initData reads both into the view model and observes its state: it shows the
 * loaded price, then hands WeChat and Alipay pay events to PaymentManager and handles balance
 * results directly. Taps on the bound PaymentClickHandler drive the view model's selection and
 * loadPayData. Each successful path ends in finishWithPaySuccess, and the start code decides
 * whether that opens order details or returns a result.
 */
package cn.seldenor.car.rental.ui.activity.payment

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
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.databinding.CarRentalActivityPaymentBinding
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalClickBasicDialog
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import kotlin.LazyThreadSafetyMode

class CarRentalPaymentActivity : CommTitleBarBindingActivity<CarRentalActivityPaymentBinding>() {

    companion object Launcher {
        // 从当前界面下个费,下完费跳转到订单详情
        const val START_CODE_DETAILED = 32
        // 结束时传递订单数据到上个界面,之后finish
        const val START_CODE_RESULT = 33
        const val EXTRA_START_CODE = "startCode"

        /**
         * Both extras go into one bundle so that initData can read them back under the same keys.
         * A BaseActivity caller gets its animated transition, and any other Activity gets a plain
         * explicit intent.
         */
        fun start(activity: Activity, orderId: String, startCode: Int = START_CODE_DETAILED) {
            val bundle = bundleOf("orderId" to orderId, EXTRA_START_CODE to startCode)
            if (activity is BaseActivity) {
                // 如果传入的Activity是BaseActivity就使用其封装的跳转方法
                activity.startActivityWithAnim(CarRentalPaymentActivity::class.java, bundle)
            } else {
                activity.startActivity(
                    Intent(activity, CarRentalPaymentActivity::class.java).apply {
                        putExtras(bundle)
                    }
                )
            }
        }
    }

    /**
     * Holds orderId, startCode and orderStatus for the screen, so the receiver and the pay
     * callbacks read the same values.
     */
    private val mViewModel: CarRentalPaymentViewModel by activityViewModel(
        CarRentalPaymentViewModel::class
    )

    /**
     * Created on first use from the main thread, which is why no locking is needed. Back press and
     * the title-bar left icon both show it, and confirming it finishes the screen without paying.
     */
    private val mCarRentalClickBasicDialog: DialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        CarRentalClickBasicDialog.FACTORY.create(2).also {
            it.withConfirmCallback { finishWithAnim() }
        }
    }

    // 接收微信支付结果的广播
    private val wxPayResultBroadcastReceive: BroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Only the WeChat result action is handled, even though the filter already
                // restricts delivery to it.
                if (intent?.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") return
                // A missing state extra falls back to -1, so only an explicit 0 counts as success
                // and anything else shows the failure toast.
                if (intent?.getIntExtra("BROADCAST_INTENT_STATE", -1) == 0) {
                    finishWithPaySuccess()
                } else {
                    showStatusRes(
                        this@CarRentalPaymentActivity,
                        ToastStatus.ERROR,
                        R.string.msg_dialog_pay_fail
                    )
                }
            }
        }
    }

    /**
     * Called at the end of initData and undone in onDestroy, so the WeChat result is only heard
     * while this screen exists.
     */
    private fun registerPayResultReceiver() {
        val filter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        registerReceiver(
            wxPayResultBroadcastReceive,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun finishWithPaySuccess() {
        showStatusRes(this, ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
        // If the start code is missing from the extras, getInt yields 0. That matches neither
        // branch, so the activity just shows the toast and finishes.
        when (mViewModel.startCode) {
            START_CODE_DETAILED -> CarRentalOrderDetailedActivity.startOrderDetailed(this, mViewModel.orderId)
            START_CODE_RESULT -> {
                setResult(
                    RESULT_OK,
                    Intent().apply {
                        putExtra("orderId", mViewModel.orderId)
                        // The caller receives the order status one step past the status that was
                        // loaded with the order details.
                        putExtra("orderStatus", mViewModel.orderStatus + 1)
                    }
                )
                finishWithAnim()
            }
        }
        finishWithAnim()
    }

    override val layoutId: Int = R.layout.car_rental_activity_payment

    override fun initEvents() {
        setStatusBarGuideline(mBinding.includeTitleBar.headerLayout, mBinding.includeTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.includeTitleBar.titleText)
        mBinding.includeTitleBar.leftIcon.setOnSingleClickListener {
            mCarRentalClickBasicDialog.show(supportFragmentManager, CarRentalClickBasicDialog::class.java.name)
        }
    }


    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.car_rental_payment_title)
        // A missing orderId becomes an empty string rather than null.
        intent.extras?.run {
            mViewModel.orderId = getString("orderId") ?: ""
            mViewModel.startCode = getInt(EXTRA_START_CODE)
        }
        // The state is subscribed to before it is observed, so events from the first load reach
        // the observer below.
        mViewModel.subscribeState()
        mViewModel.stateLiveData.observe(this) { state ->
            if (state.isLoading) showLoadingProgress(R.string.msg_dialog_loading) else dismissLoadingProgress()
            // Stores the loaded status for the result intent and shows the first payment amount,
            // for example the currency text followed by 200 when payFirstPrice is 200.
            state.orderDetailedResult?.getContentIfNotHandled()?.run {
                mViewModel.orderStatus = orderStatus
                mViewModel.remarkText.set(getString(R.string.car_rental_car_yuan) + this.payFirstPrice)
            }
            // The WeChat result does not come back here. It arrives later through the broadcast
            // receiver registered below.
            state?.wxPayInfoChangeEvent?.getContentIfNotHandled()?.run {
                PaymentManager.payWithWeChat(applicationContext, wxCharge)
            }
            state?.aliPayInfoChangeEvent?.getContentIfNotHandled()?.run {
                // Alipay reports success through this callback flag instead. A null charge is
                // passed as an empty string.
                PaymentManager.payWithAlipay(this@CarRentalPaymentActivity, charge
                    ?: "") { flag ->
                    if (flag) finishWithPaySuccess() else showStatusRes(
                        this@CarRentalPaymentActivity,
                        ToastStatus.ERROR,
                        cn.seldenor.modulecommorder.R.string.msg_dialog_pay_fail
                    )
                }
            }
            state?.balaPayInfoChangeEvent?.getContentIfNotHandled()?.run {
                // For balance payment a type of 0 is success, and any other value shows the
                // failure toast.
                if (type == 0) finishWithPaySuccess() else showStatusRes(
                    this@CarRentalPaymentActivity,
                    ToastStatus.ERROR,
                    cn.seldenor.modulecommorder.R.string.msg_dialog_pay_fail
                )
            }

        }
        registerPayResultReceiver()
    }


    override fun initContentView() {
        super.initContentView()
        mBinding.viewModel = mViewModel
        mBinding.clickProxy = PaymentClickHandler()
        window.decorView.background =
            ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        // A zero from getServiceLevel hides the Alipay group, and any other value shows it and
        // selects Alipay in the view model. The WeChat and balance groups below follow
        // getScanRange and getDispatchMode the same way, and are selected in that order.
        if (GlobalSettings.getServiceLevel() == 0) {
            mBinding.includePayment.gruopAliPay.visibility = View.GONE
        } else {
            mBinding.includePayment.gruopAliPay.visibility = View.VISIBLE
            mViewModel.selectAlipay()
        }
        if (GlobalSettings.getScanRange() == 0) {
            mBinding.includePayment.gruopWxPay.visibility = View.GONE
        } else {
            mBinding.includePayment.gruopWxPay.visibility = View.VISIBLE
            mViewModel.selectWechat()
        }
        if (GlobalSettings.getDispatchMode() == 0) {
            mBinding.includePayment.gruopBalaPay.visibility = View.GONE
        } else {
            mBinding.includePayment.gruopBalaPay.visibility = View.VISIBLE
            mViewModel.selectBalance()
        }

    }


    /**
     * Back does not close the screen directly. It asks for confirmation through the same dialog as
     * the title-bar icon.
     */
    override fun onBackPressed() {
        mCarRentalClickBasicDialog.show(supportFragmentManager, CarRentalClickBasicDialog::class.java.name)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wxPayResultBroadcastReceive)
    }


    /**
     * Bound to the layout as clickProxy. confirmPay starts loadPayData, whose results return as
     * the pay events handled in initData, and the other three methods only change the selected
     * method.
     */
    inner class PaymentClickHandler {
        fun confirmPay() {
            mViewModel.loadPayData()
        }

        fun payByAlipay() {
            mViewModel.selectAlipay()
        }

        fun payByBalance() {
            mViewModel.selectBalance()
        }

        fun payByWechat() {
            mViewModel.selectWechat()
        }
    }
}
