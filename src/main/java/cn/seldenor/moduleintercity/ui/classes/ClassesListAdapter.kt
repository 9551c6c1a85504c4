/*
 * Binds each class entry to a row: two times shown as HH:mm, origin and destination, a seat count
 * or sold-out label, and a price with unit text. Each of these texts goes through
 * applyColorSpansByType together with the part of it that is passed as the target. Row identity
 * comes from the item id, both in the diff callback and in getItemId. multiSelect controls whether
 * the area-name group is shown in each row bound after it is set.
 */
package cn.seldenor.moduleintercity.ui.classes

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import app.util.DateUtils
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.ClassesListHttpBean

class ClassesListAdapter(val context: Context) : BaseRecyclerAdapter<ClassesListHttpBean.DataBean>(
    context,
    R.layout.inter_city_car_recycler_item_classes_list,
    object : DiffCallback<ClassesListHttpBean.DataBean>() {
        /**
         * Two null items match, and so do items with equal ids, including two null ids, so they
         * are treated as the same row.
         */
        override fun areItemsTheSame(
            oldItem: ClassesListHttpBean.DataBean?,
            newItem: ClassesListHttpBean.DataBean?
        ): Boolean {
            return oldItem?.id == newItem?.id
        }

        /**
         * Content equality relies on DataBean's equals, so a changed field only causes a rebind if
         * equals compares that field.
         */
        override fun areContentsTheSame(
            oldItem: ClassesListHttpBean.DataBean?,
            newItem: ClassesListHttpBean.DataBean?
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    /**
     * 是否显示区域名称分组
     */
    var multiSelect: Boolean = false

    // Changes only the flag; rows already on screen keep their visibility until they are bound
    // again.
    fun setMultiSelectValue(value: Boolean) {
        multiSelect = value
    }

    override fun getItemId(position: Int): Long {
        // Numeric ids become stable ids, e.g. "42" gives 42. A null or non-numeric id such as "A7"
        // falls back to the position, which changes when rows move.
        return getItem(position).id?.toLongOrNull() ?: position.toLong()
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: ClassesListHttpBean.DataBean, position: Int, payload: Any?) {
        // outTime and pickUpTime are multiplied by 1000 before formatting, so they are read as
        // seconds: 3600 becomes 3,600,000 ms.
        val startTime = DateUtils.formatMillis(itemData.outTime.times(1000L), "HH:mm")
        val pickTime = DateUtils.formatMillis(itemData.pickUpTime.times(1000L), "HH:mm")
        // Always two decimals, e.g. 12.5 becomes "12.50"; this substring is passed with the full
        // price text as the part to target.
        val priceValue = String.format("%.2f", itemData.price)
        val priceText = context.getString(R.string.inter_city_car_text_price_unit) + priceValue + context.getString(
            R.string.inter_city_car_text_price_num_suffix
        )
        val spannable = applyColorSpansByType(context, 2, 16, priceText, priceValue)
        viewHolder.apply {
            setVisible(
                R.id.group_scan_area_name, multiSelect
            )
            setText(R.id.tv_classes_item_pick_up_time,
                applyColorSpansByType(
                    context,
                    2,
                    16,
                    "$pickTime ${context.getString(R.string.inter_city_car_text_classes_pickup_time_suffix)}",
                    pickTime
                )
            ).setText2(R.id.tv_classes_start_area, itemData.origin).setText2(R.id.tv_classes_end_area, itemData.destination)
                .setText(R.id.tv_classes_item_start_time,
                    applyColorSpansByType(
                        context,
                        2,
                        16,
                        "$startTime ${context.getString(R.string.inter_city_car_text_classes_pickup_time_late)}",
                        startTime
                    )
                ).apply {
                    // Exactly zero shows the sold-out text and passes the whole string as the
                    // target part. Any other count, e.g. 3, shows "3" followed by the seat unit,
                    // and the unit rather than the number is passed as the target part.
                    if (itemData.remainNum == 0) {
                        //数量为0.显示售罄
                        setText(
                            R.id.tv_classes_item_surplus_seat_num,
                            applyColorSpansByType(
                                context,
                                1,
                                R.color.gray_99,
                                context.getString(R.string.inter_city_car_sell_out),
                                context.getString(R.string.inter_city_car_sell_out)
                            )
                        )
                    } else {
                        //剩余数量
                        setText(
                            R.id.tv_classes_item_surplus_seat_num, applyColorSpansByType(
                                context,
                                2,
                                10,
                                itemData.remainNum.toString() + context.getString(
                                    R.string.inter_city_car_text_seat_unit
                                ),
                                context.getString(R.string.inter_city_car_text_seat_unit)
                            )
                        )
                    }
                }.setText(
                    R.id.tv_classes_item_price_num,
                    spannable
                )
        }
    }
}
