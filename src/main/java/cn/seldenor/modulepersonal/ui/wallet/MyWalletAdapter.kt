/*
 * Binds each MyWalletItemBean to the item layout passed in by the caller by setting its icon from
 * drawId and its label from name; convert is empty because all binding happens in convertItem.
 */
package cn.seldenor.modulepersonal.ui.wallet

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.model.bean.MyWalletItemBean

class MyWalletAdapter(context: Context, layoutId: Int) :
        BaseRecyclerAdapter<MyWalletItemBean>(context, layoutId) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: MyWalletItemBean, position: Int, subposition: Any?) {
        // drawId is used as a drawable resource id, e.g. R.mipmap.wallet_bill for the item with id
        // 23.
        viewHolder.setImageRes(R.id.iv_account_list_icon, itemData.drawId)
        viewHolder.setText2(R.id.tv_my_wallet_list_name, itemData.name)
    }
}
