/*
 * Carries one evaluation star level for an order detail.
 */
package cn.seldenor.zalreto.model.bean

data class OrderDetailEvaluateStatusBean(val evaluateStartLevel: Int)
