/*
 * Shows one row per price estimate with its car name and a styled price, and keeps one row
 * selected at a time. A tap on a row other than the selected one moves the selection to it. A tap
 * on the already selected row goes to the click listener instead. The diff callback identifies
 * rows by carType and compares name, selection and price. convertItem redraws the whole row when
 * there is no payload, and only the selection styling when there is one.
 */
package cn.seldenor.substitutecar.ui.main

import android.app.Activity

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.substitutecar.R

import app.seldenor.recyclerview.diff.DiffCallback
import ktx.utils.setOnSingleClickListener
import app.data.cache.GlobalSettings

class CarTypeSelectListAdapter(activity: Activity) : BaseRecyclerAdapter<ReckonPriceBean>(
        activity,
        R.layout.substitute_car_recycler_item_car_type_select,
        object : DiffCallback<ReckonPriceBean>() {
            /**
             * Rows match when carType is equal. Two null items, or two null car types, also count
             * as the same row.
             */
            override fun areItemsTheSame(oldItem: ReckonPriceBean?, newItem: ReckonPriceBean?): Boolean {
                return oldItem?.carType == newItem?.carType
            }

            /**
             * Only name, selection flag and price are compared, so a change to any other field of
             * the bean does not count as a content change.
             */
            override fun areContentsTheSame(old: ReckonPriceBean?, new: ReckonPriceBean?): Boolean {
                return (old?.carName == new?.carName
                        && old?.isSelected == new?.isSelected
                        && old?.price == new?.price)
            }
        }) {
    // This starts at 0 before any bean is marked selected. Until another row is tapped, a tap on
    // row 0 takes the listener branch rather than the selection branch.
    private var selectedPosition: Int = 0
    private var onItemClickListener: ((ReckonPriceBean) -> Unit)? = null
    // The click handler reads layoutPosition when the click happens, not the position given here,
    // so it acts on the row's current place.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener {
            val bean = getItem(viewHolder.layoutPosition)
            if (viewHolder.layoutPosition != selectedPosition) {
                // Other rows are cleared before this bean is flagged, which leaves at most one
                // bean with isSelected set.
                deselectOthers(viewHolder.layoutPosition)
                bean.isSelected = true
                selectedPosition = viewHolder.layoutPosition
                setItem(bean, selectedPosition)
            } else {
                onItemClickListener?.invoke(bean)
            }
        }
    }

    // A null payload means a full bind: text, price spans, colours, background and icon. Any
    // payload only restyles the views that depend on isSelected and keeps the existing text.
    override fun convertItem(viewHolder: BaseViewHolder, itemData: ReckonPriceBean, position: Int, payload: Any?) {
        if (payload == null) {
            // The price is formatted to two decimals and split on the dot. For example, 12.5 gives
            // "12.50" and parts ["12", "50"], so "12." is passed as the text whose spans are set.
            val price = String.format("%.2f", itemData.price)
            val priceParts = price.split(".")
            // 整数部分（含小数点）单独设置样式
            val priceText = applyColorSpansByType(
                    mContext,
                    2,
                    28,
                    "${mContext.getString(if (GlobalSettings.isOnePriceOpen()) R.string.text_one_price else R.string.text_reckon_price)}$price${mContext.getString(R.string.text_amount_yuan)}",
                    priceParts[0] + "."
            )
            viewHolder.setText(R.id.tv_car_type_select_item_name, itemData.carName)
                    .setTextColor(
                            R.id.tv_car_type_select_item_name,
                            if (itemData.isSelected) R.color.app_color else R.color.black_33
                    )
                    .setText(
                            R.id.tv_car_type_select_item_reckon_price,
                            priceText
                    )
                    .setTextColor(
                            R.id.tv_car_type_select_item_reckon_price,
                            if (itemData.isSelected) R.color.app_color else R.color.black_33
                    )
                    .setBackgroundRes(
                            R.id.constraint_bg,
                            if (itemData.isSelected) R.drawable.rect_app_color_round_8 else R.color.white
                    )
                    .setImageRes(
                            R.id.iv_car_type_select_item_selected_icon,
                            if (itemData.isSelected) R.mipmap.type_select else R.mipmap.type_default
                    )
        } else {
            viewHolder.setTextColor(
                    R.id.tv_car_type_select_item_name,
                    if (itemData.isSelected) R.color.app_color else R.color.black_33
            )
                    .setTextColor(
                            R.id.tv_car_type_select_item_reckon_price,
                            if (itemData.isSelected) R.color.app_color else R.color.black_33
                    )
                    .setBackgroundRes(
                            R.id.constraint_bg,
                            if (itemData.isSelected) R.drawable.rect_app_color_round_8 else R.color.white
                    )
                    .setImageRes(
                            R.id.iv_car_type_select_item_selected_icon,
                            if (itemData.isSelected) R.mipmap.type_select else R.mipmap.type_default
                    )
        }
    }

    // Returns the first bean whose isSelected is set. If none is set it returns the first item,
    // and null when the list is empty.
    val selectedItem: ReckonPriceBean?
        get() {
            adapterList.forEach {
                if (it.isSelected) {
                    return it
                }
            }
            return adapterList.getOrNull(0)
        }

    fun setOnItemClickListener(action: (ReckonPriceBean) -> Unit) {
        onItemClickListener = action
    }

    // Walks the whole list and clears isSelected on every selected bean except the one at
    // currentPosition. Only beans that changed are passed to setItem.
    private fun deselectOthers(currentPosition: Int) {
        val size = adapterList.size
        for (index in 0 until size) {
            val bean = getItem(index)
            if (bean.isSelected && currentPosition != index) {
                bean.isSelected = false
                setItem(bean, index)
            }
        }
    }
}
