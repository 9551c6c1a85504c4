/*
 * Wraps repository calls for a car rental flow into Flowable streams of RentState that a screen
 * can subscribe to. Every method builds the same chain: it calls a repository, converts the result
 * to a Flowable, maps the payload through a RentState.factory function, turns any error into a
 * failure state, and puts a loading state in front. Subscribers therefore see loading first, then
 * either a mapped state or a failure state, and the stream never ends with an error signal. Some
 * methods return null instead of a stream when their id is 0, so callers must check for null
 * before subscribing.
 */
package app.rent.car.order

import app.paging.PagingBase
import app.rentcar.api2.RentCarRepositoryImpl
import app.order.state3.RentState
import app.privotec.cert.remote.PrivoTecCertRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Declares no fields here. Each call builds a new stream from the shared repository instances, so
 * calls do not depend on one another.
 */
class RentCarRequest : PagingBase() {

    /**
     * An orderId of 0 returns null. For example, getCarInfo(0) gives no stream, while
     * getCarInfo(5) emits loading and then either a carInfo state built from the confirmPickCar
     * response or a failure state.
     */
    fun getCarInfo(orderId: Int): Flowable<RentState>? {
        if (orderId == 0) {
            return null
        }

        // onErrorReturn comes after map, so an exception thrown inside the factory mapping also
        // becomes a failure state. startWith comes last, so the loading state is always emitted
        // before the repository result, however fast that result arrives.
        return RentCarRepositoryImpl
                .instance
                .confirmPickCar(orderId)
                .toFlowable()
                .map(RentState.factory::carInfo)
                .onErrorReturn(RentState.factory::failure)
                .startWith(RentState.factory.loading())
    }

    /**
     * Passes every field by position, and many neighbouring parameters share a type, such as the
     * run of String parameters and the two Float values. Reordering arguments here or in the
     * repository still compiles but sends values to the wrong fields. There is no zero-id guard,
     * so this method does not return null.
     */
    fun saveCar(carId: Int,
                brandName: String,
                carModel: String,
                carColour: String,
                carSeat: Int,
                displacement: String,
                emissionStandards: String,
                fuelType: String,
                gearboxType: String,
                oilMassInit: Float,
                mileageAllowance: Float,
                compensationMoney: Double,
                priceType: Int,
                borrowTime: Long,
                returnTime: Long,
                otherConfig: String,
                plateNumber: String,
                returnCarAddress: String,
                returnCarLatitude: Double,
                returnCarLongitude: Double,
                status: Int,
                carPositive45DegreeImgUrl: String,
                carBodyImgUrl: String,
                carHeadImgUrl: String,
                carTailImgUrl: String,
                carBackSeatImgUrl: String,
                carCenterControlImgUrl: String,
                drivingLicenseFrontAndBackImgUrl: String,
                vehiclePowerOfAttorneyImgUrl: String,
                compulsoryTrafficInsuranceImgUrl: String,
                commercialInsuranceImgUrl: String,
                annualInspectionImgUrl: String,
                description: String
    ): Flowable<RentState>? {
        // Errors here are wrapped by the FailureState constructor referenced on RentState, not by
        // the factory's failure function that the guarded methods use.
        return RentCarRepositoryImpl
                .instance
                .submitRentOrder(carId,
                        brandName,
                        carModel,
                        carColour,
                        carSeat,
                        displacement,
                        emissionStandards,
                        fuelType,
                        gearboxType,
                        oilMassInit,
                        mileageAllowance,
                        compensationMoney,
                        priceType,
                        borrowTime,
                        returnTime,
                        otherConfig,
                        plateNumber,
                        returnCarAddress,
                        returnCarLatitude,
                        returnCarLongitude,
                        status,
                        carPositive45DegreeImgUrl,
                        carBodyImgUrl,
                        carHeadImgUrl,
                        carTailImgUrl,
                        carBackSeatImgUrl,
                        carCenterControlImgUrl,
                        drivingLicenseFrontAndBackImgUrl,
                        vehiclePowerOfAttorneyImgUrl,
                        compulsoryTrafficInsuranceImgUrl,
                        commercialInsuranceImgUrl,
                        annualInspectionImgUrl,
                        description)
                .toFlowable()
                .map(RentState.factory::saved)
                .onErrorReturn(RentState::FailureState)
                .startWith(RentState.factory.loading())
    }

    /**
     * A carId of 0 returns null. Any other id sends carId, status and reason to confirmRentCar and
     * maps the response with the factory's cancelled function.
     */
    fun cancelOrder(carId: Int, status: Int, reason: String): Flowable<RentState>? {
        if (carId == 0)
            return null

        return RentCarRepositoryImpl
                .instance
                .confirmRentCar(carId, status, reason)
                .toFlowable()
                .map(RentState.factory::cancelled)
                .onErrorReturn(RentState.factory::failure)
                .startWith(RentState.factory.loading())
    }

    fun getCarModel(carId: Int): Flowable<RentState>? {
        // There is no id guard, so a carId of 0 still reaches deleteRentCar and a stream is
        // returned.
        return RentCarRepositoryImpl
                .instance
                .deleteRentCar(carId)
                .toFlowable()
                // the resulting state carries the requested car id, not the response
                .map { RentState.factory.removed(carId) }
                .onErrorReturn(RentState::FailureState)
                .startWith(RentState.factory.loading())
    }

    /**
     * This method is unguarded like getCarModel, so any carId, including 0, goes to
     * getRentCarDetail, and the response becomes a carDetail state.
     */
    fun getCarDetail(carId: Int): Flowable<RentState>? {
        return RentCarRepositoryImpl
                .instance
                .getRentCarDetail(carId)
                .toFlowable()
                .map(RentState.factory::carDetail)
                .onErrorReturn(RentState::FailureState)
                .startWith(RentState.factory.loading())
    }

    /**
     * This is the only call that goes to PrivoTecCertRepository, yet its result is still mapped
     * into the shared RentState stream.
     */
    fun getCertifyInfo(): Flowable<RentState>? {
        // LATEST means that if the subscriber falls behind, only the newest certification status
        // is kept and older pending ones are dropped.
        return PrivoTecCertRepository
                .getInstance()
                .fetchCertifyStatus()
                .toFlowable(BackpressureStrategy.LATEST)
                .map(RentState.factory::certifyInfo)
                .onErrorReturn(RentState::FailureState)
                .startWith(RentState.factory.loading())
    }

    /**
     * orderId goes straight to getRentOrderDetail without a zero check, and the response becomes
     * an orderDetail state.
     */
    fun getOrderDetail(orderId: Int): Flowable<RentState>? {
        return RentCarRepositoryImpl
                .instance
                .getRentOrderDetail(orderId)
                .toFlowable()
                .map(RentState.factory::orderDetail)
                .onErrorReturn(RentState::FailureState)
                .startWith(RentState.factory.loading())
    }

    /**
     * This method takes no arguments, so the stream depends only on what getRentPriceInfo returns,
     * which is mapped to a rentPrice state.
     */
    fun getRentPrice(): Flowable<RentState>? {
        return RentCarRepositoryImpl
                .instance
                .getRentPriceInfo()
                .toFlowable()
                .map(RentState.factory::rentPrice)
                .onErrorReturn(RentState::FailureState)
                .startWith(RentState.factory.loading())
    }

    /**
     * This is guarded like getCarInfo: an orderId of 0 gives null. Otherwise the cancelRentOrder
     * response is mapped with the factory's refundInfo function.
     */
    fun getRefundInfo(orderId: Int): Flowable<RentState>? {
        if (orderId == 0) {
            return null
        }

        return RentCarRepositoryImpl
                .instance
                .cancelRentOrder(orderId)
                .toFlowable()
                .map(RentState.factory::refundInfo)
                .onErrorReturn(RentState.factory::failure)
                .startWith(RentState.factory.loading())
    }

    /**
     * Only uid is checked for 0. pageNo and date are passed to putAndCloseRentCar without checks,
     * and the response is mapped into a records state.
     */
    fun getRentRecords(uid: Int, pageNo: Int, date: String): Flowable<RentState>? {
        if (uid == 0) {
            return null
        }

        return RentCarRepositoryImpl
                .instance
                .putAndCloseRentCar(uid, pageNo, date)
                .toFlowable()
                .map(RentState.factory::records)
                .onErrorReturn(RentState.factory::failure)
                .startWith(RentState.factory.loading())
    }

    /**
     * An orderId of 0 returns null. Otherwise the returnRentCar response is mapped with the
     * factory's fee function, giving loading followed by a fee or failure state.
     */
    fun getOrderFee(orderId: Int): Flowable<RentState>? {
        if (orderId == 0) {
            return null
        }

        return RentCarRepositoryImpl
                .instance
                .returnRentCar(orderId)
                .toFlowable()
                .map(RentState.factory::fee)
                .onErrorReturn(RentState.factory::failure)
                .startWith(RentState.factory.loading())
    }

}
