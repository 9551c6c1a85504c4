package cn.seldenor.modulecommon.model.bean

import android.os.Parcelable
import cn.seldenor.libmap.model.bean.LatLngPoint
import kotlinx.android.parcel.Parcelize

/**
 * Description : 操作获取地址的 位置信息
 */
@Parcelize
data class GetAddressBean(
    var isGetOnMode: Boolean,
    var areaName: String,
    var areaAdCode: String,
    var fenceId: String,
    var poiName: String,
    val poiAddress: String,
    var location: LatLngPoint
) : Parcelable
