/*
 * Mutable description of one map marker: an optional view or drawable resource, a position, and
 * display properties such as scale, anchor, alpha and z-index. Each setter assigns one field and
 * returns the same instance, so calls chain, as in MarkerStyle().setPoint(p).setScale(2f).
 */
package app.map.style

import android.view.View
import androidx.annotation.DrawableRes
import cn.seldenor.libmap.model.bean.LatLngPoint

open class MarkerStyle {
    /**
     * Set independently of iconRes, so both can be present at once; nothing in this class chooses
     * between them.
     */
    var view: View? = null

    /**
     * Zero, the default, is not a valid Android resource ID, so it means no drawable has been
     * chosen.
     */
    var iconRes = 0

    var point: LatLngPoint? = null
    var scale = 1f
    var anchorX = 0.5f
    var anchorY = 1f
    var alpha = 1f
    var rotation = 1f
    var elevation = 0f
    var zIndex = 1

    /**
     * Returns this rather than a copy, so every call in a chain changes the same style object.
     */
    fun setScale(scale: Float): MarkerStyle {
        this.scale = scale
        return this
    }

    fun setAnchor(anchorX: Float, anchorY: Float): MarkerStyle {
        this.anchorX = anchorX
        this.anchorY = anchorY
        return this
    }

    fun setIconRes(@DrawableRes iconRes: Int): MarkerStyle {
        this.iconRes = iconRes
        return this
    }

    fun setView(view: View): MarkerStyle {
        this.view = view
        return this
    }

    fun setPoint(point: LatLngPoint): MarkerStyle {
        this.point = point
        return this
    }

    fun setElevation(elevation: Float): MarkerStyle {
        this.elevation = elevation
        return this
    }

    fun setAlpha(alpha: Float): MarkerStyle {
        this.alpha = alpha
        return this
    }

    fun setRotation(rotation: Float): MarkerStyle {
        this.rotation = rotation
        return this
    }

    fun setZIndex(zIndex: Int): MarkerStyle {
        this.zIndex = zIndex
        return this
    }
}
