/*
 * Holds one car's brand, grade, model, photos, daily fare and service flags as a plain immutable
 * value.
 */
package cn.seldenor.car.rental.model.bean

/**
 * Service flags are Int rather than Boolean, and specs such as seats, cc and carAge are Strings,
 * so parse them before doing arithmetic.
 */
data class CarVO(
    val anywhereService: Int,
    val boxNum: String,
    val brandName: String,
    val carAge: String,
    val carId: String,
    val cc: String,
    val dayFare: Double,
    val depositFreeService: Int,
    val driverService: Int,
    val gradeId: String,
    val gradeName: String,
    /**
     * 取送服务
     */
    val homeToHomeService: Int,
    val leftPhoto: String,
    val leftPhotoUrl: String,
    val modelName: String,
    val ownerId: String,
    val rightPhoto: String,
    val rightPhotoUrl: String,
    val stall: String,
    val seats: String
)
