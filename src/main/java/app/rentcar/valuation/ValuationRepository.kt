/*
 * Wraps two valuation requests as RentValuationState streams that start with a loading state and
 * end in a success or error state. The plain request and the order request differ in their
 * arguments and in their success state: success versus estimateSuccess. Failures in both map to
 * the same error state.
 */
package app.rentcar.valuation

import app.order.state3.RentValuationState
import app.paging.PagingBase
import app.rentcar.api2.RentCarRepositoryImpl
import app.rx.schedulers.downToMainThread
import cn.seldenor.rent.car.model.bean.RentValuationInfoData
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ValuationRepository : PagingBase() {

    /**
     * 获取估值信息
     *
     * @param startTime 时间戳
     * @param endTime   时间戳
     */
    fun getValuation(cityCode: String, couponId: Int, endTime: Long,
                     startTime: Long, carId: Int): Flowable<RentValuationState> {
        // The public parameter order puts endTime before startTime, but the remote call takes
        // startTime first. Callers must pass the end time as the third argument.
        return RentCarRepositoryImpl.instance.getRentValuationInfo(cityCode, couponId, startTime, endTime, carId)
                .toFlowable().downToMainThread()
                .map(ValuationMapper)
                .onErrorReturn(ValuationErrorMapper)
                .startWith(RentValuationState.loading())
    }

    /**
     * 根据订单获取估值信息
     *
     * @param startTime 时间戳
     * @param endTime   时间戳
     */
    fun getValuationForOrder(startTime: Long, endTime: Long, carId: Int): Flowable<RentValuationState>? {
        return RentCarRepositoryImpl.instance.getRentValuationInfoForOrder(startTime, endTime, carId)
                .toFlowable().downToMainThread()
                .map(ValuationEstimateMapper)
                .onErrorReturn(ValuationEstimateErrorMapper)
                .startWith(RentValuationState.loading())
    }

    private object ValuationMapper : Function<RentValuationInfoData, RentValuationState> {
        override fun apply(data: RentValuationInfoData): RentValuationState {
            return RentValuationState.success(data)
        }
    }

    private object ValuationErrorMapper : Function<Throwable, RentValuationState> {
        override fun apply(error: Throwable): RentValuationState {
            return RentValuationState.error(error)
        }
    }

    private object ValuationEstimateMapper : Function<RentValuationInfoData, RentValuationState> {
        override fun apply(data: RentValuationInfoData): RentValuationState {
            return RentValuationState.estimateSuccess(data)
        }
    }

    /**
     * This produces the same error state as ValuationErrorMapper, so the error state alone does
     * not show which of the two requests failed.
     */
    private object ValuationEstimateErrorMapper : Function<Throwable, RentValuationState> {
        override fun apply(error: Throwable): RentValuationState {
            return RentValuationState.error(error)
        }
    }

}
