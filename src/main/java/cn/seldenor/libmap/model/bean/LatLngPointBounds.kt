/*
 * A Builder gathers points in insertion order into a list; LatLngPointBounds then exposes that
 * list through currPointBounds and uses it to answer the in operator.
 */
package cn.seldenor.libmap.model.bean

class LatLngPointBounds(private val mPointBoundList: List<LatLngPoint>) {

    //判断是否包含
    operator fun contains(latLngPoint: LatLngPoint) =
            mPointBoundList.find {
                // A point counts as contained only when both coordinates are exactly equal as
                // doubles, and duplicate entries do not change the answer.
                it.latitude == latLngPoint.latitude && it.longitude == latLngPoint.longitude
            } != null

    val currPointBounds: List<LatLngPoint> get() = mPointBoundList

    class Builder {

        private val mPoints = ArrayList<LatLngPoint>()

        fun include(point: LatLngPoint) {
            mPoints.add(point)
        }

        fun build() = LatLngPointBounds(mPoints)
    }
}
