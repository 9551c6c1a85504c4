/*
 * Builds the parcelable message sent over a web socket to report a position, with a nested
 * longitude and latitude pair.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only data and uid lack defaults, so every caller must supply them.
 */
@Parcelize
data class NearDriverSendWebSockContentBean(
    val id: String = "60",
    val type: Int = 0,
    val data: LocationBean,
        val uid: String,
        val isDriver:String = "0",
        val messageId:String = "0"
) : Parcelable {

    @Parcelize
    data class LocationBean(
            val lon: Double = 0.0, // 经度
            val lat: Double = 0.0 // 纬度
    ) : Parcelable
}
