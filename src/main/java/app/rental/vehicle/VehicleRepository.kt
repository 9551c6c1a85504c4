package app.rental.vehicle

import app.paging.PagingBase
import app.rentcar.api.CarRentalRemoteDataSource
import app.rental.state.VehicleModelResult
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleInfoListBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * All three loaders return one result type, so subscribers tell outcomes apart by which factory
 * built the value.
 */
class VehicleRepository : PagingBase() {

    /**
     * 根据名称查询车型
     */
    fun loadModelsByName(name: String): Flowable<VehicleModelResult> = CarRentalRemoteDataSource.getInstance()
            .getCarModels(name)
            .toFlowable()
            .map(VehicleModelMapper)
            .onErrorReturn(VehicleModelErrorMapper)
            .startWith(VehicleModelResult.loading())

    /**
     * 根据城市名称 获取该城市租车品牌
     */
    fun loadBrands(cityName: String): Flowable<VehicleModelResult> = CarRentalRemoteDataSource.getInstance()
            .queryVehicleBrands(cityName)
            .toFlowable()
            .map(BrandMapper)
            .onErrorReturn(BrandErrorMapper)
            .startWith(VehicleModelResult.loading())

    /**
     * 根据过滤选项 加载车辆
     */
    fun loadVehicleInfo(ownerId: String, gradeId: String, leftPrice: String, rightPrice: String, type: Int, modelIds: String): Flowable<VehicleModelResult> = CarRentalRemoteDataSource.getInstance()
            .selectVehicleInfo(ownerId, gradeId, leftPrice, rightPrice, type, modelIds)
            .toFlowable()
            .map(VehicleInfoMapper)
            .onErrorReturn(VehicleInfoErrorMapper)
            .startWith(VehicleModelResult.loading())


    /**
     * Mappers are stateless singletons, so one instance serves every call.
     */
    object VehicleModelMapper : Function<List<VehicleModelBean>, VehicleModelResult> {
        override fun apply(it: List<VehicleModelBean>) = VehicleModelResult.vehicleModelListSuccess(it)
    }

    /**
     * All three error mappers are identical; each passes the Throwable unchanged into
     * VehicleModelResult.failure.
     */
    object VehicleModelErrorMapper : Function<Throwable, VehicleModelResult> {
        override fun apply(it: Throwable) = VehicleModelResult.failure(it)
    }

    object BrandMapper : Function<List<VehicleBrandBean>, VehicleModelResult> {
        override fun apply(it: List<VehicleBrandBean>) = VehicleModelResult.vehicleBrandListSuccess(it)
    }

    object BrandErrorMapper : Function<Throwable, VehicleModelResult> {
        override fun apply(it: Throwable) = VehicleModelResult.failure(it)
    }

    /**
     * Only the grade and vehicle list fields reach the result; any other field of
     * VehicleInfoListBean is dropped.
     */
    object VehicleInfoMapper : Function<VehicleInfoListBean, VehicleModelResult> {
        override fun apply(it: VehicleInfoListBean) =VehicleModelResult.shopVehicleListSuccess(it.seldenorRentcarGrade,it.carVOList)
    }

    object VehicleInfoErrorMapper : Function<Throwable, VehicleModelResult> {
        override fun apply(it: Throwable) = VehicleModelResult.failure(it)
    }
}
