/*
 * Mutable city record: a name, empty by default, plus its list of area names.
 */
package cn.seldenor.modulecommon.model.bean

data class CityBean(
    var name: String = "",
    var area: List<String>
)
