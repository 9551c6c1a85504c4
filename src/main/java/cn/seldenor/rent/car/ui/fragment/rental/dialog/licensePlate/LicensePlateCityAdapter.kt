/*
 * Shows the cities of one chosen province. Each row gets the city name in tv_provice and its plate
 * code in tv_license_plate, with the same parity-based striping as the province list.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.model.bean.PlateBean

class LicensePlateCityAdapter(context: Context, layoutId: Int) : BaseRecyclerAdapter<PlateBean>(context, layoutId) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: PlateBean, position: Int, payload: Any?) {
        viewHolder.setText2(R.id.tv_provice, itemData.name)
        // This runs on every bind, so a recycled row shows the code view whatever visibility the
        // shared layout starts with.
        viewHolder.setVisible(R.id.tv_license_plate, true)
        viewHolder.setText2(R.id.tv_license_plate, itemData.code)
        // Alternate row backgrounds
        if (position % 2 == 0) {
            viewHolder.setBackgroundRes(R.id.ll_bg, R.color.white)
        } else {
            viewHolder.setBackgroundRes(R.id.ll_bg, R.color.gray_f9)
        }
    }
}
