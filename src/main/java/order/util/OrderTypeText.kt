/*
 * Turns a numeric order-type code into its display label, read from the application's string
 * resources through BaseApplication.INSTANCE, so that instance must already be set up.
 */
package order.util

import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.modulecommorder.R

object OrderTypeText {

    fun getOrderTypeText(type: Int): String {
        return when (type) {
            5 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_taxi_car)
            }
            2 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_special_car)
            }
            4 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_designated_driver)
            }
            // 6 is also the value OrderRouterImpl.onActivityResult returns for scans that contain
            // driverId.
            6 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_inter_city_bus)
            }
            10 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_call_car)
            }
            3 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_ride_sharing)
            }
            9 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_rent_car)
            }
            11 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_car_rental)
            }
            8 -> {
                BaseApplication.INSTANCE.getString(R.string.order_text_share_car)
            }
            else -> ""
        }
    }
}
