/*
 * Hosts a map child fragment and a bottom-panel child fragment, binds its layout to a click
 * handler and the host view model, and asks for discounted route data only when the user is logged
 * in. Route results arrive on routeData as one-shot events, and unusable ones are reported with
 * error toasts. Two view models shared with the activity hold the main UI state and location.
 * Results from the scan screen and the city picker return through onActivityResult and update
 * either the route parameters or the selected city.
 */
package cn.seldenor.moduleintercity.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logTagged
import app.util.showStatusRes
import app.intercity.router.InterCityRouters
import order.util.QrCodeUtils
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentMainHostBinding
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity
import cn.seldenor.moduleintercity.ui.main.bottompart.MainBottomPartFragment
import cn.seldenor.moduleintercity.ui.main.map.MainMapFragment
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity

/**
 * @description 旧版远程特惠主页
 *
 */
@Deprecated("旧版远程特惠主页")
class InterCityCarHostFragment : CommCheckLoginBindingFragment<InterCityCarFragmentMainHostBinding>() {

    /**
     * 主页ViewModel
     */
    private val mHostViewModel by fragmentViewModel(InterCityCarHostViewModel::class)
    /**
     * 与主页Activity共有的ViewModel
     */
    private val mActivitySharedViewModel by fragmentViewModel(MainViewModel::class, shared = true)
    /**
     * 与主页Activity共有的定位ViewModel
     */
    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, shared = true)

    // 主页地图和底部逻辑fragment
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { MainMapFragment() }
    /**
     * Both children are created lazily on first access and then reused, so the isAdded checks in
     * initView see the same instances each time.
     */
    private val mBottomPartFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) { MainBottomPartFragment() }

    companion object Factory {
        fun createInstance(): Fragment {
            // Returns a new instance without arguments.
            return InterCityCarHostFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.inter_city_car_fragment_main_host
    }

    override fun initData() {
        // Only the request depends on login; the observer below is registered either way.
        val loginState = checkUserLogin(null)
        if (loginState) {
            // 请求特惠班次
            mHostViewModel.subscribeRouteData()
        }
        // 订阅特价班次数据结果状态
        mHostViewModel.routeData.observe(viewLifecycleOwner, Observer {
            // A null or already handled event returns early, so each result is acted on once even
            // if the observer is attached again.
            val detailsBean = it?.getContentIfNotHandled() ?: return@Observer
            // The seat-empty toast shows when isSureOrder is 1 or remainNum is 0 or less, for
            // example remainNum 0. A usable result with a null or empty shiftId shows the
            // unknown-data toast, and any other result does nothing here.
            if (detailsBean.isSureOrder != 1 && detailsBean.remainNum > 0) {
                if (detailsBean.shiftId.isNullOrEmpty()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                }
            } else {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_classes_remain_seat_empty)
            }
        })
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.callback = ClickHandler()
        mFragmentBinding.viewModel = mHostViewModel
        // Route input is checked before the child fragments are added.
        mHostViewModel.checkRouteInput()
        // 嵌入两个fragment
        childFragmentManager.beginTransaction().run {
            logTagged("fragment","初始化【远程特惠】首页Fragment的内嵌fragment")
            // These guards stop the same fragment instance from being added to the container a
            // second time.
            if (!mMapFragment.isAdded) {
                add(mFragmentBinding.mapGroupContainer.id, mMapFragment)
            }
            if (!mBottomPartFragment.isAdded) {
                add(mFragmentBinding.bottomPartContainer.id, mBottomPartFragment)
            }
            commit()
        }
    }

    fun requestClasses() {
        mHostViewModel.subscribeRouteData()
    }

    /**
     * 根据当前的状态,刷新数据或者重置界面
     */
    fun refreshOrReset() {
        // In a valid state the host is reset, refreshed and re-checked, and the shared UI state
        // returns to DEFAULT. Otherwise only the activity-shared view model refreshes.
        if (mHostViewModel.isValidState()) {
            mHostViewModel.resetAll()
            mHostViewModel.triggerRefresh()
            mHostViewModel.checkRouteInput()
            mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
        } else {
            mActivitySharedViewModel.triggerRefresh()
        }
    }

    /**
     * 设置当前页面，恢复输入状态
     */
    fun resetState() {
        // The page is reset and hot routes are cleared before the input check. Details and route
        // data are fetched again only for a logged-in user.
        mHostViewModel.resetAll()
        mHostViewModel.clearHotRoutes()
        mHostViewModel.triggerRefresh()
        mHostViewModel.checkRouteInput()
        if (checkUserLogin(null)) {
            mHostViewModel.subscribeDetails()
            mHostViewModel.subscribeRouteData()
        }
    }

    inner class ClickHandler {
        fun openPage() {
            InterCityRouters.personModuleRouter.onDestroy(requireActivity())
        }

        fun onActionClick() {
            // With no pending request the request is reset; with one pending, location starts
            // instead.
            if (!mActivitySharedViewModel.isRequestPending) {
                mActivitySharedViewModel.resetRequest()
            } else {
                mLocationViewModel.startLocation()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results are ignored for both request kinds.
        if (resultCode != Activity.RESULT_OK) return
        if (InterCityRouters.orderModuleRouter.hasPermission(requestCode)) {
            data ?: return
            val contents = QrCodeUtils.decodeScanResult(resultCode, requestCode, data)
            // Takes the text between the first and second "driverId=", for example "x?driverId=42"
            // gives "42". Without the marker the id is empty and the scan-error toast is shown.
            val driverId = contents.split("driverId=").getOrNull(1) ?: ""
            if (driverId.isEmpty()) {
                // 扫码结果异常
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_scan_code_empty)
                return
            }
            // 扫码成功 跳转班次页面
            ClassesSelectActivity.LAUNCHER.launch(
                requireActivity(),
                driverId = driverId
            )
        } else if (requestCode == OpenCitySelectActivity.REQUEST_CODE) {
            // 选择城市的返回结果
            if (data == null) return
            // A missing flag counts as false, which selects the origin-city branch.
            val endCity = data.getBooleanExtra("isDestinationCity", false)
            // 先获取城市名称
            val cityName = data.getStringExtra("cityName") ?: ""
            if (cityName.isEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                return
            }
            // For a destination, the city name and both area codes go to updateRouteParams, with
            // missing codes passed as empty strings. For an origin, the displayed name and
            // selectedCity are set instead.
            if (endCity) {
                // 更新行程路径
                val startAdCode = data.getStringExtra("originAdCode") ?: ""
                val endAdCode = data.getStringExtra("destinationAdCode") ?: ""
                mHostViewModel.updateRouteParams(cityName, startAdCode, endAdCode)
            } else {
                // 更新文本
                val startAdCode = data.getStringExtra("originAdCode") ?: ""
                mHostViewModel.cityName.set(cityName)
                // 更新start city code
                mHostViewModel.selectedCity = startAdCode
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
