/*
 * Checks map rules against the map SDK classes. It covers the heading between two points, a car
 * marker moving along a path or to a new point, a named pickup marker, a point-in-polygon check,
 * and a location fix written into LocationCache. Marker motion is checked by idling the main
 * looper for a set time, so each check reads the marker at a known moment.
 */
package app.map

import android.os.Looper
import app.data.cache.LocationCache
import app.loading.Event
import app.intercity.fence.area.style.PoiInfoWindowStyle
import app.map.location.GeoMath
import app.map.overlay2.BaiduMarker
import app.map.overlay2.NearbyCarOverlay
import app.map.overlay2.RecommendPoiOverlay
import app.map.style.AnimatedMarkerStyle
import app.map.service.BaiduMapController
import app.map.style.MarkerStyle
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.LocationBean
import cn.seldenor.libmap.model.bean.MarkerPointBean
import cn.seldenor.libmapbaidu.R
import cn.seldenor.modulecommon.viewmodel.location.LocationCacheMapper
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.time.Duration

/** The map rules the ride jobs rest on: car heading, fences, and where a location fix ends up. */
class MapLogicTest : AppTest() {

    /**
     * Bounds from (-80, -179) to (80, 179) hold every point these tests place, so
     * getMarkersInBounds returns all markers on the map.
     */
    private val everywhere = LatLngBounds.Builder().include(LatLng(-80.0, -179.0)).include(LatLng(80.0, 179.0)).build()

    @Test
    fun carHeadingTurnsCounterClockwiseFromNorth() {
        val from = LatLng(39.9, 116.4)
        fun heading(dLat: Double, dLon: Double) = GeoMath.bearing(from, LatLng(39.9 + dLat, 116.4 + dLon))
        assertEquals(0.0, heading(0.01, 0.0), 1e-6)
        assertEquals(180.0, heading(-0.01, 0.0), 1e-6)
        // North is 0, east -90 and west 90, so angles grow counterclockwise. Equal degree steps
        // give exactly ±45, even though at latitude 39.9 a degree of longitude spans less ground
        // than one of latitude. The expected values therefore treat degree differences as flat x
        // and y.
        assertEquals(-45.0, heading(0.01, 0.01), 1e-6)
        assertEquals(45.0, heading(0.01, -0.01), 1e-6)
        assertEquals(135.0, heading(-0.01, -0.01), 1e-6)
        assertEquals(-135.0, heading(-0.01, 0.01), 1e-6)
        assertEquals(-90.0, heading(0.0, 0.01), 1e-6)
        assertEquals(90.0, heading(0.0, -0.01), 1e-6)
    }

    @Test
    fun driverCarWalksItsPathOverTheDuration() {
        val car = BaiduMarker(MapView(RuntimeEnvironment.getApplication()).map)
        car.addToMap(MarkerStyle().setIconRes(R.mipmap.icon_starting_point).setPoint(LatLngPoint(39.90, 116.40)))
        car.startPathAnimation(listOf(LatLngPoint(39.90, 116.40), LatLngPoint(39.91, 116.41)), 400)
        // Right after the start the car still sits on the first point; it reaches the last point
        // only after the looper has idled the full 400 ms.
        assertEquals(39.90, car.getPosition()!!.latitude, 1e-6)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(39.91, car.getPosition()!!.latitude, 1e-9)
        assertEquals(116.41, car.getPosition()!!.longitude, 1e-9)
    }

    @Test
    fun nearbyCarSlidesToItsNewPointOverTheDuration() {
        val map = MapView(RuntimeEnvironment.getApplication()).map
        val cars = NearbyCarOverlay(map, object : AnimatedMarkerStyle() { override var orientation = R.mipmap.icon_starting_point })
        cars.updateCars(listOf(MarkerPointBean(tag = "car", latitude = 39.90, longitude = 116.40)))
        cars.refreshMarkers()
        // Both updates use the tag "car", so the second must move the existing marker rather than
        // add one; single() below fails if two markers exist.
        cars.updateCars(listOf(MarkerPointBean(tag = "car", latitude = 39.91, longitude = 116.41)))
        cars.refreshMarkers()
        fun position() = map.getMarkersInBounds(everywhere).single().position
        // The marker does not jump to the new point; it is still at the old latitude until the
        // looper idles for 400 ms.
        assertEquals(39.90, position().latitude, 1e-9)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertEquals(39.91, position().latitude, 1e-9)
        assertEquals(116.41, position().longitude, 1e-9)
    }

    @Test
    fun pickupPointsAreDrawnWithTheirNames() {
        val app = RuntimeEnvironment.getApplication()
        val mapView = MapView(app)
        RecommendPoiOverlay(mapView.map, app, PoiInfoWindowStyle()).apply {
            addPoints(listOf(FenceAreaHttpBean.RecommendListBean(lat = 39.90, lon = 116.40, name = "东门")))
            show()
        }
        // Idling lets any work posted to the main looper by show() run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("东门"), texts(mapView))
        val icon = mapView.map.getMarkersInBounds(everywhere).single().icon?.bitmap
        // sameAs compares pixels, so the marker must carry icon_starting_point itself, not just
        // any icon.
        assertTrue(icon?.sameAs(BitmapDescriptorFactory.fromResource(R.mipmap.icon_starting_point).bitmap) == true)
    }

    @Test
    fun pointInFenceFollowsTheFenceShape() {
        // An L-shaped fence: the notch at the upper right is outside.
        val fence = listOf(
            LatLngPoint(39.90, 116.30), LatLngPoint(39.90, 116.50), LatLngPoint(39.95, 116.50),
            LatLngPoint(39.95, 116.40), LatLngPoint(40.00, 116.40), LatLngPoint(40.00, 116.30)
        )
        val controller = BaiduMapController.getInstance()
        // The first point lies in the full-width lower band (39.90 to 39.95) and the second in the
        // upper-left arm (west of 116.40). The notch point at 39.98, 116.45 lies inside the
        // fence's bounding box, so a box test would accept it. The last point lies south of the
        // fence.
        assertTrue(controller.isPointInFence(fence, LatLngPoint(39.92, 116.45)))
        assertTrue(controller.isPointInFence(fence, LatLngPoint(39.98, 116.35)))
        assertFalse(controller.isPointInFence(fence, LatLngPoint(39.98, 116.45)))
        assertFalse(controller.isPointInFence(fence, LatLngPoint(39.85, 116.35)))
    }

    @Test
    fun locationFixIsCachedWithItsCityFields() {
        val controller = BaiduMapController.getInstance()
        // Indoors the device has no position: the SDK reports its invalid coordinates, and asking
        // again yields no location result at (0, 0).
        System.clearProperty("baidu.location.latitude")
        System.clearProperty("baidu.location.longitude")
        repeat(2) {
            controller.release()
            controller.startLocation()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A null result passes; only a location that is actually reported has to be away from (0,
        // 0).
        controller.locationResult.value?.peekContent()?.location?.let {
            assertFalse(GeoMath.bothNearZero(it.latitude, it.longitude))
        }
        System.setProperty("baidu.location.latitude", "31.2304")
        System.setProperty("baidu.location.longitude", "121.4737")
        System.setProperty("baidu.location.address", "上海市黄浦区人民大道200号")
        System.setProperty("baidu.location.city", "上海市")
        System.setProperty("baidu.location.cityCode", "289")
        System.setProperty("baidu.location.district", "黄浦区")
        System.setProperty("baidu.location.adCode", "310101")
        // Restarting after the properties are set gives a fix built from them rather than the
        // earlier result.
        controller.release()
        controller.startLocation()
        var event: Event<LocationBean>? = null
        waitUntil("a location fix in Shanghai") {
            event = controller.locationResult.value
            // Polling continues until the latitude equals 31.2304, so an earlier result still held
            // in locationResult is skipped.
            event?.peekContent()?.location?.latitude == 31.2304
        }
        LocationCacheMapper.apply(event)
        controller.release()
        listOf("address", "cityCode", "district", "adCode").forEach { System.clearProperty("baidu.location.$it") }

        // These checks run after release, so the cache keeps the values LocationCacheMapper wrote;
        // coordinates come back as strings.
        assertEquals("31.2304", LocationCache.getLat())
        assertEquals("121.4737", LocationCache.getLon())
        assertEquals("上海市", LocationCache.getCity())
        assertEquals("289", LocationCache.getCityCode())
        assertEquals("310101", LocationCache.getAdCode())
        assertEquals("上海市黄浦区人民大道200号", LocationCache.getAddress())
    }
}
