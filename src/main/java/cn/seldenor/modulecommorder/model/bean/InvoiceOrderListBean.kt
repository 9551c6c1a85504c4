/*
 * Every field has a default, so an instance can be built with no arguments; only isSelected is var
 * and can change after creation.
 */
package cn.seldenor.modulecommorder.model.bean

data class InvoiceOrderListBean(
    val id: String? = "",
    val destinationAddress: String? = "",
    val endTime: Long = 0,
    val originAddress: String? = "",
    val payPrice: String? = "",
    val serviceType: Int = 0,
    var isSelected: Boolean = false//是否被选中
)
