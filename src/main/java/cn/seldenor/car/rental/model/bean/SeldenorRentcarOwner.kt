/*
 * Describes one rental car owner with contact, area and location details; lat and lon are strings
 * while distance is a Double.
 */
package cn.seldenor.car.rental.model.bean

data class SeldenorRentcarOwner(
    val adCode: String,
    val adName: String,
    val cityName: String,
    val distance: Double,
    val lat: String,
    val lon: String,
    val ownerAddressDetails: String,
    val ownerId: String,
    val ownerMobile: String,
    val ownerName: String,
    val ownerUid: String
)
