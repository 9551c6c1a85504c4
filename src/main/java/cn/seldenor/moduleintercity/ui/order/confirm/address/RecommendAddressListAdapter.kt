/*
 * Binds recommended boarding points to list rows and puts a tag on at most one row, the first real
 * fence recommendation.
 */
package cn.seldenor.moduleintercity.ui.order.confirm.address

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.model.bean.FenceAreaHttpBean

class RecommendAddressListAdapter(context: Context) : BaseRecyclerAdapter<FenceAreaHttpBean.RecommendListBean>(context, R.layout.inter_city_car_recycler_item_recommend_address_list) {

    /**
     * -1 means no row shows the tag.
     */
    private var selectedPosition = -1

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: FenceAreaHttpBean.RecommendListBean, position: Int, payloads: Any?) {
        // Local entries get a different icon, names of entries without a positive fenceId are
        // greyed, and an entry with no address shows its name on both lines.
        viewHolder
                .setImageRes(R.id.iv_recommend_address_item_icon, if (itemData.isLocalPoiAddress) R.mipmap.icon_time else R.mipmap.icon_arress_location)
                .setText2(R.id.tv_recommend_address_item_poi_name, itemData.name)
                .setTextColor(R.id.tv_recommend_address_item_poi_name, if(itemData.fenceId <= 0) R.color.gray_c else R.color.black_1221)
                .setText2(R.id.tv_recommend_address_item_full_address, if(itemData.address.isNullOrEmpty()) itemData.name else itemData.address)
                .setVisible(R.id.iv_recommend_address_item_recommend_tag, position == selectedPosition)
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Picks the first entry with a positive fenceId that is not local, or -1; for example, a list
     * of a local entry, a fenceId 0 entry and a fenceId 7 entry marks position 2. Rows only show
     * the change when they are next bound.
     */
    fun updateSelectedPosition(list: List<FenceAreaHttpBean.RecommendListBean>) {
        selectedPosition = list.indexOfFirst { it.fenceId > 0 && !it.isLocalPoiAddress }
    }
}
