/*
 * Binds CalendarDayBean items into square grid cells and keeps a single selection. convert
 * attaches a click handler that ignores disallowed days, clears the first previously selected
 * item, selects the tapped one and only then calls clickListener. convertItem derives the date and
 * lunar text colours from allowSelect, isSelected and isWeekend.
 */
package cn.seldenor.moduleintercity.ui.classes.calendar

import android.app.Activity
import ktx.utils.setOnSingleClickListener
import app.util.getScreenWidth
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.CalendarDayBean

class CalendarSelectListAdapter(val activity: Activity, spanSize: Int = 7)
    : BaseRecyclerAdapter<CalendarDayBean>(activity, R.layout.inter_city_car_recycler_item_calendar_list) {
    /**
     * Integer division gives equal square cells, for example a 1080 px screen with 7 spans gives
     * 154 px per cell, leaving 2 px unused.
     */
    val itemWidth: Int = getScreenWidth(activity) / spanSize


    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.itemView.setOnSingleClickListener { view ->
            val bean = getItem(viewHolder.layoutPosition)
            if (!bean.allowSelect) return@setOnSingleClickListener
            // 取消之前选中的日期
            var position = 0
            // Only one item is expected to be selected, so the loop stops at the first match; the
            // tapped item is set afterwards, so tapping the day that is already selected leaves it
            // selected.
            for (b in adapterList) {
                if (b.isSelected) {
                    b.isSelected = false
                    setItem(b, position)
                    break
                }
                position++
            }
            bean.isSelected = true
            setItem(bean, viewHolder.layoutPosition)
            clickListener?.invoke(view, viewHolder.layoutPosition, bean)
        }
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: CalendarDayBean, position: Int, payload: Any?) {

        // 日期颜色
        val dateTextColor = when {
            // Order matters: a disallowed day keeps the normal colour even if it is selected or on
            // a weekend, while the lunar text below turns white whenever the day is selected.
            !itemData.allowSelect -> R.color.inter_city_car_calendar_text_normal
            itemData.isSelected -> R.color.white
            itemData.isWeekend -> R.color.inter_city_car_calendar_text_week
            else -> R.color.inter_city_car_calendar_text_allow_select
        }
        // 农历颜色
        val lunarTextColor = when {
            itemData.isSelected -> R.color.white
            itemData.allowSelect && itemData.isWeekend -> R.color.inter_city_car_calendar_text_week
            else -> R.color.inter_city_car_calendar_text_normal
        }

        // 设置宽高
        viewHolder.itemView.layoutParams = viewHolder.itemView.layoutParams.apply {
            width = itemWidth
            height = itemWidth
        }

        if (payload != null) {
            viewHolder
                    .setVisible(R.id.iv_calendar_item_selected_bg, itemData.isSelected)
                    .setTextColor(R.id.tv_calendar_item_date, dateTextColor)
                    .setTextColor(R.id.tv_calendar_item_lunar_date, lunarTextColor)
        }

        // 今天/日期
        viewHolder
                // 日期
                .setText2(R.id.tv_calendar_item_date, when {
                    itemData.isToday -> activity.getString(R.string.text_today)
                    // A dayNum of zero or less shows no date text.
                    itemData.dayNum > 0 -> "${itemData.dayNum}"
                    else -> ""
                })
                .setTextColor(R.id.tv_calendar_item_date, dateTextColor)
                // 农历日期
                .setText2(R.id.tv_calendar_item_lunar_date, itemData.lunarDay)
                .setTextColor(R.id.tv_calendar_item_lunar_date, lunarTextColor)
                // 选中背景
                .setVisible(R.id.iv_calendar_item_selected_bg, itemData.isSelected)
    }
}
