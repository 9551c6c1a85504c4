package cn.seldenor.modulecallcar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.navigation.ModuleServices
import app.setup.AppInit
import cn.seldenor.modulecommon.ui.splash.SplashActivity
import cn.seldenor.modulecommon.ui.adv.SplashAdv
import cn.seldenor.modulecommon.ui.splash.SplashViewModel
import cn.seldenor.zhaoyuncx.passenger.MainActivity
import app.data.cache.UserCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.droidsonroids.gif.GifImageView
import testsupport.AppTest

/** Job 80: book a car by phone from the call-car page (service type 10). */
class CallCarTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** A user's tap: the app drops a tap within half a second of the one before. */
    private fun tap(view: android.view.View) {
        Thread.sleep(520)
        view.performClick()
    }

    @Test
    fun callCarPageDialsTheServiceNumberOnlyWhenConfirmed() {
        backend
        UserCache.markFirstEnterAgreement()
        SplashViewModel().isFirstAppRun = false
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        AppInit.onCreate(app)
        launch(SplashActivity::class.java)
        var next: Intent? = null
        waitUntil("the launcher opens the main screen", 20_000) {
            next = shadowOf(app).nextStartedActivity
            if (next?.component?.className == SplashAdv::class.java.name) launch(SplashAdv::class.java, next)
            next?.component?.className == MainActivity::class.java.name
        }
        val main = launch(MainActivity::class.java, next)
        // Type 10 is not among the tabs this app lists; its page is the one the main screen builds for it.
        val page = ModuleServices.callCarService().createFragment()
        main.supportFragmentManager.beginTransaction()
            .replace(cn.seldenor.zhaoyuncx.passenger.R.id.fragment_container_view_main_car_type, page).commitNow()
        waitUntil("the call-car page") { page.isResumed && page.view != null }
        shadowOf(app).clearNextStartedActivities()

        fun openDialog(): DialogFragment {
            val gif = (0 until (page.requireView() as android.view.ViewGroup).childCount)
                .map { (page.requireView() as android.view.ViewGroup).getChildAt(it) }.first { it is GifImageView }
            tap(gif)
            var dialog: DialogFragment? = null
            waitUntil("the call dialog") {
                dialog = page.childFragmentManager.fragments.firstOrNull { it is DialogFragment && it.isResumed } as DialogFragment?
                dialog != null
            }
            return dialog!!
        }

        // The dialog shows the number from the system settings; cancelling dials nothing.
        var dialog = openDialog()
        val content = dialog.requireDialog().findViewById<TextView>(R.id.tv_dialog_call_phone_content)
        assertEquals("4008000001", content.text.toString())
        tap(dialog.requireDialog().findViewById(R.id.first_button))
        waitUntil("the dialog closed") { !dialog.isAdded }
        assertNull(shadowOf(app).nextStartedActivity)

        dialog = openDialog()
        tap(dialog.requireDialog().findViewById(R.id.second_button))
        var call: Intent? = null
        waitUntil("the phone call") { call = shadowOf(app).nextStartedActivity; call != null }
        assertEquals(Intent.ACTION_CALL, call!!.action)
        assertEquals("tel:4008000001", call!!.dataString)
    }
}
