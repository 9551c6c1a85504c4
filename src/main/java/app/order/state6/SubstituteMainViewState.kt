package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.libmap.model.bean.LatLngPoint
import cn.seldenor.modulecommorder.model.bean.SubstituteReckonPriceBean
import cn.seldenor.substitutecar.model.bean.PublishOrderBean
import cn.seldenor.substitutecar.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.substitutecar.model.bean.ShakeOrderPublishBean

/**
 * Parts of the designated-driver home panel as bits: the order type (low bits, one at a time) and
 * the publish step (higher bits) that the panel is in.
 */
data class UiPartStatus(val statuses: Int) {

    companion object {
        const val TYPE_NOW = 1
        const val TYPE_APPOINTMENT = 2
        const val TYPE_HELP_CALL = 4
        const val TYPE_AIRPORT_PICKUP = 8
        const val TYPE_AIRPORT_DROP_OFF = 16
        const val TYPE_MASK = 31

        /** Waiting for the estimate before a publish. */
        const val WAIT_PUBLISH = 64
        const val WAIT_PUBLISH_FAIL = 128
        /** The estimate is shown and the passenger confirms. */
        const val WAIT_PUBLISH_SELECT_CAR = 256
        /** A scanned driver's order is being loaded. */
        const val SCAN_WAIT_PUBLISH_LOADING = 512
        const val SCAN_WAIT_PUBLISH_FAIL = 1024
        const val SCAN_CONFIRM_DRIVER_INFO = 2048

        fun nowType() = UiPartStatus(TYPE_NOW)
        fun appointmentTimeType() = UiPartStatus(TYPE_APPOINTMENT)
        fun helpCallType() = UiPartStatus(TYPE_HELP_CALL)
        fun airportPickupType() = UiPartStatus(TYPE_AIRPORT_PICKUP)
        fun airportDropOffType() = UiPartStatus(TYPE_AIRPORT_DROP_OFF)
    }

    private fun has(flag: Int) = statuses and flag != 0
    private fun with(flag: Int) = copy(statuses = statuses or flag)
    private fun without(flags: Int) = copy(statuses = statuses and flags.inv())

    fun stateType() = statuses and TYPE_MASK

    fun isWaitPublish() = has(WAIT_PUBLISH)
    /** A step of the wait (failed or estimate shown) is still held. */
    fun isWaitPublishing() = has(WAIT_PUBLISH_FAIL or WAIT_PUBLISH_SELECT_CAR)
    fun toWaitPublishing() = without(WAIT_PUBLISH_FAIL or WAIT_PUBLISH_SELECT_CAR)
    fun toWaitPublish() = with(WAIT_PUBLISH)
    fun toWaitPublishFail() = with(WAIT_PUBLISH_FAIL)
    fun isWaitPublishSelectCar() = has(WAIT_PUBLISH_SELECT_CAR)
    fun toWaitPublishSelectCar() = without(WAIT_PUBLISH_FAIL).with(WAIT_PUBLISH_SELECT_CAR)
    fun resetWaitPublish() = without(WAIT_PUBLISH or WAIT_PUBLISH_FAIL or WAIT_PUBLISH_SELECT_CAR)

    fun isScanWaitPublishLoading() = has(SCAN_WAIT_PUBLISH_LOADING)
    fun isScanWaitPublishing() = has(SCAN_WAIT_PUBLISH_FAIL or SCAN_CONFIRM_DRIVER_INFO)
    fun toScanWaitPublishing() = without(SCAN_WAIT_PUBLISH_FAIL or SCAN_CONFIRM_DRIVER_INFO)
    fun toScanWaitPublishLoading() = with(SCAN_WAIT_PUBLISH_LOADING)
    fun toScanWaitPublishFail() = with(SCAN_WAIT_PUBLISH_FAIL)
    fun isScanConfirmDriverInfo() = has(SCAN_CONFIRM_DRIVER_INFO)
    fun toScanConfirmDriverInfo() = without(SCAN_WAIT_PUBLISH_FAIL).with(SCAN_CONFIRM_DRIVER_INFO)
    fun resetScanWaitPublish() =
        without(SCAN_WAIT_PUBLISH_LOADING or SCAN_WAIT_PUBLISH_FAIL or SCAN_CONFIRM_DRIVER_INFO)

    /** The panel shows the scanned driver's order to confirm. */
    val isScanWaitPublish get() = has(SCAN_CONFIRM_DRIVER_INFO)
    /** The panel shows the estimate to publish. */
    val isPublishOrderShown get() = has(WAIT_PUBLISH_SELECT_CAR)
    /** Waiting for the estimate. */
    val isPublishing get() = has(WAIT_PUBLISH)
    /** Waiting for the scanned order. */
    val isWaitingPublish get() = has(SCAN_WAIT_PUBLISH_LOADING)
    /** Loading the scanned order failed. */
    val isLoadingState get() = has(SCAN_WAIT_PUBLISH_FAIL)
    /** The estimate failed. */
    val isFailState get() = has(WAIT_PUBLISH_FAIL)
}

/**
 * One-shot results of the home panel's requests; loading is the current state, not an event.
 */
data class PublishPartState(
    val reckonPrice: Event<SubstituteReckonPriceBean>? = null,
    val scanOrder: Event<ScanReckonOrderDetailBean.DataBean>? = null,
    val loading: Boolean = false,
    val publishOrder: Event<PublishOrderBean>? = null,
    val shakeOrder: Event<ShakeOrderPublishBean.DataBean>? = null,
    val inputCheck: Event<InputCheckResultBean>? = null
)

/**
 * One-shot map requests of the home panel.
 */
data class RouterEvent(
    val initMapAction: Event<String>? = null,
    val routeSearch: Event<MapEvent.RouterSearchEventBean>? = null,
    val startPoint: Event<LatLngPoint>? = null,
    val startNearCarTask: Event<String>? = null,
    val cancelNearCarTask: Event<String>? = null
)
