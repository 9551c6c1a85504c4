/*
 * Binds brand rows that each show a name and a radio icon, and keeps selection as the isSelected
 * flag on the beans themselves. A click flips that flag and sends the item back through setItem.
 * The diff callback treats rows with the same name as one item and checks the flag to tell whether
 * a row changed. getNames and countSelected read the selection straight from adapterList, so they
 * reflect every toggle and clear.
 */
package cn.seldenor.rent.car.ui.activity.irental.carbrand

import android.content.Context
import android.view.View
import app.seldenor.recyclerview.diff.DiffCallback
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.BrandListBean

class IRentCarBrandSelectAdapter(context: Context) :BaseRecyclerAdapter<BrandListBean>(
        context,
        R.layout.rent_car_i_rent_car_brand_item_select,
        object : DiffCallback<BrandListBean>() {
            /**
             * Rows are matched by name, so two beans with the same name count as one item.
             */
            override fun areItemsTheSame(oldItem: BrandListBean?, newItem: BrandListBean?): Boolean {
                return oldItem?.name == newItem?.name
            }

            override fun areContentsTheSame(oldItem: BrandListBean?, newItem: BrandListBean?): Boolean {
                return oldItem?.name == newItem?.name && oldItem?.isSelected == newItem?.isSelected

            }
        }
){
    // Set to 0 by clearSelection and recomputed by countSelected from the flags.
    private var selectedCount: Long = 0

    override fun convertItem(holder: BaseViewHolder, item: BrandListBean, position: Int, payload: Any?) {
        // A non-null payload means a partial rebind, so only the radio icon is redrawn and the
        // name is left as it is.
        if (payload != null) {
            holder.setImageRes(R.id.iv_i_rent_car_brand_item_select_icon, if (item.isSelected) R.mipmap.icon_radio_on else R.mipmap.icon_radio,)
            return
        }
        holder.setText2(R.id.tv_i_rent_car_brand_item_brand_name, item.name)
        holder.setImageRes(R.id.iv_i_rent_car_brand_item_select_icon,
            if (item.isSelected) R.mipmap.icon_radio_on else R.mipmap.icon_radio,)
    }

    fun clearSelection() {
        // The beans are changed in place; map only builds a new list around the same objects.
        val newList = adapterList.map {
            it.isSelected = false
            it
        }
        selectedCount = 0
        setItems(0,newList)
    }

    // With "BMW" and "Audi" selected, the builder holds "BMW,Audi,", and the substring drops the
    // last character to give "BMW,Audi". With nothing selected, the result is "".
    fun getNames(): String {
        val builder: StringBuilder = StringBuilder()
        adapterList.filter { it.isSelected }.forEach {
            builder.append("${it.name},")
        }
        return if (builder.isEmpty()) {
            ""
        } else {
            builder.substring(0 until builder.lastIndex)
        }
    }

    // Counts the selected items afresh on each call, so repeated calls give the same number.
    fun countSelected(): Long {
        selectedCount = 0
        adapterList.forEach {
            if (it.isSelected) {
                selectedCount  ++
            }
        }
        return selectedCount
    }

    override fun convert(holder: BaseViewHolder, position: Int) {
        holder.itemView.setOnSingleClickListener { v: View ->
            val boundPosition = holder.layoutPosition
            val item = getItem(boundPosition)
            item.isSelected = !item.isSelected
            setItem(item,boundPosition)
            clickListener?.invoke(v,boundPosition,item)
        }
    }
}
