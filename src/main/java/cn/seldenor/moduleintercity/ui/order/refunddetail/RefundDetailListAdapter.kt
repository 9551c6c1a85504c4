/*
 * Shows a refund breakdown as a list of MenuInfo rows. Each row is drawn by one of six delegates,
 * chosen by the row's type code. The adapter registers the delegates, supplies the diff callback
 * and hands out stable ids. Each delegate inflates its own layout and writes the row's name and
 * value into it, adding the yuan string, a minus sign or colour spans to amounts. All labels and
 * amounts come from the name and value fields, so the code that builds the list decides the text
 * shown.
 */
package cn.seldenor.moduleintercity.ui.order.refunddetail

import android.content.Context
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.moduleintercity.R
import app.seldenor.recyclerview.diff.DiffCallback

/**
 * Two entries count as the same row when their types and ids match, as their stable ids do, and as
 * unchanged when all their fields match, so a row whose name or value changes is rebound.
 */
internal class RefundDetailListAdapter(context: Context) : BaseMultiRecyclerAdapter<MenuInfo>(context, diffCallBack = object : DiffCallback<MenuInfo>() {
    override fun areContentsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean = oldItem == newItem

    /**
     * The comparison is null-safe, so two null items count as the same row, because their types
     * and ids are both null.
     */
    override fun areItemsTheSame(oldItem: MenuInfo?, newItem: MenuInfo?): Boolean = oldItem?.type == newItem?.type && oldItem?.id == newItem?.id
}) {
    init {
        // Item view types 257..262, each matched by its delegate's isForViewType
        typeManager.addDelegate(257, ActualPayItemDelegate())
                .addDelegate(258, DeductionDetailItemDelegate())
                .addDelegate(259, DeductionTotalItemDelegate())
                .addDelegate(260, TicketTotalNumItemDelegate())
                .addDelegate(261, PassengerDetailItemDelegate())
                .addDelegate(262, RefundTotalItemDelegate())
    }

    // Rows are bound by the delegate chosen for their type, so this hook is left empty.
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        //补位
    }

    // Maps each "type:id" key to its stable id. Entries are only ever added here, so keys seen in
    // earlier lists keep their ids when the data is replaced.
    private val stableIds = HashMap<String, Long>()

    override fun getItemId(position: Int): Long {
        // Each distinct type and id pair is given its own stable id the first time it is seen, and
        // keeps it whatever position its row moves to. The type is part of the key because the
        // actual-pay row and the payment row both carry id "1".
        val item = getItem(position)
        // getOrPut reads the size before inserting, so ids run 0, 1, 2 in order of first sighting.
        // If "257:1" comes first it gets 0, and a later "262:1" gets 1.
        return stableIds.getOrPut("${item.type}:${item.id}") { stableIds.size.toLong() }
    }

    class RefundTotalItemDelegate : BaseViewHolder.ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int {
             return R.layout.inter_city_car_recycler_item_refund_total
        }

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean {
            return itemData.type == 262
        }

        /**
         * The amount text is the prefix, a space, the name and the yuan suffix. The name is passed
         * again to applyColorAndDpSpans along with app_color, so for name "12.00" the text reads
         * prefix, " 12.00", suffix.
         */
        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            // The value picks the payment label. "1", "2" and "7" have their own strings, while
            // "4" and any other value, null included, show the balance label.
            itemData.let { data ->
                //实付款
                viewHolder.setText(R.id.tv_refund_detail_item_amount_paid,
                        applyColorAndDpSpans(viewHolder.itemView.context, 3, R.color.app_color, 21, BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_actual_amount_prefix)+ " "+ data.name + BaseApplication.INSTANCE.getString(R.string.text_amount_yuan), data.name))
                        .setText(R.id.tv_refund_detail_item_paid_type, when (data.value) {
                            "1" -> BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_pay_by_wx_type)
                            "2" -> BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_pay_by_ali_type)
                            "4" -> BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_pay_by_balance_type)
                            "7" -> BaseApplication.INSTANCE.getString(R.string.inter_city_car_the_driver_entry)
                            else -> BaseApplication.INSTANCE.getString(R.string.inter_city_car_text_pay_by_balance_type)
                        })
            }
        }
    }

    class PassengerDetailItemDelegate : BaseViewHolder.ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int = R.layout.inter_city_car_recycler_item_refund_passenger_detail_type

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean = itemData.type == 261

        /**
         * This is a plain label-and-value row: the name goes to the title view and the value to
         * the value view, both unformatted.
         */
        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            itemData.let { data ->
                viewHolder.setText(R.id.tv_refund_detail_item_passenger_detail_title, data.name)
                        .setText(R.id.tv_refund_detail_item_passenger_detail_value, data.value)
            }
        }
    }

    class TicketTotalNumItemDelegate : BaseViewHolder.ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int = R.layout.inter_city_car_recycler_item_refund_ticket_total_num_type

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean = itemData.type == 260

        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            // Wraps the count in full-width parentheses, so name "2" shows as "（2）".
            itemData.let { data ->
                viewHolder.setText(R.id.tv_refund_detail_item_ticket_num, "（${data.name}）")
            }
        }
    }

    class DeductionTotalItemDelegate : BaseViewHolder.ItemViewDelegate<MenuInfo> {

        override fun getLayoutId(): Int = R.layout.inter_city_car_recycler_item_refund_deduction_total_amount_type

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean = itemData.type == 259

        /**
         * The name and value are written by two separate setText calls into the pay-info and
         * total-amount views, without formatting.
         */
        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            itemData.let { data ->
                viewHolder.setText(R.id.tv_refund_detail_item_pay_info, data.name)
                viewHolder.setText(R.id.tv_refund_detail_item_deduction_total_amount, data.value)
            }
        }
    }

    class DeductionDetailItemDelegate : BaseViewHolder.ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int = R.layout.inter_city_car_recycler_item_refund_deduction_detail_type

        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean = itemData.type == 258

        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            // The value gets a leading minus and the yuan string, so value "5.00" shows "-5.00"
            // followed by that string. The name is the title.
            itemData.let { data ->
                viewHolder.setText(R.id.tv_refund_detail_item_deduction_detail_title, data.name)
                        .setText(R.id.tv_refund_detail_item_deduction_detail_value, "-${data.value}${viewHolder.itemView.context.getString(R.string.text_amount_yuan)}")
            }
        }
    }

    class ActualPayItemDelegate : BaseViewHolder.ItemViewDelegate<MenuInfo> {
        override fun getLayoutId(): Int = R.layout.inter_city_car_recycler_item_refund_actual_pay_type
        override fun isForViewType(itemData: MenuInfo, position: Int): Boolean = itemData.type == 257

        /**
         * Uses the same span helper as the refund total row, with the name as the whole text and
         * the value as the part passed for styling, and a different numeric argument.
         */
        override fun convert(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, payload: Any?) {
            itemData.let { data ->
                viewHolder.setText(R.id.tv_refund_detail_item_actual_pay_amount,
                    applyColorAndDpSpans(viewHolder.itemView.context, 3, R.color.app_color, 40, data.name, data.value))
            }
        }
    }
}
