/*
 * Parcelable order address with optional longitude and latitude, all nullable.
 */
package cn.seldenor.substitutecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAddressBean(
    val address: String?,
    val lon: Double?,
    val lat: Double?
) : Parcelable
