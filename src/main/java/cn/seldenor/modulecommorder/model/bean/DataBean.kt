/*
 * Holds latitude and longitude as strings for four named points, plus two coordinate lists that
 * are nullable and may be absent.
 */
package cn.seldenor.modulecommorder.model.bean

data class DataBean(
        val acceptLat: String,
        val acceptLon: String,
        val boardLat: String,
        val boardLon: String,
        val collectLat: String,
        val collectLon: String,
        val createLonLatVOList: List<CreateLonLatVO>?,
        val lonLatVOList: List<LonLatVO>?,
        val publishLat: String,
        val publishLon: String
)
