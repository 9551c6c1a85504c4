package cn.seldenor.modulelogin

import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import app.data.cache.GlobalSettings
import app.data.cache.UserCache
import app.login.constants.LoginConstants
import app.login.input.LoginInputCheckerImpl
import backend.smsCode
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.baselibrary.tools.exception.InputCheckException
import cn.seldenor.modulelogin.ui.code.CodeLoginActivity
import cn.seldenor.modulelogin.ui.verify.VerifySlideActivity
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The input rules the login rests on, and what the screens do with a mistake. */
class LoginErrorPathsTest : LoginFlowTest() {

    /**
     * Copies the log under the backend state's lock, so a request logged mid-assertion can't
     * change the list being checked.
     */
    private fun calls() = synchronized(backend.state) { backend.state.calls.toList() }

    /** The refused check's message, or null when [check] lets the input through. */
    private fun refusal(check: Maybe<InputCheckResultBean>, type: String): String? {
        // A check that passes completes without an error, so the first error is absent and the
        // result is null.
        val error = check.test().errors().firstOrNull() ?: return null
        // An error of any other type fails the cast and with it the test.
        val bean = (error as InputCheckException).inputCheckResult
        // The refusal must also name the field that was checked.
        assertEquals(type, bean.errType)
        return bean.errMsg
    }

    @Test
    fun inputRules() {
        val checker = LoginInputCheckerImpl.getInstance()
        val context = RuntimeEnvironment.getApplication()
        val phone = { s: String -> refusal(checker.checkPhone(context, s), LoginConstants.PHONE) }
        assertEquals("Enter your mobile number", phone(""))
        assertEquals("Enter an 11-digit mobile number", phone("1380000001"))
        // Eleven digits starting with 2 get the same message as ten digits.
        assertEquals("Enter an 11-digit mobile number", phone("23800000001"))
        assertNull(phone("13800000001"))
        val password = { s: String -> refusal(checker.checkPassword(context, s), LoginConstants.PASSWORD) }
        assertEquals("Enter your password", password(""))
        // Five characters are too few, a space is refused, and 21 characters are too many;
        // "abc123" is exactly six and passes.
        assertEquals("The password must be 6 to 20 letters or digits", password("abc12"))
        assertEquals("The password must be 6 to 20 letters or digits", password("abc 12345"))
        assertEquals("The password must be 6 to 20 letters or digits", password("a".repeat(21)))
        assertNull(password("abc123"))
        val code = { s: String -> refusal(checker.checkVerifyCode(context, s), LoginConstants.VERIFY_CODE) }
        assertEquals("Enter the verification code", code(""))
        assertEquals("Enter the 4-digit code", code("123"))
        assertEquals("Enter the 4-digit code", code("12345"))
        assertNull(code("1234"))
    }

    @Test
    fun emptyPhoneOrUntickedAgreementSendsNothing() {
        val login = openLogin()
        // The second click below unticks the box again, so the first tap is refused for the empty
        // phone and the second for the agreement.
        login.findViewById<android.view.View>(R.id.ck_login_checkbox).performClick()
        tap(login, R.id.btn_check_first_login_next_step)
        waitUntil("phone refused") { toastText() == "Enter your mobile number" }
        login.findViewById<android.view.View>(R.id.ck_login_checkbox).performClick()
        type(login, R.id.phone_input, "13800000020")
        Thread.sleep(600) // the button ignores a second tap within half a second
        tap(login, R.id.btn_check_first_login_next_step)
        waitUntil("agreement asked for") { toastText() == "Please agree to the User Agreement and the Privacy Policy first" }
        // No request of any kind may carry the number.
        assertFalse(calls().any { it.contains("13800000020") })
    }

    @Test
    fun missedSlideAsksAgainAndSendsNoCode() {
        GlobalSettings.setCarTypeIndex(1)
        val phone = "13800000021"
        val login = openLogin()
        enterPhone(login, phone)
        agree(login)
        val slide = next(login, VerifySlideActivity::class.java)
        // A slide 40 pixels off the gap fails: a toast, the bar back at 0, no code request and no
        // new screen.
        slide(slide, offset = 40)
        assertEquals("The piece did not fit, try again", toastText())
        assertEquals(0, slide.findViewById<SeekBar>(R.id.seekbar_verify_slide).progress)
        assertFalse(calls().contains("GET user/code/$phone"))
        assertNull(shadowOf(slide).peekNextStartedActivity())
    }

    @Test
    fun shortOrWrongCodeDoesNotLogIn() {
        GlobalSettings.setCarTypeIndex(0)
        val phone = "13800000022"
        val login = openLogin()
        enterPhone(login, phone)
        agree(login)
        val code = next(login, CodeLoginActivity::class.java)
        enterCode(code, "123")
        waitUntil("short code refused") { toastText() == "Enter the 4-digit code" }
        // A refused short code is wiped from the first box.
        assertEquals("", code.findViewById<EditText>(R.id.tv_verify_code_input_pass1).text.toString())
        assertFalse(calls().contains("POST auth/mobile/token/sms"))
        val sent = backend.smsCode(phone)!!
        // Each digit moves up by one, with 9 wrapping to 0, e.g. "1294" becomes "2305", so the
        // entry differs from the sent code at every digit.
        val wrong = sent.map { if (it == '9') '0' else it + 1 }.joinToString("")
        // Waits out the half-second window in which a second tap is ignored.
        Thread.sleep(600)
        enterCode(code, wrong)
        waitUntil("code checked") { calls().contains("POST auth/mobile/token/sms") }
        // The loading dialog closes once the refusal is handled.
        waitUntil("refusal handled") { ShadowDialog.getLatestDialog()?.isShowing == false }
        // The backend's reason is shown, once.
        waitUntil("the reason shown") { toastText() == "验证码错误" }
        // Counts over every toast shown, so the reason shown twice would fail.
        val shown = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view?.findViewById<TextView>(cn.seldenor.modulecommon.R.id.tv_toast_status_message)?.text?.toString() }
        assertEquals(1, shown.count { it == "验证码错误" })
        assertFalse(UserCache.isLoggedIn())
        // The code screen stays open for another try.
        assertFalse(code.isFinishing)
    }
}
