/*
 * Holds a loading flag and an optional event carrying nearby shop search results.
 */
package app.rental.viewstate

import app.loading.Event
import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean

data class CarRentalSearchShopViewState(
    val isLoading: Boolean = false,
    val nearbyShopListResult: Event<List<RentCarSearchShopBean>>? = null
)
