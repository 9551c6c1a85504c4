/*
 * Holds one place's name, address, region names and codes, location and type, passable between
 * Android components as a Parcelable.
 */
package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only location lacks a default, so every instance must be given one; type defaults to 1.
 */
@Parcelize
data class PoiBean(
    var poiName: String="",
    var poiAddress: String="",
    val provinceName: String="",
    val cityName: String="",
    var adName: String="",
    var adCode: String="",
    var cityCode: String="",
    val location: LatLngPoint,
    var type: Int = 1
): Parcelable
