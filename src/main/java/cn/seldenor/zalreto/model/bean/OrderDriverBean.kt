/*
 * Immutable driver and vehicle details for an order; every field may be null.
 */
package cn.seldenor.zalreto.model.bean

data class OrderDriverBean(
        val avatar: String?,
        val userName: String?,
        val mobile: String?,
        val driverCarNumber: String?,
        val driverCarType: String?,
        val driverCarColor: String?,
        val serviceSource: String?,
        val serviceNumber: String?

)
