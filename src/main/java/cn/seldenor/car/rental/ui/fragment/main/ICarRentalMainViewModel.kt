/*
 * Holds the data-binding state for a car-rental main screen: the rental start and end times and
 * their display text, the pickup and return places, and the label, colour, size and visibility
 * settings for two car categories. Observable fields notify bound views when set, while plain vars
 * hold values no view observes. Nothing here derives the display text from startTime or endTime,
 * so callers must set both themselves.
 */
package cn.seldenor.car.rental.ui.fragment.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.data.cache.LocationCache
import cn.seldenor.baselibrary.base.viewmodel.BaseViewModel
import cn.seldenor.car.rental.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class ICarRentalMainViewModel: BaseViewModel() {

    var startTime: LocalDateTime? = null
    var endTime: LocalDateTime? = null

    val startDisplay = ObservableField<CharSequence>()
    val endDisplay = ObservableField<CharSequence>()
    /**
     * Built once at construction as "2" plus the text_day string, and never recalculated from the
     * times.
     */
    val dayCountText = ObservableField("2${getString(R.string.text_day)}")

    /**
     * HH is the 24-hour clock, so 3 pm formats as 15.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    /**
     * Reads LocationCache.getCity() once, when the view model is created. Later cache changes do not
     * update either address.
     */
    val pickupAddress = ObservableField(LocationCache.getCity())
    val returnAddress = ObservableField (LocationCache.getCity())

    val pickupNote = ObservableField<String>()

    /**
     * Pickup shop details; coordinates are kept as strings, and an empty string means not yet
     * chosen.
     */
    var ownerId = ""
    var ownerUid = ""
    var takeCarShopLat = ""
    var takeCarShopLon = ""
    var takeCarShopAddress = ""

    val pickupTimeText = ObservableField<String>()

    /**
     * Return-side counterparts of the pickup shop fields above.
     */
    var returnOwnerId = ""
    var returnOwnerUid = ""
    var returnCarShopLat = ""
    var returnCarShopLon = ""
    var returnCarShopAddress = ""

    val businessCarFullLabel = ObservableField(getString(R.string.car_rental_business_car_full))
    val businessCarLabel = ObservableField(getString(R.string.car_rental_business_car))
    /**
     * Holds a colour resource ID rather than a resolved colour, so the binding must resolve it.
     */
    val businessTextColor = ObservableInt(R.color.black_33)
    val businessTextSize = ObservableInt(16)
    val businessVisible = ObservableBoolean(true)

    val weddingCarFullLabel = ObservableField(getString(R.string.car_rental_wedding_car_and_image_car_full))
    val weddingCarLabel = ObservableField(getString(R.string.car_rental_wedding_car_and_image_car))
    val weddingTextColor = ObservableInt(R.color.black_33)
    val weddingTextSize = ObservableInt(16)
    val weddingVisible = ObservableBoolean(true)
}
