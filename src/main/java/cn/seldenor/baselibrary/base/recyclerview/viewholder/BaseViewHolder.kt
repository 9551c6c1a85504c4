/*
 * Binds RecyclerView item views through a per-holder cache of child views keyed by id. Every
 * setter resolves its target through findView, then applies one property and returns the holder,
 * so calls can be chained in a single bind. findView checks the SparseArray first and only walks
 * itemView on a miss, so repeated binds of a recycled holder skip findViewById. The nested
 * interface describes one item type's layout, matching test and binding step.
 */
package cn.seldenor.baselibrary.base.recyclerview.viewholder

import android.graphics.Typeface
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * viewSize only pre-sizes the cache; zero or a negative value falls back to the SparseArray
 * default capacity.
 */
class BaseViewHolder(
    itemView: View,
    //缓存View数量
    viewSize: Int = 0
) : RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmStatic
        fun fromView(itemView: View) = BaseViewHolder(itemView)

        @JvmStatic
        fun create(parent: ViewGroup, @LayoutRes layoutRes: Int): BaseViewHolder =
            BaseViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    layoutRes,
                    parent,
                    false
                )
            )
    }

    private val views: SparseArray<View> =
        if (viewSize <= 0) SparseArray() else SparseArray(viewSize)

    /**
     * 根据id获取View类
     */
    fun <T : View> findView(@IdRes id: Int): T {
        // The cast to T is unchecked, so T must match the view's real class or the failure
        // surfaces where the result is used.
        return (views[id] ?: itemView.findViewById<View>(id).also {
            views.put(id, it)
        }) as T
    }

    fun setBackgroundRes(@IdRes id: Int, @DrawableRes res: Int): BaseViewHolder {
        findView<View>(id).setBackgroundResource(res)
        return this
    }

    fun setTextDrawable(
        @IdRes id: Int,
        @DrawableRes res: Int,
        drawableDirection: DrawableDirection
    ): BaseViewHolder {
        val view = findView<TextView>(id)
        val drawable = view.resources.getDrawable(res, null)
        // setCompoundDrawables draws a drawable only within its bounds, so they are set to its
        // intrinsic size, e.g. a 24x24 icon gets (0, 0, 24, 24).
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        // Each branch passes all four slots, so drawables previously set on the other sides are
        // removed.
        when (drawableDirection) {
            DrawableDirection.TOP -> view.setCompoundDrawables(null, drawable, null, null)
            DrawableDirection.BOTTOM -> view.setCompoundDrawables(null, null, null, drawable)
            DrawableDirection.LEFT -> view.setCompoundDrawables(drawable, null, null, null)
            DrawableDirection.RIGHT -> view.setCompoundDrawables(null, null, drawable, null)
        }
        return this
    }

    /**
     * 设置图片
     */
    fun setImageRes(@IdRes id: Int, @DrawableRes res: Int): BaseViewHolder {
        findView<ImageView>(id).setImageResource(res)
        return this
    }

    /**
     * 设置选择状态
     */
    fun setSelected(@IdRes id: Int, selected: Boolean): BaseViewHolder {
        findView<View>(id).isSelected = selected
        return this
    }

    /**
     * 设置tag
     */
    fun setTag(@IdRes id: Int, tag: Any): BaseViewHolder {
        findView<View>(id).tag = tag
        return this
    }

    fun setTextRes(@IdRes id: Int, @StringRes res: Int): BaseViewHolder {
        findView<TextView>(id).setText(res)
        return this
    }

    fun setText(@IdRes id: Int, sequence: CharSequence? = ""): BaseViewHolder {
        // A null argument becomes an empty string, so the text is cleared rather than rejected.
        findView<TextView>(id).setText(sequence ?: "")
        return this
    }

    fun setText2(@IdRes id: Int, s: String? = ""): BaseViewHolder {
        findView<TextView>(id).setText(s ?: "")
        return this
    }

    fun setTextColor(@IdRes id: Int, @ColorRes color: Int): BaseViewHolder {
        val view = findView<TextView>(id)
        // color is a resource id resolved against itemView's context; a raw ARGB value would be
        // looked up as an id.
        view.setTextColor(ContextCompat.getColor(itemView.context, color))
        return this
    }

    fun setTextSize(@IdRes id: Int, size: Float): BaseViewHolder {
        // Assigning textSize calls TextView.setTextSize(float), which treats the value as sp.
        findView<TextView>(id).textSize = size
        return this
    }

    fun setTextBold(@IdRes id: Int, bold: Boolean): BaseViewHolder {
        val view = findView<TextView>(id)
        if (bold) {
            // With a null typeface TextView falls back to the default typeface for the style, so a
            // custom font family is not kept.
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
        return this
    }

    fun setOnClickListener(@IdRes id: Int, listener: View.OnClickListener): BaseViewHolder {
        findView<View>(id).setOnClickListener(listener)
        return this
    }

    fun setVisible(@IdRes id: Int, visible: Boolean): BaseViewHolder {
        // false maps to GONE, so the view also stops taking layout space.
        findView<View>(id).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setInvisible(@IdRes id: Int, visible: Boolean): BaseViewHolder {
        // false maps to INVISIBLE, so the view keeps its space while hidden.
        findView<View>(id).visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    enum class DrawableDirection {
        TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * isForViewType selects which delegate handles an item at a position, and convert fills the
     * holder with that item plus an optional payload.
     */
    interface ItemViewDelegate<T> {
        fun getLayoutId(): Int
        fun isForViewType(item: T, position: Int): Boolean
        fun convert(holder: BaseViewHolder, item: T, position: Int, payload: Any?)
    }
}
