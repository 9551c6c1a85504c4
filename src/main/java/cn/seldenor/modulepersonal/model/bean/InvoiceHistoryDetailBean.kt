package cn.seldenor.modulepersonal.model.bean

/**
 * @describe:发票记录->发票适应数据
 */

 data class InvoiceHistoryDetailBean(
        val companyName: String?="",//公司名称
        val addressPhone: String?="",//地址电话
        val bankAccount: String?="",//银行账号
        val remark: String?="",//备注
        val createdAt: String?="",//申请时间
        val invoiceAmount: String?="",//订单金额
        val location: String?="",//公司地址
        val logisticsCompany: String?="",//物流公司
        val logisticsNumber: String?="",//物流单号
        val orderNum: String?="",//订单编号
        val detailedAddress: String?="",//收件详细地址
        val phone: String?="",//联系电话
        val recipientName: String?="",//收件人
        val state: Int=0,//开票状态
        val taxpayerNumber: String?="",//纳税人识别号
        val orderTime: String?="",//开票时间
        val failed: String?="",//失败原因
        val isPaper: Int=0,//是否纸质
        val email: String?=""//收件邮箱
)
