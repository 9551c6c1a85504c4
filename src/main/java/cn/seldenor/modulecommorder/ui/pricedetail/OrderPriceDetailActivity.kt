/*
 * Shows an order's price breakdown as a list of fee rows, with a total header above and a refund
 * footer below, filled from OrderPriceDetailViewModel. initEvents copies the launch extras into
 * the view model, starts loadPriceDetail and observes priceState. Each delivered bean fills the
 * header and footer through showPriceDetail, and each delivered list goes to the row adapter.
 * initContentView attaches the wrapper adapter and routes the pricing-rule link and the refund
 * button to onClick. The refund button opens ApplyRefundActivity with request code 17, and a
 * RESULT_OK for that code reloads the data.
 */
package cn.seldenor.modulecommorder.ui.pricedetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.viewmodel.activityViewModel
import app.util.PreciseMath
import app.util.showStatusRes
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.databinding.OrderActivityOrderPriceDetailBinding
import cn.seldenor.modulecommorder.databinding.OrderRecyclerFooterOrderPriceRefundBinding
import cn.seldenor.modulecommorder.databinding.OrderRecyclerHeaderOrderPriceTotalBinding
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.ui.adapter.PriceDetailsListAdapter
import cn.seldenor.modulecommorder.ui.pricedetail.refund.ApplyRefundActivity
import app.util.DensityUtil
import kotlin.LazyThreadSafetyMode

/**
 *  订单价格详情界面
 */
class OrderPriceDetailActivity : CommTitleBarBindingActivity<OrderActivityOrderPriceDetailBinding>(),
        View.OnClickListener {

    /**
     * Holds the flags copied from the launch extras in initEvents; showPriceDetail, onClick and
     * onBackPressed all branch on them.
     */
    private val mPriceDetailViewModel by activityViewModel(OrderPriceDetailViewModel::class)
    /**
     * 合计费用的头部
     */
    private val totalPriceHeaderViewBinding: OrderRecyclerHeaderOrderPriceTotalBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated against priceDetailList for layout params but not attached; the observer adds
        // its root to wrapperAdapter as the header when the first price bean arrives. The lazy has
        // no locking, and every access shown is from activity callbacks.
        DataBindingUtil.inflate<OrderRecyclerHeaderOrderPriceTotalBinding>(LayoutInflater.from(this),
                R.layout.order_recycler_header_order_price_total, mBinding.priceDetailList, false)
    }
    /**
     * 费用明细的底部
     */
    private val refundFooterViewBinding: OrderRecyclerFooterOrderPriceRefundBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated the same way as the header; its root becomes the wrapper's footer when the
        // first price bean arrives.
        DataBindingUtil.inflate<OrderRecyclerFooterOrderPriceRefundBinding>(LayoutInflater.from(this),
                R.layout.order_recycler_footer_order_price_refund, mBinding.priceDetailList, false)
    }

    /**
     * 费用明细列表适配器
     */
    private val adapter: PriceDetailsListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // Holds only the fee rows; the observer replaces its contents with setData, while the
        // header and footer stay in wrapperAdapter.
        PriceDetailsListAdapter(context = this)
    }

    /**
     * 列表
     */
    private val wrapperAdapter: HeaderAndFooterWrapper<*> by lazy(LazyThreadSafetyMode.NONE) {
        // Set as the RecyclerView adapter; positions run headers, then real items, then footers,
        // which is how the footer position is computed in the observer.
        HeaderAndFooterWrapper(adapter)
    }

    /**
     * Fills the header and footer from one bean, branching on paid, refunding and orderKey. Every
     * amount is formatted with two decimals, so 12.5 shows as 12.50.
     */
    @SuppressLint("SetTextI18n")
    private fun showPriceDetail(bean: OrderPriceDetailBean) {
        // region 头部合计文字
        val totalPriceTipValue: String = when {
            // paid is checked first, so a paid order shows only transactionPrice even when
            // refunding is also set.
            mPriceDetailViewModel.paid -> {
                "%.2f".format(bean.transactionPrice)
            }
            // Refunding with an empty orderKey adds the coupon back: transactionPrice 30.5 and
            // couponPrice 5 give 35.50. Launcher.start always sends an empty couponId, so on that
            // path this branch depends only on isSelectCoupon.
            mPriceDetailViewModel.refunding && mPriceDetailViewModel.orderKey == "" -> {
                "%.2f".format(PreciseMath.add(bean.transactionPrice, bean.couponPrice))
            }
            else -> {
                "%.2f".format(bean.transactionPrice)
            }
        }

        // The formatted amount is passed both inside the full sentence and on its own, together
        // with the color and the size value 40.
        totalPriceHeaderViewBinding.tvRecyclerHeaderOrderPriceTotalAmount.text = applyColorAndDpSpans(
                this, 3,
                R.color.order_price_detail_total_fee_text, 40,
                "${getString(R.string.order_text_total_price_prefix)} $totalPriceTipValue ${getString(R.string.text_amount_yuan)}",
                totalPriceTipValue
        )
        // endregion
        // region 底部信息
        // 已支付时显示支付金额加优惠金额，否则显示交易金额加优惠金额
        val totalFeeText = "%.2f".format(if (mPriceDetailViewModel.paid) {
            // Paid example: payPrice 25 and couponPrice 5 give 30.00 followed by the yuan text.
            PreciseMath.add(bean.payPrice, bean.couponPrice)
        } else {
            PreciseMath.add(bean.transactionPrice, bean.couponPrice)
        })
        refundFooterViewBinding.tvOrderPriceDetailFooterTotalFee.text = "$totalFeeText ${getString(R.string.text_amount_yuan)}"

        // 优惠券抵消费用
        val couponDeductedFeeTv = refundFooterViewBinding.tvCouponDeductionFee
        // Same condition as the header's second branch: when the coupon is already included in the
        // total, the deduction line and its tip are hidden.
        if (mPriceDetailViewModel.refunding && mPriceDetailViewModel.orderKey == "") {
            refundFooterViewBinding.tvOrderPriceDetailFooterCouponDeductionFeeTip.visibility = View.GONE
            couponDeductedFeeTv.visibility = View.GONE
        } else {
            // A zero or negative couponPrice hides both the deduction amount and its tip.
            if (bean.couponPrice > 0) {
                couponDeductedFeeTv.text =
                        "-${"%.2f".format(bean.couponPrice)} ${getString(R.string.text_amount_yuan)}"
            } else {
                refundFooterViewBinding.tvOrderPriceDetailFooterCouponDeductionFeeTip.visibility = View.GONE
                couponDeductedFeeTv.visibility = View.GONE
            }
        }

        // 实付款
        if (mPriceDetailViewModel.paid) {
            // Only a paid order shows the actual-paid line, styled with the size value 20 instead
            // of the header's 40.
            with(refundFooterViewBinding.tvActualNeedToPayPrice) {
                visibility = View.VISIBLE
                val actualPrice = "%.2f".format(bean.payPrice)
                text = applyColorAndDpSpans(
                        this@OrderPriceDetailActivity, 3,
                        R.color.order_price_detail_total_fee_text,
                        20,
                        "${getString(R.string.order_text_actual_pay_price_prefix)} $actualPrice ${getString(R.string.text_amount_yuan)}",
                        actualPrice
                )
            }
        } else {
            refundFooterViewBinding.tvActualNeedToPayPrice.visibility = View.GONE
        }

        // 支付方式
        with(refundFooterViewBinding.tvModeOfPayment) {
            if (mPriceDetailViewModel.paid) {
                visibility = View.VISIBLE
                // payCode 1, 2 and 8 map to fixed strings; for 4 the text depends on whether
                // driverPayPrice is positive; any other code leaves the text unchanged while the
                // view stays visible.
                when (bean.payCode) {
                    1 -> text = getString(R.string.text_wxpay)
                    2 -> text = getString(R.string.text_alipay)
                    4 -> text = if (bean.driverPayPrice > 0) getString(R.string.text_driver_pay) else getString(R.string.text_balance_pay)
                    8 -> text = getString(R.string.text_cash_pay)
                }
            } else {
                visibility = View.GONE
            }
        }

        // 扣除费用
        with(refundFooterViewBinding.tvActualDeductionPrice) {
            // The deduction line appears only for a positive deductionFee.
            if (bean.deductionFee > 0) {
                visibility = View.VISIBLE
                text =
                        "${getString(R.string.order_deduction_fee)} ${"%.2f".format(bean.deductionFee)} ${getString(R.string.text_amount_yuan)}"
            } else {
                visibility = View.GONE
            }
        }

        // 已退款
        with(refundFooterViewBinding.tvRefundedPrice) {
            // The refunded line appears only for a positive refundFee.
            if (bean.refundFee > 0) {
                visibility = View.VISIBLE
                text =
                        "${getString(R.string.order_text_refunded)} ${"%.2f".format(bean.refundFee)} ${getString(R.string.text_amount_yuan)}"
            } else {
                visibility = View.GONE
            }
        }

        // 申请退款按钮
        if (bean.refundState == 4 || bean.payCode == 8 || bean.driverPayPrice > 0 || mPriceDetailViewModel.needsPriceConfirm == true) {
            // Hidden when refundState is 4, payCode is 8, driverPayPrice is positive or
            // needsPriceConfirm is true; otherwise the label depends on paid.
            refundFooterViewBinding.btnOrderPriceDetailFooterApplyRefund.visibility = View.GONE
        } else {
            refundFooterViewBinding.btnOrderPriceDetailFooterApplyRefund.text = if (mPriceDetailViewModel.paid) {
                getString(R.string.order_text_apply_for_refund)
            } else {
                getString(R.string.order_text_deny_car_fee)
            }
        }
        // endregion
    }

    /**
     * Layout id the base binding activity inflates for this screen.
     */
    override val layoutId: Int get() {
        return R.layout.order_activity_order_price_detail
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 17 is the request code passed to ApplyRefundActivity in onClick; reloading makes the
        // priceState observer redraw the header, footer and rows.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            // 申请退款成功后，刷新界面
            mPriceDetailViewModel.loadPriceDetail()
        }
    }

    override fun onBackPressed() {
        // Only an unpaid order sends RESULT_OK back; a paid one finishes with no result set here.
        if (!mPriceDetailViewModel.paid) {
            // 订单未支付时，后退回传结果给调用者
            setResult(Activity.RESULT_OK)
        }
        finishWithAnim()
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches neither branch.
        val viewId = view?.id
        when (viewId) {
            totalPriceHeaderViewBinding.tvRecyclerHeaderOrderPriceCheckPricingRule.id -> {
                // 查看计价规则
                val targetWebType = 1
                val moduleType = 5
                // Opens the pricing-rule page with page type 1 and type 5, keyed by orderId, with
                // menuIndex passed as isAppointment.
                WebActivity.startWebPage(
                        activity = this,
                        pageType = targetWebType,
                        valuationId = mPriceDetailViewModel.orderId,
                        type = moduleType,
                        isAppointment = mPriceDetailViewModel.menuIndex
                )
            }
            // A paid order whose getPayCode is zero or negative gets an error toast and no
            // navigation. Otherwise ApplyRefundActivity starts with request code 17, which
            // onActivityResult checks. A null orderId is sent as an empty string, and a missing
            // serviceType is sent as 2.
            refundFooterViewBinding.btnOrderPriceDetailFooterApplyRefund.id -> {
                // 申请退款
                if (mPriceDetailViewModel.paid && mPriceDetailViewModel.getPayCode() <= 0) {
                    // 订单已支付且支付方式不合法
                    showStatusRes(this@OrderPriceDetailActivity, ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                // 跳转到申请退款界面
                ApplyRefundActivity.Launcher.start(
                        context = this@OrderPriceDetailActivity,
                        orderId = mPriceDetailViewModel.orderId ?: "",
                        isPaid = mPriceDetailViewModel.paid,
                        paidCode = mPriceDetailViewModel.getPayCode(),
                        serviceType = intent?.extras?.getInt("serviceType", 2) ?: 2,
                        requestCode = 17
                )
            }
        }

    }

    override fun initData() {
        // Aligns the custom title bar with the status bar before the title text view is handed to
        // the title bar setup.
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(
                titleView = mBinding.headerTitleBar.titleText
        )
        // The back arrow calls onBackPressed, so it sets the same result as the system back key.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener(onClickListener = View.OnClickListener { clickedView ->
            if (clickedView?.id == mBinding.headerTitleBar.leftIcon.id) {
                onBackPressed()
            }
        })
    }

    override fun initEvents() {
        // Nothing below runs when the intent has no extras: no data load, no observer and no
        // title.
        intent?.extras?.run {
            mPriceDetailViewModel.apply {
                // Bundle keys map to differently named fields: couponId to orderKey, isOnePrice to
                // needsPriceConfirm, isSelectCoupon to refunding and isAppointment to menuIndex.
                orderId = (getString("orderId", "") ?: "")
                paid = getBoolean("isPaid", false)
                orderKey = getString("couponId", "")
                needsPriceConfirm = getBoolean("isOnePrice", false)
                refunding = getBoolean("isSelectCoupon", false)
                menuIndex = getInt("isAppointment", 0)

            }
            val serviceType = intent?.extras?.getInt("serviceType", 2) ?: 2
            // serviceType 5 hides the pricing-rule link and its arrow, so that onClick branch
            // cannot be reached. Any other value, including the default 2, shows them.
            if (serviceType == 5) {
                totalPriceHeaderViewBinding.tvRecyclerHeaderOrderPriceCheckPricingRule.visibility = View.GONE
                totalPriceHeaderViewBinding.ivHighwayEvaluateInfoRightArrow.visibility = View.GONE
            } else {
                totalPriceHeaderViewBinding.tvRecyclerHeaderOrderPriceCheckPricingRule.visibility = View.VISIBLE
                totalPriceHeaderViewBinding.ivHighwayEvaluateInfoRightArrow.visibility = View.VISIBLE
            }

            // 从服务器获取数据
            mPriceDetailViewModel.loadPriceDetail()

            mTitleBarViewModel.title.value = getString(R.string.order_text_price_detail)


            // Each state update shows or dismisses the loading dialog from isLoading, then handles
            // the bean and the row list separately, so either can arrive without the other.
            mPriceDetailViewModel.priceState.observe(this@OrderPriceDetailActivity, Observer {

                if (it.isLoading) {
                    showLoadingProgress(R.string.msg_dialog_loading)
                } else {
                    dismissLoadingProgress()
                }

                // 处理总费用数据
                it.priceBeanValue?.getContentIfNotHandled()?.let { priceDetailBean ->
                    if (wrapperAdapter.headersCount <= 0) {
                        // The count guards make sure the header and footer are added only once, so
                        // later beans, such as the reload after a refund, just refresh their text.
                        wrapperAdapter.addHeaderView(totalPriceHeaderViewBinding.root)
                        wrapperAdapter.notifyItemChanged(0)
                    }
                    if (wrapperAdapter.footersCount <= 0) {
                        wrapperAdapter.addFootView(refundFooterViewBinding.root)
                        // The footer's position is after all headers and real items; for example,
                        // one header and three rows put it at position 4.
                        wrapperAdapter.notifyItemChanged(wrapperAdapter.headersCount + wrapperAdapter.realItemCount)
                    }
                    showPriceDetail(priceDetailBean)
                }
                // 处理费用明细
                it.priceDetailsListValue?.getContentIfNotHandled()?.let { menus ->
                    adapter.setData(menus)
                }
            })
        }
    }

    /**
     * The RecyclerView gets a vertical linear layout, the wrapper adapter and a spacing decoration
     * built from 0 and 2dp converted to pixels.
     */
    override fun initContentView() {
        super.initContentView()
        mBinding.priceDetailList.apply {
            layoutManager = LinearLayoutManager(this@OrderPriceDetailActivity)
            adapter = wrapperAdapter
        }
        with(mBinding) {
            priceDetailList.addItemDecoration(
                    RecyclerViewItemSpace(
                            0, DensityUtil.dp2px(this@OrderPriceDetailActivity, 2f)
                    )
            )
        }

        // Both clickable views go to onClick through setOnSingleClickListener.
        totalPriceHeaderViewBinding.tvRecyclerHeaderOrderPriceCheckPricingRule.setOnSingleClickListener(onClickListener = this)
        refundFooterViewBinding.btnOrderPriceDetailFooterApplyRefund.setOnSingleClickListener(onClickListener = this)
    }

    /**
     * Build the extras bundle under the same keys that initEvents reads.
     */
    companion object Launcher {
        /**
         * 启动费用详情界面启动页面
         */
        fun start(
                activity: Activity,
                orderId: String,
                serviceType: Int = 2,
                isPaid: Boolean,
                isSelectCoupon: Boolean = false,
                isOnePrice: Boolean = false,
                isAppointment: Int
        ) {
            // A BaseActivity caller uses startActivityWithAnim; any other Activity gets a plain
            // startActivity with the same extras.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf(
                    "orderId" to orderId,
                    "couponId" to "",       // 没有使用乘客优惠券，传空字符串
                    "isPaid" to isPaid,     // 订单是否已支付
                    "isSelectCoupon" to isSelectCoupon,
                    "serviceType" to serviceType,
                    "isOnePrice" to isOnePrice,
                    "isAppointment" to isAppointment
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(OrderPriceDetailActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, OrderPriceDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }

        /**
         * Same bundle as start, but with the given couponId and a request code that defaults to
         * 16. The caller gets RESULT_OK only when the order was unpaid and the screen was closed
         * through back.
         */
        fun startForResult(
                context: Activity,
                orderId: String,
                couponId: String? = "",
                isPaid: Boolean,
                isSelectCoupon: Boolean = false,
                serviceType: Int = 2,
                requestCode: Int = 16,
                isOnePrice: Boolean = false,
                isAppointment: Int
        ) {
            val baseActivity = context as? BaseActivity
            val bundle = bundleOf(
                    "orderId" to orderId,
                    "couponId" to couponId,
                    "isPaid" to isPaid,
                    "isSelectCoupon" to isSelectCoupon,
                    "serviceType" to serviceType,
                    "isOnePrice" to isOnePrice,
                    "isAppointment" to isAppointment
            )
            if (baseActivity != null) {
                baseActivity.startActivityWithAnimForResult(
                        OrderPriceDetailActivity::class.java,
                        bundle, requestCode
                )
            } else {
                val intent = Intent(context, OrderPriceDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * Equals the default requestCode of startForResult.
         */
        const val DEFAULT_REQUEST_CODE = 16
    }
}
