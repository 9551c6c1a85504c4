/*
 * Holds a WeChat payment reply for Gson, in which charge and wxCharge share one nested field set.
 */
package cn.seldenor.zhaoyuncx.libpayment.bean

import com.google.gson.annotations.SerializedName

/**
 * 微信支付model
 */
data class WXPayInfoBean(
        val charge: WXPayInfoChargeBean?,
        val type: String?,
        val wxCharge: WXPayInfoChargeBean?
) {
    /**
     * The JSON key package maps to packageX because package is a Kotlin keyword.
     */
    data class WXPayInfoChargeBean(
            val appid: String?,
            val noncestr: String?,
            @SerializedName("package") val packageX: String?,
            val prepayid: String?,
            val partnerid: String?,
            val timestamp: String?,
            val sign: String?
    )
}
