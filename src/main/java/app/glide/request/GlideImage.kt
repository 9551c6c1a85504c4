/*
 * Wraps Glide so each call starts a request bound to the lifecycle of the given or the view's
 * context, loads a URL or drawable resource, sets a placeholder and sometimes an error drawable,
 * and delivers the result into the ImageView or, for the resource loader, into a callback. Every
 * URL loader also asks for a thumbnail at 0.2 of full size and a cross-fade; the variants differ
 * in placeholder, scaling, rounded corners and whether the memory cache is skipped. Media-scanner
 * helpers and ImageView receiver forms that forward to the top-level loaders sit alongside.
 */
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
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * glide包实现图片加载库
 */
fun clearImage(context: Context, imageView: ImageView) {
    // Clearing cancels any pending request for this view and lets Glide release what it had bound
    // to it, so a recycled view does not later receive an older image.
    Glide.with(context)
        .clear(imageView)
}

/**
 * The transparent placeholder leaves the slot empty until the image arrives, and centerCrop fills
 * the whole view, cutting off any overflow.
 */
fun loadImage(imageView: ImageView, imgUrl: String) {
    // thumbnail(0.2f) first loads a copy at a fifth of the target size, so a 500x500 view gets a
    // 100x100 preview before the full image cross-fades in.
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(ColorDrawable(ContextCompat.getColor(imageView.context, android.R.color.transparent)))
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * Identical to loadImage except that the placeholder is the given drawable resource.
 */
fun loadImageRes(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(defResId)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

fun loadImageDrawable(imageView: ImageView, imgUrl: String, placeholder: Drawable) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(placeholder)
        .centerCrop()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * fitCenter scales the whole image to fit inside the view while keeping its aspect ratio, so
 * nothing is cropped, unlike the centerCrop loaders.
 */
fun loadBitmapRes(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(defResId)
        .fitCenter()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * No scale transform is set, so the ImageView's own scaleType decides the layout; the placeholder
 * is the library's semi-transparent gray colour.
 */
fun loadBitmap(imageView: ImageView, imgUrl: String) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.gray_a_60)))
        .dontAnimate()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * Bitmap类型 不缓存 不从内存缓存读取
 */
fun loadBitmapNoCache(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    // skipMemoryCache(true) neither reads from nor writes to Glide's memory cache, so every call
    // decodes again; the disk cache is not affected.
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(defResId)
        .dontAnimate()
        .skipMemoryCache(true)
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * When errorId is null, no error drawable is set; apply keeps the builder as the receiver, so the
 * chain continues either way.
 */
fun loadImageOptional(imageView: ImageView, imgUrl: String, @DrawableRes placeholderId: Int, @DrawableRes errorId: Int?) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(placeholderId).apply {
            errorId?.let { this.error(it) }
        }
        .dontAnimate()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * Like loadBitmap, but with a placeholder drawable chosen by the caller.
 */
fun loadBitmapDrawable(imageView: ImageView, imgUrl: String, placeholder: Drawable) {
    Glide.with(imageView.context)
            .load(imgUrl)
            .placeholder(placeholder)
            .dontAnimate()
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.2f)
            .into(imageView)
}

/**
 * On failure the error drawable replaces the placeholder, and the memory cache is bypassed on
 * every load.
 */
fun loadImageWithPlaceholderAndError(imageView: ImageView, imgUrl: String, placeholder: Drawable, error: Drawable) {
    Glide.with(imageView.context)
            .load(imgUrl).placeholder(placeholder)
            .error(error)
            .dontAnimate()
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.2f)
            .into(imageView)
}

/**
 * centerInside scales the image down only when it is larger than the view and never scales it up.
 */
fun loadGif(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(defResId)
        .centerInside()
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * asBitmap decodes the resource into a Bitmap, and the no-argument CustomTarget requests the
 * original size; with a null callback the load still runs but the result is dropped.
 */
fun loadBitmapResource(context: Context, @DrawableRes defResId: Int, callback: ((Bitmap) -> Unit)?) {
    Glide.with(context)
        .asBitmap()
        .load(defResId)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (callback != null) {
                    callback(resource)
                }
            }

            // The target keeps no reference to the bitmap, so there is nothing to release when
            // Glide clears it.
            override fun onLoadCleared(placeholder: Drawable?) {

            }
        })
}

/**
 * radius and cornerType go straight to RoundedCornersTransformation with 0 as its second argument,
 * and the memory cache is skipped.
 */
fun loadRoundedImage(imageView: ImageView, imgUrl: String, @DrawableRes defResId: Int, radius: Int, cornerType: RoundedCornersTransformation.CornerType) {
    Glide.with(imageView.context)
        .load(imgUrl)
        .placeholder(defResId)
        .dontAnimate()
        .transform(RoundedCornersTransformation(radius, 0, cornerType))
        .skipMemoryCache(true)
        .transition(DrawableTransitionOptions.withCrossFade())
        .thumbnail(0.2f)
        .into(imageView)
}

/**
 * Same as loadRoundedImage, but with the gray colour placeholder instead of a resource.
 */
fun loadRoundedImageWithPlaceholder(imageView: ImageView, imgUrl: String, radius: Int, cornerType: RoundedCornersTransformation.CornerType) {
    Glide.with(imageView.context)
            .load(imgUrl)
            .placeholder(ColorDrawable(ContextCompat.getColor(imageView.context, R.color.gray_a_60)))
            .dontAnimate()
            .transform(RoundedCornersTransformation(radius, 0, cornerType))
            .skipMemoryCache(true)
            .transition(DrawableTransitionOptions.withCrossFade())
            .thumbnail(0.2f)
            .into(imageView)
}

/**
 * The null MIME-type array lets the scanner infer the type from the file, and the null callback
 * means the caller gets no notice when the asynchronous scan ends.
 */
fun scanFile(context: Context, filePath: String) {
    MediaScannerConnection.scanFile(context, arrayOf(filePath), null, null)
}

/**
*刷新相册
* @param imgFilePath 图片路径
 */
fun refreshGallery(context: Context, imgFilePath: String) {
    scanFile(context, imgFilePath)
}

/** Receiver forms of the loaders above, as most callers write them. */
@JvmName("loadImageOn") fun ImageView.loadImage(imgUrl: String) = loadImage(this, imgUrl)
@JvmName("loadImageResOn") fun ImageView.loadImageRes(imgUrl: String, @DrawableRes defResId: Int) = loadImageRes(this, imgUrl, defResId)
@JvmName("loadBitmapResOn") fun ImageView.loadBitmapRes(imgUrl: String, @DrawableRes defResId: Int) = loadBitmapRes(this, imgUrl, defResId)
@JvmName("loadBitmapOn") fun ImageView.loadBitmap(imgUrl: String) = loadBitmap(this, imgUrl)
@JvmName("loadBitmapNoCacheOn") fun ImageView.loadBitmapNoCache(imgUrl: String, @DrawableRes defResId: Int) = loadBitmapNoCache(this, imgUrl, defResId)
