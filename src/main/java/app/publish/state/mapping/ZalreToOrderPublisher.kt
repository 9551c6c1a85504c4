/*
 * Builds RxJava Flowable streams of OrderState for three order actions: a price estimate, a shake
 * order publish and a full order placement. Callers set the mutable route and order fields first,
 * and each method reads them when it is called. Each stream first emits a loading or idle state.
 * The nested Function classes then turn the API result into an OrderState. Any error is caught by
 * onErrorReturn and emitted as a failure state, so subscribers see a state rather than an onError
 * signal.
 */
package app.publish.state.mapping

import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import app.order.evaluate.mapping.PublishOrderLocalSourceImpl
import app.order.state5.OrderState
import app.zalreto.order.OrderApiImpl
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.functions.Function

class ZalreToOrderPublisher : PagingBase() {
    /**
     * Route inputs read by every request below. A null point is sent as 0.0 coordinates, and a
     * null name or code is sent as an empty string.
     */
    var startPoint: LatLngPoint? = null
    var startName: String? = null
    var cityName: String? = null
    var cityCode: String? = null
    var endPoint: LatLngPoint? = null
    var endName: String? = null
    var endAddress: String? = null
    var couponId: String? = null

    /**
     * placeOrder treats a value above 0 as a reserved order (it passes reservedTime > 0 to the
     * local check), so 0 means no reservation.
     */
    var reservedTime: Long = 0
    /**
     * A non-empty orderId makes placeOrder pass true, the string "0" and this id. Null or empty
     * passes false and empty strings.
     */
    var orderId: String? = null
    var remark: String = ""

    /**
     * Emits loading first, then the mapped price list, held back one second by the delay. A
     * failure emits reckonPriceFailure and then completes.
     */
    fun reckonPrice(): Flowable<OrderState> {
        return OrderApiImpl.getInstance()
                .reckonPrice(cityName
                        ?: "", startPoint?.latitude ?: 0.0, startPoint?.longitude
                ?: 0.0, endPoint?.latitude
                ?: 0.0, endPoint?.longitude
                ?: 0.0)
                .delay(1, TimeUnit.SECONDS)
                .toFlowable()
                .downToMainThread()
                .map(ReckonPriceMapper())
                .onErrorReturn(ReckonPriceErrorMapper())
                .startWith(OrderState.factory.loading())
    }

    /**
     * Unlike reckonPrice, this starts with idle rather than loading and adds no delay.
     */
    fun publishShakeOrder(originAddress: String): Flowable<OrderState> {
        return OrderApiImpl.getInstance()
                .publishShakeOrder(cityName ?: "", originAddress, startPoint
                        ?.latitude
                        ?: 0.0, startPoint?.longitude ?: 0.0)
                .toFlowable()
                .map(ShakeOrderMapper())
                .onErrorReturn(ShakeOrderErrorMapper())
                .startWith(OrderState.factory.idle())
    }

    fun placeOrder(originAddress: String, destinationAddress: String, isImmediate: Boolean = false,
                   changeName: String = "", isNeedConfirm: Boolean = false, placeOrderAddress: String, placeLatitude: Double,
                   placeLongitude: Double): Flowable<OrderState> {

        // The local check runs first, and flatMap subscribes to the publish request only after the
        // check yields a result. The request's arguments are taken from the fields at call time.
        // If the check completes empty, the stream emits only idle. If the check errors, the error
        // becomes a failure state.
        return PublishOrderLocalSourceImpl.getInstance()
                .localCheckPublishOrderData(BaseApplication.INSTANCE, originAddress, destinationAddress, reservedTime,
                        reservedTime > 0, isImmediate, changeName, remark, !orderId.isNullOrEmpty(), orderId ?: "")
                .flatMap(PlaceOrderCheckMapper(
                        OrderApiImpl.getInstance()
                                .publishOrder(startPoint?.longitude ?: 0.0, startPoint?.latitude
                                        ?: 0.0, originAddress,
                                        startName ?: "", cityName ?: "", endPoint?.longitude
                                ?: 0.0, endPoint?.latitude
                                ?: 0.0, destinationAddress,
                                endName ?: "", endAddress ?: "", reservedTime, isImmediate, changeName, remark,
                                isNeedConfirm, placeOrderAddress, placeLatitude, placeLongitude, !orderId.isNullOrEmpty(), if (orderId.isNullOrEmpty()) "" else "0", orderId
                                ?: "")))
                .toFlowable()
                .map(PublishOrderResultMapper())
                .onErrorReturn(PlaceOrderErrorMapper())
                .startWith(OrderState.factory.idle())
    }

    // Switches to the already prepared publish request once the local input check has passed
    class PlaceOrderCheckMapper(private val source: Maybe<PublishOrderBean>) : Function<InputCheckResultBean, Maybe<PublishOrderBean>> {
        /**
         * The check result is ignored. Any successful check leads to the same prepared request.
         */
        override fun apply(it: InputCheckResultBean): Maybe<PublishOrderBean> {
            return source
        }
    }

    class PublishOrderResultMapper : Function<PublishOrderBean, OrderState> {
        override fun apply(it: PublishOrderBean): OrderState {
            return OrderState.factory.publishOrderSuccess(it)
        }
    }

    class PlaceOrderErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.factory.failure(it)
        }
    }

    class ReckonPriceMapper : Function<List<ReckonPriceBean>, OrderState> {
        override fun apply(listData: List<ReckonPriceBean>): OrderState {
            // Marks the first option as the default selection. An empty list throws here, and the
            // later onErrorReturn turns that into reckonPriceFailure.
            listData[0].isSelected = true
            return OrderState.factory.reckonPriceSuccess(listData)
        }
    }

    class ReckonPriceErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.factory.reckonPriceFailure(it)
        }
    }

    class ShakeOrderMapper : Function<ShakeOrderPublishBean.DataBean, OrderState> {
        override fun apply(it: ShakeOrderPublishBean.DataBean): OrderState {
            return OrderState.factory.publishShakeOrderSuccess(it)
        }
    }

    class ShakeOrderErrorMapper : Function<Throwable, OrderState> {
        override fun apply(it: Throwable): OrderState {
            return OrderState.factory.failure(it)
        }
    }
}
