/*
 * Returns the response's data list of price estimates as it is, so reckonPrice emits the list
 * itself. No null or empty check is done here.
 */
package app.privitro.order2

import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceHttpBean
import io.reactivex.functions.Function

object ReckonPriceMapper : Function<ReckonPriceHttpBean, MutableList<ReckonPriceBean>> {
    override fun apply(it: ReckonPriceHttpBean): MutableList<ReckonPriceBean> {
        return it.data
    }
}
