package cn.seldenor.baselibrary.base.recyclerview

import android.view.View
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder

/**
 * <p>
 *  item点击事件
 */
class ItemViewClickListener<T>(
        private val clickListener: ((View, Int, T) -> Unit),
        private val adapter: BaseRecyclerAdapter<T>,
        private val holder: BaseViewHolder,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The holder's current position is used, since the bound position can be
        // stale after updates move the row; inside a header wrapper its headers come first.
        val p = holder.layoutPosition - ((holder.bindingAdapter as? HeaderAndFooterWrapper<*>)?.headersCount ?: 0)
        clickListener.invoke(view, p, adapter.mDiffHelper.getItem(p))
    }
}
