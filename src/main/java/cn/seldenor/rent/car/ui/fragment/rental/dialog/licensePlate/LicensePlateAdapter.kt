/*
 * Shows one province name per row in the dialog's first list, writing the string into tv_provice.
 */
package cn.seldenor.rent.car.ui.fragment.rental.dialog.licensePlate

import android.content.Context
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.rent.car.R

class LicensePlateAdapter(context: Context, layoutId: Int)  : BaseRecyclerAdapter<String>(context, layoutId) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {

    }

    /**
     * The background depends on position parity. Positions 0 and 2 get white and positions 1 and 3
     * get gray_f9, so the stripe follows the row's place in the list.
     */
    override fun convertItem(viewHolder: BaseViewHolder, itemData: String, position: Int, payload: Any?) {
        viewHolder.setText2(R.id.tv_provice,itemData)

        // Alternate row backgrounds
        if (position % 2 == 0) {
            viewHolder.setBackgroundRes(R.id.ll_bg, R.color.white)
        } else {
            viewHolder.setBackgroundRes(R.id.ll_bg, R.color.gray_f9)
        }
    }
}
