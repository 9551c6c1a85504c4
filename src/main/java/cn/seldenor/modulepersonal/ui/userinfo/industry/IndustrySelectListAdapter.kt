/*
 * Binds each MenuInfo row to personal_recycler_item_industry_select by writing only its name into
 * one text view; convert stays empty because convertItem does all the binding.
 */
package cn.seldenor.modulepersonal.ui.userinfo.industry

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulepersonal.R

class IndustrySelectListAdapter (context: Context) :
    BaseRecyclerAdapter<MenuInfo>(context, R.layout.personal_recycler_item_industry_select) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    /**
     * The name shown here is the same value the fragment posts when the row is clicked.
     */
    override fun convertItem(viewHolder: BaseViewHolder, itemData: MenuInfo, position: Int, subposition: Any?) {
        viewHolder.setText2(R.id.tv_industry_select_item_name, itemData.name)
    }

}
