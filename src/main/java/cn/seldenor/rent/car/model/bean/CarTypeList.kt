/*
 * A response holding car types, each with an id, a name and a selection flag that starts false.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 车型列表
 */
data class CarTypeList(var data: MutableList<CarTypeBean>) : BaseHttpResultBean() {
    data class CarTypeBean(var id: Int, var name: String, var isSelect: Boolean = false)
}
