package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 推算价格
 * @property carName String
 * @property carType Int
 * @property isSelected Boolean
 * @property distanceM Int
 * @property durationS Int
 * @property passengerPriceList List<PassengerPrice>?
 * @property price Double
 * @property totalPrice Double
 * @property peopleNum Int
 * @property valuationId String
 */
@Parcelize
data class ReckonPriceBean(
    val carName: String,
    val carType: Int,
    var isSelected: Boolean = false,
    val distanceM: Int,
    val durationS: Int,
    val passengerPriceList: List<PassengerPrice>?,
    var price: Double,
    var totalPrice: Double,
    var peopleNum: Int = 1,
    val valuationId: String
) : Parcelable
