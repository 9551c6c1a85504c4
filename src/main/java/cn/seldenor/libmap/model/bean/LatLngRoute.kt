/*
 * A mutable latitude and longitude pair that Android can parcel.
 */
package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LatLngRoute(var lat: Double, var lon: Double) : Parcelable
