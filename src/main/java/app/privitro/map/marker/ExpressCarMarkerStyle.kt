/*
 * Marker style whose orientation property stores and returns a drawable resource id, starting with
 * the express car mipmap.
 */
package app.privitro.map.marker

import app.map.style.AnimatedMarkerStyle
import cn.seldenor.privitro.R

/**
 * 车辆类型图标自定义

 */
class ExpressCarMarkerStyle: AnimatedMarkerStyle() {

    private var iconRes = R.mipmap.express_car
    override var orientation: Int
        get() = iconRes
        set(value) { iconRes = value }
}
