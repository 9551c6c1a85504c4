/*
 * Holds the trip inputs for a substitute order in mutable fields and turns them into Flowable
 * streams of OrderState for a price estimate, an order-detail preview, an origin check and
 * publishing. Callers set the fields first, and each method reads them when it is called, using ""
 * for a missing address and 0.0 for missing coordinates. Every stream emits a leading state and
 * then a success state, and errors are turned into a failure state rather than ending the stream
 * with an error.
 */
package app.publish.mapping

import app.evaluate.label.OrderEvaluateLabelProvider
import app.order.api2.SubstituteOrderRepositoryImpl
import app.substitute.order.state.PublishState as OrderState
import app.paging.PagingBase
import app.rx.schedulers.downToMainThread
import cn.seldenor.baselibrary.base.BaseApplication
import cn.seldenor.libmap.model.bean.LatLngPoint
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class SubstituteOrderModel : PagingBase() {

    var startLatLng: LatLngPoint? = null

    var endLatLng: LatLngPoint? = null

    var city: String? = null

    var startAddress: String? = null

    var endAddress: String? = null

    var extraInfo: String? = null

    var routeJson: String? = null

    var extraNote: String? = null

    /**
     * Zero means no departure time: reckonPrice sends it divided by 1000, while publishOrder sends
     * it unchanged.
     */
    var  timestamp: Long = 0

    var appointTime: String? = null

    var passengerCount = 0

    var serviceType = 0

    var remark: String = ""
    var passengerPhone: String = ""

    var payMode: Int = 1

    /**
     * Sends timestamp / 1000 with a flag that is 1 only when timestamp is positive, so 1_700_000
     * gives 1700 and 1, and 0 gives 0 and 0. The result is held back one second, and loading() is
     * emitted before it.
     */
    fun reckonPrice(): Flowable<OrderState> {
        return SubstituteOrderRepositoryImpl.getInstance().reckonPrice(
            startAddress ?: "",
            startLatLng?.latitude ?: 0.0,
            startLatLng?.longitude ?: 0.0,
            endLatLng?.latitude ?: 0.0,
            endLatLng?.longitude ?: 0.0,
            timestamp / 1000,
            if (timestamp > 0) 1 else 0
        ).delay(1, TimeUnit.SECONDS)
                .toFlowable()
                .downToMainThread()
                .map { OrderState.reckonPriceSuccess(it) }
                .onErrorReturn { OrderState.reckonPriceFailure(it) }
                .startWith(OrderState.loading())
    }

    /**
     * Has the same shape as reckonPrice but is keyed by appointTime instead of timestamp, and it
     * starts with initial() rather than loading().
     */
    fun loadReckonOrderDetail(): Flowable<OrderState> {
        return SubstituteOrderRepositoryImpl.getInstance().scanReckonOrder(
                appointTime ?: "",
                startAddress ?: "",
                startLatLng?.latitude ?: 0.0,
                startLatLng?.longitude ?: 0.0,
                endLatLng?.latitude ?: 0.0,
                endLatLng?.longitude ?: 0.0
        ).delay(1, TimeUnit.SECONDS)
                .toFlowable()
                .downToMainThread()
                .map { OrderState.scanReckonOrderInfoSuccess(it) }
                .onErrorReturn { OrderState.scanReckonOrderInfoFailure(it) }
                .startWith(OrderState.initial())
    }
    /**
     * Unlike the other calls, this stream has no one-second delay and no downToMainThread step,
     * and it maps errors to the generic failure state.
     */
    fun checkOriginAddress(originAddress:String):Flowable<OrderState>{
        return SubstituteOrderRepositoryImpl.getInstance().shakeOrder(
            startAddress ?: "",originAddress,startLatLng?.latitude ?: 0.0,startLatLng?.longitude ?: 0.0
        )
            .toFlowable()
            .map { OrderState.publishShakeOrderSuccess(it) }
            .onErrorReturn { OrderState.failure(it) }
            .startWith(OrderState.idle())
    }

    fun publishOrder(
        originAddress: String,
        destinationAddress: String,
        isUrgent: Boolean = false,
        changeName: String = "",
        isShared: Boolean = false,
        placeOrderAddress: String,placeLatitude: Double,placeLongitude: Double,orderPathjson: String
    ): Flowable<OrderState> {

            // The scheduled flag is true only for a positive timestamp, and the appointment flag
            // is true only for a non-empty appointTime.
            val checkResult = OrderEvaluateLabelProvider.getInstance().localCheckPublishOrderData(
                BaseApplication.INSTANCE,
                originAddress,
                destinationAddress,
                passengerPhone,
                timestamp,
                timestamp > 0,
                isUrgent,
                changeName,
                remark,
                !appointTime.isNullOrEmpty(),
                appointTime ?: ""
            )
            // Here the repository takes longitude before latitude, the reverse of reckonPrice. A
            // non-empty appointTime sends true and "0"; otherwise it sends false and "".
            val publishResult = SubstituteOrderRepositoryImpl.getInstance().publishOrder(
                        startLatLng?.longitude ?: 0.0,
                        startLatLng?.latitude ?: 0.0,
                        originAddress,
                        city ?: "",
                        startAddress ?: "",
                        endLatLng?.longitude ?: 0.0,
                        endLatLng?.latitude ?: 0.0,
                        destinationAddress,
                        extraInfo ?: "",
                        routeJson ?: "",
                        timestamp,
                        passengerPhone,
                        isUrgent,
                        changeName,
                        remark,
                        isShared,
                        placeOrderAddress,
                        placeLatitude,
                        placeLongitude,
                        !appointTime.isNullOrEmpty(),
                        if (!appointTime.isNullOrEmpty()) "0" else "",
                        appointTime ?: "",
                        passengerCount,
                        serviceType,
                        payMode,orderPathjson
                )
            // the publish request is only subscribed once the input check has passed
            return checkResult.flatMap { publishResult }
                    .toFlowable()
                    .map {
                        OrderState.publishOrderSuccess(it)
                    }
                    .onErrorReturn {
                        // Errors from both the local check and the request end up here, so either
                        // one yields the same failure state.
                        OrderState.failure(it)
                    }
                    .startWith(OrderState.idle())
    }

}
