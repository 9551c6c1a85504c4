/*
 * Unwraps the WeChat pay response for getWXOrderPayInfo. A null data field becomes a thrown
 * RestAPIDataEmptyException, so subscribers receive an error instead of payment info.
 */
package app.privitro.order2

import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import io.reactivex.functions.Function

object WXPayInfoMapper : Function<WXPayInfoHttpBean, WXPayInfoBean> {
    override fun apply(it: WXPayInfoHttpBean): WXPayInfoBean {
        return it.data ?: throw RestAPIDataEmptyException("data is empty")
    }
}
