/*
 * Checks that a route searched through RouteSearchServiceImpl reaches a map fragment via the
 * service's routeResult. There it is drawn with labelled start and end markers and framed on
 * screen. It also checks that RouteLineOverlay marks a route's end with the ending icon. The
 * fragment sets result only after drawing, so the test waits on it and then reads the line, the
 * visible labels and the map centre.
 */
package app.map

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.map.overlay.InfoWindowData
import app.map.overlay.RouteOverlay
import app.map.overlay2.RouteLineOverlay
import app.map.service.RouteSearchServiceImpl
import app.map.style.MarkerStyle
import app.map.style.OverlayStyle
import app.order.map.RouteLineStyle
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.MapRouteLineResult
import cn.seldenor.libmapbaidu.R
import cn.seldenor.modulecommon.ui.comm.BaseLocationNormalMapFragment
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.AppTest

/** A route searched between two points comes back as a route line that a map screen draws. */
class RouteLineMapTest : AppTest() {

    /** A map screen as the booking screens build theirs: it draws each route the search reports. */
    class RouteMapFragment : BaseLocationNormalMapFragment() {
        var result: MapRouteLineResult? = null
        /**
         * Held so that releaseOverlays can clear the drawn route.
         */
        private var route: RouteOverlay? = null

        /**
         * These overrides do nothing, so the route observer set up in initMap is the only
         * behaviour this fragment adds.
         */
        override fun initData() = Unit
        override fun setUpMapListeners() = Unit
        override fun releaseOverlays() {
            route?.clear()
        }

        override fun initMap() {
            // Observing with viewLifecycleOwner ties the observer to the view.
            // getContentIfNotHandled hands each route event over once, so a redelivered event is
            // not drawn twice.
            RouteSearchServiceImpl.getInstance().routeResult().observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let { line ->
                    val style = object : OverlayStyle() {}.apply {
                        startMarker = MarkerStyle().setIconRes(R.mipmap.icon_starting_point)
                        endMarker = MarkerStyle().setIconRes(R.mipmap.icon_ending_point)
                        // These label texts are what the test later finds among the activity's
                        // visible texts.
                        startLabel = InfoWindowData(TextView(requireContext()).apply { text = "上车点" })
                        endLabel = InfoWindowData(TextView(requireContext()).apply { text = "目的地" })
                    }
                    route = createRouteHelper(style).apply {
                        drawRouteLine(line)
                        show()
                        // Zero padding fits the view to the route, which puts the map centre near
                        // the route's midpoint, as checked below.
                        zoomToFitPadding(0, 0, 0, 0)
                    }
                    result = line
                }
            }
        }
    }

    @Test
    fun searchedRouteIsDrawnBetweenItsEnds() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fragment = RouteMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow adds the fragment at once, but the map may still be setting up, so the test
        // polls for mapListener.
        waitUntil("map ready") { fragment.mapListener != null }
        // The map screens show the traffic layer and take no pinch zoom.
        assertTrue(fragment.mMapView.map.isTrafficEnabled && !fragment.mMapView.map.uiSettings.isZoomGesturesEnabled)

        val beijing = LatLngPoint(39.915, 116.404)
        val tianjin = LatLngPoint(39.084, 117.200)
        RouteSearchServiceImpl.getInstance().searchRouteByLatLng(beijing, tianjin)
        waitUntil("route drawn") { fragment.result != null }

        val line = fragment.result!!
        assertEquals(beijing, line.startPoint)
        assertEquals(tianjin, line.endPoint)
        assertEquals(listOf(beijing, tianjin), line.allLatLngPoint)
        // With only the two ends in allLatLngPoint, the distance is the great-circle one: about 92
        // km north–south and 68 km east–west give roughly 115 km, inside 113 to 117 km.
        assertTrue("great-circle distance ${line.distance}", line.distance!! in 113_000..117_000)
        assertTrue(visibleTexts(activity).containsAll(listOf("上车点", "目的地")))
        val centre = fragment.mMapView.map.mapStatus.target
        // The expected centre is 39.4995, 116.802, accepted within 0.05 degrees.
        assertEquals((39.915 + 39.084) / 2, centre.latitude, 0.05)
        assertEquals((116.404 + 117.200) / 2, centre.longitude, 0.05)
        controller.destroy()
    }

    @Test
    fun routeEndShowsTheEndingIcon() {
        val map = MapView(RuntimeEnvironment.getApplication()).map
        val start = LatLngPoint(39.915, 116.404)
        val end = LatLngPoint(39.084, 117.200)
        RouteLineOverlay(map, RouteLineStyle()).apply {
            drawRouteLine(MapRouteLineResult(startPoint = start, endPoint = end, allLatLngPoint = listOf(start, end)))
            show()
        }
        val atEnd = LatLngBounds.Builder().include(LatLng(end.latitude, end.longitude)).build()
        // A bounds built from one point holds only markers exactly at the end, and single()
        // requires exactly one there.
        val icon = map.getMarkersInBounds(atEnd).single().icon.bitmap
        assertTrue(icon.sameAs(BitmapDescriptorFactory.fromResource(R.mipmap.icon_ending_point).bitmap))
        assertFalse(icon.sameAs(BitmapDescriptorFactory.fromResource(R.mipmap.recommended_point).bitmap))
    }
}
