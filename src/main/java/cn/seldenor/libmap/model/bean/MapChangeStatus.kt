package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//地图状态的变化
@Parcelize
data class MapChangeStatus(  //转动角度, 触发加速度点, 当前缩放层级
        val rotate: Float, val target: LatLngPoint, val zoom: Float
) : Parcelable
