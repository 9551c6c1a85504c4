package cn.seldenor.modulepersonal.model.bean

/**
 * @describe:发票记录->展示列表适应数据
 */

 data class InvoiceHistoryListBean(
        val id: String?="",// id
        val createdAt: String?="",// 申请时间
        val invoiceAmount: String?="",// 订单金额
        val isPaper: Int=0,// 是否纸质
        val logisticsCompany: String?="",// 物流公司
        val logisticsNumber: String?="",// 物流单号
        val email: String?="",// 收件邮箱
        val state: Int=0,// 开票状态使用
        val serviceType:  Int// 服务类型
)
