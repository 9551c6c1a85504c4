/*
 * Single-layout adapter built on BaseMultiRecyclerAdapter: every row is inflated from the one
 * layout id given to the constructor, whatever its view type. RecyclerView enters binding through
 * the payload overload. That overload attaches the click listener and runs convert, then either
 * binds fully or passes the first payload to convertItem. List edits are inherited and go through
 * the diff helper.
 */
package cn.seldenor.baselibrary.base.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder

/**
 * 本类支持ListAdapter以及单类型item，如果想在一个list里面使用多类型，建议使用{@link BaseMultiRecyclerAdapter}
 */
abstract class BaseRecyclerAdapter<T> : BaseMultiRecyclerAdapter<T> {
    private var layoutId = 0
    var diffEnabled: Boolean = false

    /**
     * The fallback callback treats no two items as the same, so any diff sees every row as removed
     * and inserted again.
     */
    constructor(context: Context, @LayoutRes layoutId: Int) : super(context, object : DiffCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = false
        override fun areContentsTheSame(oldItem: T, newItem: T) = false
    }) {
        this.layoutId = layoutId
    }

    constructor(context: Context, @LayoutRes layoutId: Int, diffCallBack: DiffCallback<T>) : super(context, diffCallBack) {
        this.layoutId = layoutId
    }


    override fun getItemCount(): Int {
        return mDiffHelper.getSize()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convertItem(holder, mDiffHelper.getItem(position), position, null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any?>) {
        // A new click listener is set on each bind, capturing this holder so a click reads the
        // holder's current position.
        clickListener.let {
            if (it != null) {
                holder.itemView.setOnClickListener(ItemViewClickListener(it, this, holder, position))
            }
        }

        // Unlike the parent, convert runs on every bind here, not once per created holder.
        convert(holder, holder.itemViewType)

        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload reaches convertItem; any others queued for the same bind are
            // dropped.
            convertItem(holder, mDiffHelper.getItem(position), position, payloads.first())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is ignored; all rows share the constructor's layout.
        val holder = BaseViewHolder.create(parent, layoutId)
        return holder
    }

    /**
     * 绑定item数据
     */
    abstract fun convertItem(holder: BaseViewHolder, item: T, position: Int, payload: Any?)

}
