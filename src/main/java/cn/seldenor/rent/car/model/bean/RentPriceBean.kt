/*
 * Adds a nullable RentPriceData payload to the shared HTTP result base; toString prints only that
 * payload.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RentPriceBean(var data: RentPriceData?) : BaseHttpResultBean() {
    override fun toString(): String = "RentPriceBean(data=$data)"
}
