/*
 * Holds a driver's contact, vehicle and service details for an order; every field is nullable.
 */
package cn.seldenor.substitutecar.model.bean

data class OrderDriverBean(
    val avatar : String?,
    val userName: String?,
    val mobile : String?,
    val driverCarNumber : String?,
    val driverCarType : String?,
    val driverCarColor : String?,
    val serviceSource : String?,
    val serviceNumber : String?)
