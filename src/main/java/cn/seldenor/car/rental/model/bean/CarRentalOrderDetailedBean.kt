package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 *描述：租车订单详情
 */
data class CarRentalOrderDetailedBean(var data: RentOrderDetailedData) : BaseHttpResultBean()
