package cn.seldenor.privitro.model.bean

//专车 评价状态
data class OrderDetailEvaluateStatusBean(val evaluateStartLevel: Int)
