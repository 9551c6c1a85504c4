/*
 * Immutable holder of label strings, one list per level from five down to one.
 */
package cn.seldenor.modulecommon.model.bean

data class DriverEvaluateLabelBean(
        val fiveLevelLabels: List<String>,
        val fourLevelLabels: List<String>,
        val threeLevelLabels: List<String>,
        val twoLevelLabels: List<String>,
        val onLevelLabels: List<String>
)
