/*
 * Shows the fare detail rows through the multi-type adapter. Each row is bound by a registered
 * delegate, and items are matched by feeTipName when diffing.
 */
package cn.seldenor.modulecommorder.ui.adapter

import android.content.Context
import app.seldenor.recyclerview.diff.DiffCallback
import order.pricedetail.PriceDetailFeeDelegate
import cn.seldenor.baselibrary.base.recyclerview.BaseMultiRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean

/**
 * 车费详情列表
 */
class PriceDetailsListAdapter(context: Context) :
    BaseMultiRecyclerAdapter<PriceDetailMenuBean>(
        context,
        diffCallBack = object : DiffCallback<PriceDetailMenuBean>() {
            override fun areItemsTheSame(
                oldItem: PriceDetailMenuBean?,
                newItem: PriceDetailMenuBean?
            ) = oldItem?.feeTipName == newItem?.feeTipName

            override fun areContentsTheSame(
                oldItem: PriceDetailMenuBean?,
                newItem: PriceDetailMenuBean?
            ) = oldItem == newItem
        }) {
    init {
        // The fee delegate is registered under key 4 in typeManager, and rows for that key are
        // bound by it.
        typeManager.addDelegate(
            4, PriceDetailFeeDelegate()
        )
    }

    // The adapter binds nothing itself, because all row binding is left to the delegate.
    override fun convert(viewHolder: BaseViewHolder, position: Int) = Unit
}
