/*
 * Parcelable value of four Doubles; data class equals compares them exactly, so tiny rounding
 * differences make two prices unequal.
 */
package cn.seldenor.modulesharecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeSharing(
        val kilometer: Double,
        val minute: Double,
        val safetyPrice: Double,
        val startingPrice: Double
) : Parcelable
