/*
 * Wallet list entry whose coupon count is mutable and defaults to zero.
 */
package cn.seldenor.modulepersonal.model.bean

data class MyWalletItemBean(val id: Int, val drawId: Int, val name: String, var couponNum: Int = 0)
