package cn.seldenor.substitutecar.model.bean

/**
 * evaluateStartLevel has no default, unlike every field of OrderDetailBean.
 */
data class OrderDetailEvaluateStatusBean(
    // 评价状态: 1=乘客端未评价, 2=乘客端已评价(当 orderStatus=2 且 evaluateStartLevel=2 才出现已评价文案，orderStatus=3 则不管 evaluateStartLevel 是多少都出现已评价文案)
    val evaluateStartLevel:Int
)
