package cn.seldenor.modulesharecar.model.bean

/**
 * 上次还车记录实体类
 *
 * @param createdAt 上次还车时间
 *
 * @param parkingSpaceImage   还车拍摄车位图片
 *
 */
data class LastReturnCarInfo(
        val createdAt: String,
        val deviceId: String,
        val floor: String?,
        val frontImage: String,
        val id: Int,
        val leftImage: String,
        val orderId: Int,
        val otherImage: String,
        val parkingSpaceImage: String,
        val rearImage: String,
        val remark: String?,
        val rightImage: String,
        val siteId: Int,
        val tenantId: Int,
        val uid: Int
)
