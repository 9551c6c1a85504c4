/*
 * Binds branch search results into rows that show each branch's name, address and distance. It
 * also gives the base adapter a DiffCallback that matches rows by address and compares their
 * content by name.
 */
package cn.seldenor.modulesharecar.ui.activity.branchsearch

import android.content.Context

import app.seldenor.recyclerview.diff.DiffCallback

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.model.bean.BranchListBean

class SearchBranchListAdapter(context: Context) :
    BaseRecyclerAdapter<BranchListBean>(
        context,
        R.layout.share_car_item_branch_address,
        object : DiffCallback<BranchListBean>() {
            override fun areItemsTheSame(
                oldItem: BranchListBean?,
                newItem: BranchListBean?
            ): Boolean {
                // Identity is the address, so two beans with the same address count as the same
                // row; two null items also match, since null == null.
                return oldItem?.address == newItem?.address
            }

            override fun areContentsTheSame(
                oldItem: BranchListBean?,
                newItem: BranchListBean?
            ): Boolean {
                // Only the name is compared for content; the address is already covered by
                // areItemsTheSame, and distanceOffset is not compared.
                return oldItem?.name == newItem?.name
            }
        }
    ) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: BranchListBean, position: Int, payloads: Any?) {
        // The distance is the raw distanceOffset followed by m, so 350 is shown as "350m".
        viewHolder.setText2(R.id.tv_branch_search_item_name, itemData.name)
            .setText2(R.id.tv_branch_search_item_address, itemData.address)
            .setText2(R.id.tv_branch_search_item_distance, "${itemData.distanceOffset}m")

    }

}
