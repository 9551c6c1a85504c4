/*
 * Holds one point with latitude, longitude and time, each kept as a String.
 */
package cn.seldenor.modulecommorder.model.bean

data class CreateLonLatVO (
    val lat: String,
    val lon: String,
    val time: String
)
