/*
 * Holds one rented car's record as a single immutable value: photos each paired with a URL field,
 * prices and holiday or weekday multipliers, insurance and licence details, return location and
 * onboard device data. It has no behaviour beyond what a Kotlin data class generates.
 */
package cn.seldenor.rent.car.model.bean

import java.math.BigDecimal

/**
 * As a data class, its equals, hashCode, toString and copy cover every constructor property, so
 * two instances that differ in any field, even one image URL, are unequal. Every property type is
 * non-nullable, so Kotlin callers must supply every value. The 0f default on weekdaysMultiple
 * applies only when weekendPrice is passed by name, because weekendPrice comes after it and has no
 * default. A fully positional call must therefore give weekdaysMultiple explicitly.
 */
data class RentValuationInfoData(val annualInspectionImg: String, val annualInspectionImgUrl: String, val availableDate: String, val bluetoothMac: String,
                                 val bluetoothName: String, val brandName: String, val carAge: Int, val carBackSeatImg: String, val carBackSeatImgUrl: String, val carBodyImg: String, val carBodyImgUrl: String, val carCenterControlImg: String, val carCenterControlImgUrl: String,
                                 val carColour: String, val carHeadImg: String, val carHeadImgUrl: String, val carModel: String, val carModelId: Int, val carOwnerName: String,
                                 val carPositive45DegreeImg: String, val carPositive45DegreeImgUrl: String, val carPrice: BigDecimal, val carTailImg: String, val carTailImgUrl: String,
                                 val carType: Int, val certifyState: Int, val commercialInsuranceImg: String, val commercialInsuranceImgUrl: String, val compulsoryTrafficInsuranceImg: String,
                                 val compulsoryTrafficInsuranceImgUrl: String, val createdAt: String, val delFlag: Int, val deposit: Int, val deptId: Int, val description: String,
                                 val deviceId: String, val deviceSn: String, val deviceType: String, val displacement: String, val drivingLicenseFrontAndBackImg: String,
                                 val drivingLicenseFrontAndBackImgUrl: String, val drivingLicenseRegistrationTime: String, val emissionStandards: String, val energy: Int,
                                 val errorMessage: String, val fuelType: String, val gearboxType: String, val holidaysMultiple: Float, val id: Int,
                                 val insuranceExpiresTime: String, val insurancePrice: Int, val isUsing: Int, val lastAddress: String, val mark: String,
                                 val otherConfig: String, val plateNumber: String, val registerState: Int, val returnCarAddress: String, val returnCarLat: String,
                                 val returnCarLng: String, val seatsNumber: Int, val sim: String, val siteId: Int, val state: Int, val totalPrice: Int, val type: Int,
                                 val uid: Int, val updatedAt: String, val vehiclePowerOfAttorneyImg: String, val vehiclePowerOfAttorneyImgUrl: String,
                                 val weekdaysMultiple: Float = 0f, val weekendPrice: Int)
