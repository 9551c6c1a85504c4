/*
 * One car in a search result list; every field is reassignable, and price uses BigDecimal to keep
 * exact decimal values.
 */
package cn.seldenor.rent.car.model.bean

import java.math.BigDecimal

data class SearchCarListDataBean(
        var carImg: String,
        var colour: String,
        var distance: Int,
        var id: Int,
        var name: String,
        var price: BigDecimal,
        var plateNumber: String,
        var seatsNumber: Int,
        var useCount: Int
)
