/*
 * Shows MenuInfo entries as toggleable labels and reports which ones are selected. The diff
 * callback treats two rows as the same item when their keys match, and as unchanged when the
 * objects are equal. convertItem sets the label text and its selected styling on a full bind, but
 * only restyles the row when a payload is present. selectedKeys joins the keys of the selected
 * items with commas.
 */
package cn.seldenor.rent.car.ui.fragment.rental.highlighttheconfiguration

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.rent.car.R

class HightlightTheConfigurationLabelListAdapter(context: Context) :
    BaseRecyclerAdapter<MenuInfo>(
        context,
        R.layout.special_car_recycler_item_dialog_order_evaluate_tab, object : DiffCallback<MenuInfo>() {
            override fun areItemsTheSame(
                item: MenuInfo?,
                other: MenuInfo?
            ): Boolean {
                // Rows match by key alone, so two entries with the same key count as one item; two
                // null items also match.
                return item?.key == other?.key
            }

            override fun areContentsTheSame(item: MenuInfo?, other: MenuInfo?): Boolean {
                return item == other
            }
        }
    ) {
    override fun convert(
        viewHolder: BaseViewHolder,
        position: Int
    ) {

    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: MenuInfo,
        position: Int,
        payload: Any?
    ) {
        var isSelect = itemData.isSelected
        // A null payload means a full bind; a non-null payload only changes colour and background
        // and leaves the bound text as it is.
        if (payload == null) {
            viewHolder.setText2(
                R.id.tv_order_evaluate_tab_item, itemData.key
            )
                .setTextColor(
                    R.id.tv_order_evaluate_tab_item,
                    if (isSelect) R.color.rent_car_select_tab_on else R.color.rent_car_select_tab_off)
                .setBackgroundRes(
                    R.id.rel_btn_order_evaluate_tab_item,
                    if (isSelect) R.drawable.order_comment_label_selected else R.drawable.special_car_rect_order_comment_label_normal
                )
        } else {
            viewHolder.setTextColor(
                R.id.tv_order_evaluate_tab_item,
                if (isSelect) R.color.rent_car_select_tab_on else R.color.rent_car_select_tab_off
            ).setBackgroundRes(
                R.id.rel_btn_order_evaluate_tab_item,
                if (isSelect) R.drawable.order_comment_label_selected else R.drawable.special_car_rect_order_comment_label_normal
            )
        }
    }

    val selectedKeys: String
        get() {
            val selectedKeys = StringBuilder()
            for (item in adapterList) {
                if (item.isSelected) {
                    selectedKeys.append(item.key + ",")
                }
            }
            // Drops the trailing comma, so selected keys A and B turn "A,B," into "A,B"; with
            // nothing selected the result is an empty string.
            return if (selectedKeys.isEmpty()) "" else selectedKeys.substring(0, selectedKeys.length - 1)


        }
}
