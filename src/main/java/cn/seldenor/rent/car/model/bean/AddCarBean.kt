package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 添加车辆
 */
data class AddCarBean(var data: Int?) : BaseHttpResultBean()
