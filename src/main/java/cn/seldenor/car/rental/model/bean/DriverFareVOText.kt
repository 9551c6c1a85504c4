/*
 * Holds the day and half-day driver fares as strings, both empty by default.
 */
package cn.seldenor.car.rental.model.bean

data class DriverFareVOText(
        var driverFareOfDay: String = "",
        var driverFareOfHalfDay: String = ""
)
