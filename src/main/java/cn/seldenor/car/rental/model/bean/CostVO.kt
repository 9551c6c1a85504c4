/*
 * Pairs a display title with its price, which is kept as a String.
 */
package cn.seldenor.car.rental.model.bean

data class CostVO(val price: String, val title: String)
