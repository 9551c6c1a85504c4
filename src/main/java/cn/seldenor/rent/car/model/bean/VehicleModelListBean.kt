package cn.seldenor.rent.car.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 车型列表
 */
@Parcelize
data class VehicleModelListBean(
    var name:String="",
    var color: String = "", //颜色
    var select: Boolean = false, //选中
) : Parcelable
