/*
 * Parcelable order and stroke status codes, defaulting to zero but nullable.
 */
package cn.seldenor.zalreto.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderStatusSocketDataBean(
    val orderStatus: Int? = 0,
    val strokeStatus: Int? = 0
) : Parcelable
