/*
 * Shows labels, each a MenuInfo showing its key, styled white on the selected background when
 * isSelected is set and grey on the normal background otherwise. The DiffCallback given to the
 * base class treats items with equal keys as the same item and compares contents with MenuInfo
 * equality. A non-null payload restyles a label without rewriting its text. joinSelectedKeys reads
 * the adapter's list back to report which labels are chosen.
 */
package cn.seldenor.modulesharecar.ui.activity.pickthecar.cancelorder

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulesharecar.R

class OrderCancelLabelListAdapter(context: Context) : BaseRecyclerAdapter<MenuInfo>(context, R.layout.special_car_recycler_item_dialog_order_evaluate_tab, object : DiffCallback<MenuInfo>() {
    override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
        // Two null items count as the same, since null == null.
        return oldItem?.key == newItem?.key
    }

    override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
        return oldItem == newItem
    }

}) {
    override fun convertItem(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
        val isSelected = itemData.isSelected
        // Any non-null payload takes this path, whatever its value, so the text already shown is
        // kept.
        if (payload != null) {
            // Partial update: only refresh the selection styling
            viewHolder.setTextColor(R.id.tv_order_evaluate_tab_item, if (isSelected) R.color.white else R.color.gray_99)
                    .setBackgroundRes(R.id.rel_btn_order_evaluate_tab_item, if (isSelected) R.drawable.share_car_rect_order_comment_label_selected else R.drawable.special_car_rect_order_comment_label_normal)
        } else {
            val key = itemData.key
            viewHolder.setText2(R.id.tv_order_evaluate_tab_item, key)
                    .setTextColor(R.id.tv_order_evaluate_tab_item, if (isSelected) R.color.white else R.color.gray_99)
                    .setBackgroundRes(R.id.rel_btn_order_evaluate_tab_item, if (isSelected) R.drawable.share_car_rect_order_comment_label_selected else R.drawable.special_car_rect_order_comment_label_normal)
        }
    }

    // Joins the keys of selected items with commas in list order, for example "A" and "C" selected
    // gives "A,C"; nothing selected gives an empty string.
    fun joinSelectedKeys(): String {
        val selected = StringBuilder()
        adapterList.forEach {
            if (it.isSelected) {
                selected.append(it.key + ",")
            }
        }
        if (selected.isEmpty()) {
            return ""
        }
        // Drop the trailing comma
        return selected.substring(0, selected.length - 1)
    }

    // Left empty; all binding here is done in convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }
}
