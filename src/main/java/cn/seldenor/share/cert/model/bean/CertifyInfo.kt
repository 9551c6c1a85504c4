package cn.seldenor.share.cert.model.bean

/**
 *  认证信息
 */
data class CertifyInfo(
        val amount: Double,
        val createdAt: String,
        val drivingMain: String, //主页驾照图片
        val drivingMainUrl: String, //主页驾照图片
        val drivingMinor: String, //副页驾照图片
        val drivingMinorUrl: String, //副页驾照图片
        val drivingNumber: String, //个人驾照证件号
        val errorMessage: String?, // 认证失败原因
        val id: Int,
        val identityBack: String, //身份证反面
        val identityBackUrl: String, //身份证反面
        val identityFront: String, //身份证正面
        val identityFrontUrl: String, //身份证正面
        val identityName: String?,  //身份证姓名
        val identityNumber: String?, //身份证号码
        val isPay: Int,
        val licenceEndTime: String,
        val licenceEndTimestamp: Long,
        val licenceStartTime: String,
        val licenceStartTimestamp: Long,
        val payCode: Int,
        val state: Int, // 认证状态：0=待处理；1=申请通过；2=申请失败；3=驳回；4=审核通过支付被拒绝；5=审核未通过，已申请退款；6=审核未通过已退款
        val tenantId: Int,
        val tpOrderSn: String,
        val uid: Int,
        val updatedAt: String?)
