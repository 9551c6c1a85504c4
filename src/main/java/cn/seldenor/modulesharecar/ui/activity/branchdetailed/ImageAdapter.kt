/*
 * Recycler adapter whose items are image URL strings; convertItem loads each one into the row's
 * img view, passing website_img as the resource argument, while convert stays empty because all
 * binding happens in convertItem.
 */
package cn.seldenor.modulesharecar.ui.activity.branchdetailed

import android.content.Context
import android.widget.ImageView

import app.glide.request.loadImageRes

import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.modulesharecar.R

class ImageAdapter(context: Context, layoutId: Int) : BaseRecyclerAdapter<String>(context, layoutId) {

    override fun convertItem(viewHolder: BaseViewHolder, itemData: String, position: Int, payloads: Any?) {
        loadImageRes(
            viewHolder.findView<ImageView>(R.id.img),
            itemData, R.mipmap.website_img
        )
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }


}
