/*
 * Runs the refund application flow for one order. It copies the order id, paid flag, pay code and
 * service type from the launching intent into ApplyRefundViewModel, then asks the model to load
 * the refund detail. Each view state toggles the loading dialog. It also consumes one-shot events
 * that switch between the reason page and the audit-status page, fill in the order summary, or
 * move to audit review after an application result. The Launcher companion starts the screen for a
 * result, and back always reports RESULT_OK.
 */
package cn.seldenor.modulecommorder.ui.pricedetail.refund

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.activityViewModel
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderActivityApplyRefundBinding
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import cn.seldenor.modulecommorder.model.state.viewstate.OrderRefundViewState.AuditStatusEnum
import cn.seldenor.modulecommorder.ui.pricedetail.refund.auditstatus.ApplyRefundAuditStatusFragment
import cn.seldenor.modulecommorder.ui.pricedetail.refund.reason.ApplyRefundReasonFragment
import ktx.utils.setOnSingleClickListener
import order.router.RouterHolder
import order.util.OrderTypeText

class ApplyRefundActivity : CommTitleBarBindingActivity<OrderActivityApplyRefundBinding>() {
    private val viewModel by activityViewModel(ApplyRefundViewModel::class)


    /**
     * Built once and reused on every switch, so isAdded shows whether this instance is already in
     * the container.
     */
    private val reasonSelectFragment by lazy(LazyThreadSafetyMode.NONE) {
        ApplyRefundReasonFragment.create()
    }

    private val auditStatusFragment by lazy(LazyThreadSafetyMode.NONE) {
        ApplyRefundAuditStatusFragment.newInstance()
    }

    /**
     * 切换申请退款链路对应的不同页面
     */
    private fun switchStatusFragment(
        auditStatus: AuditStatusEnum
    ) {
        // Both pages share one container. The first switch to a page adds it, and every switch
        // hides the other page and shows this one, so both keep their state.
        supportFragmentManager.beginTransaction().let {
            // Only applyReason shows the reason page; every other status shows the audit-status
            // page.
            if (auditStatus == AuditStatusEnum.applyReason) {
                if (!reasonSelectFragment.isAdded) {
                    it.add(mBinding.fragmentContainer.id, reasonSelectFragment, "reasonSelect")
                }
                if (auditStatusFragment.isAdded)
                    it.hide(auditStatusFragment)
                it.show(reasonSelectFragment)
            } else {
                if (!auditStatusFragment.isAdded) {
                    it.add(mBinding.fragmentContainer.id, auditStatusFragment, "auditStatus")
                }
                if (reasonSelectFragment.isAdded)
                    it.hide(reasonSelectFragment)
                it.show(auditStatusFragment)
            }
            // commit schedules the transaction rather than running it at once.
            it.commit()
        }
    }

    /**
     * 绑定订单信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(DataBean: OrderRefundDetailBean.DataBean) {

        // Status text comes from the router that matches service type 2, 4 or 5. Any other type
        // leaves the status empty.
        val orderStatusText = when (DataBean.serviceType) {
            2 -> RouterHolder.specialRouter.getOrderStatusText(this, DataBean.orderStatus)
            4 -> RouterHolder.substituteRouter.getOrderStatusText(this, DataBean.orderStatus)
            5 -> RouterHolder.zalreToRouter.getOrderStatusText(this, DataBean.orderStatus)

            else -> ""
        }

        // The order summary stays hidden until the first order detail is bound.
        if (mBinding.orderInfoGroup.visibility != View.VISIBLE) {
            mBinding.orderInfoGroup.visibility = View.VISIBLE
        }

        mBinding.let {
            it.serviceTypeName.text = OrderTypeText.getOrderTypeText(DataBean.serviceType)
            // The end time and the status are joined by two spaces. With an empty status, the line
            // is just the end time followed by those spaces.
            it.endTime.text = DataBean.endTime + "  " + orderStatusText
            it.startAddressName.text = DataBean.originAddress
            it.endAddressName.text = DataBean.destinationAddress
        }
    }

    override fun initData() {
        setStatusBarGuideline(
            mBinding.headerTitleBar.headerLayout,
            mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(
            onClickListener = View.OnClickListener { onBackPressed() }
        )
    }

    override val layoutId: Int get() {
        return R.layout.order_activity_apply_refund
    }

    /**
     * Back reports RESULT_OK whether or not a refund was applied.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finishWithAnim()
    }

    override fun initEvents() {
        // Missing keys fall back to an empty id, unpaid, pay code 0 and service type 2. Without
        // any extras at all, none of these setters run.
        intent?.extras?.let {
            viewModel.setOrderId(it.getString("orderId") ?: "")
            viewModel.setBalanceRefund(it.getBoolean("isPaid", false))
            viewModel.selectAccountType(it.getInt("paidCode", 0))

            viewModel.selectPayMethod(
                it.getInt("serviceType", 2)
            )
        }

        mTitleBarViewModel.title.value=getString(R.string.order_text_price_detail)
        viewModel.loadRefundDetail()

        viewModel.getViewState().observe(this, Observer {
            when {
                it.loading -> {
                    showLoadingProgress(R.string.msg_dialog_loading)
                }
                else -> {
                    dismissLoadingProgress()
                }
            }

            // Each step runs only when its getContentIfNotHandled returns non-null, so one state
            // can switch the page, bind order info and react to a result independently.
            it.typedAuditStatus?.getContentIfNotHandled()?.let(::switchStatusFragment)

            it.typedOrderInfoUpdate?.getContentIfNotHandled()?.let(::bindOrderInfo)

            // The result's content is ignored; any result moves the flow to the audit-review
            // status.
            it.typedApplyResult?.getContentIfNotHandled()?.let {
                viewModel.setAuditStatus(AuditStatusEnum.auditReview)
            }

        })
    }

    override fun initContentView() {
        super.initContentView()
        // The layout binds to the same view model that the observer in initEvents reads.
        mBinding.setViewModel(viewModel)
    }

    companion object Launcher {
        /**
         * The default request code that start uses, which callers can match in onActivityResult.
         */
        const val REQUEST_CODE = 0X11

        /**
         * Defaults to pay code 4 and service type 2. A BaseActivity caller uses its animated start
         * helper; any other activity gets a plain startActivityForResult with the same extras and
         * request code.
         */
        fun start(
            context: Activity,
            orderId: String,
            isPaid: Boolean,
            paidCode: Int = 4,
            serviceType: Int = 2,
            requestCode: Int = REQUEST_CODE
        ) {
            val bundle = bundleOf(
                "orderId" to orderId,
                "isPaid" to isPaid,
                "paidCode" to paidCode,
                "serviceType" to serviceType
            )

            (context as? BaseActivity)?.run {
                startActivityWithAnimForResult(ApplyRefundActivity::class.java, bundle, requestCode)
            } ?: context.startActivityForResult(
                Intent(context, ApplyRefundActivity::class.java).apply {
                    putExtras(bundle)
                }, requestCode
            )
        }
    }
}
