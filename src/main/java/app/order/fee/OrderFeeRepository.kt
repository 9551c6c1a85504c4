/*
 * Declares how fee screens get payment options, reason menus and price-detail rows. The load
 * methods return Maybe sources that emit once, while getPayments and the two create methods return
 * lists directly.
 */
package app.order.fee

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulecommon.model.bean.ReasonLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import io.reactivex.Maybe

interface OrderFeeRepository {
    fun loadPayments(): Maybe<List<PaymentSelectBean>>

    fun getPayments(): List<PaymentSelectBean>

    fun loadReasonMenus(type: Int, reasonLabelBean: ReasonLabelBean): Maybe<List<MenuInfo>>

    fun createReasonMenus(reasons: List<String>): List<MenuInfo>

    fun createTextMenus(menus: List<String>): List<MenuInfo>

    fun loadPriceDetails(orderPriceBean: OrderPriceDetailBean): Maybe<List<PriceDetailMenuBean>>

    fun loadReckonPriceDetails(reckonPriceBean: ReckonPriceBean): Maybe<List<PriceDetailMenuBean>>
}
