/*
 * Five evaluation rank levels, declared in order from one to five.
 */
package cn.seldenor.modulecommorder.model.bean

enum class OrderEvaluateRankType {

    LEVEL_ONE,
    LEVEL_TWO,
    LEVEL_THREE,
    LEVEL_FOUR,
    LEVEL_FIVE;


}
