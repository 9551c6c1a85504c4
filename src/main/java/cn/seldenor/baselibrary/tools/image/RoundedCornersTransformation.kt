/*
 * Glide bitmap transformation that redraws the source through a bitmap shader into a bitmap of the
 * same size, keeping only a rounded rectangle inset by margin on each side. The disk cache key,
 * equals and hashCode all cover radius, margin and cornerType, so instances configured differently
 * don't share cached results.
 */
package cn.seldenor.baselibrary.tools.image

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that draws the image with rounded corners of [radius] pixels, inset by
 * [margin] pixels, on the corners [cornerType] names.
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL
) : BitmapTransformation() {

    enum class CornerType {
        ALL
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The result keeps the source size; outWidth and outHeight are not used.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        // The shader keeps the image at its own coordinates, so margin crops the edges rather than
        // shrinking the picture. A 100x80 bitmap with margin 4 keeps the area from (4,4) to
        // (96,76).
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        Canvas(result).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("RoundedCornersTransformation(radius=$radius, margin=$margin, cornerType=$cornerType)".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is RoundedCornersTransformation &&
        other.radius == radius && other.margin == margin && other.cornerType == cornerType

    /**
     * Distinct settings can give the same string here, such as radius 1 with margin 23 and radius
     * 12 with margin 3. equals still tells them apart.
     */
    override fun hashCode(): Int = ("RoundedCornersTransformation$radius$margin$cornerType").hashCode()
}
