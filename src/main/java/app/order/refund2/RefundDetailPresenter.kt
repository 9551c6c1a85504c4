/*
 * Builds OrderDetailState streams for the refund detail screen. loadRefundDetail first fetches the
 * label configuration and turns the passenger report labels, plus an extra "else" entry, into
 * menus. It then loads the cost detail and maps it with those menus. submitRefund posts the chosen
 * label. Both methods use reason as the order id and return null while it is empty, so it must be
 * set before either call. Each stream emits idle first, then either a result state or a failure
 * state, because errors are converted by onErrorReturn.
 */
package app.order.refund2

import io.reactivex.BackpressureStrategy
import app.common.remote.CommonRepository
import app.log.logWtf
import app.order.fee.OrderFeeRepositoryImpl
import app.order.service.OrderRepoImpl
import app.order.state.OrderDetailState
import app.paging.PagingBase
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.MenuInfo
import cn.seldenor.modulecommorder.R
import io.reactivex.Flowable

/**
 * Description: 退款详情
 */
class RefundDetailPresenter : PagingBase() {

    /**
     * Despite its name, this value is sent as the order id to both getCostDetail and
     * submitOrderReport.
     */
    var reason: String? = ""

    /**
     * 退款菜单
     */
    private var menuList: List<MenuInfo>? = null
    /**
     * Passed as the second argument to getLabelConfigure.
     */
    var refundType = 2

    fun loadRefundDetail(): Flowable<OrderDetailState>? {
        if (reason.isNullOrEmpty()) return null

        return CommonRepository.getInstance()
                .getLabelConfigure(2, refundType)
                .flatMap { labelData ->
                    // 退款界面菜单
                    labelData.passengerReport?.toMutableList()?.also { list ->
                        val orderElse = BaseApplication.INSTANCE.getString(R.string.order_else)
                        list.add(orderElse)
                        // menuList is replaced only when passengerReport is non-null. Otherwise it
                        // keeps its previous value, and the map step falls back to an empty list
                        // while it is still null.
                        menuList = OrderFeeRepositoryImpl.getInstance().createTextMenus(list)
                    }
                    OrderRepoImpl.getInstance().getCostDetail(reason ?: "")
                }
                .toFlowable(BackpressureStrategy.LATEST)
                .map { detail -> OrderDetailState.factory.detailUpdate(detail, menuList ?: emptyList()) }
                .onErrorReturn { OrderDetailState.factory.failure(it) }
                .startWith(OrderDetailState.factory.idle())
    }

    fun submitRefund(reason: String): Flowable<OrderDetailState>? {
        // Checks the stored order id held in this.reason, not the label parameter, which may be
        // empty.
        if (this.reason.isNullOrEmpty()) {
            logWtf("数据异常")
            return null
        }

        return OrderRepoImpl.getInstance().submitOrderReport(orderId = this.reason
                ?: "", label = reason)
                .toFlowable(BackpressureStrategy.LATEST)
                .map { OrderDetailState.factory.success(it) }
                .onErrorReturn { OrderDetailState.factory.failure(it) }
                .startWith(OrderDetailState.factory.idle())
    }
}
