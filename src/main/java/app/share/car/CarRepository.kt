/*
 * Turns single rental-car and certification calls into Flowables of HomeState for a view layer to
 * render. Every method has the same shape. The remote call becomes a Flowable, and its result is
 * mapped to a success state. Any error becomes HomeState.Failure instead of ending the stream with
 * an error. HomeState.loading() is emitted before anything else. A subscriber therefore sees
 * loading first, then a result or failure state, and the stream completes normally.
 */
package app.share.car

import app.order.rank.RentCarServiceImpl
import app.paging.PagingBase
import app.cyvanex.state.HomeState
import app.privotec.cert.remote.PrivoTecCertRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class CarRepository : PagingBase() {

    /**确认订单，返回订单id*/
    fun confirmOrder(adCode: String, deviceId: String, siteId: Int, valuationType: Int): Flowable<HomeState>? {
        return RentCarServiceImpl.getInstance()
            .confirmOrder(adCode, deviceId, siteId, valuationType)
            .toFlowable()
            .map {
                // Only the order id from the response is kept in the state.
                HomeState.confirmOrderSuccess(it.id)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.loading())
    }

    /**获取汽车列表数据*/
    fun loadNearbyCars(
        longitude: Double, latitude: Double,
        faceDegree: Int
    ): Flowable<HomeState>? {
        // Longitude comes first, as the view models pass it and the service method takes it.
        return RentCarServiceImpl.getInstance()
            .getCarList(longitude, latitude, faceDegree)
            .toFlowable()
            .map {
                HomeState.mainBranchCarListSuccess(it)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.loading())
    }

    /**获取网点列表数据*/
    fun loadBranches(longitude: Double, latitude: Double): Flowable<HomeState>? {
        return RentCarServiceImpl.getInstance()
            .getBranchList(longitude, latitude)
            .toFlowable()
            .map {
                HomeState.mainMapSuccess(it)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.loading())
    }

    /**获取租车认证状态*/
    fun loadCyvaNexCar(): Flowable<HomeState>? {
        // The certification source is converted with BackpressureStrategy.LATEST, so if it emits
        // faster than the subscriber consumes, only the newest status is kept.
        return PrivoTecCertRepository.getInstance().fetchCertifyStatus()
            .toFlowable(BackpressureStrategy.LATEST)
            .map {
                HomeState.certifyStatus(it)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.loading())
    }

    /**提交车辆各视角的照片及备注*/
    fun submitCarOrder(
        orderNo: Int,
        latitude: Double,
        longitude: Double,
        frontImage: String,
        rearImage: String,
        leftImage: String,
        rightImage: String,
        otherImage: String,
        remark: String
    ): Flowable<HomeState>? {
        return RentCarServiceImpl.getInstance()
            .validCar(orderNo, latitude, longitude, frontImage, rearImage, leftImage, rightImage, otherImage, remark)
            .toFlowable()
            .map {
                // The response body is discarded, and a successful submission only returns the
                // screen to the idle state.
                HomeState.idle()
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.loading())
    }

}
