/*
 * Wraps a socket message with its code and ids; only data, which holds the order and trip
 * statuses, may be null.
 */
package cn.seldenor.substitutecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderReceiveSocketEvent(
    val msg: String ,
    val code: Int ,
    val pid: String,
    val id: String,
    val data: OrderStatusSocketDataBean?
) : Parcelable
