/*
 * RecyclerView adapter whose items live in a DiffAdapterHelper and whose row types come from
 * delegates registered in typeManager. Edits such as insert, remove, move, replace and update all
 * go to the helper, which holds the list and reports the changes to this adapter. Reads such as
 * getItem and getItemCount also come from the helper. When delegates are registered, view types,
 * layouts and binding are resolved through them. With none, getItemViewType returns the default
 * type, binding does nothing and onCreateViewHolder throws, so a subclass must override these.
 */
package cn.seldenor.baselibrary.base.recyclerview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.seldenor.recyclerview.ItemViewDelegateManager
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.diffutils.DiffAdapterHelper
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder

/**
 * 本类支持ListAdapter以及多类型item，如果想使用单一类型item，请使用{@link BaseRecyclerAdapter}
 */
abstract class BaseMultiRecyclerAdapter<T>
    (
        val mContext: Context,
        diffCallBack: DiffCallback<T>
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Row delegates; registering at least one turns on multi-type handling through hasMultiTypes.
     */
    val typeManager = ItemViewDelegateManager<T>()

    /**
     * Owns the item list and pushes diff results to this adapter.
     */
    val mDiffHelper = DiffAdapterHelper(this, diffCallBack)

    /**
     * Receives the view, position and item of a clicked row; this class only stores it.
     */
    var clickListener: ((View, Int, T) -> Unit)? = null


    open fun setData(list: List<T>?){
        // A null list is ignored; otherwise the items are appended to the current list rather than
        // replacing it.
        mDiffHelper.appendItems(list ?: return)
    }

    open fun clearData(){
        mDiffHelper.clear()
    }

    val adapterList: List<T>
        get() = mDiffHelper.items

    open fun getAdapterHelper(): DiffAdapterHelper<T> {
        return mDiffHelper
    }

    /**
     * 推荐使用getItem(position)获取item
     */
    open fun getItem(position: Int): T {
        return mDiffHelper.getItem(position)
    }

    override fun getItemCount(): Int {
        return mDiffHelper.getSize()
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasMultiTypes())
            typeManager.getItemViewType(mDiffHelper.getItem(position), position)
        else
            super.getItemViewType(position)
    }

    /**
     * 添加列表项
     * ListAdapter + DiffUtil
     * insertItem(bean,0)  add to first
     */
    open fun insertItem(item: T?, position: Int) {
        if (item == null) return
        mDiffHelper.addItem(item, position)
    }

    /**
     * 添加多个列表项
     * ListAdapter + DiffUtil
     * insertItems(listData,0) add to first
     */
    open fun insertItems(items: List<T>?, position: Int) {
        if (!items.isNullOrEmpty()) {
            mDiffHelper.addItems(items, position)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Without delegates nothing is bound here; single-layout subclasses override this.
        if (!hasMultiTypes()) return
        typeManager.convert(holder, mDiffHelper.getItem(position), position, null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any?>) {
        // Empty payloads, or no delegates, mean a full bind; otherwise delegates get the payloads
        // for a partial update.
        if (payloads.isEmpty() || !hasMultiTypes()) {
            onBindViewHolder(holder, position)
        } else {
            typeManager.convert(holder, mDiffHelper.getItem(position), position, payloads.filterNotNull())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (!hasMultiTypes()) {
            throw NullPointerException("you must override onCreateViewHolder() to create new viewHolder")
        }

        // The view type came from typeManager.getItemViewType, so it maps back to that delegate's
        // layout.
        val layoutId = typeManager.getLayoutId(viewType)
        val holder = BaseViewHolder.create(parent, layoutId)
        // convert is called once per created holder with its view type, before any binding.
        convert(holder, viewType)
        return holder
    }


    abstract fun convert(holder: BaseViewHolder, viewType: Int)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The helper is released as soon as the adapter leaves its RecyclerView; release does the
        // same on demand.
        mDiffHelper.onDestroy()
    }

    open fun release() {
        mDiffHelper.onDestroy()
    }

    /**
     * ListAdapter + DiffUtil
     * removeItem by position
     */
    open fun removeItem(position: Int) {
        mDiffHelper.removeItem(position)
    }

    /**
     * ListAdapter + DiffUtil
     */
    open fun moveItem(fromPosition: Int, toPosition: Int) {
        // Works on a copy and submits it as a new list. Example: moving 0 to 2 in [A, B, C]
        // removes A to leave [B, C], then inserts it at 2, giving [B, C, A].
        val list = adapterList.toMutableList()
        list.add(toPosition, list.removeAt(fromPosition))
        mDiffHelper.submitList(list)
    }

    /**
     *  ListAdapter + DiffUtil
     *  set new data
     */
    open fun replaceData(listData: List<T>) {
        // Replaces the whole list; the diff callback decides which rows count as changed.
        mDiffHelper.submitList(listData)
    }

    open fun setOnItemClickListener(listener: ((View, Int, T) -> Unit)?) {
        this.clickListener = listener
    }

    /**
     * compat for java
     */
    @Deprecated("仅供JAVA使用")
    interface OnItemClickListener<T> {
        fun onItemClick(view: View, postion: Int, item: T)
    }

    /**
     * ListAdapter + DiffUtil
     * set new item by position
     */
    open fun setItem(item: T, position: Int) {
        // A position at or past the end is ignored rather than appended.
        if (position >= itemCount) return
        mDiffHelper.updateItem(item, position)
    }

    /**
     * ListAdapter + DiffUtil
     * set new items from position
     */
    open fun setItems(position: Int, list: List<T>) {
        // The whole range must fit in the current list: with 5 items, position 3 accepts at most 2
        // new items, and a longer list is ignored.
        if (list.size + position > itemCount) return
        mDiffHelper.updateItems(position, list)
    }

    open fun hasMultiTypes(): Boolean {
        // Multi-type mode is on exactly when the delegate manager has any entries.
        return typeManager.itemCount > 0
    }

}
