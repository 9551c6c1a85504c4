/*
 * Shows a fixed array of city names, one row each, and passes the tapped name to listener
 * unchanged. CityAdapter uses it for its header grid and appends a suffix in its own callback.
 */
package cn.seldenor.modulepersonal.ui.search.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.modulepersonal.R

class CityHotAdapter(
    val hotCities: Array<String>,
    val listener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return hotCities.size
    }

    /**
     * The click reads the name at the bound position, which stays valid because the array
     * reference is a val.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter only ever creates ItemViewHolder, so this check always passes.
        if (holder is ItemViewHolder) {
            val itemView = holder.itemView
            itemView.setOnClickListener {
                listener.invoke(hotCities[position])
            }
            itemView.findViewById<TextView>(R.id.tv_hot_city).text=hotCities[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_hot, parent, false)
        )
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
