/*
 * Immutable holder of rental pricing figures: separate holiday, weekday and weekend prices, paired
 * minimum and maximum multiples, and a threshold.
 */
package cn.seldenor.rent.car.model.bean

data class RentPriceData(
        val holidaysMultipleMax: Float,
        val holidaysMultipleMin: Float,
        val holidaysPrice: Double,
        val threshold: Int,
        val weekdaysMultipleMax: Float,
        val weekdaysMultipleMin: Float,
        val weekdaysPrice: Double,
        val weekendGuidePrice: Double,
        val weekendHighestPrice: Double,
        val weekendLowestPrice: Double
)
