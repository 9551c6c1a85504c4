package cn.seldenor.modulepersonal.model.bean

/**
 * The list fields are nullable, unlike the String fields, so check them before iterating.
 */
data class AwardDetailedBean (
    /**
     * beginDateTime: 起始日期
     * cityName: 区域名称
     * content: 内容
     * endDateTime: 截至日期
     * id: 奖励id
     * orderType: 订单类型
     * rewardsRule: 补贴明细
     * rewardsType: 红包类型
     * ruleType: 规则类型
     * serviceType: 服务类型
     * title: 标题
     * total: 奖励总金额
     * vehicleType: 车辆类型
     */
    val beginDateTime: String,
    val cityName: String,
    val content: String,
    val description: String,
    val endDateTime: String,
    val id: Int,
    val orderType: List<Int>?,
    val progress: List<Progres>?,
    val rewardsRule: List<RewardsRule>?,
    val rewardsType: List<Int>?,
    val ruleType: Int,
    val serviceType: Int,
    val title: String,
    val total: Int,
    val getState: Int,
    val vehicleType: List<Int>?
    )
