package cn.seldenor.modulepersonal.model.bean

/**
 * One reward tier. None of the three fields has a default, so all must be given.
 */
data class RewardsRule(
    val conditionValue: Double, // 满 多少单
    val couponId: Int, // 优惠券ID
    val giveBalance: Double // 多少余额奖励
)
