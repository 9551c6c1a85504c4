/*
 * Immutable pair of a Double condition value and an Int state.
 */
package cn.seldenor.modulepersonal.model.bean

data class Progres(val conditionValue: Double, val state: Int)
