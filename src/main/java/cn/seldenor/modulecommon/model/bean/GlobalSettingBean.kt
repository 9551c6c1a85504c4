package cn.seldenor.modulecommon.model.bean

/**
 * The four server, voice, system and other-third sections are required and non-null, while
 * inter-city, special car, call and business list default to null, so only these last four need
 * null checks.
 */
data class GlobalSettingBean(
    val serverThirdConfigurationVO: ServerConfigBean,//和服务器相关参数
    val specialVoiceConfigurationVO: VoiceConfigBean,//语音播报
    val interCityConfigurationVO: InterCityCarConfigBean? = null,
    val systemConfigurationVO: SystemConfigBean,//系统配置
    val otherThirdConfigurationVO: OtherThirdConfigBean,//其他参数
    val specialConfigurationVO: PriviTroConfigBean? = null, //专车配置
    val callConfigurationVO: CallConfigurationBean? = null, //话务配置
    val businessList: List<BusinessConfigBean>? = null,
) {
    /**
     * The ports are strings, so callers must parse them and handle both null and empty.
     */
    data class ServerConfigBean(
        val socketHost: String? = "", //webSocket服务ip
        val socketPort: String? = "", //webSocket服务端口
        val socketLocalPk: String? = "", //webSocket秘钥
        val socketLocalCert: String? = "", //ws证书
        val socketSendPort: String? = "" //webSocket发送指令端口
    )

    data class VoiceConfigBean(
        val specialDestination: String? = "",
        val specialDriverArrive: String? = "", //司机到达语音
        val specialDriverCollect: String? = "", //司机已收费语音
        val specialDriverDestination: String? = "", //司机已送达语音
        val specialDriverGetOn: String? = "", //司机乘客上车的语音
        val specialDriverOut: String? = "",
        val specialGetOn: String? = "",
        val specialReceived: String? = "", //司机已接单语音
    )

    /**
     * 专车配置
     * 1.电城扫街开关 0关 1开
     * 2.摇摇接单 0关 1开
     * 3.一口价开关 0关 1开
     * 4.必填目的地 0关 1开
    */
    data class PriviTroConfigBean(
        val sweepOrder: Int = 1, //电城扫街开关 0关 1开
        val shakeOrder: Int = 1, //摇摇接单 0关 1开
        val onePriceOrder: Int = 0, //一口价开关 0关 1开
        val destination: Int = 1, //必填目的地 0关 1开

    )

    /**
     * Both values are Int flags or counts, not Boolean; a missing bookingDay means 7.
     */
    data class InterCityCarConfigBean(
        val bookingDay: Int = 7, //可提前预约的天数
        val idCardInfoSwitch: Int = 0, //	常用乘车人是否是必填选项 0，不是必填选项，1是必填选项

    )

    /**
     * 话务配置
     */
    data class CallConfigurationBean(
        val callNumber: String? = "",
    )

    /**
     * 系统配置
     */
    data class SystemConfigBean(
        val balancePaid: Int = 1, //余额支付
        val aliPaid: Int = 1, //支付宝支付
        val weChatPaid: Int = 1, //微信支付
        val emergencyNum: Int = 3, //紧急联系人个数
        val faceId: Int = 1, //手势开关
        val minimumAmount: Double = 0.0, //最低预存金额
        val privacyPhone: Int = 0, //小号开关
        val withdrawalAmount: Double, //提现金额
        val loginCode: Int = 0, //登录验证
        val defaultBusinessType: String = "", //默认业务类型
        val invoiceFlag: Int = 0, //发票开关
        val appUrl: String, //app端会员与特惠页
    )

    /**
     * This appUrl is nullable and separate from the required SystemConfigBean.appUrl; the two are
     * never linked here.
     */
    data class OtherThirdConfigBean(
        val customerPhone: String? = "", //客服热线
        val customerUrl: String? = "", //在线客服
        val appUrl: String? = "", //app端会员与特惠页
    )

    /**
     * businessType is a string code such as "1", not an Int, so compare it as text.
     */
    data class BusinessConfigBean(
        val businessType: String,//业务类型  1网约车 2代驾 3拼车
        val cityName: String?//城市名称
    )
}
