/*
 * Data binding adapters that let layout expressions set a view's background or an ImageView's
 * image from a drawable resource id, and a TextView's text color from either a color resource id
 * or an already resolved color int.
 */
package app.binding

import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.databinding.BindingAdapter

/*
    databinding自定义适配器 设置背景
    1.图片background
    2.图片src
    3.textcolor  @RequiresApi(Build.VERSION_CODES.M)
    4.textcolor
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("android:background")
    fun setBackground(view: View, @DrawableRes resId: Int) {
        view.setBackgroundResource(resId)
    }
    @JvmStatic
    @BindingAdapter("android:setSrc")
    fun setImageSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("textColor")
    @RequiresApi(Build.VERSION_CODES.M)
    fun setTextColorRes(textView: TextView, @ColorRes colorRes: Int) {
        textView.setTextColor(textView.resources.getColor(colorRes, null))
    }

    @JvmStatic
    @BindingAdapter("android:textColor")
    fun setTextColorInt(textView: TextView, @ColorInt color: Int) {
        textView.setTextColor(color)
    }

}
