/*
 * Shows evaluation tags as selectable labels backed by MenuInfo items, using each key both as the
 * displayed text and as the item's identity. The diff callback treats equal keys as the same item
 * and compares only isSelected for contents. convertItem restyles just the color and background
 * when a payload is present, and binds text too when none is. joinSelectedKeys turns the current
 * selection into the string the dialog submits.
 */
package cn.seldenor.privitro.ui.orderdetail.evaluate

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.privitro.R

class OrderEvaluateLabelListAdapter(context: Context) : BaseRecyclerAdapter<MenuInfo>(
    context, R.layout.special_car_recycler_item_dialog_order_evaluate_tab,
    diffCallBack = object : DiffCallback<MenuInfo>() {
        /**
         * A label is the same item when its key matches, and its contents change with the selection
         * flag.
         */
        override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
            return oldItem?.key == newItem?.key
        }

        override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
            return oldItem?.isSelected == newItem?.isSelected
        }
    }
) {
    override fun convertItem(holder: BaseViewHolder, itemData: MenuInfo, position: Int, payloads: Any?) {
        val selected = itemData.isSelected
        // With a payload only the selection styling is applied; the text keeps whatever was bound
        // before.
        if (payloads != null) {
            holder.setTextColor(R.id.tv_order_evaluate_tab_item, if (selected) R.color.app_color else R.color.gray_99)
                .setBackgroundRes(
                    R.id.rel_btn_order_evaluate_tab_item,
                    if (selected) R.drawable.special_car_rect_order_comment_label_selected else R.drawable.rect_transparent_stroke_gray_ed_round_5
                )
            return
        }

        holder.setText2(R.id.tv_order_evaluate_tab_item, itemData.key)
            .setTextColor(R.id.tv_order_evaluate_tab_item, if (selected) R.color.app_color else R.color.gray_99)
            .setBackgroundRes(
                R.id.rel_btn_order_evaluate_tab_item,
                if (selected) R.drawable.special_car_rect_order_comment_label_selected else R.drawable.rect_transparent_stroke_gray_ed_round_5
            )
    }

    override fun convert(holder: BaseViewHolder, position: Int) {

    }

    /**
     * 拼接选中的标签key
     */
    fun joinSelectedKeys(): String {
        // Each selected key gets a trailing comma, and the last comma is cut off. For example,
        // selected keys a and b give "a,b", and no selection gives an empty string.
        val strBuilder = StringBuilder()
        adapterList.forEach {
            if (it.isSelected) strBuilder.append("${it.key},")
        }
        return if (strBuilder.isEmpty()) ""
        else strBuilder.toString().substring(0, strBuilder.length - 1)
    }
}
