/*
 * Declares callbacks for an order detail screen: start, loaded or updated order data, cancel, pay
 * outcome, refresh, messages, dialogs, dismissal and completion.
 */
package app.rent.order.view

import cn.seldenor.rent.car.model.bean.RentOrderDetailedData

interface OrderDetailView {
    fun onStart()

    fun onOrderLoaded(order: RentOrderDetailedData)

    fun onCancel()

    fun onPaySuccess()

    fun onPayFailed()

    fun onRefresh()

    fun onMessage(message: String)

    fun onDismiss()
    fun onShowDialog()
    fun onHideDialog()
    fun onComplete()
    fun onOrderUpdated(order: RentOrderDetailedData)
}
