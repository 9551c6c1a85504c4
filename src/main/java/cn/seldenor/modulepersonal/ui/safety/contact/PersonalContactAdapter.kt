/*
 * Binds emergency contact records to rows in one of two modes, fixed by type when the adapter is
 * built. With type 1, each row shows name and mobile with a selection icon, and a row click
 * handler keeps only one record selected. Any other type shows just the name. A non-null payload
 * redraws only the selection icon.
 */
package cn.seldenor.modulepersonal.ui.safety.contact

import android.content.Context
import android.view.View
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.EmergencyRecordBean

/**
 * 描述:   紧急联系人列表
 */
class PersonalContactAdapter(context: Context, val type: Int) :
    BaseRecyclerAdapter<EmergencyRecordBean>(context, R.layout.personal_item_emergency) {

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: EmergencyRecordBean,
        i: Int,
        payload: Any?
    ) {

        if (type == 1) { //选择联系人
            // A payload is treated as a selection-only update, so the text and visibility set by
            // the full bind stay as they were.
            if (payload != null) {
                viewHolder.setImageRes(
                    R.id.iv_btn_emergency_selected,
                    if (itemData.isSelected) R.mipmap.icon_item_on
                    else R.mipmap.icon_item
                )
            } else {
                viewHolder.setVisible(R.id.tv_edit, false)
                viewHolder.setVisible(R.id.iv_btn_emergency_selected, true)
                viewHolder.setText(
                    R.id.tv_name,
                    "${itemData.contactName ?: ""} ${itemData.contactMobile ?: ""}"
                )

                viewHolder.setImageRes(
                    R.id.iv_btn_emergency_selected,
                    if (itemData.isSelected) R.mipmap.icon_item_on
                    else R.mipmap.icon_item
                )
            }

        } else {//编辑联系人
            // Edit mode sets only the name text and leaves tv_edit and the selection icon
            // untouched.
            viewHolder.setText(R.id.tv_name, itemData.contactName ?: "")
        }
    }

    override fun convert(b: BaseViewHolder, i: Int) {

        if (type == 1) { //只能选择一个
            b.itemView.setOnClickListener {
                // The previously selected index is looked up at click time. For example, with item
                // 2 selected and row 4 tapped, item 2 is cleared and written back at position 2,
                // then item 4 is marked. Tapping the already selected row only marks it again.
                val position = adapterList.indexOfLast { it.isSelected }
                val itemData = getItem(b.layoutPosition)
                if (b.layoutPosition != position && position >= 0) {
                    val lastSelectedItem = getItem(position)
                    lastSelectedItem.isSelected = false
                    setItem(lastSelectedItem, position)
                }
                itemData.isSelected = true
                setItem(itemData, b.layoutPosition)

                // The listener receives the clicked view, its layout position and the record after
                // the selection has already been updated.
                clickListener?.invoke(it, b.layoutPosition, itemData)
            }
        }
    }
}
