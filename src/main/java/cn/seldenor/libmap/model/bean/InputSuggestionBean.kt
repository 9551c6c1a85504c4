/*
 * One place suggestion: name, district, city and its coordinates.
 */
package cn.seldenor.libmap.model.bean

data class InputSuggestionBean(
    val name: String, val district: String, val city: String, val location: LatLngPoint
)
