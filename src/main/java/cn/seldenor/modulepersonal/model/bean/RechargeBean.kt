package cn.seldenor.modulepersonal.model.bean

// 充值数据
data class RechargeBean(val rechargeGive: List<RechargeItemBean>? = null, val announcement: String? = null)
