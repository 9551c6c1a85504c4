/*
 * Pairs the order and trip status codes; both default to 0 but also accept null.
 */
package cn.seldenor.substitutecar.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderStatusSocketDataBean(
    val orderStatus: Int? = 0,//订单状态
    val strokeStatus: Int? = 0//行程状态
) : Parcelable
