/*
 * A single point whose latitude, longitude and time are all non-null strings.
 */
package cn.seldenor.modulecommorder.model.bean

data class LonLatVO(
        val lat: String,
        val lon: String,
        val time: String
)
