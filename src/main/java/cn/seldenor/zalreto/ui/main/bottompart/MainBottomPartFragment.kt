/*
 * Drives the bottom order panel of the main screen: it builds the order-mode tabs, shows or hides
 * panel groups for the current publish status, and turns one-shot order events into dialogs,
 * toasts and screen launches. Data comes in from three shared view models, and initData binds
 * their observers to viewLifecycleOwner. Tab selection and ClickHandler callbacks write
 * PublishState values into ZalreToMainViewModel. Its uiPartStatuses stream feeds
 * updatePublishPanel, which edits one reused ConstraintSet and applies it, animated or not.
 * initView must bind ClickHandler and the host view model to the layout so the layout's click
 * bindings can reach them.
 */
package cn.seldenor.zalreto.ui.main.bottompart

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToFragmentMainBottomPartBinding
import cn.seldenor.zalreto.model.state.viewstate.PublishState
import cn.seldenor.zalreto.ui.helpcall.HelpCallActivity
import cn.seldenor.zalreto.ui.main.CarTypeSelectListAdapter
import cn.seldenor.zalreto.ui.main.ZalreToMainViewModel
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseActivity
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.util.showStatusMessage
import app.util.showStatusRes
import app.log.logError
import app.log.logVerbose
import app.tab.item.TabViewHolder
import app.picker2.DayTimeDialogBuilder
import app.order.state6.OrderUiState.SingleEventStatus as OrderEventStatus
import app.order.state6.OrderUiState.UiPartStatus
import zalreto.router.ModuleRouters
import app.util.dp2px
import kotlin.LazyThreadSafetyMode

/**
 * 首页底部发单面板视图
 */
class MainBottomPartFragment : CommCheckLoginBindingFragment<ZalreToFragmentMainBottomPartBinding>() {
    /**
     * Shared with other screens through fragmentViewModel; here it supplies the in-progress order
     * check, receives the MAP_BACK UI state and carries the toast event fired before opening an
     * in-progress order.
     */
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)
    /**
     * Holds the publish state, tab titles, in-progress order, appointment time and passenger name;
     * observers, tab actions and click handlers all read or write it, so it is the state the panel
     * shares with the rest of the screen.
     */
    private val mMainHostViewModel: ZalreToMainViewModel by fragmentViewModel(ZalreToMainViewModel::class, shared = true)
    /**
     * Supplies the last reverse-geocoded location for ordering at the map point and the current
     * address; an empty address blocks the appointment and send-order flows.
     */
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)

    /**
     * Reused on every panel update and re-cloned from the live layout each time, so only edits
     * applied through applyTo carry over between calls.
     */
    val constraintSet = ConstraintSet()

    //车型选择列表
    private val mCarTypeListAdapter: CarTypeSelectListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy CarTypeSelectListAdapter(requireActivity())
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with the view and added again when it
     * is recreated; initPublishModelTab clears old tabs for the same reason.
     */
    override fun initData() {

        initPublishModelTab()

        // Each status emission rebuilds the panel layout through updatePublishPanel.
        mMainHostViewModel.uiPartStatuses.observe(viewLifecycleOwner, Observer { status ->
            updatePublishPanel(status)
        })


        // priceState carries event wrappers and the loading flag; handleEvents consumes each
        // wrapped event at most once.
        mMainHostViewModel.priceState.observe(viewLifecycleOwner, Observer {
            handleEvents(it)
        })

        // The in-progress check result is consumed with getContentIfNotHandled, so a redelivered
        // viewState after view recreation does not set or reset the in-progress order again.
        mActivitySharedViewModel.viewState.observe(viewLifecycleOwner, Observer { t ->
            t.checkOrderInProgressResultValue?.getContentIfNotHandled()?.let {
                logError("-当前有正在进行中订单--租车--${it.serviceType}----${it.orderId}")
                // Only service type 5 can mark an order in progress, and only when there is no
                // live appointment order and orderId is present. Example: appointmentOrderId "0"
                // with orderId "A1" stores the order and sets the flag; appointmentOrderId "B2"
                // with appointmentStrokeStatus 40 resets it; any other service type always resets.
                if (it.serviceType == 5) {
                    if (it.appointmentOrderId.isNullOrEmpty() || it.appointmentOrderId == "0" || it.appointmentStrokeStatus >= 100) {
                        if (!it.orderId.isNullOrEmpty()) {
                            mMainHostViewModel.orderInProgress = it
                            mMainHostViewModel.inProgressFlag.set(true)
                        }else {
                            mMainHostViewModel.resetInProgress()
                        }
                    }else {
                        mMainHostViewModel.resetInProgress()
                    }
                }else {
                    mMainHostViewModel.resetInProgress()
                }
            }

        })

    }

    /**
     * These binding variables let the layout call ClickHandler methods and read host view model
     * fields directly.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.bottomPartListener = ClickHandler()
        mFragmentBinding.mainViewModel = mMainHostViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.taxi_car_fragment_main_bottom_part
    }

    /**
     * 设置用户下单方式模块
     */
    private fun initPublishModelTab() {
        // Clearing first keeps tabs from piling up when initData runs again for a recreated view.
        val tabLayout = mFragmentBinding.tabLayout
        if (tabLayout.tabViewHolderCount > 0) {
            tabLayout.clearTabs()
        }
        val tabCount = mMainHostViewModel.tabTitles.size
        // One tab per title. Tab 0 is added as selected and styled selected (indicator shown,
        // bold, app color); the rest start grey and plain.
        for (i in 0 until tabCount) {
            val tabItem = TabViewHolder.inflateItem(tabLayout, R.layout.tab_layout_item_car_model_select)
            tabItem.getTab().text = mMainHostViewModel.tabTitles[i]
            tabItem.setVisibleOrGone(R.id.view_car_model_tab_item_indicator, i == 0)
                    .setTextString(R.id.tv_car_model_tab_item_name, mMainHostViewModel.tabTitles[i])
                    .setBold(R.id.tv_car_model_tab_item_name, i == 0)
                    .setTextColorRes(R.id.tv_car_model_tab_item_name, if (i == 0) R.color.app_color else R.color.gray_99)
            tabLayout.addTabViewHolder(tabItem, i == 0)
        }
        // The first lambda restyles the newly selected tab and maps its position to a publish
        // state. The second restores the unselected style, so exactly one tab looks selected.
        tabLayout.addTabSelectionActions({ view ->
            view.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.app_color)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                    .setBold(R.id.tv_car_model_tab_item_name, true)
            logVerbose("当前选择tab index = ${view.getTab().position}")
            // Positions 0 and anything above 3 both clear the appointment time and map to NOW.
            // Positions 1 to 3 keep any chosen time: 1 gives APPOINTMENT_TIME, 2 gives HELP_CALL,
            // 3 gives AIRPORT_PICKUP.
            val state = when (view.getTab().position) {
                0 -> {
                    mMainHostViewModel.clearAppointmentTime()
                    PublishState.NOW
                }
                1 -> PublishState.APPOINTMENT_TIME
                2 -> PublishState.HELP_CALL
                3 -> PublishState.AIRPORT_PICKUP
                else -> {
                    mMainHostViewModel.clearAppointmentTime()
                    PublishState.NOW
                }
            }
            mMainHostViewModel.setPublishState(state)
        }, { view ->
            view.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_99)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
                    .setBold(R.id.tv_car_model_tab_item_name, false)
        })
    }

    /**
     * 更新发单面板显示状态
     */
    private fun updatePublishPanel(state: UiPartStatus) {
        // Cloning captures the panel's current constraints, so the branches below change only
        // visibility and, for the airport states, the indicator anchors.
        constraintSet.clone(mFragmentBinding.constraintMainPublishPartViewGroup)
        // The rounded-top background is reset on every update, whatever the state.
        mFragmentBinding.constraintMainPublishPartViewGroup.setBackgroundResource(R.drawable.rect_white_round_top_15)
        // The first matching flag wins, so isWaitPublishSelectCar takes precedence over the others.
        // Every branch sets all seven groups, so nothing from the previous state survives the
        // clone.
        if (state.isWaitPublishSelectCar()) {
            constraintSet.setVisibility(mFragmentBinding.viewMainPublishOrderTopDivider.id, View.GONE)

            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.VISIBLE)

            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAppointmentTime.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderPassengerSelect.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAirportTransfer.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderFunctionPart.id, View.GONE)
        } else if (state.isAppointmentTime()) {
            constraintSet.setVisibility(mFragmentBinding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.GONE)

            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAppointmentTime.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderPassengerSelect.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAirportTransfer.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
        } else if (state.isHelpCall()) {
            constraintSet.setVisibility(mFragmentBinding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAppointmentTime.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderPassengerSelect.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAirportTransfer.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)

            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.GONE)
        } else if (state.isAirportPickup()) {
            constraintSet.setVisibility(mFragmentBinding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAppointmentTime.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderPassengerSelect.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAirportTransfer.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
            // Pickup mode highlights the pickup icon and text. The indicator is tied by start, end
            // and bottom to separatorFive, which centres it under that item. Drop-off below uses
            // separatorThree instead.
            updateAirportTransferViews(isDropOff = false)
            constraintSet.connect(mFragmentBinding.viewMainPublishOrderAirportModelIndicator.id, ConstraintSet.START, mFragmentBinding.separatorFive.id, ConstraintSet.START)
            constraintSet.connect(mFragmentBinding.viewMainPublishOrderAirportModelIndicator.id, ConstraintSet.END, mFragmentBinding.separatorFive.id, ConstraintSet.END)
            constraintSet.connect(mFragmentBinding.viewMainPublishOrderAirportModelIndicator.id, ConstraintSet.BOTTOM, mFragmentBinding.separatorFive.id, ConstraintSet.BOTTOM)
        } else if (state.isAirportDropOff()) {
            constraintSet.setVisibility(mFragmentBinding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAppointmentTime.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderPassengerSelect.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAirportTransfer.id, View.VISIBLE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
            // Drop-off mode inverts the highlight set by the pickup branch.
            updateAirportTransferViews(isDropOff = true)
            constraintSet.connect(mFragmentBinding.viewMainPublishOrderAirportModelIndicator.id, ConstraintSet.START, mFragmentBinding.separatorThree.id, ConstraintSet.START)
            constraintSet.connect(mFragmentBinding.viewMainPublishOrderAirportModelIndicator.id, ConstraintSet.END, mFragmentBinding.separatorThree.id, ConstraintSet.END)
            constraintSet.connect(mFragmentBinding.viewMainPublishOrderAirportModelIndicator.id, ConstraintSet.BOTTOM, mFragmentBinding.separatorThree.id, ConstraintSet.BOTTOM)
        } else {
            constraintSet.setVisibility(mFragmentBinding.viewMainPublishOrderTopDivider.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainWaitPublishOrderPart.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAppointmentTime.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderPassengerSelect.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderAirportTransfer.id, View.GONE)
            constraintSet.setVisibility(mFragmentBinding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
        }

        // This chain is separate from the one above. isWaitPublishSelectCar removes all margins and
        // slides in over 300 ms. The hasWaitPublishSelectCar and 512 states keep the default
        // margins (9 dp start) and slide in over 200 ms. Only the last branch re-enables map
        // dragging, and it applies with no animation.
        if (state.isWaitPublishSelectCar()) {
            // The panel blocks map dragging while a car is being chosen; setMapDragEnabled
            // forwards the flag to the host view model's detail visibility.
            setMapDragEnabled(false)
            mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.MAP_BACK)
            setPublishPanelMargins(0f, 0f, 0f, 0f)
            val transition = SlideTransitionSet(startDelay = 0, duration = 300)
            // beginDelayedTransition must run before applyTo, or the visibility changes apply at
            // once with no slide.
            TransitionManager.beginDelayedTransition(mFragmentBinding.constraintMainPublishPartViewGroup, transition)
            constraintSet.applyTo(mFragmentBinding.constraintMainPublishPartViewGroup)
        } else if (state.hasWaitPublishSelectCar() || state.hasFlag512()) {
            setMapDragEnabled(false)
            mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.MAP_BACK)
            setPublishPanelMargins()
            val transition = SlideTransitionSet(startDelay = 0, duration = 200)
            TransitionManager.beginDelayedTransition(mFragmentBinding.constraintMainPublishPartViewGroup, transition)
            constraintSet.applyTo(mFragmentBinding.constraintMainPublishPartViewGroup)
        } else {
            setMapDragEnabled(true)
            setPublishPanelMargins()
            constraintSet.applyTo(mFragmentBinding.constraintMainPublishPartViewGroup)
        }

    }

    /**
     * 处理事件
     */
    private fun handleEvents(events: OrderEventStatus) {

        // A price result moves the panel to WAIT_PUBLISH_SELECT_CAR only while the host is still
        // waiting to publish; otherwise the event is consumed and dropped.
        events.priceEvent?.getContentIfNotHandled()?.let {
            if (mMainHostViewModel.isWaitingPublish) {
                mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH_SELECT_CAR)
            }
        }

        // The loading dialog follows isPublishOrderLoading on every emission, including ones that
        // carry no new events.
        if (events.isPublishOrderLoading) {
            showLoadingProgress(R.string.msg_dialog_submit_loading)
        } else {
            dismissLoadingProgress()
        }

        // 处理下单结果
        events.publishOrderEvent?.getContentIfNotHandled()?.let {
            // A missing orderId is passed as an empty string.
            OrderDetailActivity.startPublish(requireActivity(), it.orderId ?: "")
        }

        // 处理摇一摇
        events.publishShakeOrderEvent?.getContentIfNotHandled()?.let {
            // A positive startTime is multiplied by 1000 before launch, so 5 becomes 5000; zero or
            // negative values pass through unchanged.
            ShakeWaitResponseActivity.launch(requireActivity(), it.id ?: "",
                    if (it.startTime > 0) it.startTime * 1000 else it.startTime)
        }

        // 处理下单失败提示
        events.checkPublishFailEvent?.getContentIfNotHandled()?.let {
            // The failure message comes straight from the event's errMsg and is shown as an error
            // toast.
            requireActivity().showStatusMessage(ToastStatus.ERROR, it.errMsg)
        }
    }

    /**
     * Swaps two icons and two text colours so only one of pickup or drop-off looks selected; the
     * default false means pickup is highlighted.
     */
    private fun updateAirportTransferViews(isDropOff: Boolean = false) {

        mFragmentBinding.iconCall.setImageResource(if (isDropOff) R.mipmap.icon_pick_up else R.mipmap.icon_pick_up_on)
        mFragmentBinding.descriptionText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isDropOff) R.color.taxi_car_main_airport_transfer_text else R.color.taxi_car_main_airport_transfer_text_selected
            )
        )
        mFragmentBinding.iconBack.setImageResource(if (isDropOff) R.mipmap.drop_off_on else R.mipmap.drop_off)
        mFragmentBinding.subtitleText.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isDropOff) R.color.taxi_car_main_airport_transfer_text_selected else R.color.taxi_car_main_airport_transfer_text
            )
        )
    }

    /**
     * 设置发单面板外边距（dp）
     */
    private fun setPublishPanelMargins(top: Float = 0f, start: Float = 9f, bottom: Float = 0f, end: Float = 0f) {
        // The safe cast means margins are left untouched if the panel's parent does not use
        // FrameLayout params. Each value is converted from dp to px before use.
        val layoutParams = mFragmentBinding
                .constraintMainPublishPartViewGroup.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.let {
            it.topMargin = requireActivity().dp2px(top)
            it.marginStart = requireActivity().dp2px(start)
            it.marginEnd = requireActivity().dp2px(end)
            it.bottomMargin = requireActivity().dp2px(bottom)
            // Reassigning layoutParams makes the view lay out again with the new margins.
            mFragmentBinding.constraintMainPublishPartViewGroup.layoutParams = it
        }
    }

    /**
     * 设置地图滑动
     */
    private fun setMapDragEnabled(isDrag: Boolean) {
        // Map dragging and detail visibility share one flag. Only the final branch of
        // updatePublishPanel passes true.
        mMainHostViewModel.setDetailVisible(isDrag)
    }

    /**
     * 显示选择用车时间弹窗
     */
    private fun showAppointTimeDialog() {
        // The picker's initial time is the current time shifted by DateUtils.addToMillis. The
        // selected millis go only to setAppointmentTime, and nothing is stored in the fragment.
        var time = System.currentTimeMillis()
        time = DateUtils.addToMillis(time, 12, 30)
        val picker = DayTimeDialogBuilder(requireActivity(), time)
                .setType(3)
                .setTitle(getString(R.string.taxi_car_text_select_user_car_time))
                .setLimit(10)
                .build()
        picker.timeListener = { timeMillis ->
            mMainHostViewModel.setAppointmentTime(timeMillis)
        }
        picker.show()
    }


    /**
     * Inner so it can reach the fragment's view models and activity. initView binds it into the
     * layout as bottomPartListener.
     */
    inner class ClickHandler {
        /**
         * 机场送站
         */
        fun onAirportDropOffClick() {
            mMainHostViewModel.setPublishState(PublishState.AIRPORT_DROP_OFF)
        }

        /**
         * 接机
         */
        fun onAirportPickupClick() {
            mMainHostViewModel.setPublishState(PublishState.AIRPORT_PICKUP)
        }

        /**
         * 查看进行中的订单
         */
        fun onNowOrderClick() {
            // Before navigating, the publish state goes back to WAIT_PUBLISH and the shared toast
            // event is set to true.
            mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH)
            mActivitySharedViewModel.getToastEvent().value = true

            // A plain order (appointmentServiceType 0) uses strokeStatus; any other type uses
            // appointmentStrokeStatus. With no in-progress order both are null, so the code falls
            // through to the order detail screen with an empty id.
            val strokeStatus: Int? =
                if (mMainHostViewModel.orderInProgress?.appointmentServiceType == 0) {
                    mMainHostViewModel.orderInProgress?.strokeStatus
                } else {
                    mMainHostViewModel.orderInProgress?.appointmentStrokeStatus
                }

            // Uses the same "no appointment order" test as the observer in initData. Example:
            // appointmentOrderId "0" and orderId "A1" gives "A1"; appointmentOrderId "B2" gives
            // "B2".
            val orderId: String =
                if (mMainHostViewModel.orderInProgress?.appointmentOrderId.isNullOrEmpty() || mMainHostViewModel.orderInProgress?.appointmentOrderId == "0")
                    mMainHostViewModel.orderInProgress?.orderId ?: "" else
                    mMainHostViewModel.orderInProgress?.appointmentOrderId ?: ""

            val violationPrice = mMainHostViewModel.orderInProgress?.violationPrice
            // A stroke status of 70 opens the order router's picker, with violationPrice
            // defaulting to 0f. Every other status, including null, opens the order detail screen.
            if (strokeStatus == 70) {
                ModuleRouters.orderRouter.showPicker(requireActivity(), orderId,
                    5,
                    2,
                    violationPrice ?: 0f,
                    2,
                    22
                )
            } else {
                OrderDetailActivity.startPublish(requireActivity(), orderId)
            }
        }

        /**
         * 按当前位置下单
         */
        fun onMapLocationClick() {
            // Read once at click time, so it may be null if no location has arrived yet.
            val reverseGeo = mLocationViewModel.lastLocation.value
            // The order is placed only while waiting to publish. A missing location falls back to 0.0,
            // 0.0 and an empty address.
            if (mMainHostViewModel.isWaitingPublish) {
                mMainHostViewModel.placeOrder(
                        reverseGeo?.location?.longitude ?: 0.0,
                        reverseGeo?.location?.latitude ?: 0.0,
                        reverseGeo?.address ?: "")
            }
        }

        /**
         * 预约用车
         */
        fun onAppointmentClick() {
            // The checks run in order: login, then a known address, then an appointment time, and
            // each failure returns before the address picker opens.
            if (!checkUserLogin()) {
                return
            }
            if (mLocationViewModel.address.isEmpty()) {
                requireActivity().showStatusRes(ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            // 处在发单状态中，但是没有选择时间，点击预约提示选择时间
            if (mMainHostViewModel.isPublishingNow() && !mMainHostViewModel.isAppointmentPending()) {
                requireActivity().showStatusRes(ToastStatus.ERROR, R.string.taxi_car_error_use_time_empty)
                return
            }
            // The request code lets the activity tell this address selection from the send-order
            // one, which uses 20519.
            ModuleRouters.personRouter.launchAddressSelectActivityForResult(
                requireActivity(),
                requestCode = 20485
            )
        }

        /**
         * 代呼车
         */
        fun onHelpCallClick() {
            if (!checkUserLogin()) {
                return
            }
            // A null passenger name is passed as an empty string, along with the host view model's
            // city code.
            HelpCallActivity.start(requireActivity(), mMainHostViewModel.passengerName.get() ?: "", mMainHostViewModel.cityCode)
        }

        /**
         * 发送订单
         */
        fun onSendOrderClick() {
            if (!checkUserLogin()) {
                return
            }
            // Unlike onAppointmentClick, this flow does not check for an appointment time before
            // opening address selection.
            if (mLocationViewModel.address.isEmpty()) {
                requireActivity().showStatusRes(ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            ModuleRouters.personRouter.launchAddressSelectActivityForResult(
                requireActivity(),
                requestCode = 20519
            )
        }

        /**
         * 选择用车时间
         */
        fun onAppointTimeClick() {
            // Login is required before the time picker is shown; the chosen time reaches the host
            // view model through showAppointTimeDialog.
            if (!checkUserLogin()) {
                return
            }
            showAppointTimeDialog()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
