/*
 * A polyline style for the pick-up fence, with its colour taken from a colour resource through the
 * given context.
 */
package app.intercity.fence.area.style

import android.content.Context
import androidx.core.content.ContextCompat
import app.map.style.PolylineStyle
import cn.seldenor.moduleintercity.R

/**
 * Note：上车地点围栏样式
 */
internal class FencePolygonStyle(context: Context): PolylineStyle()
{

    /**
     * The colour is resolved once, at construction. The context is a plain constructor parameter
     * and is not stored as a property.
     */
    override var color: Int = ContextCompat.getColor(context, R.color.inter_city_car_pick_up_fence_polygon)

}
