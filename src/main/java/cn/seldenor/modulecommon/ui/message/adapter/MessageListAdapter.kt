/*
 * Binds each MessageListBean into the active-type message item layout, showing its name, content
 * and creation time. It also supplies the DiffCallback that the base adapter uses to compare old
 * and new list entries.
 */
package cn.seldenor.modulecommon.ui.message.adapter

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.model.bean.MessageListBean

/**
 * 消息列表适配器。
 */
class MessageListAdapter(
    context: Context
) : BaseRecyclerAdapter<MessageListBean>(
    context,
    R.layout.recycler_item_message_active_type,
    object : DiffCallback<MessageListBean>() {
        /**
         * Identity is keyed on the id, so two messages with identical text stay two rows.
         */
        override fun areItemsTheSame(
            oldItem: MessageListBean?,
            newItem: MessageListBean?
        ): Boolean {
            return oldItem?.id == newItem?.id
        }

        override fun areContentsTheSame(
            oldItem: MessageListBean?,
            newItem: MessageListBean?
        ): Boolean {
            // Contents are compared with MessageListBean's own equals; when that returns false,
            // the row counts as changed and is rebound.
            return oldItem == newItem
        }
    }
) {
    override fun convert(viewHolder: BaseViewHolder, itemPosition: Int) {

    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: MessageListBean,
        itemPosition: Int,
        payloads: Any?
    ) {
        // Null fields become empty strings, so a reused view holder never keeps another message's
        // text.
        viewHolder.setText(
            R.id.tv_message_active_item_title, itemData.name ?: "")
            .setText(R.id.tv_message_active_item_content, itemData.content ?: "")
            .setText(R.id.tv_message_active_item_time, itemData.createdAt ?: "")
    }
}
