package app.rental.state

import cn.seldenor.car.rental.model.bean.RentCarSearchShopBean

/**
 * Data subtypes compare by payload, so two successes holding equal lists are equal; Loading is one
 * shared instance.
 */
sealed class ShopListState {
    object Loading : ShopListState()

    data class ShopListFailure(val error: Throwable) : ShopListState()

    data class ShopListSuccess(val shopsValue: List<RentCarSearchShopBean>) : ShopListState()

    companion object factory {
        fun failure(error: Throwable): ShopListState = ShopListFailure(error)
        fun loading(): ShopListState = Loading
        fun success(nearbyShopListBean: List<RentCarSearchShopBean>): ShopListState = ShopListSuccess(nearbyShopListBean)
    }
}
