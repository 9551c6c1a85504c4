/*
 * Shows the live detail panel for an order that is under way, and turns the shared order state
 * into a collapsible, animated layout. Observers in initData copy order status, stroke status, the
 * enabled flag, order detail and coupon and message events from activitySharedViewModel into
 * fragmentViewModel. fragmentViewModel publishes UI part statuses that applyUiState renders
 * through a ConstraintSet. Payment runs from the cancelButton click through onConfirmPayment and a
 * pay request, then getPayInfo and renderSingleEventStatus hand off to PaymentManager, and every
 * success path ends in onPaySuccess. The WeChat result broadcast receiver is registered in
 * initView and unregistered in onDestroy.
 */
package cn.seldenor.privitro.ui.orderdetail.underway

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
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

import java.util.concurrent.TimeUnit

import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.constant.PaymentType
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.widget.PaymentTypeDialogFragment
import cn.seldenor.modulecommorder.tools.addHistoryAddress
import cn.seldenor.modulecommorder.ui.pricedetail.OrderPriceDetailActivity
import cn.seldenor.modulecommorder.ui.report.OrderReportActivity
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroFragmentOrderUnderwayBinding
import cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel
import cn.seldenor.privitro.ui.orderdetail.cancel.CancelOrderDialogFragment
import cn.seldenor.privitro.ui.orderdetail.evaluate.OrderEvaluateDialogFragment
import cn.seldenor.zhaoyuncx.libpayment.PaymentManager

import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import app.glide.request.loadImageRes
import ktx.utils.changeStringMiddleAsterisk
import app.rx.schedulers.clicksThrottleFirst
import app.log.logError
import app.log.logInfo
import app.log.logThrowable
import app.log.logWtf
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.router2.ModuleRouters
import app.order.status.UiStatuses
import app.wechat.ShareLauncher
import app.wechat.service.CustomerServiceLauncher

import com.uber.autodispose.AutoDispose

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import app.util.DensityUtil

/**
 * mLocationViewModel and activitySharedViewModel are obtained through fragmentViewModel with the
 * extra true argument, and fragmentViewModel without it. The order id is always read from
 * activitySharedViewModel.orderId and never from fragment arguments.
 */
class OrderUnderwayFragment : BaseBindingFragment<PriviTroFragmentOrderUnderwayBinding>() {
    companion object {
        /**
         * Takes no arguments, because all order data comes from activitySharedViewModel.
         */
        fun newInstance(): Fragment = OrderUnderwayFragment()
    }

    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    private val activitySharedViewModel: OrderDetailViewModel by fragmentViewModel(OrderDetailViewModel::class, true)
    private val fragmentViewModel: OrderUnderwayViewModel by fragmentViewModel(OrderUnderwayViewModel::class)

    /**
     * A single dialog instance is built on first access and reused. onConfirmPayment checks
     * isAdded on it so the dialog is never shown twice at once. The NONE lazy mode assumes access
     * from the main thread only.
     */
    private val paymentSelectDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        PaymentTypeDialogFragment.newInstance()
                .also {
                    it.setPaymentTypeListener { type ->
                        when (type) {
                            // Each request's outcome comes back through
                            // fragmentViewModel.getPayInfo and is handled in
                            // renderSingleEventStatus. Payment types other than these three do
                            // nothing.
                            PaymentType.WX_PAY -> fragmentViewModel.requestWxPayInfo()
                            PaymentType.ALI_PAY -> fragmentViewModel.requestAliPayInfo()
                            PaymentType.BALANCE_PAY -> fragmentViewModel.payByBalance()
                            else -> {
                            }
                        }
                    }
                }
    }

    /**
     * A reused instance that handleClick shows only while it is not added. Confirming opens the
     * order module's picker for this order id with fixed numeric arguments.
     */
    private val confirmCancelOrderDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        CancelOrderDialogFragment.createInstance()
                .also {
                    it.setOnConfirmListener {
                        ModuleRouters.orderModuleRouter.showPicker(
                                requireActivity(),
                                activitySharedViewModel.orderId,
                                2,
                                1,
                                0.0f,
                                2,
                                22
                        )
                    }
                }
    }

    /**
     * Receives WeChat pay results for as long as the registration made in initView lasts.
     */
    private val wxPayResultBroadcastReceive by lazy(LazyThreadSafetyMode.NONE) {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent == null) return
                // This action string must match the IntentFilter in registerWxPayReceiver.
                // Broadcasts with any other action are dropped.
                if (intent.action != "cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT") return
                // A state extra of 0 counts as success. Any other value, including a missing extra
                // that defaults to -1, shows the pay-failure toast.
                if (intent.getIntExtra("BROADCAST_INTENT_STATE", -1) == 0) {
                    onPaySuccess()
                } else {
                    this@OrderUnderwayFragment.requireActivity().showStatusRes(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.special_car_fragment_order_underway

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // 响应启用状态
        activitySharedViewModel.enabled.observe(viewLifecycleOwner, Observer { isOwner ->
            logWtf("【打车】订单详情司乘同显33，---${isOwner}---")
            // Rebuilds the status from the latest value of every shared LiveData, not just the one
            // that changed. A missing order or stroke status becomes 0, and a missing detail makes
            // passengersReport count as false.
            fragmentViewModel.updateStatus(
                    activitySharedViewModel.getOrderStatus().value ?: 0,
                    activitySharedViewModel.getStrokeStatus().value ?: 0,
                    activitySharedViewModel.getOrderDetail().value?.passengersReport == 1,
                    isOwner
            )
        })

        // 响应Order Status状态
        activitySharedViewModel.getOrderStatus().observe(viewLifecycleOwner, Observer {
            // Negative statuses are ignored completely, with no price reload and no updateStatus
            // call.
            if (it < 0) return@Observer
            // Status 3 always reloads the total price. Statuses 4 to 7 reload it only while isPaid
            // is false, which is the same flag that onConfirmPayment requires. For example, status
            // 5 with isPaid true skips the reload but still reaches updateStatus below.
            when (it) {
                3 -> {
                    fragmentViewModel.loadOrderTotalPrice()
                }
                in 4..7 -> {
                    if (!fragmentViewModel.isPaid) fragmentViewModel.loadOrderTotalPrice()
                }
            }

            // Here a missing enabled value defaults to true. The enabled observer above passes its
            // value directly.
            fragmentViewModel.updateStatus(
                    it,
                    activitySharedViewModel.getStrokeStatus().value ?: 0,
                    activitySharedViewModel.getOrderDetail().value?.passengersReport == 1,
                    activitySharedViewModel.enabled.value ?: true
            )
        })

        // 响应优惠券选择事件
        activitySharedViewModel.couponSelectEvent.observe(viewLifecycleOwner, Observer {
            // pending is set before the price reload and is later passed to both price detail
            // screens. selectCoupon must run first so that the reload uses the new coupon.
            it?.getContentIfNotHandled()?.let { coupon ->
                fragmentViewModel.pending = true
                fragmentViewModel.selectCoupon(coupon.id)
                fragmentViewModel.loadOrderTotalPrice()
            }
        })

        // 订单详情数据
        activitySharedViewModel.getOrderDetail().observe(viewLifecycleOwner, Observer { orderDetailInfo ->
            logInfo("订单详情信息：${orderDetailInfo}")
            // A missing destination becomes the point (0.0, 0.0). onPaySuccess later
            // reverse-geocodes this location.
            fragmentViewModel.location = (
                    LatLngPoint(
                            orderDetailInfo?.destination?.lat ?: 0.0,
                            orderDetailInfo?.destination?.lon ?: 0.0
                    )
            )
            loadDriverAvatar(orderDetailInfo?.avatar ?: "")
            fragmentViewModel.fillOrderDetail(orderDetailInfo)
            // updateDriverInfoLayout(false) reads this text back to make it bold. A new detail
            // that arrives after the panel has collapsed replaces the text with plain, non-bold
            // text.
            mFragmentBinding.tvSix.text =
                    "${orderDetailInfo.vehicleColor ?: ""}·${orderDetailInfo.vehicleBrand ?: ""}${orderDetailInfo.vehicleModel}"
        })

        // 响应消息事件
        activitySharedViewModel.messageEvent.observe(viewLifecycleOwner, Observer {
            // Any message event advances the status by one step, and the event's content itself is
            // not used.
            it?.getContentIfNotHandled()?.let { _ ->
                fragmentViewModel.advanceStatus()
            }
        })

        // UI信号状态
        fragmentViewModel.getStatusLive().observe(viewLifecycleOwner, Observer {
            // Each UI part status emission rebuilds the whole constraint layout.
            applyUiState(it)
        })

        // Pay信息状态
        fragmentViewModel.getPayInfo().observe(viewLifecycleOwner, Observer {
            // Pay info emissions drive the loading indicator and the payment hand-offs.
            renderSingleEventStatus(it)
        })

        // onPaySuccess asks mLocationViewModel to reverseGeocode the destination, and this
        // observer handles poiSearchResult. Results with an empty POI name are skipped.
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, Observer {
            it?.getContentIfNotHandled()?.let { poiData ->
                if (poiData.poiName.isEmpty()) return@Observer
                // Runs in GlobalScope, so saving the history address is not tied to the fragment's
                // lifecycle and is not cancelled with it.
                GlobalScope.launch {
                    addHistoryAddress(
                            activitySharedViewModel.getOrderDetail().value?.destination?.address,
                            poiData.poiAddress,
                            poiData.location.latitude,
                            poiData.location.longitude
                    )
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The order id goes to the view model before the binding and the click streams are set up,
        // so clicks always act on this order.
        fragmentViewModel.setOrderId(activitySharedViewModel.orderId)
        mFragmentBinding.viewModel = fragmentViewModel
        // 模拟折叠触摸事件
        mFragmentBinding.rootLayout.setOnTouchListener({ _, event ->
            when (event?.action) {
                // A down touch resets both stored y values, so the delta measured on the up touch
                // is the total vertical drag of this one gesture.
                MotionEvent.ACTION_DOWN -> {
                    fragmentViewModel.zoom = event.y
                    fragmentViewModel.heading = event.y
                }
                MotionEvent.ACTION_MOVE -> fragmentViewModel.heading = event.y
                // The delta is the end y minus the start y. For example, down at y=100 and up at
                // y=140 gives 40, a downward drag past the 25-pixel threshold, which toggles the
                // panel only when the order is not canceled. An upward drag past 25 pixels toggles
                // only when it is canceled. A drag from 100 to 110 gives 10 and does nothing.
                MotionEvent.ACTION_UP -> {
                    val angle = fragmentViewModel.heading - fragmentViewModel.zoom
                    if (angle > 0f && abs(angle) > 25) {
                        if (fragmentViewModel.isCanceled) return@setOnTouchListener true
                        fragmentViewModel.toggleStatusPanel()
                    } else if (angle < 0f && abs(angle) > 25) {
                        if (!fragmentViewModel.isCanceled) return@setOnTouchListener true
                        fragmentViewModel.toggleStatusPanel()
                    }
                }
            }
            // Returning true consumes every touch on rootLayout, including touches that do not
            // toggle the panel.
            true
        })

        // Paired with the unregisterReceiver call in onDestroy.
        registerWxPayReceiver()
        bindClickListeners()
    }

    /**
     * One shared set is used for all layout changes. applyUiState re-clones it from rootLayout
     * each time, and updateDriverInfoLayout edits this same set before applyTo runs.
     */
    private val orderConstraintSet = ConstraintSet()

    /**
     * Renders one UI part status. It clones the current layout, edits visibility, margins and
     * heights for the collapsed or expanded form, starts a slide transition and applies the set.
     * Views touched directly, such as ivFive's image and tvTwo or tvTen text, change at once and
     * are not animated.
     */
    private fun applyUiState(state: UiStatuses.UIPartStatuses) {
        // Cloning captures the layout as it is now, so any constraint not set below keeps its
        // earlier value.
        mFragmentBinding.rootLayout.let { orderConstraintSet.clone(it) }
        if (state.showsStatusTip()) {
            orderConstraintSet.setVisibility(mFragmentBinding.tvThirteen.id, View.VISIBLE)
        } else {
            orderConstraintSet.setVisibility(mFragmentBinding.tvThirteen.id, View.GONE)
        }
        if (state.isCollapsed()) {
            // Collapsed form: ivFive gets an 8dp top margin and the open icon, and the button bar,
            // viewSeven, the call icon and groupOne are hidden.
            orderConstraintSet.setMargin(
                    mFragmentBinding.ivFive.id,
                    ConstraintSet.TOP,
                    DensityUtil.dp2px(requireActivity(), 8f)
            )
            mFragmentBinding.ivFive.setImageResource(R.mipmap.icon_open)
            orderConstraintSet.setVisibility(mFragmentBinding.buttonBar.id, View.GONE)
            orderConstraintSet.setVisibility(mFragmentBinding.viewSeven.id, View.GONE)
            orderConstraintSet.setVisibility(mFragmentBinding.ivOne.id, View.GONE)
            orderConstraintSet.setVisibility(mFragmentBinding.groupOne.id, View.GONE)
            // The card shrinks to 110dp when collapsed. The expanded branch restores it to 140dp.
            orderConstraintSet.constrainHeight(mFragmentBinding.viewThree.id, DensityUtil.dp2px(requireContext(), 110f))
            updateDriverInfoLayout(false)
            if (state.showsWaitPayPart()) {
                // When collapsed, the wait-pay and price flags can only hide their parts. When they
                // are clear, the parts keep whatever visibility the cloned layout already had.
                orderConstraintSet.setVisibility(mFragmentBinding.groupFour.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.viewOne.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.cancelButton.id, View.GONE)
            }
            if (state.showsPriceAndEvaluateInfo()) {
                orderConstraintSet.setVisibility(mFragmentBinding.groupThree.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.groupTwo.id, View.GONE)
            }
            // 触发动画效果
            if (Build.VERSION.SDK_INT >= 28) {
                val transitionSet = SlideTransitionSet(startDelay = 0, duration = 300)
                TransitionManager.beginDelayedTransition(mFragmentBinding.rootLayout, transitionSet)
            }
            orderConstraintSet.applyTo(mFragmentBinding.rootLayout)
        } else {
            // Expanded form: ivFive loses its top margin and shows the shrink icon, and groupOne
            // returns.
            orderConstraintSet.setMargin(mFragmentBinding.ivFive.id, ConstraintSet.TOP, DensityUtil.dp2px(requireActivity(), 0f))
            mFragmentBinding.ivFive.setImageResource(R.mipmap.icon_shrink)
            orderConstraintSet.setVisibility(mFragmentBinding.groupOne.id, View.VISIBLE)
            // At view model status 7 the call icon ivOne is hidden. The gone margin gives ivThree
            // 80dp at its end only while the view its end is constrained to is gone.
            if (fragmentViewModel.getStatus() == 7) {
                orderConstraintSet.setGoneMargin(mFragmentBinding.ivThree.id, ConstraintSet.END, DensityUtil.dp2px(requireActivity(), 80f))
                orderConstraintSet.setVisibility(mFragmentBinding.ivOne.id, View.GONE)
            } else {
                orderConstraintSet.setVisibility(mFragmentBinding.ivOne.id, View.VISIBLE)
            }
            // The expanded card height is 140dp, compared with 110dp when collapsed.
            orderConstraintSet.constrainHeight(mFragmentBinding.viewThree.id, DensityUtil.dp2px(requireActivity(), 140f))
            updateDriverInfoLayout(true)
            orderConstraintSet.setVisibility(mFragmentBinding.buttonBar.id, View.VISIBLE)
            orderConstraintSet.setVisibility(mFragmentBinding.viewSeven.id, View.VISIBLE)
            // 取消订单按钮
            updateCancelButton(state)

            // Unlike the collapsed branch, the expanded branch sets these parts both ways, so they
            // always match the wait-pay flag.
            if (state.showsWaitPayPart()) {
                orderConstraintSet.setVisibility(mFragmentBinding.groupFour.id, View.VISIBLE)
                orderConstraintSet.setVisibility(mFragmentBinding.cancelButton.id, View.VISIBLE)
                orderConstraintSet.setVisibility(mFragmentBinding.viewOne.id, View.VISIBLE)
            } else {
                orderConstraintSet.setVisibility(mFragmentBinding.groupFour.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.cancelButton.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.viewOne.id, View.GONE)
            }
            if (state.showsPriceAndEvaluateInfo()) {
                orderConstraintSet.setVisibility(mFragmentBinding.groupThree.id, View.VISIBLE)
                orderConstraintSet.setVisibility(mFragmentBinding.groupTwo.id, View.VISIBLE)
                // The evaluate text is set only when the evaluated flag is clear; otherwise the
                // current text stays.
                if (!state.isEvaluated()) {
                    // Written straight to the view, so the text changes before the transition
                    // starts.
                    mFragmentBinding.tvTen.text = getString(R.string.special_car_text_to_evaluate)
                }
            } else {
                orderConstraintSet.setVisibility(mFragmentBinding.groupThree.id, View.GONE)
                orderConstraintSet.setVisibility(mFragmentBinding.groupTwo.id, View.GONE)
            }
            // 触发动画效果
            val transitionSet = SlideTransitionSet(startDelay = 0, duration = 300)
            TransitionManager.beginDelayedTransition(mFragmentBinding.rootLayout, transitionSet)
            // The transition is started here, after every set edit and before the set is applied.
            orderConstraintSet.applyTo(mFragmentBinding.rootLayout)
        }
    }

    /**
     * Repositions the plate, model and driver text inside the shared set. When expanded, tvTwelve
     * sits below tvSeven and tvSix sits beside tvTwelve. When collapsed, tvSeven moves 66dp in
     * from viewThree's start and tvSix fills the space between tvSeven and viewThree's end.
     */
    private fun updateDriverInfoLayout(hasExpand: Boolean) {
        // Clearing drops every earlier tvSix constraint. Without it, the END link to viewThree and
        // the spread width from the collapsed form would survive into the expanded form.
        orderConstraintSet.clear(mFragmentBinding.tvSix.id)
        if (hasExpand) {
            orderConstraintSet.setMargin(mFragmentBinding.tvSeven.id, ConstraintSet.TOP, DensityUtil.dp2px(requireContext(), 40f))
            orderConstraintSet.setMargin(mFragmentBinding.tvSeven.id, ConstraintSet.START, DensityUtil.dp2px(requireContext(), 15f))
            orderConstraintSet.connect(mFragmentBinding.tvTwelve.id, ConstraintSet.START, mFragmentBinding.tvSeven.id, ConstraintSet.START)
            orderConstraintSet.connect(mFragmentBinding.tvTwelve.id, ConstraintSet.TOP, mFragmentBinding.tvSeven.id, ConstraintSet.BOTTOM)
            orderConstraintSet.setMargin(mFragmentBinding.tvTwelve.id, ConstraintSet.TOP, DensityUtil.dp2px(requireContext(), 3f))
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.START, mFragmentBinding.tvTwelve.id, ConstraintSet.END)
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.TOP, mFragmentBinding.tvTwelve.id, ConstraintSet.TOP)
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.BOTTOM, mFragmentBinding.tvTwelve.id, ConstraintSet.BOTTOM)
            orderConstraintSet.setMargin(mFragmentBinding.tvSix.id, ConstraintSet.START, DensityUtil.dp2px(requireContext(), 6f))
            orderConstraintSet.constrainHeight(mFragmentBinding.tvSix.id, ConstraintSet.WRAP_CONTENT)
        } else {
            logError("------获取 车型颜色-----" + mFragmentBinding.tvSix.text.toString())
            // Wraps the whole current text in a bold span. The expanded path never removes it, so
            // tvSix stays bold until the order detail observer sets its text again.
            val style = SpannableString(mFragmentBinding.tvSix.text.toString())
            style.setSpan(StyleSpan(Typeface.BOLD), 0, style.length, 256)
            mFragmentBinding.tvSix.text = style
            orderConstraintSet.setMargin(mFragmentBinding.tvSeven.id, ConstraintSet.TOP, DensityUtil.dp2px(requireContext(), 38f))
            orderConstraintSet.connect(mFragmentBinding.tvSeven.id, ConstraintSet.START, mFragmentBinding.viewThree.id, ConstraintSet.START)
            orderConstraintSet.setMargin(mFragmentBinding.tvSeven.id, ConstraintSet.START, DensityUtil.dp2px(requireContext(), 66f))
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.START, mFragmentBinding.tvSeven.id, ConstraintSet.END)
            //车牌和车型上下居中
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.TOP, mFragmentBinding.tvSeven.id, ConstraintSet.TOP)
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.BOTTOM, mFragmentBinding.tvSeven.id, ConstraintSet.BOTTOM)
            orderConstraintSet.connect(mFragmentBinding.tvSix.id, ConstraintSet.END, mFragmentBinding.viewThree.id, ConstraintSet.END)
            orderConstraintSet.setMargin(mFragmentBinding.tvSix.id, ConstraintSet.START, DensityUtil.dp2px(requireContext(), 15f))
            orderConstraintSet.constrainHeight(mFragmentBinding.tvSix.id, ConstraintSet.WRAP_CONTENT)
            // The spread width makes tvSix fill the space between its START and END constraints
            // instead of wrapping its text.
            orderConstraintSet.constrainWidth(mFragmentBinding.tvSix.id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        }
    }

    /**
     * The not-exported flag means the receiver gets no broadcasts from other apps. The pay
     * library's result broadcast has to come from inside this app.
     */
    private fun registerWxPayReceiver() {
        requireActivity().registerReceiver(
                wxPayResultBroadcastReceive,
                IntentFilter("cn.seldenor.zhaoyuncx.libpayment.WX_PAY_RESULT"),
                Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Merges the click streams of 11 views into one subscription that emits view ids.
     * clicksThrottleFirst drops quick repeat taps. Results are delivered on the main thread and
     * disposed with the fragment's scope provider, and errors are only logged.
     */
    private fun bindClickListeners() {
        Observable.mergeArray(
                mFragmentBinding.ivFive.clicksThrottleFirst(),
                mFragmentBinding.ivOne.clicksThrottleFirst(),
                mFragmentBinding.tvOne.clicksThrottleFirst(),
                mFragmentBinding.tvFour.clicksThrottleFirst(),
                mFragmentBinding.tvThree.clicksThrottleFirst(),
                mFragmentBinding.tvTwo.clicksThrottleFirst(),
                mFragmentBinding.viewTen.clicksThrottleFirst(),
                mFragmentBinding.viewEleven.clicksThrottleFirst(),
                mFragmentBinding.cancelButton.clicksThrottleFirst(),
                mFragmentBinding.viewEight.clicksThrottleFirst(),
                mFragmentBinding.viewFive.clicksThrottleFirst()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(getScopeProvider()))
                .subscribe({ handleClick(it) }, { logThrowable(throwable = it) })
    }

    private fun loadDriverAvatar(avatar: String) {
        // The userheadimg resource serves as the placeholder image for the avatar.
        loadImageRes(mFragmentBinding.ivThree, avatar, R.mipmap.userheadimg)
    }

    /**
     * Dispatches a view id from the merged click stream. Ids that are not listed are ignored.
     */
    private fun handleClick(@IdRes id: Int) {
        when (id) {
            mFragmentBinding.ivFive.id -> fragmentViewModel.toggleStatusPanel()
            mFragmentBinding.ivOne.id -> {
                // 拨打电话
                val orderDetail = activitySharedViewModel.getOrderDetail().value
                if (orderDetail != null) {
                    // Prefers mobile and falls back to driverMobile. No dialog is shown when both
                    // are empty or when the detail is missing.
                    val phone = if (!orderDetail.mobile.isNullOrEmpty()) {
                        orderDetail.mobile
                    } else {
                        orderDetail.driverMobile
                    }
                    if (!phone.isNullOrEmpty()) showCallPhoneDialog(phone)
                }
            }
            mFragmentBinding.tvOne.id -> {
                // 一键报警
                if (activitySharedViewModel.getOrderDetail().value == null) {
                    // Shows an error toast and returns when no detail is loaded yet.
                    requireActivity().showStatusRes(ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                val detail = activitySharedViewModel.getOrderDetail().value
                if (detail != null) {
                    // Fields that are null become empty, so a detail with only a plate gives a
                    // summary like "<plate> |  | ".
                    ModuleRouters.orderModuleRouter.showDialog(
                            requireActivity(),
                            activitySharedViewModel.orderId,
                            "${detail.licencePlate ?: ""} | ${detail.vehicleBrand
                                    ?: ""} | ${detail.vehicleColor ?: ""}",
                            2
                    )
                }
            }
            mFragmentBinding.tvFour.id -> {
                shareTrip()
            }
            mFragmentBinding.tvThree.id -> {
                // 呼叫客服
                if (GlobalSettings.getCustomerServiceUrl().isEmpty()) {
                    CustomerServiceLauncher.openCustomerService(requireContext())
                } else {
                    WebActivity.startWebPage(requireActivity(), 100)
                }
            }
            mFragmentBinding.tvTwo.id -> {
                // 取消订单
                if (fragmentViewModel.isActive) {
                    if (!confirmCancelOrderDialogFragment.isAdded) {
                        confirmCancelOrderDialogFragment.updateCancelInfo(
                                true,
                                activitySharedViewModel.dayCancelMax,
                                activitySharedViewModel.cancelFreeTime
                        )
                        confirmCancelOrderDialogFragment.show(childFragmentManager, "cancelOrderDialog")
                    }
                } else if (fragmentViewModel.isNotInitial) {
                    OrderReportActivity.start(requireActivity(), activitySharedViewModel.orderId, 2, 24)
                }
            }
            mFragmentBinding.viewEleven.id -> {
                // 计价标准
                OrderPriceDetailActivity.startForResult(
                        requireActivity(),
                        activitySharedViewModel.orderId,
                        fragmentViewModel.couponId,
                        fragmentViewModel.isInService,
                        fragmentViewModel.pending,
                        2,
                        16,
                        activitySharedViewModel.getOrderDetail().value?.isOnePrice == 1,
                        activitySharedViewModel.getOrderDetail().value?.isAppointment ?: 0
                )
            }
            mFragmentBinding.viewTen.id -> {
                // 优惠券
                ModuleRouters.personModuleRouter.showAddressSelect(
                        requireActivity(),
                        activitySharedViewModel.orderId,
                        fragmentViewModel.couponId,
                        2,
                        23
                )
            }
            mFragmentBinding.cancelButton.id -> onConfirmPayment()
            // Unlike viewEleven, this opens price details without a result, so nothing reloads
            // when the screen is closed.
            mFragmentBinding.viewEight.id -> OrderPriceDetailActivity.start(
                    requireActivity(),
                    activitySharedViewModel.orderId,
                    2,
                    fragmentViewModel.isInService,
                    fragmentViewModel.pending,
                    activitySharedViewModel.getOrderDetail().value?.isOnePrice == 1,
                    activitySharedViewModel.getOrderDetail().value?.isAppointment ?: 0
            )
            mFragmentBinding.viewFive.id -> {
                // A finished order gets the evaluate dialog with a success listener. Other orders
                // get the dialog built with the true flag and no listener.
                if (fragmentViewModel.isFinished) {
                    showToEvaluatedDialog()
                } else {
                    showEvaluateDialog()
                }
            }
        }
    }

    /**
     * Reached from three places: a WeChat broadcast with state 0, an Alipay callback with success,
     * and a balance result with code 0. The missing parts of the location become 0.0.
     */
    private fun onPaySuccess() {
        mLocationViewModel.reverseGeocode(fragmentViewModel.location?.latitude
                ?: 0.0, fragmentViewModel.location?.longitude ?: 0.0)
        requireActivity().showStatusRes(ToastStatus.SUCCESS, R.string.msg_dialog_pay_success)
        // Setting the shared status to 5 triggers the order status observer. It reloads the price
        // only if isPaid is false, then calls updateStatus.
        activitySharedViewModel.updateOrderStatus(5)
    }

    /**
     * Handles one pay info emission. The loading flag shows or hides the progress indicator each
     * time. Each result field is read through getContentIfNotHandled, and a null return skips that
     * branch.
     */
    private fun renderSingleEventStatus(singleEvent: UiStatuses.SingleEventStatus) {
        if (singleEvent.isLoading) {
            showLoadingProgress(R.string.msg_dialog_loading)
        } else {
            dismissLoadingProgress()
        }
        singleEvent.wxPayInfoResult?.getContentIfNotHandled()?.let {
            // No result comes back here. The outcome arrives through wxPayResultBroadcastReceive.
            PaymentManager.payWithWeChat(requireActivity(), it.charge)
        }
        singleEvent.aliPayInfoResult?.getContentIfNotHandled()?.let {
            // A null Alipay charge skips the payment entirely. Otherwise the callback reports
            // success or failure.
            it.charge?.let { charge ->
                PaymentManager.payWithAlipay(requireActivity(), charge) { isSuccess ->
                    if (isSuccess) {
                        onPaySuccess()
                    } else {
                        requireActivity().showStatusRes(ToastStatus.ERROR, R.string.msg_dialog_pay_fail)
                    }
                }
            }
        }
        singleEvent.balancePayResult?.getContentIfNotHandled()?.let {
            // Codes other than 0 are not reported to the user here.
            if (it.code == 0) {
                onPaySuccess()
            }
        }
        singleEvent.updateTotalPriceResult?.getContentIfNotHandled()?.let { bean ->
            logInfo("当前订单总计价格：" + bean.transactionPrice)
            // 未使用优惠券时显示原价
            if (bean.couponId == "") {
                // With no coupon, the pre-discount price is shown. For example, a transactionPrice
                // of 30.0 and a couponPrice of 5.0 show 35.00 when couponId is empty, and 30.00
                // when it is set.
                showTotalPrice(bean.transactionPrice + bean.couponPrice)
            } else {
                showTotalPrice(bean.transactionPrice)
            }
            if (fragmentViewModel.isWaitingForPay) {
                // While waiting for payment, the coupon returned with the price becomes the
                // selected coupon. A null id turns into an empty id, which showCoupon renders as
                // the look-for-coupons text.
                fragmentViewModel.selectCoupon(bean.couponId ?: "")
                showCoupon(CouponSelectBean(id = bean.couponId ?: "", couponValue = bean.couponPrice))
            }
        }
    }

    /**
     * Sets tvTwo's look from the status. In report mode, a reported order shows greyed,
     * non-clickable "reported" text, and an unreported one shows clickable report text, both with
     * the complaint icon on top. In the other mode it shows cancel text, and the compound drawable
     * stays whatever it was.
     */
    private fun updateCancelButton(state: UiStatuses.UIPartStatuses) {
        if (state.showsReportButton()) {
            mFragmentBinding.tvTwo.text = if (state.isReported()) {
                val drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.function_complaint)
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set from the drawable's minimum size.
                drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                mFragmentBinding.tvTwo.setCompoundDrawables(null, drawable, null, null)
                mFragmentBinding.tvTwo.isClickable = false
                mFragmentBinding.tvTwo.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.special_car_text_order_function_un_click))
                getString(R.string.order_text_have_report)
            } else {
                mFragmentBinding.tvTwo.isClickable = true
                val drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.function_complaint)
                drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                mFragmentBinding.tvTwo.setCompoundDrawables(null, drawable, null, null)
                mFragmentBinding.tvTwo.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.special_car_text_order_function))
                getString(R.string.order_text_passenger_report)
            }
        } else {
            mFragmentBinding.tvTwo.isClickable = true
            mFragmentBinding.tvTwo.setTextColor(
                    ContextCompat.getColor(requireActivity(), R.color.special_car_text_order_function))
            mFragmentBinding.tvTwo.text = getString(R.string.special_car_text_cancel_order)
        }
    }

    /**
     * The share link carries the cached user id, this order id and isDriver=0. A missing plate or
     * name becomes empty in the message.
     */
    private fun shareTrip() {
        val url = "https://share.example/order/share/${UserCache.userId}?orderId=${activitySharedViewModel.orderId}&isDriver=0&tid=80"
        ShareLauncher.shareLink(
                requireActivity(),
                "我正在使用${getString(R.string.app_name)}，" +
                        "车牌：${activitySharedViewModel.getOrderDetail().value?.licencePlate
                                ?: ""}，" +
                        "车主：${activitySharedViewModel.getOrderDetail().value?.name ?: ""}",
                R.mipmap.icon_launch,
                "点击可查看行程动态",
                url
        )
    }

    private fun showEvaluateDialog() {
        // A new dialog is shown on the activity's fragment manager on every click, with the true
        // flag and no listener.
        OrderEvaluateDialogFragment.newInstance(activitySharedViewModel.orderId, true)
                .show(requireActivity().supportFragmentManager, "evaluateDetailOrderDialog")
    }

    /**
     * Starts payment. It needs isPaid to be true first. When distance is positive and the current
     * price is at or below it, balance pay runs with no dialog: a distance of 50.0 and a price of
     * 30.0 pays directly. A missing price counts as 0.0, and a distance of 0 always opens the type
     * dialog.
     */
    private fun onConfirmPayment() {
        if (!fragmentViewModel.isPaid) {
            requireActivity().showStatusRes(ToastStatus.ERROR, R.string.special_car_error_order_total_price_empty)
            return
        }
        if (fragmentViewModel.distance > 0
                && (fragmentViewModel.getPayInfo().value?.updateTotalPriceResult?.peekContent()?.transactionPrice
                        ?: 0.0) <= fragmentViewModel.distance
        ) {
            fragmentViewModel.payByBalance()
            return
        }
        if (!paymentSelectDialogFragment.isAdded) {
            paymentSelectDialogFragment.show(requireActivity().supportFragmentManager, "orderPayTypeSelectDialog")
        }
    }

    /**
     * When the evaluation succeeds, the shared status becomes 7. The timer then changes rank on
     * the detail object held by the LiveData without posting a new value, so only
     * fragmentViewModel.fillOrderDetail sees it. AutoDispose cancels the pending write if the
     * scope ends first.
     */
    private fun showToEvaluatedDialog() {
        OrderEvaluateDialogFragment.newInstance(activitySharedViewModel.orderId)
                .also { f: OrderEvaluateDialogFragment ->
                    f.setOnEvaluateSuccessListener { rank ->
                        activitySharedViewModel.updateOrderStatus(7)
                        // Rank is written 300 ms after changeStatus(7), on the main thread.
                        Completable.timer(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .andThen(CompletableSource {
                                    activitySharedViewModel.getOrderDetail().value?.let { detail ->
                                        detail.rank = rank
                                        fragmentViewModel.fillOrderDetail(detail)
                                    }
                                })
                                .`as`(AutoDispose.autoDisposable<Any>(getScopeProvider()))
                                .subscribe({}, {
                                    logThrowable(throwable = it)
                                })
                    }
                }
                .show(requireActivity().supportFragmentManager, "toEvaluateOrderDialog")
    }

    private fun showTotalPrice(price: Double) {
        // The value is formatted to two decimals, so 35 becomes "35.00". The same substring is
        // then styled inside the full text through the color and size arguments.
        val value = String.format("%.2f", price)
        val formatDesc = applyColorAndDpSpans(requireActivity(),
                3,
                R.color.black_0223,
                22,
                getString(R.string.special_car_text_total_price_prefix) + "$value${getString(R.string.text_amount_yuan)}",
                value
        )
        // The same styled text goes to both price views.
        mFragmentBinding.tvSixteen.text = formatDesc
        mFragmentBinding.tvFourteen.text = formatDesc
    }

    /**
     * An empty coupon id shows the look-for-coupons text. Otherwise the value is formatted to two
     * decimals and styled. couponType 5 uses the discount unit, and every other type uses the yuan
     * unit.
     */
    private fun showCoupon(couponBean: CouponSelectBean) {
        if (couponBean.id == "") {
            mFragmentBinding.tvFifteen.text = getString(R.string.order_text_look_discount_coupon)
        } else {
            val value = String.format("%.2f", couponBean.couponValue)
            var unity = ""
            if (couponBean.couponType == 5) {
                unity = getString(R.string.text_amount_discount)
            } else {
                unity = getString(R.string.text_amount_yuan)
            }
            val formatDesc = applyColorSpansByType(requireActivity(),
                    1,
                    R.color.app_color,
                    getString(R.string.special_car_text_order_selected_coupon_prefix) + " $value $unity",
                    value
            )
            mFragmentBinding.tvFifteen.text = formatDesc
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return with request code 16 reloads the price, and only while the
        // order waits for payment.
        if (resultCode == Activity.RESULT_OK && requestCode == 16) {
            if (fragmentViewModel.isWaitingForPay) {
                fragmentViewModel.loadOrderTotalPrice()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver registered in initView.
        requireActivity().unregisterReceiver(wxPayResultBroadcastReceive)
    }

    private fun showCallPhoneDialog(phone: String) {
        // Only 11-character numbers are masked in the prompt, through
        // changeStringMiddleAsterisk(3, 4), and other lengths are shown whole. callPhone always
        // receives the unmasked number.
        val callPrompt = if (phone.isNotEmpty() && phone.length == 11) {
            getString(R.string.text_dialog_call_service_phone) + phone.changeStringMiddleAsterisk(3, 4) + " ?"
        } else {
            getString(R.string.text_dialog_call_service_phone) + phone + " ?"
        }
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.permission_tip_title)
                .setMessage(callPrompt)
                .setPositiveButton(R.string.permission_tip_affirm) { _, _ ->
                    callPhone(phone)
                }
                .setNegativeButton(R.string.permission_tip_cancel, null)
                .create().show()
    }

}
