/*
 * Turns two remote lookups, the brand list and the vehicle models for a name, into streams of
 * ModelListResult. Each stream first emits a loading result. After a one-second hold it emits
 * either the mapped list or a failure built from the error, and then completes. The nested mapper
 * objects supply the success and error conversions.
 */
package app.nav.alpha

import app.order.state3.ModelListResult
import app.paging.PagingBase
import app.rentcar.api2.RentCarRepositoryImpl
import app.rx.schedulers.downToMainThread
import cn.seldenor.rent.car.model.bean.BrandListBean
import cn.seldenor.rent.car.model.bean.VehicleModelListBean
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class CarModelRepository : PagingBase() {

    /**
     * The loading item comes from startWith, so it reaches the subscriber at once, before the
     * request answers. Because onErrorReturn sits after map, an exception thrown inside the mapper
     * also ends as a failure item.
     */
    fun loadBrands(): Flowable<ModelListResult> {
        return RentCarRepositoryImpl.instance.getBrandList()
                .delay(1, TimeUnit.SECONDS)
                .toFlowable()
                .downToMainThread()
                .map(BrandListMapper)
                .onErrorReturn(BrandListErrorMapper)
                .startWith(ModelListResult.factory.loading())
    }

    fun loadVehicleModels(name: String): Flowable<ModelListResult> {
        return RentCarRepositoryImpl.instance.getVehicleModels(name)
                .delay(1, TimeUnit.SECONDS)
                .toFlowable()
                .downToMainThread()
                .map(VehicleModelListMapper)
                .onErrorReturn(VehicleModelErrorMapper)
                .startWith(ModelListResult.factory.loading())
    }

    /**
     * Copies the received list into a new ArrayList, so later changes to the source list do not
     * reach the result.
     */
    object BrandListMapper : Function<List<BrandListBean>, ModelListResult> {
        override fun apply(listData: List<BrandListBean>): ModelListResult {
            return ModelListResult.factory.brands(ArrayList(listData))
        }
    }

    object VehicleModelListMapper : Function<List<VehicleModelListBean>, ModelListResult> {
        override fun apply(listData: List<VehicleModelListBean>): ModelListResult {
            return ModelListResult.factory.vehicleModels(ArrayList(listData))
        }
    }

    object BrandListErrorMapper : Function<Throwable, ModelListResult> {
        override fun apply(it: Throwable): ModelListResult {
            return ModelListResult.factory.failure(it)
        }
    }

    object VehicleModelErrorMapper : Function<Throwable, ModelListResult> {
        override fun apply(it: Throwable): ModelListResult {
            return ModelListResult.factory.failure(it)
        }

    }
}
