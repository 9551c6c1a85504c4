package cn.seldenor.modulecommon.model.bean

import androidx.annotation.DrawableRes

/**
 * 支付Bean
 */

data class PaymentSelectBean(
        val paymentCode: Int = 1,//支付方式
        val paymentName: String,//支付名称
        val paymentRemark: String = "",//支付说明
        @DrawableRes
        val drawId: Int,//选中图标
        var isSelected: Boolean = false//是否选中
)
