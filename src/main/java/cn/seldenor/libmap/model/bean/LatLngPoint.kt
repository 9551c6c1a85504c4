/*
 * A mutable coordinate pair that @Parcelize lets travel through Bundles.
 */
package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LatLngPoint(var latitude: Double, var longitude: Double) : Parcelable
