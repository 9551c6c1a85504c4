package app.intercity.fence.area.style

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import app.map.style.PointStyle
import cn.seldenor.moduleintercity.R

/**
 * Note：地点气泡
 */
internal class PoiInfoWindowStyle: PointStyle()
{

    // 出发地
    @DrawableRes
    override var maxZoom: Int = R.mipmap.icon_starting_point

    /**
     * 选择上车点气泡
     */
    @LayoutRes
    override var minZoom: Int = R.layout.inter_city_car_info_window_recommend_poi

    /**
     * 推荐上车点气泡名称-ID
     */
    @IdRes
    override var level: Int = R.id.tv_info_window_recommend_poi_name

    /**
     * 出发地气泡
     */
    @LayoutRes
    override var offsetX: Int = R.layout.inter_city_car_info_window_poi_name_tip

    /**
     * “出发地”名称
     */
    @IdRes
    override var offsetY: Int = R.id.tv_info_window_local_select_poi_name

}
