/*
 * A bottom dialog that shows either a review-failure notice (mType 1) or a cancellation-fee prompt
 * for any other type. In the fee prompt, confirm opens a payment-type chooser, and the choice
 * calls payCancelFee on the shared PayCashPledgeViewModel. The view model's state LiveData then
 * drives the loading dialog, the balance result and the WeChat and Alipay launches. WeChat
 * outcomes arrive later through a broadcast receiver registered in initView and unregistered in
 * onDestroy. A successful balance, Alipay or WeChat payment sets RESULT_OK on the host activity
 * and finishes it.
 */
package cn.seldenor.share.cert.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.dialogViewModel
import app.data.cache.GlobalSettings
import app.wechat.service.CustomerServiceLauncher
import cn.seldenor.baselibrary.base.dialog.BaseBindingBottomDialogFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.constant.PaymentType
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.widget.PaymentTypeDialogFragment
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecDialogReviewTipsBinding
import cn.seldenor.share.cert.ui.activity.payment.PayCashPledgeViewModel
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager

/**
 * @package: cn.seldenor.share.cert.dialog
 * 共享租车审核失败提示弹窗
 */
class PrivoTecReviewTipsDialog() : BaseBindingBottomDialogFragment<PrivoTecDialogReviewTipsBinding>() {

    /**
     * Values go into the arguments bundle, not fields, so the no-arg constructor used when the
     * system recreates the fragment still finds them through the lazy readers below.
     */
    constructor(mType: Int, price: Double, mOrderId: Int) : this() {
        arguments = bundleOf("mType" to mType, "price" to price, "mOrderId" to mOrderId)
    }

    /**
     * These call requireArguments on first read, so they must not be touched before arguments
     * exist. A missing key reads as 0, or 0.0 for price.
     */
    private val mType by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getInt("mType") }
    private val price by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getDouble("price") }
    private val mOrderId by lazy(LazyThreadSafetyMode.NONE) { requireArguments().getInt("mOrderId") }


    companion object {
        fun newInstance(type: Int, price: Double, orderId: Int) =
                PrivoTecReviewTipsDialog(type, price, orderId)
    }

    /**
     * An instance is bound to the layout in initView, which routes the two button clicks here.
     */
    inner class ReviewTipsListener {

        fun onCancelClick() {

            // For the review notice, the cancel button acts as "contact customer service".
            if (mType == 1) {//审核失败提示
                //联系客服
                if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                    // With an empty customer service URL the launcher is used; a non-empty URL
                    // opens the web page instead.
                    CustomerServiceLauncher.openCustomerService(requireContext())
                } else {
                    WebActivity.startWebPage(requireActivity(), 100)
                }
            }
            // Dismiss runs for every type, so in the fee prompt the cancel ("ignore") button only
            // closes the dialog.
            dismiss()
        }

        //订单支付方式选择弹窗
        fun onOkClick() {
            //订单支付
            if (mType == 2 && !paymentSelectDialog.isAdded) {
                // Only mType 2 opens the chooser. The isAdded check stops repeated taps from
                // adding the same lazily built instance twice, and childFragmentManager makes this
                // dialog its owner.
                paymentSelectDialog.show(childFragmentManager, "orderPayTypeSelectDialog")
            }
        }
    }

    //押金支付和预约租车订单支付页面的viewModel
    private val mViewModel: PayCashPledgeViewModel by dialogViewModel(PayCashPledgeViewModel::class, true)

    override fun getLayoutId() = R.layout.share_car_dialog_review_tips

    override fun initData() {

        // The observer is tied to this fragment's lifecycle. Each emission toggles the loading
        // dialog, then reads each result through getContentIfNotHandled; a null there skips that
        // branch.
        mViewModel.getState().observe(this, Observer { vs ->
            //Loading
            if (vs.isLoading) {
                showLoadingDialog(R.string.msg_dialog_loading)
            } else {
                dismissDialog()
            }

            //交押金，余额已经够，支付完成之后刷新主界面数据
            vs.balanceResult?.getContentIfNotHandled()?.let { result ->

                if (result == 0) {
                    // Only a balance result of 0 finishes the host with RESULT_OK. Other values
                    // leave the dialog open.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }

            // This only starts the WeChat payment. Its outcome comes back through
            // wxPayResultReceiver, not in this observer.
            vs.wxPayResult?.getContentIfNotHandled()?.let { data ->
                PaymentManager.payWithWeChat(requireContext(), data)
            }

            //支付宝支付，支付成功的结果
            vs.aliPayResult?.getContentIfNotHandled()?.let { orderStr ->
                PaymentManager.payWithAlipay(requireActivity(), orderStr) { isPaySuccess ->

                    if (isPaySuccess) {
                        // On success the host activity gets RESULT_OK and closes. A failure only
                        // shows a toast, so the user can pick a payment type again.
                        showShortToast(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    } else {
                        showShortToast(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun initView(viewGroup: View) {
        // Must be set before any click, since both buttons call into this listener through data
        // binding.
        mFragmentBinding.listener = ReviewTipsListener()

        // Type 1 gets the review texts; every other value gets the fee texts. For example, price
        // 5.0 puts "5.0" between the two remark strings through Double's string form.
        if (mType == 1) {
            mFragmentBinding.titleView.text = getString(R.string.share_car_review_tips) //审核提示文字
            mFragmentBinding.remarkView.text = getString(R.string.share_car_review_tips_remark)
            mFragmentBinding.cancelButton.text = getString(R.string.share_car_contact_the_customer_service)
            mFragmentBinding.confirmButton.text = getString(R.string.confirm)
        } else {
            mFragmentBinding.titleView.text = getString(R.string.share_car_cancel_order_driver) //请您确认是否要取消订单
            mFragmentBinding.remarkView.text = getString(R.string.share_car_cancel_order_remark_driver) + price + getString(R.string.share_car_cancel_order_remark2)//取消该订单将收取#¥#费用，点击确定完成支付
            mFragmentBinding.cancelButton.text = getString(R.string.share_car_cancel_order_no)//忽略
            mFragmentBinding.confirmButton.text = getString(R.string.share_car_cancel_order_yes)//确定 完成支付
        }

        // 监听微信支付返回事件
        val filter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within the app. This
        // registration must stay paired with the unregister in onDestroy.
        requireContext().registerReceiver(wxPayResultReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same lazily created receiver instance that initView registered.
        requireContext().unregisterReceiver(wxPayResultReceiver)
    }

    //支付方式选择弹窗
    private val paymentSelectDialog by lazy(LazyThreadSafetyMode.NONE) {
        // Built once on first access, so the isAdded check in onOkClick always refers to this one
        // chooser.
        PaymentTypeDialogFragment.newInstance().apply {
            setPaymentTypeListener { pt ->
                when (pt) {
                    // Codes passed to payCancelFee are 1 for WeChat, 2 for Alipay and 4 for
                    // balance; any other payment type does nothing.
                    PaymentType.WX_PAY -> mViewModel.payCancelFee(1, mOrderId)// 微信
                    PaymentType.ALI_PAY -> mViewModel.payCancelFee(2, mOrderId) //支付宝
                    PaymentType.BALANCE_PAY -> mViewModel.payCancelFee(4, mOrderId) //余额
                    else -> {
                    }
                }
            }
        }
    }

    // 微信支付结果
    private val wxPayResultReceiver: BroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.run {
                    // Drops any intent whose action differs from the registered filter.
                    if (action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") return@run
                    // Any state other than 0 counts as failure, including a missing extra, since
                    // the default value is also non-zero.
                    if (getIntExtra("BROADCAST_INTENT_STATE", -10086) != 0) {
                        showShortToast(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    } else {
                        showShortToast(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
                        // Same success handling as the Alipay path: set RESULT_OK on the host,
                        // then finish it.
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun clearViews() {
        viewCache?.clear()
    }

    /**
     * Created on the first findCachedView call and emptied when the view is destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * On a cache hit the stored view is returned. On a miss the fragment's root is searched and
     * the result stored, even when it is null. A stored null is looked up again next time, because
     * only non-null entries count as hits. Before the view exists, null is returned and nothing is
     * cached.
     */
    override fun findCachedView(id: Int): View? {
        val cache = viewCache ?: hashMapOf<Int, View?>().also { viewCache = it }
        var targetView = cache[id]
        return if (targetView != null) {
            targetView
        } else {
            val root = view ?: return null
            targetView = root.findViewById(id)
            cache[id] = targetView
            targetView
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops views from a destroyed hierarchy being returned after the fragment's
        // view is recreated.
        clearViews()
    }
}
