/*
 * Shows the priced car types for a trip as a selectable list and tracks which row is chosen. A
 * bind with payloads only repaints the colours, background and check icon that depend on
 * selection; a full bind also builds the name and price text. The click listener set in convert
 * drives selection. A tap on a new row clears the old flags, marks that row and pushes it back
 * with setItem. A second tap on the chosen row hands its bean to the listener from
 * setOnCarTypeSelectListener.
 */
package cn.seldenor.zalreto.ui.main

import android.app.Activity
import app.seldenor.recyclerview.diff.DiffCallback
import ktx.utils.setOnSingleClickListener
import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.R

/**
 * 选择车型列表adapter
 */
class CarTypeSelectListAdapter(activity: Activity) : BaseRecyclerAdapter<ReckonPriceBean>(
        activity,
        R.layout.taxi_car_recycler_item_car_type_select,
        object : DiffCallback<ReckonPriceBean>() {
            /**
             * Rows count as the same item only when car name, selected flag and price all match,
             * so a change of selection or price alone makes the old and new beans differ here.
             */
            override fun areItemsTheSame(oldItem: ReckonPriceBean?, newItem: ReckonPriceBean?): Boolean {
                return oldItem?.carName == newItem?.carName
                        && oldItem?.isSelected == newItem?.isSelected
                        && oldItem?.price == newItem?.price
            }

            override fun areContentsTheSame(oldItem: ReckonPriceBean?, newItem: ReckonPriceBean?): Boolean {
                return oldItem?.carType == newItem?.carType
            }
        }
) {

    /**
     * 记录当前选中的车辆位置
     */
    private var selectedPosition = 0

    /**
     * 车型选中监听
     */
    private var selectListener: ((ReckonPriceBean) -> Unit)? = null

    override fun convertItem(holder: BaseViewHolder, item: ReckonPriceBean, position: Int, payloads: Any?) {
        // A non-null payload means a partial rebind: only the selection-dependent views are
        // repainted, and the name and price text stay as they were.
        if (payloads != null) {
            holder.setTextColor(
                R.id.tv_car_type_select_item_name,
                if (item.isSelected) R.color.app_color else R.color.black_33
            ).setTextColor(
                R.id.tv_car_type_select_item_reckon_price,
                if (item.isSelected) R.color.app_color else R.color.black_33
            ).setBackgroundRes(
                R.id.constraint_bg,
                if (item.isSelected) R.drawable.rect_app_color_round_8 else R.color.white
            ).setImageRes(
                R.id.iv_car_type_select_item_selected_icon,
                if (item.isSelected) R.mipmap.type_select else R.mipmap.type_default
            )
        } else {
            // The price is formatted to two decimals and split on the dot. For example, 12.5 gives
            // "12.50", so prices[0] + "." is "12.", and that is the substring passed to
            // applyColorSpansByType.
            val reckonPriceStr = String.format("%.2f", item.price)
            val prices = reckonPriceStr.split(".")
            val priceSpanStr = applyColorSpansByType(
                mContext,
                2,
                28,
                StringBuilder()
                    .append(
                        mContext.getString(if (GlobalSettings.isOnePriceOpen()) R.string.text_one_price else R.string.text_reckon_price)
                    ).append(reckonPriceStr)
                    .append(mContext.getString(R.string.text_amount_yuan))
                    .toString(),
                prices[0] + "."
            )
            holder.setText2(
                R.id.tv_car_type_select_item_name,
                item.carName
            ).setTextColor(
                R.id.tv_car_type_select_item_name,
                if (item.isSelected) R.color.app_color else R.color.black_33
            ).setText(
                R.id.tv_car_type_select_item_reckon_price,
                priceSpanStr
            ).setTextColor(
                R.id.tv_car_type_select_item_reckon_price,
                if (item.isSelected) R.color.app_color else R.color.black_33
            ).setBackgroundRes(
                R.id.constraint_bg,
                if (item.isSelected) R.drawable.rect_app_color_round_8 else R.color.white
            ).setImageRes(
                R.id.iv_car_type_select_item_selected_icon,
                if (item.isSelected) R.mipmap.type_select else R.mipmap.type_default
            )
        }
    }

    /**
     * 获取当前选中的车辆类型
     */
    fun getSelectedItem(): ReckonPriceBean? {
        // Falls back to the first row when nothing is flagged, and yields null only for an empty
        // list.
        return adapterList.find { it.isSelected } ?: adapterList.getOrNull(0)
    }

    /**
     * 设置车型选中监听
     */
    fun setOnCarTypeSelectListener(action: (ReckonPriceBean) -> Unit) {
        selectListener = action
    }

    /**
     * 取消其他车辆的选中状态
     */
    private fun clearOtherSelected(exceptPosition: Int) {
        for (b in adapterList.indices) {
            val item = getItem(b)
            // Only rows that are flagged and not at the kept position are reset, and each one goes
            // back through setItem so its row redraws.
            if (item.isSelected && exceptPosition != b) {
                item.isSelected = false
                setItem(item, b)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnSingleClickListener {
            // layoutPosition is read at click time rather than captured at bind, so the tap acts
            // on the row's current place in the list.
            val item = getItem(holder.layoutPosition)
            // selectedPosition starts at 0, so a tap on the first row before any other tap goes
            // straight to the listener without changing any flags.
            if (holder.layoutPosition == selectedPosition) {
                selectListener?.invoke(item)
            } else {
                // Other rows are cleared before the new flag is set, so only the tapped row is
                // left selected.
                clearOtherSelected(holder.layoutPosition)
                item.isSelected = true
                selectedPosition = holder.layoutPosition
                setItem(item, selectedPosition)
            }
        }
    }
}
