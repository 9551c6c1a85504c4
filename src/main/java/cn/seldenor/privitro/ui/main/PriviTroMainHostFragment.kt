/*
 * Hosts the ride-hailing home screen. It attaches a map child fragment and a bottom-panel child
 * fragment, binds a ClickHandler and PriviTroMainViewModel to the layout, and turns taps, shakes
 * and activity results into view-model calls. The callEnabled flag on PriviTroMainViewModel gates
 * shake ordering, and it is written by initData, onResume, onPause and the start and stop methods.
 * A scan result stores a driver uid and then opens address selection with request code 21, and
 * that code's branch reads the uid to choose the scan flow over the price-estimate flow.
 */
package cn.seldenor.privitro.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import app.common.map.ShakeDetector
import app.data.cache.GlobalSettings
import app.log.logError
import app.log.logTagged
import app.log.logVerbose
import app.router2.ModuleRouters
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroFragmentMainHostBinding
import cn.seldenor.privitro.model.state.viewstate.PublishState
import cn.seldenor.privitro.ui.main.bottompart.MainBottomPartFragment
import cn.seldenor.privitro.ui.main.map.MainMapFragment
import order.util.QrCodeUtils

class PriviTroMainHostFragment :
    CommCheckLoginBindingFragment<PriviTroFragmentMainHostBinding>() {
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)
    private val mMainHostViewModel: PriviTroMainViewModel by fragmentViewModel(PriviTroMainViewModel::class, true)

    /**
     * 地址选择跳转界面的传递参数key
     */
    private val mSelectAddressIntentKey: String by lazy(LazyThreadSafetyMode.NONE) { ModuleRouters.personModuleRouter.getHint() }

    /**
     * Inner so its handlers can reach the fragment's view models and checkUserLogin. initView
     * binds one instance to the layout, and the shake listener builds a fresh one on each shake.
     */
    inner class ClickHandler {

        /**
         * 打开扫一扫界面
         */
        fun onScanClick() {
            if (!checkUserLogin()) return
            ModuleRouters.orderModuleRouter.dismissDialog(requireActivity())
        }

        /**
         * Guards run in order before submitPublishOrder: login, the shake-open setting, no publish
         * or estimate already running, a known origin point, and a present start POI result. Only
         * the last two show an error toast; the others return silently.
         */
        fun onAddressClick() {
            //判断是否登陆
            if (!checkUserLogin()) return
            //判断是否上班接单
            if (!GlobalSettings.isShakeOpen()) {
                return
            }
            //是否处于巡航
            if (mMainHostViewModel.isPublishing || mMainHostViewModel.isDoingPriceEstimate) {
                return
            }
            //判断是否获取的当前位置
            if (mMainHostViewModel.originPoint == null) {
                showStatusRes(
                    requireActivity(),
                    ToastStatus.ERROR,
                    R.string.special_car_error_no_location
                )
                return
            }
            //判断起始地址是否选择
            if (mLocationViewModel.poiSearchResult.value?.peekContent() == null) {
                showStatusRes(
                    requireActivity(),
                    ToastStatus.ERROR,
                    R.string.text_wait_route_start_address
                )
                return
            }
            mMainHostViewModel.submitPublishOrder()
        }

        /**
         * 执行重新定位
         */
        fun onLocationClick() {
            // When isRequestPending is false, only resetRequest runs. Otherwise any running
            // publish or estimate is cleared before location restarts.
            if (!mActivitySharedViewModel.isRequestPending) {
                mActivitySharedViewModel.resetRequest()
            } else {
                //重置首页地址区域
                if (mMainHostViewModel.isPublishing || mMainHostViewModel.isDoingPriceEstimate) {
                    resetToDefault()
                }
                mLocationViewModel.startLocation()
            }
        }

    }

    override fun getLayoutId() = R.layout.special_car_fragment_main_host

    override fun initData() {
        GlobalSettings.getPushStatusLiveData().observe(this, {
            // A null value, or an event whose getContentIfNotHandled returns null, leaves
            // callEnabled untouched.
            if (it == null || it.getContentIfNotHandled() == null) return@observe
            //未登录直接关闭摇一摇重力传感器监听
            if (!checkUserLogin(null)) {
                mMainHostViewModel.callEnabled.set(false)
            }
            //未开启摇一摇订单功能
            if (!GlobalSettings.isShakeOrderOpen()) {
                mMainHostViewModel.callEnabled.set(false)
            }
            //当前是否是上班状态，如果没有上班直接关闭摇一摇重力传感器监听
            if (GlobalSettings.isShakeOpen()) {
                if (checkUserLogin(null)) {
                    mMainHostViewModel.callEnabled.set(true)
                } else {
                    mMainHostViewModel.callEnabled.set(false)
                }
            } else {
                mMainHostViewModel.callEnabled.set(false)
            }
        })
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mFragmentBinding.listener = ClickHandler()
        mFragmentBinding.viewModel = mMainHostViewModel
        // Signals creation before the stale-state check below.
        mMainHostViewModel.emitCreated()
        //如果状态中仍在立即约车或者预估中，则重置状态
        if (mMainHostViewModel.isPublishing || mMainHostViewModel.isDoingPriceEstimate) {
            resetToDefault()
        }
        // One transaction adds both children. The isAdded checks stop a rebuilt view from adding
        // the same lazily held instance a second time.
        val mChildFragmentManager = childFragmentManager.beginTransaction()
        logTagged("fragment", "初始化【打车】首页Fragment的内嵌fragment")
        if (!mMapFragment.isAdded) {
            logError("加载了地图")
            mChildFragmentManager.add(mFragmentBinding.fragmentContainerViewMainMapGroup.id, mMapFragment)
        }
        if (!mBottomPartFragment.isAdded) {
            mChildFragmentManager.add(mFragmentBinding.fragmentContainerViewMainBottomPart.id, mBottomPartFragment)
        }
        mChildFragmentManager.commit()
    }

    /**
     * Created once per host and reused across view rebuilds, which is why initView checks isAdded.
     */
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { MainMapFragment() }
    private val mBottomPartFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { MainBottomPartFragment() }

    /**
     * 摇一摇重力传感器：摇一摇控件显示且摇一摇开关打开时，摇动手机与点击控件一样下单
     */
    private val mShakeDetector: ShakeDetector by lazy(LazyThreadSafetyMode.NONE) {
        // Built on first access, which is the start call in onResume; requireContext needs the
        // fragment to be attached by then.
        ShakeDetector(requireContext()).apply {
            setListener(object : ShakeDetector.ShakeListener {
                override fun onShake() {
                    // A shake only acts when both callEnabled and the shake-order setting are
                    // true, and then passes through the same guards as a tap on the address
                    // control.
                    if (mMainHostViewModel.callEnabled.get() && GlobalSettings.isShakeOrderOpen()) ClickHandler().onAddressClick()
                }
            })
        }
    }

    fun onClearSelection() {
        mMainHostViewModel.cancelNearCarTask()
    }

    fun onResetRoute() {
        mMainHostViewModel.startNearCarTask()
    }

    fun onStartRoutePlan() {
        mMainHostViewModel.unInitialMap()
    }

    fun onPublishClick() {
        // A tap while a publish or estimate is running cancels it by resetting; otherwise the
        // shared view model is asked to refresh.
        if (mMainHostViewModel.isPublishing || mMainHostViewModel.isDoingPriceEstimate) {
            resetToDefault()
        } else {
            mActivitySharedViewModel.triggerRefresh()
        }
    }

    /**
     * 已登录时开启摇一摇监听
     */
    fun startShakeListening() {
        if (checkUserLogin(null)) {
            mMainHostViewModel.callEnabled.set(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result other than RESULT_OK is dropped, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        //扫码结果
        if (ModuleRouters.orderModuleRouter.hasPermission(requestCode)) {
            data?.apply {
                with(QrCodeUtils.decodeScanResult(resultCode, requestCode, this)) {
                    // The result is split on "&" and then "=". For example, "a=X&b=2" gives value
                    // "X" from the first pair and type 2 from the second.
                    val params = this.split("&")
                    val value = params.getOrNull(0)?.split("=")?.getOrNull(1)
                    val type = params.getOrNull(1)?.split("=")?.getOrNull(1)?.toIntOrNull()
                    // The scan is accepted only when the first pair has a value and either the
                    // type is 2 or the text contains the fixed address prefix; a result without
                    // "&" leaves type null.
                    if (value == null || (type != 2 && !this.contains("https://scan.example/"))) {
                        showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_scan_code_empty)
                        return
                    }
                    mMainHostViewModel.setScanDriverUid(value)
                    // Request code 21 sends the picked address back into the destination branch
                    // below. Because a driver uid is now set, that branch takes the scan path.
                    ModuleRouters.personModuleRouter.launchAddressSelectActivityForResult(
                        requireActivity(),
                        requestCode = 21
                    )
                }
            }
        } else {
            // Code 20 returns a start address, 21 a destination and 25 contact details.
            when (requestCode) {
                21 -> {
                    //重新设置终点信息
                    val mPoiInfo = data?.getParcelableExtra<PoiBean>(mSelectAddressIntentKey)
                    mPoiInfo?.also {
                        logError("-----首页获取目的地地址回调----${it.poiName}---${it.location}---${it.cityCode}---${it.adCode}---${it.cityName}")
                        // Destination fields are stored before the origin check. With no origin,
                        // the end address stays set and only the route search and state change are
                        // skipped.
                        mMainHostViewModel.endAddress.set(it.poiName)
                        mMainHostViewModel.setDestinationPoint(it.location)
                        mMainHostViewModel.setEndCityInfo(it.cityCode, it.adCode, it.cityName)
                        if (mMainHostViewModel.originPoint != null) {
                            mMainHostViewModel.startRouterSearch(mMainHostViewModel.originPoint!!, it.location)
                            // A driver uid stored from a scan switches the flow to scan-loading and
                            // an order status fetch. Otherwise the normal flow sets WAIT_PUBLISH
                            // and fetches a price estimate.
                            if (mMainHostViewModel.hasScanDriverUid()) {
                                mMainHostViewModel.setPublishState(PublishState.SCAN_WAIT_PUBLISH_LOADING)
                                mMainHostViewModel.fetchScanReckonOrderInfo()
                            } else {
                                mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH)
                                mMainHostViewModel.fetchEstimatedPrice()
                            }
                        } else {
                            showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.special_car_error_no_location)
                        }
                    }
                }
                20 -> {
                    val poiInfo = data?.getParcelableExtra<PoiBean>(mSelectAddressIntentKey)
                    poiInfo?.also {
                        logError("-----首页获取起点地址回调----${it.poiName}---${it.location}---${it.cityCode}---${it.adCode}---${it.cityName}")
                        mMainHostViewModel.startAddress.set(it.poiName)
                        // Writes originPoint, which the code 21 branch and onAddressClick both
                        // read.
                        mMainHostViewModel.originPoint = it.location
                        mMainHostViewModel.setStartCityInfo(it.cityCode, it.adCode, it.cityName)
                        mMainHostViewModel.setStartPoint(it.location)
                    }
                }
                25 -> {
                    // With no data Intent, typeModel is null rather than 0, so it takes the
                    // phone-only branch, and the empty phone then shows the error toast. Type 0
                    // requires both a name and a phone.
                    val typeModel = data?.getIntExtra("typeModel", 0)
                    val passengerName = data?.getStringExtra("passengerName") ?: ""
                    val passengerPhone = data?.getStringExtra("passengerPhone") ?: ""
                    if (typeModel == 0) {
                        if (passengerName.isNotEmpty() && passengerPhone.isNotEmpty()) {
                            mMainHostViewModel.setContact(passengerName, passengerPhone)
                        } else {
                            showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                        }
                    } else {
                        if (passengerPhone.isNotEmpty()) {
                            mMainHostViewModel.setPassengerPhone(passengerPhone)
                        } else {
                            showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * 重置首页数据
     */
    fun resetToDefault() {
        // Order matters: the view model is cleared, the start address is nulled for the next
        // automatic location, and only then is the shared screen state returned to DEFAULT.
        mMainHostViewModel.resetAll()
        //设置上车地址为null，等待自动定位
        mMainHostViewModel.resetStartAddress()
        mMainHostViewModel.notifyToast()
        mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
    }

    /**
     * 关闭摇一摇监听
     */
    fun stopShakeListening() {
        mMainHostViewModel.callEnabled.set(false)
    }

    override fun onPause() {
        super.onPause()
        logVerbose("处于后台，尝试关闭摇一摇重力传感器监听")
        // Pausing always disables shake ordering and stops the sensor; onResume re-enables
        // ordering only for a logged-in user.
        mMainHostViewModel.callEnabled.set(false)
        mShakeDetector.stop()
    }

    override fun onResume() {
        super.onResume()
        logVerbose("进入前台，尝试开启摇一摇重力传感器监听")
        if (checkUserLogin(null)) {
            mMainHostViewModel.callEnabled.set(true)
        }
        mShakeDetector.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posts a logged-in state of true each time the view is created, after the base class
        // setup.
        mActivitySharedViewModel.postLoginState(true)
    }

    companion object {
        /**
         * Takes no arguments, so a new host starts from whatever state the shared view models
         * hold.
         */
        fun newInstance(): Fragment {
            return PriviTroMainHostFragment()
        }
    }
}
