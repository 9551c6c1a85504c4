/*
 * Wraps three rental queries, for models by name, brands by city and filtered vehicle info, into
 * Flowable streams of VehicleResult. Each stream emits a loading result first, then one success or
 * failure result, so a subscriber can drive a screen's state from a single stream. The nested
 * objects have no fields and are shared by every call.
 */
package app.rental.vehicle

import app.paging.PagingBase
import app.rentcar.api.RentCarRepository as CarRentalRemoteDataSource
import app.rental.state.VehicleResult
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleInfoListBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * All three loaders follow one shape: make the request, map the body to a success result, turn any
 * error into VehicleResult.failure, and prepend VehicleResult.loading().
 */
class VehicleRepository : PagingBase() {

    /**
     * 根据名称查询车型
     */
    fun loadModelsByName(name: String): Flowable<VehicleResult> = CarRentalRemoteDataSource.getInstance()
            .getCarModels(name)
            .toFlowable()
            .map(VehicleModelMapper)
            .onErrorReturn(VehicleModelErrorMapper)
            .startWith(VehicleResult.loading())

    /**
     * 根据城市名称 获取该城市租车品牌
     */
    fun loadBrands(cityName: String): Flowable<VehicleResult> = CarRentalRemoteDataSource.getInstance()
            .queryVehicleBrands(cityName)
            .toFlowable()
            .map(BrandMapper)
            .onErrorReturn(BrandErrorMapper)
            .startWith(VehicleResult.loading())

    /**
     * 根据过滤选项 加载车辆
     */
    fun loadVehicleInfo(ownerId: String, gradeId: String, leftPrice: String, rightPrice: String, type: Int, modelIds: String): Flowable<VehicleResult> = CarRentalRemoteDataSource.getInstance()
            .selectVehicleInfo(ownerId, gradeId, leftPrice, rightPrice, type, modelIds)
            .toFlowable()
            .map(VehicleInfoMapper)
            .onErrorReturn(VehicleInfoErrorMapper)
            .startWith(VehicleResult.loading())


    /**
     * Wraps the model list from getCarModels in a model-list success result.
     */
    object VehicleModelMapper : Function<List<VehicleModelBean>?, VehicleResult> {
        override fun apply(it: List<VehicleModelBean>) = VehicleResult.vehicleModelListSuccess(it)
    }

    /**
     * Each query has its own error mapper, but all of them produce VehicleResult.failure carrying
     * the original throwable.
     */
    object VehicleModelErrorMapper : Function<Throwable, VehicleResult> {
        override fun apply(it: Throwable) = VehicleResult.failure(it)
    }

    /**
     * Wraps the brand list from queryVehicleBrands in a brand-list success result.
     */
    object BrandMapper : Function<List<VehicleBrandBean>?, VehicleResult> {
        override fun apply(it: List<VehicleBrandBean>) = VehicleResult.vehicleBrandListSuccess(it)
    }

    object BrandErrorMapper : Function<Throwable, VehicleResult> {
        override fun apply(it: Throwable) = VehicleResult.failure(it)
    }

    /**
     * Splits one response into its grade and its car list and passes both to the shop vehicle list
     * success result.
     */
    object VehicleInfoMapper : Function<VehicleInfoListBean, VehicleResult> {
        override fun apply(it: VehicleInfoListBean) =VehicleResult.shopVehicleListSuccess(it.seldenorRentcarGrade,it.carVOList)
    }

    object VehicleInfoErrorMapper : Function<Throwable, VehicleResult> {
        override fun apply(it: Throwable) = VehicleResult.failure(it)
    }
}
