/*
 * Holds weekend, weekday and holiday prices plus two multipliers, all zero by default and
 * parcelable for passing between Android components.
 */
package cn.seldenor.rent.car.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PriceBean(var weekendPrice: Double = 0.0, var weekdaysPrice: Double = 0.0, var holidaysPrice: Double = 0.0,
                     var weekdaysMultiple: Float = 0f, var holidaysMultiple: Float = 0f) : Parcelable
