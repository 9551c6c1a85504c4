/*
 * Main rental screen state; here success arrives as an Event carrying an Int, not a Boolean.
 */
package app.rent.car.viewstate

import app.loading.Event
import cn.seldenor.share.cert.model.bean.CyvaNexData

data class RentCarMainViewState(
    val isLoading: Boolean = false,
    val isSuccess: Event<Int>? = null,
    val certifyResult: Event<CyvaNexData>? = null
)
