/*
 * Wraps an inflated view as the custom view of a new TabLayout tab and offers setters for its
 * child views. Each setter finds its child through findView, which caches lookups by ID in a
 * SparseArray, and then returns this so calls can be chained. The tab is created once, during
 * construction, and is not added to the TabLayout here.
 */
package app.tab.item

import android.graphics.Typeface
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.JvmStatic

class TabViewHolder(private val itemView: View, tabLayout: TabLayout, capacity: Int = 0) {

    /**
     * A capacity of zero or below uses SparseArray's default initial size; inflateItem, for
     * example, passes 5.
     */
    private val viewCache: SparseArray<View> = if (capacity <= 0) SparseArray() else SparseArray(capacity)
    /**
     * The tab is built once per holder and keeps itemView as its custom view, so later setter
     * calls change what the tab shows.
     */
    private val tab: TabLayout.Tab = tabLayout.newTab().apply {
        customView = itemView
    }

    fun getTab() = tab

    companion object FACTORY {

        /**
         * 将指定布局文件加载为 Tab Item，默认缓存容量为 5。
         */
        @JvmStatic
        fun inflateItem(viewGroup: TabLayout, @LayoutRes layoutRes: Int, capacity: Int = 5): TabViewHolder {
            return TabViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(layoutRes, viewGroup, false),
                viewGroup,
                capacity
            )
        }
    }

    /**
     * 根据 ID 查找 Tab Item 内的控件，并自动缓存。
     */
    fun <T: View?> findView(@IdRes id: Int): T? {
        // A missing entry or one of the wrong type gives null, so the view is looked up again and
        // the result, even a null one, overwrites the cache entry.
        return viewCache[id] as? T ?: itemView.findViewById<T?>(id).also {
            viewCache.put(id, it)
        }
    }

    /**
     * 设置 Tab Item 内的控件可见性：VISIBLE / INVISIBLE。
     */
    fun setVisibleOrInvisible(@IdRes id: Int, visible: Boolean): TabViewHolder {
        findView<View>(id)?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        return this
    }

    /**
     * 设置 Tab Item 内的图像控件。
     */
    fun setImageRes(@IdRes id: Int, @DrawableRes res: Int): TabViewHolder {
        findView<ImageView?>(id)?.setImageResource(res)
        return this
    }

    /**
     * 设置 Tab Item 内的文本控件。
     */
    fun setTextRes(@IdRes id: Int, @StringRes res: Int): TabViewHolder {
        findView<TextView?>(id)?.setText(res)
        return this
    }

    fun setText(@IdRes id:Int,charSequence: CharSequence? = ""):TabViewHolder{
        // A null text is shown as an empty string instead of being passed to the TextView.
        findView<TextView?>(id)?.setText(charSequence ?: "")
        return this
    }

    fun setTextString(@IdRes id: Int,s:String? = ""):TabViewHolder{
        findView<TextView?>(id)?.setText(s ?: "")
        return this
    }

    fun setTextColorRes(@IdRes id: Int,@ColorRes colorRes: Int):TabViewHolder{
        findView<TextView?>(id)?.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        return this
    }

    fun setTextSizeValue(@IdRes id: Int,size:Float):TabViewHolder{
        // TextView reads this single-argument size in sp units.
        findView<TextView?>(id)?.textSize = size
        return this
    }

    fun setBold(@IdRes id: Int,bold:Boolean):TabViewHolder{
        val textView = findView<TextView?>(id)
        if (bold){
            // A null base typeface makes the TextView use the default family in the given style,
            // which replaces any custom font.
            textView?.setTypeface(null, Typeface.BOLD)
        }else{
            textView?.setTypeface(null, Typeface.NORMAL)
        }
        return this
    }

    /**
     * 设置 Tab Item 内的控件可见性：VISIBLE / GONE。
     */
    fun setVisibleOrGone(@IdRes id: Int,visible: Boolean):TabViewHolder{
        findView<View>(id)?.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
