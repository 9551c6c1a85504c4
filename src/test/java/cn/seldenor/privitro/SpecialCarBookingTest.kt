package cn.seldenor.privitro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.data.cache.GlobalSettings
import backend.DriverStep
import backend.driverMoves
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.privitro.ui.helpcall.HelpCallActivity
import cn.seldenor.privitro.ui.main.PriviTroMainHostFragment
import cn.seldenor.privitro.ui.main.PriviTroMainViewModel
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import cn.seldenor.modulecommorder.ui.scan.ScanQRCodeActivity
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Locale
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Orders placed from the special-car home, as the main screen shows it. */
class SpecialCarBookingTest : RideTest() {

    /** The request code of the address screen (the personal module's) the home opened last. */
    private fun addressRequest() = shadowOf(host).nextStartedActivityForResult.requestCode

    @Before
    fun addressScreens() {
        System.setProperty("baidu.location.address", "天安门")
        System.setProperty("baidu.location.adCode", "110101")
        System.setProperty("baidu.location.cityCode", "131")
    }

    private lateinit var host: AppCompatActivity
    private lateinit var home: PriviTroMainHostFragment
    private val panel get() = ViewModelProvider(host)[PriviTroMainViewModel::class.java]

    /** The special-car home, located at 天安门 once the location permission is granted. */
    private fun openHome() {
        host = launch(AppCompatActivity::class.java)
        home = PriviTroMainHostFragment.newInstance() as PriviTroMainHostFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitUntil("the home map") { true }
        ViewModelProvider(host)[MainViewModel::class.java].getRequestPending().value = true
        waitUntil("located") { panel.originPoint != null && ViewModelProvider(host)[LocationViewModel::class.java].address.isNotEmpty() }
    }

    private fun tap(id: Int) = tapShown(host.findViewById(id))

    /** "Where to?": the search screen answers with 西单. */
    private fun chooseDestination() {
        tap(R.id.view_submit_order)
        assertEquals(21, addressRequest())
        val poi = PoiBean(poiName = "西单", cityName = "北京市", adCode = "110102", cityCode = "131", location = LatLngPoint(39.913, 116.374))
        home.onActivityResult(21, Activity.RESULT_OK, Intent().putExtra("INTENT_EXTRA_ADDRESS", poi))
    }

    private fun carTypes() = host.findViewById<RecyclerView>(R.id.recycler_main_publish_order_car_type_select)

    /** Waits for the estimate, calls the first car type and returns the order placed. */
    private fun callTheCar(): MutableMap<String, Any?> {
        waitUntil("the estimate") { (carTypes().adapter?.itemCount ?: 0) > 0 }
        assertEquals("POST special/reckon", calls().last { it.startsWith("POST special/") })
        tap(R.id.btn_scan_reckon)
        waitUntil("the order placed") { backend.state.ordersOf(user, 2).isNotEmpty() }
        val placed = backend.state.ordersOf(user, 2).single()
        val detail = next(host, OrderDetailActivity::class.java)
        assertEquals(placed["orderId"], detail.intent.getStringExtra("orderId"))
        return placed
    }

    /** Now, with the estimate of the chosen car type. */
    @Test
    fun bookNowWithAnEstimate() {
        openHome()
        chooseDestination()
        val placed = callTheCar()
        assertEquals("西单", placed["destinationAddress"])
        assertEquals("131", placed["cityCode"])
        assertEquals("131", placed["destinationCityCode"])
        assertEquals(0, placed["isAppointment"])
        assertEquals(1, placed["carType"])
        assertEquals(true, (placed["offerPrice"] as Double) > 0)
    }

    /** On a phone whose language writes a decimal comma, the order still carries the estimate. */
    @Test
    fun bookNowWithADecimalCommaLanguage() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            openHome()
            chooseDestination()
            val placed = callTheCar()
            assertEquals(true, (placed["offerPrice"] as Double) > 0)
        } finally {
            Locale.setDefault(language)
        }
    }

    /** For later, at the time picked in the reservation tab. */
    @Test
    fun bookForLater() {
        openHome()
        host.findViewById<CustomTabLayout>(R.id.tab_layout_main_publish_order_type).getTabAt(1)!!.select()
        val at = (System.currentTimeMillis() / 60_000 + 90) * 60_000
        panel.setPickupTime(at) // what the time picker reports
        chooseDestination()
        val placed = callTheCar()
        assertEquals(1, placed["isAppointment"])
        assertEquals(at / 1000, placed["startTime"])
    }

    /** For someone else, whose name and phone are typed in the help-call screen. */
    @Test
    fun callForSomeoneElse() {
        openHome()
        host.findViewById<CustomTabLayout>(R.id.tab_layout_main_publish_order_type).getTabAt(2)!!.select()
        tap(R.id.view_help_call)
        val helpCall = next(host, HelpCallActivity::class.java)
        helpCall.findViewById<EditText>(R.id.first_phone_edit).setText("张三")
        helpCall.findViewById<EditText>(R.id.second_phone_edit).setText("13911112222")
        tapShown(helpCall.findViewById(R.id.confirm_text))
        waitUntil("the contact picked") { helpCall.isFinishing }
        // The main screen hands the result (request code 25) to the special-car home.
        home.onActivityResult(25, Activity.RESULT_OK, shadowOf(helpCall).resultIntent)
        chooseDestination()
        val placed = callTheCar()
        assertEquals(1, placed["isChange"])
        assertEquals("张三", placed["changeName"])
        assertEquals("13911112222", placed["changeMobile"])
    }

    /**
     * Shaking the phone while the shake-to-call control shows places a shake order, as a tap
     * on the control does; the wait screen then shows the driver who takes it, and leaving the home
     * stops listening to the phone's motion.
     */
    @Test
    fun shakeForANearbyDriver() {
        GlobalSettings.setShakeLocalOpen(true)
        val sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        connectSocket()
        openHome()
        waitUntil("the shake control") { host.findViewById<View>(R.id.divider).isShown }
        // Two readings a moment apart, the second far from the first.
        listOf(0f, 300f).forEach {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(it, it, it)).build())
            Thread.sleep(200)
        }
        waitUntil("the shake order placed") { backend.state.ordersOf(user, 2).isNotEmpty() }
        val placed = backend.state.ordersOf(user, 2).single()
        assertEquals(1, placed["isFriendshake"])
        val wait = next(host, ShakeWaitResponseActivity::class.java)
        assertEquals(placed["orderId"], wait.intent.extras?.getString("orderId"))
        controllerOf(host).pause()
        assertTrue(shadowOf(sensors).listeners.isEmpty())

        driverMoves(backend, placed["orderId"] as String, DriverStep.ACCEPT)
        val plate = placed["licencePlate"] as String
        waitUntil("the driver on the wait screen") { visibleTexts(wait).contains("Your car $plate is on its way") }
    }

    /** A driver's code picked from the album prices the ride with that driver and places it with them. */
    @Test
    fun scanADriversCode() {
        openHome()
        tap(R.id.iv_back)
        val scan = next(host, ScanQRCodeActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapShown(scan.findViewById(R.id.iv_second_action))
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The album hands back a picture of the driver's code.
        val bits = QRCodeWriter().encode("userId=9002&type=2", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (bits[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        val picture = Uri.parse("content://media/external/images/media/35")
        shadowOf(scan.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(png) }
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        waitUntil("the code read") { scan.isFinishing }
        home.onActivityResult(49374, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        assertEquals(21, addressRequest())
        val poi = PoiBean(poiName = "西单", cityName = "北京市", adCode = "110102", cityCode = "131", location = LatLngPoint(39.913, 116.374))
        home.onActivityResult(21, Activity.RESULT_OK, Intent().putExtra("INTENT_EXTRA_ADDRESS", poi))
        waitUntil("the driver's price") { "POST special/scanConfirmOrderInfo" in calls() && panel.carLevelName.get().orEmpty().isNotEmpty() }
        tap(R.id.btn_scan_reckon)
        waitUntil("the order placed") { backend.state.ordersOf(user, 2).isNotEmpty() }
        val placed = backend.state.ordersOf(user, 2).single()
        assertEquals(1, placed["isScan"])
        assertEquals("9002", placed["driverId"])
    }
}
