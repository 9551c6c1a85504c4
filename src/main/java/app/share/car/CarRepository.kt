package app.share.car

import app.order.rank.RentCarServiceImpl
import app.paging.PagingBase
import app.cyvanex.state.HomeState
import app.privotec.cert.remote.ShareCertRemoteDataSource
import io.reactivex.Flowable

class CarRepository : PagingBase() {

    /**确认订单，返回订单id*/
    fun loadAds(adCode: String, deviceId: String, code: Int, adHit: Int): Flowable<HomeState>? {
        // Only the id of the confirmed order is kept; subscribers get initial first, then
        // confirmedOrder or Failure.
        return RentCarServiceImpl.getInstance()
            .confirmOrder(adCode, deviceId, code, adHit)
            .toFlowable()
            .map {
                HomeState.confirmedOrder(it.id)
            }
            .onErrorReturn {
                // Errors end the stream with a Failure item instead of onError.
                HomeState.Failure(it)
            }
            .startWith(HomeState.initial())
    }

    /**获取汽车列表数据*/
    fun loadNearbyCars(
        latitude: Double, longitude: Double,
        faceDegree: Int
    ): Flowable<HomeState>? {
        // Longitude is passed before latitude, the reverse of this method's parameter order; keep
        // that order when editing.
        return RentCarServiceImpl.getInstance()
            .getCarList(longitude, latitude, faceDegree)
            .toFlowable()
            .map {
                HomeState.carList(it)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.initial())
    }

    /**获取网点列表数据*/
    fun loadBranches(latitude: Double, longitude: Double): Flowable<HomeState>? {
        // Longitude comes first here too, as in loadNearbyCars.
        return RentCarServiceImpl.getInstance()
            .getBranchList(longitude, latitude)
            .toFlowable()
            .map {
                HomeState.branchList(it)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.initial())
    }

    /**获取租车认证状态*/
    fun loadCyvaNexCar(): Flowable<HomeState>? {
        return ShareCertRemoteDataSource.getInstance().fetchCertifyStatus()
            .toFlowable()
            .map {
                HomeState.cyvaNex(it)
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.initial())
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
                // The validCar response is dropped; success carries no data.
                HomeState.success()
            }
            .onErrorReturn {
                HomeState.Failure(it)
            }
            .startWith(HomeState.initial())
    }

}
