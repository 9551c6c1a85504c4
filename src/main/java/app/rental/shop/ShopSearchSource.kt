package app.rental.shop

import app.data.cache.LocationCache
import app.paging.PagingBase
import app.rentcar.api.CarRentalRemoteDataSource
import app.rental.state.ShopListState
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean
import s1.b.j
import s1.b.u0.o

class ShopSearchSource : PagingBase(){

    /**
     * Both values are copied from LocationCache when the instance is created, so later location
     * changes apply only if reassigned.
     */
    var sortField = LocationCache.lat
    var sortOrder = LocationCache.lon

    fun loadShops(cityName: String,pageIndex: Int,pageSize: Int): j<ShopListState>? = CarRentalRemoteDataSource.getInstance()
        .selectShops(cityName,sortField,sortOrder,pageIndex,pageSize)
        .E1()
        .K3(ShopMapper)
        .C4(ShopErrorMapper)
        .b6(ShopListState.factory.idle())


    /**
     * The whole list, empty included, becomes a success state.
     */
    object ShopMapper : o<List<RentCarSearchShopBean>, ShopListState> {
        override fun apply(it: List<RentCarSearchShopBean>) = ShopListState.factory.success(it)
    }

    /**
     * Any Throwable is turned into a failure state value.
     */
    object ShopErrorMapper : o<Throwable, ShopListState> {
        override fun apply(it: Throwable) = ShopListState.factory.failure(it)
    }
}
