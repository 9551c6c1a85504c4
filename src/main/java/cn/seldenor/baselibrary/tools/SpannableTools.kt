/*
 * Builds SpannableStringBuilder text in which chosen substrings get click handlers, color,
 * absolute size or bold. Each function finds its targets left to right with indexOf, starting each
 * search where the previous match ended, so targets must be given in the order they appear. A
 * match is styled over exactly its own characters with exclusive-exclusive spans. Type codes
 * select color (1), size (2) or both (3). A SpannableStringBuilder argument is styled in place,
 * and applyColorSpansByType and applySizeSpans delegate to the color-and-size builders.
 */
package cn.seldenor.baselibrary.tools

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.dp2px
import app.util.getDimensionPx

/**
 * Type code for a color span only; 2 is size only and 3 is both, and these match the when branches
 * and the literals in applyColorSpansByType.
 */
const val TYPE_1 = 1

const val TYPE_2 = 2

const val TYPE_3 = 3

/**
 * 指定某些词语。其余部分的正常显示。
 */
fun applyClickableSpans(context: Context, @ColorRes colorRes: Int = 0, textSize: Float = 0f, allText: String, clickAction: (Int) -> Unit, vararg clickPartText: String): SpannableStringBuilder
{
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(allText)

    var stopIndex = 0
    // For "Read terms and terms" with targets "terms", "terms", the first match spans 5..10 and
    // the second search starts at 10, giving 15..20; targets out of order, such as "and" then
    // "Read", leave "Read" unmatched.
    clickPartText.forEachIndexed { index, item ->
        val startIndex = allText.indexOf(item, stopIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEachIndexed

        // stopIndex moves only on a match, so a skipped target does not move the search point.
        stopIndex = startIndex + item.length

        // Each match gets a fresh span object, because a Spannable keeps one range per span
        // object.
        spannableStringBuilder.setSpan(object : ClickableSpan()
        {
            override fun onClick(widget: View)
            {
                // index is the target's position in clickPartText, skipped targets included, so
                // callers can tell which phrase was tapped.
                clickAction(index)
            }

            override fun updateDrawState(ds: TextPaint)
            {
                // super.updateDrawState is not called, so the text keeps its normal paint color
                // instead of the link color, and no underline is drawn.
                ds.isUnderlineText = false
            }

        }, startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A colorRes of 0 or a textSize of 0f means that style is skipped. textSize is treated as
        // dp and converted with dp2px.
        if (colorRes != 0)
        {
            spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        if (textSize != 0f)
        {
            spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.applicationContext.dp2px(textSize)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
    }

    return spannableStringBuilder
}

/**
 * 设置样式并加粗
 */
fun applyStyledSpans(context: Context, type: Int, colorRes: Int, size: Float, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    val spannableStringBuilder: SpannableStringBuilder
    val allText: String
    if (charSequence !is Spanned)
    {
        spannableStringBuilder = SpannableStringBuilder(charSequence)
        // Non-Spanned input must be a String; another plain CharSequence such as a StringBuilder
        // fails this cast with ClassCastException, here and in each function below.
        allText = charSequence as String
    } else
    {
        // A SpannableStringBuilder argument is styled in place and returned as the same object; other Spanned text is copied.
        spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        allText = spannableStringBuilder.toString()
    }

    var stopIndex = 0
    indexString.forEach { item ->
        val startIndex = allText.indexOf(item, stopIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEach

        stopIndex = startIndex + item.length
        // An unknown type adds neither color nor size, but the bold span is still set on the
        // match.
        when (type)
        {
            TYPE_1 -> spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // AbsoluteSizeSpan(Int) takes pixels, so size is used as raw pixels truncated by
            // toInt, e.g. 14.9f becomes 14 px.
            TYPE_2 -> spannableStringBuilder.setSpan(AbsoluteSizeSpan(size.toInt()), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TYPE_3 -> {
                spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(size.toInt()), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableStringBuilder
}

/**
 * 设置样式
 * @param context
 * @param type 1 样式 2 尺寸 3 都设置
 * @param indexString 需要设置的文字
 */
fun applyStyledSpansWithBold(context: Context, type: Int, colorRes: Int, size: Int, isBold: Boolean, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    val spannableStringBuilder: SpannableStringBuilder
    val allText: String
    if (charSequence !is Spanned)
    {
        spannableStringBuilder = SpannableStringBuilder(charSequence)
        allText = charSequence as String
    } else
    {
        spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        allText = spannableStringBuilder.toString()
    }

    var stopIndex = 0
    indexString.forEach { item ->
        val startIndex = allText.indexOf(item, stopIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEach

        stopIndex = startIndex + item.length
        when (type)
        {
            TYPE_1 -> spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Unlike applyStyledSpans, the size goes through dp2px.
            TYPE_2 -> spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.applicationContext.dp2px(size.toFloat())), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TYPE_3 -> {
                spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.applicationContext.dp2px(size.toFloat())), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // With isBold false and an unknown type, a match gets no span at all, though stopIndex
        // still advances.
        if (isBold)
        {
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spannableStringBuilder
}

/**
 * 单纯的设置颜色和尺寸
 * @param context
 * @param type 1 样式 2 尺寸 3 都设置
 * @param indexString 需要设置的文字
 */
fun applyColorAndSizeSpans(context: Context, type: Int, colorRes: Int, size: Float, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    val spannableStringBuilder: SpannableStringBuilder
    val allText: String
    if (charSequence !is Spanned)
    {
        spannableStringBuilder = SpannableStringBuilder(charSequence)
        allText = charSequence as String
    } else
    {
        spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        allText = spannableStringBuilder.toString()
    }

    var stopIndex = 0
    indexString.forEach { item ->
        val startIndex = allText.indexOf(item, stopIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEach

        stopIndex = startIndex + item.length

        // Same matching as applyStyledSpans with no bold; size is raw pixels truncated by toInt,
        // and colorRes is resolved only for types 1 and 3.
        when (type)
        {
            TYPE_1 -> spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TYPE_2 -> spannableStringBuilder.setSpan(AbsoluteSizeSpan(size.toInt()), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TYPE_3 ->
            {
                spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(size.toInt()), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    return spannableStringBuilder
}

/**
 * 单纯的设置颜色和字体大小
 */
fun applyColorAndDpSpans(context: Context, type: Int, colorRes: Int, dimen: Int, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    val spannableStringBuilder: SpannableStringBuilder
    val allText: String
    if (charSequence !is Spanned)
    {
        spannableStringBuilder = SpannableStringBuilder(charSequence)
        allText = charSequence as String
    } else
    {
        spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        allText = spannableStringBuilder.toString()
    }

    var stopIndex = 0
    indexString.forEach { item ->
        val startIndex = allText.indexOf(item, stopIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEach

        stopIndex = startIndex + item.length
        // colorRes is resolved only for types 1 and 3 and dimen is used only for 2 and 3, so
        // callers may pass 0 for the unused one, as applyColorSpansByType does.
        when (type)
        {
            TYPE_1 -> spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // dimen is passed through dp2px, not read as a dimension resource.
            TYPE_2 -> spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.applicationContext.dp2px(dimen.toFloat())), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            TYPE_3 ->
            {
                spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.applicationContext.dp2px(dimen.toFloat())), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    return spannableStringBuilder
}

/**
 * 根据type给出对应的需要改变字体的颜色或者大小
 */
fun applyColorSpansByType(context: Context, type: Int, value: Int, string: String, vararg indexString: String): SpannableStringBuilder?
{
    // value is a color resource for type 1 and a dp size for type 2; e.g. type 2 with value 16
    // gives a size of dp2px(16f) pixels. Any other type returns null and builds no text.
    return when (type)
    {
    //设置颜色
        1 -> applyColorAndDpSpans(context, type, value, 0, string, *indexString)
    //设置大小
        2 -> applyColorAndDpSpans(context, type, 0, value, string, *indexString)
        else -> null
    }

}

/**
 * 改变指定文字的字体大小
 */
fun applySizeSpans(context: Context,size: Float, string: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    // Type 2 never resolves colorRes, so 0 is safe to pass; size is raw pixels, not dp.
    return applyColorAndSizeSpans(context, 2, 0, size, string, *indexString)

}

/**
 * 根据position给出对应的需要改变字体的样式
 */
fun applyIndexedColorSpans(context: Context, colorRes1: Int, colorRes2: Int, dimen: Int, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    val spannableStringBuilder: SpannableStringBuilder
    val allText: String
    if (charSequence !is Spanned)
    {
        spannableStringBuilder = SpannableStringBuilder(charSequence)
        allText = charSequence as String
    } else
    {
        spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        allText = spannableStringBuilder.toString()
    }

    var lastIndex = 0

    indexString.forEachIndexed { index, item ->
        val startIndex = allText.indexOf(item, lastIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEachIndexed
        val stopIndex = startIndex + item.length

        lastIndex = stopIndex
        // index is the vararg position, not the match count: target 0 gets colorRes1, target 1 a
        // size from getDimensionPx(dimen), later targets nothing extra here.
        when (index)
        {
            0 -> spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes1)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            1 -> spannableStringBuilder.setSpan(AbsoluteSizeSpan(context.getDimensionPx(dimen)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Every matched target also gets colorRes2, so target 0 carries two color spans,
        // colorRes2's set second.
        spannableStringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes2)), startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableStringBuilder
}

/**
 * 给文字设置点击事件和监听
 */
fun applyClickSpan(context: Context, colorRes: Int, span: ClickableSpan, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder
{
    val spannableStringBuilder: SpannableStringBuilder
    val allText: String
    if (charSequence !is Spanned)
    {
        spannableStringBuilder = SpannableStringBuilder(charSequence)
        allText = charSequence as String
    } else
    {
        spannableStringBuilder = charSequence as? SpannableStringBuilder ?: SpannableStringBuilder(charSequence)
        allText = spannableStringBuilder.toString()
    }

    var stopIndex = 0
    indexString.forEach { item ->
        val startIndex = allText.indexOf(item, stopIndex)
        // A target the text does not contain is left unstyled.
        if (startIndex < 0) return@forEach

        stopIndex = startIndex + item.length

        // span is wrapped in a new object per match because a Spannable keeps one range per span
        // object, so setting span itself again would move it to the last target; the wrapper
        // forwards clicks and draw state to span.
        spannableStringBuilder.setSpan(object : ClickableSpan()
        {
            override fun onClick(widget: View)
            {
                span.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint)
            {
                span.updateDrawState(ds)
            }
        }, startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // An UnderlineSpan subclass used only to paint the range with colorRes and keep the
        // underline off, apart from what span draws.
        spannableStringBuilder.setSpan(object : UnderlineSpan()
        {
            override fun updateDrawState(ds: TextPaint)
            {
                ds.color = ContextCompat.getColor(context, colorRes)
                ds.isUnderlineText = false
            }
        }, startIndex, stopIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannableStringBuilder
}
