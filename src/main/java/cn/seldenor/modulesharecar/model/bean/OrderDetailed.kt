/*
 * Holds the full detail of one shared-car order as a read-only value: the car itself, its
 * Bluetooth pairing data, the pickup site, usage figures, charges and order status. Callers
 * receive it as the data field of OrderDetailedBean and read its properties directly, with no
 * behaviour beyond what a data class generates.
 */
package cn.seldenor.modulesharecar.model.bean

/**
 * As a data class, two instances with equal fields compare equal, and copy() builds changed
 * versions. Only startDate, endDate, lastReturnCarInfo and replyInfo may be null, so these four
 * need null checks before use.
 */
data class OrderDetailed(
    /**
     * 砍价金额
     */
    val bargainPrice: Double,
    /**
     * 电池电压
     */
    val batteryVoltage: Double,
    /**
     * 车蓝牙Mac
     */
    val bluetoothMac: String,
    /**
     * 蓝牙名称
     */
    val bluetoothName: String,
    /**
     * 蓝牙密码
     */
    val bluetoothPass: String,
    /**
     * 车龄
     */
    val carAge: Int,
    /**
     * 车颜色
     */
    val carColor: String,
    /**
     * 车照片
     */
    val carImage: String,
    /**
     * 车型号
     */
    val carModel: String,
    /**
     * 关联的优惠卷数量
     */
    val couponCount: Int,
    /**
     * 剩余电量
     */
    val dumpEnergy: String,
    /**
     * 还车时间
     */
    val endDate: String?,
    /**
     * 是否回复
     */
    val isReply: Int,
    val lastBargainTime: Int,
    /**
     * 上次还车信息
     * （需要进行判空）
     */
    val lastReturnCarInfo: LastReturnCarInfo?,
    /**
     * 总里程
     */
    val lifeMileage: Double,
    /**
     * 订单状态
     */
    val orderStatus: Int,
    val overTime: Int,
    /**
     * 取车地点
     */
    val pickSiteLat: Double,
    val pickSiteLng: Double,
    val pickSiteName: String,
    /**
     * 车牌号
     */
    val plateNumber: String,
    /**
     * 收费金额
     */
    val price: Double,
    /**
     * （需要进行判空）
     */
    val replyInfo: ReplyInfo?,
    /**
     * 座位数
     */
    val seatsNumber: Int,
    /**
     * 开始时间
     */
    val startDate: String?,
    /**
     * 使用里程
     */
    val useMileage: Double,
    /**
     * 使用时长
     */
    val useTime: Long,
    val userMobile: String,
    val userName: String,
    val state: Int
)
