package cn.seldenor.libmap.model.bean

/**
 * @description:地图轨迹Bean
 */
data class MapTrackBean(
    val orderQuestTag:Int,
    val points: List<LatLngPoint>,
    val duration: Long,
    val distance: Long
)
