/*
 * Holds an order address text with coordinates; every field may be null.
 */
package cn.seldenor.modulecommorder.model.bean

data class OrderAddressBean(
        val address: String?,
        val lon: Double?,
        val lat: Double?)
