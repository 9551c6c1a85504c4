/*
 * Fetches a page of shops for a city and turns the response into ShopListState values: a loading
 * state first, then a success state with the list or a failure state with the error.
 */
package app.rental.shop

import app.data.cache.LocationCache
import app.paging.PagingBase
import app.rentcar.api.RentCarRepository as CarRentalRemoteDataSource
import app.rental.state.ShopListState
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import io.reactivex.Flowable
import io.reactivex.functions.Function

class ShopSearchSource : PagingBase(){

    /**
     * Both sort values are read from the cached latitude and longitude once, when the object is
     * built, and are reassigned only by callers.
     */
    var sortField = LocationCache.getLat()
    var sortOrder = LocationCache.getLon()

    /**
     * A request error arrives as a failure state rather than onError.
     */
    fun loadShops(cityName: String,pageIndex: Int,pageSize: Int): Flowable<ShopListState>? = CarRentalRemoteDataSource.getInstance()
        .selectShops(cityName,sortField,sortOrder,pageIndex,pageSize)
        .toFlowable()
        .map(ShopMapper)
        .onErrorReturn(ShopErrorMapper)
        .startWith(ShopListState.factory.loading())


    object ShopMapper : Function<List<RentCarSearchShopBean>?, ShopListState> {
        override fun apply(it: List<RentCarSearchShopBean>) = ShopListState.factory.success(it)
    }

    object ShopErrorMapper : Function<Throwable, ShopListState> {
        override fun apply(it: Throwable) = ShopListState.factory.failure(it)
    }
}
