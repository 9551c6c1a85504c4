/*
 * Wraps an HTTP result that carries a coupon price, with data left null when it is absent.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * data:{"couponPrice":0}
 */
class ClassesCouponPriceHttpBean(val data: DataBean? = null) : BaseHttpResultBean() {
    data class DataBean(val couponPrice: Double = 0.0)
}
