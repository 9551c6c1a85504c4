package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 描述:        可预订时间段
 */
@Parcelize
data class AvailableDateJson(
    val endDate: Long,
    val startDate: Long
) : Parcelable
