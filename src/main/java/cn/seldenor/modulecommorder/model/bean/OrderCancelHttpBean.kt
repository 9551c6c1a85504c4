/*
 * Cancel-order HTTP result; its nullable data holds a single Float violationPrice.
 */
package cn.seldenor.modulecommorder.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 取消订单bean
 */
data class OrderCancelHttpBean(val data: DataBean?) : BaseHttpResultBean(){
    data class DataBean(val violationPrice: Float)
}
