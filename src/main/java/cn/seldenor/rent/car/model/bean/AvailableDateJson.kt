package cn.seldenor.rent.car.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 可用日期
 */
@Parcelize
data class AvailableDateJson(
    val endDate: Long,
    val startDate: Long
) : Parcelable
