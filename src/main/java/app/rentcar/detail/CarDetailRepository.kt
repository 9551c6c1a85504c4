/*
 * Exposes two independent state streams for a car detail screen, and each starts with a loading
 * state. One stream loads a car's details by id, and the other loads the certification status.
 * Every upstream failure is caught by onErrorReturn and turned into a state, so neither stream
 * ends with an error signal.
 */
package app.rentcar.detail

import app.order.state3.RentDetailState
import app.paging.PagingBase
import app.rentcar.api2.RentCarRepositoryImpl
import app.privotec.cert.remote.PrivoTecCertRepository
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.share.cert.model.bean.CyvaNexData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CarDetailRepository : PagingBase() {

    /**
     * 根据汽车id获取详情
     */
    fun getCarDetail(carId: Int): Flowable<RentDetailState>? {
        return RentCarRepositoryImpl.instance.getRentCarDetail(carId)
                .toFlowable()
                .map(CarDetailMapper)
                .onErrorReturn(CarDetailErrorMapper)
                .startWith(RentDetailState.loading())
    }

    /**
     * 获取认证状态
     */
    fun getCertifyData(): Flowable<RentDetailState>? {
        // Passing a backpressure strategy to toFlowable means this source is an Observable. LATEST
        // keeps only the newest certification status when the consumer falls behind.
        return PrivoTecCertRepository.getInstance().fetchCertifyStatus()
                .toFlowable(BackpressureStrategy.LATEST)
                .map(CertifyDataMapper)
                .onErrorReturn(CertifyErrorMapper)
                .startWith(RentDetailState.loading())
    }

    private object CarDetailMapper : Function<RentCarDetailedData, RentDetailState> {
        override fun apply(detail: RentCarDetailedData): RentDetailState {
            return RentDetailState.detailSuccess(detail)
        }
    }

    private object CarDetailErrorMapper : Function<Throwable, RentDetailState> {
        override fun apply(error: Throwable): RentDetailState {
            return RentDetailState.error(error)
        }
    }

    private object CertifyDataMapper : Function<CyvaNexData, RentDetailState> {
        override fun apply(certify: CyvaNexData): RentDetailState {
            return RentDetailState.certifySuccess(certify)
        }
    }

    /**
     * Certification failures use RentDetailState.Failure directly, rather than the error factory
     * used for the detail stream.
     */
    private object CertifyErrorMapper : Function<Throwable, RentDetailState> {
        override fun apply(error: Throwable): RentDetailState {
            return RentDetailState.Failure(error)
        }
    }
}
