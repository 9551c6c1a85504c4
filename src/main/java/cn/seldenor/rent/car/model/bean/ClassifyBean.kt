package cn.seldenor.rent.car.model.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * 筛选内容
 */
@Parcelize
data class ClassifyBean(
    var brandName: String = "",
    var modelName: String = "",
    var colorName: String = ""
) : Parcelable
