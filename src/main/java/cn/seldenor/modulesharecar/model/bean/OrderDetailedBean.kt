/*
 * Wraps one OrderDetailed as the data of a BaseHttpResultBean response.
 */
package cn.seldenor.modulesharecar.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

data class OrderDetailedBean(var data: OrderDetailed)
    : BaseHttpResultBean()
