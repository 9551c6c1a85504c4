package app.rental.state

import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean

/**
 * Data subtypes compare by payload, so two successes holding equal lists are equal; Idle is one
 * shared instance.
 */
sealed class ShopListState {
    object Idle : ShopListState()

    data class Failure(val error: Throwable) : ShopListState()

    data class NearbyShopListBeanSuccess(val nearbyShopListBean: List<RentCarSearchShopBean>) : ShopListState()

    companion object {
        fun failure(error: Throwable): ShopListState = Failure(error)
        fun idle(): ShopListState = Idle
        fun success(nearbyShopListBean: List<RentCarSearchShopBean>): ShopListState = NearbyShopListBeanSuccess(nearbyShopListBean)
    }
}
