package app.privitro.order2

import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoHttpBean
import s1.b.u0.o

/**
 * Returns the nested pay info, which may be null.
 */
object WXPayInfoMapper : o<WXPayInfoHttpBean, WXPayInfoBean?> {
    override fun apply(it: WXPayInfoHttpBean): WXPayInfoBean? {
        return it.data
    }
}
