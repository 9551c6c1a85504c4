package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 超出里程（半天/全天，每公里）和超出时长（半天/全天，每小时）的收费.
 */
@Parcelize
data class SuperRangeVO(
    var superMileageOne: String = "",
    var superMileageTwo: String = "",
    var timeLimitOne: String = "",
    var timeLimitTwo: String = ""
) : Parcelable
