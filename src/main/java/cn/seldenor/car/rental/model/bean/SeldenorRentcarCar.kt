/*
 * Holds one rental car's record as an immutable data class that can be passed between Android
 * components as a Parcelable.
 */
package cn.seldenor.car.rental.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SeldenorRentcarCar(
    val boxNum: String,
    val brandName: String,
    val carAge: String,
    val carId: String,
    val cc: String,
    val content: String,
    val engineNoAfterSix: String,
    val gradeId: String,
    val gradeName: String,
    val isRent: Int,
    val leftPhoto: String,
    val leftPhotoUrl: String,
    val licenseNo: String,
    val modelName: String,
    val ownerName: String?,
    val rentStatus: Int,
    val rightPhoto: String,
    val rightPhotoUrl: String,
    val seats: String,
    val stall: String,
    val startMileage: Double,
    val status: Int,
    val userId: String,
    val valuationId: String,
    val valuationJson: String,
    val vehicleNoAfterSix: String
) : Parcelable
