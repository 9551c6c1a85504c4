/*
 * Shows a flat brand list in which each item's type decides whether it renders as a tappable brand
 * row or as a letter header. getItemViewType passes that type to onCreateViewHolder, which picks
 * the layout, and onBindViewHolder fills the matching holder from the same position. Tapping a
 * brand row sends that brand's name to listener.
 */
package cn.seldenor.rent.car.ui.fragment.rental.carbrandmodel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.BrandListBean

class SelectBrandModelAdapter(
    var list: List<BrandListBean>,
    val listener: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val BRAND_TYPE = 1
    }

    class LetterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class BrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Swaps the whole list and redraws every row, since no diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceBrands(list: List<BrandListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    /**
     * The item's own type is the view type, so list order alone decides where headers fall between
     * brands.
     */
    override fun getItemViewType(position: Int): Int = list[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than a brand row is shown as a letter header
        val rvView = when (viewType) {
            BRAND_TYPE -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rent_car_fragment_brand_item, parent, false)
                    .let { BrandViewHolder(it) }
            }
            else -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.rent_car_fragment_brand_item_letter, parent, false)
                    .let { LetterViewHolder(it) }
            }
        }
        return rvView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is BrandViewHolder ->{
                val bean = list[position]
                holder.itemView.findViewById<TextView>(R.id.tv_brand).text = bean.name
                // The listener captures the bean bound now, so a rebound holder reports its
                // current item's name.
                holder.itemView.setOnClickListener { listener.invoke(bean.name) }
            }
            is LetterViewHolder ->{
                // Letter rows show only the letter field and get no click listener, so tapping a
                // header does nothing.
                val bean = list[position]
                holder.itemView.findViewById<TextView>(R.id.tv_letter).text =
                    bean.letter
            }
        }
    }

}
