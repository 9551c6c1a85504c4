/*
 * Shows one order on a map. It turns LiveData from an activity-shared OrderDetailViewModel and
 * this fragment's own OrderMapViewModel into markers, two route polylines, info windows,
 * nearby-car icons and camera moves. Calls run in a fixed order: onViewCreated runs setUpMap and
 * initData at once, but initMap, which registers the status, passenger, state and route observers,
 * runs only after the idle-time permission callback. Lazy markers, lazy overlays and three cached
 * InfoWindowData fields are shared state, and most helpers read and write them. The view model's
 * skipPositionCheck flag makes the automatic camera fit happen once per trip.
 */
package cn.seldenor.privitro.ui.orderdetail.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.log.logWtf
import app.map.overlay.InfoWindowData
import app.map.overlay.MapOverlay
import app.map.style.MarkerStyle
import app.privitro.map.marker.ExpressCarMarkerStyle
import app.order.status.OrderMapConstants.MapUIStatuses
import app.order.status.OrderMapConstants.SingleEventStatuses
import app.order.map.RouteLineStyleLite
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LatLngPointBounds
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import cn.seldenor.modulecommorder.viewmodel.NearbyDriverCarViewModel
import cn.seldenor.privitro.R
import cn.seldenor.privitro.databinding.PriviTroInfoWindowOrderPricingInfoBinding
import cn.seldenor.privitro.databinding.PriviTroInfoWindowOrderWaitDriverPickupBinding
import cn.seldenor.privitro.databinding.PriviTroInfoWindowOrderWaitResponseBinding
import cn.seldenor.privitro.ui.orderdetail.OrderDetailViewModel
import app.util.DensityUtil

/**
 * 显示订单乘车路线Map
 */

@SuppressLint("InflateParams")
class OrderMapFragment : BaseLocationNormalMapFragment() {
    /**
     * Source of startPoint, endPoint, orderStatus, zoomLevel, icon ids and the step predicates.
     * Every drawing decision below reads it.
     */
    private val mMapViewModel by fragmentViewModel(OrderMapViewModel::class)
    /**
     * Supplies orderId, startTime, order detail, pending event and order status. handleOrderEvent
     * writes its enabled value.
     */
    private val mActivitySharedViewModel by fragmentViewModel(OrderDetailViewModel::class, true)

    /**
     * Pricing window for the driver car marker, built on first use by updatePricingInfoWindow. It
     * is reset only in clearAllOverlays.
     */
    private var orderPricingInfoWindow: InfoWindowData? = null

    private val mNearbyDriverCarViewModel by fragmentViewModel(NearbyDriverCarViewModel::class)

    /**
     * LazyThreadSafetyMode.NONE skips locking. This holds only while every access comes from
     * lifecycle or LiveData callbacks on the main thread, as all accesses here do.
     */
    private val mNearByDriverCarOverlay by lazy(LazyThreadSafetyMode.NONE) {
        createNearbyCarOverlay(ExpressCarMarkerStyle())
    }

    /**
     * Inflated with no parent, which is why InflateParams is suppressed. The view model is bound,
     * so the window's fields update through data binding. The root becomes the content of
     * waitResponseInfoWindow.
     */
    private val mWaitResponseMapInfoWindowBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<PriviTroInfoWindowOrderWaitResponseBinding>(LayoutInflater.from(requireActivity()),
                R.layout.special_car_info_window_order_wait_response, null, false).apply {
            viewModel = mMapViewModel
        }
    }

    /**
     * Same pattern, used as the content of waitDriverPickupInfoWindow.
     */
    private val mWaitDriverPickupInfoWindowBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<PriviTroInfoWindowOrderWaitDriverPickupBinding>(LayoutInflater.from(requireActivity()),
                R.layout.special_car_info_window_order_wait_driver_pickup, null, false).apply {
            viewModel = mMapViewModel
        }
    }

    /**
     * Same pattern, used as the content of orderPricingInfoWindow on the driver car marker.
     */
    private val mOrderPricingInfoWindowBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<PriviTroInfoWindowOrderPricingInfoBinding>(LayoutInflater.from(requireActivity()),
                R.layout.special_car_info_window_order_pricing_info, null, false).apply {
            viewModel = mMapViewModel
        }
    }

    /**
     * Route line drawn from createLonLatVOList. It is cleared on a true pending event and when the
     * status becomes 2.
     */
    private val mDriverRouteLineOverlay by lazy(LazyThreadSafetyMode.NONE) {
        createRouteHelper(RouteLineStyleLite(R.color.special_car_map_driver_plan_router_polyline,
                listOf("icon_route.png")))
    }

    /**
     * Second route line, drawn from lonLatVOList only when that list has at least two points.
     */
    private val mDriverPracticalRouteLineOverlay by lazy(LazyThreadSafetyMode.NONE) {
        createRouteHelper(RouteLineStyleLite(R.color.special_car_map_driver_track_polyline,
                listOf("icon_route_gray.png")))
    }

    /**
     * Each lazy property caches the first value that newMarker returns, so each of the four
     * markers is one instance reused for the fragment's lifetime.
     */
    private val mStartMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    private val mEndMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    private val mPracticalEndMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    private val mOrderDriverCarMarker by lazy(LazyThreadSafetyMode.NONE) {
        newMarker
    }

    /**
     * A null value means the window was never built or was dropped, so the next matching status
     * rebuilds it at the current startPoint.
     */
    private var waitResponseInfoWindow: InfoWindowData? = null
    private var waitDriverPickupInfoWindow: InfoWindowData? = null

    companion object {
        fun newInstance(): Fragment {
            return OrderMapFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView(view, savedInstanceState)
        setUpMap()
        initData()
        // The idle handler returns false, so the main queue removes it after one run. The
        // permission request therefore fires once, after pending layout work.
        Looper.myQueue().addIdleHandler {
            requestLocationPermission {
                setUpMapListeners()
                initMap()
            }
            false
        }
    }

    override fun initData() {
        // Runs before the observers below so that the view model knows the order before any detail
        // or status arrives.
        mMapViewModel.initOrder(mActivitySharedViewModel.orderId)

        mActivitySharedViewModel.getOrderDetail().observe(viewLifecycleOwner, Observer {
            it.apply {
                // A missing origin or destination becomes 0.0/0.0 rather than null, so startPoint
                // and endPoint are set once any detail arrives.
                val start = LatLngPoint(origin?.lat ?: 0.0, origin?.lon ?: 0.0)
                val end = LatLngPoint(destination?.lat ?: 0.0, destination?.lon ?: 0.0)
                mMapViewModel.setStartAndEndPoints(start, end)
                // Inside this branch priceLocked is always true. A detail without isOnePrice 1
                // leaves priceLocked and tripPrice as they were.
                if (isOnePrice == 1) {
                    mMapViewModel.apply {
                        priceLocked = isOnePrice == 1
                        tripPrice.set(offerPrice.toString())
                    }
                }

                logWtf("更新地理位置" + destination + ",订单总价：" + this.price)
            }
        })
        mActivitySharedViewModel.getPendingEvent().observe(viewLifecycleOwner, Observer {
            // getContentIfNotHandled yields the content once, so a redelivered event does not
            // toggle the route state a second time.
            it?.getContentIfNotHandled()?.apply {
                if (this) {
                    mMapViewModel.toggleRouteState()
                    mDriverRouteLineOverlay.clear()
                    mDriverPracticalRouteLineOverlay.clear()
                }
            }
        })
        // The wait-for-driver counter starts from the time the order was placed.
        mMapViewModel.setWaitSeconds((System.currentTimeMillis() / 1000 - mActivitySharedViewModel.startTime).coerceAtLeast(0))
    }

    override fun initMap() {
        mActivitySharedViewModel.getOrderStatus().observe(viewLifecycleOwner, Observer {
            // Read before onStepChanged, so preStep holds the previous status. Example: preStep 2
            // and new status 3, with isTripStep true, hide the car marker and fit start and end.
            val preStep = mMapViewModel.orderStatus
            logVerbose("【打车】订单详情，地图部分接收到订单状态变化：${it} , 上一次订单状态：${preStep}")
            mMapViewModel.onStepChanged(it)
            when (it) {
                in 2..2 -> {
                    mDriverRouteLineOverlay.clear()
                    mDriverPracticalRouteLineOverlay.clear()
                }
                else -> {
                    if (mMapViewModel.isTripStep() && preStep >= 0 && preStep <= 2) {
                        clearDriverCarMarker()
                        fitMapToOrder()
                    }
                }
            }
        })

        mMapViewModel.passengerLiveData.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.run {
                val driverLocations = createLonLatVOList.orEmpty().map { bean ->
                    LatLngPoint(bean.lat.toDouble(), bean.lon.toDouble())
                }
                val practicalLocations = lonLatVOList.orEmpty().map { bean ->
                    LatLngPoint(bean.lat.toDouble(), bean.lon.toDouble())
                }
                if (practicalLocations.size >= 2) {
                    updatePracticalEndMarker(practicalLocations.last())
                    // The !! checks require the order-detail observer in initData to have set the
                    // start and end points first. The practical end marker sits on the last
                    // traveled point.
                    onPracticalRouteResult(MapRouteLineResult(mMapViewModel.startPoint!!, endPoint = mMapViewModel.endPoint!!, allLatLngPoint = practicalLocations))
                }
                onDriverRouteResult(MapRouteLineResult(mMapViewModel.startPoint!!, endPoint = mMapViewModel.endPoint!!, allLatLngPoint = driverLocations))
            }
        })

        mMapViewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            handleMapStatus(it)
        })

        mMapViewModel.routeLiveData.observe(viewLifecycleOwner, Observer {
            handleOrderEvent(it)
        })

        // Polling starts only if the pickup is in progress when initMap runs. Nothing in this
        // class starts it later.
        startNearbyCarPolling()
    }

    override fun setUpMap() {
        super.setUpMap()
        // While waiting for permission the map sits at zoom 5; setUpMapListeners does nothing, so
        // this zoom stays until initMap changes the view.
        mapListener?.setZoom(5F)
    }

    override fun setUpMapListeners() {
    }

    override fun releaseOverlays() {
        // Every marker, route and cached window goes through clearAllOverlays, so the next status
        // rebuilds them from scratch.
        clearAllOverlays()
    }

    /**
     * Each flag is checked on its own, so one status can run several branches. Example: pickup
     * plus route places the start marker and centers on it, then updateInfoWindows shows the
     * wait-response window.
     */
    private fun handleMapStatus(status: MapUIStatuses) {
        if (!status.hasStatusCompass()) {
            mNearByDriverCarOverlay.clear()
        }
        if (status.hasStatusPickup()) {
            // A null startPoint skips both the marker and the camera move.
            mMapViewModel.startPoint?.run {
                updateStartMarker(this)
                if (status.hasStatusRoute()) {
                    mapListener?.animateToPoint(this, mMapViewModel.zoomLevel)
                }
            }
        } else {
            clearWaitWindows()
        }
        if (status.hasStatusDriver()) {
            // The end marker is shown only when the driver flag is set and orderStatus is 0.
            // Without the driver flag, both end markers are hidden.
            if (mMapViewModel.orderStatus == 0) {
                mMapViewModel.endPoint?.run {
                    updateEndMarker(this)
                    logWtf("显示终点" + mMapViewModel.endPoint)
                }
            }
        } else {
            mEndMarker.hideOverlay()
            mPracticalEndMarker.hideOverlay()
        }
        if (!status.hasStatusTraffic() && mMapViewModel.isTripStep()) {
            // 行程中状态的公共管控
            clearDriverCarMarker()
            // If the wait-response window is still attached when the trip starts, the start
            // marker's window is hidden and dropped, and the cache is cleared.
            if (waitResponseInfoWindow != null) {
                mStartMarker.hideInfoWindow()
                mStartMarker.removeInfoWindow()
                waitResponseInfoWindow = null
            }
        }
        // Once a route result has set skipPositionCheck, the extra and marker flags stop
        // re-centering on the start point.
        if (!mMapViewModel.skipPositionCheck &&
                (status.hasStatusExtra() ||
                        status.hasStatusMarker())) {
            mMapViewModel.startPoint?.run {
                mapListener?.animateToPoint(this, mMapViewModel.zoomLevel)
            }
        }
        // Runs last, after the start marker has been placed, so the windows attach to its current
        // position.
        updateInfoWindows(status)
    }

    /**
     * The route flag takes priority over the marker flag, and the marker flag over the center
     * flag. A null startPoint places a new window at 0.0/0.0, and the -30 dp offset is converted
     * to px for the window.
     */
    private fun updateInfoWindows(status: MapUIStatuses) {
        if (status.hasStatusRoute()) {
            // A cached window is re-shown only if the start marker has none enabled. The return
            // keeps a second window from being built.
            if (waitResponseInfoWindow != null) {
                if (!mStartMarker.isInfoWindowEnabled()) {
                    mStartMarker.showInfoWindow(waitResponseInfoWindow, false)
                }
                return
            }
            val infoWindowView = mWaitResponseMapInfoWindowBinding.root
            val position = LatLngPoint(latitude = mMapViewModel.startPoint?.latitude ?: .0, longitude = mMapViewModel.startPoint?.longitude ?: .0)
            val yOffset = DensityUtil.dp2px(requireActivity(), (-30).toFloat())
            waitResponseInfoWindow = InfoWindowData(infoWindowView, position, yOffset)
            if (!mStartMarker.isInfoWindowEnabled()) {
                mStartMarker.showInfoWindow(waitResponseInfoWindow!!, true)
            }
        } else if (status.hasStatusMarker()) {
            // The marker flag first drops any leftover wait-response window, so only the pickup
            // window can follow.
            waitResponseInfoWindow?.run {
                mStartMarker.hideInfoWindow()
                mStartMarker.removeInfoWindow()
                waitResponseInfoWindow = null
            }
            // An empty trip estimate hides the start marker's window and shows no pickup window.
            if (mMapViewModel.estimateText.get()?.isEmpty() == true) {
                mStartMarker.hideInfoWindow()
                return
            }
            // The pickup window is built once and reused until clearWaitWindows or
            // clearAllOverlays resets it.
            if (waitDriverPickupInfoWindow == null) {
                val infoWindowView = mWaitDriverPickupInfoWindowBinding.root
                val position = LatLngPoint(latitude = mMapViewModel.startPoint?.latitude ?: .0, longitude = mMapViewModel.startPoint?.longitude ?: .0)
                val yOffset = DensityUtil.dp2px(requireActivity(), (-30).toFloat())
                waitDriverPickupInfoWindow = InfoWindowData(infoWindowView, position, yOffset)
            }
            if (!mStartMarker.isInfoWindowEnabled()) {
                mStartMarker.showInfoWindow(waitDriverPickupInfoWindow, true)
            } else {
                mStartMarker.showInfoWindow(null, true)
            }
        } else if (status.hasStatusCenter()) {
            clearWaitWindows()
        }
    }

    /**
     * Does nothing once the view model reports arrival at pickup. Otherwise it hides the start
     * marker and drops both cached wait windows.
     */
    private fun clearWaitWindows() {
        if (mMapViewModel.isArrivedAtPickup()) {
            return
        }
        mStartMarker.hideOverlay()
        waitResponseInfoWindow = null
        waitDriverPickupInfoWindow = null
    }

    private fun handleOrderEvent(orderEvent: SingleEventStatuses) {
        with(orderEvent) {
            val isOwner = this.isOwner
            logWtf("【打车】订单详情司乘同显22，---$isOwner---")
            // Every route event republishes isOwner to the shared view model, even when it carries
            // no driver locations.
            mActivitySharedViewModel.enabled.value = isOwner
            // Locations are consumed once, and an empty list is ignored. The car marker is placed
            // at the newest, last point only if it is hidden.
            driverNewestLocations?.getContentIfNotHandled()?.apply {
                if (this.isNotEmpty()) {
                    if (!mOrderDriverCarMarker.isVisible()) {
                        updateDriverCarMarker(this.last())
                    }
                    // While heading to pickup the camera frames start and car. During the trip it
                    // frames car and end. Otherwise, a disabled car marker is hidden and no route
                    // update follows.
                    if (mMapViewModel.isDriverToPickup()) {
                        mMapViewModel.startPoint?.run {
                            updateStartMarker(this)
                        }
                        mMapViewModel.stateLiveData.value?.apply {
                            updateInfoWindows(this)
                        }
                        fitBounds(mStartMarker, mOrderDriverCarMarker)
                    } else if (mMapViewModel.isInTrip()) {
                        (mMapViewModel.stateLiveData.value)?.run {
                            updateInfoWindows(this)
                        }
                        fitBounds(mOrderDriverCarMarker, mEndMarker)
                    } else if (!mMapViewModel.isDriverCarEnabled()) {
                        clearDriverCarMarker()
                        return
                    }
                    // Animates the car along the list, then lets the view model record the route
                    // update.
                    updateDriverRoute(this)
                    mMapViewModel.updateDriverRoute()
                }
            }
        }
    }

    /**
     * Results that arrive after the pickup stops clear the overlay instead of drawing, so stale
     * cars disappear.
     */
    private fun showNearbyCars(nearbyCars: List<MarkerPointBean>) {
        if (!mMapViewModel.isPickupInProgress()) {
            mNearByDriverCarOverlay.clear()
            return
        }
        mNearByDriverCarOverlay.updateCars(nearbyCars)
        mNearByDriverCarOverlay.show()
    }

    /**
     * Both predicates call isPickupInProgress each time they run, so they follow later status
     * changes without re-subscribing.
     */
    private fun startNearbyCarPolling() {
        if (!mMapViewModel.isPickupInProgress()) {
            return
        }
        mMapViewModel.startPoint?.run {
            mNearbyDriverCarViewModel.updateLocation(latitude, longitude)
        }
        mNearbyDriverCarViewModel.updateServiceType(2)
        mNearbyDriverCarViewModel.subscribeCancelFilter { !mMapViewModel.isPickupInProgress() }
        mNearbyDriverCarViewModel.subscribeNearbyLocation { mMapViewModel.isPickupInProgress() }
        mNearbyDriverCarViewModel.getNearCarLiveData().observe(viewLifecycleOwner, Observer {
            it?.run {
                getContentIfNotHandled()?.apply {
                    showNearbyCars(this)
                }
            }
        })
    }

    private fun clearDriverCarMarker() {
        mOrderDriverCarMarker.hideOverlay()
    }

    /**
     * Example: for [A, B, C], a missing or removed marker is created at C. During the trip, the
     * pricing window step may move the marker to A, and the 400 ms path animation then runs over
     * A, B, C.
     */
    private fun updateDriverRoute(currentLocations: List<LatLngPoint>) {
        if (mMapViewModel.isDriverCarEnabled().not()) {
            clearDriverCarMarker()
            return
        }
        if (currentLocations.isEmpty()) {
            return
        }

        if (!mOrderDriverCarMarker.isVisible() || mOrderDriverCarMarker.isRemoved()) {
            updateDriverCarMarker(currentLocations.last())
        }

        // Outside the trip the marker's window is hidden before the animation; during the trip
        // the pricing window follows the first location.
        if (!mMapViewModel.isInTrip()) {
            mOrderDriverCarMarker.hideInfoWindow()
        } else {
            updatePricingInfoWindow(currentLocations.first())
        }
        // Runs only when the car marker is enabled and the list is not empty.
        mOrderDriverCarMarker.startPathAnimation(currentLocations, 400L)
    }

    /**
     * A centered anchor suits a car icon. A z-index of 7 draws it above the start and end markers,
     * which use 5.
     */
    private fun updateDriverCarMarker(latLng: LatLngPoint) {
        if (!mMapViewModel.isDriverCarEnabled()) {
            mOrderDriverCarMarker.hideOverlay()
            return
        }
        val markerStyle = MarkerStyle()
        markerStyle
                .setIconRes(mMapViewModel.driverCarIconResId)
                .setAnchor(0.5F, 0.5F)
                .setZIndex(7)
                .setPoint(latLng)
        mOrderDriverCarMarker.addToMap(markerStyle)
    }

    /**
     * The start marker is drawn only after arrival at pickup. Before that, clearWaitWindows hides
     * it and drops the wait windows.
     */
    private fun updateStartMarker(startLatLng: LatLngPoint) {
        if (!mMapViewModel.isArrivedAtPickup()) {
            clearWaitWindows()
            return
        }
        if (!mStartMarker.isVisible()) {
            val markerStyle = MarkerStyle()
            markerStyle
                    .setIconRes(mMapViewModel.startMarkerIconResId)
                    .setElevation(0F)
                    .setAnchor(0.5F, 1.0F)
                    .setZIndex(5)
                    .setPoint(startLatLng)
            mStartMarker.addToMap(markerStyle)
        } else if (mStartMarker.getPosition() != startLatLng) {
            mStartMarker.setPosition(startLatLng)
            mStartMarker.setRotation(0F)
        }
    }

    /**
     * Stays hidden until isOrderStarted. A visible, non-removed marker is moved instead of being
     * re-added.
     */
    private fun updateEndMarker(endLatLng: LatLngPoint) {
        if (!mMapViewModel.isOrderStarted()) {
            mEndMarker.hideOverlay()
            return
        }
        if (mEndMarker.isVisible() && !mEndMarker.isRemoved()) {
            if (mEndMarker.getPosition() != endLatLng) {
                mEndMarker.setPosition(endLatLng)
            }
        } else {
            val markerStyle = MarkerStyle()
            markerStyle
                    .setElevation(0F)
                    .setIconRes(mMapViewModel.endMarkerIconResId)
                    .setAnchor(0.5F, 1.0F)
                    .setZIndex(5)
                    .setPoint(endLatLng)
            mEndMarker.addToMap(markerStyle)
        }
    }

    /**
     * Outside the trip this hides the car marker. The first call builds and caches the window at
     * the given point. Later calls re-show it if disabled and move the car marker to that point.
     */
    private fun updatePricingInfoWindow(startLatLng: LatLngPoint) {
        if (!mMapViewModel.isInTrip()) {
            clearDriverCarMarker()
            return
        }
        orderPricingInfoWindow?.run {
            if (!mOrderDriverCarMarker.isInfoWindowEnabled()) {
                mOrderDriverCarMarker.showInfoWindow(this)
            }
            mOrderDriverCarMarker.setPosition(startLatLng)
        } ?: apply {
            val infoWindowView = mOrderPricingInfoWindowBinding.root

            val position = startLatLng
            val yOffset = DensityUtil.dp2px(requireActivity(), (-30).toFloat())
            orderPricingInfoWindow = InfoWindowData(infoWindowView, position, yOffset)
            mOrderDriverCarMarker.showInfoWindow(orderPricingInfoWindow!!, true)
        }
    }

    /**
     * Checks only visibility, not isRemoved, before moving instead of re-adding.
     */
    private fun updatePracticalEndMarker(endLatLng: LatLngPoint) {
        if (!mPracticalEndMarker.isVisible()) {
            val markerStyle = MarkerStyle()
            markerStyle
                    .setElevation(0F)
                    .setIconRes(mMapViewModel.practicalEndMarkerIconResId)
                    .setAnchor(0.5F, 1.0F)
                    .setZIndex(5)
                    .setPoint(endLatLng)
            mPracticalEndMarker.addToMap(markerStyle)
        } else if (mPracticalEndMarker.getPosition() != endLatLng) {
            mPracticalEndMarker.setPosition(endLatLng)
        }
    }

    private fun onPracticalRouteResult(mapRouteLineResult: MapRouteLineResult) {
        mDriverPracticalRouteLineOverlay.drawRouteLine(mapRouteLineResult)
        mDriverPracticalRouteLineOverlay.show()

        // Only the first result in a trip step fits the map. The passenger observer draws the
        // practical route before the driver route, so the driver result then finds
        // skipPositionCheck already true.
        if (mMapViewModel.isTripStep() && !mMapViewModel.skipPositionCheck) {
            mMapViewModel.skipPositionCheck = true
            fitMapToOrder()
        }
    }

    private fun onDriverRouteResult(mapRouteLineResult: MapRouteLineResult) {
        mDriverRouteLineOverlay.drawRouteLine(mapRouteLineResult)
        mDriverRouteLineOverlay.show()

        if (mMapViewModel.isTripStep() && !mMapViewModel.skipPositionCheck) {
            mMapViewModel.skipPositionCheck = true
            fitMapToOrder()
        }
    }

    /**
     * Refreshes both markers before reading their positions, so the bounds use the current points.
     */
    private fun fitMapToOrder() {
        mMapViewModel.startPoint?.run {
            updateStartMarker(this)
        }
        mMapViewModel.endPoint?.run {
            updateEndMarker(this)
            logWtf("订单结束时使用的" + mMapViewModel.endPoint)
        }

        fitBounds(mStartMarker, mEndMarker)
    }

    /**
     * Null overlays and overlays without a position are skipped. An empty argument list returns
     * before any camera move.
     */
    private fun fitBounds(vararg overlays: MapOverlay?) {
        if (overlays.isEmpty()) {
            return
        }
        val builder = LatLngPointBounds.Builder()
        overlays.forEach {
            it?.run { this.getPosition()?.apply { builder.include(this) } }
        }
        val orderStatus = mMapViewModel.orderStatus
        // Each step has its own dp paddings, top/sides/bottom (step 1: 150/100/450, step 2:
        // 150/80/380, others: 120/80/460), converted to px, with 200 passed last.
        when (orderStatus) {
            in 1..1 -> {
                // The px values follow the bounds in the order side, top, side, bottom. For
                // example, step 1 passes 100, 150, 100, 450 dp.
                mapListener?.apply {
                    animateToBounds(builder.build(), DensityUtil.dp2px(requireActivity(), 100F.toFloat()), DensityUtil.dp2px(requireActivity(), 150F.toFloat()), DensityUtil.dp2px(requireActivity(), 100F.toFloat()), DensityUtil.dp2px(requireActivity(), 450F.toFloat()), 200)
                }
            }
            in 2..2 -> {
                mapListener?.apply {
                    animateToBounds(builder.build(), DensityUtil.dp2px(requireActivity(), 80F.toFloat()), DensityUtil.dp2px(requireActivity(), 150F.toFloat()), DensityUtil.dp2px(requireActivity(), 80F.toFloat()), DensityUtil.dp2px(requireActivity(), 380F.toFloat()), 200)
                }
            }
            else -> {
                mapListener?.apply {
                    animateToBounds(builder.build(), DensityUtil.dp2px(requireActivity(), 80F.toFloat()), DensityUtil.dp2px(requireActivity(), 120F.toFloat()), DensityUtil.dp2px(requireActivity(), 80F.toFloat()), DensityUtil.dp2px(requireActivity(), 460F.toFloat()), 200)
                }
            }
        }
    }

    /**
     * Also drops all three cached windows, so each is rebuilt from a fresh InfoWindowData the next
     * time it is needed.
     */
    private fun clearAllOverlays() {
        mStartMarker.hideOverlay()
        mEndMarker.hideOverlay()
        mPracticalEndMarker.hideOverlay()
        mDriverRouteLineOverlay.clear()
        mDriverPracticalRouteLineOverlay.clear()
        mapListener?.clearMap()
        waitResponseInfoWindow = null
        waitDriverPickupInfoWindow = null
        orderPricingInfoWindow = null
    }
}
