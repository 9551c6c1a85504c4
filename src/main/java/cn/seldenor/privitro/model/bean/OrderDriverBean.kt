/*
 * Carries the driver profile and vehicle details attached to an order.
 */
package cn.seldenor.privitro.model.bean

/**
 * All eight fields are nullable with no defaults, so callers must handle missing values.
 */
data class OrderDriverBean(val avatar:String?,
                           val userName:String?,
                           val mobile:String?,
                           val driverCarNumber:String?,
                           val driverCarType:String?,
                           val driverCarColor:String?,
                           val serviceSource:String?,
                           val serviceNumber:String?)
