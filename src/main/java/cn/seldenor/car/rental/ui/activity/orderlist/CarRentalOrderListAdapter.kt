/*
 * Binds rental order beans into list rows and refreshes a row when its order's status changes. The
 * diff callback pairs rows by orderId and treats a differing orderStatus as changed content.
 * convertItem either rebinds only the status text when a payload is present, or fills the whole
 * row, including a nested four-column grid of service labels. updateOrderStatus edits the matching
 * bean and hands it back through setItem.
 */
package cn.seldenor.car.rental.ui.activity.orderlist

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.seldenor.recyclerview.diff.DiffCallback
import app.util.DateUtils
import cn.seldenor.baselibrary.base.recyclerview.BaseRecyclerAdapter
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.recyclerview.viewholder.BaseViewHolder
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.ui.activity.selectcar.CarRentalCarConfigurationAdapter
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean

class CarRentalOrderListAdapter(context: Context) :
    BaseRecyclerAdapter<CarRentalOrderBean>(
        context,
        R.layout.car_rental_item_my_order_list,
        object : DiffCallback<CarRentalOrderBean>() {
            /**
             * Rows match when their orderId agrees, and a status change counts as a change of
             * contents, so only the status is rebound.
             */
            override fun areItemsTheSame(oldItem: CarRentalOrderBean?, newItem: CarRentalOrderBean?): Boolean {
                return oldItem?.orderId == newItem?.orderId
            }

            override fun areContentsTheSame(oldItem: CarRentalOrderBean?, newItem: CarRentalOrderBean?): Boolean {
                return oldItem?.orderStatus == newItem?.orderStatus
            }
        }


    ) {
    // Maps a status code to a label resource; 0, 5 and any unlisted code such as 7 or -1 share
    // car_rental_order_status_1, and 1 through 3 share car_rental_order_status_2.
    private fun getStatusText(status: Int): String {
        return when (status) {
            0 -> mContext.getString(R.string.car_rental_order_status_1)
            in 1..3 -> mContext.getString(R.string.car_rental_order_status_2)
            4 -> mContext.getString(R.string.car_rental_order_status_3)
            5 -> mContext.getString(R.string.car_rental_order_status_1)
            6 -> mContext.getString(R.string.car_rental_order_status_4)
            8 -> mContext.getString(R.string.car_rental_order_status_5)
            else -> {
                mContext.getString(R.string.car_rental_order_status_1)
            }
        }
    }

    override fun convertItem(viewHolder: BaseViewHolder, itemData: CarRentalOrderBean, position: Int, payload: Any?) {
        val orderStatusText = getStatusText(itemData.orderStatus)
        // A non-null payload means a partial rebind, so only the status text is refreshed and
        // every other view keeps what the last full bind wrote.
        if (null != payload) {
            viewHolder.setText2(R.id.tv_rent_car_order_list_order_status, orderStatusText)
            return
        }
        //订单编号
        viewHolder.setText2(
            R.id.tv_rent_car_order_list_order_sn,
            mContext.getString(R.string.car_rental_order_number) + "：" + itemData.orderSn
        )
        //下单时间
        viewHolder.setText2(
            R.id.tv_rent_car_order_list_order_time,
            mContext.getString(R.string.car_rental_order_time) + "：" + itemData.createdAt
        )
        //车牌号
        viewHolder.setText2(R.id.tv_rent_car_order_list_licence_plate, itemData.licenseNo)
        //品牌+型号+车辆等级
        viewHolder.setText2(
            R.id.tv_rent_car_order_list_vehicle_info,
            itemData.brandName + itemData.modelName + " " + itemData.gradeName
        )
        //开始时间
        viewHolder.setText2(
            R.id.tv_rent_car_order_list_start_time,
            DateUtils.formatMillis(itemData.startTime * 1000L, "MM-dd HH:mm")
        )
        //时长
        viewHolder.setText2(R.id.tv__rent_car_order_list_day_num, itemData.totalTime)
        //结束时间
        viewHolder.setText2(
            R.id.tv_rent_car_order_list_end_time,
            DateUtils.formatMillis(itemData.endTime * 1000L, "MM-dd HH:mm")
        )
        //类型是顺风车还是自驾
        val cartype =
            if (itemData.takeCarWay == 2) {
                // Only takeCarWay equal to 2 selects car_rental_riding_with; every other value,
                // including 0, selects car_rental_self_driving.
                mContext.getString(R.string.car_rental_riding_with)
            } else {
                mContext.getString(R.string.car_rental_self_driving)
            }
        viewHolder.setText2(R.id.tv_rent_car_order_list_type, cartype)
        //服务
        val carRentalorderlistservice = viewHolder.findView<RecyclerView>(R.id.recycler_rent_car_order_list_service)
        carRentalorderlistservice.isNestedScrollingEnabled = false
        // A new layout manager and a new CarRentalCarConfigurationAdapter are attached on each
        // full bind, so a recycled row's inner grid starts from an adapter that has held no
        // earlier order's labels.
        carRentalorderlistservice.layoutManager = GridLayoutManager(mContext, 4)
        val carConfigurationAdapter = CarRentalCarConfigurationAdapter(mContext)
        carRentalorderlistservice.adapter = carConfigurationAdapter
        // The spacing decoration is added only when none is present, because a recycled row keeps
        // its decorations and adding one per bind would stack the spacing.
        if (carRentalorderlistservice.itemDecorationCount == 0) carRentalorderlistservice.addItemDecoration(
            RecyclerViewItemSpace(app.util.DensityUtil.dp2px(mContext, 1f), app.util.DensityUtil.dp2px(mContext, 2.5f))
        )
        // Each service flag equal to 1 adds one label in a fixed order; for example
        // homeToHomeService = 1 and depositFreeService = 1 give two labels,
        // car_rental_pick_it_up_at_the_door2 first and car_rental_free_car_rental_deposit second.
        val configurationData = ArrayList<String>()

        if (itemData.homeToHomeService == 1) {
            configurationData.add(mContext.getString(R.string.car_rental_pick_it_up_at_the_door2))
        }
        if (itemData.anywhereService == 1) {
            configurationData.add(mContext.getString(R.string.car_rental_long_distance_car))
        }
        if (itemData.driverService == 1) {
            configurationData.add(mContext.getString(R.string.car_rental_configure_the_driver))
        }
        if (itemData.depositFreeService == 1) {
            configurationData.add(mContext.getString(R.string.car_rental_free_car_rental_deposit))
        }

        carConfigurationAdapter.replaceData(configurationData)

        // With no flag set, the whole group_service section is hidden instead of showing an empty
        // grid.
        if (configurationData.size == 0) {
            viewHolder.setVisible(R.id.group_service, false)
        } else {
            viewHolder.setVisible(R.id.group_service, true)
        }

        viewHolder.setText2(R.id.tv_rent_car_order_list_order_status, orderStatusText)
    }


    override fun convert(viewHolder: BaseViewHolder, position: Int) {
    }

    // Scans adapterList in order for the first bean with this orderId; if none matches nothing
    // happens, and a status equal to the current one returns before the adapter is touched.
    fun updateOrderStatus(orderId: String, status: Int) {
        for (it in adapterList) {
            if (orderId == it.orderId) {
                if (status == it.orderStatus) {
                    return
                }
                // The bean is changed in place and passed to setItem at its own index, and the
                // break means only the first bean with this orderId is updated.
                it.orderStatus = status
                setItem(it, adapterList.indexOf(it))
                break
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // A non-numeric orderId falls back to the position: "10452" gives id 10452, while "A-7" at
        // position 3 gives 3.
        return getItem(position).orderId.toLongOrNull() ?: position.toLong()
    }
}
