/*
 * Holds one price-breakdown row; type defaults to the other-fee code.
 */
package cn.seldenor.modulecommorder.model.bean

data class PriceDetailMenuBean(
    val feeTipName: String,

    val feeValue: String,

    val type: Int = PRICE_DETAIL_OTHER_FEE_TYPE,

    val desc: String? = null
)
