/*
 * A marker style whose orientation property stores and returns a drawable resource id, which
 * defaults to the driver icon.
 */
package app.order.driver

import app.map.style.AnimatedMarkerStyle
import cn.seldenor.substitutecar.R

/**
 * 自定义[Marker]样式，添加[R.mipmap.express_driver]的司机图标
 */
class DriverIconStyle : AnimatedMarkerStyle() {

    private var iconRes: Int = R.mipmap.express_driver  //司机图标的资源文件

    override var orientation: Int
        get() = iconRes
        set(value) {
            iconRes = value
        }
}
