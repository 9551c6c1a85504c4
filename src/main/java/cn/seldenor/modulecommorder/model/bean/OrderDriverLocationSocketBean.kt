/*
 * Parcelable envelope holding a message, a result code, two identifiers and an optional payload
 * with a driver's coordinates, speed, direction, timestamp, duration, distance and price.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDriverLocationSocketBean(val msg: String
                                                    , val code: Int
                                                    , val pid: String
                                                    , val id: String
                                                    , val data: DataBean?) : Parcelable {
    /**
     * Every field has a default, so a DataBean can be built from any subset of arguments; ordersId
     * is the only nullable field.
     */
    @Parcelize
    data class DataBean(
            val duration: Long = 0L
            , val distance: Long = 0L
            , val ordersId: String? = ""
            , val orderId: String = ""
            , val serviceType: Int = 0
            , val lon: Double = 0.0
            , val lat: Double = 0.0
            , val speed: Double = 0.0
            , val ts: Long = 0L
            , val direction: Double = 0.0
            , val price: Double = 0.0) : Parcelable

}
