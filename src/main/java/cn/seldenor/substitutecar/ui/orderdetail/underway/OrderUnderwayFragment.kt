/*
 * Renders the panel of an order screen that covers the trip in progress and its aftermath. It
 * watches status, detail, coupon and error streams on OrderDetailViewModel, feeds them into
 * OrderUnderwayViewModel, and redraws the constraint layout whenever that model emits orderState.
 * Payment starts from a type-selection dialog whose choice calls the fragment view model; its
 * payState events then launch the WeChat, Alipay or balance flow, and each of those success paths
 * ends in onPaymentSuccess. Button taps are merged into one throttled id stream that
 * handleViewClick dispatches. Vertical swipes on the container toggle between the collapsed and
 * expanded layouts. The WeChat result arrives as a broadcast that is registered in initView and
 * unregistered in onDestroy.
 */
package cn.seldenor.substitutecar.ui.orderdetail.underway

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.modulecommon.constant.PaymentType
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.widget.PaymentTypeDialogFragment
import cn.seldenor.modulecommorder.tools.addHistoryAddress
import cn.seldenor.modulecommorder.ui.pricedetail.OrderPriceDetailActivity
import cn.seldenor.modulecommorder.ui.report.OrderReportActivity
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentOrderUnderwayBinding
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel
import cn.seldenor.substitutecar.ui.orderdetail.cancel.CancelOrderDialogFragment
import cn.seldenor.substitutecar.ui.orderdetail.evaluate.OrderEvaluateDialogFragment
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.glide.request.loadImageRes
import app.log.logThrowable
import app.log.logVerbose
import app.order.status3.OrderStatus
import app.router3.ModuleRouters
import app.rx.schedulers.clicksThrottleFirst
import app.util.showStatusRes
import app.seldenor.viewmodel.fragmentViewModel
import app.wechat.service.CustomerServiceLauncher
import app.wechat.ShareLauncher
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ktx.utils.getPrivacyPhone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 行程进行中
 */
class OrderUnderwayFragment :
    BaseBindingFragment<SubstituteCarFragmentOrderUnderwayBinding>() {

    companion object {
        /**
         * Takes no arguments. The order number reaches the fragment through
         * activitySharedViewModel.orderNo in initView, not through a bundle.
         */
        fun newInstance(): Fragment {
            return OrderUnderwayFragment()
        }
    }

    /**
     * Used by onPaymentSuccess, the only caller of reverseGeocode in this class, and by the
     * poiSearchResult observer that stores a history address.
     */
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    /**
     * Supplies the order number, status, detail, coupon and error events. The fragment also writes
     * back into it through updateStatus(5) after payment and updateStatus(7) after evaluation.
     */
    private val activitySharedViewModel: OrderDetailViewModel by fragmentViewModel(OrderDetailViewModel::class, true)
    /**
     * Keeps the fragment's own copy of the status, price, coupon id and swipe coordinates, and
     * emits orderState for layout and payState for payment events.
     */
    private val fragmentViewModel: OrderUnderwayViewModel by fragmentViewModel(OrderUnderwayViewModel::class)

    /**
     * Built on first use and then reused. LazyThreadSafetyMode.NONE does no locking, so it must
     * only be touched on the main thread. The listener maps the chosen payment type to the view
     * model call that starts that flow; any other type does nothing.
     */
    private val paymentSelectDialogFragment: DialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        PaymentTypeDialogFragment.newInstance().apply {
            setPaymentTypeListener { type ->
                when (type) {
                    PaymentType.WX_PAY -> {
                        fragmentViewModel.observeCurrentOrder()
                    }
                    PaymentType.ALI_PAY -> {
                        fragmentViewModel.refreshOrderWithLoading()
                    }
                    PaymentType.BALANCE_PAY -> {
                        fragmentViewModel.requestOrderUpdate()
                    }
                    else -> Unit
                }
            }
        }
    }
    /**
     * Reused single instance; the isAdded check in handleViewClick stops it from being shown
     * twice. Its cancel action opens orderModuleRouter.showPicker for the current order with fixed
     * arguments.
     */
    private val confirmCancelOrderDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        CancelOrderDialogFragment.newInstance().apply {
            setCancelAction {
                ModuleRouters.orderModuleRouter.showPicker(
                    this@OrderUnderwayFragment.requireActivity(),
                    activitySharedViewModel.orderNo,
                    2,
                    1,
                    0f,
                    2,
                    1046
                )
            }
        }
    }
    /**
     * Receives the payment result broadcast for the WeChat flow, which payWithWeChat in
     * renderSingleEventStatus starts without a callback of its own.
     */
    private val wxPayResultBroadcastReceive: BroadcastReceiver by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent or any other action is ignored, so only the action registered in
                // registerWxPayReceiver gets through.
                if (intent == null || intent.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") {
                    return
                }
                // Only state 0 counts as success. Any other value, including the -1 default when
                // the extra is missing, shows the failure toast.
                if (intent.getIntExtra("BROADCAST_INTENT_STATE", -1) == 0) {
                    onPaymentSuccess()
                } else {
                    requireActivity().showStatusRes(
                        ToastStatus.ERROR,
                        R.string.msg_dialog_pay_fail
                    )
                }
            }
        }
    }
    /**
     * Shared by every applyUiStatus call and cloned from the container at the start of each one,
     * so no constraint change carries over from an earlier render.
     */
    private val constraintSet = ConstraintSet()

    override fun getLayoutId(): Int =
        R.layout.substitute_car_fragment_order_underway

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // A status equal to the one the fragment view model already holds is skipped, and null or
        // negative values are ignored. Status 3 always re-requests the order status. Statuses 4 to
        // 7 re-request it only while no valid price is held. Any other non-negative status skips
        // the request but still reaches applyState.
        activitySharedViewModel.orderStatus.observe(viewLifecycleOwner, Observer { orderStatus ->
            if (orderStatus != fragmentViewModel.orderStatus) {
                if (orderStatus != null && orderStatus >= 0) {
                    when (orderStatus) {
                        3 -> fragmentViewModel.observeOrderStatus()
                        in 4..7 -> {
                            if (!fragmentViewModel.hasValidPrice()) {
                                fragmentViewModel.observeOrderStatus()
                            }
                        }
                    }
                    // A missing stroke status counts as 0. The passenger report flag is true only
                    // when passengersReport is exactly 1, so a null detail gives false.
                    val strokeStatus = activitySharedViewModel.strokeStatus.value ?: 0
                    val passengerReport = activitySharedViewModel.orderDetail.value?.passengersReport == 1
                    fragmentViewModel.applyState(orderStatus, strokeStatus, passengerReport)
                }
            }
        })
        // Only content returned by getContentIfNotHandled is acted on. couponSelected is set first
        // because the price detail pages opened from handleViewClick read it.
        activitySharedViewModel.coupon.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { bean ->
                fragmentViewModel.couponSelected = true
                fragmentViewModel.setCouponId(bean.id)
                fragmentViewModel.observeOrderStatus()
            }
        })
        // A null detail still reaches updateOrderDetail, and the avatar falls back to an empty
        // string, so the head image always gets loaded with the default mipmap alongside it.
        activitySharedViewModel.orderDetail.observe(viewLifecycleOwner, Observer { orderDetailInfo ->
            logVerbose("订单详情信息：$orderDetailInfo")
            loadDriverAvatar(orderDetailInfo?.avatar ?: "")
            fragmentViewModel.updateOrderDetail(orderDetailInfo)
        })
        // Any unhandled error message advances the fragment view model's state. The message text
        // itself is not displayed here.
        activitySharedViewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            if (it?.getContentIfNotHandled() != null) {
                fragmentViewModel.advanceState()
            }
        })
        // orderState drives the layout through applyUiStatus, while payState drives the loading
        // dialog, payment launches and price text through renderSingleEventStatus.
        fragmentViewModel.orderState.observe(viewLifecycleOwner, Observer { uiStatuses ->
            applyUiStatus(uiStatuses)
        })
        fragmentViewModel.payState.observe(viewLifecycleOwner, Observer { singleEvent ->
            renderSingleEventStatus(singleEvent)
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The fragment view model takes the order number here, and its orderId is later passed to
        // the price detail page opened for a result.
        fragmentViewModel.setOrderId(activitySharedViewModel.orderNo)
        mFragmentBinding.viewModel = fragmentViewModel
        // Detects vertical swipes. The y of ACTION_DOWN is stored in rating and the last
        // ACTION_MOVE y in tip, and ACTION_UP compares them. A downward drag of more than 25 px
        // toggles only when the order is not payable; an upward drag of more than 25 px toggles
        // only when it is payable. Example: down at y=100 and last move at y=140 give offset 40, a
        // downward swipe, so toggleState runs if isPayable() is false. Drags of 25 px or less do
        // nothing.
        mFragmentBinding.clOrderUnderwayContainer.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> fragmentViewModel.rating = event.y
                MotionEvent.ACTION_MOVE -> fragmentViewModel.tip = event.y
                MotionEvent.ACTION_UP -> {
                    val offset = fragmentViewModel.tip - fragmentViewModel.rating
                    if (offset > 0 && abs(offset) > 25) {
                        if (fragmentViewModel.isPayable()) {
                            return@setOnTouchListener true
                        }
                        fragmentViewModel.toggleState()
                    } else if (offset < 0 && abs(offset) > 25) {
                        if (!fragmentViewModel.isPayable()) {
                            return@setOnTouchListener true
                        }
                        fragmentViewModel.toggleState()
                    }
                }
            }
            // Consuming ACTION_DOWN is what keeps ACTION_MOVE and ACTION_UP arriving, so the
            // listener returns true for every event.
            true
        }
        // Registration happens here and is undone in onDestroy; the two must stay paired.
        registerWxPayReceiver()
        observeButtonClicks()
    }

    /**
     * Handles the return from the wait-pay price page, which is started with request code 16. It
     * refreshes only on RESULT_OK while payment is still pending; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 16: 价格明细页返回
        if (resultCode == Activity.RESULT_OK && requestCode == 16 && fragmentViewModel.isWaitingPayment()) {
            fragmentViewModel.observeOrderStatus()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The platform throws if this receiver was never registered, so this relies on initView
        // having run registerWxPayReceiver.
        requireActivity().unregisterReceiver(wxPayResultBroadcastReceive)
    }

    /** 注册微信支付结果广播*/
    private fun registerWxPayReceiver() {
        // The action must match the one the receiver checks in onReceive, or every result would be
        // dropped.
        val filter = IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT")
        // NOT_EXPORTED limits delivery to broadcasts sent from this app. Newer Android versions
        // require an exported flag on runtime-registered receivers.
        requireActivity().registerReceiver(
            wxPayResultBroadcastReceive,
            filter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun observeButtonClicks() {
        val binding = mFragmentBinding
        // Each stream emits the id of the tapped view, and handleViewClick has a branch for every
        // one of these 11 views. A new button needs an entry both here and there. Events are
        // handled on the main thread, disposed with the scope provider, and errors are only
        // logged.
        Observable.mergeArray(
            binding.ivOrderUnderwayExpandIcon.clicksThrottleFirst(),
            binding.ivOrderUnderwayDriverPhoneIcon.clicksThrottleFirst(),
            binding.tvBtnOrderUnderwayCallPolice.clicksThrottleFirst(),
            binding.tvBtnOrderUnderwayRouteShared.clicksThrottleFirst(),
            binding.tvBtnOrderUnderwayNeedHelp.clicksThrottleFirst(),
            binding.tvBtnOrderUnderwayCancelOrder.clicksThrottleFirst(),
            binding.viewOrderUnderwayOrderWaitPayCouponInfoBg.clicksThrottleFirst(),
            binding.viewOrderUnderwayOrderWaitPayPriceInfoBg.clicksThrottleFirst(),
            binding.btnOrderUnderwayConfirmPayment.clicksThrottleFirst(),
            binding.viewOrderUnderwayOrderPriceInfoBg.clicksThrottleFirst(),
            binding.viewOrderUnderwayOrderEvaluateInfoBg.clicksThrottleFirst()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(getScopeProvider())
            .subscribe(::handleViewClick, ErrorLogConsumer)
    }

    /** 刷新司机头像*/
    private fun loadDriverAvatar(avatar: String) {
        mFragmentBinding.ivOrderUnderwayDriverUserHead.loadImageRes(
            avatar,
            R.mipmap.userheadimg
        )
    }

    /** 拨打电话确认对话框，11 位号码脱敏显示*/
    private fun showCallServiceDialog(phone: String) {
        // Only numbers of exactly 11 characters are masked with getPrivacyPhone in the prompt;
        // other lengths are shown as they are. callPhone always receives the unmasked number.
        val message = if (phone.isNotEmpty() && phone.length == 11) {
            getString(R.string.text_dialog_call_service_phone) + phone.getPrivacyPhone() + " ?"
        } else {
            getString(R.string.text_dialog_call_service_phone) + phone + " ?"
        }
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.permission_tip_title)
            .setMessage(message)
            .setPositiveButton(R.string.permission_tip_affirm) { _, _ ->
                callPhone(phone)
            }
            .setNegativeButton(R.string.permission_tip_cancel, null)
            .create()
            .show()
    }

    /**  View统一点击处理函数*/
    private fun handleViewClick(@IdRes id: Int) {
        // Ids not listed here fall through without any action.
        when (id) {
            mFragmentBinding.ivOrderUnderwayExpandIcon.id -> fragmentViewModel.toggleState()

            mFragmentBinding.ivOrderUnderwayDriverPhoneIcon.id -> { // 拨打司机电话
                val orderDetail = activitySharedViewModel.orderDetail.value
                if (orderDetail == null) {
                    return
                }
                // The order's mobile is preferred and driverMobile is the fallback. If both are
                // null or empty, no dialog appears.
                val phone = if (!orderDetail.mobile.isNullOrEmpty()) {
                    orderDetail.mobile
                } else {
                    orderDetail.driverMobile
                }
                if (!phone.isNullOrEmpty()) {
                    showCallServiceDialog(phone)
                }
            }

            mFragmentBinding.tvBtnOrderUnderwayCallPolice.id -> { // 一键报警
                val orderDetail = activitySharedViewModel.orderDetail.value
                if (orderDetail == null) {
                    requireActivity().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                val router = ModuleRouters.orderModuleRouter
                // The vehicle line joins plate, brand and colour with " | ", and each null part
                // becomes an empty string.
                router.showDialog(
                    requireActivity(), activitySharedViewModel.orderNo, "${orderDetail.licencePlate ?: ""} | ${orderDetail.vehicleBrand ?: ""} | ${orderDetail.vehicleColor ?: ""}",
                    4
                )
            }

            mFragmentBinding.tvBtnOrderUnderwayRouteShared.id -> shareTrip() // 行程分享

            mFragmentBinding.tvBtnOrderUnderwayNeedHelp.id -> { // 需要帮助
                // An empty customer service URL opens CustomerServiceLauncher; any configured URL
                // opens WebActivity instead.
                if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                    CustomerServiceLauncher.openCustomerService(requireContext())
                } else {
                    WebActivity.startWebPage(requireActivity(), 100)
                }
            }

            mFragmentBinding.tvBtnOrderUnderwayCancelOrder.id -> { // 取消订单||一键投诉
                // The same button cancels while isReady() holds and opens the report page while
                // isCollapsible() holds. In any other state the tap does nothing.
                if (fragmentViewModel.isReady()) {
                    if (!confirmCancelOrderDialogFragment.isAdded) {
                        confirmCancelOrderDialogFragment
                            .updateCancelInfo(
                                true,
                                activitySharedViewModel.dayCancelMax,
                                activitySharedViewModel.cancelFreeTime
                            )
                        confirmCancelOrderDialogFragment
                            .show(childFragmentManager, "cancelOrderDialog")
                    }
                } else if (fragmentViewModel.isCollapsible()) {
                    OrderReportActivity.start(
                        requireActivity(),
                        activitySharedViewModel.orderNo,
                        2,
                        1048
                    )
                }
            }

            mFragmentBinding.viewOrderUnderwayOrderWaitPayPriceInfoBg.id -> {
                // Request code 16 here is the one onActivityResult checks before refreshing the
                // order status.
                OrderPriceDetailActivity.startForResult(
                    requireActivity(),
                    activitySharedViewModel.orderNo,
                    fragmentViewModel.orderId,
                    fragmentViewModel.isInProgress(),
                    fragmentViewModel.couponSelected,
                    4,
                    16,
                    activitySharedViewModel.orderDetail.value?.isOnePrice == 1,
                    activitySharedViewModel.orderDetail.value?.isAppointment ?: 0
                )
            }

            mFragmentBinding.viewOrderUnderwayOrderWaitPayCouponInfoBg.id -> {
                // Opens the coupon area through personModuleRouter.showAddressSelect, passing the
                // current couponId so the page starts from the coupon already chosen.
                ModuleRouters.personModuleRouter
                    .showAddressSelect(
                        requireActivity(), activitySharedViewModel.orderNo,
                        fragmentViewModel.couponId, 4,
                        1047
                    )
            }

            mFragmentBinding.btnOrderUnderwayConfirmPayment.id -> confirmPayment()

            mFragmentBinding.viewOrderUnderwayOrderPriceInfoBg.id -> {
                OrderPriceDetailActivity.start(
                    requireActivity(),
                    activitySharedViewModel.orderNo,
                    4,
                    fragmentViewModel.isInProgress(),
                    fragmentViewModel.couponSelected,
                    activitySharedViewModel.orderDetail.value?.isOnePrice == 1,
                    activitySharedViewModel.orderDetail.value?.isAppointment ?: 0
                )
            }

            mFragmentBinding.viewOrderUnderwayOrderEvaluateInfoBg.id -> {
                // A finished order opens the dialog that takes a new rating; otherwise the
                // read-only evaluation dialog opens.
                if (fragmentViewModel.isFinished()) {
                    showToEvaluatedDialog()
                } else {
                    showEvaluateDialog()
                }
            }
        }
    }

    /** 渲染单次事件状态*/
    private fun renderSingleEventStatus(value: OrderStatus.SingleEventStatus) {
        // The loading dialog follows the isLoading flag of every event, whether or not any result
        // is attached.
        if (value.isLoading) {
            showLoadingProgress(R.string.msg_dialog_loading)
        } else {
            dismissLoadingProgress()
        }
        // No callback is given here. The outcome comes back through wxPayResultBroadcastReceive.
        value.wxPayInfoResult
            ?.getContentIfNotHandled()
            ?.let {
                PaymentManager
                    .payWithWeChat(
                        requireActivity(),
                        it.charge
                    )
            }
        value.aliPayInfoResult
            ?.getContentIfNotHandled()
            ?.let {
                // A null charge means nothing happens, with no toast. The callback result picks
                // between onPaymentSuccess and the failure toast.
                it.charge?.let { charge ->
                    PaymentManager
                        .payWithAlipay(
                            requireActivity(),
                            charge
                        ) { success ->
                            if (success) {
                                onPaymentSuccess()
                            } else {
                                requireActivity().showStatusRes(
                                    ToastStatus.ERROR,
                                    R.string.msg_dialog_pay_fail
                                )
                            }
                        }
                }
            }
        // A missing result compares null with 0 and so does not count as success.
        if (value.balancePayResult
                ?.getContentIfNotHandled()?.code == 0
        ) {
            onPaymentSuccess()
        }
        value.updateTotalPriceResult
            ?.getContentIfNotHandled()
            ?.let {
                logVerbose("当前订单总计价格：${it.transactionPrice}")
                // 金额格式为 X.XX
                if (it.couponId == "") {
                    // With no coupon the coupon value is added back, so the shown total is the
                    // full price. Example: transactionPrice 30.0 and couponPrice 5.0 show 35.00
                    // when couponId is empty, and 30.00 otherwise. A null couponId is not equal to
                    // the empty string and so takes the second branch.
                    showTotalPrice(it.transactionPrice + it.couponPrice)
                } else {
                    showTotalPrice(it.transactionPrice)
                }
                // The coupon id and coupon text are refreshed only while payment is pending, and a
                // null id is stored as an empty string.
                if (fragmentViewModel.isWaitingPayment()) {
                    // 刷新优惠券
                    fragmentViewModel.setCouponId(it.couponId ?: "")
                    showCouponInfo(
                        CouponSelectBean(
                            id = it.couponId ?: "",
                            couponValue = it.couponPrice
                        )
                    )
                }
            }
        mLocationViewModel.poiSearchResult
            .observe(viewLifecycleOwner, Observer {
                // Entries with an empty poiName are skipped. Otherwise the order's destination
                // address and the result's address and coordinates are passed to
                // addHistoryAddress.
                it?.getContentIfNotHandled()?.let { bean ->
                    if (bean.poiName.isEmpty()) {
                        return@Observer
                    }
                    // GlobalScope is not tied to this fragment's lifecycle, so the write continues
                    // even if the view is destroyed.
                    GlobalScope.launch {
                        val poiAddress: String? =
                            activitySharedViewModel.orderDetail.value?.destination?.address
                        addHistoryAddress(
                            poiAddress,
                            bean.poiAddress, bean.location.latitude,
                            bean.location.longitude
                        )
                    }
                }
            })
    }

    /** 更新页面状态*/
    private fun applyUiStatus(c1: OrderStatus.UIPartStatuses) {
        val binding = mFragmentBinding
        // Starting from a clone of the live layout means only the constraints changed below differ
        // when the set is applied.
        constraintSet.clone(binding.clOrderUnderwayContainer)
        constraintSet.setVisibility(binding.tvOrderUnderwayStatusTip.id, if (c1.showsStatusTip()) View.VISIBLE else View.GONE)
        // The collapsed branch only hides the wait-pay and price/evaluate groups and never shows
        // them. It also skips updateCancelOrderButton because of the early return.
        if (c1.isCollapsed()) {
            constraintSet.setMargin(binding.ivOrderUnderwayExpandIcon.id, ConstraintSet.TOP, app.util.DensityUtil.dp2px(requireActivity(), 8f))
            binding.ivOrderUnderwayExpandIcon.setImageResource(R.mipmap.icon_open)
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderFunctionPart.id, View.GONE)
            constraintSet.setVisibility(binding.viewOrderUnderwayOrderFunctionPartBg.id, View.GONE)
            constraintSet.setVisibility(binding.ivOrderUnderwayDriverPhoneIcon.id, View.VISIBLE)
            constraintSet.setVisibility(binding.groupOrderUnderwayDriverUserInfo.id, View.VISIBLE)
            if (c1.showsWaitPayPart()) {
                // 等待支付状态
                constraintSet.setVisibility(binding.groupOrderUnderwayOrderWaitPayPriceInfo.id, View.GONE)
                constraintSet.setVisibility(binding.viewOrderUnderwayConfirmPaymentPartBg.id, View.GONE)
                constraintSet.setVisibility(binding.btnOrderUnderwayConfirmPayment.id, View.GONE)
            }
            if (c1.showsPriceAndEvaluateInfo()) {
                // 行程已结束
                constraintSet.setVisibility(binding.groupOrderUnderwayOrderPriceInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupOrderUnderwayOrderEvaluateInfo.id, View.GONE)
            }
            // The collapse animates only on API 28 and above, while the expanded path further down
            // always animates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val fade = SlideTransitionSet(slideEdge = 0, duration = 300)
                TransitionManager.beginDelayedTransition(binding.clOrderUnderwayContainer, fade)
            }
            // beginDelayedTransition has already captured the current state, so applying the set
            // now animates the change.
            constraintSet.applyTo(binding.clOrderUnderwayContainer)
            return
        } else {
            // The expand icon's top margin is reset to 0 dp, undoing the 8 dp set while collapsed.
            constraintSet.setMargin(binding.ivOrderUnderwayExpandIcon.id, ConstraintSet.TOP, app.util.DensityUtil.dp2px(requireActivity(), 0f))
            binding.ivOrderUnderwayExpandIcon.setImageResource(R.mipmap.icon_shrink)
            constraintSet.setVisibility(binding.groupOrderUnderwayDriverUserInfo.id, View.VISIBLE)
            // At status 7 the phone icon is hidden, and the avatar's end gets an 80 dp gone margin
            // so it keeps its position without the icon.
            if (fragmentViewModel.orderStatus == 7) {
                constraintSet.setGoneMargin(
                    binding.ivOrderUnderwayDriverUserHead.id,
                    ConstraintSet.END,
                    app.util.DensityUtil.dp2px(requireActivity(), 80f)
                )
                constraintSet.setVisibility(binding.ivOrderUnderwayDriverPhoneIcon.id, View.GONE)
            } else {
                constraintSet.setVisibility(binding.ivOrderUnderwayDriverPhoneIcon.id, View.VISIBLE)
            }
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderFunctionPart.id, View.VISIBLE)
            constraintSet.setVisibility(binding.viewOrderUnderwayOrderFunctionPartBg.id, View.VISIBLE)
        }
        // The cancel/report button is restyled only when the panel is expanded.
        updateCancelOrderButton(c1)
        // 等待支付状态
        if (c1.showsWaitPayPart()) {
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderWaitPayPriceInfo.id, View.VISIBLE)
            constraintSet.setVisibility(binding.btnOrderUnderwayConfirmPayment.id, View.VISIBLE)
            constraintSet.setVisibility(binding.viewOrderUnderwayConfirmPaymentPartBg.id, View.VISIBLE)
        } else {
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderWaitPayPriceInfo.id, View.GONE)
            constraintSet.setVisibility(binding.btnOrderUnderwayConfirmPayment.id, View.GONE)
            constraintSet.setVisibility(binding.viewOrderUnderwayConfirmPaymentPartBg.id, View.GONE)
        }
        // 行程已结束
        if (c1.showsPriceAndEvaluateInfo()) {
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderPriceInfo.id, View.VISIBLE)
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderEvaluateInfo.id, View.VISIBLE)
            // The "to evaluate" text is set only when the evaluated flag is absent. Otherwise the
            // existing text stays.
            if (!c1.isEvaluated()) {
                binding.tvOrderUnderwayEvaluateStatus.text = getString(R.string.substitute_car_text_to_evaluate)
            }
        } else {
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderPriceInfo.id, View.GONE)
            constraintSet.setVisibility(binding.groupOrderUnderwayOrderEvaluateInfo.id, View.GONE)
        }
        // The transition must begin before applyTo so its start values are captured before the
        // constraints change.
        val fade = SlideTransitionSet(slideEdge = 0, duration = 300)
        TransitionManager.beginDelayedTransition(binding.clOrderUnderwayContainer, fade)
        constraintSet.applyTo(binding.clOrderUnderwayContainer)
    }

    /** 更新取消订单按钮显示*/
    private fun updateCancelOrderButton(c1: OrderStatus.UIPartStatuses) {
        val binding = mFragmentBinding
        // The report-button flag turns the button into a report button, and the reported flag
        // marks it as already reported. In that case it is greyed out and not clickable. Without
        // the report-button flag it always
        // returns to a clickable cancel button.
        if (c1.showsReportButton()) {
            // Assigned in both branches and shown as the button text once they are done.
            val reportInfo: String
            if (c1.isReported()) {
                val drawable =
                    ContextCompat.getDrawable(requireActivity(), R.mipmap.function_complaint)
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first.
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                binding.tvBtnOrderUnderwayCancelOrder.setCompoundDrawables(null, drawable, null, null)
                binding.tvBtnOrderUnderwayCancelOrder.isClickable = false
                binding.tvBtnOrderUnderwayCancelOrder.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.substitute_car_text_order_function_un_click
                    )
                )
                reportInfo = getString(R.string.order_text_have_report)
            } else {
                binding.tvBtnOrderUnderwayCancelOrder.isClickable = true
                val drawable =
                    ContextCompat.getDrawable(requireActivity(), R.mipmap.function_complaint)
                drawable?.setBounds(
                    0, 0, drawable.minimumWidth,
                    drawable.minimumHeight
                )
                binding.tvBtnOrderUnderwayCancelOrder.setCompoundDrawables(null, drawable, null, null)
                binding.tvBtnOrderUnderwayCancelOrder.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.substitute_car_text_order_function
                    )
                )
                reportInfo = getString(R.string.order_text_passenger_report)
            }
            binding.tvBtnOrderUnderwayCancelOrder.text = reportInfo
        } else {
            binding.tvBtnOrderUnderwayCancelOrder.isClickable = true
            binding.tvBtnOrderUnderwayCancelOrder.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.substitute_car_text_order_function
                )
            )
            binding.tvBtnOrderUnderwayCancelOrder.text = getString(R.string.substitute_car_text_cancel_order)
        }
    }

    /** 行程分享*/
    private fun shareTrip() {
        // Missing plate or name values become empty strings, so the text is built even without
        // order detail.
        val content = "我正在使用${getString(R.string.app_name)}，车牌：" +
                "${activitySharedViewModel.orderDetail.value?.licencePlate ?: ""}，车主：" +
                (activitySharedViewModel.orderDetail.value?.name ?: "")
        // The link is built from the cached user id and the order number, plus fixed query
        // parameters.
        val url = "https://app.example/order/share/" + UserCache.userId +
                "?orderId=" + activitySharedViewModel.orderNo + "&isDriver=0&tid=80"
        ShareLauncher.shareLink(
            requireActivity(),
            content,
            R.mipmap.icon_launch,
            "点击可查看行程动态",
            url
        )
    }

    private fun onPaymentSuccess() {
        // Reached from the broadcast, the Alipay callback and a balance result with code 0. A
        // missing destination sends 0.0 for both coordinates.
        mLocationViewModel.reverseGeocode(
            activitySharedViewModel.orderDetail.value?.destination?.lat ?: 0.0,
            activitySharedViewModel.orderDetail.value?.destination?.lon ?: 0.0
        )
        requireActivity()
            .showStatusRes(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
        // Status 5 is written into the shared view model after the success toast.
        activitySharedViewModel.updateStatus(5)
    }

    /** 确认支付*/
    private fun confirmPayment() {
        // Payment is refused with a toast while no valid price is held.
        if (!fragmentViewModel.hasValidPrice()) {
            requireActivity().showStatusRes(
                ToastStatus.ERROR,
                R.string.substitute_car_error_order_total_price_empty
            )
            return
        }
        // When totalDistance is positive and the last computed transactionPrice does not exceed
        // it, the order is updated directly and no payment dialog opens. peekContent reads the
        // event without consuming it, and a missing result counts as 0.0. Example: totalDistance
        // 50.0 and price 30.0 call requestOrderUpdate; price 60.0 opens the dialog.
        if (fragmentViewModel.totalDistance > 0) {
            val totalAmount = fragmentViewModel
                .payState
                .value
                ?.updateTotalPriceResult
                ?.peekContent()
                ?.transactionPrice ?: 0.0
            if (totalAmount <= fragmentViewModel.totalDistance) {
                fragmentViewModel.requestOrderUpdate()
                return
            }
        }
        // The isAdded check keeps a second tap from showing the reused dialog again.
        if (!paymentSelectDialogFragment.isAdded) {
            paymentSelectDialogFragment
                .show(requireActivity().supportFragmentManager, "orderPayTypeSelectDialog")
        }
    }

    private fun showToEvaluatedDialog() {
        /** 去评价*/
        val fragment = OrderEvaluateDialogFragment.newInstance(
            activitySharedViewModel.orderNo
        )
            .apply {
                // On a rating, status 7 is written at once. After a 300 ms timer on the main
                // thread, the rank is written into the current detail object in place and that
                // object is passed to updateOrderDetail. The timer is disposed with the scope
                // provider, and any error is logged.
                setResultListener { rank ->
                    activitySharedViewModel.updateStatus(7)
                    Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .andThen(CompletableSource {
                            activitySharedViewModel.orderDetail.value?.let { bean ->
                                bean.rank = rank
                                fragmentViewModel.updateOrderDetail(bean)
                            }
                        })
                        .autoDispose(getScopeProvider())
                        .subscribe(EmptyAction, TimerErrorConsumer)
                }
            }
        fragment.show(requireActivity().supportFragmentManager, "toEvaluateOrderDialog")
    }

    private fun showEvaluateDialog() {
        /** 评价*/
        val fragment = OrderEvaluateDialogFragment.newInstance(
            activitySharedViewModel.orderNo,
            true
        )
        // Opens the evaluation dialog for this order with the extra true argument.
        fragment.show(requireActivity().supportFragmentManager, "evaluateDetailOrderDialog")
    }

    // 显示总价
    private fun showTotalPrice(totalAmount: Double) {
        // Two decimals are always used, e.g. 35.5 becomes "35.50". That substring gets the colour
        // and size spans, and the same text is placed in both the wait-pay and finished price
        // views.
        val priceColorText = String.format("%.2f", totalAmount)
        val priceContainer =
            applyColorAndDpSpans(requireActivity(),
                3,
                R.color.black_0223, 22,
                getString(R.string.substitute_car_text_total_price_prefix) + priceColorText + getString(
                    R.string.text_amount_yuan
                ),
                priceColorText
            )
        mFragmentBinding.tvOrderUnderwayWaitPayTotalPrice.text = priceContainer
        mFragmentBinding.tvOrderUnderwayTotalPrice.text = priceContainer
    }

    // 显示优惠券信息
    private fun showCouponInfo(couponBean: CouponSelectBean) {
        // An empty coupon id shows the prompt text instead of a value.
        if (couponBean.id == "") {
            mFragmentBinding.tvOrderUnderwayWaitPayDiscountsPrice.text = getString(R.string.order_text_look_discount_coupon)
        } else {
            val couponValue = String.format("%.2f", couponBean.couponValue)
            // couponType 5 uses the discount unit string; every other type uses the currency unit.
            val couponUnit = if (couponBean.couponType == 5) {
                getString(R.string.text_amount_discount)
            } else {
                getString(R.string.text_amount_yuan)
            }
            val priceContainer =
                applyColorSpansByType(requireActivity(),
                    1, R.color.app_color,
                    getString(R.string.substitute_car_text_order_selected_coupon_prefix) + " " + couponValue
                            + " " + couponUnit, couponValue
                )
            mFragmentBinding.tvOrderUnderwayWaitPayDiscountsPrice.text = priceContainer
        }
    }

    /**
     * Stateless logger for errors from the merged click stream.
     */
    private object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }

    /**
     * No-op completion handler for the evaluation timer chain.
     */
    private object EmptyAction : Action {
        override fun run() = Unit
    }

    /**
     * Logs errors from the evaluation timer chain, the same way ErrorLogConsumer does.
     */
    private object TimerErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            logThrowable(throwable = error)
        }
    }
}
