/*
 * Response type extending BaseHttpResultBean that carries a mutable, reassignable list of
 * VehicleModelListBean entries.
 */
package cn.seldenor.rent.car.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class VehicleModel(
        var data: MutableList<VehicleModelListBean>
) : BaseHttpResultBean()
