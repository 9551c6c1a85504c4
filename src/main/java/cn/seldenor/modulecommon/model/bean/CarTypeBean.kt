/*
 * Holds car type names and service-type indices; nothing checks that the two lists have the same
 * length.
 */
package cn.seldenor.modulecommon.model.bean

data class CarTypeBean(
    val carTypeNameList: List<String>,
    val serviceTypeIndexList: List<Int>
)
