package app.privitro.order2

import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import s1.b.u0.o

/**
 * Returns the nested data, which may be null.
 */
object ScanReckonMapper : o<ScanReckonOrderDetailBean, ScanReckonOrderDetailBean.DataBean?> {
    override fun apply(it: ScanReckonOrderDetailBean): ScanReckonOrderDetailBean.DataBean? {
        return it.data
    }
}
