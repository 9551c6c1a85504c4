package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description:地图绘制car的点Bean
 */
@Parcelize
data class MarkerPointBean(
    var serviceType: Int = 0,
    var tag: String = "",
    var latitude: Double = 0.toDouble(),
    var longitude: Double = 0.toDouble(),
    val distance: Int? = 0,
    val plateNumber: String? = "",
    var direction:Float=0.toFloat()
): Parcelable
