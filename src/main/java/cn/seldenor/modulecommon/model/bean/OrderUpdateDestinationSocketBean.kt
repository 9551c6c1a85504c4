/*
 * Models a socket message about a changed order destination: status code, message, two ids, and a
 * nullable data block.
 */
package cn.seldenor.modulecommon.model.bean

/**
 * 修改目的地
 */
data class OrderUpdateDestinationSocketBean(
        val msg: String,//返回信息
        val code: Int,//返回状态码
        val data: DataBean?,
        val pid: String,
        val id: String
) {
    /**
     * Destination details; all fields but offerDurationM and serviceType have defaults, and
     * orderId and endAddress also accept null.
     */
    data class DataBean(
                val offerDurationM: Int,
                val serviceType: Int,
                val endLat: Double = 0.0,
                val endLng: Double = 0.0,
                val offerPrice: Double = 0.0,
                val orderId: String? = "",
                val offerDistanceKM: Double = 0.0,
                val confirmTime: Int = 0,
                val recordTime: Long = 0,
                val serverTime: Long = 0,
                val endAddress: String? = "")
}
