/*
 * Binds each pop-ad entry to an item view. convertItem loads the entry's image into R.id.img and
 * sends taps on that image to the ItemClickListener given at construction, passing the entry's url
 * and name.
 */
package cn.seldenor.modulecommon.ui.carouse

import android.content.Context
import android.widget.ImageView
import app.glide.request.loadBitmap
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.model.bean.ExtensionBean

class CarouseImageAdapter(
    context: Context,
    layoutId: Int,
    val callback: ItemClickListener
) : BaseRecyclerAdapter<ExtensionBean.Data.PopAd>(context, layoutId) {

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: ExtensionBean.Data.PopAd,
        position: Int,
        payload: Any?
    ) {
        loadBitmap(viewHolder.findView<ImageView>(R.id.img), itemData.imageUrl)
        viewHolder.setOnClickListener(R.id.img) {
            callback.onItemClick(itemData.url, itemData.name)
        }
    }

    interface ItemClickListener {
        fun onItemClick(url: String, title: String)
    }

    /**
     * Kept empty because all binding happens in convertItem, which also receives the item and a
     * payload.
     */
    override fun convert(viewHolder: BaseViewHolder, position: Int) = Unit
}
