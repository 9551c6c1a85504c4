/*
 * Parcelable socket message carrying a status code and optional order-status payload.
 */
package cn.seldenor.privitro.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderReceiveSocketEvent(
        val msg:String,
        val code:Int,
        val pid:String,
        val id:String,
        val data: OrderStatusSocketDataBean?): Parcelable
