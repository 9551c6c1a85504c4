/*
 * Adds a non-null RentOrderDetailedData payload to the shared HTTP result base.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RentOrderDetailedBean(var data: RentOrderDetailedData) : BaseHttpResultBean() {
    override fun toString(): String = "RentOrderDetailedBean(data=$data)"
}
