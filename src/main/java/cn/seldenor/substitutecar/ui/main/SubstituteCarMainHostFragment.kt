/*
 * Hosts the map fragment and the bottom part fragment as children, and binds the layout to the
 * shared main view model. It turns activity results from scanning, the address pickers and
 * passenger entry into calls on that view model. The publish state held by the view model decides
 * what back presses and locate clicks do: while it is waiting or scan-publishing,
 * resetSubstituteMode clears it. cancelPublish, confirmPublish, refreshReckonPrice and
 * handleBackPressed are the public entry points for code outside the fragment.
 */
package cn.seldenor.substitutecar.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarFragmentMainHostBinding
import cn.seldenor.substitutecar.model.state.viewstate.PublishState
import cn.seldenor.substitutecar.ui.main.bottompart.MainBottomPartFragment
import cn.seldenor.substitutecar.ui.main.map.MainMapFragment

import kotlin.LazyThreadSafetyMode

import app.seldenor.viewmodel.fragmentViewModel
import app.log.logError
import app.log.logTagged
import app.log.logVerbose
import app.util.showStatusRes
import app.router3.ModuleRouters
import order.util.QrCodeUtils
import app.data.cache.GlobalSettings

/**
 * desc   : 代驾首页的容器页面，地图和底部分别放在两个子Fragment中
 */
class SubstituteCarMainHostFragment :
    CommCheckLoginBindingFragment<SubstituteCarFragmentMainHostBinding>() {
    /**
     * All three view models are obtained with shared = true.
     */
    private val mActivitySharedViewModel by fragmentViewModel(MainViewModel::class, shared = true)
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)

    //主页viewModel
    private val mMainHostViewModel by fragmentViewModel(SubstituteCarMainViewModel::class, shared = true)

    /**
     * This extra key is used to read the PoiBean from results with request codes 1044 and 1045.
     * Lazy mode NONE adds no synchronization, so it is meant to be read from one thread only.
     */
    private val mSelectAddressIntentKey: String by lazy(LazyThreadSafetyMode.NONE) {
        ModuleRouters.personModuleRouter.getHint()
    }
    /**
     * Each child fragment is created once per host instance. The isAdded checks in initView keep
     * them from being added twice.
     */
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { MainMapFragment() }
    private val mBottomPartFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { MainBottomPartFragment() }

    companion object {
        fun newInstance(): Fragment = SubstituteCarMainHostFragment()
    }

    fun cancelPublish() {
        mMainHostViewModel.cancelNearCarTask()
    }

    fun confirmPublish() {
        mMainHostViewModel.startNearCarTask()
    }

    fun refreshReckonPrice() {
        mMainHostViewModel.unInitializeMap()
    }

    /**
     * Outside the waiting and scan-publishing states, back asks the shared view model to refresh.
     * Inside them, back only resets the substitute mode.
     */
    fun handleBackPressed() {
        if (!mMainHostViewModel.isWaitPublishing() && !mMainHostViewModel.isScanPublishing()) {
            mActivitySharedViewModel.triggerRefresh()
        } else {
            resetSubstituteMode()
        }
    }

    /**
     * Publish state, route and address are cleared first, the map locates the start again, then
     * the shared UI mode returns to DEFAULT.
     */
    fun resetSubstituteMode() {
        mMainHostViewModel.resetPublishState()
        mMainHostViewModel.resetAll()
        mMainHostViewModel.resetStartAddress()
        mMainHostViewModel.showDialog()
        mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
    }

    override fun getLayoutId() = R.layout.substitute_car_fragment_main_host

    override fun initData() {
        // getContentIfNotHandled lets each push-status event act only once. When the user is not
        // logged in, express is disabled.
        GlobalSettings.getPushStatusLiveData().observe(this, Observer {
            if (it?.getContentIfNotHandled() != null) {
                if (!checkUserLogin(null)) {
                    mMainHostViewModel.expressEnabled.set(false)
                }
            }
        })
        // Only a true value moves the publish state to WAIT_PUBLISH. False is ignored.
        mActivitySharedViewModel.getToastEvent().observe(this, Observer { isEnter ->
            if (isEnter)
                mMainHostViewModel.publishStatus(PublishState.WAIT_PUBLISH)
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        mFragmentBinding.setListener(HostEventHandler())
        mFragmentBinding.setViewModel(mMainHostViewModel)
        // The map is reset before the publish state is checked, so a view recreated during
        // publishing also goes through resetSubstituteMode.
        mMainHostViewModel.unInitializeMap()

        if (mMainHostViewModel.isWaitPublishing() || mMainHostViewModel.isScanPublishing()) {
            resetSubstituteMode()
        }


        // Both children are added in one transaction. commit schedules it rather than running it
        // at once.
        val transaction = childFragmentManager.beginTransaction()
        logTagged("fragment", "初始化【代驾】首页Fragment的内嵌fragment")
        if (!mMapFragment.isAdded) {
            logError("加载了地图")
            transaction.add(mFragmentBinding.fragmentContainerViewMainMapGroup.id, mMapFragment)
        }
        if (!mBottomPartFragment.isAdded) {
            transaction.add(mFragmentBinding.fragmentContainerViewMainBottomPart.id, mBottomPartFragment)
        }
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result other than RESULT_OK is dropped, including cancellations, before any
        // request code is looked at.
        if (resultCode != Activity.RESULT_OK) return
        val router = ModuleRouters.orderModuleRouter
        // Request codes that the order router accepts are handled as QR scan results. All others
        // fall through to the address and passenger branches.
        if (router.hasPermission(requestCode)) {
            if (data == null) return
            //扫描二维码成功
            val scanResult = QrCodeUtils.decodeScanResult(resultCode, requestCode, data)
            // The scan text is read as "&"-separated key=value pairs, and only the values are
            // used. For example, "a=88&b=4" gives order id "88" and path 4. "a=88&b=x" gives a
            // null path, and the error toast is shown.
            val params = scanResult.split("&")
            val order_id = params.getOrNull(0)?.split("=")?.getOrNull(1)
            val path = params.getOrNull(1)?.split("=")?.getOrNull(1)?.toIntOrNull()
            if (order_id == null || path == null) {
                requireActivity().showStatusRes(ToastStatus.ERROR, R.string.error_scan_code_empty)
                return
            }
            val isCodeFromApp =
                scanResult.contains("https://app.rideshare.example/")
            // The code is accepted when path equals 4 or when the raw text contains the fixed
            // address prefix, whatever path holds.
            if (path == 4 || isCodeFromApp) {
                // The order id is stored before the picker opens. The picked end address then
                // arrives under request code 1045 below.
                mMainHostViewModel.setOrderId(order_id)
                val personRouter = ModuleRouters.personModuleRouter
                personRouter.launchAddressSelectActivityForResult(
                    requireActivity(),
                    requestCode = 1045
                )
            } else {
                requireActivity().showStatusRes(ToastStatus.ERROR, R.string.error_scan_code_empty)
            }
        } else {
            when (requestCode) {
                // Result of the picker opened after a scan. The picked location becomes the end
                // point and the city info.
                1045 -> {
                    val poiBean: PoiBean? = data?.getParcelableExtra(mSelectAddressIntentKey)
                    poiBean?.run {
                        mMainHostViewModel.endAddress.set(this.poiName)
                        mMainHostViewModel.setEndPoint(location)
                        mMainHostViewModel.setEndCity(cityCode, adCode, cityName)
                        // A route needs the start point. Without it an error is shown and nothing is
                        // published.
                        if (mMainHostViewModel.getStartPoint() != null) {
                            // The start point is read again here, and the !! relies on the null
                            // check just above.
                            mMainHostViewModel.updateRoute(
                                mMainHostViewModel.getStartPoint()!!,
                                location
                            )
                            // With a city name the scan estimate request is sent. Otherwise the
                            // regular estimate request is sent.
                            if (mMainHostViewModel.hasCityName()) {
                                mMainHostViewModel.publishStatus(PublishState.SCAN_WAIT_PUBLISH_LOADING)
                                mMainHostViewModel.requestScanReckonPrice()
                            } else {
                                mMainHostViewModel.publishStatus(PublishState.WAIT_PUBLISH)
                                mMainHostViewModel.requestReckonPrice()
                            }

                        } else {
                            requireActivity().showStatusRes(
                                ToastStatus.ERROR,
                                R.string.substitute_car_error_no_location
                            )
                        }
                    }
                }
                // Request code 1044: sets the start address text and updates the view model's
                // points and start city from the picked location.
                1044 -> {
                    val poiBean: PoiBean? = data?.getParcelableExtra(mSelectAddressIntentKey)
                    poiBean?.run {
                        mMainHostViewModel.startAddress.set(this.poiName)
                        mMainHostViewModel.setStartPoint(location)
                        mMainHostViewModel.setStartCity(cityCode, adCode, cityName)
                        // Besides the setters, updateStartPoint is also given the same location.
                        mMainHostViewModel.updateStartPoint(location)
                    }
                }
                1049 -> {
                    // Missing extras become empty strings. Both must be non-empty, or an error
                    // toast is shown and nothing is stored.
                    val userCode = data?.getStringExtra("passengerName") ?: ""
                    val phoneCode = data?.getStringExtra("passengerPhone") ?: ""
                    if (userCode.isEmpty() || phoneCode.isEmpty()) {
                        requireActivity().showStatusRes(
                            ToastStatus.ERROR,
                            R.string.error_msg_data_un_know
                        )
                        return
                    }
                    mMainHostViewModel.setPassengerInfo(userCode, phoneCode)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        logVerbose("处于后台，尝试关闭摇一摇重力传感器监听")
    }

    override fun onResume() {
        super.onResume()
        logVerbose("进入前台，尝试开启摇一摇重力传感器监听")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The login state true is posted to the shared view model every time the view is created.
        mActivitySharedViewModel.postLoginState(true)
    }

    fun onPageShown() {
    }

    fun onPageHidden() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class HostEventHandler {
        // 需先登录
        fun scanQrCode() {
            // Without a login the scan is not started. With one, the person router's onStop is
            // called with the host activity.
            if (!checkUserLogin())
                return
            ModuleRouters.personModuleRouter
                .onStop(requireActivity())
        }

        fun onLocateClick() {
            // When no request is pending, only resetRequest runs and no location is started. When
            // one is pending, publishing is reset first if active, and then location starts.
            if (!mActivitySharedViewModel.isRequestPending) {
                mActivitySharedViewModel.resetRequest()
            } else {
                if (mMainHostViewModel.isWaitPublishing() || mMainHostViewModel.isScanPublishing()) {
                    resetSubstituteMode()
                }
                //准备定位
                mLocationViewModel.startLocation()
            }
        }
    }
}
