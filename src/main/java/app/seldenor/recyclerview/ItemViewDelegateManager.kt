/*
 * Registry that maps RecyclerView view types to item delegates, kept in a SparseArray ordered by
 * key. An adapter registers delegates with addDelegate. It then calls getItemViewType to learn
 * which key claims an item, getLayoutId to get that key's layout, and convert to bind a holder.
 * getItemViewType and convert both scan from the highest key down and stop at the first delegate
 * whose isForViewType accepts the item. Because of this, they pick the same delegate even when
 * several delegates match.
 */
package app.seldenor.recyclerview

import android.util.SparseArray
import androidx.annotation.LayoutRes
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder

/*
   ItemViewDelegate代理管理类
*/
class ItemViewDelegateManager<T> {

    val delegates: SparseArray<BaseViewHolder.ItemViewDelegate<T>?> = SparseArray()

    fun addDelegate(
        viewType: Int,
        delegate: BaseViewHolder.ItemViewDelegate<T>?
    ): ItemViewDelegateManager<T> {
        // Throws when the key already holds a non-null delegate, while a key stored with a null
        // delegate can be overwritten.
        require(delegates[viewType] == null) {
            "An ItemViewDelegate is already registered for the viewType = " + viewType +
                    ". Already registered ItemViewDelegate is " + delegates[viewType]
        }
        delegates.put(viewType, delegate)
        return this
    }


    /**
     * Counts registered keys, including any that were stored with a null delegate.
     */
    val itemCount: Int
        get() = delegates.size()

    fun getItemViewType(item: T, position: Int): Int {
        for (i in delegates.size() - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate != null && delegate.isForViewType(item, position)) {
                return delegates.keyAt(i)
            }
        }
        // Reached when no delegate accepts the item, and also whenever no delegates are registered
        // at all.
        throw IllegalArgumentException(
            "No ItemViewDelegate added that matches " +
                    "position=" + position + " in data source"
        )
    }

    @LayoutRes
    fun getLayoutId(viewType: Int): Int {
        if (delegates.indexOfKey(viewType) < 0)
            throw IllegalArgumentException(
                "No ItemViewDelegate added that matches " +
                        "viewType=" + viewType + " in data source"
            )
        return delegates[viewType]!!.getLayoutId()
    }



    /**
     * This scan runs downward, so the highest matching key converts. Only the first payload is passed
     * on, and it is null when payloads is null or empty.
     */
    fun convert(holder: BaseViewHolder, item: T, position: Int, payloads: List<Any>?) {
        val size = delegates.size()
        for (i in size - 1 downTo 0) {
            val delegate = delegates.valueAt(i)
            if (delegate != null && delegate.isForViewType(item, position)) {
                delegate.convert(
                    holder,
                    item,
                    position,
                    if (payloads?.isNotEmpty() == true) payloads[0] else null
                )
                return
            }
        }
        throw IllegalArgumentException(
            "No ItemViewDelegateManager added that matches position=" +
                    position + " in data source"
        )
    }
}
