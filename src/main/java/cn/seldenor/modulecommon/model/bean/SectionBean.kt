/*
 * Immutable value holding a section's color, origin, terminus, skip flag and selected flag.
 */
package cn.seldenor.modulecommon.model.bean

data class SectionBean(
    val color: Int,
    val origin: Int,
    val terminus: Int,
    val isSkip: Boolean,
    val isSelect: Boolean
)
