package app.order.fee

import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulecommon.model.bean.ReasonLabelBean
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import s1.b.q

/**
 * The load methods deliver their lists through q; getPayments and the create methods return
 * directly.
 */
interface OrderFeeRepository {
    fun loadPayments(): q<List<PaymentSelectBean>>

    fun getPayments(): List<PaymentSelectBean>

    /**
     * The type picks the reason source: 1 driver, 2 dispatch, anything else passenger.
     */
    fun loadReasonMenus(type: Int, reasonLabelBean: ReasonLabelBean): q<List<MenuInfo>>

    fun createReasonMenus(reasons: List<String>): List<MenuInfo>

    fun createTextMenus(menus: List<String>): List<MenuInfo>

    fun loadPriceDetails(orderPriceBean: OrderPriceDetailBean): q<List<PriceDetailMenuBean>>

    fun loadReckonPriceDetails(reckonPriceBean: ReckonPriceBean): q<List<PriceDetailMenuBean>>
}
