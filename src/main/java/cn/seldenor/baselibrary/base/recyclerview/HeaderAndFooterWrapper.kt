/*
 * Wraps another RecyclerView adapter so that header views come before its rows and footer views
 * after them, all in one adapter. Positions split into three ranges: headers first, then
 * inner.itemCount inner rows, then footers. getItemViewType gives each header and footer its own
 * type number, from which onCreateViewHolder finds the view again. Inner positions are shifted by
 * the header count both when binding and when the inner adapter's change events are forwarded.
 */
package cn.seldenor.baselibrary.base.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows header views above and footer views below the rows of [inner]. Positions and change
 * notifications of the inner adapter are shifted past the headers.
 */
class HeaderAndFooterWrapper<VH : RecyclerView.ViewHolder>(private val inner: RecyclerView.Adapter<VH>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val headers = ArrayList<View>()
    private val footers = ArrayList<View>()

    val headersCount: Int
        get() = headers.size

    val footersCount: Int
        get() = footers.size

    /** The rows of the wrapped adapter, without headers and footers. */
    val realItemCount: Int
        get() = inner.itemCount

    init {
        // Forwards the inner adapter's events shifted past the headers. With two headers, an
        // insert at inner position 0 is reported at position 2. A move is reported as a full
        // change.
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) =
                notifyItemRangeChanged(positionStart + headers.size, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
                notifyItemRangeChanged(positionStart + headers.size, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) =
                notifyItemRangeInserted(positionStart + headers.size, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) =
                notifyItemRangeRemoved(positionStart + headers.size, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                notifyDataSetChanged()
        })
    }

    fun addHeaderView(view: View) {
        headers.add(view)
        notifyItemInserted(headers.size - 1)
    }

    fun addFootView(view: View) {
        footers.add(view)
        // itemCount already includes the new footer, so itemCount - 1 is its position.
        notifyItemInserted(itemCount - 1)
    }

    /** Removes every footer view. */
    fun removeFootView() {
        if (footers.isEmpty()) return
        // Footers start right after the headers and inner rows, so with 2 headers and 5 rows they
        // start at 7. The count is read before the list is cleared.
        val start = headers.size + inner.itemCount
        val count = footers.size
        footers.clear()
        notifyItemRangeRemoved(start, count)
    }

    /** The last footer view, or null when there is none. */
    fun getFootView(): View? = footers.lastOrNull()

    override fun getItemCount(): Int = headers.size + inner.itemCount + footers.size

    /**
     * With 2 headers, 5 inner rows and 1 footer, position 1 gives 100001 and position 7 gives
     * 200000. Position 4 asks the inner adapter for its row 2. Inner view types must stay below
     * 100000, or they are taken for a header or footer.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headers.size -> HEADER_TYPE_BASE + position
        position >= headers.size + inner.itemCount -> FOOTER_TYPE_BASE + position - headers.size - inner.itemCount
        else -> inner.getItemViewType(position - headers.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when {
        // Footers are tested first because their base is the higher one.
        viewType >= FOOTER_TYPE_BASE -> FixedViewHolder(detach(footers[viewType - FOOTER_TYPE_BASE]))
        viewType >= HEADER_TYPE_BASE -> FixedViewHolder(detach(headers[viewType - HEADER_TYPE_BASE]))
        else -> inner.onCreateViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer holders show their views as given and are never bound.
        if (holder !is FixedViewHolder) inner.onBindViewHolder(holder as VH, position - headers.size)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder !is FixedViewHolder) inner.onBindViewHolder(holder as VH, position - headers.size, payloads)
    }

    /**
     * A view can have only one parent, so a header or footer still attached elsewhere is removed
     * from that parent first.
     */
    private fun detach(view: View): View = view.also { (it.parent as? ViewGroup)?.removeView(it) }

    private class FixedViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val HEADER_TYPE_BASE = 100_000
        const val FOOTER_TYPE_BASE = 200_000
    }
}
