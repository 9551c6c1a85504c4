package cn.seldenor.modulepersonal

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import cn.seldenor.zhaoyuncx.passenger.MainActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import app.data.cache.LocationCache
import app.data.cache.UserCache
import app.version.VersionRepository
import backend.BackendState
import cn.seldenor.modulepersonal.ui.main.PersonalMainFragment
import app.build.router.AccountApi
import app.build.router.DialogHost
import app.build.router.ExtraPageHost
import app.build.router.FragmentNavigator
import app.build.router.ICarRentalModuleService
import app.build.router.ModuleEntry
import app.build.router.OrderPageHost
import app.build.router.OrderPageNavigator
import android.view.MotionEvent
import android.widget.SeekBar
import cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView
import io.github.prototypez.appjoint.AppJoint
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/**
 * Personal-centre tests: a logged-in user opens the drawer's personal centre (the main screen's
 * drawer fragment) and goes on from there as a user does.
 * The screen is a common phone size, so the whole personal menu shows.
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class PersonalTest : AppTest() {

    lateinit var user: BackendState.User

    /**
     * The personal module looks up all eight module routers at once; a router whose part hasn't
     * registered it yet is stood in for by one that does nothing (an empty page where a page is
     * asked for), so the tests check what this module itself does.
     */
    @Before
    fun routersOfOtherParts() {
        val services = AppJoint::class.java.getDeclaredField("SERVICES").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val registered = services.get(null) as MutableMap<Class<*>, Any>
        for (type in listOf(DialogHost::class.java, AccountApi::class.java, ModuleEntry::class.java, OrderPageNavigator::class.java,
            OrderPageHost::class.java, ExtraPageHost::class.java, FragmentNavigator::class.java, ICarRentalModuleService::class.java)) {
            if (AppJoint.service(type) != null) continue
            registered[type] = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
                when (method.returnType) {
                    androidx.fragment.app.Fragment::class.java -> androidx.fragment.app.Fragment()
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        }
    }

    /**
     * Logs [phone] in as the stand-in backend's user, as an earlier login would have; the app
     * has started as usual: the settings loaded and the device located in Beijing.
     */
    fun loggedIn(phone: String): BackendState.User {
        VersionRepository().updateConfig(false).blockingSubscribe()
        LocationCache.setCity("北京市")
        user = backend.state.userByMobile(phone, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), "Bearer " + backend.state.issueToken(user), phone)
        return user
    }

    fun calls(): List<String> = synchronized(backend.state) { backend.state.calls.toList() }

    /** The personal centre as the drawer shows it; the network status coming up loads the profile. */
    fun openPersonalCentre(): Pair<FragmentActivity, PersonalMainFragment> {
        val host = launch(FragmentActivity::class.java)
        val fragment = PersonalMainFragment.newInstance() as PersonalMainFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        GlobalSettings.postShakeStatus(true)
        waitUntil("personal centre shown") { fragment.view != null }
        return host to fragment
    }

    /**
     * The way a logged-in user reaches the personal centre: the launcher opens the main screen (a
     * later start: agreement accepted, guide seen), whose menu button opens the drawer holding the
     * personal module's fragment.
     */
    fun openDrawer(): Pair<MainActivity, PersonalMainFragment> {
        val main = openMainFromLauncher()
        waitUntil("the first tab's page") { main.supportFragmentManager.fragments.any { it !is PersonalMainFragment && it.isResumed && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<PersonalMainFragment>().single()
        main.mBinding.includeToolBarMainPage.backIcon.performClick()
        val drawer = main.findViewById<DrawerLayout>(cn.seldenor.zhaoyuncx.passenger.R.id.drawer_layout)
        // The drawer slides open frame by frame as the screen is drawn: the clock moves on and
        // each frame's scroll step runs while the test waits.
        waitUntil("drawer opened") {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            drawer.computeScroll()
            drawer.isDrawerOpen(GravityCompat.START)
        }
        return main to fragment
    }

    /** Taps the personal centre's menu row titled [title]. */
    fun tapRow(host: Activity, title: String) {
        val list = host.findViewById<RecyclerView>(R.id.rv_personal_main_list)
        waitUntil("row $title") { rowWithText(list, title) != null }
        rowWithText(list, title)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun rowWithText(list: RecyclerView, title: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(title) }

    /** The screen [from] opened, which must be a [T], started as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil("${type.simpleName} opened") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return launch(type, intent)
    }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<EditText>(id).setText(text)
    }

    fun tap(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    fun text(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    fun root(activity: Activity): View = activity.window.decorView

    /** Drags the captcha slider under [root] until the piece fills the gap, and lets go. */
    fun slide(root: View) {
        val captcha = root.findViewById<SwipeCaptchaView>(R.id.swipe_captcha_verify_slide)
        val bar = root.findViewById<SeekBar>(R.id.seekbar_verify_slide)
        waitUntil("captcha shown") { captcha.gapLeft >= 0 && bar.width > 0 }
        val track = bar.width - bar.paddingLeft - bar.paddingRight
        val x = bar.paddingLeft + track * captcha.gapLeft.toFloat() / captcha.maxSwipeValue
        val y = bar.height / 2f
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.paddingLeft.toFloat(), y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** The text of the latest status toast. */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(cn.seldenor.modulecommon.R.id.tv_toast_status_message)?.text?.toString()
}
