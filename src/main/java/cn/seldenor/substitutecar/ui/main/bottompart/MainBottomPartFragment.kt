/*
 * Drives the bottom panel of the substitute-driving main screen. It observes the host view model's
 * publish status and publish data, switches panel sections through one reused ConstraintSet, and
 * turns taps into view-model calls or screen launches. initData resets the driver count and
 * departure time, then starts the three observers that feed applyPublishState, handleEvents and
 * the in-progress order check. Price results that reach handleEvents are cached in
 * passengerPriceList, estimatePrice and valuationId, and onFutureOrderClick later hands those
 * values to the price detail screen. All three view models are obtained with shared = true.
 */
package cn.seldenor.substitutecar.ui.main.bottompart

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.util.showStatusMessage
import app.util.showStatusRes
import app.log.logError
import app.picker2.DayTimeDialogBuilder
import app.router3.ModuleRouters
import app.order.state6.PublishPartState as OrderPublishEvents
import app.order.state6.UiPartStatus as OrderPublishStatus
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulecommon.widget.SingleWheelPickerDialogFragment
import cn.seldenor.modulecommorder.model.bean.PassengerPrice
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentMainBottomPartBinding
import cn.seldenor.substitutecar.model.state.viewstate.PublishState
import cn.seldenor.substitutecar.ui.future.OrderFuturePriceDetailActivity
import cn.seldenor.substitutecar.ui.helpcall.HelpCallActivity
import cn.seldenor.substitutecar.ui.main.SubstituteCarMainViewModel
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailActivity
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseActivity
import kotlin.LazyThreadSafetyMode
import app.util.dp2px
import java.util.Date

/**
 * The panel's layout comes from getLayoutId, and its binding is reached through mFragmentBinding,
 * which the base class supplies. checkUserLogin also comes from that base class.
 */
class MainBottomPartFragment :
    CommCheckLoginBindingFragment<SubstituteCarFragmentMainBottomPartBinding>() {

    private val mActivitySharedViewModel by fragmentViewModel(
        MainViewModel::class,
        shared = true
    )
    private val mMainHostViewModel by fragmentViewModel(
        SubstituteCarMainViewModel::class,
        shared = true
    )
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)

    /**
     * The dialog is created on the first tap on the driver count, not when the fragment is
     * created. LazyThreadSafetyMode.NONE skips locking, so the dialog must only be touched from
     * the main thread, as the click handlers do.
     */
    private val driverNumSelectDialog: SingleWheelPickerDialogFragment by lazy(LazyThreadSafetyMode.NONE) {
        createDriverNumSelectDialog(
            getString(R.string.substitute_car_select_the_number_of_drivers),
            getString(R.string.substitute_car_drivers),
            mMainHostViewModel.driverNumArrays
        )
    }

    /**
     * One instance is shared by every call to applyPublishState. Each call first clones the live
     * layout into it, so no constraints are carried over from an earlier call.
     */
    private val constraintSet = ConstraintSet()

    /**
     * The reckon-price and scan-order branches of handleEvents clear and refill this list, and
     * onFutureOrderClick passes it on. It stays empty until one of those events is accepted.
     */
    var passengerPriceList = arrayListOf<PassengerPrice>()

    /**
     * Set from the reckon-price estimate or from the scan order's price, whichever arrived last
     * while its flow was active.
     */
    var estimatePrice = 0.0

    /**
     * Only the reckon-price branch writes this value. A scan-order result leaves the previous
     * value, or "", in place.
     */
    var valuationId = ""

    override fun getLayoutId() = R.layout.substitute_car_fragment_main_bottom_part

    private val binding get() = mFragmentBinding

    /**
     * The driver count and departure time are reset before the observers are attached, so the
     * first emissions render against cleared values.
     */
    override fun initData() {
        mMainHostViewModel.resetDriverNum()
        mMainHostViewModel.resetDepartureTime()
        mMainHostViewModel.publishStatus.observe(viewLifecycleOwner, { applyPublishState(it) })
        mMainHostViewModel.publishData.observe(viewLifecycleOwner, { handleEvents(it) })
        mActivitySharedViewModel.viewState.observe(viewLifecycleOwner, {
            // Rules for an order in progress with serviceType 4: an appointment id that is not
            // empty and not "0", with appointmentStrokeStatus below 100 (for example id "88" with
            // status 40), resets the publish state. An empty orderId with no appointment (null,
            // empty or "0") also resets it. Any other order, for example orderId "123" with no
            // appointment, enables publishing and is stored for onOrderInProgressClick. Every
            // other serviceType resets the publish state.
            it.checkOrderInProgressResultValue?.getContentIfNotHandled()?.let { orderInProgressBean ->
                logError("-当前有正在进行中订单--代驾--${orderInProgressBean.serviceType}----${orderInProgressBean.orderId}")
                //当前有正在进行中订单
                //代驾
                if (orderInProgressBean.serviceType == 4) {
                    if (!orderInProgressBean.appointmentOrderId.isNullOrEmpty() && orderInProgressBean.appointmentOrderId != "0" && orderInProgressBean.appointmentStrokeStatus < 100) {
                        //如果是预约单
                        mMainHostViewModel.resetPublishState()
                    } else if (orderInProgressBean.orderId.isNullOrEmpty() && (orderInProgressBean.appointmentOrderId.isNullOrEmpty() || orderInProgressBean.appointmentOrderId == "0")) {
                        //非预约单并且预约单已经结束（orderid没有）
                        mMainHostViewModel.resetPublishState()
                    } else {
                        mMainHostViewModel.publishEnabled.set(true)
                        mMainHostViewModel.orderInProgress = orderInProgressBean
                    }
                } else {
                    mMainHostViewModel.resetPublishState()
                }
            }
        })


    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The data binding layout calls the BottomPartListener handlers on taps, and its views
        // read from the host view model.
        binding.listener = BottomPartListener()
        binding.viewModel = mMainHostViewModel
    }

    private fun createDriverNumSelectDialog(
        title: String,
        subtitle: String,
        items: Array<String>
    ): SingleWheelPickerDialogFragment {
        val dialog = SingleWheelPickerDialogFragment.newInstance(title, subtitle, items)
        dialog.setOnPickedListener(object : SingleWheelPickerDialogFragment.OnPickedListener {
            // Only the first character of the picked item becomes the driver count, so "3 drivers"
            // sets 3. Each picker item must therefore begin with one digit, and a count of 10 or
            // more cannot be read this way.
            override fun onPicked(pickerKey: String, selectItem: String) {
                mMainHostViewModel.driverNumText.set(selectItem)
                mMainHostViewModel.setDriverNum(selectItem.substring(0, 1).toInt())
            }
        })
        return dialog
    }

    private fun applyPublishState(status: OrderPublishStatus) {
        // The rounded white background is restored first, so only the publishing branch below,
        // which sets it to transparent, changes it.
        binding.rootLayout.setBackgroundResource(R.drawable.rect_white_round_top_15)
        constraintSet.clone(binding.rootLayout)

        // The branches are checked in order, so scan-wait takes priority over publish-shown, and
        // both take priority over publishing or waiting. Any status that matches none of them
        // falls to the initial layout.
        when {
            status.isScanWaitPublish -> {
                //等待扫码发布
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupEstimatedPrice.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.GONE)
            }
            status.isPublishOrderShown -> {
                //等待手动发布
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupEstimatedPrice.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
            }
            status.isPublishing || status.isWaitingPublish -> {
                //等待代驾响应中
                binding.rootLayout.setBackgroundResource(android.R.color.transparent)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.VISIBLE)
                // A loading or failed state shows the failure image in place of the spinner. Any
                // other publishing state shows the spinner.
                if (status.isLoadingState || status.isFailState) {
                    constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.VISIBLE)
                    constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                } else {
                    constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                    constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.VISIBLE)
                }
                // groupEstimatedPrice is not set in this branch, so it keeps whatever visibility
                // the cloned layout already had.
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.GONE)
            }
            else -> {
                //初始状态
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupEstimatedPrice.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            }
        }


        // beginDelayedTransition has to run before applyTo so the visibility changes animate. The
        // scan or publish-shown case slides for 300 ms, the publishing case for 200 ms, and the
        // initial state applies at once with the map made interactive again.
        if (status.isScanWaitPublish || status.isPublishOrderShown) {
            setMapInteractive(false)
            mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.MAP_BACK)
            TransitionManager.beginDelayedTransition(
                binding.rootLayout,
                SlideTransitionSet(duration = 300)
            )

            constraintSet.applyTo(binding.rootLayout)
        } else if (status.isPublishing || status.isWaitingPublish) {
            setMapInteractive(false)
            mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.MAP_BACK)
            TransitionManager.beginDelayedTransition(
                binding.rootLayout,
                SlideTransitionSet(duration = 200)
            )

            constraintSet.applyTo(binding.rootLayout)
        } else {
            setMapInteractive(true)
            constraintSet.applyTo(binding.rootLayout)
        }

    }

    private fun handleEvents(events: OrderPublishEvents) {
        // Each payload is read through getContentIfNotHandled. A reckon-price result is applied
        // only while the view model reports isWaitPublishing, and any other result is dropped.
        events.reckonPrice?.getContentIfNotHandled()?.let {
            if (mMainHostViewModel.isWaitPublishing()) {
                //等待发布时，有效数据
                mMainHostViewModel.publishStatus(PublishState.WAIT_PUBLISH_SELECT_CAR)
                passengerPriceList.clear()
                passengerPriceList.addAll(it.passengerPriceList)
                estimatePrice = it.estimatePrice
                valuationId = it.valuationId
                // Status 1 writes the formatted price into the publish-order text view. The scan
                // branch below uses 2 and writes into the scan-order amount view.
                showEstimatedPrice(1, it.estimatePrice)
            }
        }
        // A scan-order result is applied only while isScanPublishing holds. It moves the status to
        // confirming the driver info and takes its price from the scan order.
        events.scanOrder?.getContentIfNotHandled()?.let {
            if (mMainHostViewModel.isScanPublishing()) {
                //等待发布时，有效数据
                mMainHostViewModel.publishStatus(PublishState.SCAN_CONFIRM_ORDER_DRIVER_INFO)
                passengerPriceList.clear()
                passengerPriceList.addAll(it.passengerPriceList)
                estimatePrice = it.price
                showEstimatedPrice(2, it.price)
            }
        }
        // This runs on every publishData emission, so the loading dialog follows the loading flag
        // even when no other event is present.
        if (events.loading) {
            showLoadingProgress(R.string.msg_dialog_submit_loading)
        } else {
            dismissLoadingProgress()
        }
        events.publishOrder?.getContentIfNotHandled()?.let {
            // A null orderId is passed as "".
            OrderDetailActivity.startPublish(requireActivity(), it.orderId ?: "")
        }
        events.shakeOrder?.getContentIfNotHandled()?.let {
            ShakeWaitResponseActivity.start(
                requireActivity(), it.id ?: "",
                if (it.startTime > 0) it.startTime * 1000 else it.startTime
            )
        }
        events.inputCheck?.getContentIfNotHandled()?.apply {
            showStatusMessage(requireActivity(), ToastStatus.ERROR, errMsg)
        }
    }

    private fun setMapInteractive(enabled: Boolean) {
        // Passing false keeps the map from responding while a publish panel is showing, and true
        // gives control back. The visibility work itself belongs to the view model.
        mMainHostViewModel.updateVisibility(enabled)
    }

    private fun showAppointTimeSelectDialog() {
        // minTime comes from DateUtils.addToMillis on the current time. It is passed to the
        // builder together with a 10-day limit.
        val minTime = DateUtils.addToMillis(System.currentTimeMillis(), 12, 0)
        val limitDays = 10
        val dialog = DayTimeDialogBuilder(requireActivity(), minTime)
            .setType(3)
            .setTitle(getString(R.string.substitute_car_text_select_user_car_time))
            .setLimit(limitDays)
            .build()

        // The picked time is first written into the view model's time text. Only after that does
        // the re-estimate below run.
        dialog.timeListener = { time ->
            mMainHostViewModel.updateTimeText(time)
            // Picking a time while waiting to publish triggers a new estimate request right away,
            // so the price follows the chosen time.
            if (mMainHostViewModel.isWaitPublishing()) {
                mMainHostViewModel.requestReckonPrice()
            }
        }
        dialog.show()
    }

    inner class BottomPartListener {
        /**
         * Picker中订单点击
         */
        fun onOrderInProgressClick() {
            // Before routing, the status is set to WAIT_PUBLISH and the shared toast event is set
            // to true.
            mMainHostViewModel.publishStatus(PublishState.WAIT_PUBLISH)
            mActivitySharedViewModel.getToastEvent().value = true
            // When appointmentServiceType is 0, the order's own strokeStatus is used. Any other
            // value, or a missing order, uses appointmentStrokeStatus, which gives null when no
            // order is stored.
            val strokeStatus =
                if (mMainHostViewModel.orderInProgress?.appointmentServiceType == 0) {
                    mMainHostViewModel.orderInProgress?.strokeStatus
                } else {
                    mMainHostViewModel.orderInProgress?.appointmentStrokeStatus
                }
            // The appointment id is preferred unless it is null, empty or "0". In that case the
            // plain orderId is used, and a missing one becomes "".
            val orderId =
                if (mMainHostViewModel.orderInProgress?.appointmentOrderId.isNullOrEmpty() || mMainHostViewModel.orderInProgress?.appointmentOrderId == "0") {
                    mMainHostViewModel.orderInProgress?.orderId ?: ""
                } else {
                    mMainHostViewModel.orderInProgress?.appointmentOrderId ?: ""
                }
            val payPrice = mMainHostViewModel.orderInProgress?.violationPrice
            // A strokeStatus of 70 opens the order module's picker with violationPrice as the
            // amount, falling back to 0f. Every other status, including null, opens the order
            // detail screen.
            if (strokeStatus == 70) {
                val orderRouter = ModuleRouters.orderModuleRouter
                orderRouter.showPicker(
                    requireActivity(),
                    orderId,
                    4,
                    2,
                    payPrice ?: 0f,
                    2,
                    22
                )
            } else {
                OrderDetailActivity.startPublish(requireActivity(), orderId)
            }
        }

        fun onFutureOrderClick() {
            // A wait duration of 0 means no appointment time was chosen, so today's date and mode
            // 0 are sent. Any other value is formatted as a "yyyy-MM-dd" date and sent with mode
            // 1.
            if (mMainHostViewModel.getWaitDuration() == 0L) {
                val time = DateUtils.formatMillis(Date().time, "yyyy-MM-dd")
                OrderFuturePriceDetailActivity.start(
                    requireActivity(),
                    passengerPriceList,
                    0,
                    "代驾",
                    time,
                    estimatePrice,
                    valuationId
                )
            } else {
                val time =
                    DateUtils.formatMillis(mMainHostViewModel.getWaitDuration(), "yyyy-MM-dd")

                OrderFuturePriceDetailActivity.start(
                    requireActivity(),
                    passengerPriceList,
                    1,
                    "代驾",
                    time,
                    estimatePrice,
                    valuationId
                )
            }
        }

        /**
         * 刷新定位
         */
        fun onRefreshLocationClick() {
            // Without a location fix, the order is published with 0.0, 0.0 and an empty address.
            val locationValue = mLocationViewModel.lastLocation.value
            when {
                // The branches follow the view model's current flow. When neither isWaitPublishing
                // nor isScanPublishing holds, the tap does nothing.
                mMainHostViewModel.isWaitPublishing() -> {
                    mMainHostViewModel.publishOrder(
                        locationValue?.location?.longitude ?: 0.0,
                        locationValue?.location?.latitude ?: 0.0,
                        locationValue?.address ?: ""
                    )
                }

                mMainHostViewModel.isScanPublishing() -> {
                    // The scan flow cannot publish an order without a city name.
                    if (!mMainHostViewModel.hasCityName()) {
                        showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                        return
                    }
                    // The scan order is read here with peekContent, not getContentIfNotHandled, so
                    // this read does not depend on handleEvents having already taken the payload.
                    val price = mMainHostViewModel.publishData.value?.scanOrder?.peekContent()?.price
                    val duration =
                        mMainHostViewModel.publishData.value?.scanOrder?.peekContent()?.duration
                    val mileage =
                        mMainHostViewModel.publishData.value?.scanOrder?.peekContent()?.distance

                    mMainHostViewModel.publishOrder(
                        locationValue?.location?.longitude ?: 0.0,
                        locationValue?.location?.latitude ?: 0.0,
                        locationValue?.address ?: ""
                    )
                }
            }
        }

        /**
         * 司机数量
         */
        fun onDriverNumClick() {
            // A DialogFragment that is already added cannot be shown again, so a dialog still on
            // screen is dismissed before show is called.
            if (driverNumSelectDialog.isAdded && !driverNumSelectDialog.isHidden) {
                driverNumSelectDialog.dismiss()
            }
            // The preselected value is the view model's passenger count followed by the
            // drivers-num string, for example 2 followed by that suffix.
            driverNumSelectDialog.setSelectedValue(mMainHostViewModel.getPassengerCount().toString() + getString(R.string.substitute_car_drivers_num))
            driverNumSelectDialog.show(childFragmentManager, "genderSelectDialog")
        }

        /**
         * 确认需要多少台车并呼叫司机
         */
        fun onCallDriverClick() {
            // The login check runs first and the location check second, so a logged-out user is
            // never told to wait for a location.
            if (!checkLoginAndContinue()) {
                return
            }
            if (mLocationViewModel.address.isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            // Address selection opens when no publish is in progress, or when one is waiting for
            // publish. Otherwise an error toast is shown.
            if (!mMainHostViewModel.isPublishing() || mMainHostViewModel.isWaitingForPublish()) {//等待中都能叫车
                // Request code 1045 marks this launch. onCallCarClick uses 1044, so the two
                // address results can be told apart.
                ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(
                    requireActivity(),
                    requestCode = 1045
                )
            } else {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.substitute_car_error_use_time_empty)
            }
        }

        /**
         * 呼叫帮忙
         */
        fun onHelpCallClick() {
            if (!checkLoginAndContinue()) {
                return
            }
            // The value read from passengerName is passed to HelpCallActivity as the phone number,
            // with null becoming "".
            val phoneNum = mMainHostViewModel.passengerName.get()
            HelpCallActivity.start(
                requireActivity(),
                phoneNum.orEmpty(),
                mMainHostViewModel.getAdCode()
            )
        }

        /**
         * 呼叫司机点击
         */
        fun onCallCarClick() {
            if (!checkLoginAndContinue()) {
                return
            }
            if (mLocationViewModel.address.isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            // Apart from its request code, this path checks only login and location. Unlike
            // onCallDriverClick, it does not check the publish state.
            ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(
                requireActivity(),
                requestCode = 1044
            )
        }

        /**
         * 预约时间点击
         */
        fun onAppointTimeClick() {
            if (!checkLoginAndContinue()) {
                return
            }
            showAppointTimeSelectDialog()
        }
    }

    /**
     * 显示预计费用
     * price Double
     */
    @SuppressLint("SetTextI18n")
    private fun showEstimatedPrice(status: Int, price: Double) {
        // Worked example: a price of 35.5 gives "35.50", so scoreArray is ["35", "50"]. The color
        // span covers "35.50", and the 28 dp size span covers only "35".
        val scoreText = String.format("%.2f", price)

        val scoreArray = scoreText.split(".")
        val priceText =
            getString(R.string.text_about) + scoreText + getString(R.string.text_amount_yuan)
        val builder = SpannableStringBuilder().also {
            it.append(priceText)

            val start = priceText.indexOf(scoreText)
            val end = start + scoreText.length

            val textColor =
                ContextCompat.getColor(requireActivity(), R.color.black_0223)

            val foregroundSpan = ForegroundColorSpan(textColor)

            it.setSpan(foregroundSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // indexOf finds the first match of the integer digits in the whole text, which
            // includes the prefix string placed before the price.
            val scoreTextStart = priceText.indexOf(scoreArray[0])
            //设置字体大小
            val absoluteSizeSpan =
                AbsoluteSizeSpan(requireActivity().dp2px(28f))

            it.setSpan(
                absoluteSizeSpan,
                scoreTextStart,
                scoreTextStart + scoreArray[0].length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Any status other than 1 or 2 builds the text but shows it in neither view.
        if (status == 1) {
            binding.tvMainPublishOrderEstimatedPrice.text = builder
        } else if (status == 2) {
            binding.tvMainScanOrderEstimatedAmount.text = builder
        }
    }

    //登录检测
    private fun checkLoginAndContinue(): Boolean {
        // All click handlers that need a logged-in user go through this wrapper.
        return checkUserLogin()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
