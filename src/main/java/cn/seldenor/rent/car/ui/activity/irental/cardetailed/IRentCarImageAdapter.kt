/*
 * Loads each car image URL into the item's ImageView and passes R.mipmap.car_show_banner along to
 * loadImageRes. The position-only convert is empty, so all binding happens in convertItem.
 */
package cn.seldenor.rent.car.ui.activity.irental.cardetailed

import android.content.Context
import android.widget.ImageView
import app.glide.request.loadImageRes
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R

class IRentCarImageAdapter(context: Context, layoutId: Int) : BaseRecyclerAdapter<String>(context, layoutId) {

    override fun convertItem(viewHolder: BaseViewHolder, itemData: String, position: Int, payload: Any?) {
        viewHolder.findView<ImageView>(R.id.img).loadImageRes(itemData,R.mipmap.car_show_banner)
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {}
}
