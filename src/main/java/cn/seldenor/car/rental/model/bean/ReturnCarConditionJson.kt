package cn.seldenor.car.rental.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 租赁订单还车状况JSON信息.
 */
@Parcelize
data class ReturnCarConditionJson(
    /**
     * 车辆表显里程.
     */
    val carMileage: String,
    /**
     * 备注.
     */
    val remake: String,
    /**
     * 照片列表
     */
    val urlPhoto: ArrayList<Photo>
) : Parcelable
