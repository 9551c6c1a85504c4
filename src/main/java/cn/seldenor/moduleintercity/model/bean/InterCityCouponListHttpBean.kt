/*
 * Response for the intercity coupon list, whose nullable data wraps CouponListBean items in a
 * BaseJsonListBean.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean

/**
 * data is a var, so it can be replaced after the response is built.
 */
data class InterCityCouponListHttpBean(var data: BaseJsonListBean<CouponListBean>?)
    : BaseHttpResultBean() {

    /**
     * Only redeemCode has no default, so code that builds a coupon must pass it. couponType
     * defaults to 2, and numeric fields default to zero.
     */
    data class CouponListBean(
            val id: String? = "",
            val couponName: String? = "",
            val couponState: Int = 0,
            val couponType: Int = 2,//优惠券类型
            val couponValue: Double = 0.0,
            val createdAt: String? = "",
            val startAt: Long = 0,
            val endAt: Long = 0,
            val receiveTime: Long = 0,
            val cityCode: String = "",
            val redeemCode: String,//兑换码
            val serviceType: Int = 0,//服务类型
            val useDate: Int = 0,
            val useLimit: Double = 0.0
    )
}
