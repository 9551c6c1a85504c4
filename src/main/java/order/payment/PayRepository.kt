/*
 * Wraps the payment-related remote calls for one order as Flowable streams of OrderUiEvent, each
 * starting with idle and turning any error into a failure event rather than an error signal. Each
 * loader reads orderId at call time and returns null without requesting anything when it is null
 * or empty, so orderId must be set first. The only state these streams write is paid, which is set
 * when an order detail arrives. observeCountDown is separate, mapping a local count for a car type
 * into countdown events.
 */
package order.payment

import app.paging.PagingBase
import app.order.state2.OrderUiEvent
import app.intercity.remote.InterCityCarRepository
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.modulecommon.model.local.datasource.CommLocalDataSource
import cn.seldenor.zhaoyuncx.libpayment.bean.WXPayInfoBean
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

class PayRepository : PagingBase() {
    var orderId: String? = null
    /**
     * Becomes true once loadOrderDetail maps a detail response, and nothing in this class sets it
     * back to false, so it stays true for the life of the instance.
     */
    var paid = false
        private set
    var countDown = 1

    /**
     * A successful response is always reported as paySuccess, because PaySuccessMapper ignores the
     * response body.
     */
    fun chooseOriginAndPlaceFence(): Flowable<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .chooseOriginAndPlaceFence(orderId)
            .toFlowable()
            .map(PaySuccessMapper)
            .onErrorReturn(PayErrorMapper)
            .startWith(OrderUiEvent.idle())
    }

    /**
     * A response whose data is null becomes a failure event carrying an exception with the message
     * data is null, so the caller handles missing data and request errors on the same path.
     */
    fun loadOrderPayInfo(): Flowable<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getOrderPayInfo(orderId)
            .toFlowable()
            .map {
                (it.data?.let { data -> OrderUiEvent.orderPayInfo(data) }) ?: OrderUiEvent.failure(Exception("data is null"))
            }
            .onErrorReturn(PayInfoErrorMapper)
            .startWith(OrderUiEvent.idle())
    }

    fun loadPayInfo(): Flowable<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getPayInfo(orderId)
            .toFlowable()
            .map {
                (it.data?.let { data -> OrderUiEvent.payInfo(data) }) ?: OrderUiEvent.failure(Exception("data is null"))
            }
            .onErrorReturn(PayDetailErrorMapper)
            .startWith(OrderUiEvent.idle())
    }

    fun loadOrderDetail(): Flowable<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getOrderDetail(orderId)
            .toFlowable()
            .map {
                // Set inside map, so it changes only when a detail actually arrives; an error
                // routed to OrderDetailErrorMapper leaves it unchanged.
                paid = true
                OrderUiEvent.orderDetail(it)
            }
            .onErrorReturn(OrderDetailErrorMapper)
            .startWith(OrderUiEvent.idle())
    }

    fun loadWxPayInfo(): Flowable<OrderUiEvent>? {
        val orderId = orderId
        if (orderId.isNullOrEmpty()) return null
        return InterCityCarRepository.getInstance()
            .getWxPayInfo(orderId)
            .toFlowable()
            .map(WxPayMapper)
            .onErrorReturn(WxPayErrorMapper)
            .startWith(OrderUiEvent.idle())
    }

    private object PaySuccessMapper : Function<BaseHttpResultBean, OrderUiEvent> {
        override fun apply(it: BaseHttpResultBean): OrderUiEvent {
            return OrderUiEvent.paySuccess()
        }
    }

    private object PayErrorMapper : Function<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }

    private object PayInfoErrorMapper : Function<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }

    private object PayDetailErrorMapper : Function<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }

    private object OrderDetailErrorMapper : Function<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }


    private object WxPayMapper : Function<WXPayInfoBean, OrderUiEvent> {
        override fun apply(it: WXPayInfoBean): OrderUiEvent {
            return OrderUiEvent.wxPayInfo(it)
        }
    }

    private object WxPayErrorMapper : Function<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.failure(it)
        }
    }


    /**
     * Unlike the loaders, this stream has no leading idle event. Because observeOn comes before
     * map, the mappers below run on the main thread.
     */
    fun observeCountDown(type: Int): Flowable<OrderUiEvent> {
        return CommLocalDataSource.getInstance().getCarTypeCount(type)
            .observeOn(AndroidSchedulers.mainThread())
            .map(CountDownMapper).onErrorReturn(CountDownOverMapper)
    }

    private object CountDownMapper :
        Function<Int, OrderUiEvent> {
        /**
         * A positive count such as 3 becomes countDown(3). A count of 0 or below throws, and
         * CountDownOverMapper turns that into Idle, after which the stream completes and no
         * further counts from the source are delivered.
         */
        override fun apply(count: Int): OrderUiEvent {
            if (count > 0) {
                return OrderUiEvent.countDown(count)
            } else throw Exception("CountDownOver")
        }
    }

    private object CountDownOverMapper : Function<Throwable, OrderUiEvent> {

        override fun apply(it: Throwable): OrderUiEvent {
            return OrderUiEvent.Idle
        }
    }

}
