/*
 * Carries day and half-day driver fares as doubles that can be passed between Android components.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DriverFareVO(
        var driverFareOfDay: Double = 0.0,
        var driverFareOfHalfDay: Double = 0.0
) : Parcelable
