/*
 * Runs the passenger home screen. A tab row of service types picks which of several lazily built
 * module fragments fills one container, and a side drawer holds the personal fragment. initData
 * binds views and sets up the drawer. initEvents then checks location, starts the background
 * workers and order requests for a logged-in user, loads car types and subscribes to view-model
 * and cache LiveData. The emitted car-type list builds the tabs and picks the first fragment, and
 * MiscCache.cachedCount keeps the service type on screen. Activity results, back presses and
 * drawer closes go to whichever module fragment owns the request code or is visible.
 */
package cn.seldenor.zhaoyuncx.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.bean.OrderInProgressBean
import cn.seldenor.modulecommon.model.bean.OrderUpdateDestinationSocketBean
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.services.WebSocketBackgroundWorker
import cn.seldenor.modulecommon.ui.carouse.CarouselDialogFragment
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingActivity
import cn.seldenor.modulecommon.ui.message.MessageCenterActivity
import cn.seldenor.modulecommon.ui.splash.SplashViewModel
import cn.seldenor.modulecommon.ui.web.WebActivity
import cn.seldenor.modulecommon.viewmodel.cartype.CommCarTypeViewModel
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.modulecommon.widget.SettingGpsDialogFragment
import cn.seldenor.zhaoyuncx.passenger.databinding.ActivityMainBinding

import com.google.gson.Gson

import app.seldenor.viewmodel.activityViewModel
import app.util.setLightStatusBar
import app.util.setStatusBarTranslucent
import app.util.showStatusMessage
import app.util.showStatusRes
import app.log.logError
import app.log.logVerbose
import app.tab.item.TabViewHolder
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.MiscCache
import app.data.cache.PopAdCache
import app.data.cache.UserCache
import app.common.map.isGpsEnabled
import app.common.map.launchToOpenGpsSettingForResult
import app.setup.TLogInit
import app.background.LocationBackgroundWork
import app.navigation.ModuleServices

import kotlin.LazyThreadSafetyMode

/**
 * Registers itself as the drawer's listener, so the lock mode follows opening and closing, and a
 * closed drawer can re-request the order in progress.
 */
class MainActivity : CommCheckLoginBindingActivity<ActivityMainBinding>(), DrawerLayout.DrawerListener {

    /**
     * Each model is scoped to this activity through activityViewModel. MainViewModel is also
     * handed to the layout as its binding variable in initData.
     */
    private val mViewModel: MainViewModel by activityViewModel(MainViewModel::class)
    private val mCarTypeViewModel: CommCarTypeViewModel by activityViewModel(CommCarTypeViewModel::class)
    private val mLocationViewModel: LocationViewModel by activityViewModel(LocationViewModel::class)
    private val mSplashModel: SplashViewModel by activityViewModel(SplashViewModel::class)

    /**
     * Each module fragment is built through ModuleServices on first access and reused for every
     * later replace, so switching back to a tab shows the same instance. LazyThreadSafetyMode.NONE
     * skips locking, so these properties must only be read on the main thread.
     */
    private val mPriviTroFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.priviTroService().createFragment() }
    private val mSubstituteCarFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.substituteService().createFragment() }
    private val mPrivoTecFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.privoTecService().createFragment() }
    private val mRentCarFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.rentCarService().createFragment() }
    private val mCarRentalFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.carRentalService().createFragment() }
    private val mInterCityCarFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.interCityService().createFragment() }
    private val mZalreToFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.taxiService().createFragment() }
    private val mCallCarFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.callCarService().createFragment() }
    private val mPersonalFragment by lazy(LazyThreadSafetyMode.NONE) { ModuleServices.personalService().createFragment() }
    /**
     * Holds the last in-progress-order dialog. It is null until the first one is built, and a new
     * one is built only while this is null or not added.
     */
    private var orderDialogFragment: DialogFragment? = null
    /**
     * The carousel dialog is created once and kept. Selecting an item opens WebActivity with that
     * title and url, and cancelling only dismisses it, so it can be shown again later.
     */
    private val mCarouselDialog by lazy(LazyThreadSafetyMode.NONE) {
        CarouselDialogFragment.newInstance().also {
            it.setOnCarouselListener(object : CarouselDialogFragment.CarouselListener {
                override fun onCarouselSelect(url: String, title: String) {
                    WebActivity.startWebPageWithUrl(this@MainActivity, title, url)
                }

                override fun onCancel() {
                    it.dismiss()
                }
            })
        }
    }
    /**
     * Before opening GPS settings, the dialog's action sets contentVisible to false. The next
     * showGpsTipDialog call with GPS still off therefore only resets the flag to true, and the
     * call after that shows the dialog again.
     */
    private val mSettingGpsTipDialog by lazy(LazyThreadSafetyMode.NONE) {
        SettingGpsDialogFragment.create {
            mViewModel.getContentVisible().set(false)
            this@MainActivity.launchToOpenGpsSettingForResult()
        }
    }

    override val layoutId: Int = R.layout.activity_main

    /**
     * Makes the status bar translucent with dark icons. initData then offsets the toolbar below it
     * with setStatusBarGuideline.
     */
    override fun initViews() {
        setStatusBarTranslucent(this)
        setLightStatusBar(window, true)
    }

    /**
     * The location check runs first, so location permission and GPS are handled before anything
     * else. The login-only block starts the WebSocket worker only when it is not already running.
     * bindUser and fetchNearbyData run only when isLoggedIn() returns false.
     */
    override fun initEvents() {
        checkLocationServiceOpenStatus()
        mViewModel.loadHomeConfig()
        if (checkUserLogin()) {
            if (!WebSocketBackgroundWorker.isRunning()) {
                WebSocketBackgroundWorker.getInstance().start()
            }
            if (!isLoggedIn()) {
                TLogInit.bindUser(application, UserCache.userPhone)
                mViewModel.fetchNearbyData(LocationCache.getCity(), UserCache.pushDeviceId)
            }
            mViewModel.requestOrderInProgress()
            TLogInit.init(application)
            observeOrderUpdates()
        }
        // Car types load whether or not the user is logged in. Their emission, observed in
        // observeViewModels, builds the tabs and the first fragment.
        mCarTypeViewModel.loadCarTypes()
        observeViewModels()
        showCarouselDialog()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarGuideline(mBinding.includeToolBarMainPage.rootLayout, mBinding.includeToolBarMainPage.guideline)
        // The layout calls ClickHandler's methods for the message, location, back and menu
        // buttons.
        mBinding.clickProxy = ClickHandler()
        mBinding.viewModel = mViewModel
        initDrawerLayout()
    }

    /**
     * Starts the drawer LOCK_MODE_LOCKED_CLOSED so it cannot be swiped open. openDrawer is called
     * only from onMenuClick, and onDrawerOpened unlocks it until it closes again.
     */
    private fun initDrawerLayout() {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mBinding.drawerLayout.addDrawerListener(this)
        supportFragmentManager.beginTransaction().apply {
            replace(mBinding.fragmentContainerMainLeftContent.id, mPersonalFragment)
            commit()
        }
    }

    /**
     * Acts only on events whose id is "8" and whose data.serviceType is 2. A confirmTime of 0
     * stores the data as JSON in UserCache, and any other value stores an empty string. The
     * update-destination dialog is created in both cases.
     */
    private fun observeOrderUpdates() {
        mSharedViewModel.observeEvents()
        mSharedViewModel.orderUpdateData.observe(this, Observer { event ->
            val dataBean = event.getContentIfNotHandled()
            if (dataBean != null && dataBean.id == "8") {
                if (dataBean.data?.serviceType == 2) {
                    if (dataBean.data?.confirmTime == 0) {
                        UserCache.saveUpdateDestination(Gson().toJson(dataBean.data))
                    } else {
                        UserCache.saveUpdateDestination("")
                    }
                    dataBean.data?.let { createUpDateDesFragment(it) }
                }
            }
        })
    }

    private fun observeViewModels() {
        // A true refresh event runs the same press-twice-to-exit logic as a back press with
        // nothing else to handle.
        mViewModel.getRefreshEvent().observe(this, Observer { canClose -> if (canClose) handleBackPressed() })

        mViewModel.uiStatuses.observe(this, Observer { state -> state?.let { onViewStateChanged(it) } })

        mCarTypeViewModel.loading.observe(this, Observer { isLoading ->
            if (isLoading) showLoadingProgress(R.string.login_msg_login_loading) else dismissLoadingProgress()
        })

        // Each emitted list resets the screen: tabs are rebuilt, the UI state returns to DEFAULT,
        // and the selection goes back to position 0. The first type's fragment is then put in with
        // a plain replace (isFirst = true). For example, indexes [2, 5, 6] show mPriviTroFragment,
        // set the scan icon from isScanOrderOpen and set cachedCount to 2. With an empty list,
        // showCarTypeFragment returns early and cachedCount becomes 0.
        mCarTypeViewModel.carTypeNames.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { names ->
                val list = mutableListOf<String>().apply {
                    names.forEach { add(it) }
                }

                mViewModel.setMode(list.size)
                initCarTypeTabLayout(list)
                mViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)

                // Resetting the view model's position to 0 matches the tab added as selected at
                // index 0. It also lets the tab selection action's early return skip that tab.
                if (mCarTypeViewModel.getSelectedServiceTypePosition() != 0) {
                    mCarTypeViewModel.selectServiceType(0)
                }

                showCarTypeFragment(true, serviceType = mCarTypeViewModel.getServiceTypeIndexes().getOrNull(0) ?: 0)

                val firstType = mCarTypeViewModel.getServiceTypeIndexes().getOrNull(0)
                // Unlike the tab selection action, there is no else branch here. When the first
                // type is neither 2 nor 6, the scan icon keeps whatever visibility it had.
                when (firstType) {
                    2 -> mViewModel.getScanIconVisible().set(GlobalSettings.isScanOrderOpen())
                    6 -> mViewModel.getScanIconVisible().set(true)
                }

                MiscCache.cachedCount = mCarTypeViewModel.getServiceTypeIndexes().getOrNull(0) ?: 0
            }
        })

        // Each consumed request event repeats the location permission and GPS check.
        mViewModel.getRequestEvent().observe(this, Observer { event ->
            if (event?.getContentIfNotHandled() != null) checkLocationServiceOpenStatus()
        })

        // A new city updates the title and reloads car types, which rebuilds the tabs and resets
        // the selection to the first type. Nearby data is fetched only when a push device id is
        // already known, the login check passes and isLoggedIn() is false.
        LocationCache.cityLiveData.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { city ->
                logError("--首页获取所有标题列表-4444-订阅城市定位变化事件---$city")
                mViewModel.title.set(city)
                mCarTypeViewModel.loadCarTypes()
                val cid = UserCache.pushDeviceId
                if (cid.isNotEmpty() && checkUserLogin() && !isLoggedIn()) {
                    mViewModel.fetchNearbyData(city, cid)
                }
            }
        })

        // This mirrors the city observer. Each one requires the other value to be non-empty, so
        // whichever of city and push id arrives second triggers fetchNearbyData.
        UserCache.observePushDeviceId().observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { cid ->
                val city = LocationCache.getCity()
                if (city.isNotEmpty() && checkUserLogin() && !isLoggedIn()) {
                    mViewModel.fetchNearbyData(city, cid)
                }
            }
        })

        UserCache.observeAgreement().observe(this, Observer { isLogin -> if (isLogin) observeOrderUpdates() })

        // When the shake status emits true, the splash model re-requests the update with true.
        GlobalSettings.getShakeStatusLiveData().observe(this, Observer { isEnableNet ->
            if (isEnableNet) mSplashModel.requestUpdate(true)
        })

        // Location and car types start only after the system config succeeds. Each success event
        // is consumed once, so a re-delivered state does not restart them.
        mSplashModel.getState().observe(this, Observer { item ->
            item.getSuccessSystemConfig?.getContentIfNotHandled()?.let {
                if (it) {
                    mLocationViewModel.startLocation()
                    mCarTypeViewModel.loadCarTypes()
                }
            }
        })
    }

    private fun onViewStateChanged(it: AppMainViewState.UIStatuses) {

    }

    /**
     * Shows the carousel only when it is not already added and PopAdCache.popAds has entries.
     */
    private fun showCarouselDialog() {
        if (!mCarouselDialog.isAdded && !PopAdCache.popAds.isNullOrEmpty()) {
            mCarouselDialog.show(supportFragmentManager, "carouseDialog")
        }
    }

    /**
     * Rebuilds the tab row from scratch, one tab per title in list order. Tab positions therefore
     * line up with getServiceTypeIndexes(), which the selection action and onActivityResult rely
     * on.
     */
    private fun initCarTypeTabLayout(serviceTypeTitles: List<String>) {
        val tabLayout = mBinding.tabLayout

        if (tabLayout.tabViewHolderCount > 0) tabLayout.clearTabs()

        serviceTypeTitles.forEachIndexed { index, it ->
            TabViewHolder.inflateItem(tabLayout, R.layout.tab_layout_item_car_model_select).apply {
                getTab().text = it
                // Only the first tab gets true here. It is styled as selected (indicator shown,
                // bold, 18f, black_33) and added as selected; the rest get 16f and gray_66.
                val realIndex = index == 0
                setVisibleOrGone(R.id.view_car_model_tab_item_indicator, index == 0)
                    .setTextString(R.id.tv_car_model_tab_item_name, it)
                    .setBold(R.id.tv_car_model_tab_item_name, index == 0)
                    .setTextSizeValue(
                        R.id.tv_car_model_tab_item_name, if (index == 0) 18f else 16f
                    )
                    .setTextColorRes(R.id.tv_car_model_tab_item_name, if (index == 0) R.color.black_33 else R.color.gray_66)
                tabLayout.addTabViewHolder(this, realIndex)
            }
        }

        // The selected and unselected actions restyle tabs the same way as the initial build.
        // Restyling happens before the early return, so a tab selected in code still looks
        // selected.
        tabLayout.addTabSelectionActions({ tab ->
            tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                .setTextSizeValue(R.id.tv_car_model_tab_item_name, 18f)
                .setBold(R.id.tv_car_model_tab_item_name, true)
            logVerbose("当前选择tab index = ${tab.getTab().position}")
            // Returns when the tapped position is already the view model's selection. This stops
            // onActivityResult's select() (made after selectServiceType) and the initial first tab
            // from switching fragments a second time.
            if (mCarTypeViewModel.getSelectedServiceTypePosition() == tab.getTab().position) return@addTabSelectionActions
            mCarTypeViewModel.getServiceTypeIndexes().getOrNull(tab.getTab().position)?.let { serviceType ->
                logError("-------dewfwefedwde2222----${serviceType}")

                // For types 2, 4 and 5, a logged-in user's order in progress is re-requested
                // before switching.
                when (serviceType) {
                    2, 4, 5 -> if (checkUserLogin()) mViewModel.requestOrderInProgress()
                }
                // Must be read before selectServiceType overwrites the position. For example,
                // moving from position 2 to 0 gives true and the pop animations, while moving from
                // 2 to 3 gives false and the forward ones.
                val showListView = mCarTypeViewModel.getSelectedServiceTypePosition() > tab.getTab().position
                mCarTypeViewModel.selectServiceType(tab.getTab().position)
                showCarTypeFragment(
                    hasTabs = showListView, serviceType = serviceType
                )
                MiscCache.cachedCount = serviceType
                // Scan icon visibility per type: 2 follows isScanOrderOpen, 4 follows isExtraFlag,
                // 6 always shows it, and any other type hides it.
                when (serviceType) {
                    2 -> mViewModel.getScanIconVisible().set(GlobalSettings.isScanOrderOpen())
                    4 -> mViewModel.getScanIconVisible().set(GlobalSettings.isExtraFlag())
                    6 -> mViewModel.getScanIconVisible().set(true)
                    else -> mViewModel.getScanIconVisible().set(false)
                }
            }
        }, { tab ->
            tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_66)
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
                .setTextSizeValue(R.id.tv_car_model_tab_item_name, 16f)
                .setBold(R.id.tv_car_model_tab_item_name, false)
        })
    }

    /**
     * Maps a service type to its cached fragment, creating it on first use. Unmapped types return
     * null, so showCarTypeFragment does nothing for them and onActivityResult delivers nothing.
     */
    private fun createFragmentForType(serviceType: Int): Fragment? {
        return when (serviceType) {
            2 -> mPriviTroFragment
            4 -> mSubstituteCarFragment
            5 -> mZalreToFragment
            6 -> mInterCityCarFragment
            8 -> mPrivoTecFragment
            9 -> mRentCarFragment
            10 -> mCallCarFragment
            11 -> mCarRentalFragment
            else -> null
        }
    }

    /**
     * isFirst replaces without animation. Otherwise hasTabs picks the pop animations (true) or the
     * forward ones (false). The transaction uses commit, so the fragment is attached
     * asynchronously after this returns.
     */
    private fun showCarTypeFragment(isFirst: Boolean = false, hasTabs: Boolean = false, serviceType: Int) {
        logError("-------dewfwefedwde3333----${serviceType}")

        // Returns early while no car types are loaded, even when serviceType itself maps to a
        // fragment.
        if (mCarTypeViewModel.getServiceTypeIndexes()
                .isEmpty()
        ) return
        val fragment = createFragmentForType(serviceType)
        fragment?.let {
            supportFragmentManager.beginTransaction().apply {
                if (isFirst) replace(mBinding.fragmentContainerViewMainCarType.id, it)
                else {
                    if (hasTabs) setCustomAnimations(
                        R.anim.nav_fragment_pop_enter, R.anim.nav_fragment_pop_exit
                    )
                    else setCustomAnimations(R.anim.nav_fragment_enter, R.anim.nav_fragment_exit)
                    replace(mBinding.fragmentContainerViewMainCarType.id, it)
                }
                commit()
            }
        }
    }

    /**
     * Alternates with the dialog's action through contentVisible. The dialog shows only while the
     * flag is true and it is not already added; otherwise the flag is set back to true so the next
     * call can show it.
     */
    private fun showGpsTipDialog() {
        if (mViewModel.getContentVisible().get()) {
            if (!mSettingGpsTipDialog.isAdded) {
                mSettingGpsTipDialog.show(supportFragmentManager, "openGpsTipDialog")
            }
        } else {
            mViewModel.getContentVisible().set(true)
        }
    }

    /**
     * The shown type is the appointment type when strokeStatus is not 100 and
     * appointmentServiceType is non-zero. The stroke status is taken from the appointment whenever
     * appointmentServiceType is non-zero. For example, strokeStatus 40 with appointmentServiceType
     * 4 gives serviceType 4 and appointmentStrokeStatus.
     */
    private fun showOrderInProgressDialogFragment(orderBean: OrderInProgressBean) {
        val serviceType =
            if (orderBean.strokeStatus != 100 && orderBean.appointmentServiceType != 0) orderBean.appointmentServiceType
            else orderBean.serviceType
        val strokeStatus =
            if (orderBean.appointmentServiceType == 0) orderBean.strokeStatus else orderBean.appointmentStrokeStatus

        // The availability check uses orderBean.serviceType, not the derived serviceType. An order
        // whose type has no tab shows the error toast and no dialog.
        if (!isCarTypeAvailable(orderBean.serviceType)) {
            showStatusMessage(ToastStatus.ERROR, "您在微信小程序上有未结束代驾订单!")
            return
        }

        if (orderDialogFragment?.isAdded == false || orderDialogFragment == null) {
            // Treated as an appointment when appointmentOrderId is non-empty and not "0". Start,
            // end and orderId then come from origin, destination and appointmentOrderId instead of
            // the address fields and orderId.
            val isAppoint =
                orderBean.appointmentOrderId?.isNotEmpty() == true && orderBean.appointmentOrderId != "0"
            val start = if (isAppoint) orderBean.origin
            else orderBean.originAddress

            val end =
                if (orderBean.appointmentOrderId?.isNotEmpty() == true && orderBean.appointmentOrderId != "0") orderBean.destination
                else orderBean.destinationAddress

            val orderId = if (orderBean.appointmentOrderId?.isNotEmpty() == true && orderBean.appointmentOrderId != "0") orderBean.appointmentOrderId
            else orderBean.orderId

            val payPrice = orderBean.violationPrice

            orderDialogFragment = ModuleServices.orderService().createOrderInProgressDialog(
                start ?: "",
                end ?: ""
            ) {
                // The first module whose isServiceType accepts serviceType handles the tap, and an
                // unmatched type does nothing. Within each branch, strokeStatus 70 opens payment,
                // with a leading argument of 2, 5 or 4 per module, and other values open that
                // module's order detail.
                when {
                    ModuleServices.priviTroService().isServiceType(serviceType) -> {
                        // This flag is set only here and reset to false in onNewIntent.
                        mViewModel.getToastEvent().value = true
                        // When isFriendshake is 1, a strokeStatus of 0 or below opens the
                        // waiting-order page. A positive startTime is multiplied by 1000 before it
                        // is passed, so 1700 becomes 1700000; 0 or a negative value is passed
                        // unchanged.
                        if (orderBean.isFriendshake == 1) {
                            if (strokeStatus > 0) {
                                if (strokeStatus == 70) {
                                    ModuleServices.orderService().openPayment(
                                        this@MainActivity,
                                        orderId ?: "",
                                        2, 2, payPrice ?: 0f, 2, 22
                                    )
                                } else {
                                    ModuleServices.priviTroService().openOrderDetail(this@MainActivity, orderId ?: "")
                                }
                            } else {
                                ModuleServices.priviTroService().openWaitingOrder(
                                    this@MainActivity,
                                    orderId ?: "",
                                    if (orderBean.startTime > 0L) orderBean.startTime * 1000 else orderBean.startTime
                                )
                            }
                        } else {
                            if (strokeStatus == 70) {
                                ModuleServices.orderService().openPayment(
                                    this@MainActivity,
                                    orderId ?: "",
                                    2, 2, payPrice ?: 0f, 2, 22
                                )
                            } else {
                                ModuleServices.priviTroService().openOrderDetail(this@MainActivity, orderId ?: "")
                            }
                        }
                    }

                    ModuleServices.taxiService().isServiceType(serviceType) -> {
                        if (strokeStatus == 70) {
                            ModuleServices.orderService().openPayment(
                                this@MainActivity,
                                orderId ?: "",
                                5, 2, payPrice ?: 0f, 2, 22
                            )
                        } else {
                            ModuleServices.taxiService().openOrderDetail(this@MainActivity, orderId ?: "")
                        }
                    }

                    ModuleServices.substituteService().isServiceType(serviceType) -> {
                        if (strokeStatus == 70) {
                            ModuleServices.orderService().openPayment(
                                this@MainActivity,
                                orderId ?: "",
                                4, 2, payPrice ?: 0f, 2, 22
                            )
                        } else {
                            ModuleServices.substituteService().openOrderDetail(this@MainActivity, orderId ?: "")
                        }
                    }
                }
            }
            orderDialogFragment?.let {
                it.show(supportFragmentManager, "orderInProgressDialog")
            }
        }

    }

    /**
     * True only when serviceType is one of the loaded tab types, and false while the list is
     * empty.
     */
    private fun isCarTypeAvailable(serviceType: Int): Boolean {
        return mCarTypeViewModel.getServiceTypeIndexes().any { it == serviceType }
    }

    /**
     * The GPS branch runs inside the block given to requestLocationPermission. requestPending is
     * set only when it is not already true, because setting a LiveData value notifies observers
     * even when the value is unchanged.
     */
    private fun checkLocationServiceOpenStatus() {
        requestLocationPermission(true) {
            if (isGpsEnabled(this)) {
                if (!LocationBackgroundWork.isRunning()) {
                    LocationBackgroundWork.getInstance().start()
                }
                if (mViewModel.getRequestPending().value != true) {
                    mViewModel.getRequestPending().value = true
                }
            } else {
                showGpsTipDialog()
            }
        }
    }

    /**
     * The delay is a Long and the result is cast to Int. For example, confirmTime 30 with a delay
     * of 10 gives 20, a delay of 40 gives 0, and a delay of 0 keeps 30. Both dialog callbacks
     * clear the stored destination, and the dialog is shown only when it is not already added,
     * tagged with its class name.
     */
    private fun createUpDateDesFragment(data: OrderUpdateDestinationSocketBean.DataBean) {
        // Remaining confirm time after subtracting the delay between record and server time
        val confirmTime: Int =
            if (data.serverTime - data.recordTime == 0L || data.confirmTime == 0) data.confirmTime
            else if (data.confirmTime > (data.serverTime - data.recordTime)) (data.confirmTime - (data.serverTime - data.recordTime)).toInt()
            else 0

        ModuleServices.priviTroService().createUpdateDestinationDialog(
            data.endAddress ?: "",
            data.offerPrice.toString(),
            data.orderId.toString(),
            confirmTime,
            { UserCache.saveUpdateDestination("") },
            { UserCache.saveUpdateDestination("") })?.let {
            if (!it.isAdded) {
                it.show(supportFragmentManager, it.javaClass.name)
            }
        }
    }

    /**
     * onLocationClick uses this to block placing an order until LocationCache has a city.
     */
    private fun hasCityName(): Boolean {
        val city = LocationCache.getCity()
        return city.isNotEmpty()
    }

    fun doNothing() {}

    /**
     * The first press shows the toast and starts the exit timer. The app exits only when isExitApp
     * is already true, which this method never sets itself.
     */
    private fun handleBackPressed() {
        if (!mViewModel.isExitApp) {
            Toast.makeText(
                applicationContext, getString(
                    R.string.press_back_again_to_exit
                ), Toast.LENGTH_SHORT
            ).show()
            mViewModel.startExitTimer()
        } else exitApp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than RESULT_OK or RESULT_CANCELED is dropped before routing.
        if (resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) return
        logError("---获取onActivityResult----${requestCode}-----------${resultCode}----------")
        // Non-order request codes go to the first module whose isRequestCode matches, with the
        // personal fragment as the fallback. Naming a fragment here creates it if it does not
        // exist yet.
        if (!ModuleServices.orderService().isRequestCode(requestCode)) {
            when {
                ModuleServices.priviTroService().isRequestCode(requestCode) -> mPriviTroFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                ModuleServices.substituteService().isRequestCode(requestCode) -> mSubstituteCarFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                ModuleServices.interCityService().isRequestCode(requestCode) -> mInterCityCarFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                ModuleServices.privoTecService().isRequestCode(requestCode) -> mPrivoTecFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                ModuleServices.rentCarService().isRequestCode(requestCode) -> mRentCarFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                ModuleServices.carRentalService().isRequestCode(requestCode) -> mCarRentalFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                ModuleServices.taxiService().isRequestCode(requestCode) -> mZalreToFragment.onActivityResult(
                    requestCode, resultCode, data
                )

                else -> mPersonalFragment.onActivityResult(requestCode, resultCode, data)
            }

        } else {
            // Order results need data to parse the service type, and a type without a tab is
            // dropped. For example, with cachedCount 2 and a parsed type 4 at position 1, position
            // 1 is selected and the substitute fragment shown. cachedCount then becomes 4 and the
            // result goes to mSubstituteCarFragment.
            if (data == null) return
            val calculateType = ModuleServices.orderService().parseServiceType(
                resultCode, requestCode, data
            )
            if (isCarTypeAvailable(calculateType)) {
                if (MiscCache.cachedCount != calculateType) {
                    val position = mCarTypeViewModel.getServiceTypeIndexes().indexOf(calculateType)
                    mCarTypeViewModel.selectServiceType(position)
                    mBinding.tabLayout.getTabAt(position)?.select()
                    showCarTypeFragment(false, false, calculateType)
                    MiscCache.cachedCount = calculateType
                }
                // Deliver the result once the fragment of the selected type is created
                createFragmentForType(
                    MiscCache.cachedCount
                )?.apply {
                    // A LifecycleRegistry replays ON_CREATE to an observer added after creation.
                    // So a fragment that already exists gets the result during addObserver, while
                    // one just committed gets it once created.
                    lifecycle.addObserver(
                        FragmentLifeListener(
                            this, requestCode, resultCode, data
                        )
                    )
                }
            }
        }
    }

    /**
     * An open drawer takes the back press first. Otherwise the first visible module fragment is
     * handed to its service. Checking isVisible creates each fragment in the chain up to the
     * visible one, and with none visible the press-twice-to-exit logic runs.
     */
    override fun onBackPressed() {
        if (mBinding.drawerLayout.isDrawerOpen(mBinding.fragmentContainerMainLeftContent)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            when {
                mPriviTroFragment.isVisible -> ModuleServices.priviTroService().handleBackPressed(mPriviTroFragment)
                mSubstituteCarFragment.isVisible -> ModuleServices.substituteService().handleBackPressed(mSubstituteCarFragment)
                mInterCityCarFragment.isVisible -> ModuleServices.interCityService().handleBackPressed(mInterCityCarFragment)
                mPrivoTecFragment.isVisible -> ModuleServices.privoTecService().handleBackPressed(mPrivoTecFragment)
                mRentCarFragment.isVisible -> ModuleServices.rentCarService().handleBackPressed(mRentCarFragment)
                mCarRentalFragment.isVisible -> ModuleServices.carRentalService().handleBackPressed(mCarRentalFragment)
                mZalreToFragment.isVisible -> ModuleServices.taxiService().handleBackPressed(mZalreToFragment)
                else -> handleBackPressed()
            }
        }
    }

    /**
     * Both background workers started by this activity are stopped before super.onDestroy.
     */
    override fun onDestroy() {
        LocationBackgroundWork.getInstance().stop()
        WebSocketBackgroundWorker.getInstance().stop()
        super.onDestroy()
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    /**
     * Unlocking while open lets the user swipe the drawer shut; onDrawerClosed locks it again.
     */
    override fun onDrawerOpened(drawerView: View) {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    override fun onDrawerClosed(drawerView: View) {
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // Re-requests the order in progress only when a dialog has been built and is not added. A
        // null orderDialogFragment makes the isAdded comparison false, so nothing is requested.
        // The intercity fragment instead gets onMenuClosed.
        if (checkUserLogin()) {
            if (!mInterCityCarFragment.isVisible && orderDialogFragment?.isAdded == false) {
                mViewModel.requestOrderInProgress()
            }

            if (mInterCityCarFragment.isVisible) ModuleServices.interCityService().onMenuClosed(mInterCityCarFragment)
        }
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    /**
     * Reuses this instance: closes the drawer, makes sure location work runs and refreshes the
     * visible fragment. It then starts or stops the WebSocket worker to match the login check, and
     * for a logged-in user resets the toast flag and re-requests the order in progress.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        logVerbose("main activity is onNewIntent")
        mBinding.drawerLayout.closeDrawer(GravityCompat.START)

        if (!LocationBackgroundWork.isRunning()) {
            LocationBackgroundWork.getInstance().start()
        }
        updateVisibleFragmentStatus()
        if (checkUserLogin()) {
            if (!WebSocketBackgroundWorker.isRunning()) {
                WebSocketBackgroundWorker.getInstance().start()
            }
            if (!isLoggedIn()) {
                mViewModel.fetchNearbyData(LocationCache.getCity(), UserCache.pushDeviceId)
            }
            if (mViewModel.getToastEvent().value == true) {
                mViewModel.getToastEvent().value = false
            }
            if (checkUserLogin()) {
                mViewModel.requestOrderInProgress()
            }
        } else {
            WebSocketBackgroundWorker.getInstance().stop()
        }

    }

    /**
     * Only the first visible fragment is refreshed. The private-trip and substitute fragments also
     * switch login view and order state. The taxi fragment switches only the login view, privoTec
     * resets map and page, and intercity refreshes the page.
     */
    private fun updateVisibleFragmentStatus() {
        when {
            mPriviTroFragment.isVisible -> {
                ModuleServices.priviTroService().resetMap(mPriviTroFragment)
                ModuleServices.priviTroService().refreshPage(mPriviTroFragment)
                if (!checkUserLogin()) {
                    ModuleServices.priviTroService().showLoggedOutState(mPriviTroFragment)
                    ModuleServices.priviTroService().clearOrderState(mPriviTroFragment)
                } else {
                    ModuleServices.priviTroService().showLoggedInState(mPriviTroFragment)
                    ModuleServices.priviTroService().refreshOrderState(mPriviTroFragment)
                }
            }

            mSubstituteCarFragment.isVisible -> {
                ModuleServices.substituteService().resetMap(mSubstituteCarFragment)
                ModuleServices.substituteService().refreshPage(mSubstituteCarFragment)
                if (!checkUserLogin()) {
                    ModuleServices.substituteService().showLoggedOutState(mSubstituteCarFragment)
                    ModuleServices.substituteService().clearOrderState(mSubstituteCarFragment)
                } else {
                    ModuleServices.substituteService().showLoggedInState(mSubstituteCarFragment)
                    ModuleServices.substituteService().refreshOrderState(mSubstituteCarFragment)
                }
            }

            mZalreToFragment.isVisible -> {
                ModuleServices.taxiService().resetMap(mZalreToFragment)
                ModuleServices.taxiService().refreshPage(mZalreToFragment)

                if (!checkUserLogin()) {
                    ModuleServices.taxiService().showLoggedOutState(mZalreToFragment)
                } else {
                    ModuleServices.taxiService().showLoggedInState(mZalreToFragment)
                }
            }

            mPrivoTecFragment.isVisible -> {
                ModuleServices.privoTecService().resetMap(mPrivoTecFragment)
                ModuleServices.privoTecService().refreshPage(mPrivoTecFragment)
            }

            mInterCityCarFragment.isVisible -> {
                ModuleServices.interCityService().refreshPage(mInterCityCarFragment)
            }
        }
    }

    /**
     * startNewTask adds FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is not an
     * Activity.
     */
    companion object Launcher {
        fun start(context: Context) {
            ContextCompat.startActivity(context, Intent(context, MainActivity::class.java), null)
        }

        fun startNewTask(context: Context) {
            ContextCompat.startActivity(
                context,
                Intent(
                    context, MainActivity::class.java
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK },
                null
            )
        }
    }

    /**
     * Holds one activity result and passes it to the fragment at ON_CREATE. This lets
     * onActivityResult deliver to a fragment whose replace has not run yet.
     */
    inner class FragmentLifeListener(
        private val fragment: Fragment,
        private val requestCode: Int,
        private val resultCode: Int,
        private val data: Intent?
    ) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onActivityResult() {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Message and location clicks need the login check to pass with defCheckLoginFailAction. The
     * location click also needs a known city before it opens order placement.
     */
    inner class ClickHandler {
        fun onMessageClick() {
            if (!checkUserLogin(defCheckLoginFailAction)) return
            MessageCenterActivity.start(this@MainActivity)
        }

        fun onLocationClick() {
            if (!checkUserLogin(defCheckLoginFailAction)) return
            if (!hasCityName()) {
                showStatusRes(ToastStatus.ERROR, R.string.text_wait_after_location)
                return
            }
            ModuleServices.orderService().openPlaceOrder(this@MainActivity)
        }

        /**
         * Resets the UI state to DEFAULT after the back press, whatever the press handled.
         */
        fun onBackClick() {
            this@MainActivity.onBackPressed()
            mViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
        }

        /**
         * In map mode or with a back-style title, the menu button acts as back. Otherwise it opens
         * the locked drawer for a logged-in user.
         */
        fun onMenuClick() {
            if (mViewModel.isMapMode() || mViewModel.isTitleBack()) {
                onBackClick()
            } else {
                if (checkUserLogin(defCheckLoginFailAction)) {
                    mBinding.drawerLayout.openDrawer(
                        GravityCompat.START
                    )
                }
            }
        }
    }
}
