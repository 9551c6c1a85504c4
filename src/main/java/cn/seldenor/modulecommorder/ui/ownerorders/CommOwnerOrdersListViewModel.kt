/*
 * Loads pages of owner orders from an OwnerOrdersSource, filtered by the isCarOwner and orderType
 * fields that callers set before calling loadPage. Results go to dispatchResult, and failures are
 * only logged.
 */
package cn.seldenor.modulecommorder.ui.ownerorders

import app.log.logThrowable
import app.order.owner.OwnerOrdersSource
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulecommorder.model.bean.OwnerOrdersList
import com.uber.autodispose.AutoDispose

class CommOwnerOrdersListViewModel : BaseLoadMoreViewModel<OwnerOrdersList, OwnerOrdersSource>() {
    override fun createRepository(): OwnerOrdersSource = OwnerOrdersSource()


    /**
     * 每页显示的条目数
     */
    var isCarOwner = 0

    /**
     * 订单类型
     */
    var orderType = 1

    /**
     * 订单状态
     */
    var orderStatus = 0

    fun loadPage(page: Int, orderStatus: Int? = null) {
        // Cancels a pending request so an older page cannot be dispatched after a newer one.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }
        // The orderStatus sent here is the method parameter, which defaults to null, not the
        // orderStatus field.
        disposable = listDataRepo.loadOwnerOrders(page, isCarOwner, orderType, orderStatus)
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ dispatchResult(it) }, { logThrowable(throwable = it) })
    }
}
