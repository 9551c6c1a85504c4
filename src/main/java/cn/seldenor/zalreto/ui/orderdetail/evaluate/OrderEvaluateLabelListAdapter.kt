/*
 * Adapter for the evaluation labels: each MenuInfo shows its key as text, and its isSelected flag
 * picks the text colour and background. The diff callback treats items with equal keys as the same
 * and compares only isSelected, so a selection change causes a rebind. With a payload, convertItem
 * redraws just the colours. getSelectedKeys turns the selected keys into the string sent on
 * submit.
 */
package cn.seldenor.zalreto.ui.orderdetail.evaluate

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.zalreto.R

/**
 * 评价标签列表适配器
 */
class OrderEvaluateLabelListAdapter(context: Context) :
    BaseRecyclerAdapter<MenuInfo>(
        context,
        R.layout.special_car_recycler_item_dialog_order_evaluate_tab,
        object : DiffCallback<MenuInfo>() {
            override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
                return oldItem?.key == newItem?.key
            }

            override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
                //标记是否被点击
                return oldItem?.isSelected == newItem?.isSelected
            }
        }
    ) {

    override fun convert(holder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(holder: BaseViewHolder, data: MenuInfo, position: Int, payloads: Any?) {
        val itemClicked = data.isSelected
        // A non-null payload marks a partial update, so the text stays as it is and only the
        // selection colours change.
        if (null != payloads) {
            holder.setTextColor(
                R.id.tv_order_evaluate_tab_item,
                if (itemClicked) R.color.app_color else R.color.gray_99
            )
                .setBackgroundRes(
                    R.id.rel_btn_order_evaluate_tab_item,
                    if (itemClicked) R.drawable.taxi_car_rect_order_comment_label_selected else R.drawable.rect_transparent_stroke_gray_ed_round_5
                )
            return
        }
        holder.setText2(R.id.tv_order_evaluate_tab_item, data.key)
            .setTextColor(
                R.id.tv_order_evaluate_tab_item,
                if (itemClicked) R.color.app_color else R.color.gray_99
            )
            .setBackgroundRes(
                R.id.rel_btn_order_evaluate_tab_item,
                if (itemClicked) R.drawable.taxi_car_rect_order_comment_label_selected else R.drawable.rect_transparent_stroke_gray_ed_round_5
            )
    }

    // Joins selected keys in list order and cuts the trailing comma: selecting A and C builds
    // "A,C," and returns "A,C"; no selection returns an empty string.
    fun getSelectedKeys(): String {
        val cache = StringBuilder()
        adapterList.forEach {
            if (it.isSelected)
                cache.append("${it.key},")
        }
        return if (cache.isEmpty()) "" else cache.substring(0, cache.length - 1)
    }
}
