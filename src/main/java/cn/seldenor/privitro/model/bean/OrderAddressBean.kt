/*
 * Holds an address with nullable longitude and latitude, made Parcelable through @Parcelize.
 */
package cn.seldenor.privitro.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAddressBean(
    val address: String?,
    val lon: Double?,
    val lat: Double?
) : Parcelable
