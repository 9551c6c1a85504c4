package app.privitro.order2

import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.PublishOrderHttpBean
import s1.b.u0.o

/**
 * Returns the published order data, which may be null.
 */
object PublishOrderMapper : o<PublishOrderHttpBean, PublishOrderBean?> {
    override fun apply(it: PublishOrderHttpBean): PublishOrderBean? {
        return it.data
    }
}
