/*
 * Describes a route by its start and end points, optional per-step point lists, a distance and
 * duration that default to 0, and all of its points in allLatLngPoint.
 */
package cn.seldenor.libmap.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MapRouteLineResult(
    val startPoint: LatLngPoint,
    val routers: List<StepBean>? = null,
    val endPoint: LatLngPoint,
    val distance: Int? = 0, //距离
    val duration: Int? = 0, //时间
    val allLatLngPoint: List<LatLngPoint>
) : Parcelable {

    @Parcelize
    data class StepBean(val steps: List<LatLngPoint>//坐标点
    ) : Parcelable
}
