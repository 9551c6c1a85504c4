package app.privitro.order2

import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import s1.b.u0.o

/**
 * Returns its input unchanged, so callers get the whole result bean.
 */
object ConfirmOrderMapper : o<BaseHttpResultBean, BaseHttpResultBean> {
    override fun apply(it: BaseHttpResultBean): BaseHttpResultBean {
        return it
    }
}
