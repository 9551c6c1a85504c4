/*
 * Hosts the taxi home screen by placing the map and bottom-panel child fragments and turning
 * results from other screens into calls on ZalreToMainViewModel. ZalreToMainViewModel holds trip
 * state such as addresses, route points and publish state. MainViewModel carries UI state and
 * events shared with the child panels, and LocationViewModel starts positioning. initView calls
 * emitCreated before adding the child fragments. onActivityResult moves a trip along: a scanned
 * order leads to destination selection, and a chosen destination with a known start sets the route
 * and the WAIT_PUBLISH_SELECT_CAR state.
 */
package cn.seldenor.zalreto.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logTagged
import app.util.showStatusRes
import zalreto.router.ModuleRouters
import order.util.QrCodeUtils
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.state.viewstate.AppMainViewState
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.databinding.ZalreToFragmentMainHostBinding
import cn.seldenor.zalreto.model.state.viewstate.PublishState
import cn.seldenor.zalreto.ui.main.bottompart.MainBottomPartFragment
import cn.seldenor.zalreto.ui.main.map.MainMapFragment

/**
 * 出租车-》首页-》宿主容器fragment
 *
 */
class ZalreToMainHostFragment :
    CommCheckLoginBindingFragment<ZalreToFragmentMainHostBinding>() {

    companion object {

        fun newInstance(): Fragment {
            return ZalreToMainHostFragment()
        }
    }

    /**
     * 主界面共享viewModel
     * 此viewModel主要用于传递 地图、底部面板UI界面状态的改变
     */
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)

    /**
     * 共享定位viewModel，定位请求
     */
    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class, true)

    /**
     * 当前主fragment的viewModel
     */
    private val mMainHostViewModel: ZalreToMainViewModel by fragmentViewModel(ZalreToMainViewModel::class, true)

    /**
     * Extra name under which the address pickers return a PoiBean; it is read once and reused for
     * both the start and the destination results.
     */
    private val mSelectAddressIntentKey: String by lazy(LazyThreadSafetyMode.NONE) {
        ModuleRouters.personRouter.getHint()
    }

    /**
     * Created lazily and kept for the life of this host, so the isAdded checks in initView see the
     * same instances.
     */
    private val mMapFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        MainMapFragment()//地图界面fragment
    }

    private val mBottomPartFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        MainBottomPartFragment()//底部面板fragment
    }

    /**
     * 重置当前宿主fragment状态
     */
    fun resetMainHostState() {
        mMainHostViewModel.cancelNearCars()
    }

    /**
     * 重新刷新当前宿主的数据
     */
    fun refreshMainHostData() {
        //重新启动获取附近车辆
        mMainHostViewModel.startNearCars()
    }

    /**
     * 停止当前宿主的地图相关任务
     */
    fun stopMainHostTask() {
        mMainHostViewModel.unInitMap()
    }

    /**
     * 回到主界面，重置主fragment状态
     */
    fun restoreMainState() {
        // When a publish is pending, the trip is reset to the default state; otherwise only a
        // refresh is triggered on the shared model.
        if (mMainHostViewModel.isWaitingPublish) {
            resetToDefaultState()
        } else {
            mActivitySharedViewModel.triggerRefresh()
        }
    }

    /**
     * 重置到默认状态
     */
    fun resetToDefaultState() {
        /*重置地址*/
        mMainHostViewModel.resetAll()
        // The address reset, the loading state and then the DEFAULT UI state are applied in this
        // order; the last goes through the shared model, so the map and the bottom panel see it.
        mMainHostViewModel.resetStartAddress()
        mMainHostViewModel.showLoading()
        mActivitySharedViewModel.applyUiState(AppMainViewState.UIModelStateEnum.DEFAULT)
    }

    override fun getLayoutId() = R.layout.taxi_car_fragment_main_host

    override fun initData() {
        // Observed with this fragment as lifecycle owner; only a true event sets WAIT_PUBLISH, and
        // a false one is ignored.
        mActivitySharedViewModel.getToastEvent().observe(this, Observer { isEnter ->
            if (isEnter) {
                mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH)
            }
        })
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {
        //处理fragment事件
        mFragmentBinding.apply {
            callback = MainHostActions()
            viewModel = mMainHostViewModel
        }

        //初始化Viewmodel
        mMainHostViewModel.emitCreated()
        // A host created while a publish is pending starts from the default state.
        if (mMainHostViewModel.isWaitingPublish) {
            resetToDefaultState()
        }

        (childFragmentManager.beginTransaction()).apply {
            logTagged(
                tag = "fragment",
                msg = "初始化【出租车】首页Fragment的内嵌fragment"
            )
            // The isAdded guards keep a second initView on the same instances from adding a child
            // fragment twice.
            if (!mMapFragment.isAdded) {
                add(mFragmentBinding.mapGroup.id, mMapFragment)
            }
            if (!mBottomPartFragment.isAdded) {
                add(mFragmentBinding.bottomPart.id, mBottomPartFragment)
            }
            commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped before any branch runs.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        /*订单模块扫码结果*/
        if (ModuleRouters.orderRouter.hasPermission(requestCode)) {
            if (data != null) {
                val result = QrCodeUtils.decodeScanResult(resultCode, requestCode, data)
                // The scan text is read as key=value pairs split on "&". For "orderId=88&type=5",
                // orderId is "88" and typeScan is 5; a missing part or a non-numeric type gives
                // null.
                val resultArr = result.split("&")
                val orderId = resultArr.getOrNull(0)?.split("=")?.getOrNull(1)
                val typeScan = resultArr.getOrNull(1)?.split("=")?.getOrNull(1)?.toIntOrNull()
                // The scan is accepted only with a non-empty order id plus either type 5 or the
                // fixed prefix in the text.
                if (!orderId.isNullOrEmpty() && (typeScan == 5 || result.contains("https://scan.ride.example/"))) {
                    mMainHostViewModel.setOrderId(orderId)
                    // The destination picker is opened with code 20485, so its result comes back
                    // to the destination branch below.
                    ModuleRouters.personRouter.launchAddressSelectActivityForResult(
                        requireActivity(),
                        requestCode = 20485
                    )
                    return
                }
                showStatusRes(
                    requireActivity(),
                    ToastStatus.ERROR,
                    cn.seldenor.zalreto.R.string.error_scan_code_empty
                )
            }
            // Scan request codes return here even when data is null, so they never reach the when
            // below.
            return
        }

        when (requestCode) {
            20519 -> {
                // Code 20519 carries the start point: name, location, city codes and current point
                // all come from the same PoiBean, and a missing extra leaves the state unchanged.
                val po = data?.getParcelableExtra<PoiBean>(mSelectAddressIntentKey)
                if (po != null) {
                    //起点
                    mMainHostViewModel.startAddress.set(po.poiName)
                    mMainHostViewModel.setLocation(po.location)
                    mMainHostViewModel.setCityCodes(po.cityCode, po.adCode, po.cityName)
                    mMainHostViewModel.setCurrentPoint(po.location)
                }
            }
            20485 -> {
                //终点
                val endPo = data?.getParcelableExtra<PoiBean>(mSelectAddressIntentKey)
                if (endPo != null) {
                    //更新终点地址
                    mMainHostViewModel.endAddress.set(endPo.poiName)
                    mMainHostViewModel.setDestination(endPo.location)
                    mMainHostViewModel.setCityInfo(
                        endPo.cityCode,
                        endPo.adCode,
                        endPo.cityName
                    )
                    // startPoint is checked after setDestination. The publish state moves to
                    // WAIT_PUBLISH_SELECT_CAR only when a route can be set.
                    if (mMainHostViewModel.startPoint == null) {
                        showStatusRes(
                            requireActivity(),
                            ToastStatus.ERROR,
                            cn.seldenor.zalreto.R.string.taxi_car_error_no_location
                        )
                    } else {
                        //设置路线点，并将状态设为等待选择车辆后发布
                        mMainHostViewModel.setRoutePoints(
                            startPoint = mMainHostViewModel.startPoint!!,
                            endPoint = endPo.location
                        )
                        mMainHostViewModel.setPublishState(PublishState.WAIT_PUBLISH_SELECT_CAR)
                    }
                }
            }
            20505 -> {
                //设置乘车人信息
                val passengerName = data?.getStringExtra("passengerName") ?: ""
                val passengerPhone = data?.getStringExtra("passengerPhone") ?: ""
                if (passengerName.isEmpty() || passengerPhone.isEmpty()) {
                    showStatusRes(
                        requireActivity(),
                        ToastStatus.ERROR,
                        cn.seldenor.zalreto.R.string.error_msg_data_un_know
                    )
                } else {
                    mMainHostViewModel.setPassengerInfo(passengerName, passengerPhone)
                }
            }
        }
    }

    /**
     * ZalreToMainHostFragment内置Actions
     */
    inner class MainHostActions {

        /**
         * 开始扫码
         */
        fun startScan() {
            // Nothing else happens unless checkUserLogin passes.
            if (!checkUserLogin()) {
                return
            }
            ModuleRouters.orderRouter.dismissDialog(requireActivity())
        }

        /**
         * 重新定位当前位置
         */
        fun onLocationClicked() {
            // With no pending request, the shared request is reset and nothing else happens; only
            // a pending request resets a waiting trip and starts positioning.
            if (!mActivitySharedViewModel.isRequestPending) {
                mActivitySharedViewModel.resetRequest()
            } else {
                if (mMainHostViewModel.isWaitingPublish) {
                    resetToDefaultState()
                }
                //启动定位相关任务
                mLocationViewModel.startLocation()
            }
        }
    }
}
