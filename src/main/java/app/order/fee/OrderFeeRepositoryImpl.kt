/*
 * Builds payment options, reason menus and price-detail rows for order fee screens from passed-in
 * beans and GlobalSettings values. Private build helpers do the work, and the public overrides
 * only wrap their results in a Maybe or forward to them. One shared instance lives in
 * InstanceHolder's companion and is returned by getInstance.
 */
package app.order.fee

import app.data.cache.GlobalSettings
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommon.model.bean.PaymentSelectBean
import cn.seldenor.modulecommon.model.bean.ReasonLabelBean
import cn.seldenor.modulecommorder.R
import cn.seldenor.modulecommorder.model.bean.OrderPriceDetailBean
import cn.seldenor.modulecommorder.model.bean.PriceDetailMenuBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import io.reactivex.Maybe

class OrderFeeRepositoryImpl : OrderFeeRepository {
    /**
     * Picks one reason list by type (1 driver, 2 dispatch, anything else passenger) and maps each
     * string to a MenuInfo whose id encodes type and position, with the last flag true only for
     * the first entry; e.g. type 2 with two reasons gives ids reason_2_0 (true) and reason_2_1
     * (false).
     */
    private fun buildReasonMenus(type: Int = 0, reasonLabelBean: ReasonLabelBean): List<MenuInfo> {
        val reasons = when (type) {
            1 -> {//司机
                reasonLabelBean.driverReasons
            }
            2 -> {//调度
                reasonLabelBean.dispatchReasons
            }
            else -> {//乘客
                reasonLabelBean.passengerReasons
            }
        }

        return reasons.mapIndexed { index: Int, reason: String ->
            MenuInfo("reason_${type}_$index", "", reason, "", 0, index == 0)
        }
    }

    /**
     * Labels each detail by its remark, with mete added in parentheses when non-empty. Null
     * priceDetails gives an empty list, and items whose price is null or empty are dropped.
     */
    private fun buildPriceDetails(orderPriceBean: OrderPriceDetailBean): List<PriceDetailMenuBean> {
        return orderPriceBean.priceDetails?.mapNotNull {
            val menuName = when {
                it.mete.isNullOrEmpty() -> {
                    "${it.remark
                            ?: ""}"
                }
                else -> {
                    "${it.remark
                            ?: ""} (${it.mete})"
                }
            }

            if (it.price.isNullOrEmpty())
                return@mapNotNull null
            // A numeric price is shown with two decimals plus the text_amount_yuan string, e.g.
            // 12.5 becomes "12.50 " followed by that text; the early return skips the fallback
            // below.
            it.price?.toString()?.toDoubleOrNull()?.also {
                return@mapNotNull PriceDetailMenuBean(menuName, "${String.format("%.2f", it)} ${BaseApplication.INSTANCE.applicationContext.getString(R.string.text_amount_yuan)}", 4)
            }
            // A price that does not parse as a number is shown unchanged, with the same suffix.
            return@mapNotNull PriceDetailMenuBean(menuName, "${it.price?.toString()} ${BaseApplication.INSTANCE.applicationContext.getString(R.string.text_amount_yuan)}", 4)
        }
                ?: emptyList()
    }

    /**
     * Each selector equal to 1 adds a pay code in fixed order: alipay 2, wechat 1, balance 4. So
     * when all are enabled, Alipay comes first and is the one selected by default.
     */
    private fun buildPayments(alipaySelector: Int = 1, wechatPaySelector: Int = 1, balancePaySelector: Int = 1): List<PaymentSelectBean> {
        val platforms = mutableListOf<Int>()
        val onLinePayMethods = mutableListOf<PaymentSelectBean>()
        onLinePayMethods.clear()
        platforms.clear()

        if (alipaySelector == 1) {
            platforms.add(2)
        }

        if (wechatPaySelector == 1) {
            platforms.add(1)
        }

        if (balancePaySelector == 1) {
            platforms.add(4)
        }

        // Codes other than 1 and 2 take the balance strings and icon, and here that can only be
        // code 4.
        for ((index, payCode) in platforms.withIndex()) {
            onLinePayMethods.add(PaymentSelectBean(
                    payCode,
                    when (payCode) {
                        1 -> BaseApplication.INSTANCE.getString(R.string.order_text_wx_pay)
                        2 -> BaseApplication.INSTANCE.getString(R.string.order_text_ali_pay)
                        else -> BaseApplication.INSTANCE.getString(R.string.order_text_balance_pay)
                    },
                    when (payCode) {
                        1 -> BaseApplication.INSTANCE.getString(R.string.order_text_wx_pay_remark)
                        2 -> BaseApplication.INSTANCE.getString(R.string.order_text_ali_pay_remark)
                        else -> BaseApplication.INSTANCE.getString(R.string.order_text_balance_pay_remark)
                    },
                    when (payCode) {
                        1 -> R.mipmap.icon_weixin
                        2 -> R.mipmap.alipay
                        else -> R.mipmap.icon_balance
                    },
                    index == 0//设置默认选中
            ))
        }

        return onLinePayMethods
    }

    /**
     * Works like buildReasonMenus, but ids carry only the index (reason_0, reason_1, ...).
     * createReasonMenus and createTextMenus both forward here, so they produce identical output.
     */
    private fun buildMenus(reasons: List<String>): MutableList<MenuInfo> {
        return reasons.mapIndexed { index: Int, reason: String ->
            MenuInfo("reason_${index}", "", reason, "", 0, index == 0)
        }.toMutableList()
    }

    override fun loadPayments(): Maybe<List<PaymentSelectBean>> {
        // Any exception thrown while building goes to onError instead of escaping. The onComplete
        // after onSuccess has no effect, because a Maybe stops at its first terminal event.
        return Maybe.create {
            try {
                // The three GlobalSettings values act as the alipay, wechat and balance selectors
                // in that order, and only a value of 1 enables each option.
                it.onSuccess(buildPayments(GlobalSettings.getServiceLevel(), GlobalSettings.getScanRange(), GlobalSettings.getDispatchMode()))
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    /**
     * Runs synchronously and passes 0 as the third selector, so at most the two other options
     * remain.
     */
    override fun getPayments(): List<PaymentSelectBean> {
        // 不含余额支付
        return buildPayments(GlobalSettings.getServiceLevel(), GlobalSettings.getScanRange(), 0)
    }

    override fun loadReasonMenus(type: Int, originReasonData: ReasonLabelBean): Maybe<List<MenuInfo>> {
        return Maybe.create {
            try {
                it.onSuccess(buildReasonMenus(type, originReasonData))
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    override fun createReasonMenus(reasons: List<String>): MutableList<MenuInfo> {
        return buildMenus(reasons)
    }

    override fun createTextMenus(reasons: List<String>): MutableList<MenuInfo> {
        return buildMenus(reasons)
    }

    override fun loadPriceDetails(orderPriceBean: OrderPriceDetailBean): Maybe<List<PriceDetailMenuBean>> {
        return Maybe.create {
            try {
                it.onSuccess(buildPriceDetails(orderPriceBean))
                it.onComplete()
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    override fun loadReckonPriceDetails(reckonPriceBean: ReckonPriceBean): Maybe<List<PriceDetailMenuBean>> {
        // Always emits an empty list; the bean is not read.
        return Maybe.just(emptyList())
    }


    /**
     * Every call returns the same repository object, created once when InstanceHolder's companion
     * is first accessed.
     */
    companion object {
        @JvmStatic
        fun getInstance() = InstanceHolder.instance.getRepository()
    }

    class InstanceHolder {

        fun getRepository() = repository

        companion object {
            val instance = InstanceHolder()
            private val repository = OrderFeeRepositoryImpl()
        }
    }
}
