package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//地图定位信息
@Parcelize
data class LocationBean(
    val radius: Float = 0f,   // 定位精度
    val direction: Float = 0f,                 // 设备当前方向
    val cityCode: String? = "",// 地址所在的城市代码
    val cityName: String? = "",// 地址所在的城市名称
    val adCode: String? = "",  // 区域代码
    val address: String? = "", // 地址
    val location: LatLngPoint // 定位点
) : Parcelable
