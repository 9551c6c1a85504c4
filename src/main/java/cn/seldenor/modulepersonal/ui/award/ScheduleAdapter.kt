/*
 * Draws each Progres row of a progress timeline. State 0 paints the dot, the connector and the
 * title gray, and state 1 paints them in the app colour. The title gives the conditionValue
 * threshold as either a spending amount or an order count. The size passed in is the row count,
 * used to hide the connector under the last row.
 */
package cn.seldenor.modulepersonal.ui.award

import android.content.Context

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.Progres

class ScheduleAdapter(
    context: Context, val ruleType: Int, val size: Int
) : BaseRecyclerAdapter<Progres>(context,
    R.layout.personal_item_award_schedule) {

    override fun convertItem(
        viewHolder: BaseViewHolder, itemData: Progres, position: Int, payloads: Any?
    ) {
        // Only states 0 and 1 are handled; any other state leaves the dot, connector and title
        // views unchanged.
        when (itemData.state) {
            0 -> {
                viewHolder.setImageRes(R.id.iv_item_schedule_dian, R.drawable.rect_circle_gray_99)
                viewHolder.setBackgroundRes(R.id.iv_item_schedule_xian, R.color.gray_99)
                viewHolder.setTextColor(R.id.tv_item_schedule_title, R.color.gray_99)
                // ruleType 1 picks the spending wording, with conditionValue in yuan; every other
                // ruleType picks the completed-order wording, e.g. conditionValue 5 gives a
                // five-order threshold.
                viewHolder.setText2(
                    R.id.tv_item_schedule_title,
                    if (ruleType == 1) {
                        "消费金额满${itemData.conditionValue}元"
                    } else {
                        "完单数满${itemData.conditionValue}单"
                    }
                )
            }
            1 -> {
                viewHolder.setImageRes(R.id.iv_item_schedule_dian, R.drawable.rect_circle_app_color)
                viewHolder.setBackgroundRes(R.id.iv_item_schedule_xian, R.color.app_color)
                viewHolder.setTextColor(R.id.tv_item_schedule_title, R.color.app_color)
                viewHolder.setText2(
                    R.id.tv_item_schedule_title,
                    if (ruleType == 1) {
                        "消费金额满${itemData.conditionValue}元"
                    } else {
                        "完单数满${itemData.conditionValue}单"
                    }
                )
            }
        }

        // With size 3, positions 0 and 1 show the connector and position 2 hides it; size 0 gives
        // -1, which no position matches.
        if (position == size - 1) {
            viewHolder.setVisible(R.id.iv_item_schedule_xian, false)
        } else {
            viewHolder.setVisible(R.id.iv_item_schedule_xian, true)
        }
    }
    override fun convert(holder: BaseViewHolder, position: Int) {

    }

}
