/*
 * A response bean that extends BaseHttpResultBean, with the price details in a nullable data
 * field.
 */
package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class PriceDetailedHttpBean(
    val data: PriceDetailed?
) : BaseHttpResultBean()
