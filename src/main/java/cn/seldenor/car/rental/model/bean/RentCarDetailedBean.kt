/*
 * Base HTTP result carrying a nullable, reassignable rental car detail payload.
 */
package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class RentCarDetailedBean(var data: RentCarDetailedData?) : BaseHttpResultBean()
