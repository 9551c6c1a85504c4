/*
 * Loads one page of car-rental orders at a time from a RentalOrderPager and passes each result to
 * the base class's dispatchResult. Only one request runs at a time: a new call disposes the
 * previous subscription before it subscribes.
 */
package cn.seldenor.car.rental.ui.activity.orderlist

import app.log.logThrowable
import app.rental.order.RentalOrderPager
import cn.seldenor.baselibrary.base.viewmodel.BaseLoadMoreViewModel
import cn.seldenor.modulecommorder.model.bean.CarRentalOrderBean
import com.uber.autodispose.autoDispose
import io.reactivex.functions.Consumer

class CarRentalOrderListViewModel :
    BaseLoadMoreViewModel<CarRentalOrderBean, RentalOrderPager>() {

    override fun createRepository() = RentalOrderPager()

    fun loadOrders(pageNumber: Int) {
        // Disposing a live request first means a slow page-2 response cannot arrive after a later
        // refresh of page 1.
        if (disposable?.isDisposed == false) {
            disposable?.dispose()
        }

        listDataRepo.loadOrderPage(pageNumber)
            .autoDispose(this)
            .subscribe(Consumer { dispatchResult(it) }, ErrorConsumer)
            .also { disposable = it }
    }

    /**
     * Failures that reach this consumer are only logged; nothing is dispatched from here.
     */
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logThrowable(throwable = it)
        }
    }
}
