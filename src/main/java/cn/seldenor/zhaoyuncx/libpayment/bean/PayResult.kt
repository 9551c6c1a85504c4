package cn.seldenor.zhaoyuncx.libpayment.bean

/**
 * 支付宝支付结果：payV2 返回的 resultStatus 与 result 两项。
 */
class PayResult(rawResult: Map<String, String>?) {
    val resultStatus: String? = rawResult?.get("resultStatus")
    val result: String? = rawResult?.get("result")
}
