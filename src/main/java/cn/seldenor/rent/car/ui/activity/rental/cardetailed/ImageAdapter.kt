/*
 * Recycler adapter for a list of image source strings, each passed to loadBitmapNoCache on the
 * item's R.id.img ImageView together with the car_show_banner mipmap. convert is left empty, and
 * all binding happens in convertItem.
 */
package cn.seldenor.rent.car.ui.activity.rental.cardetailed

import android.content.Context
import android.widget.ImageView
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R
import app.glide.request.loadBitmapNoCache

class ImageAdapter(context: Context, layoutId: Int) : BaseRecyclerAdapter<String>(context, layoutId) {

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: String, position: Int, payload: Any?) {
        viewHolder.findView<ImageView>(R.id.img).loadBitmapNoCache(itemData,R.mipmap.car_show_banner)
    }

}
