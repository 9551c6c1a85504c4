/*
 * Shows a sorted list of city entries under one fixed header row: position 0 is the header, and
 * every later position p shows cities[p - 1]. The header shows the cached current city and a
 * four-column grid of hot cities, which CityHotAdapter drives. City rows and hot cities both
 * report the chosen name through the same listener. An entry of type 1 becomes a clickable city
 * row, and any other type becomes a plain province label.
 */
package cn.seldenor.modulepersonal.ui.search.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.model.SortCityEntity
import app.data.cache.LocationCache
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.modulepersonal.R

class CityAdapter(
    var cities: List<SortCityEntity>,
    val listener: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The header uses view type -1, so entries must never carry type -1, or onCreateViewHolder
     * would inflate a header for them.
     */
    private val headViewType: Int = -1
    /**
     * This holds the header's ll_head layout. It is assigned only when the header row is bound, so
     * it stays null until then.
     */
    var headView: View? = null

    /**
     * This replaces the whole list and rebinds every row, with no diffing.
     */
    fun updateCities(list: List<SortCityEntity>) {
        cities = list
        notifyDataSetChanged()
    }

    /**
     * This does nothing until the header has been bound once, because headView is still null
     * before that.
     */
    fun setHeadVisible(visible: Boolean) {
        headView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still yields one row.
        return cities.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // For example, position 3 reads cities[2].type.
        return if (position == 0) headViewType else cities[position - 1].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // This shifts past the header row. For the header, i is 0 and position is -1, but that
        // branch never indexes cities.
        val position = i - 1
        if (holder is CityViewHolder) {
            val city = cities[position]
            holder.itemView.findViewById<TextView>(R.id.tv_city).text = city.name
            // The name is passed exactly as stored, with no suffix, unlike the hot-city path
            // below.
            holder.itemView.setOnClickListener {
                listener.invoke(city.name)
            }
        } else if (holder is ProvinceViewHolder) {
            val province = cities[position]
            holder.itemView.findViewById<TextView>(R.id.tv_province).text =
                province.name
        } else if (holder is HeadViewHolder) {
            val itemView = holder.itemView
            headView = itemView.findViewById<LinearLayout>(R.id.ll_head)
            // The label is rebuilt from the string resource, a colon and the cached city on every
            // header bind, so a rebind refreshes it.
            val currLocationText = BaseApplication.INSTANCE.getString(R.string.personal_current_city) + ":" + LocationCache.getCity()
            itemView.findViewById<TextView>(R.id.tv_location_city).text = currLocationText
            // Nested scrolling is turned off so the inner grid does not take scroll gestures from
            // the outer list.
            itemView.findViewById<RecyclerView>(R.id.rv_city_hot).isNestedScrollingEnabled = false
            itemView.findViewById<RecyclerView>(R.id.rv_city_hot).layoutManager = GridLayoutManager(itemView.context,4)
            // A new CityHotAdapter is created each time the header is bound.
            itemView.findViewById<RecyclerView>(R.id.rv_city_hot).adapter = CityHotAdapter(hotCities){
                //热门列表无市字，加上
                listener.invoke(it + "市")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than -1 or 1 falls through to the province layout.
        return if (viewType == headViewType) {
            HeadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_head, parent, false))
        } else if (viewType == 1) {
            CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city, parent, false))
        } else {
            ProvinceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_super, parent, false))
        }
    }

    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProvinceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * This is declared after the methods, but it is initialised during construction, so it is
     * ready before any header bind reads it.
     */
    private val hotCities = arrayOf("上海","北京","广州", "深圳", "杭州", "武汉", "成都", "重庆", "南京", "西安")

}
