/*
 * Drives the car-owner upload wizard end to end under Robolectric against the shared test backend.
 * The main test fills the basic information through each field's picker, then the photo, document,
 * insurance and description pages. It follows the backend car record's registerState from 2 to 5
 * and finds the car on the rental tab afterwards. The other tests check that an incomplete step
 * only toasts and sends nothing, that the weekend price must fall inside the owner's range, and
 * that an existing car keeps its price when sent again. The helpers share one idea: shown() reads
 * the nav host's current page, and most steps wait on it, on the backend call log, or on a view's
 * state before going on.
 */
package cn.seldenor.rent.car

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.rentCars
import cn.seldenor.rent.car.ui.activity.rental.uploadvehicle.RentCarRentnalUploadVehicleInformationActivity
import cn.seldenor.rent.car.ui.fragment.rental.RentCarRentalBasicVehicleInformationFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** A certified owner lists a car through the upload wizard, and the wizard's input rules. */
class RentCarListCarTest : RentCarTest() {

    /** As on a phone, the shared storage is mounted (the photo compressor writes to its cache). */
    @Before
    fun mountStorage() = ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)

    @Test
    fun anOwnerListsACarThroughTheWizard() {
        // Each test logs in a different phone number, so every test has its own certified owner
        // without a deposit in the shared backend.
        val owner = certified(loggedIn("13900000720"), deposit = false)
        val (activity, host) = openRentTab()
        val tabs = host.requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Three service tabs must exist before the second one, index 1, is selected. The same
        // happens again after the wizard closes.
        waitUntil("service tabs") { tabs.tabCount == 3 }
        tabs.getTabAt(1)!!.select()
        // The rent-car button is tapped only once the certification status request has been made.
        waitUntil("certification read") { "GET privotec/center/getCertifyStatus" in calls() }
        tap(activity.findViewById(R.id.rent_car_button))
        val wizard = next(activity, RentCarRentnalUploadVehicleInformationActivity::class.java)

        // Basic information: every field through its own picker or screen.
        tap(wizard.findViewById(R.id.tv_basic_info_edit))
        // The cast fails at once if the edit button led to any page other than basic information.
        val basic = shown(wizard) as RentCarRentalBasicVehicleInformationFragment
        // Finds a view by id on the basic page, typed by the caller.
        fun <T : View> v(id: Int): T = basic.requireView().findViewById(id)
        tap(v<View>(R.id.tv_pay_the_car_location))
        val here = wizard.findViewById<TextView>(R.id.tv_for_the_address_current)
        // The current place fills in asynchronously, so it is tapped only once it has text.
        waitUntil("current place") { here.text.isNotEmpty() }
        tap(here)
        // Success needs both the return to the basic page and a filled location.
        waitUntil("place chosen") { shown(wizard) === basic && text(basic, R.id.tv_pay_the_car_location).isNotEmpty() }

        tap(v<View>(R.id.tv_license_plate_number_qu))
        val plate = wizard.supportFragmentManager.findFragmentByTag("openRentCarRentalLicensePlateDialog") as DialogFragment
        // Picking row 0 of both plate lists gives the prefix asserted just below.
        tapRow(plate.requireView().findViewById(R.id.recycler_license_plate), 0)
        tapRow(plate.requireView().findViewById(R.id.recycler_license_plate2), 0)
        assertEquals("京A", text(basic, R.id.tv_license_plate_number_qu))
        // Together with the prefix this forms "京A72001", the plate used later to find the car in
        // the backend.
        v<EditText>(R.id.tv_license_plate_number).setText("72001")

        // The date pickers' confirm button is looked up in the window's decor view. Each picker is
        // confirmed with its default date.
        tap(v<View>(R.id.tv_date_of_registration_of_driving_licence))
        tap(wizard.window.decorView.findViewById(R.id.btnSubmit))
        tap(v<View>(R.id.tv_insurance_is_due))
        tap(wizard.window.decorView.findViewById(R.id.btnSubmit))

        tap(v<View>(R.id.tv_brand_models))
        // The brand list may not exist yet, so the lookup is null-safe until a row reading "Audi"
        // is laid out.
        see(wizard, "brands") { wizard.findViewById<RecyclerView>(R.id.rv_brand)?.let { rowWith(it, "Audi") } != null }
        tap(rowWith(wizard.findViewById(R.id.rv_brand), "Audi")!!)
        see(wizard, "models") { rowWith(wizard.findViewById(R.id.rv_model), "A4L") != null }
        tap(rowWith(wizard.findViewById(R.id.rv_model), "A4L")!!)
        see(wizard, "colours") { rowWith(wizard.findViewById(R.id.rv_color), "White") != null }
        tap(rowWith(wizard.findViewById(R.id.rv_color), "White")!!)
        waitUntil("brand chosen") { shown(wizard) === basic }
        // The three choices are shown joined by spaces.
        assertEquals("Audi A4L White", text(basic, R.id.tv_brand_models))

        tap(v<View>(R.id.tv_daily_rent_price))
        val weekend = wizard.findViewById<EditText>(R.id.et_set_vehicle_price_on_the_weekend_price)
        // The price rules load asynchronously, and a filled weekend field is the sign that they
        // arrived.
        see(wizard, "price rules") { weekend.text.isNotEmpty() }
        weekend.setText("260")
        tap(wizard.findViewById(R.id.tv_set_vehicle_price_save))
        waitUntil("price set") { shown(wizard) === basic }

        // Each of these five fields opens a single-wheel picker, which is confirmed with its
        // default value.
        for (id in listOf(R.id.tv_transmission_type, R.id.tv_effluent_standard, R.id.tv_fuel_type, R.id.tv_displacement, R.id.tv_seats_number)) {
            tap(v<View>(id))
            // single() requires exactly one resumed dialog, so a leftover or missing picker fails
            // here.
            val picker = basic.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.isResumed }
            tap(picker.requireView().findViewById(R.id.tv_btn_dialog_single_wheel_picker_confirm))
            // If a field stays empty, the message names its resource entry.
            assertTrue("picked ${wizard.resources.getResourceEntryName(id)}", text(basic, id).isNotEmpty())
        }

        tap(v<View>(R.id.tv_highlight_the_configuration))
        val labels = wizard.findViewById<RecyclerView>(R.id.recycler_highlight_the_configuration_tab)
        waitUntil("labels") { labels.childCount > 0 }
        tap(labels.getChildAt(0))
        // Tapping the labels page's title_text leads back to the basic page, which the next wait
        // checks.
        tap(shown(wizard)!!.requireView().findViewById(R.id.title_text))
        waitUntil("labels chosen") { shown(wizard) === basic }
        v<EditText>(R.id.et_auto_age_year).setText("3")

        tap(v<View>(R.id.tv_submit))
        see(wizard, "basic information saved") { shown(wizard) !== basic }
        // The backend state is read under its lock, taking the last car with the typed plate.
        // Later waits read registerState from this same map.
        val car = synchronized(backend.state) { backend.state.rentCars().cars.values.last { it["plateNumber"] == "京A72001" } }
        assertEquals("A4L", car["carModel"])
        // The 260 typed on the price page reached the backend as a number.
        assertEquals(260.0, car["weekendPrice"])

        // Six photos of the car, the driving licence and authorisation, the insurance and the inspection mark.
        tap(wizard.findViewById(R.id.tv_vehicle_photos_next))
        // All six slot and label pairs are filled, each through one camera result and one upload.
        for ((slot, label) in listOf(R.id.iv_vehicle_photo_one to R.id.tv_update_vehicle_photo_one,
                R.id.iv_vehicle_photo_two to R.id.tv_update_vehicle_photo_two, R.id.iv_vehicle_photo_three to R.id.tv_update_vehicle_photo_three,
                R.id.iv_vehicle_photo_four to R.id.tv_update_vehicle_photo_four, R.id.iv_vehicle_photo_five to R.id.tv_update_vehicle_photo_five,
                R.id.iv_vehicle_photo_six to R.id.tv_update_vehicle_photo_six)) photo(wizard, slot, label)
        tap(wizard.findViewById(R.id.tv_upload_vehicle_photo_title))
        // Finishing the photo page moves the record to registerState 2. The documents, insurance
        // and description pages then move it to 3, 4 and 5.
        see(wizard, "photos saved") { car["registerState"] == 2 }

        tap(wizard.findViewById(R.id.tv_id_photo_edit))
        // The example opens a sample dialog, which is closed before that slot's photo is taken.
        tap(wizard.findViewById(R.id.tv_one_example))
        closeDialog(wizard, "openRentCarRentalDrivingLicenseDialog", R.id.tv_sample_close)
        photo(wizard, R.id.iv_one, R.id.tv_one)
        tap(wizard.findViewById(R.id.tv_two_example))
        closeDialog(wizard, "openRentCarRentalVehicleAuthorizationLetterDialog", R.id.tv_letter_close)
        photo(wizard, R.id.iv_two, R.id.tv_two)
        tap(wizard.findViewById(R.id.tv_submit_rental))
        // The driving licence and the authorisation letter are both uploaded before this submit.
        see(wizard, "documents saved") { car["registerState"] == 3 }

        tap(wizard.findViewById(R.id.tv_vehicle_photos_edit))
        tap(wizard.findViewById(R.id.middle_photo_image))
        closeDialog(wizard, "openRentCarRentalAnnualInspectionDialog", R.id.tv_sample_close)
        photo(wizard, R.id.left_photo_image, R.id.tv_face_of_compulsory_insurance)
        photo(wizard, R.id.right_photo_image, R.id.tv_commercial_insurance)
        photo(wizard, R.id.driving_header_text, R.id.tv_motor_vehicle_inspection_mark)
        tap(wizard.findViewById(R.id.action_text))
        // Both insurance photos and the inspection mark are uploaded before action_text is tapped.
        see(wizard, "insurance saved") { car["registerState"] == 4 }

        tap(wizard.findViewById(R.id.tv_vehicle_information_next))
        wizard.findViewById<EditText>(R.id.et_vehicle_description).setText("Clean, non-smoking")
        // On this page tv_vehicle_description_count is the button that sends the car to review.
        tap(wizard.findViewById(R.id.tv_vehicle_description_count))
        see(wizard, "sent to review") { car["registerState"] == 5 }
        // A car sent to review has certifyState 0 and a head image taken from the uploads.
        assertEquals(0, car["certifyState"])
        assertTrue((car["carHeadImg"] as String).isNotEmpty())

        // The owner's car list shows the car under review.
        waitUntil("overview again") { shown(wizard)?.javaClass?.simpleName == "RentCarRentalUploadVehicleFragment" }
        // Once complete, the overview's last button shows the rent_car_has_perfect text.
        assertEquals(wizard.getString(R.string.rent_car_has_perfect), text(shown(wizard)!!, R.id.tv_vehicle_information_next))
        // Going back from the overview finishes the wizard.
        wizard.onBackPressed()
        assertTrue(wizard.isFinishing)

        // The owner's cars on the P2P tab: the new car, waiting for review.
        val (again, tab) = openRentTab()
        tab.requireView().findViewById<TabLayout>(R.id.tab_layout).let { t -> waitUntil("tabs") { t.tabCount == 3 }; t.getTabAt(1)!!.select() }
        // Exactly one row is listed, the car just sent.
        waitUntil("my car listed") { again.findViewById<RecyclerView>(R.id.recycler_my_car)?.childCount == 1 }
    }

    @Test
    fun aStepWithAnEmptyFieldIsNotSent() {
        certified(loggedIn("13900000721"), deposit = false)
        val wizard = launch(RentCarRentnalUploadVehicleInformationActivity::class.java)

        // Basic information asks for the fields in screen order: the car's place first.
        tap(wizard.findViewById(R.id.tv_basic_info_edit))
        // An empty form is submitted, and the first complaint is the car's place.
        tap(shown(wizard)!!.requireView().findViewById(R.id.tv_submit))
        assertEquals("Please select " + wizard.getString(R.string.rent_car_pay_the_car_location), toast())
        wizard.onBackPressed()
        waitUntil("overview") { shown(wizard)?.javaClass?.simpleName == "RentCarRentalUploadVehicleFragment" }

        // Five of six photos are not enough.
        tap(wizard.findViewById(R.id.tv_vehicle_photos_next))
        // Slot five is left out on purpose.
        for ((slot, label) in listOf(R.id.iv_vehicle_photo_one to R.id.tv_update_vehicle_photo_one, R.id.iv_vehicle_photo_two to R.id.tv_update_vehicle_photo_two,
                R.id.iv_vehicle_photo_three to R.id.tv_update_vehicle_photo_three, R.id.iv_vehicle_photo_four to R.id.tv_update_vehicle_photo_four,
                R.id.iv_vehicle_photo_six to R.id.tv_update_vehicle_photo_six)) photo(wizard, slot, label)
        tap(wizard.findViewById(R.id.tv_upload_vehicle_photo_title))
        // The toast names the missing fifth photo.
        assertEquals("Please select " + wizard.getString(R.string.rent_car_upload_vehicle_photo_remark5), toast())
        wizard.onBackPressed()
        waitUntil("overview") { shown(wizard)?.javaClass?.simpleName == "RentCarRentalUploadVehicleFragment" }

        // An empty description.
        tap(wizard.findViewById(R.id.tv_vehicle_information_next))
        tap(wizard.findViewById(R.id.tv_vehicle_description_count))
        assertEquals("Please enter " + wizard.getString(R.string.rent_car_vehicle_description), toast())
        // None of the three rejected steps posted the car.
        assertTrue(calls().none { it.startsWith("POST privotec/carOwner/carRent") })
    }

    @Test
    fun aWeekendPriceOutsideTheOwnersRangeIsNotKept() {
        val (wizard, basic) = openPriceRules("13900000722")
        val weekend = wizard.findViewById<EditText>(R.id.et_set_vehicle_price_on_the_weekend_price)
        // 20 is below the range, so the toast ends with "50.0 - 1000.0" and the page stays open.
        weekend.setText("20")
        tap(wizard.findViewById(R.id.tv_set_vehicle_price_save))
        assertTrue(toast(), toast().endsWith("50.0 - 1000.0" + wizard.getString(R.string.rent_car_between)))
        assertTrue(shown(wizard) !== basic)
        // 1000, the upper bound, is kept, so the bound is inclusive.
        weekend.setText("1000")
        tap(wizard.findViewById(R.id.tv_set_vehicle_price_save))
        waitUntil("price kept") { shown(wizard) === basic }
        assertTrue(text(basic, R.id.tv_daily_rent_price).contains("1000.0"))
    }

    @Test
    fun aPriceBegunWithAPointIsNotReadAsANumber() {
        val (wizard, basic) = openPriceRules("13900000723")
        // A lone point goes into the weekend price and both multiple fields.
        for (id in listOf(R.id.et_set_vehicle_price_on_the_weekend_price, R.id.et_set_vehicle_price_daily_price_multiple_multiple,
                R.id.et_set_vehicle_price_holiday_price_multiple_multiple)) wizard.findViewById<EditText>(id).setText(".")
        tap(wizard.findViewById(R.id.tv_set_vehicle_price_save))
        // This is the same range message as for 20, and the page stays open.
        assertTrue(toast(), toast().endsWith("50.0 - 1000.0" + wizard.getString(R.string.rent_car_between)))
        assertTrue(shown(wizard) !== basic)
    }

    @Test
    fun aListedCarOpenedAgainShowsAndKeepsItsWeekendPrice() {
        val owner = certified(loggedIn("13900000724"), deposit = false)
        val id = offeredCar(owner, "Audi", "A4L", "京A72401", weekendPrice = 300.0)
        // The extra setting is put into the backend record before the wizard loads it.
        val car = backend.state.rentCars().cars[id]!!.apply { put("otherConfig", "Sunroof") }
        // The carId extra opens the wizard on an existing car instead of a new one.
        val wizard = launch(RentCarRentnalUploadVehicleInformationActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), RentCarRentnalUploadVehicleInformationActivity::class.java).putExtra("carId", id))
        tap(wizard.findViewById(R.id.tv_basic_info_edit))
        val basic = shown(wizard)!!
        waitUntil("the car's prices") { text(basic, R.id.tv_daily_rent_price).isNotEmpty() }
        // Weekdays are the weekend price times the weekday multiple, 0.8.
        assertTrue(text(basic, R.id.tv_daily_rent_price), text(basic, R.id.tv_daily_rent_price).startsWith(wizard.getString(R.string.rent_car_my_car_item_ferial) +
            "￥240.0|" + wizard.getString(R.string.rent_car_my_car_item_weekend) + "￥300.0|"))
        // The posts are counted first, so exactly one more is expected after the submit.
        val sent = calls().count { it == "POST privotec/carOwner/carRent" }
        tap(basic.requireView().findViewById(R.id.tv_submit))
        see(wizard, "sent again") { calls().count { it == "POST privotec/carOwner/carRent" } == sent + 1 && shown(wizard) !== basic }
        // Sending again keeps the weekend price at 300.
        assertEquals(300.0, car["weekendPrice"])
    }

    /** The text of the last message the app showed. */
    /** Opens a new owner's basic vehicle information, then its price screen once the price rules are in. */
    private fun openPriceRules(phone: String): Pair<FragmentActivity, Fragment> {
        // A new certified owner opens a fresh wizard, so no earlier price is filled in.
        certified(loggedIn(phone), deposit = false)
        val wizard = launch(RentCarRentnalUploadVehicleInformationActivity::class.java)
        tap(wizard.findViewById(R.id.tv_basic_info_edit))
        val basic = shown(wizard)!!
        tap(basic.requireView().findViewById(R.id.tv_daily_rent_price))
        val weekend = wizard.findViewById<EditText>(R.id.et_set_vehicle_price_on_the_weekend_price)
        // A non-empty weekend field marks that the price rules have loaded.
        waitUntil("price rules") { weekend.text.isNotEmpty() }
        return wizard to basic
    }

    /**
     * A toast with a custom view gives its texts joined by commas. Otherwise the plain toast text
     * is used.
     */
    private fun toast(): String = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString() } ?: ShadowToast.getTextOfLatestToast()

    /** [waitUntil] that tells, when it times out, what the wizard shows and what the backend was asked. */
    private fun see(wizard: FragmentActivity, what: String, done: () -> Boolean) = try {
        // A timeout is rethrown with the current page, its texts, the last toast and the call log,
        // and the original error is kept as the cause.
        waitUntil(what, done = done)
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; shown ${shown(wizard)}; texts ${visibleTexts(wizard)}; toast ${ShadowToast.getLatestToast()?.view?.let { texts(it) }}; calls ${calls()}", e)
    }

    /** The fragment the wizard's nav host shows. */
    private fun shown(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_upload_vehicle_information_nav_host)
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * requireView throws if the fragment has no view, for example after it was replaced.
     */
    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Only rows currently laid out as children are searched. A missing list or no match gives
     * null.
     */
    private fun rowWith(list: RecyclerView?, text: String): View? =
        list?.let { (0 until it.childCount).map { i -> it.getChildAt(i) }.firstOrNull { row -> viewWithText(row, text) != null } }

    private fun tapRow(list: RecyclerView, position: Int) {
        // Waits until the row at that position is laid out before tapping it.
        waitUntil("rows") { list.childCount > position }
        tap(list.getChildAt(position))
    }

    private fun closeDialog(activity: FragmentActivity, tag: String, close: Int) {
        // The cast fails at once if nothing with this tag was added.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        waitUntil("$tag shown") { dialog.isResumed }
        tap(dialog.requireView().findViewById(close))
        // Waits until the dialog is gone, so the next tap reaches the page beneath it.
        waitUntil("$tag closed") { !dialog.isAdded }
    }

    /** Taps the photo slot [id] and answers the picker with a photo from the camera; waits until the slot's [label] gives way to it. */
    private fun photo(activity: Activity, id: Int, label: Int) {
        // Counts the uploads first, so that exactly one more marks this photo.
        val uploads = calls().count { it == "POST user/photoOss" }
        tap(activity.findViewById(id))
        waitUntil("picker opened") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        // A 64 by 40 grey bitmap is returned under "data", as a camera thumbnail result carries
        // it.
        val photo = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitUntil("photo uploaded") { calls().count { it == "POST user/photoOss" } == uploads + 1 }
        // A gone label is the sign that the slot now shows the photo.
        waitUntil("photo shown") { activity.findViewById<View>(label).visibility == View.GONE }
    }
}
