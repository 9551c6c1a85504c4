/*
 * Adds a nullable RentCarDetailedData payload to the shared HTTP result base class.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RentCarDetailedBean(var data: RentCarDetailedData?) : BaseHttpResultBean() {
    override fun toString(): String = "RentCarDetailedBean(data=$data)"
}
