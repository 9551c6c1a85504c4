/*
 * Parcelable value of Double amounts plus an Int hour count; @Parcelize generates the parcel code,
 * so field order and types define the written form.
 */
package cn.seldenor.modulesharecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpecialOffer(
        val amount: Double,
        val hour: Int,
        val limitKilometer: Double,
        val overKilometer: Double,
        val overTime: Double,
        val safetyPrice: Double
) : Parcelable
