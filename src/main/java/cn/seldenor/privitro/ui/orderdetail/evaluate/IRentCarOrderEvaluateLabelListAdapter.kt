/*
 * Binds a list of MenuInfo review labels, each shown as a key text whose colour and background
 * follow its selected flag. The diff callback matches items by key and compares only isSelected,
 * so toggling a label counts as a content change. convertItem does a full bind when no payload is
 * given and restyles only the selection state otherwise. getSelectedKeysJson collects the keys of
 * the selected items into a JSON array.
 */
package cn.seldenor.privitro.ui.orderdetail.evaluate

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.rent.car.R
import com.google.gson.GsonBuilder

class IRentCarOrderEvaluateLabelListAdapter(context: Context) : BaseRecyclerAdapter<MenuInfo>(
    context, R.layout.rent_car_recycler_item_dialog_order_evaluate_tab,
    object : DiffCallback<MenuInfo>() {
        /**
         * Items count as the same when their keys match. Contents count as the same when their
         * selected flags match.
         */
        override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {

            return oldItem?.key == newItem?.key
        }

        override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean {

            return oldItem?.isSelected == newItem?.isSelected

        }
    }
) {
    // Left empty because all binding is done in convertItem.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        //占位
    }


    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: MenuInfo,
        position: Int,
        payload: Any?
    ) {
        val selected = itemData.isSelected//是否选择了标签
        // A null payload means a full bind that also sets the text; a non-null payload only
        // updates colour and background and leaves the previously bound text.
        if (payload == null) {
            val key = itemData.key

            viewHolder.setText2(R.id.tv_order_evaluate_tab_item, key)
                .setTextColor(
                    R.id.tv_order_evaluate_tab_item, if (selected) {
                        // Selected labels use the "star on" colour, unselected ones the gray
                        // colour.
                        R.color.order_icon_text_evaluate_star_on
                    } else {
                        R.color.gray_BABC
                    }
                )
                .setBackgroundRes(
                    R.id.rel_btn_order_evaluate_tab_item,
                    if (selected) R.drawable.rent_car_rect_order_comment_label_selected else R.drawable.rent_car_rect_order_comment_label_normal
                )


        } else {
            viewHolder.setTextColor(
                R.id.tv_order_evaluate_tab_item, if (selected) {
                    R.color.order_icon_text_evaluate_star_on
                } else {
                    R.color.gray_BABC
                }
            ).setBackgroundRes(
                R.id.rel_btn_order_evaluate_tab_item,
                if (selected) R.drawable.rent_car_rect_order_comment_label_selected else R.drawable.rent_car_rect_order_comment_label_normal
            )
        }

    }


    /**
     * @return json
     */
    fun getSelectedKeysJson(): String {
        // Keys are kept in adapter order.
        val list = mutableListOf<String?>()

        // Only the selected items' keys are added. For example, "a" and "b" with only "b" selected
        // give ["b"], and no selection gives [].
        for (i in this.adapterList) {
            val key = i.key

            if (i.isSelected) list.add(key)
        }
        // Gson serializes the list as a JSON array string, for example ["b"].
        return GsonBuilder().create().toJson(list)
    }


}
