/*
 * Shows a list of plain strings, one per row in the configuration name text view, with no click
 * handling.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R

/**
 *  汽车配置
 */
class CarRentalCarConfigurationAdapter(context: Context) :
    BaseRecyclerAdapter<String>(context, R.layout.car_rental_item_vehicle_configuration) {


    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: String,
        position: Int,
        payload: Any?
    ) {
        viewHolder.setText(R.id.tv_vehicle_configuration_name, itemData)

    }


    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    /**
     * The empty body means nothing the base class does on detach runs.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

    }
}
