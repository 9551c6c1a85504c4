/*
 * Four payment-method constants; their ordinal and `compareTo` follow declaration order.
 */
package cn.seldenor.modulecommon.constant

/**
 * 支付方式，微信、支付宝、余额、现金
 */
enum class PaymentType {
    WX_PAY,
    ALI_PAY,
    BALANCE_PAY,
    CASH_PAY
}
