/*
 * Holds an HTTP result describing a fence area: its id, its polygons as lists of
 * latitude/longitude points, and recommended points. The nested point and recommendation classes
 * expose their own fields through map-library interfaces, so map code reads them through those
 * interfaces rather than through these beans.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.libmap.model.bean.IFencePolygonExtra
import cn.seldenor.libmap.model.bean.IRecommendPointExtra

data class FenceAreaHttpBean(val data: DataBean? = null) : BaseHttpResultBean(){

    /**
     * Each inner list of fenceIds is the point list of one polygon.
     */
    data class DataBean(val fenceId: Int = 0, val fenceIds: ArrayList<List<FenceIdPointBean>>? = null
                        , var recommends: List<RecommendListBean>? = null)

    /**
     * Only name has no default value, so it must always be passed when constructing.
     */
    data class RecommendListBean(var address: String? = "", var distance: Int = 0, var fenceId: Int = 0
                                 , var lat: Double = 0.0, var lon: Double = 0.0, var name: String, val isLocalPoiAddress : Boolean = false
    ): IRecommendPointExtra{
        /**
         * Returns 0 as the icon resource id regardless of isLocalPoiAddress.
         */
        override fun getLocalSelectPointIconResId(): Int = 0

        override fun getPoiAddress(): String? {
            return address
        }

        override fun getPoiName(): String {
            return name
        }

        override fun getPointLat(): Double {
            return lat
        }

        override fun getPointLon(): Double {
            return lon
        }

        override fun isLocalSelectPoint(): Boolean {
            return isLocalPoiAddress
        }
    }


    data class FenceIdPointBean(val lat: Double = 0.0, val lon: Double = 0.0): IFencePolygonExtra{
            override fun getAreaPointLat(): Double {
                return lat
            }

            override fun getAreaPointLon(): Double {
                return lon
            }
    }
}
