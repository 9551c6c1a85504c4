/*
 * Holds and sends the data of an incident report: the order id, car info and service type set by
 * the activity, plus the last location inherited from LocationViewModel.
 */
package cn.seldenor.modulecommorder.ui.police

import androidx.databinding.ObservableField
import app.log.logThrowable
import app.log.logVerbose
import app.order.service.OrderRepoImpl
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommorder.R
import com.uber.autodispose.AutoDispose

/**
 * 报警
 */
class CallPoliceViewModel : LocationViewModel() {

    /**
     * 订单ID
     */
    var orderId: String? = null

    /**
     * 报警事故地点描述
     */
    var address2 = ObservableField(getString(R.string.text_wait_after_location))

    /**
     * 事故车辆信息
     */
    var carInfo = ObservableField("")

    /**
     * 服务类型
     */
    var serviceType = 2

    /**
     * 报警
     */
    fun callPolice() {
        // Without a location fix, latitude and longitude are sent as 0.0, and a null order id is
        // sent as an empty string. Success and failure are only logged, and the subscription is
        // tied to this view model's scope through AutoDispose.
        OrderRepoImpl.getInstance().callPolice(
            lastLocation.value?.location?.latitude ?: 0.0,
            lastLocation.value?.location?.longitude ?: 0.0,
            orderId ?: "", serviceType
        )
            .`as`(AutoDispose.autoDisposable(this))
            .subscribe({ logVerbose("call police success") }, { logThrowable(throwable = it) })
    }

}
