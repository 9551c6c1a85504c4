/*
 * Unwraps the publish response for publishOrder. A null data field becomes a thrown
 * RestAPIDataEmptyException, so the Maybe errors instead of emitting nothing usable.
 */
package app.privitro.order2

import cn.seldenor.modulecommon.model.remote.RestAPIDataEmptyException
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.PublishOrderHttpBean
import io.reactivex.functions.Function

object PublishOrderMapper : Function<PublishOrderHttpBean, PublishOrderBean> {
    override fun apply(it: PublishOrderHttpBean): PublishOrderBean {
        return it.data ?: throw RestAPIDataEmptyException("data is empty")
    }
}
