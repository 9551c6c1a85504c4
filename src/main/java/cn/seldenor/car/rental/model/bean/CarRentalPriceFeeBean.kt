/*
 * Gathers the four fare sections of one rental price into a single Parcelable value that can
 * travel between Android components.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CarRentalPriceFeeBean(
    val driverFareVO: DriverFareVO,
    val firstValuationRulesVO: FirstValuationRulesVO,
    val homeToHomeServiceVO: HomeToHomeServiceVO,
    val superRangeVO: SuperRangeVO
) : Parcelable
