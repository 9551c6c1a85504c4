package cn.seldenor.modulesharecar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.build.router.PageNavigator
import app.data.cache.UserCache
import backend.BackendState
import io.github.prototypez.appjoint.AppJoint
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** Share-car tests: a logged-in user, the share-car tab as the main screen hosts it, and the screens it opens. */
abstract class ShareCarTest : AppTest() {

    /** The share-car branches of the stand-in are in Hangzhou; the user stands near West Lake. */
    @Before
    fun placeInHangzhou() {
        System.setProperty("baidu.location.latitude", "30.2741")
        System.setProperty("baidu.location.longitude", "120.1551")
        System.setProperty("baidu.location.city", "杭州市")
    }

    /** Logs [phone] in as the stand-in backend's user, as an earlier login would have. */
    fun loggedIn(phone: String): BackendState.User {
        val user = backend.state.userByMobile(phone, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), "Bearer " + backend.state.issueToken(user), phone)
        return user
    }

    fun calls(): List<String> = synchronized(backend.state) { backend.state.calls.toList() }

    /** The share-car tab (service type 8) as the main screen gets it from the module's router. */
    fun openShareCarTab(): Pair<AppCompatActivity, Fragment> {
        val activity = launch(AppCompatActivity::class.java)
        val fragment = AppJoint.service(PageNavigator::class.java).getMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /** The activity [from] started last, launched as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started from ${from.javaClass.simpleName}")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}, not ${type.name}")
        return launch(type, intent)
    }

    /** The first shown view under [root] whose text is [text]. */
    fun viewWithText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }
}
