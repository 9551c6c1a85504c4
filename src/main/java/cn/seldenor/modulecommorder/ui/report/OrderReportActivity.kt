/*
 * Shows a complaint screen for one order. The launcher passes an order id and a service type in
 * the extras, and initEvents hands them to OrderReportViewModel and starts loading. LiveData
 * observers then fill in the order summary, the reason list and the loading dialog. The user picks
 * a reason from the adapter, or types one when the "other" option (R.string.order_else) is picked,
 * and the submit button sends it through the view model. A successful submit shows a toast,
 * returns RESULT_OK to the caller and closes the page; the other button opens customer service.
 */
package cn.seldenor.modulecommorder.ui.report

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.util.showStatusMessage
import app.util.showStatusRes
import app.log.logError
import ktx.utils.setOnSingleClickListener
import app.data.cache.GlobalSettings
import order.router.RouterHolder
import order.util.OrderTypeText
import app.wechat.service.CustomerServiceLauncher
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderActivityOrderReportBinding
import cn.seldenor.modulecommorder.model.bean.OrderRefundDetailBean
import cn.seldenor.modulecommorder.ui.adapter.ReasonSelectListAdapter
import kotlin.LazyThreadSafetyMode

/**
 * 投诉页面
 *
 */

class OrderReportActivity : CommTitleBarBindingActivity<OrderActivityOrderReportBinding>(), View.OnClickListener {

    private val viewModel by activityViewModel(OrderReportViewModel::class)

    /**
     * 选项列表
     */
    private val reasonAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Stable ids are set inside apply, when the adapter is first created and before initData
        // attaches it to the RecyclerView, because RecyclerView rejects this change once an
        // adapter has observers.
        ReasonSelectListAdapter(this).apply {
            setHasStableIds(true)
        }
    }

    override fun initEvents() {
        // Loading starts only when extras exist; a missing orderId becomes an empty string, and a
        // missing serviceType falls back to 2, the same default that start uses.
        intent?.extras?.let {
            viewModel.setOrderId(it.getString("orderId") ?: "")
            viewModel.setServiceType(it.getInt("serviceType", 2))
            viewModel.loadOrderDetail()
        }
        mTitleBarViewModel.title.value = getString(R.string.order_text_report)

        // The dialog follows the view model's loading flag, which is true only while the request
        // is in the Idle state.
        viewModel.loading.observe(this, Observer { loading ->
            if (loading) {
                showLoadingProgress(R.string.msg_dialog_loading)
            } else {
                dismissLoadingProgress()
            }
        })
        // When getContentIfNotHandled returns null, nothing is redrawn.
        viewModel.orderDetail.observe(this, Observer{ event->
            event?.getContentIfNotHandled()?.let {
                showOrderInfo(it)
            }
        })
        // The whole reason list is replaced each time the view model posts a new one.
        viewModel.menuItems.observe(this, Observer { items->
            reasonAdapter.replaceData(items)
        })
        // On success the caller gets RESULT_OK for the requestCode it passed to start, and the
        // page closes through finishWithAnim.
        viewModel.submitResult.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                BaseApplication.INSTANCE.showStatusRes(ToastStatus.SUCCESS, R.string.order_text_submit_report_success)
                setResult(Activity.RESULT_OK)
                finishWithAnim()
            }
        })
    }

    companion object Launcher {

        /**
         * 打开投诉页面
         */
        fun start(activity: Activity, orderId: String, serviceType: Int = 2,
                  requestCode: Int) {
            // These keys must match the ones initEvents reads.
            val itemData = bundleOf(
                    "orderId" to orderId,
                    "serviceType" to serviceType
            )
            (activity as? BaseActivity)?.let {
                // A BaseActivity starts the page through its startActivityWithAnimForResult
                // helper; any other Activity falls back to a plain startActivityForResult with the
                // same extras.
                it.startActivityWithAnimForResult(OrderReportActivity::class.java, itemData, requestCode)
            } ?: run {
                // 非 BaseActivity 时直接通过 Intent 跳转
                val intent = Intent(activity, OrderReportActivity::class.java)
                intent.putExtras(itemData)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }

    /**
     * 展示订单详情
     *
     * @param entity 订单详情内容
     */
    @SuppressLint("SetTextI18n")
    private fun showOrderInfo(entity: OrderRefundDetailBean.DataBean) {
        // The status text comes from the router for the order's service type; types 2, 4 and 5
        // each have their own router, and any other type leaves the text empty.
        val orderTimeText = when (entity.serviceType) {
            2 -> RouterHolder.specialRouter.getOrderStatusText(
                this, entity.orderStatus)
            4 -> RouterHolder.substituteRouter.getOrderStatusText(
                this, entity.orderStatus)
            5 -> RouterHolder.zalreToRouter.getOrderStatusText(
                this, entity.orderStatus)
            else -> ""
        }

        // Once that router reports the order finished, the end time is shown, otherwise the start
        // time; null times become empty. Example: serviceType 4 with a finished status shows
        // endTime, two spaces, then the status text.
        val orderTime = when (entity.serviceType) {
            2 -> {
                if (RouterHolder.specialRouter.isOrderFinished(entity.orderStatus)) {
                    entity.endTime ?: ""
                } else {
                    entity.startTime ?: ""
                }
            }
            4 -> {
                if (RouterHolder.substituteRouter.isOrderFinished(entity.orderStatus)) {
                    entity.endTime ?: ""
                } else {
                    entity.startTime ?: ""
                }
            }
            5 -> {
                if (RouterHolder.zalreToRouter.isOrderFinished(entity.orderStatus)) {
                    entity.endTime ?: ""
                } else {
                    entity.startTime ?: ""
                }
            }
            else -> ""
        }

        // Both groups become visible only here, after the detail has loaded.
        mBinding.groupBottomFunction.isVisible = true
        mBinding.groupOrderInfo.isVisible = true

        mBinding.tvServiceTypeName.text = OrderTypeText.getOrderTypeText(entity.serviceType)
        mBinding.tvEndTime.text = "$orderTime  $orderTimeText"
        mBinding.tvStartAddressName.text = entity.originAddress
        mBinding.tvEndAddressName.text = entity.destinationAddress
    }

    /**
     * Sets up the status-bar guideline, the title bar and the back button of the shared header.
     */
    override fun initData() {
        setStatusBarGuideline(mBinding.headerBar.headerLayout, mBinding.headerBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerBar.titleText)
        // 后退
        mBinding.headerBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int get() {
        return R.layout.order_activity_order_report
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            mBinding.tvReportSubmit.id                        -> {// 确认投诉
                // If the selected label equals the "other" text, the typed reason must be
                // non-empty; an empty field shows an error toast and sends nothing. Any other
                // label is submitted as its own text.
                if (reasonAdapter.getSelectedReason() == getString(R.string.order_else)){//其它
                    if (mBinding.etReportReason.text.toString().isNullOrEmpty()){
                        showStatusMessage(ToastStatus.ERROR,getString(R.string.order_please_enter_the_reason_for_your_complaint))
                    }else{
                        viewModel.submitReason(mBinding.etReportReason.text.toString())
                    }
                }else{
                    viewModel.submitReason(reasonAdapter.getSelectedReason())
                }
            }
            mBinding.tvReportCancel.id               -> {// 去咨询客服
                // Customer service opens through CustomerServiceLauncher when GlobalSettings has
                // no URL, and through WebActivity otherwise.
                if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                    CustomerServiceLauncher.openCustomerService(this)
                } else {
                    WebActivity.startWebPage(this, 100)
                }
            }
        }
    }

    /**
     * Routes clicks through the binding, paints the window background white, and gives the reason
     * list a 0.5 dp gray divider decoration.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mBinding.clickListener = this

        window.apply {
            decorView.background = ColorDrawable(ContextCompat.getColor(this@OrderReportActivity, android.R.color.white))
        }

        mBinding.recyclerReasonContent.apply {
            layoutManager = LinearLayoutManager(this@OrderReportActivity)
            adapter = reasonAdapter
            addItemDecoration(RecyclerViewItemSpace(
                    0,
                    app.util.DensityUtil.dp2px(this@OrderReportActivity, 0.5f),
                    ContextCompat.getColor(this@OrderReportActivity, R.color.gray_ed),
                    2))
        }

        // Picking "other" shows the free-text field, and any other reason hides it, which matches
        // the check onClick makes before it submits.
        reasonAdapter.setOnReasonSelected { reason ->
            logError("------点击执行了码----$reason")
            if (reason==getString(R.string.order_else)){
                mBinding.etReportReason.isVisible=true
            }else{
                mBinding.etReportReason.isVisible=false
            }

        }
    }
}
