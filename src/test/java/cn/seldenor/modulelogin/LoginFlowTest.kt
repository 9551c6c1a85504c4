package cn.seldenor.modulelogin

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.build.router.AccountApi
import app.build.router.ModuleEntry
import app.data.cache.UserCache
import app.setup.AppInit
import org.robolectric.RuntimeEnvironment
import cn.seldenor.modulecommon.widget.swipecaptcha.SwipeCaptchaView
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginActivity
import io.github.prototypez.appjoint.AppJoint
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/**
 * Drives the login screens as a user does: the login router opens the phone screen, the user
 * types, ticks, taps and drags, and each screen opens the next one.
 */
abstract class LoginFlowTest : AppTest() {

    @Before
    fun reachLogin() {
        backend.state
        // A user reaches the login after accepting the agreement, when the app's start has set up
        // the common module (request headers, push).
        UserCache.markFirstEnterAgreement()
        AppInit.onCreate(RuntimeEnvironment.getApplication())
        // The main screen's router (asked to open the main screen after a login) comes with the
        // main screen; until it is registered, one that opens nothing stands in for it: the tests
        // check what the login itself leaves behind.
        if (AppJoint.service(ModuleEntry::class.java) != null) return
        val services = AppJoint::class.java.getDeclaredField("SERVICES").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (services.get(null) as MutableMap<Class<*>, Any>)[ModuleEntry::class.java] = object : ModuleEntry {
            override fun release(context: Context) = Unit
            override fun getPageClass(): Class<*> = Activity::class.java
            override fun init(context: Context) = Unit
            override fun navigateToHome(context: Context) = Unit
            override fun navigateBack(activity: Activity) = Unit
            override fun toLogin(context: Context) = Unit
        }
    }

    /** The phone screen, opened the way any screen that needs a login opens it. */
    fun openLogin(): CheckFirstLoginActivity {
        val host = launch(Activity::class.java)
        AppJoint.service(AccountApi::class.java).logout(host)
        return next(host, CheckFirstLoginActivity::class.java)
    }

    /** The screen [from] opened, which must be a [T]. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitUntil("${type.simpleName} opened") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return launch(type, intent)
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        waitUntil("click handled") { true }
    }

    /** Types [phone], ticks the agreement and taps "Next". */
    fun enterPhone(login: CheckFirstLoginActivity, phone: String) {
        type(login, R.id.phone_input, phone)
        login.findViewById<View>(R.id.ck_login_checkbox).performClick()
        tap(login, R.id.btn_check_first_login_next_step)
    }

    /** Agrees in the agreement dialog that a first login shows. */
    fun agree(activity: FragmentActivity) {
        waitUntil("agreement dialog") {
            (activity.supportFragmentManager.findFragmentByTag("userAgreementDialog") as DialogFragment?)?.isResumed == true
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("userAgreementDialog") as DialogFragment
        dialog.requireView().findViewById<View>(cn.seldenor.modulecommon.R.id.secondary_button).performClick()
    }

    /** Drags the slider of the captcha screen until the piece is [offset] pixels from the gap, and lets go. */
    fun slide(activity: Activity, offset: Int = 0) {
        val captcha = activity.findViewById<SwipeCaptchaView>(R.id.swipe_captcha_verify_slide)
        val bar = activity.findViewById<SeekBar>(R.id.seekbar_verify_slide)
        waitUntil("captcha shown") { captcha.gapLeft >= 0 && bar.width > 0 }
        val track = bar.width - bar.paddingLeft - bar.paddingRight
        // A miss by [offset] lands on the side of the gap that the bar can reach.
        val target = (captcha.gapLeft + offset).let { if (it > captcha.maxSwipeValue) captcha.gapLeft - offset else it }
        val x = bar.paddingLeft + track * target.toFloat() / captcha.maxSwipeValue
        val y = bar.height / 2f
        val start = bar.paddingLeft.toFloat()
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, start, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0))
        waitUntil("slide handled") { true }
    }

    /** Types [code] into the four code boxes, as a paste into the first box does. */
    fun enterCode(activity: Activity, code: String) {
        type(activity, R.id.tv_verify_code_input_pass1, code)
        tap(activity, R.id.tv_code_login_commit)
    }

    /** The text of the latest status toast. */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(cn.seldenor.modulecommon.R.id.tv_toast_status_message)?.text?.toString()
}
