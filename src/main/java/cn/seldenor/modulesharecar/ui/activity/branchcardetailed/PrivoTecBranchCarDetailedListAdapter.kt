/*
 * Binds one car card per CarListBean: name and type text, image, plate, energy bar, range, and a
 * nested list that offers two pricing plans. Each bind builds the plans from the car's price data
 * and marks the one that matches the car's priceType. It then hands them to a fresh
 * PrivoTecBranchCarDetailedPriceListAdapter, whose click callback writes the chosen plan back into
 * the car.
 */
package cn.seldenor.modulesharecar.ui.activity.branchcardetailed

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.request.loadBitmapRes
import app.log.logVerbose
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.baselibrary.tools.applyColorAndDpSpans
import cn.seldenor.baselibrary.tools.applyColorSpansByType
import cn.seldenor.modulesharecar.R
import cn.seldenor.modulesharecar.model.bean.CarListBean
import cn.seldenor.modulesharecar.model.bean.CarPriceBean

class PrivoTecBranchCarDetailedListAdapter(context: Context, layoutId: Int) :
    BaseRecyclerAdapter<CarListBean>(
        context,
        layoutId
    ) {

    /**
     * Left empty: all binding happens in convertItem, which also gets the item itself.
     */
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: CarListBean,
        position: Int,
        payload: Any?
    ) {
        // The order matters. The price adapter formats position 0 with the per-minute and
        // per-kilometer fields and position 1 with the amount-per-hours fields, so time-sharing
        // must come first.
        val priceList = arrayListOf<CarPriceBean>()
        // Time-sharing (type 1) is checked for every priceType except 2. For example, priceType 0
        // or 1 checks this row, while priceType 2 checks the long-rent row below, so exactly one
        // row starts checked.
        priceList.add(
            CarPriceBean(
                1,
                mContext.getString(R.string.share_car_time_sharing),
                itemData.priceType != 2,
                minute = itemData.price.timeSharing.minute,
                kilometer = itemData.price.timeSharing.kilometer,
                safetyPrice = itemData.price.timeSharing.safetyPrice,
                startingPrice = itemData.price.timeSharing.startingPrice,

                )
        )
        priceList.add(
            CarPriceBean(
                2,
                mContext.getString(R.string.share_car_long_tent),
                itemData.priceType == 2,
                amount = itemData.price.longTent.amount,
                hour = itemData.price.longTent.hour,
                limitKilometer = itemData.price.longTent.limitKilometer,
                overKilometer = itemData.price.longTent.overKilometer,
                overTime = itemData.price.longTent.overTime,
                safetyPrice = itemData.price.longTent.safetyPrice,
            )
        )
        // A new price list and a new price adapter are built on every bind, with the checked row
        // taken from the car's stored price type.
        viewHolder.run {

            // Type 1 reads as a fuel vehicle; every other value, including 0, is shown as new
            // energy.
            val carTypeById = if (1 == itemData.type) mContext.getString(R.string.share_car_fuel_vehicle) else mContext.getString(R.string.share_car_new_energy)
            // The full text has brand and model on the first line and type and seats on the
            // second. The second line is also passed on its own as the part the color and size
            // spans are applied to.
            setText(
                R.id.tv_car_info,
                applyColorAndDpSpans(
                    mContext,
                    3,
                    R.color.app_color,
                    14,
                    "${itemData.brand}${itemData.carModel} \n$carTypeById | ${itemData.seatsNumber}${mContext.getString(R.string.share_car_seat)}",
                    "$carTypeById | ${itemData.seatsNumber}${mContext.getString(R.string.share_car_seat)}"

                )
            )
            //车辆图片
            findView<ImageView>(R.id.iv_car_ima).loadBitmapRes(
                imgUrl = itemData.carImg,
                R.mipmap.bmw_car_big
            )
            setText2(
                R.id.tv_car_plate_number,
                itemData.plateNumber
            )
            //渐变进度条展示的我的当量电显示的是车的油量
            findView<ProgressBar>(R.id.ProgressBar).progress =
                itemData.dumpEnergy.toInt()
            // The range value appears both in the text with a "KM" suffix and as the substring to
            // style, so the spans land on the number.
            setText(
                R.id.tv_car_endurance_mileage,
                applyColorAndDpSpans(
                    mContext,
                    3,
                    R.color.app_color,
                    20,
                    "${itemData.lifeMileage}KM",
                    itemData.lifeMileage

                )
            )

            // Indexing priceList[0] is always in range here, since two entries were added just
            // above.
            logVerbose("------价格分类明细数量--${priceList.size}-----${priceList[0].title}")

            val adapter = PrivoTecBranchCarDetailedPriceListAdapter(
                mContext,
                R.layout.share_car_recycler_item_price_list
            )
            findView<RecyclerView>(R.id.recycler_car_price_list).apply {
                layoutManager = LinearLayoutManager(mContext)
                // Data is set before the adapter is attached, so the nested list lays out both
                // rows on the first pass.
                adapter.setData(priceList)
                this.adapter = adapter
            }
            // A tap on an unchecked plan clears both rows, checks the tapped one and stores its
            // type in itemData.priceType. A later rebind of this card then rebuilds the list with
            // the same choice. A tap on the already-checked plan changes nothing but still
            // refreshes the list.
            adapter.setItemClickListener {
                if (!it.check) {
                    priceList.forEach { priceAdapter ->
                        priceAdapter.check = false
                    }
                    it.check = true
                    itemData.priceType = it.type
                }
                adapter.notifyDataSetChanged()

            }
            setText(R.id.tv_car_agreement, applyColorSpansByType(mContext, 1, R.color.black_1221,mContext.getString(R.string.share_car_insured)+mContext.getString(R.string.share_car_insured_agreement)+mContext.getString(R.string.share_car_insured_remark),mContext.getString(R.string.share_car_insured_agreement)))


        }


    }

    /**
     * Stored by setItemClickListener but never invoked in this class.
     */
    private var itemClickListener: ((Int) -> Unit)? = null
    fun setItemClickListener(action: (Int) -> Unit) {
        itemClickListener = action

    }

}
