/*
 * Binds open-city records to a row layout with a single text view, and gives the base adapter a
 * DiffCallback that decides item identity and content equality. Both checks use the same split: if
 * both items lack an origin ad code, they compare by provincesCity and name; otherwise they
 * compare by destination ad code and destination name. The row shows the destination name, or
 * falls back to areaName.
 */
package cn.seldenor.moduleintercity.ui.opencity

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean

class OpenCityListAdapter(context: Context) : BaseRecyclerAdapter<OpenCityHttpBean.DataBean>(
    context,
    R.layout.inter_city_car_recycler_item_open_city,
    object : DiffCallback<OpenCityHttpBean.DataBean>() {
        // Items without an origin ad code are whole provinces/cities; others are destinations
        override fun areItemsTheSame(
            oldItem: OpenCityHttpBean.DataBean?,
            newItem: OpenCityHttpBean.DataBean?
        ): Boolean {
            // The province branch needs both sides to lack an origin code, so a mixed pair falls
            // to the destination ad code comparison.
            return if (oldItem?.localCityOriginAdCode.isNullOrEmpty() && newItem?.localCityOriginAdCode.isNullOrEmpty()) {
                oldItem?.provincesCity == newItem?.provincesCity
            } else {
                oldItem?.localCityDestinationAdCode == newItem?.localCityDestinationAdCode
            }
        }

        override fun areContentsTheSame(
            oldItem: OpenCityHttpBean.DataBean?,
            newItem: OpenCityHttpBean.DataBean?
        ): Boolean {
            // Uses the same split as areItemsTheSame, so content is checked on the field that
            // matches the identity key for each kind of row.
            return if (oldItem?.localCityOriginAdCode.isNullOrEmpty() && newItem?.localCityOriginAdCode.isNullOrEmpty()) {
                oldItem?.name == newItem?.name
            } else {
                oldItem?.localCityDestinationName == newItem?.localCityDestinationName
            }
        }
    }
) {
    override fun convertItem(viewHolder: BaseViewHolder, itemData: OpenCityHttpBean.DataBean, position: Int, payloads: Any?) {
        viewHolder.setText(
            R.id.tv_open_city_item_name,
            if (itemData.localCityDestinationName.isNullOrEmpty()) {
                // A null areaName becomes an empty string, so the view never gets null.
                itemData.areaName ?: ""
            } else {
                itemData.localCityDestinationName
            }
        )
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }
}
