/*
 * Builds one row per area and inflates that area's shop list by hand into a LinearLayout, passing
 * the tapped shop to the action given to setOnShopClickAction. The action is read only when a
 * click happens, so setting it after rows are bound still takes effect; with none set, clicks do
 * nothing.
 */
package cn.seldenor.car.rental.ui.activity.searchshop

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import cn.seldenor.car.rental.model.bean.SeldenorRentcarOwner
import ktx.utils.setOnSingleClickListener

/**
 *  附近门店：每个区域一行，列出该区域的门店（名称、地址、距离），点击门店即选中
 */
class CarRentalNearbyShopAdapter(context: Context) : BaseRecyclerAdapter<RentCarSearchShopBean>(context, R.layout.car_rental_item_nearby_shop) {

    private var onShopClickAction: ((SeldenorRentcarOwner) -> Unit)? = null

    fun setOnShopClickAction(action: (SeldenorRentcarOwner) -> Unit) {
        onShopClickAction = action
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: RentCarSearchShopBean, position: Int, payload: Any?) {
        viewHolder.setText(R.id.tv_item_nearby_shop_area, itemData.adName)
        val owners = viewHolder.itemView.findViewById<LinearLayout>(R.id.layout_item_nearby_shop_owners)
        // Rows are recycled, so the previous item's shop views are cleared before this item's
        // shops are added; without this, shops would pile up across binds.
        owners.removeAllViews()
        itemData.seldenorRentcarOwners.forEach { owner ->
            val row = LayoutInflater.from(mContext).inflate(R.layout.car_rental_item_nearby_shop_owner, owners, false)
            row.findViewById<TextView>(R.id.tv_item_shop_name).text = owner.ownerName
            row.findViewById<TextView>(R.id.tv_item_shop_address).text = owner.ownerAddressDetails
            // Distances come in metres; a kilometre or more is shown in kilometres to one decimal.
            row.findViewById<TextView>(R.id.tv_item_shop_distance).text = if (owner.distance >= 1000)
                // Example: 1534 m gives "1.5" plus the kilometre text, while 999.6 m stays in
                // metres and is cut to "999" by toInt.
                String.format("%.1f", owner.distance / 1000) + mContext.getString(R.string.text_kilometer)
            else
                owner.distance.toInt().toString() + mContext.getString(R.string.text_meter)
            // Each row's listener captures its own owner, so the tapped shop itself reaches the
            // action, not a position that could go stale.
            row.setOnSingleClickListener { onShopClickAction?.invoke(owner) }
            owners.addView(row)
        }
    }

    override fun convert(viewHolder: BaseViewHolder, viewType: Int) {
        // A row's shops and their clicks are bound with its data, in convertItem.
    }
}
