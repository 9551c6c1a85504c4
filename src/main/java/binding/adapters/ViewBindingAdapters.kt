/*
 * Data-binding adapters that map custom XML attributes onto View, TextView, ImageView and EditText
 * setters. The image adapters turn a null URL into an empty string and pass it, with placeholder
 * or error resources, to the app's Glide request helpers. Which helper runs depends on the
 * attribute set and on a type or radius switch. The span adapters rebuild a TextView's text from a
 * full string and one or more target substrings through shared span helpers. Many adapters wrap
 * their work in try/catch and log through logThrowable, so an exception does not propagate out of
 * the binding pass.
 */
@file:JvmName("ViewBindingAdapters")

package binding.adapters

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.glide.request.loadBitmap
import app.glide.request.loadBitmapDrawable
import app.glide.request.loadBitmapNoCache
import app.glide.request.loadGif
import app.glide.request.loadImageOptional
import app.glide.request.loadImageRes
import app.glide.request.loadImageWithPlaceholderAndError
import app.glide.request.loadRoundedImage
import app.log.logThrowable
import cn.seldenor.baselibrary.constant.BindingImageLoadType
import cn.seldenor.baselibrary.tools.image.RoundedCornersTransformation
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.baselibrary.tools.applyStyledSpansWithBold
import ktx.utils.setOnSingleClickListener

/**
 * 绑定适配器
 */
@BindingAdapter("goneUnless")
fun setGoneUnless(view: View, visible: Boolean) {
    // False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
    val visibility = if (visible) View.VISIBLE else View.GONE
    try {
        view.visibility = visibility
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

@BindingAdapter("backgroundResource")
fun setBackgroundResource(view: View, @DrawableRes drawable: Int) {
    try {
        view.setBackgroundResource(drawable)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

@BindingAdapter("backgroundColorResource")
fun setBackgroundColorResource(view: View, @ColorRes colorResource: Int) {
    try {
        // ContextCompat.getColor turns the resource id into a colour int; a value that is not a
        // colour resource id makes the lookup throw, which is caught and logged here.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorResource))
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

@BindingAdapter("backgroundDrawable")
fun setBackgroundDrawable(view: View, drawable: Drawable?) {
    // A null drawable skips the call, so the current background is kept rather than cleared.
    drawable?.let {
        try {
            view.background = it
        } catch (e: Exception) {
            logThrowable(throwable = e)
        }
    }
}

@BindingAdapter("LeftDrawable")
fun setLeftDrawable(view: TextView, @DrawableRes drawable: Int) {
    // Resource 0 removes all compound drawables; otherwise the left one is set and the top, right
    // and bottom ones are cleared. When several of these side adapters are bound on one view, only
    // the last one applied remains.
    if (drawable != 0) {
        val drawable = view.resources.getDrawable(drawable, null)
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its minimum width and height from the origin.
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        view.setCompoundDrawables(drawable, null, null, null)
    } else {
        view.setCompoundDrawables(null, null, null, null)
    }
}

@BindingAdapter("RightDrawable")
fun setRightDrawable(view: TextView, @DrawableRes drawable: Int) {
    // Same rules as LeftDrawable, but for the right side: 0 clears everything, and any other id
    // leaves only the right drawable.
    if (drawable != 0) {
        val drawable = view.resources.getDrawable(drawable, null)
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        view.setCompoundDrawables(null, null, drawable, null)
    } else {
        view.setCompoundDrawables(null, null, null, null)
    }
}

@BindingAdapter("TopDrawable")
fun setTopDrawable(view: TextView, @DrawableRes drawable: Int) {
    // Resource 0 clears all four compound drawables; otherwise the other three sides are cleared.
    if (drawable != 0) {
        val drawable = view.resources.getDrawable(drawable, null)
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        )
        view.setCompoundDrawables(null, drawable, null, null)
    } else {
        view.setCompoundDrawables(null, null, null, null)
    }
}

@BindingAdapter(value = ["imageUrl", "placeHolderId", "circleImageType"])
fun setCircleImage(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeHolderId: Int,
    circleImageType: BindingImageLoadType,
) {
    try {
        // Only CIRCLE goes to loadImageRes; every other BindingImageLoadType falls back to
        // loadBitmapNoCache with the same URL and placeholder.
        if (circleImageType == BindingImageLoadType.CIRCLE) {
            loadImageRes(
                imageView,
                url ?: "",
                placeHolderId
            )
        } else {
            loadBitmapNoCache(imageView, url ?: "", placeHolderId)
        }
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}


@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String? = "") {
    // A null bound URL is turned into an empty string before it reaches loadBitmap.
    val imageUrl = url ?: ""
    try {
        loadBitmap(imageView, imageUrl)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

/**
 * requireAll defaults to true, so this adapter and the other multi-attribute ones here apply only
 * when every listed attribute is set on the view.
 */
@BindingAdapter(value = ["imageUrl", "placeHolderId"])
fun setImageUrlWithPlaceholder(
    imageView: ImageView,
    url: String? = "",
    @DrawableRes placeHolderId: Int,
) {
    val imageUrl = url ?: ""
    try {
        // This uses the non-caching loader, unlike the single-attribute imageUrl adapter, which
        // calls loadBitmap.
        loadBitmapNoCache(imageView, imageUrl, placeHolderId)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

@BindingAdapter(value = ["imageUrl", "placeHolderId", "errorId"])
fun setImageUrlWithPlaceholderAndError(
    imageView: ImageView,
    url: String? = "",
    @DrawableRes placeHolderId: Int,
    @DrawableRes errorId: Int,
) {
    val imageUrl = url ?: ""
    try {
        // The placeholder and error ids are passed unchanged to loadImageOptional.
        loadImageOptional(imageView, imageUrl, placeHolderId, errorId)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

/**
 * The placeholder here is a Drawable object rather than a resource id, so the layout can bind any
 * drawable expression.
 */
@BindingAdapter(value = ["imageUrl", "placeHolder"])
fun setImageUrlWithPlaceholderDrawable(imageView: ImageView, url: String? = "", placeHolder: Drawable) {
    val imageUrl = url ?: ""
    try {
        loadBitmapDrawable(imageView, imageUrl, placeHolder)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

@BindingAdapter(value = ["imageUrl", "placeHolder", "imageError"])
fun setImageUrlWithDrawables(
    imageView: ImageView,
    url: String? = "",
    placeHolder: Drawable,
    imageError: Drawable,
) {
    val imageUrl = url ?: ""
    try {
        loadImageWithPlaceholderAndError(imageView, imageUrl, placeHolder, imageError)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

/**
 * The attribute is imageUrl_fit, not imageUrl, so this adapter never competes with the other URL
 * adapters; the URL and placeholder go to loadGif.
 */
@BindingAdapter("imageUrl_fit", "placeHolderId")
fun setFitImageUrl(imageView: ImageView, url: String? = "", @DrawableRes placeHolderId: Int) {
    val imageUrl = url ?: ""
    try {
        loadGif(imageView, imageUrl, placeHolderId)
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }
}

@BindingAdapter(value = ["imageUrl", "placeHolderId", "roundImageRadius"])
fun setRoundImageUrl(
    imageView: ImageView,
    url: String? = "",
    @DrawableRes placeHolderId: Int,
    roundImageRadiusId: Int,
) {
    try {
        // Only a strictly positive radius takes the rounded path, with all four corners rounded.
        // For example, roundImageRadius 8 rounds the image, while 0 or a negative value loads it
        // unrounded through loadBitmapNoCache.
        if (roundImageRadiusId > 0) {
            loadRoundedImage(
                imageView,
                url ?: "",
                placeHolderId,
                roundImageRadiusId,
                RoundedCornersTransformation.CornerType.ALL
            )
        } else {
            loadBitmapNoCache(imageView, url ?: "", placeHolderId)
        }
    } catch (e: Exception) {
        logThrowable(throwable = e)
    }

}

@BindingAdapter(value = ["etHintText"])
fun setEditTextHint(etView: AppCompatEditText, hint: String) {
    etView.hint
    etView.hint = hint

}

@BindingAdapter(value = ["textColor"])
fun setTextColor(textView: TextView, @ColorRes textColor: Int) {
    // This adapter has no try/catch, so a failed colour lookup propagates to the binding.
    textView.setTextColor(ContextCompat.getColor(textView.context, textColor))
}

@BindingAdapter(value = ["textStyle"])
fun setTextStyle(textView: TextView, textType: Int) {
    // Only 0, 1 and 2 are handled, and any other value leaves the current typeface untouched. A
    // null typeface with a style makes TextView use the default family in that style.
    when (textType) {
        //正常 (默认)
        0 -> textView.setTypeface(null, Typeface.NORMAL)
        //加粗
        1 -> textView.setTypeface(null, Typeface.BOLD)
        //斜体
        2 -> textView.setTypeface(null, Typeface.ITALIC)
    }
}

@BindingAdapter(value = ["imageResource"])
fun setImageResource(imageView: ImageView, @DrawableRes drawableRes: Int) {
    // Resource 0 is skipped, so the current image stays instead of being cleared.
    if (drawableRes != 0) {
        try {
            imageView.setImageResource(drawableRes)
        } catch (e: Exception) {
            logThrowable(throwable = e)
        }
    }
}

/**
 * 设置绑定单击事件
 */
@BindingAdapter("onViewSingleClick")
fun setOnViewSingleClick(view: View, listener: View.OnClickListener?) {
    // A null listener is ignored, so a previously set single-click listener stays attached.
    if (listener != null) {
        try {
            view.setOnSingleClickListener(onClickListener = listener)
        } catch (e: Exception) {
            logThrowable(throwable = e)
        }
    }
}


/**
 * 绑定颜色和大小文本串
 * @param fullText String 完整文本
 * @param targetText String 目标文本
 * @param color Int 目标文本颜色
 * 使用方法 ： app:fullText="@{`余额:`}" app:targetText="@{String.valueOf(model.balance)}" app:targetColor="@{@color/red}" app:targetTextSize="@{16}"
 *        : app:fullText="@{``}" app:targetText="@{String.valueOf(model.balance)}" app:targetColor="@{@color/red}" app:targetTextSize="@{16}"
 */
@BindingAdapter("fullText", "targetText", "targetColor", "targetTextSize")
fun setTargetColorAndSizeText(
    textView: TextView,
    fullText: String,
    targetText: String,
    @IdRes color: Int,
    textSize: Int,
) {
    // The whole text is replaced by the helper's span result, so text set earlier by another
    // attribute is overwritten. The colour and size apply to the single targetText within
    // fullText.
    textView.text = applyColorAndDpSpans(textView.context,
        3,
        color,
        textSize,
        fullText,
        targetText
    )

}

/**
 * 绑定大小文本串
 * @param fullText String 完整文本
 * @param targetText String 目标文本
 * @param textSize Int 目标文本大小
 * 使用方法 ： app:fullText="@{`余额:`}" app:targetText="@{String.valueOf(model.balance)}" app:targetTextSize="@{16}"
 */
@BindingAdapter("fullText", "targetText", "targetTextSize")
fun setTargetSizeText(
    textView: TextView,
    fullText: String,
    targetText: String,
    textSize: Int,
) {
    // No colour attribute is involved; only the size is passed along with fullText and targetText.
    textView.text = applyColorSpansByType(textView.context,
        2,
        textSize,
        fullText,
        targetText
    )

}

/**
 * 加粗目标字符串
 * @param fullText String 完整文本
 * @param targetText String 目标文本
 * @param color @IdRes 目标文本颜色
 * @param textSize Int 目标文本大小
 * @param textBold Boolean 目标字体是否加粗
 * 使用方法 ： app:fullText="@{`余额:`}" app:targetText="@{String.valueOf(model.balance)}" app:targetColor="@{@color/red}" app:targetTextSize="@{16}" app:targetTextBold="@{boolean}"
 */
@BindingAdapter("fullText", "targetText", "targetColor", "targetTextSize", "targetTextBold")
fun setTargetColorSizeBoldText(
    textView: TextView,
    fullText: String,
    targetText: String,
    @IdRes color: Int,
    textSize: Int,
    textBold: Boolean,
) {
    // textBold is forwarded with the colour and size, so the helper decides whether the target is
    // emboldened.
    textView.text = applyStyledSpansWithBold(textView.context,
        3,
        color,
        textSize,
        textBold,
        fullText,
        targetText
    )
}


/**
 * 绑定颜色
 * @param fullText String 完整文本
 * @param targetText String 目标文本
 * @param color Int 目标文本颜色
 * 使用方法 ： app:fullText="@{`余额:`}" app:targetText="@{String.valueOf(model.balance)}" app:targetColor="@{@color/red}"
 */
@BindingAdapter("fullText", "targetText", "targetColor")
fun setTargetColorText(textView: TextView, fullText: String, targetText: String, @IdRes color: Int) {
    // Only the colour is applied to the target; fullText is passed first, then the single target.
    textView.text =
        applyColorSpansByType(textView.context, 1, color, fullText, targetText)
}

/**
 * 绑定颜色
 * @param fullText String 完整文本
 * @param targetTextArray Array<String> 目标文本串
 * @param color Int 目标文本颜色
 * 使用方法 ： app:fullText="@{`余额:`}" app:targetTextArray="@{new String[]{`123`,`456`}}"  app:targetColor="@{@color/red}"
 */
@BindingAdapter("fullText", "targetTextArray", "targetColor")
fun setTargetColorToArrayText(
    textView: TextView,
    fullText: String,
    targetTextArray: Array<String>,
    @IdRes color: Int,
) {
    // The spread operator passes each array element as a separate vararg target. For example,
    // {"123","456"} gives the helper two targets, and an empty array gives it none.
    textView.text =
        applyColorSpansByType(textView.context, 1, color, fullText, *targetTextArray)
}

/**
 * 绑定颜色和大小文本串
 * @param fullText String 完整文本
 * @param targetTextArray Array<String> 目标文本串
 * @param textSize Int 目标文本大小
 * 使用方法 ： app:fullText="@{`余额:`}" app:targetTextArray="@{new String[]{`123`,`456`}}" app:targetColor="@{@color/red}" app:targetTextSize="@{16}"
 */
@BindingAdapter("fullText", "targetTextArray", "targetColor", "targetTextSize")
fun setTargetColorAndSizeToArrayText(
    textView: TextView,
    fullText: String,
    targetTextArray: Array<String>,
    @IdRes color: Int,
    textSize: Int,
) {

    // The colour and size spans are applied to every spread target, in the same way as the array
    // colour-only adapter.
    textView.text = applyColorAndDpSpans(textView.context,
        3,
        color,
        textSize,
        fullText,
        *targetTextArray
    )

}
