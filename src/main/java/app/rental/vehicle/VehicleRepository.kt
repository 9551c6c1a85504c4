package app.rental.vehicle

import app.paging.PagingBase
import app.rentcar.api.CarRentalRemoteDataSource
import app.rental.state.VehicleModelResult
import cn.seldenor.car.rental.model.bean.VehicleBrandBean
import cn.seldenor.car.rental.model.bean.VehicleInfoListBean
import cn.seldenor.car.rental.model.bean.VehicleModelBean
import s1.b.j
import s1.b.u0.o

/**
 * All three loaders return one result type, so subscribers tell outcomes apart by which factory
 * built the value.
 */
class VehicleRepository : PagingBase() {

    /**
     * 根据名称查询车型
     */
    fun loadModelsByName(name: String): j<VehicleModelResult> = CarRentalRemoteDataSource.getInstance()
            .getCarModels(name)
            .E1()
            .K3(VehicleModelMapper)
            .C4(VehicleModelErrorMapper)
            .b6(VehicleModelResult.loading())

    /**
     * 根据城市名称 获取该城市租车品牌
     */
    fun loadBrands(cityName: String): j<VehicleModelResult> = CarRentalRemoteDataSource.getInstance()
            .queryVehicleBrands(cityName)
            .E1()
            .K3(BrandMapper)
            .C4(BrandErrorMapper)
            .b6(VehicleModelResult.loading())

    /**
     * 根据过滤选项 加载车辆
     */
    fun loadVehicleInfo(ownerId: String, gradeId: String, leftPrice: String, rightPrice: String, type: Int, modelIds: String): j<VehicleModelResult> = CarRentalRemoteDataSource.getInstance()
            .selectVehicleInfo(ownerId, gradeId, leftPrice, rightPrice, type, modelIds)
            .E1()
            .K3(VehicleInfoMapper)
            .C4(VehicleInfoErrorMapper)
            .b6(VehicleModelResult.loading())


    /**
     * Mappers are stateless singletons, so one instance serves every call.
     */
    object VehicleModelMapper : o<List<VehicleModelBean>, VehicleModelResult> {
        override fun apply(it: List<VehicleModelBean>) = VehicleModelResult.vehicleModelListSuccess(it)
    }

    /**
     * All three error mappers are identical; each passes the Throwable unchanged into
     * VehicleModelResult.failure.
     */
    object VehicleModelErrorMapper : o<Throwable, VehicleModelResult> {
        override fun apply(it: Throwable) = VehicleModelResult.failure(it)
    }

    object BrandMapper : o<List<VehicleBrandBean>, VehicleModelResult> {
        override fun apply(it: List<VehicleBrandBean>) = VehicleModelResult.vehicleBrandListSuccess(it)
    }

    object BrandErrorMapper : o<Throwable, VehicleModelResult> {
        override fun apply(it: Throwable) = VehicleModelResult.failure(it)
    }

    /**
     * Only the grade and vehicle list fields reach the result; any other field of
     * VehicleInfoListBean is dropped.
     */
    object VehicleInfoMapper : o<VehicleInfoListBean, VehicleModelResult> {
        override fun apply(it: VehicleInfoListBean) =VehicleModelResult.shopVehicleListSuccess(it.seldenorRentcarGrade,it.carVOList)
    }

    object VehicleInfoErrorMapper : o<Throwable, VehicleModelResult> {
        override fun apply(it: Throwable) = VehicleModelResult.failure(it)
    }
}
