package cn.seldenor.modulesharecar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.build.router.PageNavigator
import app.data.cache.UserCache
import app.privotec.cert.remote.PrivoTecCertRepository
import app.order.rank.RentCarServiceImpl
import androidx.recyclerview.widget.RecyclerView
import app.map.service.BaiduMapController
import backend.BackendState
import cn.seldenor.modulesharecar.ui.activity.branchcardetailed.PrivoTecBranchCarDetailedAty
import cn.seldenor.modulesharecar.ui.fragment.main.PrivoTecMainHostFragment
import cn.seldenor.modulesharecar.ui.fragment.map.ShareMainMapFragment
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertTrue
import backend.CertState
import backend.ShareCarState
import io.github.prototypez.appjoint.AppJoint
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import testsupport.AppTest

/** Share-car tests: a logged-in user, the share-car tab as the main screen hosts it, and the screens it opens. */
abstract class ShareCarTest : AppTest() {

    /** The share-car branches of the stand-in are in Hangzhou; the user stands near West Lake. */
    @Before
    fun placeInHangzhou() {
        // As on a phone, the shared storage is mounted (the photo compressor writes to its cache).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The stand-in serves the whole run: each test finds the fleet at its home branches.
        shareCars().reset()
        relocateDevice(30.2741, 120.1551, "杭州市")
    }

    /**
     * Later tests find the location service's stored fix where the base places the device (Beijing),
     * and the work the screens post while closing (route and location results of the app-wide
     * services) runs before the looper is reset, so none of it is left half-delivered.
     */
    @After
    fun leaveHangzhou() {
        closeScreens()
        relocateDevice(39.915, 116.404, "北京市")
    }

    /** Logs [phone] in as the stand-in backend's user, as an earlier login would have. */
    fun loggedIn(phone: String): BackendState.User {
        val user = backend.state.userByMobile(phone, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), "Bearer " + backend.state.issueToken(user), phone)
        return user
    }

    /** The stand-in's certification and deposit records, and its share-car fleet. */
    fun certs(): CertState = backend.state.part { CertState() }
    fun shareCars(): ShareCarState = backend.state.part { ShareCarState() }

    /** A user who passed the certification earlier (photos and licence as the app sends them), without a deposit. */
    fun certifiedUser(phone: String): BackendState.User {
        val user = loggedIn(phone)
        val day = 24 * 3600L
        val now = System.currentTimeMillis() / 1000
        PrivoTecCertRepository.getInstance().submitUserCertify("photo/id-front.jpg", "photo/id-back.jpg", "photo/licence-main.jpg",
            "photo/licence-minor.jpg", "Han Meimei", "330106199202023456", "330106199202023456",
            licenceEndTime = now + 2000 * day, licenceStartTime = now - 2000 * day).blockingFirst()
        return user
    }

    /** A certified user who also paid the deposit, from the balance, earlier. */
    fun mayRentUser(phone: String): BackendState.User = certifiedUser(phone).also { user ->
        user.balance += 500.0
        PrivoTecCertRepository.getInstance().requestSharePaymentStatus(4).blockingFirst()
    }

    /** A reservation the user made earlier through the app's share-car service: the order's id. */
    fun reserved(deviceId: String, siteId: Int): Int =
        RentCarServiceImpl.getInstance().confirmOrder("330106", deviceId, siteId, 1).blockingGet().id

    /** A trip the user started earlier: the car was inspected and taken. */
    fun inUse(orderId: Int) {
        RentCarServiceImpl.getInstance().validCar(orderId, 30.2745, 120.1650, "f.jpg", "b.jpg", "l.jpg", "r.jpg", "o.jpg", "").blockingGet()
    }

    /** The stand-in's record of order [orderId]. */
    fun order(orderId: Int): Map<String, Any?> = synchronized(backend.state) { HashMap(backend.state.order(orderId.toString())) }

    /** The share-car screen the router opens with [open] (as the order list does) from a plain host. */
    fun <T : Activity> routed(type: Class<T>, open: (PageNavigator, Activity) -> Unit): T {
        val host = launch(AppCompatActivity::class.java)
        open(AppJoint.service(PageNavigator::class.java), host)
        return next(host, type)
    }

    /** Taps the row of [list] that shows [text]. */
    fun tapRow(list: RecyclerView, text: String) {
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, text) != null }
        tap(row)
    }

    fun calls(): List<String> = synchronized(backend.state) { backend.state.calls.toList() }

    /** The share-car tab (service type 8): the app started from the launcher where the backend serves share cars alone. */
    fun openShareCarTab(): Pair<AppCompatActivity, Fragment> = openOnlyService<PrivoTecMainHostFragment>(8)

    /** The activity [from] started last, launched as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started from ${from.javaClass.simpleName}")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}, not ${type.name}")
        return launch(type, intent)
    }

    /** The app drops a click within 500 ms of the last one anywhere: the first tap of a test waits too. */
    private var lastTap = System.currentTimeMillis()

    /** Taps [view] as a finger would; taps are spaced beyond the app's 500 ms repeat guard. */
    fun tap(view: View) {
        val wait = lastTap + 520 - System.currentTimeMillis()
        if (wait > 0) Thread.sleep(wait)
        view.performClick()
        lastTap = System.currentTimeMillis()
        waitUntil("tap handled") { true }
    }

    /** The data binding of a shown fragment's view. */
    fun <T : ViewDataBinding> binding(fragment: Fragment): T = DataBindingUtil.getBinding<T>(fragment.requireView())!!

    /** The fragment the nav host [hostId] of [activity] shows. */
    fun navShown(activity: FragmentActivity, hostId: Int): Fragment? =
        activity.supportFragmentManager.findFragmentById(hostId)?.childFragmentManager?.primaryNavigationFragment

    /** Answers the image picker [activity] opened with a photo taken by the camera. */
    fun takePhoto(activity: Activity) {
        waitUntil("picker opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        val photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    /** Taps the pin standing on [point], at its foot, as a finger would. */
    private fun tapMap(map: MapView, point: LatLng) {
        val p = map.map.projection.toScreenLocation(point)
        val x = p.x.toFloat()
        val y = p.y - 0.5f
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * From the share-car tab: the pin of branch [branchName] (Wulin Square, with one car, unless
     * named), its car list, whose summary reads [listed], then the car [plate]'s details.
     */
    fun carDetailsFromTheMap(plate: String, branchName: String = "Wulin Square Station",
                             listed: String = "1 car(s) | Distance 952m"): PrivoTecBranchCarDetailedAty {
        val (activity, home) = openShareCarTab()
        waitUntil("branches shown") { calls().any { it.startsWith("GET privotec/shared/index") } }
        val map = home.childFragmentManager.fragments.filterIsInstance<ShareMainMapFragment>().single()
        waitUntil("branch markers") { map.branchList.isNotEmpty() }
        val branch = map.branchList.first { it.name == branchName }

        // The user zooms the map in around where they stand, then taps the branch.
        map.mMapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(30.2741, 120.1551), 14f))
        tapMap(map.mMapView, LatLng(branch.lat, branch.lng))
        waitForBackend("cars of the branch (map ${map.mMapView.width}x${map.mMapView.height}, " +
            "fix ${BaiduMapController.getInstance().lastLocation.value?.cityName}, camera ${map.mMapView.map.mapStatus.target} " +
            "${map.mMapView.map.mapStatus.zoom}, chosen ${map.branchList.map { it.name }})") { "GET privotec/shared/getDeviceBySiteId" in calls() }
        val list = activity.findViewById<RecyclerView>(R.id.share_car_branch_car_list)
        waitUntil("the branch's car listed") { visibleTexts(activity).contains(plate) }
        assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).contains(listed))

        (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, plate) != null }
            .findViewById<View>(R.id.cl_car_list_item_bg).performClick()
        val details = next(activity, PrivoTecBranchCarDetailedAty::class.java)
        waitUntil("car details") { visibleTexts(details).any { plate in it } }
        return details
    }

    /** The details of the cars at branch [siteId] as the share-car home opens them for the branch the user picked. */
    fun carDetails(siteId: Int, branch: String): PrivoTecBranchCarDetailedAty {
        val host = launch(AppCompatActivity::class.java)
        PrivoTecBranchCarDetailedAty.start(host, siteId, branch)
        val details = next(host, PrivoTecBranchCarDetailedAty::class.java)
        waitUntil("the branch's cars") { visibleTexts(details).any { it.contains("ZA·S") } }
        return details
    }

    /** Taps "Reserve" on the car's details and confirms the car in the dialog that opens. */
    fun reserveFromDetails(details: PrivoTecBranchCarDetailedAty) {
        tap(viewWithText(details.window.decorView, "Reserve")!!)
        val dialog = details.supportFragmentManager.findFragmentByTag("openPrivoTecAppointmentCarDialog") as DialogFragment
        waitUntil("reservation to confirm") { dialog.isResumed }
        assertTrue(texts(dialog.requireView()).any { it.startsWith("ZA·S") })
        tap(dialog.requireView().findViewById(R.id.tv_dialog_confirm_order_confirm))
        waitUntil("certification checked") { "GET privotec/center/getCertifyStatus" in calls() }
    }

    /** [waitUntil] that tells, when it times out, what the backend was asked meanwhile. */
    fun waitForBackend(what: String, done: () -> Boolean) = try {
        waitUntil(what, done = done)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; backend calls: ${calls()}", e)
    }

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }
}
