package app.glide.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import cn.seldenor.baselibrary.R
import cn.seldenor.baselibrary.tools.image.RoundedCornersTransformation
import r1.g.a.Glide
import r1.g.a.o.m.f.c
import r1.g.a.s.j.e
import r1.g.a.s.k.f

/**
 * glide包实现图片加载库
 */
fun clearImage(context: Context, imageView: ImageView) {
    // This uses the given context, not the view's own, unlike the loaders below.
    Glide.with(context)
        .y(imageView)
}

fun loadImage(imageView: ImageView, imgUrl: String) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .y0(ColorDrawable(ContextCompat.getColor(imageView.context, android.R.color.transparent)))
        .n()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadImageRes(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .x0(defResId)
        .n()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadImageDrawable(imageView: ImageView, imgUrl: String, placeholder: Drawable) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .y0(placeholder)
        .n()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadBitmapRes(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .x0(defResId)
        .C()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadBitmap(imageView: ImageView, imgUrl: String) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .y0(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.gray_a_60)))
        .j()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

/**
 * Bitmap类型 不缓存 不从内存缓存读取
 */
fun loadBitmapNoCache(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .x0(defResId)
        .j()
        .H0(true)
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadImageOptional(imageView: ImageView, imgUrl: String, @DrawableRes placeholderId: Int, @DrawableRes errorId: Int?) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .x0(placeholderId).apply {
            // apply returns the same receiver, so the chain continues either way; a null errorId
            // skips this step and only the placeholder is set.
            errorId?.let { this.y(it) }
        }
        .j()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadBitmapDrawable(imageView: ImageView, imgUrl: String, placeholder: Drawable) {
    Glide.with(imageView.context)
            .q(imgUrl)
            .y0(placeholder)
            .j()
            .E1(c.n())
            .B1(0.2f)
            .j1(imageView)
}

fun loadImageWithPlaceholderAndError(imageView: ImageView, imgUrl: String, placeholder: Drawable, error: Drawable) {
    Glide.with(imageView.context)
            .q(imgUrl).y0(placeholder)
            .z(error)
            .j()
            .H0(true)
            .E1(c.n())
            .B1(0.2f)
            .j1(imageView)
}

fun loadGif(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .x0(defResId)
        .m()
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

/**
 * This loads from a resource id rather than a URL, and no view is involved.
 */
fun loadBitmapResource(context: Context, @DrawableRes defResId: Int, callback: ((Bitmap) -> Unit)?) {
    Glide.with(context)
        .u()
        .l(defResId)
        .g1(object : e<Bitmap>() {
            override fun b(resource: Bitmap, transition: f<in Bitmap>?) {
                // A null callback is allowed; the loaded bitmap is then dropped.
                if (callback != null) {
                    callback(resource)
                }
            }

            // Left empty on purpose: nothing here holds the bitmap, so there is nothing to release
            // when the load is cleared.
            override fun o(placeholder: Drawable?) {

            }
        })
}

fun loadRoundedImage(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int, radius: Int, cornerType: RoundedCornersTransformation.CornerType) {
    Glide.with(imageView.context)
        .q(imgUrl)
        .x0(defResId)
        .j()
        .K0(RoundedCornersTransformation(radius, 0, cornerType))
        .H0(true)
        .E1(c.n())
        .B1(0.2f)
        .j1(imageView)
}

fun loadRoundedImageWithPlaceholder(imageView: ImageView, imgUrl: String, radius: Int, cornerType: RoundedCornersTransformation.CornerType) {
    Glide.with(imageView.context)
            .q(imgUrl)
            .y0(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.gray_a_60)))
            .j()
            .K0(RoundedCornersTransformation(radius, 0, cornerType))
            .H0(true)
            .E1(c.n())
            .B1(0.2f)
            .j1(imageView)
}

fun scanFile(context: Context, filePath: String) {
    // Null MIME types let the scanner infer the type from the file extension; the null callback
    // means the caller is never told when scanning ends. The call returns at once and the scan
    // runs in the background.
    MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
}

/**
*刷新相册
* @param imgFilePath 图片路径
 */
fun refreshGallery(context: Context, imgFilePath: String) {
    // Delegates to scanFile, so the new image shows up in gallery apps without waiting for a full
    // rescan.
    scanFile(context, imgFilePath)
}
