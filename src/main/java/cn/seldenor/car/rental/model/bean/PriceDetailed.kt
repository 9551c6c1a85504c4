/*
 * Groups a list of cost items, an optional cancel rule and the first-payment details.
 */
package cn.seldenor.car.rental.model.bean

data class PriceDetailed(
    val CostVOList: List<CostVO>,
    val cancelRule: CancelRule?,
    val payFirstPriceDetailJsonVO: PayFirstPriceDetailJsonVO
)
