/*
 * Binds a list of CostVO entries into rows of the car_rental_item_remaining_cost layout, each row
 * showing the entry's title beside its price. All binding happens in convertItem, while convert
 * and onDetachedFromRecyclerView have empty bodies.
 */
package cn.seldenor.car.rental.ui.activity.detailed

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.CostVO

class CarRentalPopCostBreakdowmAdapter(
    context: Context
) : BaseRecyclerAdapter<CostVO>(
    context,
    R.layout.car_rental_item_remaining_cost
) {


    override fun convertItem(viewHolder: BaseViewHolder, itemData: CostVO, position: Int, payload: Any?) {
        viewHolder.setText2(R.id.tv_remaining_cost_total_price_text, itemData.title)
        viewHolder.setText2(R.id.tv_remaining_cost_total_price, itemData.price)
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

    }
}
