/*
 * Parcelable event carrying a message, code, two identifiers and an optional order-status payload.
 */
package cn.seldenor.zalreto.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderReceiveSocketEvent(
    val msg: String,
    val code: Int,
    val pid: String,
    val id: String,
    val data: OrderStatusSocketDataBean?
) : Parcelable
