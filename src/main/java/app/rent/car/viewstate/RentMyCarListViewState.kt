/*
 * Describes the state of the rental car list screen: a loading flag and Event-wrapped results for
 * listing, renting, deleting, certification, pricing, car and order details, cancelling, pickup
 * and return.
 */
package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.BaseHttpResultBean
import cn.seldenor.rent.car.model.bean.RentCarDetailedData
import cn.seldenor.rent.car.model.bean.RentOrderDetailedData
import cn.seldenor.rent.car.model.bean.RentPriceData
import cn.seldenor.share.cert.model.bean.CyvaNexData

/**
 * All fields default to false or null, so each new state can come from copy() with only the
 * changed result set; isSuccess and deleteResult carry an Int, while most action results carry a
 * BaseHttpResultBean.
 */
data class RentMyCarListViewState(
    val isLoading: Boolean = false,
    val isSuccess: Event<Int>? = null,

    val putAndCloseResult: Event<BaseHttpResultBean>? = null,
    val confirmRentCarResult: Event<BaseHttpResultBean>? = null,
    val deleteResult: Event<Int>? = null,

    val certifyResult: Event<CyvaNexData>? = null,
    val priceResult: Event<RentPriceData>? = null,
    val carDetailedResult: Event<RentCarDetailedData>? = null,
    val orderDetailedResult: Event<RentOrderDetailedData>? = null,

    val cancelOrderResult: Event<BaseHttpResultBean>? = null,

    val pickCarResult: Event<BaseHttpResultBean>? = null,
    val returnCarResult: Event<BaseHttpResultBean>? = null,
)
