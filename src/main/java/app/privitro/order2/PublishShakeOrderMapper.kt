package app.privitro.order2

import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean
import s1.b.u0.o

/**
 * Returns the nested shake order data, which may be null.
 */
object PublishShakeOrderMapper : o<ShakeOrderPublishBean, ShakeOrderPublishBean.DataBean?> {
    override fun apply(it: ShakeOrderPublishBean): ShakeOrderPublishBean.DataBean? {
        return it.data
    }
}
