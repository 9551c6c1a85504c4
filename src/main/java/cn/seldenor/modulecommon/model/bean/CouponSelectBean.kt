/*
 * Parcelable coupon selection; every field has a default, so it can be built with no arguments.
 */
package cn.seldenor.modulecommon.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponSelectBean(
    val id: String = "",
    val couponName: String = "",
    val couponType: Int = 2,
    val couponValue: Double = 0.0
) : Parcelable
