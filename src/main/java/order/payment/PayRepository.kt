package order.payment

import app.paging.PagingBase
import app.order.state2.OrderUiEvent
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import s1.b.j
import s1.b.q0.d.a
import s1.b.u0.o

class PayRepository : PagingBase() {
    var orderId: String? = null
    /**
     * This only ever becomes true, once an order detail response is mapped. Nothing here sets it
     * back to false.
     */
    var paid = false
        private set
    var countDown = 1

    fun chooseOriginAndPlaceFence(): j<OrderUiEvent>? {
        val orderId = orderId
        // Every loader below uses the same guard. The property is copied so the check and the
        // request see one value, and a null or empty id returns null.
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .chooseOriginAndPlaceFence(orderId)
            .E1()
            .K3(PaySuccessMapper)
            .C4(PayErrorMapper)
            .b6(OrderUiEvent.idle())
    }

    fun loadOrderPayInfo(): j<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        // A response whose data is null is reported as a failure event with the message "data is
        // null". It does not produce an empty pay-info event.
        return InterCityCarRepository.getInstance()
            .getOrderPayInfo(orderId)
            .E1()
            .K3 {
                (it.data?.let { data -> OrderUiEvent.orderPayInfo(data) }) ?: OrderUiEvent.failure(Exception("data is null"))
            }
            .C4(PayInfoErrorMapper)
            .b6(OrderUiEvent.idle())
    }

    fun loadPayInfo(): j<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getPayInfo(orderId)
            .E1()
            .K3 {
                (it.data?.let { data -> OrderUiEvent.payInfo(data) }) ?: OrderUiEvent.failure(Exception("data is null"))
            }
            .C4(PayDetailErrorMapper)
            .b6(OrderUiEvent.idle())
    }

    fun loadOrderDetail(): j<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getOrderDetail(orderId)
            .E1()
            .K3 {
                // Any successful detail response marks the order paid. The detail content itself
                // is not inspected.
                paid = true
                OrderUiEvent.orderDetail(it)
            }
            .C4(OrderDetailErrorMapper)
            .b6(OrderUiEvent.idle())
    }

    fun loadWxPayInfo(): j<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getWxPayInfo(orderId)
            .E1()
            .K3(WxPayMapper)
            .C4(WxPayErrorMapper)
            .b6(OrderUiEvent.idle())
    }

    private object PaySuccessMapper : o<BaseHttpResultBean, OrderUiEvent> {
        override fun apply(it: BaseHttpResultBean): OrderUiEvent {
            return OrderUiEvent.paySuccess()
        }
    }

    private object PayErrorMapper : o<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }

    private object PayInfoErrorMapper : o<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }

    private object PayDetailErrorMapper : o<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }

    private object OrderDetailErrorMapper : o<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }


    private object WxPayMapper : o<WXPayInfoBean, OrderUiEvent> {
        override fun apply(it: WXPayInfoBean): OrderUiEvent {
            return OrderUiEvent.wxPayInfo(it)
        }
    }

    private object WxPayErrorMapper : o<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }


    /**
     * Unlike the loaders, this returns a stream even with no order id. It depends only on the
     * type.
     */
    fun observeCountDown(type: Int): j<OrderUiEvent> {
        return CommLocalDataSource.getInstance().getCarTypeCount(type)
            .l4(a.c())
            .K3(CountDownMapper).C4(CountDownOverMapper)
    }

    private object CountDownMapper :
        o<Int, OrderUiEvent> {
        override fun apply(count: Int): OrderUiEvent {
            // A count of zero or below throws instead of emitting. For example, counts 3, 2 and 1
            // each give a countDown event, and 0 throws.
            if (count > 0) {
                return OrderUiEvent.countDown(count)
            } else throw Exception("CountDownOver")
        }
    }

    private object CountDownOverMapper : o<Throwable, OrderUiEvent> {

        /**
         * Every Throwable maps to CountDownOver, not only the one thrown by CountDownMapper. A
         * failing count source therefore also reads as a finished countdown.
         */
        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.CountDownOver
        }
    }

}
