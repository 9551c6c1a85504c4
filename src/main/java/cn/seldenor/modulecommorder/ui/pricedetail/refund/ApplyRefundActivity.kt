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
     * One instance is reused for the activity's life, so the isAdded checks below always test the
     * same fragment.
     */
    private val reasonSelectFragment by lazy(LazyThreadSafetyMode.NONE) {
        ApplyRefundReasonFragment.newInstance()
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
        // Both pages share one container. The first switch to a page adds it, and later switches
        // hide the other page and show this one, so both keep their state.
        supportFragmentManager.beginTransaction().let {
            if (auditStatus == AuditStatusEnum.applyReason) {
                if (!reasonSelectFragment.isAdded) {
                    it.add(mBinding.fragmentContainerApplyRefundContent.id, reasonSelectFragment, "reasonSelect")
                } else {
                    if (auditStatusFragment.isAdded)
                        it.hide(auditStatusFragment)
                }
                it.show(reasonSelectFragment)
            } else {
                if (!auditStatusFragment.isAdded) {
                    it.add(mBinding.fragmentContainerApplyRefundContent.id, auditStatusFragment, "auditStatus")
                } else {
                    if (reasonSelectFragment.isAdded)
                        it.hide(reasonSelectFragment)
                }
                it.show(auditStatusFragment)
            }
            it.commit()
        }
    }

    /**
     * 绑定订单信息
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderInfo(DataBean: OrderRefundDetailBean.DataBean) {

        // Only service types 2, 4 and 5 have a router. Any other type shows no status text after
        // the end time.
        val orderStatusText = when (DataBean.serviceType) {
            2 -> RouterHolder.specialRouter.getOrderStatusName(this, DataBean.orderStatus)
            4 -> RouterHolder.substituteRouter.getOrderStatusName(this, DataBean.orderStatus)
            5 -> RouterHolder.zalreToRouter.getOrderStatusName(this, DataBean.orderStatus)

            else -> ""
        }

        // The order info group is revealed the first time order data arrives.
        if (mBinding.groupApplyRefundOrderInfo.visibility != View.VISIBLE) {
            mBinding.groupApplyRefundOrderInfo.visibility = View.VISIBLE
        }

        mBinding.let {
            it.tvApplyRefundOrderServiceTypeName.text = OrderTypeText.getOrderTypeText(DataBean.serviceType)
            it.tvApplyRefundOrderEndTime.text = DataBean.endTime + "  " + orderStatusText
            it.tvApplyRefundOrderStartAddressName.text = DataBean.originAddress
            it.tvApplyRefundOrderEndAddressName.text = DataBean.destinationAddress
        }
    }

    override fun setStatusBarConfig() {
        setStatusBarView(
            mBinding.includeApplyRefundTitleBar.viewIncludeTitleBarStatusBar,
            mBinding.includeApplyRefundTitleBar.clIncludeTitleBar
        )
        initTitleBar(titleView = mBinding.includeApplyRefundTitleBar.tvIncludeTitleBarTitle)
        mBinding.includeApplyRefundTitleBar.imgIncludeTitleBarLeftBack.setOnSingleClickListener(
            onClickListener = View.OnClickListener { onBackPressed() }
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.order_activity_apply_refund
    }

    /**
     * Back always reports RESULT_OK, whether or not a refund was applied, so the caller cannot
     * tell the two apart.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finishWithAnim()
    }

    override fun initEvents() {
        // Without extras the view model keeps its own defaults. Note the paidCode fallback here is
        // 0, while start() defaults it to 4.
        intent?.extras?.let {
            viewModel.orderId = it.getString("orderId") ?: ""
            viewModel.balanceRefund = it.getBoolean("isPaid", false)
            viewModel.selectAccountType(it.getInt("paidCode", 0))

            viewModel.selectPayMethod(
                it.getInt("serviceType", 2)
            )
        }

        titleBarViewModel.title.value=getString(R.string.order_text_price_detail)
        viewModel.loadRefundDetail()

        viewModel.viewState.observe(this, Observer {
            when {
                it.loading -> {
                    showLoadingProgressById(R.string.msg_dialog_loading)
                }
                else -> {
                    dismissLoadingProgress()
                }
            }

            // contentIfNotHandled hands each event over once, so a repeated delivery of the same
            // state does not switch pages or rebind again.
            it.typedAuditStatus?.contentIfNotHandled?.let(::switchStatusFragment)

            it.typedOrderInfoUpdate?.contentIfNotHandled?.let(::bindOrderInfo)

            // A successful application result moves the flow to the audit review page.
            it.typedApplyResult?.contentIfNotHandled?.let {
                viewModel.switchAuditStatus(AuditStatusEnum.auditReview)
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.setViewModel(viewModel)
    }

    companion object Launcher {
        /**
         * 0X11 is 17. This is the default request code under which the result from onBackPressed
         * arrives.
         */
        const val REQUEST_CODE = 0X11

        fun start(
            context: Activity,
            orderId: String,
            isPaid: Boolean,
            paidCode: Int = 4,
            serviceType: Int = 2,
            requestCode: Int = REQUEST_CODE
        ) {
            // These keys must match the ones read in initEvents. A BaseActivity caller gets the
            // animated launch, and any other Activity gets a plain startActivityForResult with the
            // same extras.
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
