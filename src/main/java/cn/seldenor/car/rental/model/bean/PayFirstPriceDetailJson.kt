package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 订单的首付金额明细（与下单前的明细同样的各项）.
 */
@Parcelize
data class PayFirstPriceDetailJson(
    val baseServerFee: String = "",
    val depositFee: String = "",
    val illegalFee: String = "",
    val mileageLimit: String = "",
    val payFirstPriceFee: String = "",
    val rentCarFee: String = "",
    val totalDayCount: String = ""
) : Parcelable
