/*
 * Renders the map half of an order detail screen: start, planned end and practical end markers, a
 * driver car marker animated along location batches, two route lines, info windows on the start
 * marker or car, and nearby cars. Input arrives through LiveData: order status, detail and refresh
 * events from the activity-shared ViewModel, and map state, driver-location events, order track
 * data and route results from OrderMapViewModel. Flags on mMapViewModel such as driverCarEnabled,
 * startMarkerEnabled, isInTrip and isRouteChecked decide what each handler draws, hides or
 * reframes. The InfoWindowData fields cache built windows until state changes or resetMapOverlays
 * null them. onViewCreated runs initView, setUpMap and initData at once, and defers
 * setUpMapListeners and initMap to the first main-looper idle after location permission is
 * granted.
 */
package cn.seldenor.substitutecar.ui.orderdetail.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.log.logWtf
import app.map.overlay.InfoWindowData
import app.map.overlay.RouteOverlay
import app.map.overlay.MapOverlay
import app.map.style.MarkerStyle
import app.map.style.PolylineStyle
import app.map.location.GeoMath
import app.order.map.RouteLineStyleLite
import app.order.status3.MapUiConstants
import app.order.driver.DriverIconStyle

import cn.seldenor.libmap.base.overlay.MapNearbyCarOverlay
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngPointBounds
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import cn.seldenor.modulecommorder.viewmodel.NearbyDriverCarViewModel
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.databinding.SubstituteCarInfoWindowOrderPricingInfoBinding
import cn.seldenor.substitutecar.databinding.SubstituteCarInfoWindowOrderWaitDriverPickupBinding
import cn.seldenor.substitutecar.databinding.SubstituteCarInfoWindowOrderWaitResponseBinding
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailViewModel

import kotlin.LazyThreadSafetyMode

import app.util.DensityUtil

/**
 * 订单详情地图 Fragment。
 * 接收订单状态变化 → 地图状态 → 渲染地图覆盖物。
 */
// 信息窗视图没有父容器,直接 inflate
@SuppressLint("InflateParams")
class OrderMapFragment : BaseLocationNormalMapFragment() {

    companion object {
        /**
         * Takes no arguments; the order number and start time are read later from the
         * activity-shared ViewModel.
         */
        fun newInstance(): Fragment = OrderMapFragment()
    }

    /**
     * Holds the flags, points and LiveData streams this fragment renders, and is bound as
     * viewModel into each info window binding.
     */
    private val mMapViewModel: OrderMapViewModel by fragmentViewModel(OrderMapViewModel::class)
    /**
     * Supplies orderNo, startTime and the orderStatus, orderDetail and refreshState streams
     * observed in initData and initMap.
     */
    private val mActivitySharedViewModel: OrderDetailViewModel by fragmentViewModel(OrderDetailViewModel::class, true) // 共享 ViewModel
    // 附近司机车 ViewModel
    private val mNearbyDriverCarViewModel: NearbyDriverCarViewModel by fragmentViewModel(NearbyDriverCarViewModel::class)
    // 附近司机车覆盖物
    private val mNearByDriverCarOverlay: MapNearbyCarOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking, so this and the other lazy overlays and
        // bindings must be touched from one thread only, which here is the main thread of the
        // observers and idle handler.
        createNearbyCarOverlay(DriverIconStyle())
    }

    // 头部代驾等待响应InfoWindow视图
    private val mWaitResponseMapInfoWindowBinding: SubstituteCarInfoWindowOrderWaitResponseBinding
        by lazy(LazyThreadSafetyMode.NONE) {
            // Inflated with a null parent and attachToRoot false, which is why InflateParams is
            // suppressed; the root view is first created when updateInfoWindow needs it, and
            // requireActivity throws if the fragment is detached at that moment.
            DataBindingUtil.inflate<SubstituteCarInfoWindowOrderWaitResponseBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.substitute_car_info_window_order_wait_response,
                null,
                false
            ).apply { viewModel = mMapViewModel }
        }
    /**
     * Non-null once the wait-response window has been built; set back to null when going to pick
     * up, when the driver car is cleared mid-trip, by clearInfoWindowsIfIdle and by
     * resetMapOverlays, so the next waiting-accept state builds a new one.
     */
    private var waitResponseInfoWindow: InfoWindowData? = null

    // 头部代驾等待司机接驾InfoWindow视图
    private val mWaitDriverPickupInfoWindowBinding: SubstituteCarInfoWindowOrderWaitDriverPickupBinding
        by lazy(LazyThreadSafetyMode.NONE) {
            // Same inflation as the wait-response binding, used for the going-to-pick-up window on
            // the start marker.
            DataBindingUtil.inflate<SubstituteCarInfoWindowOrderWaitDriverPickupBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.substitute_car_info_window_order_wait_driver_pickup,
                null,
                false
            ).apply { viewModel = mMapViewModel }
        }
    /**
     * Built once per going-to-pick-up stretch and reused on later state or location updates;
     * dropped by clearInfoWindowsIfIdle and resetMapOverlays.
     */
    private var driverPickupInfoWindow: InfoWindowData? = null
    // 头部代驾计价InfoWindow视图
    private val mOrderPricingInfoWindowBinding: SubstituteCarInfoWindowOrderPricingInfoBinding
        by lazy(LazyThreadSafetyMode.NONE) {
            // Backs the pricing window shown on the driver car marker during a trip.
            DataBindingUtil.inflate<SubstituteCarInfoWindowOrderPricingInfoBinding>(
                LayoutInflater.from(requireActivity()),
                R.layout.substitute_car_info_window_order_pricing_info,
                null,
                false
            ).apply { viewModel = mMapViewModel }
        }
    /**
     * Once set, showPricingInfoWindow only re-enables it and moves the car marker instead of
     * building another window; only resetMapOverlays sets it back to null.
     */
    private var orderPricingInfoWindow: InfoWindowData? = null

    // 规划路线
    private val mDriverRouteLineOverlay: RouteOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // Drawn by applyPracticalRouteLine, which receives both route results and the lonLatVOList
        // track; cleared at order status 2, on a refresh event and by resetMapOverlays.
        createRouteHelper(
            RouteLineStyleLite(
                R.color.substitute_car_map_driver_plan_router_polyline,
                listOf("icon_route.png"),
            )
        )
    }
// 实际路径轨迹线.
    private val mDriverPracticalRouteLineOverlay: RouteOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // Drawn by applyDriverRouteLine with the points parsed from createLonLatVOList in the
        // order-data observer.
        createRouteHelper(
            RouteLineStyleLite(
                R.color.substitute_car_map_driver_track_polyline,
                listOf("icon_route_gray.png")
            )
        )
    }
// 规划起点
    private val mStartMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // Taken from newMarker on first use and only shown once updateStartMarker calls addToMap;
        // it carries the wait-response and pickup info windows.
        return@lazy newMarker
    }
// 规划终点
    private val mEndMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // Placed by updateEndMarker at z-index 5 and hidden whenever the map state lacks the
        // end-marker flag.
        return@lazy newMarker
    }
// 实际终点
    private val mPracticalEndMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // Placed by updatePracticalEndMarker at the last point of the lonLatVOList track.
        return@lazy newMarker
    }
// 司机车,头部InfoWindow
    private val mOrderDriverCarMarker: MapOverlay by lazy(LazyThreadSafetyMode.NONE) {
        // Placed by updateDriverCarMarker at z-index 7, above the start and end pins at 5, and
        // moved by path animation and by the pricing window update.
        return@lazy newMarker
    }

    /**
     * Hides only the car overlay; orderPricingInfoWindow stays cached, so a later trip reuses the
     * same pricing window.
     */
    private fun clearDriverCarMarker() {
        mOrderDriverCarMarker.hideOverlay()
    }
    /**
     * Animates the car along one batch of driver locations; for points A, B, C with no car shown,
     * the car is added at C, during a trip the pricing window is set at A, and the path animation
     * then runs over A to C.
     */
    private fun updateRouteView(data: List<LatLngPoint>) {

        // A disabled car flag hides the car and skips the animation and the pricing window.
        if (true != mMapViewModel.driverCarEnabled) {
            return clearDriverCarMarker()
        }
        // An empty batch changes nothing, which also keeps last() and first() below from failing
        // on an empty list.
        if (data.isEmpty()) {
            return
        }
        // The car is re-added at the newest point when it was hidden or removed, so the animation
        // has a visible marker to move.
        if (!mOrderDriverCarMarker.isVisible() || mOrderDriverCarMarker.isRemoved()) {
            updateDriverCarMarker(data.last())
        }
        // Outside a trip, the marker's window is hidden before the animation. In a trip, the
        // pricing window is anchored at the first point.
        if (!mMapViewModel.isInTrip) {
            mOrderDriverCarMarker.hideInfoWindow()
        } else {
            showPricingInfoWindow(data.first())
        }
        mOrderDriverCarMarker.startPathAnimation(data, 400)
    }
    /**
     * Applies one map state in fixed order: nearby cars, start marker, end marker, driver car,
     * camera, and info windows last, so the windows attach to markers placed a moment earlier.
     */
    private fun handleMapStatus(state: MapUiConstants.MapUiStatuses) {
        // Nearby cars are cleared on every status without the nearby-cars flag.
        if (!state.showsNearbyCars()) {
            mNearByDriverCarOverlay.clear()
        }
        // A state showing the start marker places it at the start point, and a waiting-accept
        // state also centres the camera there; without a start point nothing happens in this
        // branch.
        if (state.showsStartMarker()){
            // 起点覆盖物
                mMapViewModel.getStartPoint()?.let {
                    updateStartMarker(it)
                    if (state.isWaitingAccept()){
                        mapListener?.animateToPoint(it,mMapViewModel.zoomLevel)
                    }
                }
        }else{
            // Without the start-marker flag, the start marker and its windows go only if
            // startMarkerEnabled is also false.
            clearInfoWindowsIfIdle()
        }
            // 终点覆盖物
        if (state.showsEndMarker()){
            // The end marker is placed here only at progress step 0; for other steps the
            // route-result observer in initMap places it.
            if (mMapViewModel.getProgressStep() == 0){
                mMapViewModel.getEndPoint()?.let {
                    updateEndMarker(it)
                    logWtf("显示终点"+ mMapViewModel.getEndPoint())
                }
            }
        }else{
            // Without the end-marker flag, both the planned and the practical end markers are hidden.
            mEndMarker.hideOverlay()
            mPracticalEndMarker.hideOverlay()
        }

            // 隐藏司机定位点
        if (!state.showsDriverCar() && mMapViewModel.isTripInProgress) {
                clearDriverCarMarker()
            // The wait-response window is hidden and removed from the start marker before the
            // field is nulled, so a later waiting-accept state builds and attaches a new one.
            if (waitResponseInfoWindow != null) {
                mStartMarker.hideInfoWindow()
                mStartMarker.removeInfoWindow()
                waitResponseInfoWindow = null
            }
        }
        // routeChecked becomes true on the first route draw during a trip, so after that, the
        // going-to-pick-up and in-trip flags no longer move the camera to the start point.
        if (!mMapViewModel.isRouteChecked
            && (state.isGoingToPickUp() || state.isInTrip())) {
            // 路线未检查时移动到起点
            mMapViewModel.getStartPoint()?.let {
                mapListener?.animateToPoint(it, mMapViewModel.zoomLevel)
            }
        }

        // Runs after the markers above have been updated so the window logic sees their current
        // visibility and windows.
        updateInfoWindow(state)

    }

    /**
     * Each location batch is consumed once through getContentIfNotHandled, so a redelivered event
     * does not re-run; empty batches are skipped by takeIf.
     */
    private fun handleMapEvent(event: MapUiConstants.SingleEventStatuses) {
        // 司机位置更新
        event.driverNewestLocations?.let { transform ->
            transform.getContentIfNotHandled()?.takeIf { it.isNotEmpty() }?.let {
                if (!mOrderDriverCarMarker.isVisible()) {
                    // 仅首次更新
                    updateDriverCarMarker(it.last())
                }
                // Going to pick up frames the start point and car, and a trip frames the car and end
                // point. Any other state without the driver car clears the car and returns before
                // refreshRoute.
                if (mMapViewModel.isGoingToPickUp) {
                    mMapViewModel.getStartPoint()?.let { startPoint -> updateStartMarker(startPoint) }
                    // The current state's info window is re-applied after the start marker
                    // refresh, so the pickup window stays attached.
                    mMapViewModel.stateLiveData.value?.let { state -> updateInfoWindow(state) }
                    // The car may have been added just above, so its position is already there for
                    // the bounds built in zoomToFit.
                    zoomToFit(mStartMarker,
                        mOrderDriverCarMarker)
                } else if (mMapViewModel.isInTrip
                ) {
                    mMapViewModel.stateLiveData.value?.let { state -> updateInfoWindow(state) }

                    // During a trip the camera frames the car and the planned end marker instead
                    // of the start point.
                    zoomToFit(mOrderDriverCarMarker,
                        mEndMarker)
                } else if (!mMapViewModel.driverCarEnabled) {
                                clearDriverCarMarker()
                    return
                }
                // Animates the car along the same batch; the route refresh is asked for only after
                // the car has been updated.
                updateRouteView(it)
                mMapViewModel.refreshRoute()
            }
        }
    }

    /**
     * Draws into mDriverPracticalRouteLineOverlay. During a trip, the first route drawn sets
     * isRouteChecked and frames start and end once; later draws only redraw the line, and
     * handleMapStatus stops moving the camera to the start point.
     */
    private fun applyDriverRouteLine(result : MapRouteLineResult) {
        mDriverPracticalRouteLineOverlay.drawRouteLine(result)
        mDriverPracticalRouteLineOverlay.show()
        if (mMapViewModel.isTripInProgress && !mMapViewModel.isRouteChecked) {
            mMapViewModel.isRouteChecked = true
            refreshMarkers()
        }

    }

    /**
     * Draws into mDriverRouteLineOverlay and shares the isRouteChecked flag with
     * applyDriverRouteLine, so whichever of the two runs first during a trip triggers the single
     * refreshMarkers.
     */
    private fun applyPracticalRouteLine(result : MapRouteLineResult) {
        mDriverRouteLineOverlay.drawRouteLine(result)
        mDriverRouteLineOverlay.show()
        if (mMapViewModel.isTripInProgress && !mMapViewModel.isRouteChecked) {
            mMapViewModel.isRouteChecked = true
            refreshMarkers()
        }
    }

    /**
     * isWaitingAccept 在起点显示等待响应InfoWindow
     * isGoingToPickUp 在起点显示等待司机接驾InfoWindow
     * isInTrip 清除起点InfoWindow
     */
    private fun updateInfoWindow(state: MapUiConstants.MapUiStatuses) {
        if (state.isWaitingAccept()) {
            // With a cached window it is only re-shown, and only if the start marker has no window
            // enabled, so repeated waiting-accept states never stack windows.
            waitResponseInfoWindow?.let{
                if (!mStartMarker.isInfoWindowEnabled()) {
                    mStartMarker.showInfoWindow(it, false)
                }
                return
            }
            val infoWindowView = mWaitResponseMapInfoWindowBinding.root
            // The window is anchored at the start point; a null start point gives coordinates 0.0,
            // 0.0.
            val insetPoint = LatLngPoint(
                mMapViewModel.getStartPoint()?.latitude ?: 0.0,
                mMapViewModel.getStartPoint()?.longitude ?: 0.0,
            )
            // The third argument is -30 dp converted to pixels, for example -60 px at density 2.
            waitResponseInfoWindow = InfoWindowData(
                infoWindowView,
                insetPoint,
                DensityUtil.dp2px(requireActivity(), -30f),
            )
            // When the start marker already has a window enabled, the new window is cached but not
            // shown; a later waiting-accept state shows it once that window is gone.
            if (true != mStartMarker.isInfoWindowEnabled()) {
                mStartMarker.showInfoWindow(waitResponseInfoWindow!!,true)
            }
        } else if (state.isGoingToPickUp()) {
            // Moving from waiting-accept to going-to-pick-up hides and drops the start marker's
            // wait-response window. Clearing the field lets a later waiting-accept state build
            // a fresh one.
            if (waitResponseInfoWindow != null) {
                mStartMarker.hideInfoWindow()
                mStartMarker.removeInfoWindow()
                waitResponseInfoWindow = null
            }
            // Only a non-null empty estimate text hides the start marker's window and skips the
            // pickup window. A null text falls through and shows the window.
            if (mMapViewModel.estimateText.get() != null && mMapViewModel.estimateText
                    .get()?.isEmpty() == true
            ) {
                mStartMarker.hideInfoWindow()
                return
            }
            // 等待司机接驾
            if (driverPickupInfoWindow == null) {
                val infoWindowView = mWaitDriverPickupInfoWindowBinding.root
                val insetPoint = LatLngPoint(
                    mMapViewModel.getStartPoint()?.latitude ?: 0.0,
                    mMapViewModel.getStartPoint()?.longitude ?: 0.0,
                )
                driverPickupInfoWindow = InfoWindowData(
                    infoWindowView,
                    insetPoint,
                    DensityUtil.dp2px(requireActivity(), -30f),
                )
            }
            // The pickup window is passed only when the start marker has no window enabled;
            // otherwise showInfoWindow gets null with true.
            if (true != mStartMarker.isInfoWindowEnabled()) {
                mStartMarker.showInfoWindow(driverPickupInfoWindow!!, true)
            } else {
                mStartMarker.showInfoWindow(null, true)
            }
        } else if (state.isInTrip()) {
                // During a trip the start marker's windows are cleared only when
                // startMarkerEnabled is false.
                clearInfoWindowsIfIdle()
        }

    }

/**
 * 根据地图状态渲染附近司机车。
 */
private fun showNearbyCars(markers: List<MarkerPointBean>) {
    // The flag is checked again on every batch because it can turn false after the subscription
    // was set up; a disabled flag clears the cars and drops the batch.
    if (true != mMapViewModel.nearbyCarsEnabled) {
        mNearByDriverCarOverlay.clear()
        return
    }
    // The car set is replaced first and then redrawn, so the map shows exactly the latest batch.
    mNearByDriverCarOverlay.updateCars(markers)
    mNearByDriverCarOverlay.refreshMarkers()
}

/**
 * 启动附近司机车查询与订阅,服务类型为 4。
 */
private fun startGetNearByCarLocationData() {
    // If nearbyCarsEnabled is false when initMap runs, nearby-car querying is not started here.
    // showNearbyCars also clears cars whenever that flag is false.
    if (!mMapViewModel.nearbyCarsEnabled) {
        return
    }
    // * 起点位置,供附近搜索使用
    mMapViewModel.getStartPoint()?.let {
        // With no start point the location is not updated here, and the query continues with
        // whatever location the nearby ViewModel already has.
        mNearbyDriverCarViewModel.updateLocation(it.latitude, it.longitude)
    }
    mNearbyDriverCarViewModel.updateServiceType(4)
    // * 不再显示附近司机车时停止
    mNearbyDriverCarViewModel.subscribeCancelFilter { !mMapViewModel.nearbyCarsEnabled }
    // * 仅在显示附近司机车时查询
    mNearbyDriverCarViewModel.subscribeNearbyLocation { mMapViewModel.nearbyCarsEnabled }
    // * 观察附近司机车数据
    mNearbyDriverCarViewModel.getNearCarLiveData().observe(viewLifecycleOwner, Observer { event ->
        event?.getContentIfNotHandled()?.let { markers ->
            showNearbyCars(markers)
        }
    })
}

    // 更新终点Marker,位置相同时不重复更新
    private fun updateEndMarker(point : LatLngPoint) {
        // A disabled end marker flag hides it even when a valid point is passed.
        if (!mMapViewModel.endMarkerEnabled){
            return mEndMarker.hideOverlay()
        }
        // A hidden or removed marker is rebuilt with the current endMarkerIconResId; a visible one
        // is moved only when the point differs, so passing the same point twice makes no call.
        if (!mEndMarker.isVisible() || mEndMarker.isRemoved()) {
            val endMarkerOverlay = MarkerStyle()
                    .setElevation(0f)
                    .setIconRes(mMapViewModel.endMarkerIconResId)
                    .setAnchor(0.5f, 1f)
                    .setZIndex(5)
                    .setPoint(point)
            mEndMarker.addToMap(endMarkerOverlay)
        } else {
            if (mEndMarker.getPosition() != point){
                mEndMarker.setPosition(point)
            }
        }
    }


    // 司机车Marker显示计价InfoWindow
    private fun showPricingInfoWindow(point : LatLngPoint) {
        // Outside a trip the whole car marker is hidden and no pricing window is built.
        if (!mMapViewModel.isInTrip) {
            clearDriverCarMarker()
            return
        }
        // With a cached window it is re-enabled if needed and the car marker moves to the given
        // point, which is the first point of the batch from updateRouteView.
        orderPricingInfoWindow?.let {
            if (!mOrderDriverCarMarker.isInfoWindowEnabled()) {
                mOrderDriverCarMarker.showInfoWindow(it)
            }
            mOrderDriverCarMarker.setPosition(point)
            return
        }
        val infoWindowView = mOrderPricingInfoWindowBinding.root
        // On first use the window is anchored at the given point with a -30 dp offset; the marker
        // itself is not moved here, and the path animation repositions it.
        orderPricingInfoWindow = InfoWindowData(
                infoWindowView,
                point,
                DensityUtil.dp2px(requireActivity(), -30f),
        )

        mOrderDriverCarMarker.showInfoWindow(orderPricingInfoWindow!!,true)
    }
    // 更新实际终点Marker,位置相同时不重复更新
    private fun updatePracticalEndMarker(point : LatLngPoint){
        // Adds the pin with practicalEndMarkerIconResId when it is not visible; otherwise moves it
        // only if the point differs.
        if (!mPracticalEndMarker.isVisible()) {
            val startMarkerOverlay = MarkerStyle()
                    .setElevation(0f)
                    .setIconRes(mMapViewModel.practicalEndMarkerIconResId)
                    .setAnchor(0.5f, 1f)
                    .setZIndex(5)
                    .setPoint(point)
            mPracticalEndMarker.addToMap(startMarkerOverlay)
        } else {
            if (mPracticalEndMarker.getPosition() != point){
                mPracticalEndMarker.setPosition(point)
            }
        }

    }
    // 更新起点Marker,位置相同时不重复更新
    private fun updateStartMarker(point : LatLngPoint){
        // startMarkerEnabled is false here, so clearInfoWindowsIfIdle always hides the start marker and
        // drops the wait and pickup windows.
        if (!mMapViewModel.startMarkerEnabled) {
            clearInfoWindowsIfIdle()
            return
        }
        // The first call adds the pin; later calls move it only on a changed point and reset its
        // rotation to 0.
        if (!mStartMarker.isVisible()) {
            val startMarkerOverlay = MarkerStyle()
                .setIconRes(mMapViewModel.startMarkerIconResId)
                .setElevation(0f)
                .setAnchor(0.5f, 1f)
                .setZIndex(5)
                .setPoint(point)
            // 仅首次添加
            mStartMarker.addToMap(startMarkerOverlay)
        } else {
            if (mStartMarker.getPosition() != point){
                mStartMarker.setPosition(point)
                mStartMarker.setRotation(0f)
            }
        }
    }

    // 重新绘制起终点并调整视野
    private fun refreshMarkers() {
        // Start and end are each updated only when known; zoomToFit then skips any marker that has
        // no position.
        mMapViewModel.getStartPoint()?.let {
            updateStartMarker(it)
        }
        mMapViewModel.getEndPoint()?.let {
            updateEndMarker(it)
            logWtf("订单结束时使用的" + mMapViewModel.getEndPoint())
        }
        zoomToFit(mStartMarker, mEndMarker)
    }

    // 视野包含所有给定覆盖物,边距按订单状态区分
    private fun zoomToFit(vararg overlays: MapOverlay?) {
        // No overlays means no camera move; null overlays and overlays without a position are left
        // out of the bounds.
        if (overlays.isEmpty()) {
            return
        }
        val builder = LatLngPointBounds.Builder()
        for (overlay in overlays) {
            overlay?.getPosition()?.let { builder.include(it) }
        }
        // Padding depends on the order step. For example, step 1 asks for 150 dp top, 100 dp
        // sides and 450 dp bottom, which is 300, 200 and 900 px at density 2.
        when (mMapViewModel.getOrderStep()) {
            1 -> mapListener?.animateToBounds(
                builder.build(),
                DensityUtil.dp2px(requireActivity(), 100f),
                DensityUtil.dp2px(requireActivity(), 150f),
                DensityUtil.dp2px(requireActivity(), 100f),
                DensityUtil.dp2px(requireActivity(), 450f),
                200
            )
            // Step 2 uses 80 dp sides, 150 dp top and 380 dp bottom; every other step, including
            // the -1 stored for a null status, uses 80, 120, 80 and 460 dp; each branch passes 200
            // as the last argument.
            2 -> mapListener?.animateToBounds(
                builder.build(),
                DensityUtil.dp2px(requireActivity(), 80f),
                DensityUtil.dp2px(requireActivity(), 150f),
                DensityUtil.dp2px(requireActivity(), 80f),
                DensityUtil.dp2px(requireActivity(), 380f),
                200
            )
            else -> mapListener?.animateToBounds(
                builder.build(),
                DensityUtil.dp2px(requireActivity(), 80f),
                DensityUtil.dp2px(requireActivity(), 120f),
                DensityUtil.dp2px(requireActivity(), 80f),
                DensityUtil.dp2px(requireActivity(), 460f),
                200
            )
        }
    }

    /**
     * Hides the three pins, clears both route lines and the map, and nulls every cached window so
     * the next show rebuilds from the bindings.
     */
    private fun resetMapOverlays() {
        mStartMarker.hideOverlay()
        mEndMarker.hideOverlay()
        mPracticalEndMarker.hideOverlay()
        mDriverRouteLineOverlay.clear()
        mDriverPracticalRouteLineOverlay.clear()
        mapListener?.clearMap()
        waitResponseInfoWindow = null
        driverPickupInfoWindow = null
        orderPricingInfoWindow = null
    }

    /**
     * The pricing window on the driver car is not touched; only the start marker and its two
     * window caches are.
     */
    private fun clearInfoWindowsIfIdle() {
        // While the start marker is enabled, it and its cached windows are kept.
        if (mMapViewModel.startMarkerEnabled) {
            return
        }
        mStartMarker.hideOverlay()
        waitResponseInfoWindow = null
        driverPickupInfoWindow = null
    }

    // 司机车Marker
    private fun updateDriverCarMarker(point: LatLngPoint) {
        // A disabled car flag hides the car instead of adding it.
        if (!mMapViewModel.driverCarEnabled) {
            mOrderDriverCarMarker.hideOverlay()
            return
        }
        // The car is anchored at its centre (0.5, 0.5), unlike the pins anchored at their bottom
        // centre, and sits at z-index 7 above them.
        val driverCarOverlay = MarkerStyle()
            .setIconRes(mMapViewModel.driverCarIconResId)
            .setAnchor(0.5f, 0.5f)
            .setZIndex(7)
            .setPoint(point)
        mOrderDriverCarMarker.addToMap(driverCarOverlay)
    }

    @Deprecated(message = "已废弃，整合到Overlay")
    private fun drawPolyline(
        @ColorRes colorRes: Int = R.color.substitute_car_map_driver_track_polyline,
        points: List<LatLngPoint>
    ) {
        // Drawn by the route overlay of that colour (plan or track) now.
        if (points.isEmpty()) return
        val overlay = if (colorRes == R.color.substitute_car_map_driver_plan_router_polyline) mDriverRouteLineOverlay else mDriverPracticalRouteLineOverlay
        overlay.drawRouteLine(MapRouteLineResult(points.first(), allLatLngPoint = points, endPoint = points.last()))
        overlay.show()
    }

    /**
     * Runs once, after location permission, from the idle handler in onViewCreated; every observer
     * is bound to viewLifecycleOwner.
     */
    override fun initMap() {
        mActivitySharedViewModel.orderStatus.observe(viewLifecycleOwner, Observer { orderStep ->
            val lastStep = mMapViewModel.getOrderStep()
            logVerbose("【代驾】订单详情，地图部分接收到订单状态变化：$orderStep , 上一次订单状态：$lastStep")
            // A null status is stored as -1, which selects the default padding in zoomToFit.
            mMapViewModel.setOrderStepValue(orderStep ?: -1)
            // Status 2 clears both route lines. Otherwise, during a trip with a previous step of 0
            // to 2, the car is hidden and start and end are reframed; for example, a change from 1
            // to 3 does this, while a first status with lastStep -1 does not.
            if (orderStep == 2) {
                mDriverRouteLineOverlay.clear()
                mDriverPracticalRouteLineOverlay.clear()
            } else if (mMapViewModel.isTripInProgress && lastStep >= 0 && lastStep <= 2) {
                clearDriverCarMarker()
                refreshMarkers()
            }
        })
        mMapViewModel.stateLiveData.observe(viewLifecycleOwner, Observer { state ->
            handleMapStatus(state)
        })
        mMapViewModel.routeLiveData.observe(viewLifecycleOwner, Observer { event ->
            handleMapEvent(event)
        })

        // Each order-data event is consumed once: createLonLatVOList goes to applyDriverRouteLine
        // and lonLatVOList to the practical end marker and applyPracticalRouteLine; null lists
        // become empty.
        mMapViewModel.orderDataLiveData.observe(viewLifecycleOwner, Observer { event ->
        event.getContentIfNotHandled()?.let {
            // 解析轨迹
            val actualList = (it.createLonLatVOList ?: emptyList()).map { item ->
                LatLngPoint(item.lat.toDouble(), item.lon.toDouble())
            }
            val practicalList = (it.lonLatVOList ?: emptyList()).map { item ->
                LatLngPoint(item.lat.toDouble(), item.lon.toDouble())
            }
            val drawResult = MapRouteLineResult(
                startPoint = mMapViewModel.getStartPoint()!!,
                allLatLngPoint = actualList
                , endPoint = mMapViewModel.getEndPoint()!!
            )
            applyDriverRouteLine(drawResult)
            // 实际终点绘制
            if (practicalList.size >=2){
                updatePracticalEndMarker(practicalList.last())

                val practicalResult = MapRouteLineResult(
                    startPoint = mMapViewModel.getStartPoint()!!,
                    allLatLngPoint = practicalList
                    , endPoint = mMapViewModel.getEndPoint()!!
                )
                applyPracticalRouteLine(practicalResult)
            }
        }
    })
// At progress step 1 the end marker is placed only when its coordinates are not both near zero,
// and is logged otherwise. At other steps it is placed only when endMarkerOnRouteEnabled is set.
// Every result is then drawn by applyPracticalRouteLine.
mMapViewModel.getRouteResult().observe(viewLifecycleOwner, Observer { event ->
    event?.getContentIfNotHandled()?.let {
        if (mMapViewModel.getProgressStep() == 1){
            mMapViewModel.getEndPoint()?.let {endPoint ->
                if (!GeoMath.bothNearZero(endPoint.latitude, endPoint.longitude)){
                    updateEndMarker(endPoint)
                }else{
                    logWtf("没有获取到终点"+ mMapViewModel.getEndPoint())
                }
            }
        }else{
            if (mMapViewModel.endMarkerOnRouteEnabled){
                mMapViewModel.getEndPoint()?.let {endPoint ->
                    updateEndMarker(endPoint)
                }
            }
        }
        applyPracticalRouteLine(it)
    }
})

        // 附近司机车查询
        startGetNearByCarLocationData()

    }

    override fun setUpMap() {
        super.setUpMap()
        // The zoom is set after the base class has set up the map.
        mapListener?.setZoom(5f)
    }

    override fun releaseOverlays() {
        // Drops every pin, route line and cached window through resetMapOverlays.
        resetMapOverlays()
    }

    override fun initData() {
        // loadOrder is called before the observers below are registered, and the detail observer
        // runs on each emission, replacing progress step and route each time.
        mMapViewModel.loadOrder(mActivitySharedViewModel.orderNo)
        mActivitySharedViewModel.orderDetail.observe(viewLifecycleOwner, Observer { it ->
            mMapViewModel.setProgressStep(it.isFriendshake)
            // A missing origin or destination coordinate becomes 0.0; the route-result observer
            // checks the end point with GeoMath.bothNearZero before placing it at step 1.
            mMapViewModel.setRoute(
                LatLngPoint(it.origin?.lat ?: 0.0, it.origin?.lon ?: 0.0),
                LatLngPoint(
                    it.destination?.lat ?: 0.0,
                    it.destination?.lon ?: 0.0
                )
            )
            // Only a one-price order sets isPriceFrozen and priceValue; for other orders both keep
            // their earlier values.
            if (it.isOnePrice == 1) {
                mMapViewModel.isPriceFrozen = it.isOnePrice == 1
                mMapViewModel.priceValue.set(it.offerPrice.toString())
            }
            logWtf("更新地理位置" + it.destination + ",订单总价：" + it.price)
        })
        mActivitySharedViewModel.refreshState.observe(viewLifecycleOwner, Observer { ev ->
            ev?.getContentIfNotHandled()?.takeIf { it }?.let {
                mMapViewModel.toggleOverview()
                // 清除路线
                mDriverRouteLineOverlay.clear()
                mDriverPracticalRouteLineOverlay.clear()
            }

        })

        // Passes the activity's startTime to the map ViewModel once, when the view is created.
        mMapViewModel.setTimestamp(
            mActivitySharedViewModel.startTime
        )
    }

    /**
     * Intentionally empty; it is still called before initMap in the idle callback.
     */
    override fun setUpMapListeners() {
    }

    /**
     * initView, setUpMap and initData run at once, while initMap waits for the first main-looper
     * idle and the permission callback, so initData's observers can fire before initMap's are
     * registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initView(view, savedInstanceState)

        setUpMap()
        initData()
        Looper.myQueue().addIdleHandler {
            requestLocationPermission {
                setUpMapListeners()
                initMap()
            }
            // Returning false removes the idle handler after its first run, so permission is
            // requested and initMap runs only once per view.
            return@addIdleHandler false
        }
    }

}
