/*
 * Runs the intercity car home screen: it binds InterCityNewHostViewModel to the layout, starts
 * location, and turns LiveData results into view model fields and navigation. A location fix sets
 * the origin and city and, when a start city name exists, loads open cities, of which at most six
 * appear in a three-column hot-route grid. Pick-up and drop-off choices come from the app-wide
 * shared view model or from onActivityResult. An origin-city query result sets endReady and
 * triggers a reverse geocode, which poiObserver consumes. poiObserver is lateinit and assigned in
 * initData, so initData must run before onResume registers it.
 */
package cn.seldenor.moduleintercity.ui.newmain

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.intercity.router.InterCityRouters
import app.loading.Event
import app.log.logError
import app.log.logVerbose
import app.picker2.DayTimeDialogBuilder
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.util.showStatusRes
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.model.bean.GetAddressBean
import cn.seldenor.modulecommon.ui.comm.BaseLocationBindingFragment
import cn.seldenor.modulecommon.viewmodel.SharedApplicationViewModel
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.databinding.InterCityCarFragmentNewMainHostBinding
import cn.seldenor.moduleintercity.model.bean.ClassesDetailHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesHttpBean
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean
import cn.seldenor.moduleintercity.model.bean.OriginCityHttpBean
import cn.seldenor.moduleintercity.ui.classes.ClassesSelectActivity
import cn.seldenor.moduleintercity.ui.opencity.OpenCitySelectActivity
import cn.seldenor.moduleintercity.ui.order.confirm.OrderConfirmMainActivity
import cn.seldenor.moduleintercity.ui.order.confirm.address.GetOnAddressSelectFragment
import order.util.QrCodeUtils

class InterCityCarNewHostFragment : BaseLocationBindingFragment<InterCityCarFragmentNewMainHostBinding>() {

    /**
     * Its addressLiveData delivers the pick-up or drop-off point chosen on another screen, handled
     * in initData.
     */
    private val mSharedViewModel: SharedApplicationViewModel by lazy {
        getViewModelProvider()[SharedApplicationViewModel::class.java] //这个viewModel的作用域是整个应用
    }

    private val mHostViewModel: InterCityNewHostViewModel by fragmentViewModel(InterCityNewHostViewModel::class)

    private val mLocationViewModel: LocationViewModel by fragmentViewModel(LocationViewModel::class)

    /**
     * Source of the refresh trigger used by refreshMainData and of the pending-location flag
     * observed in initData.
     */
    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel(MainViewModel::class, true)

    /**
     * Built on first use with requireActivity, so it must not be touched before the fragment is
     * attached; NONE skips locking because it is only used from UI callbacks.
     */
    private val mHotRouterAdapter: InterCityHotRouterAdapter by lazy(LazyThreadSafetyMode.NONE) { InterCityHotRouterAdapter(requireActivity()) }

    override fun getLayoutId() = R.layout.inter_city_car_fragment_new_main_host

    companion object {

        fun newInstance(): Fragment = InterCityCarNewHostFragment()
    }

    /**
     * Starts location and observes its result with the fragment as lifecycle owner; each Event is
     * consumed once through getContentIfNotHandled, so a result is applied at most one time.
     */
    private fun observeLocation() {
        mLocationViewModel.startLocation()
        mLocationViewModel.locationResult.observe(this, Observer {
            it?.getContentIfNotHandled()?.let {
                // A result that arrives while logged out is dropped after its event is already
                // consumed; location is started again by refreshData and by the agreement observer
                // once the user logs in.
                if (!checkUserLogin(null)) return@Observer
                logVerbose("-----定位权限问题 不会掉吗222--------------")
                mHostViewModel.setOriginPoint(it.location)
                it.cityName?.let { mHostViewModel.setSelectedValues(it) }
                it.adCode?.let { adCode -> mHostViewModel.setStartCity(adCode) }
                logVerbose("获取到城市名:${it.cityName} adCode:${it.adCode}")
                //城市名称不为空获取当前有城市铺门列表
                if (mHostViewModel.startCityName.isNotEmpty()) {
                    mHostViewModel.loadOpenCities()
                }
            }
        })
    }

    /**
     * 时间选择
     */
    private fun showAppointTimeSelectDialog() {
        val maxMillis = DateUtils.addToMillis(System.currentTimeMillis(), 12, 0)
        val dayTimeDialog =//选择时间
            DayTimeDialogBuilder(requireActivity(), maxMillis)
                    .setType(GlobalSettings.getMaxRetryCount())
                    .setTitle(getString(R.string.inter_city_car_text_select_start_date))
                    .setLimit(10)
                    .build()
        // The picked time only updates the view model's display; nothing is sent until a later
        // action reads it.
        dayTimeDialog.timeListener = {
            mHostViewModel.updateTimeDisplay(it)
        }
        dayTimeDialog.show()
    }

    //<editor-fold desc="对外提供的方法=====================================================================================================================>
    /**
     * 外部加载接口数据
     */
    fun loadHostData() {
        mHostViewModel.loadDefaultInfo()
    }

    /**
     * 刷新首页数据
     */
    fun refreshMainData() {
        mActivitySharedViewModel.triggerRefresh()
    }

    /**
     * 登录、登出，刷新数据
     */
    fun refreshData() {
        // Fields and hot routes are cleared before the login check, so a logged-out user sees an
        // empty screen instead of the previous account's data.
        mHostViewModel.resetFields()
        mHotRouterAdapter.clearData()
        if (checkUserLogin(defCheckLoginFailAction)) {
            mLocationViewModel.startLocation()
            mHostViewModel.loadDefaultInfo()
        }
    }
    //</editor-fold desc="对外提供的方法">

    override fun initData() {
        // Location observation is set up before the default info loads, so an early location
        // result is not missed.
        observeLocation()
        if (checkUserLogin(null)) {
            mHostViewModel.loadDefaultInfo()
        }
        //允许定位后重新定位
        mActivitySharedViewModel.getRequestPending().observe(this, Observer { allowLocation ->
            logVerbose("-----定位权限问题 不会掉吗-------$allowLocation-------")
            // Location restarts only when the flag is true; a false value is ignored.
            if (allowLocation) {
                mLocationViewModel.startLocation()
            }
        })
        //热门路线
        mHostViewModel.getOpenCityResult().observe(this, Observer {
            it.getContentIfNotHandled()?.apply {
                logError("--获取热门路线数量---${size}")
                //显示前6个数据
                val list = ArrayList<OpenCityHttpBean.DataBean>()
                if (isNotEmpty()) {
                    if (size >= 6) {
                        // addAll copies the six elements, so the adapter does not hold a view
                        // backed by the event's list.
                        list.addAll(subList(0, 6))
                    } else
                        list.addAll(this)
                }
                mHotRouterAdapter.replaceData(list)
            }
        })
        //重新登录，启动应用的时候
        UserCache.observeAgreement().observe(this, Observer { isLogin ->
            if (isLogin) mLocationViewModel.startLocation()
        })
        //<editor-fold desc="远程商城接收服务点选择结果">
        mSharedViewModel.addressLiveData.observe(this, Observer<GetAddressBean> {
            logError("------查看起点区域问题----远程特惠获取上下车点事件")
            // Pick-up branch: the area name, area code, POI name and fence ID go into the setters
            // exactly as written, then the origin city is queried; the drop-off branch below
            // stores the same bean fields through its own setters. Both branches set endReady to
            // false until a new origin-city result sets it again.
            if (it.isGetOnMode) {
                mHostViewModel.setStartAddress(it)
                mHostViewModel.setStartName(it.areaName)
                mHostViewModel.setEndName(it.areaAdCode) //上车区域代码
                mHostViewModel.setStartAddressName(it.poiName) //上车点
                mHostViewModel.setEndAdCode(it.fenceId) //围栏ID
                mHostViewModel.startAddressHint.set("${it.areaName} · ${it.poiName}")
                // A null areaName is sent as an empty string; the answer arrives through
                // originCityResultLiveData.
                mHostViewModel.queryOriginCity(it.areaAdCode, it.areaName ?: "", it.location)
                mHostViewModel.endReady.set(false)
                logError("接收到$it")
            } else {
                mHostViewModel.setEndAddress(it)
                mHostViewModel.setStartAdCode(it.areaName)
                mHostViewModel.setOriginAdCode(it.areaAdCode)
                mHostViewModel.setEndNameText(it.poiName)
                mHostViewModel.setEndCity(it.fenceId) //围栏ID
                mHostViewModel.endAddressText.set("${it.areaName} · ${it.poiName}")
                mHostViewModel.endReady.set(false)
                logError("接收到$it")
            }
        })
        //</editor-fold desc="远程商城接收服务点选择结果">

        //逆地理编码发生变化，则需要立即根据编码，请求城市围栏
        poiObserver = Observer {
            it?.getContentIfNotHandled()?.let { poiBean ->
                logError("【远程特惠】首页，逆地理编码数据返回 ${poiBean.cityName}")
                mHostViewModel.setOriginNameText(poiBean.cityName)
                mHostViewModel.setStartAddressName(poiBean.poiName)
                mHostViewModel.setOriginPoint(poiBean.location)
                //未选择上车or下车点则按逆地理获取的信息设置，选择了上下车点城市则不赋值。
                if (poiBean.poiName.isEmpty()) return@let
                // An origin name already set, for example by a chosen pick-up point, is kept; only
                // an empty one is filled from the geocode's adName and adCode.
                if (mHostViewModel.originName.isNotEmpty()) {
                    mHostViewModel.startAddressHint.set("${mHostViewModel.originName} · ${poiBean.poiName}")
                } else {
                    mHostViewModel.setStartName(poiBean.adName)
                    mHostViewModel.setEndName(poiBean.adCode) //上车区域代码
                    mHostViewModel.startAddressHint.set("${mHostViewModel.originName} · ${poiBean.poiName}")
                }
                // A null origin area code is stored as "0" in the pick-up bean.
                mHostViewModel.setStartAddress(GetAddressBean(true, mHostViewModel.originName,
                        mHostViewModel.routeName, mHostViewModel.getOriginAdCode()
                        ?: "0", poiBean.poiName, poiBean.poiAddress, poiBean.location))
                logError("------查看起点区域问题----逆地理编码数据返回")
                logError("接收到--22--${mHostViewModel.originName}")
                //起点城市不为空才请求
                if (mHostViewModel.startCityName.isNotEmpty()) {
                    // The origin-city result observed below runs a new reverse geocode, whose
                    // result comes back to this observer.
                    mHostViewModel.queryOriginCity(mHostViewModel.routeName, mHostViewModel.originName, poiBean.location)
                }
            }
        }
        //获取起点城市代码
        mHostViewModel.originCityResultLiveData.observe(this, Observer<Event<OriginCityHttpBean.DataBean>> {
            it.getContentIfNotHandled()?.apply {
                // endReady is true only when contains is 0; while true, hot-route clicks and
                // start-city selection show the start-city-empty error. With contains 1 it is
                // false and the fence ID is stored.
                mHostViewModel.endReady.set(this.contains == 0)
                // Origin name and code change only when both areaName and areaAdCode are
                // non-empty, but the reverse geocode below runs in every case.
                if (!this.areaName.isNullOrEmpty() && !this.areaAdCode.isNullOrEmpty()) {
                    logError("--查看起点区域问题--------获取起点城市-------$this")
                    //围栏ID
                    if (this.contains == 1) {
                        mHostViewModel.setEndAdCode(this.fenceId)
                    }
                    //出发地
                    mHostViewModel.setStartName(this.origin ?: "")
                    mHostViewModel.setEndName(this.originAdCode ?: "")
                }
                //按缓存的经纬度逆地理编码
                mLocationViewModel.reverseGeocode(LocationCache.getLat().toDouble(), LocationCache.getLon().toDouble())
            }
        })

        //班车下单
        mHostViewModel.getClassesResult().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                if (it.remainNum <= 0) {
                    showStatusRes(requireContext(), ToastStatus.ERROR, R.string.inter_city_car_error_classes_remain_seat_empty)
                    return@Observer
                }
                //跳转到确定订单
                val listBean = with(it) {
                    // Copies the shift fields into a list bean and adds the current start and end
                    // addresses, which the order screen receives with the shift.
                    ClassesListHttpBean.DataBean(
                            id = id,
                            outTime = outTime,
                            pickUpTime = pickUpTime,
                            price = price,
                            remainNum = remainNum,
                            serviceFee = serviceFee,
                            nightFee = nightFee,
                            soldNum = soldNum,
                            surchargeCollection = surchargeCollection,
                            origin = origin,
                            destination = destination,
                            originCode = originCode,
                            destinationCode = destinationCode,
                            shiftMaxRemainNum = shiftMaxRemainNum,
                            startAddressBean = mHostViewModel.getStartAddress(),
                            endAddressBean = mHostViewModel.getEndAddress(),
                            isPublishScanOrder = false
                    )
                }
                OrderConfirmMainActivity.start(requireActivity(), listBean)
            }
        })

        //班车下单，判断是否为可下单状态
        mHostViewModel.getClassesDetailResult().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let {
                if (it.isSureOrder == 1 || it.remainNum <= 0) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_classes_remain_seat_empty)
                    return@Observer
                }
                //无班车
                if (it.shiftId.isNullOrEmpty()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return@Observer
                }
            }
        })

    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        mFragmentBinding.viewModel = mHostViewModel
        mFragmentBinding.callback = ClickHandler()

        //热门路线
        mFragmentBinding.recyclerHotLineList.apply {
            // Three columns, so the six hot routes fill at most two rows.
            layoutManager = GridLayoutManager(requireActivity(), 3)
            adapter = mHotRouterAdapter
            //禁止RV的滑动事件
            isEnabled = false
            // Needs a login and endReady false before opening the order screen with the tapped
            // city and the current start address.
            mHotRouterAdapter.setOnItemClickListener { view, position, dataBean ->
                if (!checkUserLogin(defCheckLoginFailAction)) return@setOnItemClickListener
                if (mHostViewModel.endReady.get()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_start_city_empty)
                    return@setOnItemClickListener
                }
                // Geocode results stop being applied while the order screen is open; onResume
                // registers the observer again.
                mLocationViewModel.poiSearchResult.removeObserver(poiObserver)
                // Takes the second dash-separated part, so "A-B-C" gives "B". A value without '-'
                // or a null value gives an empty province.
                val province = dataBean.provincesCity?.split("-")?.getOrNull(1) ?: ""
                OrderConfirmMainActivity.start(requireActivity(), null, true, false, mHostViewModel.routeName,
                        mHostViewModel.originName, dataBean.name, currentCity = province, startAreaAddressBean = mHostViewModel.getStartAddress(), areaAdCode = dataBean.adCode)
            }
        }
        //关闭ScrollView的嵌套滑动
        mFragmentBinding.scrollView.isNestedScrollingEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == resultCode) {//扫描结果
            // hasPermission is used here to recognise the scan request code; a missing Intent or
            // decode result ends handling silently.
            if (InterCityRouters.orderModuleRouter.hasPermission(requestCode)) {
                val scanResult = data?.let {
                    QrCodeUtils.decodeScanResult(resultCode, requestCode, it)
                } ?: return
                // Takes everything after the first "driverId=": "x?driverId=42" gives "42" and
                // "a?driverId=7&b=1" gives "7&b=1"; without the marker it is empty and an error is
                // shown.
                val driverId = scanResult.split("driverId=").getOrNull(1) ?: ""
                if (driverId.isEmpty()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_scan_code_empty)
                    return
                }
                ClassesSelectActivity.LAUNCHER.launch(requireActivity(), driverId = driverId)
            } else if (requestCode == OpenCitySelectActivity.REQUEST_CODE) {//开通城市页面选择返回
                // A missing Intent ends handling silently; a returned destination city only sets
                // the end text, and an origin city only sets the origin code.
                val isDestinationCity = data?.getBooleanExtra("isDestinationCity", false) ?: return
                val cityName = data.getStringExtra("cityName")
                if (cityName.isNullOrEmpty()) {
                    showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
                    return
                }
                if (isDestinationCity) {
                    mHostViewModel.endAddressText.set(cityName)
                } else {
                    mHostViewModel.setEndName(data.getStringExtra("originAdCode") ?: "")
                }
            } else if (requestCode == 37) {
                // The pick-up bean may be null; it is stored as-is, and the hint is built from its
                // nullable fields.
                val bean: GetAddressBean? = data?.getParcelableExtra(GetOnAddressSelectFragment.navigator.toString())
                mHostViewModel.setStartAddress(bean)
                mHostViewModel.startAddressHint.set("${bean?.areaName} · ${bean?.poiName}")
                logError("接收到$bean")
            }
        }
        //获取不到位置，重新打开
        if (Activity.RESULT_CANCELED == resultCode && requestCode == 5139) {
            mLocationViewModel.startLocation()
        }
    }

    //<editor-fold desc="生命周期管理">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logError("fragment onCreateView")
        // Runs before the view is inflated, so the state the binding reads is prepared first.
        mHostViewModel.prepareState()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * On each resume the observer is attached again to the view lifecycle; LiveData hands over its
     * latest value, but an already consumed Event yields null, so an old geocode is not applied
     * twice.
     */
    override fun onResume() {
        super.onResume()
        logError("-----主页请求onResume-----")
        //只在有效的生命周期内观察逆地理编码结果
        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner, poiObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //</editor-fold desc="生命周期管理">

    //点击事件
    inner class ClickHandler {
        fun onBackClick() {
            mHostViewModel.submitOrder()
        }

        //扫码
        fun onScanClick() {
            InterCityRouters.personModuleRouter.onDestroy(requireActivity())
        }

        //查看开通城市
        fun onSearchCity() {
            //判断上车点和下车点是否选择
            if (mHostViewModel.startAddressHint.get().isNullOrEmpty()) {
                // The open-city list opens only when both the pick-up hint and the destination
                // text are non-empty.
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_start_city_empty)
                return
            }
            if (mHostViewModel.endAddressText.get().isNullOrEmpty()) {
                showStatusRes(requireContext(), ToastStatus.ERROR, R.string.inter_city_car_error_end_city_empty)
                return
            }
            OpenCitySelectActivity.start(requireActivity())
        }

        //上车城市选择：跳转到开通城市页面
        fun onSelectStartCity() {
            // Same login and endReady checks as a hot-route click; the picker opens in pick-up
            // mode with the current start address.
            if (!checkUserLogin(defCheckLoginFailAction)) return
            if (mHostViewModel.endReady.get()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.inter_city_car_error_start_city_empty)
                return
            }
            OpenCitySelectActivity.start(requireActivity(), originAdCode = mHostViewModel.routeName,
                    bean = mHostViewModel.getStartAddress(), isGetOnMode = true)
        }

        //目的地地址选择
        fun onSelectCity() {
            // Login is required; unlike start-city selection, endReady is not checked here.
            if (!checkUserLogin(defCheckLoginFailAction)) return
            // The destinations reachable from the chosen start are listed; the picked city opens
            // its drop-off point picker, whose point comes back as the end address.
            OpenCitySelectActivity.start(requireActivity(), originCity = mHostViewModel.originName, originAdCode = mHostViewModel.routeName,
                    originCityStr = mHostViewModel.getEndNameText(), bean = mHostViewModel.getStartAddress(), isGetOnMode = false)
        }

        //确认日期选择
        fun onSelectDate() {
            showAppointTimeSelectDialog()
        }
    }

    /**
     * Declared last but assigned in initData; reading it in onResume or a hot-route click before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var poiObserver: Observer<Event<PoiBean>>

}
