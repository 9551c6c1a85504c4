/*
 * Marker style whose orientation property reads and writes the icon resource id, which defaults to
 * taxi_car.
 */
package app.taxi.theme

import app.map.style.AnimatedMarkerStyle
import cn.seldenor.zalreto.R

class IconSettings : AnimatedMarkerStyle() {

    var iconRes = R.mipmap.taxi_car
    override var orientation: Int
        get() = iconRes
        set(icon) {
        iconRes = icon
    }
}
