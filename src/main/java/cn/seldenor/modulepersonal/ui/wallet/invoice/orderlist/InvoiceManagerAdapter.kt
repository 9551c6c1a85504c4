/*
 * Binds rows whose data is just a service name string. convertItem compares the name with five
 * string resources read through mContext and sets the matching icon and the name text, while
 * convert does nothing. The comparison uses the current localized resources, so the names passed
 * in must come from those same resources to match.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R

class InvoiceManagerAdapter(context: Context) : BaseRecyclerAdapter<String>(
        context = context,
        layoutId = R.layout.personal_item_invoice_manager
) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: String, position: Int, payload: Any?) {
        // Any payload first sets the bus icon; the checks below still run, so a matching name
        // replaces that icon.
        if (payload != null) {
            viewHolder.setImageRes(R.id.iv_item_invoice_manager_pic, R.mipmap.icon_special_bus)
        }
        when {
            itemData == mContext.getString(R.string.personal_invoice_car) -> {
                viewHolder.setImageRes(R.id.iv_item_invoice_manager_pic, R.mipmap.icon_special_bus)
                viewHolder.setText(R.id.tv_item_invoice_manager_name, itemData)
            }
            itemData == mContext.getString(R.string.personal_designated_driver) -> {
                viewHolder.setImageRes(R.id.iv_item_invoice_manager_pic, R.mipmap.icon_valet)
                viewHolder.setText(R.id.tv_item_invoice_manager_name, itemData)
            }
            itemData == mContext.getString(R.string.personal_taxi_car) -> {
                viewHolder.setImageRes(R.id.iv_item_invoice_manager_pic, R.mipmap.icon_taxi)
                viewHolder.setText(R.id.tv_item_invoice_manager_name, itemData)
            }
            itemData == mContext.getString(R.string.personal_inter_city_bus) -> {
                viewHolder.setImageRes(R.id.iv_item_invoice_manager_pic, R.mipmap.icon_intercity)
                viewHolder.setText(R.id.tv_item_invoice_manager_name, itemData)
            }
            itemData == mContext.getString(R.string.personal_car_rental) -> {
                viewHolder.setImageRes(R.id.iv_item_invoice_manager_pic, R.mipmap.icon_car_rental)
                viewHolder.setText(R.id.tv_item_invoice_manager_name, itemData)
            }
        }
    }
}
