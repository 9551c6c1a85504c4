/*
 * Shows one of several bottom-panel layouts for placing an order and turns its clicks into order
 * requests or screen launches. initData builds one tab per title and subscribes to three shared
 * view models: uiPartStatuses feeds applyPublishState, which clones the layout into a
 * ConstraintSet, shows one view group per status and applies it, sometimes with a slide
 * transition; uiState feeds handlePublishEvents, which fills the car-type list, stores a scan
 * estimate, toggles the loading dialog and opens the next screen. ClickActions, bound in initView,
 * checks login and location before acting. The price fields carry a scan estimate from
 * handlePublishEvents to onScanOrderClick.
 */
package cn.seldenor.privitro.ui.main.bottompart

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.GlobalSettings
import app.log.logError
import app.log.logVerbose
import app.order.status.UiStatus
import app.picker2.DayTimeDialogBuilder
import app.router2.ModuleRouters
import app.tab.item.TabViewHolder
import app.util.DateUtils
import app.util.showStatusMessage
import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.baselibrary.tools.transition.SlideTransitionSet
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulecommorder.model.bean.PassengerPrice
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroFragmentMainBottomPartBinding
import cn.seldenor.privitro.model.state.viewstate.PublishState
import cn.seldenor.privitro.ui.future.OrderFuturePriceDetailActivity
import cn.seldenor.privitro.ui.helpcall.HelpCallActivity
import cn.seldenor.privitro.ui.main.CarTypeSelectListAdapter
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseActivity
import app.util.DensityUtil
import java.util.Calendar
import java.util.Date

/**
 * Extends CommCheckLoginBindingFragment, which supplies mFragmentBinding, checkUserLogin() and the
 * loading dialog calls used below; the observers registered in initData are tied to
 * viewLifecycleOwner, so LiveData only delivers to them while the view lifecycle is at least
 * started.
 */
class MainBottomPartFragment : CommCheckLoginBindingFragment<PriviTroFragmentMainBottomPartBinding>(){

    override fun getLayoutId(): Int {
        return R.layout.special_car_fragment_main_bottom_part
    }


    /**
     * Activity-wide view model; its viewState reports the in-progress order check,
     * applyPublishState sends it MAP_BACK, and onPublishClick fires its toast event.
     */
    private val mActivitySharedViewModel by fragmentViewModel(MainViewModel::class, shared = true)
    /**
     * Holds publish state, tab titles, pickup time, contact data and the in-progress order; nearly
     * every method here reads or writes it, and both panel observers listen to its LiveData.
     */
    private val mMainHostViewModel by fragmentViewModel(PriviTroMainViewModel::class, shared = true)
    /**
     * Source of the last known location and address; onScanReckonClick falls back to 0.0
     * coordinates and an empty address when no location has arrived, while the address-selection
     * clicks refuse to continue on an empty address.
     */
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)

    /**
     * Reused across status changes; applyPublishState clones the live layout into it first, so it
     * starts from whatever the previous applyTo left, and only the constraints a branch sets
     * explicitly change.
     */
    private val constraintSet = ConstraintSet()

    /**
     * Created on first use with NONE thread safety, which assumes main-thread access only; the
     * requireActivity() call inside means the first access must come after the fragment is
     * attached.
     */
    private val mCarTypeListAdapter by lazy(LazyThreadSafetyMode.NONE) { CarTypeSelectListAdapter(requireActivity()) }

    /**
     * Price of the latest scan estimate, set in handlePublishEvents and passed to the price detail
     * screen by onScanOrderClick; stays 0.0 until an estimate arrives.
     */
    var price = 0.0
    /**
     * Per-passenger prices of the latest scan estimate; cleared and refilled as a whole on each
     * estimate, so entries never mix two estimates.
     */
    var passengerPrices = ArrayList<PassengerPrice>()
    /**
     * Valuation id of the latest scan estimate; empty until one arrives.
     */
    var valuationId = ""

    /**
     * Builds the tabs, then registers three observers on viewLifecycleOwner; LiveData hands each
     * new observer its latest value on subscription, so the panel is laid out from the current
     * status right away.
     */
    override fun initData() {
        initPublishModelTab()



        mMainHostViewModel.uiPartStatuses.observe(viewLifecycleOwner, Observer { status ->
            logError("-------当前有正在进行中订单--状态变化---11----$status---")
            // Every status change rebuilds the whole panel, and since each branch sets all groups
            // explicitly, repeated identical statuses produce the same layout.
            applyPublishState(status)
        })

        // Carries one-shot payloads such as price lists and publish results; handlePublishEvents
        // reads most of its fields through getContentIfNotHandled.
        mMainHostViewModel.uiState.observe(viewLifecycleOwner, Observer { status ->
            handlePublishEvents(status)
        })

        // Decides whether the host keeps an in-progress order: the result is read through
        // getContentIfNotHandled, and every path ends in either resetOrderInProgress() or storing
        // the order and raising orderInProgressVisible.
        mActivitySharedViewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            // 主页订单进行中跳转界面 验证是否有正在进行中的订单
            state.checkOrderInProgressResultValue?.getContentIfNotHandled()?.let {
                // Only serviceType 2 can mark an order as in progress. If an appointment id is
                // set, is not "0", and its appointmentStrokeStatus is below 100, the in-progress
                // state is reset instead. Otherwise the order is shown only when orderId or
                // appointmentOrderId is non-empty, a "0" appointment id counting as empty.
                if (it.serviceType == 2) {
                    // Example: serviceType 2, appointmentOrderId "A1" and appointmentStrokeStatus
                    // 40 resets here; the same order with appointmentStrokeStatus 100 goes to the
                    // else branch and is kept because appointmentOrderId is non-empty.
                    if (!it.appointmentOrderId.isNullOrEmpty() && it.appointmentOrderId != "0" && it.appointmentStrokeStatus < 100) {
                        mMainHostViewModel.resetOrderInProgress()
                    } else {
                        if (it.orderId.isNullOrEmpty() && (it.appointmentOrderId.isNullOrEmpty() || it.appointmentOrderId == "0")) {
                            mMainHostViewModel.resetOrderInProgress()
                        } else {
                            // onPublishClick later reads this stored object to choose the target
                            // screen and the order id it passes.
                            mMainHostViewModel.orderInProgress = it
                            mMainHostViewModel.orderInProgressVisible.set(true)
                        }
                    }
                } else {
                    mMainHostViewModel.resetOrderInProgress()
                }
            }

        })
    }

    /**
     * Clears holders left from an earlier call, adds one holder per title with index 0 styled as
     * selected, then registers the selection actions that map a tab position to a PublishState.
     */
    private fun initPublishModelTab() {

        mFragmentBinding.tabLayoutMainPublishOrderType.apply {
            // Keeps a repeated call from leaving the tabs of an earlier call in place next to the
            // new ones.
            if (tabViewHolderCount > 0) clearTabs()
        }

        repeat(mMainHostViewModel.tabTitles.size) { index ->
            val holder = TabViewHolder.FACTORY.inflateItem(mFragmentBinding.tabLayoutMainPublishOrderType, R.layout.tab_layout_item_car_model_select).apply {
                getTab().text = mMainHostViewModel.tabTitles[index]
                // Initial styling mirrors the selection callbacks below: index 0 gets the
                // indicator, bold text and app_color, the others gray_66, all at size 14f.
                setVisibleOrGone(R.id.view_car_model_tab_item_indicator, index == 0)
                        .setTextString(R.id.tv_car_model_tab_item_name, mMainHostViewModel.tabTitles[index])
                        .setBold(R.id.tv_car_model_tab_item_name, index == 0)
                        .setTextSizeValue(R.id.tv_car_model_tab_item_name, 14f)
                        .setTextColorRes(R.id.tv_car_model_tab_item_name, if (index == 0) R.color.app_color else R.color.gray_66)
            }
            // The second argument is true only for index 0, so the first tab starts selected,
            // matching its styling.
            mFragmentBinding.tabLayoutMainPublishOrderType.addTabViewHolder(holder, index == 0)
        }

        mFragmentBinding.tabLayoutMainPublishOrderType.addTabSelectionActions(
                {// onTabSelected
                    it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.app_color)
                            .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                            .setTextSizeValue(R.id.tv_car_model_tab_item_name, 14f)
                            .setBold(R.id.tv_car_model_tab_item_name, true)
                    logVerbose("当前选择tab index = ${it.getTab().position}")
                    // Tab position picks the state: 0 and any position outside 1 to 3 mean NOW and
                    // clear the pickup time, while 1, 2 and 3 keep it. Example: moving from tab 1
                    // with a chosen time to tab 2 keeps that time, while moving to tab 0 clears
                    // it.
                    val state = when (it.getTab().position) {
                        0 -> {
                            mMainHostViewModel.clearPickupTime()
                            PublishState.NOW
                        }
                        1 -> PublishState.APPOINTMENT_TIME
                        2 -> PublishState.HELP_CALL
                        3 -> PublishState.AIRPORT_PICKUP
                        else -> {
                            mMainHostViewModel.clearPickupTime()
                            PublishState.NOW
                        }
                    }
                    // Only the state changes here; the panel layout itself changes in
                    // applyPublishState when uiPartStatuses emits.
                    mMainHostViewModel.setPublishState(state)
                },
                { // onTabUnSelected
                    // Restores the unselected look so only the current tab shows the indicator and
                    // bold text.
                    it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_66)
                            .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
                            .setTextSizeValue(R.id.tv_car_model_tab_item_name, 14f)
                            .setBold(R.id.tv_car_model_tab_item_name, false)
                }
        )
    }


    /**
     * Binds ClickActions and the host view model to the layout and attaches the car-type list; the
     * adapter is created here if nothing has used it yet.
     */
    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setClickActions(ClickActions())
        mFragmentBinding.setViewModel(mMainHostViewModel)

        mFragmentBinding.recyclerMainPublishOrderCarTypeSelect.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = mCarTypeListAdapter
        }

        mCarTypeListAdapter.setOnRulesClickListener {
            // A pickup time of 0 means none was chosen: the detail screen then gets today's date
            // and mode 0; otherwise it gets the pickup date and mode 1. A null passengerPriceList
            // is sent as an empty list.
            if (mMainHostViewModel.getPickupTimeMillis() == 0L) {
                val time = DateUtils.formatMillis(Date().time, "yyyy-MM-dd")
                OrderFuturePriceDetailActivity.start(requireActivity(), it.passengerPriceList?: emptyList(), 0, it.carName, time, it.price, it.valuationId, it.carType)
            } else {
                val time = DateUtils.formatMillis(mMainHostViewModel.getPickupTimeMillis(), "yyyy-MM-dd")
                OrderFuturePriceDetailActivity.start(requireActivity(), it.passengerPriceList?: emptyList(), 1, it.carName, time, it.price, it.valuationId, it.carType)
            }
        }
    }


    /**
     * Click handlers reached from the layout through setClickActions; being inner, they use the
     * fragment's view models, fields and helpers directly.
     */
    inner class ClickActions {

        /**
         * 发布界面选择进行时间
         */
        fun onAppointTimeClick() {
            // Stops when checkUserLogin() returns false; the time, help-call, designated-driver
            // and address handlers share this guard, while onScanOrderClick, onScanReckonClick and
            // the airport and publish handlers do not.
            if (!checkUserLogin()) return
            showAppointTimeSelectDialog()
        }

        /**
         * 发布界面 帮人叫车 HelpCallActivity
         */
        fun onHelpCallClick() {
            if (!checkUserLogin()) return
            // A null contactName is sent as an empty name; the contact phone is passed as held.
            HelpCallActivity.start(requireActivity(), name = mMainHostViewModel.contactName.get() ?: "", phone = mMainHostViewModel.contactPhone)
        }

        /**
         * 发布界面 代驾 HelpCallActivity
         */
        fun onDesignatedDriverHelpClick() {
            if (!checkUserLogin()) return
            // Opens the same activity in designated-driver mode with an empty name and the
            // passenger phone, empty when null.
            HelpCallActivity.start(requireActivity(), HelpCallActivity.Companion.PageType.DESIGNATED_DRIVER, "", mMainHostViewModel.passengerPhone.get() ?: "")
        }

        /**
         * 打开扫一扫订单的价格明细
         */
        fun onScanOrderClick() {
            // Uses the estimate stored by handlePublishEvents, so before one arrives it sends 0.0,
            // an empty list and an empty valuation id; date and mode follow the same pickup-time
            // rule as the car-type rules click.
            if (mMainHostViewModel.getPickupTimeMillis() == 0L) {
                val time = DateUtils.formatMillis(Date().time, "yyyy-MM-dd")
                OrderFuturePriceDetailActivity.start(requireActivity(), passengerPrices, 0, "打车扫一扫", time, price, valuationId, mMainHostViewModel.pageType)
            } else {
                val time = DateUtils.formatMillis(mMainHostViewModel.getPickupTimeMillis(), "yyyy-MM-dd")
                OrderFuturePriceDetailActivity.start(requireActivity(), passengerPrices, 1, "打车扫一扫", time, price, valuationId, mMainHostViewModel.pageType)
            }

        }

        /**
         * 发布界面 获取预估价格
         */
        fun onScanReckonClick() {
            // Reads the last location once; each missing part falls back to 0.0 or an empty
            // address and is still sent to publishOrder.
            val location = mLocationViewModel.lastLocation.value
            val longitude = location?.location?.longitude?:0.0
            val latitude = location?.location?.latitude?:0.0
            val address = location?.address?:""
            // Publishing mode takes priority and returns in every case, so the estimate branch
            // below runs only when isPublishing is false; with neither flag set the click does
            // nothing.
            if (mMainHostViewModel.isPublishing) {
                if (mCarTypeListAdapter.itemCount <= 0) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                val item = mCarTypeListAdapter.findSelectedItem()
                if (item != null) {
                    logError("----获取价格dewdw----"+item.totalPrice)
                    // Sends the selected car's own type, total price, passenger count, duration
                    // and distance.
                    mMainHostViewModel.publishOrder(item.carType, item.totalPrice, longitude, latitude, item.peopleNum, address, item.durationS,item.distanceM)
                    return
                }

                // Reached when the list has items but none is selected.
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }

            if (mMainHostViewModel.isDoingPriceEstimate) {
                // Without a scanned driver uid no estimate is requested.
                if (!mMainHostViewModel.hasScanDriverUid()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                // Reads the estimate with peekContent rather than getContentIfNotHandled, which
                // handlePublishEvents has already used on it; missing values become 0.0 price and
                // 0 duration and distance, the passenger count is fixed at 1, and the car type is
                // the pageType copied from that estimate.
                mMainHostViewModel.publishOrder(mMainHostViewModel.pageType, (mMainHostViewModel.uiState.value)?.scanReckonOrderBean?.peekContent()?.price ?: 0.0, longitude, latitude, 1, address,(mMainHostViewModel.uiState.value)?.scanReckonOrderBean?.peekContent()?.duration ?: 0,(mMainHostViewModel.uiState.value)?.scanReckonOrderBean?.peekContent()?.distance ?: 0)
            }
        }

        /**
         * 发布界面  选择目的地
         */
        fun onFutureOrderClick() {
            if (!checkUserLogin()) return
            // Address selection needs a located address; an empty one shows the wait-for-location
            // message instead.
            if (mLocationViewModel.address.isEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            // Same launch as onSubmitOrderClick but with request code 20 and without the pickup
            // time check.
            ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(requireActivity(), requestCode = 20)
        }

        /**
         * 发布界面 校验后选择目的地
         */
        fun onSubmitOrderClick() {
            if (!checkUserLogin()) return
            if (mLocationViewModel.address.isEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            // Blocks only when hasPendingStatus() is true and the pickup time is not valid; with
            // no pending status the time is not checked at all.
            if (mMainHostViewModel.hasPendingStatus() && !mMainHostViewModel.isPickupTimeValid) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.special_car_error_use_time_empty)
                return
            }
            ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(requireActivity(), requestCode = 21)
        }

        /**
         * 发布界面 接机事件
         */
        fun onAirportPickupClick() {
            // Only sets the state; the airport highlight and indicator anchors are applied in
            // applyPublishState.
            mMainHostViewModel.setPublishState(PublishState.AIRPORT_PICKUP)
        }

        /**
         * 发布界面 送机事件
         */
        fun onAirportDropOffClick() {
            mMainHostViewModel.setPublishState(PublishState.AIRPORT_DROP_OFF)
        }

        /**
         * 进行中订单点击事件
         */
        fun onPublishClick() {
            // Switches the panel to WAIT_PUBLISH and fires the toast event before routing, so both
            // happen even when no screen is opened below.
            mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH)
            mActivitySharedViewModel.getToastEvent().value = true
            // An appointmentServiceType of 0 selects the order's strokeStatus; any other value,
            // including a null order, selects appointmentStrokeStatus, which is null when there is
            // no order.
            val strokeStatus = if (mMainHostViewModel.orderInProgress?.appointmentServiceType == 0) {
                 mMainHostViewModel.orderInProgress?.strokeStatus
             }else{
                mMainHostViewModel.orderInProgress?.appointmentStrokeStatus
            }
            // Prefers appointmentOrderId and falls back to orderId when it is null, empty or "0";
            // a null order yields an empty id. Example: appointmentOrderId "0" with orderId "B7"
            // gives "B7".
            val appotinmentOderId =  mMainHostViewModel.orderInProgress?.appointmentOrderId.let {
                if (it.isNullOrEmpty() || mMainHostViewModel.orderInProgress?.appointmentOrderId == "0") {
                    mMainHostViewModel.orderInProgress?.orderId ?: ""
                } else {
                    mMainHostViewModel.orderInProgress?.appointmentOrderId ?: ""
                }
            }
            val violationAmount =  mMainHostViewModel.orderInProgress?.violationPrice
            // Elvis binds tighter than ==, so a null isFriendshake or a null order counts as 0 and
            // takes the regular branch.
            if (mMainHostViewModel.orderInProgress?.isFriendshake?:0==1){
                // In the friend-shake branch a null strokeStatus opens nothing.
                if (strokeStatus != null) {
                    when{
                        // Positive statuses route like the regular branch: exactly 70 opens the
                        // order module picker with violationPrice, 0f when null, and any other
                        // positive value opens order detail; zero or negative opens the shake
                        // waiting page.
                        strokeStatus >0->{
                            when(strokeStatus){
                                70 -> ModuleRouters.orderModuleRouter.showPicker(requireActivity(), appotinmentOderId, 2, 2, violationAmount?:0f, 2, 22)
                                else->  OrderDetailActivity.launchPublish(requireActivity(),appotinmentOderId )
                            }
                        }
                        else->{
                            // Passes the stored startTime, 0 when absent.
                            ShakeWaitResponseActivity.startPublishPage(requireActivity(), appotinmentOderId, (if((mMainHostViewModel.orderInProgress?.startTime?:0L)>0)(mMainHostViewModel.orderInProgress?.startTime?:0L) else mMainHostViewModel.orderInProgress?.startTime) ?: 0L)
                        }
                    }
                }
            }else{//常规叫车
                // A null strokeStatus is not 70 here, so it opens order detail.
                if (strokeStatus == 70) ModuleRouters.orderModuleRouter.showPicker(requireActivity(), appotinmentOderId, 2, 2, violationAmount?:0f, 2, 22) else  OrderDetailActivity.launchPublish(requireActivity(),appotinmentOderId)
            }

        }
    }


    /**
     * Builds the target layout in a ConstraintSet and applies it in a second step. The first when
     * takes the first matching predicate in the order written, so a status matching two gets the
     * earlier branch; each branch sets every managed view and group, leaving no visibility over
     * from the previous status. The second when must use the same predicates to choose transition,
     * margins and map interaction for that layout.
     */
    private fun applyPublishState(status: UiStatus.UiPartStatus) {
        val binding = mFragmentBinding
        // Cloning the live layout first means applyTo keeps every constraint not touched below.
        constraintSet.clone(binding.layoutMainBottomPart)

        when {

            (status.isScanConfirmDriverInfo()) -> {
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.GONE)
                constraintSet.setVisibility(binding.tvOrderInProgressTip.id, View.GONE)
                // Backgrounds are set on the view directly, not in the constraint set, so they
                // change at once rather than through the transition.
                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                //****************** 底部面板扫码订单司机信息组件 ***************
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.GONE)
                //****************** 底部面板扫码订单司机信息组件 end***************
            }
            (status.isWaitPublishSelectCar()) -> {
                logError("-------当前有正在进行中订单-----55-----" + mMainHostViewModel.orderInProgressVisible + "---")
                //****************** 底部面板等待发布订单组件 ***************
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.GONE)
                constraintSet.setVisibility(binding.tvOrderInProgressTip.id, View.GONE)
                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.GONE)
                //****************** 底部面板等待发布订单组件 end***************

            }

            // The failure sub-states are checked inside this branch, so they only show when the
            // status also satisfies isWaitPublish() or isScanWaitPublishLoading().
            status.isWaitPublish() || status.isScanWaitPublishLoading() -> {
                logError("-------当前有正在进行中订单-----44-----" + mMainHostViewModel.orderInProgressVisible + "---")
                binding.layoutMainBottomPart.setBackgroundResource(android.R.color.transparent)// 去掉背景
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.GONE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.VISIBLE)
                // Failure shows the fail icon in place of the progress bar, otherwise the progress
                // bar shows; the two are never visible together.
                if (status.isWaitPublishFail() || status.isScanWaitPublishFail()) { // 128 1024  加载失败状态显示
                    constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.VISIBLE)
                    constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                } else {
                    constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                    constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.VISIBLE)
                }
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.GONE)
                constraintSet.setVisibility(binding.tvOrderInProgressTip.id, View.GONE)

            }
            // Appointment shows the time group next to the function part; help call, both airport
            // modes and the default branch differ only in which group joins the function part.
            status.isAppointmentTime() -> { // 非进行中状态 正常显示
                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                //****************** 底部面板未来时间 选择组件 ***************
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                //****************** 底部面板未来时间 选择组件 end***************

            }
            status.isHelpCall() -> {

                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                //****************** 底部面板帮人叫车进行组件 ***************
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                //****************** 底部面板帮人叫车模式 end***************

            }
            status.isAirportPickup() -> {

                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                //****************** 底部面板接机组件 ***************
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                // Highlights pickup and connects the indicator's start, end and bottom to the
                // pickup background, which centres it horizontally under that view.
                setAirportTransferMode(false)
                val airportModelIndicatorId = binding.viewMainPublishOrderAirportModelIndicator.id
                val airportPickupBgId = binding.viewAirportPickup.id
                constraintSet.connect(airportModelIndicatorId, ConstraintSet.START, airportPickupBgId, ConstraintSet.START)
                constraintSet.connect(airportModelIndicatorId, ConstraintSet.END, airportPickupBgId, ConstraintSet.END)
                constraintSet.connect(airportModelIndicatorId, ConstraintSet.BOTTOM, airportPickupBgId, ConstraintSet.BOTTOM)
                //****************** 底部面板接机组件 end***************

            }
            status.isAirportDropOff() -> {

                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                //****************** 底部面板送机组件 ***************
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.VISIBLE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.VISIBLE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                // Same as pickup, but drop-off is highlighted and the indicator is anchored to the
                // drop-off background.
                setAirportTransferMode(true)
                val airportModelIndicatorId = binding.viewMainPublishOrderAirportModelIndicator.id
                val airportDropOffBgId = binding.viewAirportDropOff.id
                constraintSet.connect(airportModelIndicatorId, ConstraintSet.START, airportDropOffBgId, ConstraintSet.START)
                constraintSet.connect(airportModelIndicatorId, ConstraintSet.END, airportDropOffBgId, ConstraintSet.END)
                constraintSet.connect(airportModelIndicatorId, ConstraintSet.BOTTOM, airportDropOffBgId, ConstraintSet.BOTTOM)
                //****************** 底部面板送机组件 end***************

            }
            else -> {// 非进行中状态 正常显示
                binding.layoutMainBottomPart.setBackgroundResource(R.drawable.rect_white_round_top_15)
                //****************** 底部面板主页组件 ***************
                constraintSet.setVisibility(binding.viewMainPublishOrderTopDivider.id, View.GONE)
                constraintSet.setVisibility(binding.viewMainPublishCarTypeLoadingBg.id, View.GONE)
                constraintSet.setVisibility(binding.progressMainPublishCarTypeLoading.id, View.GONE)
                constraintSet.setVisibility(binding.ivMainPublishLoadFail.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishScanOrderDriverInfo.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainWaitPublishOrderPart.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAppointmentTime.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderPassengerSelect.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderAirportTransfer.id, View.GONE)
                constraintSet.setVisibility(binding.groupMainPublishOrderFunctionPart.id, View.VISIBLE)
                //****************** 底部面板主页组件 ***************

            }
        }


        // 动画

        when {
            // Select and confirm states disable map interaction, ask the activity for MAP_BACK and
            // slide over 300 ms; the loading states below do the same over 200 ms.
            // setPublishPartMargins(0f, 0f, 0f, 0f) and setPublishPartMargins() both give 0dp
            // margins, since every default is 0f.
            status.isScanConfirmDriverInfo() || status.isWaitPublishSelectCar() -> {
                setMapInteractionEnabled(false)
                mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.MAP_BACK)
                setPublishPartMargins(0f, 0f, 0f, 0f)
                val transition = SlideTransitionSet(startDelay = 0, duration = 300)
                // beginDelayedTransition must run before applyTo so the change is captured and
                // animated; called afterwards, the layout would jump.
                TransitionManager.beginDelayedTransition(binding.layoutMainBottomPart, transition)
                constraintSet.applyTo(binding.layoutMainBottomPart)
            }
            status.isWaitPublish() || status.isScanWaitPublishLoading() -> {
                setMapInteractionEnabled(false)
                mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.MAP_BACK)
                setPublishPartMargins()
                val transition = SlideTransitionSet(startDelay = 0, duration = 200)
                TransitionManager.beginDelayedTransition(binding.layoutMainBottomPart, transition)
                constraintSet.applyTo(binding.layoutMainBottomPart)

            }
            else -> {

                // All other states re-enable map interaction and apply without a transition, so
                // the switch is immediate; MAP_BACK is not sent here.
                setMapInteractionEnabled(true)
                setPublishPartMargins()
                constraintSet.applyTo(binding.layoutMainBottomPart)

            }
        }
    }


    /**
     * Reads each field of a uiState emission independently, so one emission can fill the list,
     * change the loading dialog and open a screen together. The price list and scan estimate are
     * still read through getContentIfNotHandled when the matching mode flag is off, but then
     * nothing is done with them.
     */
    private fun handlePublishEvents(status: UiStatus.SingleEventStatus) {



        status.priceBean?.getContentIfNotHandled()?.let {
            if (mMainHostViewModel.isPublishing) {
                // The state changes before the list is refilled, and peopleNum is forced to 1 on
                // every item, overwriting any value from the response.
                mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH_SELECT_CAR)
                mCarTypeListAdapter.clearData()
                it.forEach {
                    it.peopleNum = 1// 默认乘车人数为 1
                }
                // 展示下 列表
                mCarTypeListAdapter.setData(it)
            }
        }

        status.scanReckonOrderBean?.getContentIfNotHandled()?.let {
            if (mMainHostViewModel.isDoingPriceEstimate) {

                mMainHostViewModel.setPublishState(PublishState.SCAN_CONFIRM_ORDER_DRIVER_INFO)
                // Replaces the stored estimate as a whole and copies its carType into pageType,
                // which onScanReckonClick and onScanOrderClick later send.
                passengerPrices.clear()
                passengerPrices.addAll(it.passengerPriceList)
                price = it.price
                valuationId = it.valuationId
                mMainHostViewModel.pageType = it.carType
                showEstimatedPrice(it.price)
            }
        }

        // Evaluated on every emission, so any emission with isPublishOrderLoading false dismisses
        // the dialog, even one carrying only a price list.
        if (status.isPublishOrderLoading) {
            showLoadingProgress(R.string.msg_dialog_submit_loading)
        } else {
            dismissLoadingProgress()
        }

        // 订单发布成功
        status.publishOrderBean?.getContentIfNotHandled()?.let {
            // A null orderId opens order detail with an empty id.
            OrderDetailActivity.launchPublish(requireActivity(), it.orderId?:"")
        }
        // 摇一摇订单发布成功
        status.publishShakeOrderBean?.getContentIfNotHandled()?.let {
            // A positive startTime is multiplied by 1000 before it is passed; zero or negative
            // values pass unchanged.
            ShakeWaitResponseActivity.startPublishPage(requireActivity(), it.id?:"", if (it.startTime > 0) it.startTime * 1000 else it.startTime)
        }



        status.checkPublishFailBean?.getContentIfNotHandled()?.let {
            // Shows errMsg as an error status message.
            showStatusMessage(requireActivity(), ToastStatus.ERROR, it.errMsg)
        }

    }

    /**
     * Exactly one side is highlighted: true uses drop_off_on and the selected text color for
     * drop-off with the plain pickup icon, false the reverse.
     */
    private fun setAirportTransferMode(isDropOff: Boolean = false) {
        val binding = mFragmentBinding
        binding.ivMainPublishOrderAirportPickupIcon.setImageResource(if (isDropOff) R.mipmap.icon_pick_up else R.mipmap.icon_pick_up_on)
        binding.tvMainPublishOrderAirportPickupTip.setTextColor(ContextCompat.getColor(requireContext(), if (isDropOff) R.color.special_car_main_airport_transfer_text else R.color.special_car_main_airport_transfer_text_selected))
        binding.ivMainPublishOrderAirportDropOffIcon.setImageResource(if (isDropOff) R.mipmap.drop_off_on else R.mipmap.drop_off)
        binding.tvMainPublishOrderAirportDropOff.setTextColor(ContextCompat.getColor(requireContext(), if (isDropOff) R.color.special_car_main_airport_transfer_text_selected else R.color.special_car_main_airport_transfer_text))
    }


    /**
     * Values are in dp and converted to pixels; if the panel's layoutParams are not
     * FrameLayout.LayoutParams, nothing changes. Reassigning layoutParams makes the view pick up
     * the new margins.
     */
    private fun setPublishPartMargins(top: Float = 0f, start: Float = 0f, bottom: Float = 0f, end: Float = 0f) {
        (mFragmentBinding.layoutMainBottomPart.layoutParams as? FrameLayout.LayoutParams)?.apply {
            topMargin = DensityUtil.dp2px(requireActivity(), top)
            marginStart = DensityUtil.dp2px(requireActivity(), start)
            marginEnd = DensityUtil.dp2px(requireActivity(), end)
            bottomMargin = DensityUtil.dp2px(requireActivity(), bottom)
            mFragmentBinding.layoutMainBottomPart.layoutParams = this
        }
    }

    // 设置地图 是否可以点击
    private fun setMapInteractionEnabled(enabled: Boolean) {
        // applyPublishState turns this off for the select, confirm and loading states and on for
        // every other state.
        mMainHostViewModel.setBookingEnabled(enabled)
    }

    private fun showAppointTimeSelectDialog() {// 最早可选时间为当前时间 30 分钟后
        // Computed when the dialog opens, so a dialog left open keeps the earlier minimum.
        val minTime = DateUtils.addToMillis(System.currentTimeMillis(), Calendar.MINUTE, 30)
        val dialog = DayTimeDialogBuilder(requireActivity(), minTime)
                .setType(3)
                .setTitle(getString(R.string.special_car_text_select_user_car_time))
                .setLimit(10)//显示时间多少分钟为单位
                .build()
        // A chosen time is always stored, but a new estimate is fetched only while publishing.
        dialog.timeListener = {
            mMainHostViewModel.setPickupTime(it)
            if (mMainHostViewModel.isPublishing) mMainHostViewModel.fetchEstimatedPrice()
        }
        dialog.show()
    }

    /**
     * Builds prefix, price and yuan text, colors the full price and enlarges its integer part.
     * Example: 23.5 formats as "23.50"; the color span covers "23.50" and the 28dp size only "23",
     * so the decimals keep the view's own size.
     */
    private fun showEstimatedPrice(estimatedPrice: Double) {
        val priceStr = String.format("%.2f", estimatedPrice)
        val split = priceStr.split(".")
        val sourcePrice = priceStr
        // The prefix text depends on GlobalSettings.isOnePriceOpen(), and the yuan text follows the
        // price.
        val resultPrice = (if (GlobalSettings.isOnePriceOpen()) getString(R.string.text_one_price) else getString(R.string.text_about)) + sourcePrice + getString(R.string.text_amount_yuan)
        val ssBuilder = SpannableStringBuilder()

        ssBuilder.append(resultPrice)
        // indexOf locates the price after the prefix; the end index is start plus the price
        // length.
        var spanStartIndex = resultPrice.indexOf(sourcePrice, startIndex = 0)
        var spanEndIndex = spanStartIndex + sourcePrice.length

        ssBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.app_color)), spanStartIndex, spanEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Searches from index 0 for the integer part, so the size span lands on its first
        // occurrence in the whole text.
        spanStartIndex = resultPrice.indexOf(split[0], startIndex = 0)
        spanEndIndex = spanStartIndex + (split[0].length)
        ssBuilder.setSpan(AbsoluteSizeSpan(DensityUtil.dp2px(requireActivity(), 28f)), spanStartIndex, spanEndIndex,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        mFragmentBinding.tvScanReckon.text = ssBuilder


    }
}
