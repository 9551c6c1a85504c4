/*
 * Lists reasons as single-choice rows. A tap clears the other flags, marks the tapped item, stores
 * its index and passes its name to the optional listener. getSelectedReason falls back to the
 * flags when the stored index is invalid.
 */
package cn.seldenor.modulecommorder.ui.adapter

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.R

/**
 * 原因选择列表
 */

class ReasonSelectListAdapter(context: Context) :
    BaseRecyclerAdapter<MenuInfo>(
        context,
        R.layout.order_recycler_item_reason_select,
        diffCallBack = object : DiffCallback<MenuInfo>() {
            /**
             * Reasons are matched by name, so two reasons with the same name count as the same
             * item.
             */
            override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
                return oldItem?.name == newItem?.name
            }

            override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    private var selectedPosition = 0
    // This listener is optional and receives the reason name after the selection state has been
    // updated.
    private var onReasonSelected: ((String) -> Unit)? = null

    fun getSelectedReason(): String {
        val lastIndex = adapterList.lastIndex
        // The index is out of range after clearSelection (-1) or when the list has shrunk below
        // it.
        return if (selectedPosition < 0 || lastIndex < selectedPosition) {
            // The return inside the inline forEach leaves getSelectedReason with the first flagged
            // name. If nothing is flagged, an empty string is returned.
            adapterList.forEach { if (it.isSelected) return it.name }
            ""
        } else {
            getItem(selectedPosition).name
        }
    }

    fun clearSelection() {
        // The index is reset and the isSelected flag on every item is cleared.
        deselectOthers(-1)
        // Setting -1 makes getSelectedReason use its flag scan until the next tap.
        selectedPosition = -1
    }

    fun setOnReasonSelected(action: (String) -> Unit) {
        onReasonSelected = action
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnClickListener {
            // Taps use layoutPosition directly as the list index, so this assumes there are no
            // header rows above the list.
            deselectOthers(viewHolder.layoutPosition)
            getItem(viewHolder.layoutPosition).apply {
                isSelected = true
                selectedPosition = viewHolder.layoutPosition
                setItem(this, selectedPosition)
                onReasonSelected?.invoke(name)
            }
        }
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: MenuInfo,
        position: Int,
        payload: Any?
    ) {
        val isSelected = itemData.isSelected
        // A payload means only the selection changed, so just the status icon background is
        // redrawn.
        if (payload != null) {
            viewHolder.setBackgroundRes(
                R.id.iv_reason_select_item_status_icon,
                if (isSelected) R.mipmap.icon_item_on
                else R.mipmap.icon_item
            )
        } else {
            viewHolder.setText2(R.id.tv_reason_select_item_name, itemData.name)
                .setBackgroundRes(
                    R.id.iv_reason_select_item_status_icon,
                    if (isSelected) R.mipmap.icon_item_on
                    else R.mipmap.icon_item
                )
        }

    }

    // Item ids follow the position and not the item, so a reordered item gets a new id.
    override fun getItemId(position: Int) = position.toLong()

    // Passing -1 matches no index, so every flagged item is cleared.
    private fun deselectOthers(newPosition: Int) =
        (0 until adapterList.size).forEach {
            val previous = getItem(it)
            if (previous.isSelected && newPosition != it) {
                previous.isSelected = false
                setItem(previous, it)
            }
        }
}
