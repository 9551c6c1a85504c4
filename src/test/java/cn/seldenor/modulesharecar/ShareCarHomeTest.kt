package cn.seldenor.modulesharecar

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty
import cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapFragment
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 57: the share-car tab finds the branches near the user and their cars. */
class ShareCarHomeTest : ShareCarTest() {

    /** Taps the pin standing on [point], a little above its foot, as a finger would. */
    private fun tapMap(map: MapView, point: LatLng) {
        val p = map.map.projection.toScreenLocation(point)
        val x = p.x.toFloat()
        val y = p.y - 10f
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun branchMarkerListsItsCarsAndACarOpensItsDetails() {
        loggedIn("13900000057")
        val (activity, home) = openShareCarTab()
        waitUntil("branches shown") { calls().any { it.startsWith("GET privotec/shared/index") } }
        val map = home.childFragmentManager.fragments.filterIsInstance<ShareMainMapFragment>().single()
        waitUntil("branch markers") { map.branchList.isNotEmpty() }
        val branch = map.branchList.first { it.name == "Wulin Square Station" }
        assertEquals(1, branch.parkNumber)

        // The user zooms the map in around where they stand, then taps the branch.
        map.mMapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(30.2741, 120.1551), 14f))
        tapMap(map.mMapView, LatLng(branch.lat, branch.lng))
        waitUntil("cars of the branch") { "GET privotec/shared/getDeviceBySiteId" in calls() }
        val list = activity.findViewById<RecyclerView>(R.id.share_car_branch_car_list)
        waitUntil("the branch's car listed") { visibleTexts(activity).contains("ZA·S1003") }
        assertTrue(visibleTexts(activity).contains("1Liang | Distance952m"))

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.cl_car_list_item_bg).performClick()
        val details = next(activity, PrivoTecBranchCarDetailedAty::class.java)
        waitUntil("car details") { visibleTexts(details).any { "ZA·S1003" in it } }
    }
}
