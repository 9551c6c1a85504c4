/*
 * Holds first-valuation pricing rules as strings: base service fees, half-day and full-day fares
 * by day type, and mileage limits, with Parcelable code generated by Parcelize.
 */
package cn.seldenor.car.rental.model.bean

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * limitRangeButton defaults to "0", so the button starts unavailable unless data sets it to "1".
 */
@Parcelize
data class FirstValuationRulesVO(
    var baseServerFareHalfDay: String = "", //    基础服务费(半天)
    var baseServerFareDay: String = "", //    基础服务费(每天)
    var halfOfWorkdayFare: String = "", //    半天工作日租车费
    var workdayFare: String = "", //    全天工作日租车费
    var halfOfWeekdayFare: String = "", //    半天双休/节假日租车费
    var weekdayFare: String = "", //    全天双休/节假日租车费
    var halfOfHolidayFare: String = "",
    var holidayFare: String = "",
    var mileageLimitHalfDay: String = "", //    半天里程限制
    var mileageLimitDay: String = "", //    全天里程限制
    var limitRangeButton: String = "0",// 按钮是否可用 0-不可用 1-可用
) : Parcelable
