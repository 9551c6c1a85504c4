/*
 * Base HTTP result fields plus a mutable list of CarListBean entries.
 */
package cn.seldenor.modulesharecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class CarBean(
    var data:List<CarListBean>
) : BaseHttpResultBean()
