/*
 * Pairs a grade name with its home-to-home fare as a Parcelable Double.
 */
package cn.seldenor.car.rental.model.bean

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class HomeToHomeServiceVO(
    var gradeName: String = "",
    var homeToHomeFare: Double = 0.00
) : Parcelable
