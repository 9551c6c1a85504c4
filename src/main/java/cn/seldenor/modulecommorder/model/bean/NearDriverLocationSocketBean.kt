/*
 * Models a socket reply about nearby drivers: a parcelable envelope with status fields wraps an
 * optional list of driver positions.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @Describe 附近司机的位置Socket信息返回
 */
@Parcelize
data class NearDriverLocationSocketBean(

        val msg: String,
        val code: Int,
        val pid: String,
        val id: String,
        val data: ListDataBean?
) : Parcelable {

    /**
     * Both data and its list are nullable, so callers must check each before reading positions.
     */
    @Parcelize
    data class ListDataBean(

            val list: List<LocationBean>?
    ) : Parcelable

    /**
     * Only serviceType is mutable; the other fields default to zero or empty when absent.
     */
    @Parcelize
    data class LocationBean(
            var serviceType: Int = 0,

            val uid: String? = "",
            val lon: Double = 0.0,
            val lat: Double = 0.0,
            val distance: Int? = 0,
            val plateNumber: String? = "",
            val direction: Float = 0F) : Parcelable
}
