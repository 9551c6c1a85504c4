/*
 * Converts integer ranks to OrderEvaluateRankType and back; Java callers reach these functions
 * through OrderEvaluateRankTypeKt.
 */
@file:JvmName("OrderEvaluateRankTypeKt")

package cn.seldenor.modulecommorder.model.bean

/**
 * Any value outside 1 to 4, such as 0 or 7, becomes LEVEL_FIVE, so 7 converts back as 5.
 */
fun Int.toEvaluateRankType() = when (this) {
    1 -> OrderEvaluateRankType.LEVEL_ONE
    2 -> OrderEvaluateRankType.LEVEL_TWO
    3 -> OrderEvaluateRankType.LEVEL_THREE
    4 -> OrderEvaluateRankType.LEVEL_FOUR
    else -> OrderEvaluateRankType.LEVEL_FIVE
}

/**
 * There is no else branch, so a new constant fails to compile until it is mapped here.
 */
fun OrderEvaluateRankType.toRankLevel() = when (this) {
    OrderEvaluateRankType.LEVEL_ONE -> 1
    OrderEvaluateRankType.LEVEL_TWO -> 2
    OrderEvaluateRankType.LEVEL_THREE -> 3
    OrderEvaluateRankType.LEVEL_FOUR -> 4
    OrderEvaluateRankType.LEVEL_FIVE -> 5
}
