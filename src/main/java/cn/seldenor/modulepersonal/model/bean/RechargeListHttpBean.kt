package cn.seldenor.modulepersonal.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

// 充值HttpBean
data class RechargeListHttpBean(var data: RechargeBean?) : BaseHttpResultBean()
