/*
 * Drives the in-trip order screen, turning order state into layout changes and running the payment
 * steps. Order status, order detail, coupon and error events come from the activity-shared
 * OrderDetailViewModel and are forwarded into OrderUnderwayViewModel. That view model's `state`
 * feeds renderUiState, which edits one shared ConstraintSet together with setDriverInfoLayout and
 * then applies it. Its `payInfo` feeds renderSingleEvent, which starts WeChat, Alipay or balance
 * payment. A WeChat result arrives by broadcast and an Alipay result arrives by callback, and both
 * success paths end in onPayComplete. All button clicks go through one throttled stream that
 * dispatches by view id.
 */
package cn.seldenor.zalreto.ui.orderdetail.underway

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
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
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToFragmentOrderUnderwayBinding
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailViewModel
import cn.seldenor.zalreto.ui.orderdetail.cancel.CancelOrderDialogFragment
import cn.seldenor.zalreto.ui.orderdetail.evaluate.OrderEvaluateDialogFragment
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logThrowable
import app.log.logVerbose
import ktx.utils.getPrivacyPhone
import app.rx.schedulers.clicksThrottleFirst
import app.glide.request.loadImageRes
import app.util.showStatusRes
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import zalreto.router.ModuleRouters
import app.order.state6.UiStatus
import app.wechat.service.CustomerServiceLauncher.openCustomerService
import app.wechat.ShareLauncher
import com.uber.autodispose.autoDispose
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.DensityUtil
import java.util.concurrent.TimeUnit
import kotlin.math.abs

///////////////////////////////////////////////////////////////////////////
// 行程中页面
///////////////////////////////////////////////////////////////////////////
class OrderUnderwayFragment : BaseBindingFragment<ZalreToFragmentOrderUnderwayBinding>() {


    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    /**
     * Shared with the hosting activity. It supplies orderId, status, detail and cancel terms, and
     * updateOrderStatus calls made here come back through the orderStatus observer below.
     */
    private val activitySharedViewModel by fragmentViewModel(OrderDetailViewModel::class, true)
    private val fragmentViewModel by fragmentViewModel(OrderUnderwayViewModel::class)


    override fun getLayoutId(): Int {
        return R.layout.taxi_car_fragment_order_underway
    }


    @SuppressLint("SetTextI18n")
    override fun initData() {

        // Repeated statuses that match the one the fragment already holds are dropped, and
        // negative statuses are ignored. For example, status 5 with an unpaid order first
        // re-observes order changes and then calls updateStatus(5, strokeStatus or 0,
        // passengersReport == 1).
        activitySharedViewModel.orderStatus.observe(viewLifecycleOwner, Observer { orderStatus ->
            if (orderStatus == fragmentViewModel.status) return@Observer
            if (orderStatus >= 0) {
                when (orderStatus) {
                    // Status 3 always restarts order observation. Statuses 4 to 7 restart it only
                    // while the order is unpaid.
                    3 -> fragmentViewModel.observeOrderChange()
                    in 4..7 ->
                        if (!fragmentViewModel.isPaid()) {
                            fragmentViewModel.observeOrderChange()
                        }
                }
                fragmentViewModel.updateStatus(
                    orderStatus,
                    activitySharedViewModel.strokeStatus.value ?: 0,
                    activitySharedViewModel.orderDetail.value?.passengersReport == 1
                )
            }
        })

        // 选择优惠券
        activitySharedViewModel.coupon.observe(viewLifecycleOwner, Observer {
            // The coupon event is consumed once, so a redelivered LiveData value does not apply
            // the same coupon twice. Applying it is followed by re-observing the order so the new
            // price comes back through payInfo.
            val couponBean = it?.getContentIfNotHandled() ?: return@Observer
            fragmentViewModel.applyCoupon(couponBean.id)
            fragmentViewModel.observeOrderChange()
        })

        // 显示订单信息
        activitySharedViewModel.orderDetail.observe(viewLifecycleOwner, Observer { orderDetailInfo ->

            logVerbose("订单详情信息：$orderDetailInfo")

            // A null avatar becomes an empty path, and loadImageRes is given the default head
            // image as its fallback resource.
            showDriverAvatar(orderDetailInfo?.avatar ?: "")
            fragmentViewModel.bindOrderDetail(orderDetailInfo)
            // Builds the car text as color, a middle dot, then brand and model with no separator
            // between them. A missing color or brand becomes an empty string.
            // setDriverInfoLayout(false) later re-reads this text to make it bold.
            mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.text =
                "${orderDetailInfo.vehicleColor ?: ""}·${orderDetailInfo.vehicleBrand
                    ?: ""}${orderDetailInfo.vehicleModel}"
        })

        // Any unhandled error event, whatever its content, moves the fragment's state machine
        // forward.
        activitySharedViewModel.errorMessage.observe(viewLifecycleOwner,
            Observer {
                it?.getContentIfNotHandled()?.let {
                    fragmentViewModel.advanceState()
                }
            })

        // Each new PartStatuses triggers a full re-layout through the shared ConstraintSet.
        fragmentViewModel.state.observe(viewLifecycleOwner, Observer { uiStatuses ->
            renderUiState(uiStatuses)
        })


        fragmentViewModel.payInfo.observe(viewLifecycleOwner, Observer { singleEvent ->
            renderSingleEvent(singleEvent)
        })

        // Handles search results from the same LocationViewModel instance that onPayComplete asks
        // to reverse-geocode. Results with an empty POI name are dropped.
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, Observer { event ->
            val poiData = event?.getContentIfNotHandled() ?: return@Observer
            if (poiData.poiName.isEmpty()) return@Observer
            // Records the order destination's address together with the found POI's address and
            // coordinates as a history address, off the main thread.
            GlobalScope.launch {

                addHistoryAddress(activitySharedViewModel.orderDetail.value?.destination?.address,
                    poiData.poiAddress,
                    poiData.location.latitude,
                    poiData.location.longitude
                )
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // Starts loading the order by the activity's order id. It also hands the view model to
        // data binding so layout expressions can read it.
        fragmentViewModel.loadOrder(activitySharedViewModel.orderId)
        mFragmentBinding.viewModel = fragmentViewModel

        // 上下滑动切换展开与收起
        mFragmentBinding.contentLayout.setOnTouchListener { _, event ->

            when (event?.action) {
                // Swipe tracking reuses the view model fields: `rating` keeps the press y and
                // `progress` keeps the latest move y.
                MotionEvent.ACTION_DOWN -> fragmentViewModel.rating = event.y
                MotionEvent.ACTION_MOVE -> fragmentViewModel.progress = event.y
                MotionEvent.ACTION_UP -> {
                    // A positive difference means a downward drag. For example, a press at y=300
                    // and a last move at y=340 gives 40, which is above the 25 px threshold. A
                    // downward drag toggles only when the route is not shown, and an upward drag
                    // toggles only when it is.
                    val result = fragmentViewModel.progress - fragmentViewModel.rating
                    if (result > 0 && abs(result) > 25) {
                        if (fragmentViewModel.isOnRoute()) return@setOnTouchListener true
                        fragmentViewModel.toggleState()
                    } else if (result < 0 && abs(result) > 25) {
                        if (!fragmentViewModel.isOnRoute()) return@setOnTouchListener true
                        fragmentViewModel.toggleState()
                    }
                }
            }
            // Every event is consumed, so the layout keeps receiving the MOVE and UP events of a
            // gesture that started on it.
            return@setOnTouchListener true
        }


        // Registered here and unregistered in onDestroy. The receiver must be registered before a
        // WeChat payment is started or its result would be missed.
        registerPayReceiver()


        bindClickEvents()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored. Request code 16 matches the price-detail
        // screen launched for result, and the order is re-observed only while payment is still
        // pending.
        when {
            resultCode != Activity.RESULT_OK -> return
            requestCode == 16 ->
                if (fragmentViewModel.isWaitingPayment()) {
                    fragmentViewModel.observeOrderChange()
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerPayReceiver. The lazy receiver is created on first access, so this
        // call resolves the same instance that was registered.
        requireActivity().unregisterReceiver(wxPayResultBroadcastReceive)
    }

    // 呼叫服务手机号
    private fun showCallServiceDialog(phone: String) {
        // Only an 11-character number is shown masked through getPrivacyPhone, while any other
        // length is shown as is. The number that gets dialed is always the unmasked one.
        val msg = if (phone.isNotEmpty() && phone.length == 11) {
            getString(R.string.text_dialog_call_service_phone) + phone.getPrivacyPhone() + " ?"
        } else {
            getString(R.string.text_dialog_call_service_phone) + phone + " ?"
        }

        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.permission_tip_title)
            .setMessage(msg)
            .setPositiveButton(R.string.permission_tip_affirm) { _, _ ->
                callPhone(
                    phone
                )
            }
            .setNegativeButton(R.string.permission_tip_cancel, null)
            .create()
            .show()
    }

    /**
     * A single dialog instance is created lazily and reused, and onConfirmPayment checks isAdded
     * before showing it. No synchronization is used because it is read only from click handling
     * that the stream moves onto the main thread. Each of the three payment types starts a
     * different view-model observation, and any other type does nothing.
     */
    private val paymentSelectDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        PaymentTypeDialogFragment.newInstance().apply {
            setPaymentTypeListener { payMethod ->
                when (payMethod) {
                    PaymentType.WX_PAY -> fragmentViewModel.observeTrip()
                    PaymentType.ALI_PAY -> fragmentViewModel.observeCancelled()
                    PaymentType.BALANCE_PAY -> fragmentViewModel.observeRoute()
                    else -> {}
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 取消弹窗界面
    ///////////////////////////////////////////////////////////////////////////
    private val confirmCancelOrderDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The cancel dialog is also a reused instance. Its cancel action opens the order router's
        // picker for this order with fixed arguments.
        CancelOrderDialogFragment.newInstance().apply {
            setOnCancelAction {

                ModuleRouters.orderRouter.showPicker(
                    this@OrderUnderwayFragment.requireActivity(),
                    activitySharedViewModel.orderId,
                    5,
                    1,
                    0.0f,
                    2,
                    20502
                )
            }
        }
    }

    /**
     * Rewrites the driver-info constraints inside orderConstraintSet, which renderUiState has
     * already cloned and will apply afterwards, so this must run between those two steps. Clearing
     * the car-text view first removes connections left over from the other mode before new ones
     * are added.
     */
    private fun setDriverInfoLayout(isActive: Boolean) {
        orderConstraintSet.clear(mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id)

        if (isActive) {

            // Expanded layout: the plate number sits 40 dp from the top and 15 dp from the start,
            // with the order type placed 3 dp below it.
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.TOP,
                DensityUtil.dp2px(requireContext(), 40.0f)
            )
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.START,
                DensityUtil.dp2px(requireContext(), 15.0f)
            )

            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayOrderType.id,
                ConstraintSet.START,
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.START
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayOrderType.id,
                ConstraintSet.TOP,
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.BOTTOM
            )
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayOrderType.id,
                ConstraintSet.TOP,
                DensityUtil.dp2px(requireContext(), 3.0f)
            )


            // In the expanded layout the car text sits 6 dp after the order type and is centered
            // on it by top and bottom connections.
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.START,
                mFragmentBinding.tvOrderUnderwayOrderType.id,
                ConstraintSet.END
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.TOP,
                mFragmentBinding.tvOrderUnderwayOrderType.id,
                ConstraintSet.TOP
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.BOTTOM,
                mFragmentBinding.tvOrderUnderwayOrderType.id,
                ConstraintSet.BOTTOM
            )
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.START,
                DensityUtil.dp2px(requireContext(), 6.0f)
            )

            orderConstraintSet.constrainHeight(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.WRAP_CONTENT
            )

        } else {

            // The collapsed mode bolds the whole current car text by wrapping it in a
            // SpannableString with a StyleSpan over its full length.
            val text = SpannableString(mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.text.toString())
            text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_COMPOSING)
            mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.text = text

            // Collapsed layout: the plate number is anchored to the driver-info background's start
            // with a 66 dp margin and a 38 dp top margin.
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.TOP,
                DensityUtil.dp2px(requireContext(), 38.0f)
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.START,
                mFragmentBinding.viewOrderUnderwayDriverInfoPartBg.id,
                ConstraintSet.START
            )
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.START,
                DensityUtil.dp2px(requireContext(), 66.0f)
            )

            // The car text runs from 15 dp after the plate to the background's end, matching the
            // plate vertically.
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.START,
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.END
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.TOP,
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.TOP
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.BOTTOM,
                mFragmentBinding.tvOrderUnderwayDriverLicensePlateNumber.id,
                ConstraintSet.BOTTOM
            )
            orderConstraintSet.connect(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.END,
                mFragmentBinding.viewOrderUnderwayDriverInfoPartBg.id,
                ConstraintSet.END
            )
            orderConstraintSet.setMargin(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.START,
                DensityUtil.dp2px(requireContext(), 15.0f)
            )

            orderConstraintSet.constrainHeight(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                ConstraintSet.WRAP_CONTENT
            )
            // A width of 0 means match-constraint, so the text fills the space between its start
            // and end anchors.
            orderConstraintSet.constrainWidth(
                mFragmentBinding.tvOrderUnderwayDriverCarTypeAndColor.id,
                0
            )

        }
    }

    /**
     * Only the WeChat payment result action is handled. A missing state extra reads as -1 and is
     * treated like any non-zero state, which shows the payment failure toast. State 0 completes
     * the payment.
     */
    private val wxPayResultBroadcastReceive by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                if (intent.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") return
                val state = intent.getIntExtra("BROADCAST_INTENT_STATE", -1)

                if (state == 0) {
                    onPayComplete()
                } else {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                }
            }
        }
    }

    private fun registerPayReceiver() {
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver, so
        // only in-app senders reach it.
        requireActivity().registerReceiver(
            wxPayResultBroadcastReceive,
            IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT"),
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    private fun bindClickEvents() {
        // Merges the eleven throttled click streams into one stream whose items are view ids.
        // Repeated taps within the throttle window are dropped, so dialogs and screens are not
        // opened twice. Events are handled on the main thread and disposed with the fragment's
        // scope, and errors are logged instead of crashing.
        Observable.mergeArray(
            mFragmentBinding.ivOrderUnderwayExpandIcon.clicksThrottleFirst(),
            mFragmentBinding.ivOrderUnderwayDriverPhoneIcon.clicksThrottleFirst(),
            mFragmentBinding.tvBtnOrderUnderwayCallPolice.clicksThrottleFirst(),
            mFragmentBinding.tvBtnOrderUnderwayRouteShared.clicksThrottleFirst(),
            mFragmentBinding.tvBtnOrderUnderwayNeedHelp.clicksThrottleFirst(),
            mFragmentBinding.tvBtnOrderUnderwayCancelOrder.clicksThrottleFirst(),
            mFragmentBinding.viewOrderUnderwayOrderWaitPayCouponInfoBg.clicksThrottleFirst(),
            mFragmentBinding.viewOrderUnderwayOrderWaitPayPriceInfoBg.clicksThrottleFirst(),
            mFragmentBinding.btnOrderUnderwayConfirmPayment.clicksThrottleFirst(),
            mFragmentBinding.viewOrderUnderwayOrderPriceInfoBg.clicksThrottleFirst(),
            mFragmentBinding.viewOrderUnderwayOrderEvaluateInfoBg.clicksThrottleFirst()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(getScopeProvider())
            .subscribe({
                onViewClick(it)
            }, {
                logThrowable(throwable = it)
            })
    }

    private fun showDriverAvatar(avatarPath: String) {
        mFragmentBinding.ivOrderUnderwayDriverUserHead.loadImageRes(
            avatarPath,
            R.mipmap.userheadimg
        )
    }

    /**
     * Dispatches on the clicked view's id. Ids that match none of the branches are ignored.
     */
    private fun onViewClick(@IdRes viewId: Int) {
        when (viewId) {
            mFragmentBinding.ivOrderUnderwayExpandIcon.id -> fragmentViewModel.toggleState()
            mFragmentBinding.ivOrderUnderwayDriverPhoneIcon.id -> {
                val orderDetail = activitySharedViewModel.orderDetail.value ?: return
                // Uses the order's mobile when it is non-empty and falls back to driverMobile
                // otherwise. When both are null or empty no dialog is shown.
                val phone =
                    if (orderDetail.mobile?.isNotEmpty() == true) {
                        orderDetail.mobile
                    } else {
                        orderDetail.driverMobile
                    }

                if (phone.isNullOrEmpty()) return
                showCallServiceDialog(phone)
            }
            mFragmentBinding.tvBtnOrderUnderwayCallPolice.id -> {
                // Without order detail, an error toast is shown and the handler returns Unit
                // through `.let {}`. Otherwise a dialog opens with plate, brand and color joined
                // by " | ", with empty strings in place of nulls.
                if (activitySharedViewModel.orderDetail.value == null) return showStatusRes(
                    requireActivity(),
                    ToastStatus.ERROR,
                    R.string.error_msg_data_un_know
                ).let {}

                activitySharedViewModel.orderDetail.value?.let {
                    ModuleRouters.orderRouter.showDialog(
                        requireActivity(),
                        activitySharedViewModel.orderId,
                        "${it.licencePlate ?: ""} | ${it.vehicleBrand
                            ?: ""} | ${it.vehicleColor ?: ""}",
                        5
                    )
                }
            }
            mFragmentBinding.tvBtnOrderUnderwayRouteShared.id -> shareTrip()
            mFragmentBinding.tvBtnOrderUnderwayNeedHelp.id -> {
                // 客服
                if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                    openCustomerService(requireContext())
                } else {
                    WebActivity.startWebPage(
                        requireActivity(),
                        100
                    )
                }

            }
            mFragmentBinding.tvBtnOrderUnderwayCancelOrder.id -> { // 取消订单或投诉
                // The same button cancels an unfinished order and reports a finished, active one.
                // In any other state it does nothing. The isAdded check stops a second show call
                // on the reused cancel dialog.
                if (fragmentViewModel.isNotFinished()) { // 取消订单
                    if (confirmCancelOrderDialogFragment.isAdded) return
                    with(confirmCancelOrderDialogFragment) {
                        setCancelInfo(
                            true,
                            activitySharedViewModel.userPay,
                            activitySharedViewModel.cancelFreeTime
                        )
                        show(this@OrderUnderwayFragment.childFragmentManager, "cancelOrderDialog")
                    }
                } else if (fragmentViewModel.isActive()) {
                    OrderReportActivity.start(
                        requireActivity(),
                        activitySharedViewModel.orderId,
                        5,
                        20504
                    )
                }
            }
            mFragmentBinding.viewOrderUnderwayOrderWaitPayPriceInfoBg.id -> { // 查看价格详情
                // Launched for result with request code 16, which onActivityResult checks to
                // refresh a pending payment.
                OrderPriceDetailActivity.startForResult(
                    requireActivity(),
                    activitySharedViewModel.orderId,
                    fragmentViewModel.orderId,
                    fragmentViewModel.isInProgress(),
                    serviceType = 5,
                    requestCode = 16,
                    isAppointment = activitySharedViewModel.orderDetail.value?.isAppointment ?: 0
                )
            }
            mFragmentBinding.viewOrderUnderwayOrderWaitPayCouponInfoBg.id -> {
                // 选择优惠券
                ModuleRouters.personRouter.showAddressSelect(
                    requireActivity(),
                    activitySharedViewModel.orderId,
                    fragmentViewModel.orderId,
                    5,
                    20503
                )
            }
            mFragmentBinding.btnOrderUnderwayConfirmPayment.id -> {
                // Runs the payment pre-checks before any payment method can be chosen.
                onConfirmPayment()
            }
            mFragmentBinding.viewOrderUnderwayOrderPriceInfoBg.id -> {
                OrderPriceDetailActivity.start(
                    requireActivity(),
                    activitySharedViewModel.orderId,
                    5,
                    fragmentViewModel.isInProgress(),
                    isAppointment = activitySharedViewModel.orderDetail.value?.isAppointment ?: 0
                )
            }
            mFragmentBinding.viewOrderUnderwayOrderEvaluateInfoBg.id -> {
                // 去评价
                if (fragmentViewModel.isFinished()) {
                    showToEvaluatedDialog()
                } else {
                    showEvaluateDialog()
                }
            }
        }
    }

    /**
     * Runs after a successful WeChat, Alipay or balance payment. It reverse-geocodes the
     * destination, using 0.0 for any missing coordinate, and shows the success toast. It then sets
     * the shared status to 5, which flows back through the orderStatus observer.
     */
    private fun onPayComplete() {

        mLocationViewModel.reverseGeocode(
            lat = activitySharedViewModel.orderDetail.value?.destination?.lat ?: 0.0,
            lng = activitySharedViewModel.orderDetail.value?.destination?.lon ?: 0.0
        )
        showStatusRes(
            requireActivity(),
            ToastStatus.SUCCESS, R.string.msg_dialog_pay_success
        )

        activitySharedViewModel.updateOrderStatus(5)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 订单行程中视图切换和渲染
    ///////////////////////////////////////////////////////////////////////////
    private val orderConstraintSet = ConstraintSet()

    private fun renderUiState(partStatuses: UiStatus.PartStatuses) {

        // Starting from the live layout's constraints means any view this render does not touch
        // keeps its current state.
        orderConstraintSet.clone(mFragmentBinding.contentLayout)

        if (partStatuses.showsStatusTip()) {
            orderConstraintSet.setVisibility(mFragmentBinding.tvOrderUnderwayStatusTip.id, View.VISIBLE)
        } else {
            orderConstraintSet.setVisibility(mFragmentBinding.tvOrderUnderwayStatusTip.id, View.GONE)
        }

        // Collapsed: the function row, phone icon and driver user info are hidden, and the driver
        // panel shrinks to 110 dp. Price and payment parts are hidden only when their flags say
        // they would show. Otherwise they keep their current visibility.
        if (partStatuses.isCollapsed()) { // 收起状态
            orderConstraintSet.setMargin(
                mFragmentBinding.ivOrderUnderwayExpandIcon.id,
                ConstraintSet.TOP,
                DensityUtil.dp2px(requireActivity(), 8.0F)
            )
            mFragmentBinding.ivOrderUnderwayExpandIcon.setImageResource(R.mipmap.icon_open)

            orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderFunctionPart.id, View.GONE)
            orderConstraintSet.setVisibility(mFragmentBinding.viewOrderUnderwayOrderFunctionPartBg.id, View.GONE)
            orderConstraintSet.setVisibility(mFragmentBinding.ivOrderUnderwayDriverPhoneIcon.id, View.GONE)
            orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayDriverUserInfo.id, View.GONE)

            orderConstraintSet.constrainHeight(
                mFragmentBinding.viewOrderUnderwayDriverInfoPartBg.id,
                DensityUtil.dp2px(requireContext(), 110.0f)
            )

            setDriverInfoLayout(false)

            if (partStatuses.showsWaitPayPart()) { // 去支付
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderWaitPayPriceInfo.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.btnOrderUnderwayConfirmPayment.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.viewOrderUnderwayConfirmPaymentPartBg.id, View.GONE)
            }

            if (partStatuses.showsPriceAndEvaluateInfo()) {
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderPriceInfo.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderEvaluateInfo.id, View.GONE)
            }

            // 限定最小的api>=28
            if (Build.VERSION.SDK_INT >= 28) {
                val linearTransitionSet = SlideTransitionSet(
                    slideEdge = 0,
                    duration = 300
                )
                TransitionManager.beginDelayedTransition(
                    mFragmentBinding.contentLayout,
                    linearTransitionSet
                )
            }
            orderConstraintSet.applyTo(mFragmentBinding.contentLayout)

        } else { // 展开状态

            // Expanded: the driver panel grows to 140 dp and the driver info and function row
            // become visible.
            orderConstraintSet.setMargin(
                mFragmentBinding.ivOrderUnderwayExpandIcon.id,
                ConstraintSet.TOP,
                DensityUtil.dp2px(requireActivity(), 0.0F)
            )
            mFragmentBinding.ivOrderUnderwayExpandIcon.setImageResource(R.mipmap.icon_shrink)

            orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayDriverUserInfo.id, View.VISIBLE)

            // At status 7 the phone icon is hidden, and an 80 dp gone-margin on the avatar's end
            // takes effect once the view it is constrained to is GONE.
            if (fragmentViewModel.status == 7) {
                orderConstraintSet.setGoneMargin(
                    mFragmentBinding.ivOrderUnderwayDriverUserHead.id,
                    ConstraintSet.END,
                    DensityUtil.dp2px(requireActivity(), 80.0F)
                )

                orderConstraintSet.setVisibility(mFragmentBinding.ivOrderUnderwayDriverPhoneIcon.id, View.GONE)
            } else {
                orderConstraintSet.setVisibility(mFragmentBinding.ivOrderUnderwayDriverPhoneIcon.id, View.VISIBLE)
            }
            orderConstraintSet.constrainHeight(
                mFragmentBinding.viewOrderUnderwayDriverInfoPartBg.id,
                DensityUtil.dp2px(requireActivity(), 140.0F)
            )
            setDriverInfoLayout(true)


            orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderFunctionPart.id, View.VISIBLE)
            orderConstraintSet.setVisibility(mFragmentBinding.viewOrderUnderwayOrderFunctionPartBg.id, View.VISIBLE)

            // The cancel/report button text and style are set directly on the view rather than
            // through the ConstraintSet, so they change without the transition.
            renderCancelOrderButton(partStatuses)


            if (partStatuses.showsWaitPayPart()) {
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderWaitPayPriceInfo.id, View.VISIBLE)
                orderConstraintSet.setVisibility(mFragmentBinding.btnOrderUnderwayConfirmPayment.id, View.VISIBLE)
                orderConstraintSet.setVisibility(mFragmentBinding.viewOrderUnderwayConfirmPaymentPartBg.id, View.VISIBLE)
            } else {
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderWaitPayPriceInfo.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.btnOrderUnderwayConfirmPayment.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.viewOrderUnderwayConfirmPaymentPartBg.id, View.GONE)
            }

            if (partStatuses.showsPriceAndEvaluateInfo()) {
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderPriceInfo.id, View.VISIBLE)
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderEvaluateInfo.id, View.VISIBLE)
                // The label is set only for an unevaluated order. An evaluated order keeps
                // whatever text is already on the label.
                if (!partStatuses.isEvaluated()) {
                    mFragmentBinding.tvOrderUnderwayEvaluateStatus.text = getString(R.string.taxi_car_text_to_evaluate)
                }
            } else {
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderPriceInfo.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.groupOrderUnderwayOrderEvaluateInfo.id, View.GONE)
            }

            val linearTransitionSet = SlideTransitionSet(
                slideEdge = 0,
                duration = 300
            )
            // The transition must begin before applyTo so that the constraint change is animated.
            TransitionManager.beginDelayedTransition(mFragmentBinding.contentLayout, linearTransitionSet)
            orderConstraintSet.applyTo(mFragmentBinding.contentLayout)
        }
    }


    // 处理支付与计价的单次事件
    private fun renderSingleEvent(paymentEventStatus: UiStatus.PaymentEventStatus) {
        // The loading dialog follows the isLoading flag on every emission, including emissions
        // that carry already-consumed events.
        if (paymentEventStatus.isLoading) {
            showLoadingProgress(R.string.msg_dialog_loading)
        } else {
            dismissLoadingProgress()
        }

        // 微信支付
        paymentEventStatus.wxPayInfoResultValue?.getContentIfNotHandled()?.let {
            // WeChat payment only launches here. Its outcome comes back through the broadcast
            // receiver.
            PaymentManager.payWithWeChat(requireActivity(), it.charge)
        }

        // 阿里支付
        paymentEventStatus.aliPayInfoResultValue?.getContentIfNotHandled()?.charge?.let { charge ->
            PaymentManager.payWithAlipay(requireActivity(), charge) {
                // Alipay reports its outcome through this callback. True completes the payment and
                // false shows the failure toast.
                if (it) onPayComplete() else showStatusRes(
                    requireActivity(),
                    ToastStatus.ERROR,
                    R.string.msg_dialog_pay_fail
                )
            }
        }

        // 余额支付
        paymentEventStatus.balancePayResultValue?.getContentIfNotHandled()?.let {
            // Only result code 0 counts as success. Any other code is ignored without a message.
            if (it.code == 0) onPayComplete()
        }

        // 当前最新计费
        paymentEventStatus.updateTotalPriceResultValue?.getContentIfNotHandled()?.let {

            logVerbose("当前订单总计价格：${it.transactionPrice}")
            // 订单总计价格
            renderTotalPrice(it.transactionPrice)

            // The total price is always rendered, but coupon handling happens only while the order
            // is waiting for payment.
            if (!fragmentViewModel.isWaitingPayment()) return@let

            val couponId = it.couponId
            // A returned coupon id is applied and then used as the bean id. Without one, the
            // fragment's order id is used. An empty id skips the discount line.
            val orderId =
                if (couponId.isNullOrEmpty()) {
                    fragmentViewModel.orderId
                } else {
                    fragmentViewModel.applyCoupon(couponId)
                    couponId
                }
            if (orderId.isEmpty()) return@let
            // 优惠券优惠金额
            renderCouponDiscount(CouponSelectBean(orderId, couponValue = it.couponPrice))
        }

    }


    private fun renderCancelOrderButton(partStatuses: UiStatus.PartStatuses) {

        // Three outcomes: an already-reported order shows a greyed, unclickable button; a
        // reportable order shows a clickable report button; any other order shows the cancel text.
        if (partStatuses.showsReportButton()) {

            if (partStatuses.isReported()) {
                with(mFragmentBinding.tvBtnOrderUnderwayCancelOrder) {
                    isClickable = false

                    val drawable = ContextCompat.getDrawable(
                        requireActivity(),
                        R.mipmap.function_complaint
                    )
                    // setCompoundDrawables draws nothing unless bounds are set, so the drawable's
                    // minimum size is used as its bounds.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(null, drawable, null, null)

                    setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.taxi_car_text_order_function_un_click
                        )
                    )
                    text = getString(R.string.order_text_have_report)
                }
            } else {
                with(mFragmentBinding.tvBtnOrderUnderwayCancelOrder) {
                    isClickable = true

                    val drawable = ContextCompat.getDrawable(
                        requireActivity(),
                        R.mipmap.function_complaint
                    )

                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    setCompoundDrawables(null, drawable, null, null)
                    setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.taxi_car_text_order_function
                        )
                    )
                    text = getString(R.string.order_text_passenger_report)
                }
            }


        } else {
            with(mFragmentBinding.tvBtnOrderUnderwayCancelOrder) {
                isClickable = true
                setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.taxi_car_text_order_function
                    )
                )
                text = getString(R.string.taxi_car_text_cancel_order)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 分享
    ///////////////////////////////////////////////////////////////////////////
    private fun shareTrip() {

        // The share text uses the app name, the plate and the driver name, with empty strings in
        // place of missing fields.
        val content =
            "我正在使用${getString(R.string.app_name)}，车牌：${activitySharedViewModel.orderDetail.value?.licencePlate
                ?: ""}，车主：${activitySharedViewModel.orderDetail.value?.name
                ?: ""}"

        // The share link is built from the cached user id and this order's id.
        val url =
            "https://app.example/order/share/${UserCache.userId}?orderId=${activitySharedViewModel.orderId}&isDriver=0&tid=80"

        ShareLauncher.shareLink(
            requireActivity(),
            content,
            R.mipmap.icon_launch,
            "点击可查看行程动态",
            url
        )
    }


    private fun showEvaluateDialog() {
        with(
            OrderEvaluateDialogFragment.newInstance(
                activitySharedViewModel.orderId,
                true
            )
        ) {
            // Shown on the activity's fragment manager with a tag, as a fresh instance on each
            // click.
            show(this@OrderUnderwayFragment.requireActivity().supportFragmentManager, "evaluateDetailOrderDialog")
        }
    }


    private fun onConfirmPayment() {
        // 如果总计计费是空
        if (!fragmentViewModel.isPaid()) return showStatusRes(
            requireActivity(),
            ToastStatus.ERROR,
            R.string.taxi_car_error_order_total_price_empty
        ).let {}

        // 如果计费金额比最低单笔计费金额低
        val totalPrice =
            fragmentViewModel.payInfo.value?.updateTotalPriceResultValue?.peekContent()?.transactionPrice
                ?: 0.0
        // The last total-price event is read with peekContent, so it is not consumed. A missing
        // price counts as 0.0. When distance is positive and the price is at most distance,
        // observeRoute runs and the payment dialog is not shown.
        if (fragmentViewModel.distance > 0 && totalPrice <= fragmentViewModel.distance) {
            fragmentViewModel.observeRoute()
            return
        }

        // 显示支付方式选择框
        if (!paymentSelectDialogFragment.isAdded)
            with(paymentSelectDialogFragment) {
                show(this@OrderUnderwayFragment.requireActivity().supportFragmentManager, "orderPayTypeSelectDialog")
            }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 进入去评价或已评价界面
    ///////////////////////////////////////////////////////////////////////////
    private fun showToEvaluatedDialog() {
        with(OrderEvaluateDialogFragment.newInstance(activitySharedViewModel.orderId)) {

            // After an evaluation is submitted, the shared status becomes 7. Then, 300 ms later on
            // the main thread, the submitted rank is written into the current order detail, which
            // is bound to the view model again.
            this.setSubmitListener { rank ->
                activitySharedViewModel.updateOrderStatus(7)

                Completable.timer(300L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .andThen(CompletableSource {
                        activitySharedViewModel.orderDetail.value?.let {
                            with(it) {
                                this.rank = rank
                            }
                            fragmentViewModel.bindOrderDetail(it)
                        }
                    }).autoDispose(this@OrderUnderwayFragment.getScopeProvider())
                    .subscribe({}, { logThrowable(throwable = it) })

            }
            show(this@OrderUnderwayFragment.requireActivity().supportFragmentManager, "toEvaluateOrderDialog")
        }
    }


    private fun renderTotalPrice(totalPrice: Double) {
        // Formats with two decimals, so 23.5 becomes "23.50". That substring is passed to
        // applyColorSpansByType as the part to style inside the prefix-price-unit text. The same
        // styled text is set on both the waiting-payment and the finished price views.
        val price = String.format("%.2f", totalPrice)

        val text =
            applyColorSpansByType(
                requireActivity(),
                2,
                22,
                getString(R.string.taxi_car_text_total_price_prefix) + price + getString(R.string.text_amount_yuan),
                price
            )

        mFragmentBinding.tvOrderUnderwayWaitPayTotalPrice.text = text
        mFragmentBinding.tvOrderUnderwayTotalPrice.text = text
    }

    private fun renderCouponDiscount(couponBean: CouponSelectBean) {
        val couponValueText =
            String.format("%.2f", couponBean.couponValue)
        // Coupon type 5 uses the discount unit string, and every other type uses the amount unit.
        // A value of 8.0 is shown as "8.00" followed by that unit, and the number part is colored
        // with app_color.
        val couponType =
            if (couponBean.couponType == 5) getString(R.string.text_amount_discount) else getString(
                R.string.text_amount_yuan
            )

        val text = applyColorSpansByType(
            requireActivity(),
            1,
            R.color.app_color,
            getString(R.string.taxi_car_text_order_selected_coupon_prefix) + " $couponValueText $couponType",
            couponValueText
        )

        mFragmentBinding.tvOrderUnderwayWaitPayDiscountsPrice.text = text
    }

    companion object Factory {
        /**
         * Returns a new instance with no arguments. The order is found through the activity-shared
         * view model's orderId.
         */
        fun create(): Fragment {
            return OrderUnderwayFragment()
        }
    }
}
