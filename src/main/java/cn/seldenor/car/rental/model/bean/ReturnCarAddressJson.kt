package cn.seldenor.car.rental.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 租赁订单还车地址信息.
 */
@Parcelize
data class ReturnCarAddressJson(
    /**
     * 详细地址.
     */
    val addressDetails: String,
    /**
     * 纬度.
     */
    val lat: String,
    /**
     * 经度.
     */
    val lon: String
) : Parcelable
