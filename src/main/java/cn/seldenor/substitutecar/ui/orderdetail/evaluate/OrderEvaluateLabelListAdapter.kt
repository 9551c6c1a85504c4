/*
 * Grid adapter for the evaluation labels, each a MenuInfo shown by its key and styled by
 * isSelected. The diff callback matches items by key and counts them as changed only when
 * isSelected differs. When a payload is present, convertItem restyles the item without rebinding
 * its text. getSelectedKeys turns the current selection into the comma-separated string the dialog
 * submits.
 */
package cn.seldenor.substitutecar.ui.orderdetail.evaluate

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.substitutecar.R

class OrderEvaluateLabelListAdapter(context: Context) : BaseRecyclerAdapter<MenuInfo>(context, R.layout.special_car_recycler_item_dialog_order_evaluate_tab, object : DiffCallback<MenuInfo>() {
    override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
        return oldItem?.key == newItem?.key
    }

    override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
        return oldItem?.isSelected == newItem?.isSelected
    }
}) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }
    override fun convertItem(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
        val isSelected = itemData.isSelected
        // A payload means a partial update, so only the color and background are refreshed and the
        // bound text stays.
        if (null != payload) {
            viewHolder.setTextColor(R.id.tv_order_evaluate_tab_item, if (isSelected) R.color.app_color else R.color.gray_99)
                    .setBackgroundRes(R.id.rel_btn_order_evaluate_tab_item, if (isSelected) R.drawable.substitute_car_rect_order_comment_label_selected else R.drawable.rect_transparent_stroke_gray_ed_round_5)
        } else {
            viewHolder.setText2(R.id.tv_order_evaluate_tab_item, itemData.key)
                    .setTextColor(R.id.tv_order_evaluate_tab_item, if (isSelected) R.color.app_color else R.color.gray_99)
                    .setBackgroundRes(R.id.rel_btn_order_evaluate_tab_item, if (isSelected) R.drawable.substitute_car_rect_order_comment_label_selected else R.drawable.rect_transparent_stroke_gray_ed_round_5)
        }
    }

    // 拿到选中对应的id
    fun getSelectedKeys(): String {
        val strBuilder = StringBuilder()
        for (t in adapterList) {
            if (t.isSelected) strBuilder.append("${t.key},")
        }
        // With nothing selected, this returns before substring could get a negative end index.
        if (strBuilder.isEmpty()) return ""
        // Each key carries a trailing comma, so the last character is dropped: selected keys A and
        // C build "A,C," and return "A,C".
        return strBuilder.toString().substring(0, strBuilder.length - 1)
    }

}
