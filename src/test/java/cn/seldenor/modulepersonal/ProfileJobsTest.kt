package cn.seldenor.modulepersonal

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import cn.seldenor.modulepersonal.ui.userinfo.UserInfoCenterViewModel
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import androidx.recyclerview.widget.RecyclerView
import backend.PersonalState
import cn.seldenor.modulepersonal.ui.setting.PersonalSettingActivity
import cn.seldenor.modulepersonal.ui.userinfo.UserInfoCenterActivity
import cn.seldenor.modulepersonal.ui.userinfo.edit.UserInfoEditListAdapter
import cn.seldenor.modulepersonal.ui.setting.account.AccountSafetyActivity
import android.view.View
import android.view.MotionEvent
import android.os.SystemClock
import com.contrarywind.view.WheelView
import org.robolectric.shadows.ShadowDialog
import backend.smsCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The personal centre, the profile, account security, addresses, feedback and help. */
class ProfileJobsTest : PersonalTest() {

    /** The main screen's drawer shows the personal centre with the user's nickname from the backend. */
    @Test
    fun personalCentreShowsTheProfile() {
        loggedIn("13900000017").nickName = "Lin Feng"
        val (host, _) = openDrawer()
        waitUntil("nickname shown") { visibleTexts(host).contains("Lin Feng") }
        assertTrue(calls().toString(), calls().contains("GET user/user-info/${user.id}"))
        assertTrue(visibleTexts(host).toString(), visibleTexts(host).containsAll(listOf("Trips", "Wallet", "My coupons")))
    }

    /** The edit box of the profile row labelled [label]. */
    private fun profileBox(profile: UserInfoCenterActivity, label: String): EditText {
        val list = profile.findViewById<RecyclerView>(R.id.recycler_user_info_edit)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == label }
        return row.findViewById(R.id.et_user_info_single_input_item_value) ?: row.findViewById(R.id.et_user_info_multi_input_item_value)
    }

    /** Drags [wheel] up by small steps until [item] is at its centre, lets go and lets it come to rest. */
    private fun turn(wheel: WheelView, item: String) {
        val target = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == item }
        val t = SystemClock.uptimeMillis()
        var y = 1000f
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50f, y, 0))
        var moves = 0
        while (wheel.currentItem != target) {
            y -= 4f
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * ++moves, MotionEvent.ACTION_MOVE, 50f, y, 0))
        }
        // The finger rests before it lifts, so the wheel settles without a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * moves + 500, MotionEvent.ACTION_MOVE, 50f, y, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * moves + 510, MotionEvent.ACTION_UP, 50f, y, 0))
        repeat(40) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            wheel.computeScroll()
        }
        assertEquals(target, wheel.currentItem)
    }

    /** From the personal centre's header the user edits nickname, signature and home town and saves them. */
    @Test
    fun editProfile() {
        loggedIn("13900000018").nickName = "Lin"
        // The picture is shrunk into the app's external cache, as on a phone with its storage mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val (host, _) = openPersonalCentre()
        waitUntil("profile loaded") { visibleTexts(host).contains("Lin") }
        tap(root(host), R.id.header_view)
        val profile = next(host, UserInfoCenterActivity::class.java)
        waitUntil("profile rows") { visibleTexts(profile).containsAll(listOf("Nickname", "Gender", "Signature")) }
        // The header row opens the album; the user picks a picture from the gallery.
        val list = profile.findViewById<RecyclerView>(R.id.recycler_user_info_edit)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == "Profile picture" }.performClick()
        waitUntil("album opened") { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(profile).nextStartedActivityForResult
        val picture = File(profile.cacheDir, "beach.png").apply {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, outputStream())
        }
        shadowOf(profile).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val shared = ViewModelProvider(profile).get(UserInfoCenterViewModel::class.java)
        waitUntil("avatar picked") { shared.filePath.value.orEmpty().isNotEmpty() }
        profileBox(profile, "Nickname").apply { requestFocus(); setText("Lin Feng") }
        profileBox(profile, "Signature").apply { requestFocus(); setText("Early riser") }
        // The home town row opens the province and city picker; its wheels are turned by touch.
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).firstOrNull() == "Home town" }.performClick()
        val hometown = ShadowDialog.getLatestDialog()
        turn(hometown.findViewById(R.id.options1), "广东省")
        turn(hometown.findViewById(R.id.options2), "深圳市")
        hometown.findViewById<View>(R.id.tv_btn_dialog_select_city_provinces_confirm).performClick()
        waitUntil("home town shown") { visibleTexts(profile).contains("广东省深圳市") }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitUntil("save button") { profile.findViewById<android.view.View>(R.id.tv_btn_user_info_edit_submit) != null }
        tap(root(profile), R.id.tv_btn_user_info_edit_submit)
        waitUntil("profile saved") { user.nickName == "Lin Feng" }
        assertEquals("Early riser", backend.state.part { PersonalState() }.profile(user)["signature"])
        assertEquals("广东省深圳市", backend.state.part { PersonalState() }.profile(user)["hometown"])
        assertTrue(calls().contains("PUT user/editProfile"))
        assertTrue(backend.state.part { PersonalState() }.profile(user)["avatar"].toString().contains("user/avatar/${user.id}/"))
    }

    /** For a user whose profile holds a real name and no ID card number: the profile still opens for editing. */
    @Test
    fun editProfileWithoutIdCard() {
        loggedIn("13900000118").nickName = "Lin"
        backend.state.part { PersonalState() }.profile(user).putAll(mapOf("realName" to "林峰", "identityCard" to null))
        val (host, _) = openPersonalCentre()
        waitUntil("profile loaded") { visibleTexts(host).contains("Lin") }
        tap(root(host), R.id.header_view)
        val profile = next(host, UserInfoCenterActivity::class.java)
        waitUntil("profile rows") { visibleTexts(profile).containsAll(listOf("Nickname", "Gender", "Signature")) }
        assertEquals("Lin", profileBox(profile, "Nickname").text.toString())
    }

    /** A new profile list where Gender takes Age's old value shows each row under its own label. */
    @Test
    fun profileRowsKeepTheirLabels() {
        loggedIn("13900000218")
        val (host, _) = openPersonalCentre()
        tap(root(host), R.id.header_view)
        val profile = next(host, UserInfoCenterActivity::class.java)
        waitUntil("profile rows") { visibleTexts(profile).containsAll(listOf("Gender", "Age")) }
        val list = profile.findViewById<RecyclerView>(R.id.recycler_user_info_edit)
        val adapter = list.adapter as UserInfoEditListAdapter
        fun submit(gender: String, age: String) = adapter.replaceData(adapter.adapterList.map {
            it.copy(value = mapOf("Gender" to gender, "Age" to age)[it.key] ?: it.value) })
        submit("男", "90后")
        waitUntil("first values") { visibleTexts(profile).contains("90后") }
        submit("90后", "80后")
        waitUntil("second values") { visibleTexts(profile).contains("80后") }
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertTrue(rows.toString(), rows.containsAll(listOf(listOf("Gender", "90后"), listOf("Age", "80后"))))
    }

    /** The settings screen, from the personal centre's "Settings" row. */
    private fun openSettings(): PersonalSettingActivity {
        val (host, _) = openPersonalCentre()
        tapRow(host, "Settings")
        return next(host, PersonalSettingActivity::class.java)
    }

    /** Account security, change password: the old one and a new one. */
    @Test
    fun changePassword() {
        loggedIn("13900000019").password = "abc12345"
        val settings = openSettings()
        tap(root(settings), R.id.v_setting_user_data_click)
        val safety = next(settings, AccountSafetyActivity::class.java)
        tap(root(safety), R.id.edit_password_row)
        // The hint states the rule the check applies: a 20-character new password passes.
        assertTrue(visibleTexts(safety).contains("6 to 20 letters or digits"))
        type(root(safety), R.id.first_password_input, "abc12345")
        type(root(safety), R.id.second_password_input, "xyz98765xyz98765wxyz")
        tap(root(safety), R.id.first_action_text)
        waitUntil("password changed") { user.password == "xyz98765xyz98765wxyz" }
        assertTrue(calls().contains("PUT user/modifyPassword"))
    }

    /** The account security screen, from the settings' "Account and security" row. */
    private fun openAccountSafety(): AccountSafetyActivity {
        val settings = openSettings()
        tap(root(settings), R.id.v_setting_user_data_click)
        return next(settings, AccountSafetyActivity::class.java)
    }

    /** A forgotten password is reset with an SMS code after the slide check. */
    @Test
    fun resetForgottenPassword() {
        val phone = "13900000020"
        loggedIn(phone).password = "abc12345"
        val safety = openAccountSafety()
        tap(root(safety), R.id.edit_password_row)
        tap(root(safety), R.id.second_action_text)
        slide(root(safety))
        waitUntil("code sent") { backend.smsCode(phone) != null }
        type(root(safety), R.id.code_input, backend.smsCode(phone)!!)
        tap(root(safety), R.id.send_code_view)
        waitUntil("new password screen") { safety.findViewById<View>(R.id.et_forget_password_new_input) != null }
        type(root(safety), R.id.et_forget_password_new_input, "new54321")
        tap(root(safety), R.id.tv_btn_forget_password_complete)
        waitUntil("password reset") { user.password == "new54321" }
        assertTrue(calls().containsAll(listOf("GET user/code/$phone", "POST user/checkCode", "PUT user/forgetPassword")))
    }

    /** The phone number is changed to a new one, confirmed by an SMS code sent to it. */
    @Test
    fun changePhoneNumber() {
        loggedIn("13900000021")
        val newPhone = "13900000121"
        val safety = openAccountSafety()
        tap(root(safety), R.id.phone_row)
        assertTrue(visibleTexts(safety).any { it.endsWith("139****0021") })
        tap(root(safety), R.id.tv_user_phone_action)
        type(root(safety), R.id.phone_input, newPhone)
        tap(root(safety), R.id.send_code_text)
        slide(root(safety))
        waitUntil("code sent") { backend.smsCode(newPhone) != null }
        type(root(safety), R.id.code_input, backend.smsCode(newPhone)!!)
        tap(root(safety), R.id.send_code_view)
        waitUntil("phone changed") { user.mobile == newPhone }
        waitUntil("back on the phone screen") { visibleTexts(safety).any { it.endsWith("139****0121") } }
        assertEquals(newPhone, app.data.cache.UserCache.userPhone)
    }
}
