package app.taxi.theme

import app.map.style.AnimatedMarkerStyle
import cn.seldenor.zalreto.R

class IconSettings : AnimatedMarkerStyle() {

    var iconRes = R.mipmap.taxi_car
    override fun getOrientation(): Int {
        return iconRes
    }

    override fun setOrientation(icon: Int) {
        iconRes = icon
    }
}
