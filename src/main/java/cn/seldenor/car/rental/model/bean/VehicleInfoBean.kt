/*
 * Wraps vehicle info as the data payload of a BaseHttpResultBean response.
 */
package cn.seldenor.car.rental.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class VehicleInfoBean(var data: VehicleInfoListBean): BaseHttpResultBean()
