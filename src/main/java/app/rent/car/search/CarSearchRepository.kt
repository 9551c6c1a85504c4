/*
 * Builds streams for a car search screen: one for a page of search results and one for the list of
 * car types.
 */
package app.rent.car.search

import app.order.state3.CarTypeState
import app.paging.PagedListLoader
import app.rentcar.api2.RentCarRepositoryImpl
import app.resource.PagingState
import cn.seldenor.rent.car.model.bean.CarTypeList
import cn.seldenor.rent.car.model.bean.SearchCarListDataBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class CarSearchRepository : PagedListLoader<SearchCarListDataBean>() {

    /**
     * All filter arguments are passed to the remote call unchanged. Turning the reply into
     * PagingState is left to the inherited resultTransformer, which receives currentPage.
     */
    fun searchCars(brand: String?, model: String?, carType: String?, pageSize: Int, pageIndex: Int, lat: String, lng: String, startTime: Long, endTime: Long): Flowable<PagingState<SearchCarListDataBean>> {
        return RentCarRepositoryImpl.instance.getSearchCarList(brand, model, carType, pageSize, pageIndex, lat, lng, startTime, endTime)
                .toFlowable()
                .compose(resultTransformer(currentPage))


    }

    /**
     * Unlike the model lists, this stream has no delay and no leading loading item. It emits one
     * CarTypeState, either the types or a Failure built from the error.
     */
    fun loadCarTypes(): Flowable<CarTypeState> {
        return RentCarRepositoryImpl.instance.getCarTypeList()
                .toFlowable()
                .map(CarTypeListMapper)
                .onErrorReturn(CarTypeListErrorMapper)
    }

    object CarTypeListMapper : Function<List<CarTypeList.CarTypeBean>, CarTypeState> {
        override fun apply(it: List<CarTypeList.CarTypeBean>): CarTypeState {
            return CarTypeState.factory.carTypes(it)
        }
    }

    object CarTypeListErrorMapper : Function<Throwable, CarTypeState> {
        override fun apply(it: Throwable): CarTypeState.Failure {
            return CarTypeState.Failure(it)
        }
    }
}
