/*
 * Holds one coupon's fields. Every property has a default except redeemCode, so callers must
 * always pass it.
 */
package cn.seldenor.modulepersonal.model.bean

/**
 * isSelect is the only var, so a selection flag can change after the bean is built while every
 * other field stays fixed.
 */
data class CouponListBean(
        val id  : String ?= "",
        val couponName : String ?= "",
        val couponState : Int = 0,
        val couponType : Int = 2,
        val couponValue : Double = 0.0,
        val createdAt : String ?= "",
        val startAt : Long = 0,
        val endAt : Long = 0,
        val receiveTime : Long = 0,
        val cityCode:String ="",
        val redeemCode : String,
        val serviceType : Int = 0,
        val useDate : Int = 0,
        val useLimit : Double = 0.0,
        var isSelect : Boolean = false
)
