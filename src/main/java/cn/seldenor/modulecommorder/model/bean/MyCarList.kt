/*
 * Holds one car record as an immutable data class: photo strings, Bluetooth and device
 * identifiers, weekday, weekend and holiday prices and multipliers, return location as strings,
 * and integer state codes. Being Parcelable, it can be put into an Intent or Bundle and read back
 * whole. Only availableDate, updatedAt and vehiclePowerOfAttorneyImg may be null; every other
 * property needs a non-null value.
 */
package cn.seldenor.modulecommorder.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes every primary-constructor property and reads them back in declaration order, so
 * adding, removing or reordering parameters changes the parcel contents. Data class equality
 * compares all properties, so two records with the same id but different prices are unequal.
 */
@Parcelize
data class MyCarList(
        val annualInspectionImg: String,
        val availableDate: String?,
        val bluetoothMac: String,
        val bluetoothName: String,
        val brandId: Int,
        val carBackSeatImg: String,
        val carBodyImg: String,
        val carCenterControlImg: String,
        val carHeadImg: String,
        val carModel: String,
        val brandName: String,
        val carModelId: Int,
        val carOwnerName: String,
        val carPositive45DegreeImg: String,
        val carTailImg: String,
        val carType: Int,
        val certifyState: Int,
        val commercialInsuranceImg: String,
        val compulsoryTrafficInsuranceImg: String,
        val createdAt: String,
        val description: String,
        val deviceId: String,
        val deviceSn: String,
        val deviceType: String,
        val displacement: String,
        val drivingLicenseFrontAndBackImg: String,
        val drivingLicenseRegistrationTime: String,
        val emissionStandards: String,
        val energy: Int,
        val fuelType: String,
        val gearboxType: String,
        val holidaysMultiple: Float,
        val holidaysPrice: Double,
        val id: Int,
        val insuranceExpiresTime: String,
        val lastAddress: String,
        val otherConfig: String,
        val plateNumber: String,
        val registerState: Int,
        val returnCarAddress: String,
        val returnCarLat: String,
        val returnCarLng: String,
        val seatsNumber: Int,
        val sim: String,
        val state: Int,
        val type: Int,
        val uid: Int,
        val updatedAt: String?,
        val useCount: Int,
        val currentOrderNumber: Int,
        val vehiclePowerOfAttorneyImg: String?,
        val weekdaysMultiple: Float,
        val weekdaysPrice: Double,
        val weekendPrice: Double
) : Parcelable
