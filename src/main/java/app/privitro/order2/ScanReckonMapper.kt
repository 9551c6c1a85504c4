/*
 * Unwraps the scan price response for scanReckonOrder. A null data field becomes a thrown
 * RestAPIDataEmptyException, erroring the Maybe rather than emitting null.
 */
package app.privitro.order2

import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import io.reactivex.functions.Function

object ScanReckonMapper : Function<ScanReckonOrderDetailBean, ScanReckonOrderDetailBean.DataBean> {
    override fun apply(it: ScanReckonOrderDetailBean): ScanReckonOrderDetailBean.DataBean {
        return it.data ?: throw RestAPIDataEmptyException("data is empty")
    }
}
