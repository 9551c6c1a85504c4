/*
 * Response body holding a cancelled order's refund details, with amounts, refundState, payCode and
 * the deduction and ticket lists in data.
 */
package cn.seldenor.moduleintercity.model.bean

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean

/**
 * 取消单 - 退款详情
 */
data class RefundDetailHttpBean(
    val data: DataBean?
) : BaseHttpResultBean() {
    /**
     * Amounts and refundState default to zero and both lists to null, but payCode and
     * isDeclaration have no defaults and must always be supplied.
     */
    data class DataBean(
        val actualPay: Double = 0.0,
        val refundPrice: Double = 0.0,//退款金额
        val refundState: Int = 0,//退款状态
        val deductionDetail: List<DeductionDetailListBean>? = null,//扣款明细
        val ticketDetail: List<TicketDetailListBean>? = null,
        val payCode: Int,//支付方式
        val isDeclaration: Int
    )

    /**
     * One deduction entry: a title and its price.
     */
    data class DeductionDetailListBean(
        val title: String? = "",
        val price: Double = 0.0
    )

    data class TicketDetailListBean(
        val title: String? = "",
        val idCard: String? = ""
    )
}
