/*
 * Unwraps the shake-order publish response to its DataBean. A null data field becomes a
 * RestAPIDataEmptyException that errors the Maybe.
 */
package app.privitro.order2

import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import io.reactivex.functions.Function

object PublishShakeOrderMapper : Function<ShakeOrderPublishBean, ShakeOrderPublishBean.DataBean> {
    override fun apply(it: ShakeOrderPublishBean): ShakeOrderPublishBean.DataBean {
        return it.data ?: throw RestAPIDataEmptyException("data is empty")
    }
}
