package app.privitro.order2

import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceHttpBean
import s1.b.u0.o

/**
 * Returns the data list itself rather than a copy.
 */
object ReckonPriceMapper : o<ReckonPriceHttpBean, MutableList<ReckonPriceBean>> {
    override fun apply(it: ReckonPriceHttpBean): MutableList<ReckonPriceBean> {
        return it.data
    }
}
