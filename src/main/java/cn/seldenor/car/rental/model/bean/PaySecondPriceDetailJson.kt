/*
 * Holds the second-payment price breakdown as a Parcelable data class, so it can be passed between
 * Android components in intents or bundles.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * The fields beyond and time are nullable, so callers must handle them being absent.
 */
@Parcelize
data class PaySecondPriceDetailJson(
   val alsoCarMil: Int,
   val alsoTime: Long,
   val beyond: Int?,
   val endTime: Long,
   val limitRange: Int,
   val longOverTime: Double,
   val pickUpTheCar: Double,
   val ridingWith: Double,
   val superMileage: Double,
   val time: Double?,//另车超时费用
   val total: Double,
   val valence: Double
):Parcelable
