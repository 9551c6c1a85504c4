package cn.seldenor.rent.car

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.data.cache.UserCache
import backend.BackendState
import backend.privoTecCerts
import backend.rentCars
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/**
 * P2P rental tests: users of the stand-in backend (renters and owners, certified or not), owners'
 * cars on offer near the device (Beijing), the P2P tab as the main screen hosts it and the screens
 * it opens.
 */
abstract class RentCarTest : AppTest() {

    /** The stand-in outlives a test: the cars earlier tests put on offer are taken off, so each test searches its own. */
    @org.junit.Before
    fun takeEarlierCarsOffOffer() {
        synchronized(backend.state) { backend.state.rentCars().cars.values.forEach { it["state"] = 0 } }
    }

    /** A user of the stand-in, with a token of its own for the calls a test makes in its name. */
    fun user(phone: String): BackendState.User = backend.state.userByMobile(phone, create = true)!!

    /** Logs [phone] in as the stand-in backend's user, as an earlier login would have. */
    fun loggedIn(phone: String): BackendState.User {
        val user = user(phone)
        UserCache.saveLoginInfo(user.id.toString(), "Bearer " + backend.state.issueToken(user), phone)
        return user
    }

    /** Calls the stand-in as [user] would (form fields); answers the reply's body. */
    fun call(user: BackendState.User, verb: String, path: String, fields: Map<String, Any?> = emptyMap()): String {
        val token = user.token ?: backend.state.issueToken(user)
        val form = fields.filterValues { it != null }.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }
        val url = URL(backend.baseUrl + path + if (verb == "GET" && form.isNotEmpty()) "?$form" else "")
        val c = url.openConnection() as HttpURLConnection
        c.requestMethod = verb
        c.setRequestProperty("Authorization", "Bearer $token")
        if (verb != "GET") {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        if (!body.contains("\"code\":200") && !body.contains("\"code\":0")) throw AssertionError("$path: $body")
        return body
    }

    /** Certifies [user] (identity and a licence valid today) and, when [deposit], pays the deposit as a payment platform would report it. */
    fun certified(user: BackendState.User, deposit: Boolean = true): BackendState.User {
        val now = System.currentTimeMillis() / 1000
        call(user, "POST", "privotec/center/userCertify", mapOf("identityFrontUrl" to "a", "identityBackUrl" to "b",
            "drivingMainUrl" to "c", "drivingMinorUrl" to "d", "identityName" to user.nickName, "identityNumber" to "110101199001011234",
            "drivingNumber" to "110101199001011234", "licenceStartTime" to now - 86400 * 400, "licenceEndTime" to now + 86400 * 400))
        if (deposit) backend.state.privoTecCerts().markDepositPaid(user)
        return user
    }

    /** A car of [owner] (certified here) through the owner's five wizard steps, approved and put on offer near [lat], [lng]; answers its id. */
    fun offeredCar(owner: BackendState.User, brand: String, model: String, plate: String, weekendPrice: Double = 200.0,
                   lat: Double = 39.917, lng: Double = 116.397): Int {
        if (backend.state.privoTecCerts().of(owner).status != 1) certified(owner, deposit = false)
        val body = call(owner, "POST", "privotec/carOwner/carRent", mapOf("type" to 1, "brandName" to brand, "carModel" to model,
            "carColour" to "White", "carAge" to 2, "displacement" to "1.5L", "emissionStandards" to "China VI", "fuelType" to "Petrol",
            "gearboxType" to "Automatic", "weekdaysMultiple" to 0.8, "holidaysMultiple" to 1.5, "weekendPrice" to weekendPrice,
            "plateNumber" to plate, "returnCarAddress" to "Wangfujing Street", "returnCarLat" to lat, "returnCarLng" to lng,
            "seatsNumber" to 5, "carOwnerName" to owner.nickName, "insuranceExpiresTime" to 1893456000))
        val id = Regex("\"data\":(\\d+)").find(body)!!.groupValues[1].toInt()
        call(owner, "POST", "privotec/carOwner/carRent", mapOf("type" to 2, "id" to id, "carBodyImgUrl" to "car/$id.png"))
        call(owner, "POST", "privotec/carOwner/carRent", mapOf("type" to 5, "id" to id, "description" to "Clean and quiet"))
        backend.state.rentCars().auditCar(id, pass = true)
        call(owner, "POST", "privotec/carOwner/putAndClose", mapOf("id" to id, "state" to 1))
        return id
    }

    fun calls(): List<String> = synchronized(backend.state) { backend.state.calls.toList() }

    /** The P2P tab (service type 9) as the main screen shows it where the backend serves only P2P rental. */
    fun openRentTab(): Pair<AppCompatActivity, Fragment> = openOnlyService<Fragment>(9)

    /** Taps [view] as a user would: the app drops a tap that comes within half a second of the last one. */
    fun tap(view: View) {
        Thread.sleep(550)
        view.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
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
