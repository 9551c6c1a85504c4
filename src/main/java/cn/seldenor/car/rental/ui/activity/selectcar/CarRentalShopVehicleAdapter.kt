/*
 * Binds one rental car per row: photo, brand and model line, specification line, daily price, and
 * a nested two-column grid of service tags. Each bind builds a fresh
 * CarRentalCarConfigurationAdapter for the row's inner RecyclerView and fills it from the car's
 * service flags, so the tags match the CarVO just bound. convert adds no click handling.
 */
package cn.seldenor.car.rental.ui.activity.selectcar

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.glide.request.loadImageRes
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.model.bean.CarVO
import app.util.DensityUtil

class CarRentalShopVehicleAdapter(context: Context) :
    BaseRecyclerAdapter<CarVO>(context, R.layout.car_rental_item_vehicle) {
    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    override fun convertItem(
        viewHolder: BaseViewHolder,
        itemData: CarVO,
        position: Int,
        payload: Any?
    ) {
        loadImageRes(
            viewHolder.findView<AppCompatImageView>(R.id.iv_item_vehicle_photo),
            itemData.leftPhotoUrl,
            R.mipmap.img_vehicle
        )

        viewHolder.setText2(R.id.tv_item_vehicle_brand,"${itemData.brandName}${itemData.modelName}  ${itemData.gradeName}")
        viewHolder.setText2(R.id.tv_item_vehicle_configuration,"${itemData.stall} ${itemData.cc}   ${itemData.boxNum}${itemData.seats}")
        // Builds "￥", then dayFare, then the per-day string; a dayFare of 200 gives "￥200"
        // followed by that suffix.
        viewHolder.setText2(R.id.tv_item_vehicle_price,"￥${itemData.dayFare}${mContext.getString(R.string.car_rental_day_price)}")

        val recyclerVehicleConfig = viewHolder.findView<RecyclerView>(R.id.recycler_vehicle_config)
        // Nested scrolling is off, so the inner grid does not take part in the outer list's
        // scrolling.
        recyclerVehicleConfig.isNestedScrollingEnabled = false

        recyclerVehicleConfig.layoutManager = GridLayoutManager(mContext,2)
        val carRentalCarConfigurationAdapter = CarRentalCarConfigurationAdapter(mContext)
        recyclerVehicleConfig.adapter = carRentalCarConfigurationAdapter
        // The inner RecyclerView is reused along with its row, so the spacing decoration is added
        // only when none is present; adding one on every bind would stack the gaps.
        if (recyclerVehicleConfig.itemDecorationCount == 0) recyclerVehicleConfig.addItemDecoration(
            RecyclerViewItemSpace(
                DensityUtil.dp2px(
                    mContext,
                    3f
                ),
                DensityUtil.dp2px(mContext, 3.5f)
            )
        )

        val configurationList = ArrayList<String>()
        // A service adds its tag only when its flag equals 1, in this fixed order. With
        // homeToHomeService and depositFreeService at 1, two tags fill one grid row, and with no
        // flags set the grid is empty.
        if (itemData.homeToHomeService == 1) {
            configurationList.add(mContext.getString(R.string.car_rental_pick_it_up_at_the_door2))
        }

        if (itemData.anywhereService == 1) {
            configurationList.add(mContext.getString(R.string.car_rental_long_distance_car))
        }

        if (itemData.driverService == 1) {
            configurationList.add(mContext.getString(R.string.car_rental_configure_the_driver))
        }

        if (itemData.depositFreeService == 1) {
            configurationList.add(mContext.getString(R.string.car_rental_free_car_rental_deposit))
        }


        carRentalCarConfigurationAdapter.replaceData(configurationList)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }

}
