/*
 * Shows the car-rental map where the user picks a pick-up or return spot, with a pin marker and an
 * address bubble over the chosen point. Three view models drive it: an address-state event builds
 * the map or moves the camera, a reverse-geocode result sets the stored address and bubble text,
 * and a delayed coordinate event places the marker and bubble. Touch events set flags in
 * MainMapViewModel so that, once a touch has ended, the next finished camera move saves the centre
 * point and starts reverse-geocoding it. CarRentalAddressViewModel.type == 1 selects the pick-up
 * fields; any other value selects the return fields.
 */
package cn.seldenor.car.rental.ui.activity.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.seldenor.viewmodel.fragmentViewModel
import app.data.cache.LocationCache
import app.log.logError
import app.log.logVerbose
import app.map.callback.OnSizeChangedListener
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.style.MarkerStyle
import cn.seldenor.car.rental.R
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulemapsdk.ui.BaseNormalMapFragment

/**
 * 首页地图
 */
class MainMapFragment : BaseNormalMapFragment() {

    /** 地址弹窗需要使用，所以声明成员变量持有 */
    private var infoWindow: MapOverlay? = null

    private val mMapViewModel by fragmentViewModel(MainMapViewModel::class)

    private val mLocationViewModel by fragmentViewModel(LocationViewModel::class, true)

    private val mCarRentalAddressViewModel by fragmentViewModel(CarRentalAddressViewModel::class, true)

    //创建地图弹窗view
    private val mapInfoWindowView by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated once with no parent and reused. Every showAddressBubble call rewrites the text of
        // this same view.
        LayoutInflater.from(requireActivity()).inflate(R.layout.car_rental_info_window_main_tip, null)
    }

    //初始化地图
    override fun initMap() {
        // 地图尚未创建时，收到初始化事件后再创建地图
        mCarRentalAddressViewModel.addressState.observe(viewLifecycleOwner,{

            // The map is built once: the event is consumed first, and setup runs only while
            // mapListener is still null, so later init events are swallowed without rebuilding.
            if (it?.initMapWithUnInitialEvent?.getContentIfNotHandled() != null && mapListener == null) {
                setUpMap()
                setUpMapListeners()
            }
            it?.updateStartPointUIEvent?.getContentIfNotHandled()?.let { point ->
                logError("---取车地址 更新-----" + point)
                // Clears the overlays, moves the camera, then re-posts the point through
                // latLngLiveData after 300 ms, which draws the marker and bubble.
                animateToPoint(point)
            }
        })

        mLocationViewModel.poiSearchResult.observe(viewLifecycleOwner,{

            it?.getContentIfNotHandled()?.run {
                //显示选中的位置模式
                if (poiName.isEmpty()) {
                    // An empty geocode name leaves the stored address and the current bubble
                    // untouched.
                    return@run
                } else {
                    //1是取车地址，否则是还车地址
                    if (mCarRentalAddressViewModel.type == 1) {
                        // The stored name later replaces the placeholder prompt when the
                        // latLngLiveData observer redraws the bubble.
                        mCarRentalAddressViewModel.pickAddress = poiName
                        // pickPoint is written by the map-finish listener; while it is null no
                        // bubble is shown.
                        mCarRentalAddressViewModel.pickPoint?.let { point ->
                            showAddressBubble(point, poiName)
                        }
                    } else {
                        mCarRentalAddressViewModel.returnAddress = poiName
                        mCarRentalAddressViewModel.returnPoint?.let { point ->
                            showAddressBubble(point, poiName)
                        }
                    }

                }
            }
        })

        mMapViewModel.latLngLiveData.observe(viewLifecycleOwner, {

            it?.getContentIfNotHandled()?.let { latLng ->
                //显示中心点逆地址编译先隐藏
                if (infoWindow?.isVisible() == true) {
                    infoWindow?.hideOverlay()
                }
                // With no map yet (mapListener null) the event is consumed and nothing is drawn.
                mapListener?.let { listener ->
                    val screenPoint = listener.toScreenPoint(latLng)
                    logVerbose("屏幕中心点坐标：$screenPoint")
                    // Anchor (0.5, 1) puts the icon's bottom centre on the coordinate, so the pin
                    // tip marks the point.
                    val markerStyle = MarkerStyle().setIconRes(R.mipmap.icon_starting_point).setAnchor(0.5f, 1f).setPoint(latLng).setZIndex(5)

                    infoWindow?.addToMap(markerStyle, screenPoint)
                    //选择地址
                    //1是取车地址，否则是还车地址
                    if (mCarRentalAddressViewModel.type == 1) {

                        // Until a geocoded name is stored, a placeholder prompt string is shown
                        // instead.
                        if (mCarRentalAddressViewModel.pickAddress.isEmpty()) {
                            val string: String = getString(R.string.car_rental_the_pick_up_location)
                            showAddressBubble(latLng, string)
                        } else {
                            showAddressBubble(latLng, mCarRentalAddressViewModel.pickAddress)
                        }
                    } else {
                        if (mCarRentalAddressViewModel.returnAddress.isEmpty()) {
                            val string = getString(R.string.car_rental_the_car_return_location)
                            showAddressBubble(latLng, string)
                        } else {
                            showAddressBubble(latLng, mCarRentalAddressViewModel.returnAddress)
                        }
                    }
                }
            }
        })

    }

    // 启动地图和定位功能
    override fun setUpMap() {
        super.setUpMap()
        // Kept so the bubble helpers can reach the marker; before this runs infoWindow is null and
        // their calls do nothing.
        infoWindow = newMarker //保存一份到成员变量
        addOnSizeChangedListener(object : OnSizeChangedListener {
            override fun onSizeChanged(w: Int, h: Int) {
                // Written only while zoomLevel is zero or less, so once a positive width is
                // stored, later size changes keep it.
                if (mMapViewModel.zoomLevel <= 0) {
                    mMapViewModel.zoomLevel = w
                    logVerbose("地图布局测量回调，高度$w")
                }
            }
        })
        mapListener?.run {

            // An empty cached latitude or longitude means no known position, so the map only zooms
            // to level 5 without a centre.
            if(LocationCache.getLat().isNotEmpty() && LocationCache.getLon().isNotEmpty()) {
                val latLngPoint = LatLngPoint(LocationCache.getLat().toDouble(),LocationCache.getLon().toDouble())
                setCenter(latLngPoint, mMapViewModel.defaultZoom)
            } else {
                setZoom(5f)
            }
        }
    }

    // 设置地图触摸及状态变化监听
    override fun setUpMapListeners() {
        setOnTouchListener { event ->
            when (event.action) {
                // Marks the gesture as user-driven so the status-change listener hides the bubble
                // while the map is dragged.
                MotionEvent.ACTION_DOWN -> mMapViewModel.trackingEnabled = true
                MotionEvent.ACTION_UP -> {
                    // Arms locationReady on release; camera moves with no preceding touch-up do
                    // not save or geocode a point.
                    mMapViewModel.locationReady = true
                    mMapViewModel.trackingEnabled = false
                }
            }
        }
        setOnMapStatusChangeListener(changeListener = {
            if (mMapViewModel.trackingEnabled){
                hideAddressBubble()
            }
        }, finishListener = {
            it?.let {
                logVerbose("地图状态变化结束， 地图缩放比例 ${it.zoom}，地图可视范围内的中心点：${it.target}")
                if (mMapViewModel.locationReady) {
                    // Cleared at once so one touch yields a single save and geocode.
                    mMapViewModel.locationReady = false
                    //移动弹窗下面的气泡
                    moveInfoWindowTo(it.target)
                    logVerbose("地图状态变化，附近车辆的中心坐标变化：纬度lat：${it.target.latitude} ，经度lon：${it.target.longitude}")
                    if (mCarRentalAddressViewModel.type == 1){
                        mCarRentalAddressViewModel.pickPoint = LatLngPoint(it.target.latitude,it.target.longitude)
                    }else{
                        mCarRentalAddressViewModel.returnPoint = LatLngPoint(it.target.latitude,it.target.longitude)

                    }
                    //执行逆地址编译
                    mLocationViewModel.reverseGeocode(it.target.latitude,it.target.longitude)

                }

            }
        })
    }

    override fun releaseOverlays() {
        // Together with the flag reset below, this keeps the finish callback of an upcoming camera
        // animation from overwriting the saved point.
        infoWindow?.hideOverlay() // 隐藏地址弹窗
        mapListener?.clearMap()
        mMapViewModel.locationReady = false // 启动定位标志改为 false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the marker tied to the destroyed view's map; setUpMap assigns a new one.
        infoWindow = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mMapViewModel.emitCreated()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {}

    /**
     * 动画跳转到指定点中心
     */
    private fun animateToPoint(point: LatLngPoint) {
        // 移除原来地址气泡弹窗，清除中心标记
        releaseOverlays()
        // 移动镜头到指定点位
        mapListener?.run { this.animateToPoint(point, mMapViewModel.defaultZoom,200) } // 移动镜头
        // 300 ms is longer than the 200 ms camera animation, so the observer converts the point to
        // screen coordinates after the camera has settled.
        mMapViewModel.postLatLngDelayed(300,point)//emit data to observer after 300 millisecond
    }

    /**
     * 移动弹窗地址气泡到指定点上方
     */
    private fun moveInfoWindowTo(latLng: LatLngPoint) {
        if (infoWindow == null) {
            return
        }
        // 移动points气泡到 latLng
        mapListener?.run {
            infoWindow?.startJumpAnimation(latLng, app.util.DensityUtil.dp2px(requireActivity(), 35F), 400)
        }

    }
    /**
     * 显示弹窗地址气泡弹窗
     */
    private fun showAddressBubble(content: LatLngPoint, address: String) {

        // A new bubble is built when there is no marker or the marker has no bubble yet; if
        // infoWindow is null the calls below do nothing.
        if (infoWindow == null || !infoWindow!!.hasInfoWindow()) {
            val infoWindowData = InfoWindowData(mapInfoWindowView, content, -85)
            // mapInfoWindowView is a single shared view, so writing its text changes whatever
            // bubble uses it.
            val tipView = mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)
            tipView?.text = address
            //show
            infoWindow?.showInfoWindow(infoWindowData)

        } else {
            //监听内容是否改变
            //显示老的地址
            if (infoWindow?.infoView?.findViewById<TextView>(R.id.tv_main_info_window_tip)?.text != address) {
                // The text differs from what is shown, so the shared view gets the new text and
                // the bubble is shown again.
                val infoWindowData = InfoWindowData(mapInfoWindowView, content, -85)
                val tipView = mapInfoWindowView.findViewById<TextView>(R.id.tv_main_info_window_tip)
                tipView?.text = address
                //show
                infoWindow?.showInfoWindow(infoWindowData)
            } else {
                // Same text as before: the existing bubble is kept and only moved to the new
                // point.
                infoWindow?.showInfoWindow(null)
                infoWindow?.setPosition(content)

            }
        }
    }

    private fun hideAddressBubble() {
        infoWindow?.run {
            // Hidden only if its info window is enabled.
            if (isInfoWindowEnabled()) {
                hideInfoWindow()
            }
        }
    }

}
