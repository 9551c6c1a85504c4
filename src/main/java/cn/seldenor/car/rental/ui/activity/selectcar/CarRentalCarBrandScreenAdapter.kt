/*
 * Display-only brand list for filtering. Each row shows the brand name and an image loaded without
 * caching. isSelect switches the select icon and the white or gray background, and a separate
 * modelSelect flag shows a dot. Rows have no click handling of their own. The flags are only
 * changed outside this adapter or through clearSelection.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import android.widget.ImageView
import app.glide.request.loadBitmapNoCache
import app.log.logError
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.VehicleBrandBean

/**
 *  汽车品牌  筛选
 */
class CarRentalCarBrandScreenAdapter(context: Context) :
    BaseRecyclerAdapter<VehicleBrandBean>(context, R.layout.car_rental_item_search_brand) {


    override fun convertItem(viewHolder: BaseViewHolder, itemData: VehicleBrandBean, position: Int, payload: Any?) {
        viewHolder.setText(R.id.tv_item_brand_name, itemData.name)
        // The cast assumes the view with this id is an ImageView; any other type throws
        // ClassCastException.
        loadBitmapNoCache(viewHolder.findView(R.id.iv_item_brand_photo) as ImageView, itemData.img, R.mipmap.img_audi)

        if (itemData.isSelect) {
            viewHolder.setInvisible(R.id.iv_item_brand_select, true)
            viewHolder.setBackgroundRes(R.id.constraint_bg, R.color.white)
        } else {
            viewHolder.setInvisible(R.id.iv_item_brand_select, false)
            viewHolder.setBackgroundRes(R.id.constraint_bg, R.color.gray_f6f)
        }

        logError("---------型号点击-33---"+itemData.name+"---"+itemData.isSelect+"---"+itemData.modelSelect+"-")

        // modelSelect is independent of isSelect, so a row can show the dot without being the
        // selected brand.
        if (itemData.modelSelect) {
            viewHolder.setVisible(R.id.tv_item_brand_dian, true)
        } else {
            viewHolder.setVisible(R.id.tv_item_brand_dian, false)

        }
    }


    /**
     * Resets both flags on every item and redraws all rows; no listener is called.
     */
    fun clearSelection() {
        adapterList.forEach {
            it.isSelect = false
            it.modelSelect = false
        }
        notifyDataSetChanged()
    }

    override fun convert(viewHolder: BaseViewHolder, position: Int) {
        // Items have no click handling of their own
    }


}
