package cn.seldenor.modulecommon.ui

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.libmap.model.bean.PoiBean
import cn.seldenor.modulecommon.R

class SearchAddressSelectListAdapter(context: Context) : BaseRecyclerAdapter<PoiBean>(
    context,
    R.layout.personal_recycler_item_address_search,
    diffCallBack = object : DiffCallback<PoiBean>() {
        /**
         * Rows are matched by name, the key the search screen drops results already in the history
         * by, so two POIs with the same address stay two items.
         */
        override fun areItemsTheSame(old: PoiBean?, new: PoiBean?): Boolean {
            return old?.poiName == new?.poiName
        }

        override fun areContentsTheSame(old: PoiBean?, new: PoiBean?): Boolean {
            // Any changed field rebinds the row, a change in type alone included.
            return old == new
        }
    }
) {
    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: PoiBean,
        position: Int,
        payloads: Any?
    ) {
        // Views are recycled, so the history label is set on every bind; only type 2 shows it.
        if (itemData?.type == 2) {
            viewHolder.setVisible(R.id.tv_address_search_item_history, true)
        } else {
            viewHolder.setVisible(R.id.tv_address_search_item_history, false)
        }
        viewHolder.setText(R.id.tv_address_search_item_poi_name, itemData?.poiName)
            .setText(R.id.tv_address_search_item_address_details, itemData?.poiAddress)
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

}
