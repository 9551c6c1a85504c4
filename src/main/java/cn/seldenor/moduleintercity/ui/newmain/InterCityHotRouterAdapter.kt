/*
 * Binds a list of OpenCityHttpBean.DataBean items to rows of the open-city item layout, one row
 * per item, showing only each item's name. All row binding happens in convertItem, and convert
 * does nothing.
 */
package cn.seldenor.moduleintercity.ui.newmain

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.OpenCityHttpBean

class InterCityHotRouterAdapter(context: Context, private val isOrigin: Boolean = false) : BaseRecyclerAdapter<OpenCityHttpBean.DataBean>(context, R.layout.inter_city_car_recycler_item_main_open_city) {

    @SuppressLint("SetTextI18n")
    override fun convertItem(viewHolder: BaseViewHolder, itemData: OpenCityHttpBean.DataBean, positions: Int, payloads: Any?) {
        // Each rebind overwrites the text, so a recycled row never keeps the previous item's name.
        viewHolder.findView<TextView>(R.id.tv_open_city_item_name).text = itemData.name
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        // 该条目无需额外处理
    }
}
