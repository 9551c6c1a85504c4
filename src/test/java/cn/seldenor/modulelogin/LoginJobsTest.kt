package cn.seldenor.modulelogin

import android.app.Activity
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import app.build.router.AccountApi
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.update.VersionUpdateRepository
import app.resource.Resource
import app.login.state.VerifySlideViewState
import backend.smsCode
import cn.seldenor.modulelogin.constant.VerifyCodeType
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginActivity
import cn.seldenor.modulelogin.ui.checkfirst.CheckFirstLoginViewModel
import cn.seldenor.modulelogin.ui.code.CodeLoginActivity
import cn.seldenor.modulelogin.ui.password.PasswordLoginActivity
import cn.seldenor.modulelogin.ui.password.setting.SettingPasswordActivity
import cn.seldenor.modulelogin.ui.verify.VerifySlideActivity
import io.github.prototypez.appjoint.AppJoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The account jobs (10-16), each from the phone screen the login router opens. */
class LoginJobsTest : LoginFlowTest() {

    private fun calls() = synchronized(backend.state) { backend.state.calls.toList() }

    /** Logs [phone] in as the stand-in backend's user, as an earlier login would have. */
    private fun loggedIn(phone: String): String {
        val user = backend.state.userByMobile(phone, create = true)!!
        UserCache.saveLoginInfo(user.id.toString(), "Bearer " + backend.state.issueToken(user), phone)
        return user.id.toString()
    }

    /** A number that has a password is sent to the password screen, without a code. */
    @Test
    fun registeredNumberGoesToPasswordLogin() {
        GlobalSettings.setCarTypeIndex(0)
        val phone = "13800000010"
        backend.state.userByMobile(phone, create = true)!!.password = "abc12345"
        val login = openLogin()
        enterPhone(login, phone)
        val password = next(login, PasswordLoginActivity::class.java)
        assertTrue(visibleTexts(password).any { it.contains("0010") })
        assertTrue(calls().contains("GET user/first/$phone"))
        assertFalse(calls().contains("GET user/code/$phone"))
    }

    /**
     * The phone screen shows its loading state from the check's start until the backend answers,
     * and again while the SMS code is being sent.
     */
    @Test
    fun phoneCheckLoadsUntilAnswered() {
        val loading = mutableListOf<Boolean>()
        val sending = mutableListOf<VerifySlideViewState>()
        // Every state the view model posts is delivered, none merged into a later one.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            val model = CheckFirstLoginViewModel()
            model.liveViewState.observeForever { loading.add(it.isLoading) }
            model.phone.set("13800000017")
            model.checkFirstLogin()
            model.observeViewState().subscribe { sending.add(it) }
            model.phone.set("13900000320")
            model.checkPhoneRegistered()
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
        assertEquals(listOf(true, true, false), loading)
        assertTrue(calls().contains("GET user/first/13800000017"))
        assertEquals(listOf(VerifySlideViewState(), VerifySlideViewState(isLoading = true), VerifySlideViewState(sendResult = true)), sending)
        assertTrue(calls().contains("GET user/code/13900000320"))
    }

    /** With the captcha login mode, a slide that fills the gap sends the SMS code. */
    @Test
    fun slideCaptchaSendsTheCode() {
        GlobalSettings.setCarTypeIndex(1)
        val phone = "13800000011"
        val login = openLogin()
        enterPhone(login, phone)
        agree(login)
        val slide = next(login, VerifySlideActivity::class.java)
        assertFalse(calls().contains("GET user/code/$phone"))
        slide(slide)
        val code = next(slide, CodeLoginActivity::class.java)
        assertTrue(calls().contains("GET user/code/$phone"))
        assertTrue(slide.isFinishing)
        assertTrue(visibleTexts(code).any { it.endsWith("138****0011") })
    }

    /** A new number agrees, gets the SMS code and logs in with it. */
    @Test
    fun smsCodeLogsIn() {
        GlobalSettings.setCarTypeIndex(0)
        val phone = "13800000012"
        val login = openLogin()
        enterPhone(login, phone)
        agree(login)
        val code = next(login, CodeLoginActivity::class.java)
        enterCode(code, backend.smsCode(phone)!!)
        waitUntil("logged in") { code.isFinishing }
        val user = backend.state.userByMobile(phone)!!
        assertEquals(user.id.toString(), UserCache.userId)
        assertEquals("Bearer ${user.token}", UserCache.userToken)
        assertEquals(phone, UserCache.userPhone)
        assertTrue(calls().contains("POST auth/mobile/token/sms"))
        assertEquals("Logged in", toastText())
    }

    /** A number that has a password logs in with it. */
    @Test
    fun passwordLogsIn() {
        GlobalSettings.setCarTypeIndex(0)
        val phone = "13800000013"
        backend.state.userByMobile(phone, create = true)!!.password = "abc12345"
        val login = openLogin()
        enterPhone(login, phone)
        val password = next(login, PasswordLoginActivity::class.java)
        type(password, R.id.password_input, "abc12345")
        tap(password, R.id.btn_password_login)
        waitUntil("logged in") { password.isFinishing }
        assertEquals(backend.state.userByMobile(phone)!!.id.toString(), UserCache.userId)
        assertEquals(phone, UserCache.userPhone)
        assertTrue(calls().contains("POST auth/oauth/token"))
    }

    /** A registered number without a password logs in with a code and sets one. */
    @Test
    fun firstLoginSetsAPassword() {
        GlobalSettings.setCarTypeIndex(0)
        val phone = "13800000014"
        backend.state.userByMobile(phone, create = true)
        val login = openLogin()
        enterPhone(login, phone)
        val code = next(login, CodeLoginActivity::class.java)
        assertEquals(VerifyCodeType.SETTING_PASSWORD, code.intent.getSerializableExtra("verifyCodeType"))
        enterCode(code, backend.smsCode(phone)!!)
        val setting = next(code, SettingPasswordActivity::class.java)
        assertEquals("Set a password", setting.findViewById<TextView>(R.id.tv_setting_password_title).text)
        type(setting, R.id.password_input, "newpass1")
        tap(setting, R.id.btn_password_login)
        waitUntil("password set") { setting.isFinishing }
        assertEquals("newpass1", backend.state.userByMobile(phone)!!.password)
        assertTrue(calls().contains("PUT user/second"))
    }

    /** Logging out clears the user and the router opens the phone screen again. */
    @Test
    fun logoutClearsTheUserAndOpensLogin() {
        loggedIn("13800000015")
        val host = launch(Activity::class.java)
        UserCache.logout()
        AppJoint.service(AccountApi::class.java).logout(host)
        next(host, CheckFirstLoginActivity::class.java)
        assertFalse(UserCache.isLoggedIn())
        assertEquals("", UserCache.userPhone)
    }

    /** Closing the account removes it on the backend; the number is then new again. */
    @Test
    fun closingTheAccountRemovesIt() {
        val phone = "13800000016"
        loggedIn(phone)
        val results = VersionUpdateRepository().fetchBaseResult().toList().blockingGet()
        assertTrue(results.last() is Resource.Success)
        assertTrue(calls().contains("POST user/de-registration"))
        assertNull(backend.state.userByMobile(phone))
    }
}
