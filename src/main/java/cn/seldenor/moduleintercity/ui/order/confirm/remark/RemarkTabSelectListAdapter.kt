/*
 * Shows selectable remark tags whose isSelected flag flips when a row is tapped, and joins the
 * names of the selected tags into one string. Each row's look is bound from isSelected, so the
 * drawn state follows the item. The diff callback matches rows by id and compares contents with
 * equals.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.remark

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.moduleintercity.R

class RemarkTabSelectListAdapter(context: Context) :
        BaseRecyclerAdapter<MenuInfo>(context, R.layout.inter_city_car_recycler_item_remark_tag_select,
                object : DiffCallback<MenuInfo>() {
                    override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
                        return oldItem?.id == newItem?.id
                    }

                    override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {
                        return oldItem == newItem
                    }
                }) {
    // A non-null payload restyles only the background first; the text and background are then
    // bound in every case.
    override fun convertItem(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
        if (payload != null) {
            viewHolder.setBackgroundRes(R.id.constraint_order_route_remark_tab_item_view_group,
                    if (itemData.isSelected)
                        R.drawable.rect_solid_stroke_app_color_width_1_round_8
                    else
                        R.drawable.rect_gray_f252_width_1_round_8)
        }
        viewHolder.setText2(R.id.tv_order_router_remark_item_tab, itemData.name)
                .setBackgroundRes(R.id.constraint_order_route_remark_tab_item_view_group,
                        if (itemData.isSelected)
                            R.drawable.rect_solid_stroke_app_color_width_1_round_8
                        else
                            R.drawable.rect_gray_f252_width_1_round_8)

    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        // The position is read from layoutPosition at click time, so the toggle hits the row shown
        // there; the item is changed in place and handed back through setItem.
        viewHolder.itemView.setOnClickListener {
            getItem(viewHolder.layoutPosition).let {
                it.isSelected = !it.isSelected
                setItem(it, viewHolder.layoutPosition)
            }
        }
    }

    // Each selected name gets a full-width comma after it, in list order; with none selected the
    // result is empty.
    fun joinSelectedNames(): String {
        val builder = StringBuilder()
        adapterList.forEach {
            if (it.isSelected) {
                builder.append("${it.name}，")
            }
        }
        // drop the trailing separator
        return if (builder.isNotEmpty()) {
            // Keeps everything before lastIndex, which cuts the one trailing comma: names A and B
            // give "A，B，", then "A，B".
            builder.substring(0 until builder.lastIndex)
        } else {
            ""
        }
    }
}
