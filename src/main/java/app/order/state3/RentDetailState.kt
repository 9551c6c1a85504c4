/*
 * Models the stages of loading rental car details and a certification status as a closed set, with
 * companion factories that return the base type.
 */
package app.order.state3

import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.share.cert.model.bean.CyvaNexData

sealed class RentDetailState {
    object Idle : RentDetailState()

    object Loading : RentDetailState()

    data class CarDetailSuccess(val carDetail: RentCarDetailedData) : RentDetailState()

    /**
     * Holds the same CyvaNexData as CertifyState but is a distinct type, so a when over
     * RentDetailState must handle it on its own.
     */
    data class CertifyStatus(val certifyStatus: CyvaNexData) : RentDetailState()

    data class Failure(val throwable: Throwable) : RentDetailState()

    companion object {
        fun loading(): RentDetailState = Idle

        fun createLoading(): RentDetailState = Loading

        fun detailSuccess(data: RentCarDetailedData): RentDetailState = CarDetailSuccess(data)

        fun certifySuccess(
            cyvaNexStatus: CyvaNexData
        ): RentDetailState = CertifyStatus(cyvaNexStatus)

        fun error(error: Throwable): RentDetailState = Failure(error)
    }
}
