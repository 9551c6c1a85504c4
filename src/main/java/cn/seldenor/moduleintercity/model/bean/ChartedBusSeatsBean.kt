/*
 * Wraps an HTTP result whose data is a nullable list of passenger seat prices.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

import java.util.ArrayList

data class ChartedBusSeatsBean(val data: ArrayList<PassengerSeatPriceSuccess>?) : BaseHttpResultBean()
