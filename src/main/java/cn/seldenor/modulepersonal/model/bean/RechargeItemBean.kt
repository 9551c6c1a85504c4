/*
 * Recharge amount entry whose nullable fields default to empty or zero, plus a display string.
 */
package cn.seldenor.modulepersonal.model.bean

// 充值金额类
data class RechargeItemBean(
        val createdAt: String? = "",
        val givePrice: Double? = 0.0,
        val discount: Int? = 0,
        val id: Int? = 0,
        val maxRecharge: Double? = 0.0,
        val tenantId: Int? = 0,
        val status: Int? = 0) {
    /**
     * A maxRecharge of 0.0 yields "0.00"; 50.0 yields "50.0" through toString.
     */
    val showValue:String
    get() {return if(maxRecharge == 0.0)"0.00"else maxRecharge.toString()}

}
