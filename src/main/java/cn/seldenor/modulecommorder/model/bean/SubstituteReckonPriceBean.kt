/*
 * Parcelable price estimate for a substitute driver, carrying the estimate ID and per-period
 * passenger prices, so it can be passed between Android components.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SubstituteReckonPriceBean(
    /**
     * 预估价格
     */
    val estimatePrice: Double = 0.0,

    /**
     * 预估总旅程时长
     */
    var offerDuration: Int = 0,

    /**
     * 预估总旅程距离
     */
    var offerDistance: Int = 0,

    /**
     * 代驾预估ID
     */
    val valuationId: String,

    /**
     * 代驾每个时间段的预估金额
     */
    val passengerPriceList: List<PassengerPrice>,
) : Parcelable
