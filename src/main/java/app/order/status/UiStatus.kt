/*
 * Models the order page's UI state as a sealed UiStatus with two kinds. UiPartStatus packs the
 * order mode and the progress of wait-publish and scan-publish into one Int bit set, while
 * SingleEventStatus carries Event-wrapped results. Each flag is a distinct power of two, so modes
 * combine by OR, and every query tests one bit with AND. The add, clear and remove methods never
 * mutate the object; they return a copy with bits set or masked off, so callers must keep the
 * returned value. The Factory builds starting states from the predefined modes, and every mode
 * includes FLAG_1.
 */
package app.order.status

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.privitro.model.bean.PublishOrderBean
import cn.seldenor.privitro.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.privitro.model.bean.ShakeOrderPublishBean

sealed class UiStatus {
    companion object {
        // 状态标志位
        const val FLAG_1 = 1
        /**
         * FLAG_1 is bit 0 and each later flag takes the next bit, up to bit 11 (2048), so the
         * twelve flags fit in the low bits of an Int without overlap.
         */
        const val FLAG_APPOINTMENT_TIME = 2
        const val FLAG_HELP_CALL = 4
        const val FLAG_AIRPORT = 8
        /**
         * The airport modes set FLAG_AIRPORT together with either the pickup or the drop-off bit,
         * so isAirport is true for both, and the two sub-flags tell them apart.
         */
        const val FLAG_AIRPORT_PICKUP = 16
        const val FLAG_AIRPORT_DROP_OFF = 32
        /**
         * The wait-publish group (64, 128, 256) and the scan group (512, 1024, 2048) can each be
         * cleared as a block, by removeWaitPublishFlags and removeScanWaitPublishFlags.
         */
        const val FLAG_WAIT_PUBLISH = 64
        const val FLAG_WAIT_PUBLISH_FAIL = 128
        const val FLAG_WAIT_PUBLISH_SELECT_CAR = 256
        const val FLAG_SCAN_WAIT_PUBLISH_LOADING = 512
        const val FLAG_SCAN_WAIT_PUBLISH_FAIL = 1024
        const val FLAG_SCAN_CONFIRM_DRIVER_INFO = 2048

        // 常用状态定义
        const val MODE_NOW = FLAG_1
        /**
         * Every mode includes FLAG_1. APPOINTMENT_TIME is 1 or 2 = 3, HELP_CALL is 1 or 4 = 5,
         * AIRPORT_PICKUP is 1+8+16 = 25, and AIRPORT_DROP_OFF is 1+8+32 = 41.
         */
        const val MODE_APPOINTMENT_TIME = FLAG_1 or FLAG_APPOINTMENT_TIME
        const val MODE_HELP_CALL = FLAG_1 or FLAG_HELP_CALL
        const val MODE_AIRPORT_PICKUP = FLAG_1 or FLAG_AIRPORT or FLAG_AIRPORT_PICKUP
        const val MODE_AIRPORT_DROP_OFF = FLAG_1 or FLAG_AIRPORT or FLAG_AIRPORT_DROP_OFF
    }

    /**
     * statuses is the whole bit set; as with any data class, two instances are equal when this Int
     * is equal.
     */
    data class UiPartStatus(val statuses: Int) : UiStatus() {
        /**
         * 是否包含指定标志
         */
        fun hasFlag1(): Boolean {
            return statuses and FLAG_1 != 0
        }

        fun isAppointmentTime(): Boolean {
            return statuses and FLAG_APPOINTMENT_TIME != 0
        }

        fun isHelpCall(): Boolean {
            return statuses and FLAG_HELP_CALL != 0
        }

        fun isAirport(): Boolean {
            return statuses and FLAG_AIRPORT != 0
        }

        fun isAirportPickup(): Boolean {
            return statuses and FLAG_AIRPORT_PICKUP != 0
        }

        fun isAirportDropOff(): Boolean {
            return statuses and FLAG_AIRPORT_DROP_OFF != 0
        }

        fun isWaitPublish(): Boolean {
            return statuses and FLAG_WAIT_PUBLISH != 0
        }

        fun addWaitPublish(): UiPartStatus {
            // OR leaves the mode bits untouched, and setting a flag that is already present
            // returns an equal copy.
            return copy(statuses or FLAG_WAIT_PUBLISH)
        }

        fun addWaitPublishFail(): UiPartStatus {
            return copy(statuses or FLAG_WAIT_PUBLISH_FAIL)
        }

        fun isWaitPublishFail(): Boolean {
            return statuses and FLAG_WAIT_PUBLISH_FAIL != 0
        }

        fun clearWaitPublishFail(): UiPartStatus {
            // inv() flips every bit of the mask, so AND keeps all bits except
            // FLAG_WAIT_PUBLISH_FAIL; clearing a flag that is absent changes nothing.
            return copy(statuses and FLAG_WAIT_PUBLISH_FAIL.inv())
        }

        fun isWaitPublishSelectCar(): Boolean {
            return statuses and FLAG_WAIT_PUBLISH_SELECT_CAR != 0
        }

        fun addWaitPublishSelectCar(): UiPartStatus {
            return copy(statuses or FLAG_WAIT_PUBLISH_SELECT_CAR)
        }

        fun removeWaitPublishSelectCar(): UiPartStatus {
            return copy(statuses and FLAG_WAIT_PUBLISH_SELECT_CAR.inv())
        }

        fun removeWaitPublishFlags(): UiPartStatus {
            // For example, airportPickupType() is 25; after addWaitPublish it is 89, and after
            // addWaitPublishSelectCar it is 345. This method then removes 64 and 256 and returns
            // 25, so the mode survives.
            return copy(
                statuses and FLAG_WAIT_PUBLISH.inv() and FLAG_WAIT_PUBLISH_FAIL.inv() and FLAG_WAIT_PUBLISH_SELECT_CAR.inv()
            )
        }

        fun clearWaitPublish(): UiPartStatus {
            return copy(statuses and FLAG_WAIT_PUBLISH.inv())
        }

        fun addScanWaitPublishLoading(): UiPartStatus {
            return copy(statuses or FLAG_SCAN_WAIT_PUBLISH_LOADING)
        }

        fun removeScanWaitPublishFlags(): UiPartStatus {
            // Clears the loading, fail and confirm-driver-info bits in one step; the mode bits and
            // the wait-publish bits stay as they were.
            return copy(
                statuses and FLAG_SCAN_WAIT_PUBLISH_LOADING.inv() and FLAG_SCAN_WAIT_PUBLISH_FAIL.inv() and FLAG_SCAN_CONFIRM_DRIVER_INFO.inv()
            )
        }

        fun isScanWaitPublishLoading(): Boolean {
            return statuses and FLAG_SCAN_WAIT_PUBLISH_LOADING != 0
        }

        fun addScanWaitPublishFail(): UiPartStatus {
            return copy(statuses or FLAG_SCAN_WAIT_PUBLISH_FAIL)
        }

        fun removeScanConfirmDriverInfo(): UiPartStatus {
            return copy(statuses and FLAG_SCAN_CONFIRM_DRIVER_INFO.inv())
        }

        fun isScanWaitPublishFail(): Boolean {
            return statuses and FLAG_SCAN_WAIT_PUBLISH_FAIL != 0
        }

        fun addScanConfirmDriverInfo(): UiPartStatus {
            return copy(statuses or FLAG_SCAN_CONFIRM_DRIVER_INFO)
        }

        fun isScanConfirmDriverInfo(): Boolean {
            return statuses and FLAG_SCAN_CONFIRM_DRIVER_INFO != 0
        }

        fun clearScanWaitPublishFail(): UiPartStatus {
            return copy(statuses and FLAG_SCAN_WAIT_PUBLISH_FAIL.inv())
        }

        /**
         * Uses the same mask as clearWaitPublish, so only FLAG_WAIT_PUBLISH is cleared.
         */
        fun clearWaitPublishAgain(): UiPartStatus {
            return copy(statuses and FLAG_WAIT_PUBLISH.inv())
        }

        companion object Factory {
            /**
             * Factory states hold only mode bits, so no wait-publish or scan flag starts set.
             */
            fun nowType(): UiPartStatus = UiPartStatus(
                MODE_NOW
            )

            fun appointmentTimeType(): UiPartStatus = UiPartStatus(
                MODE_APPOINTMENT_TIME
            )

            fun helpCallType(): UiPartStatus = UiPartStatus(
                MODE_HELP_CALL
            )

            fun airportPickupType(): UiPartStatus = UiPartStatus(
                MODE_AIRPORT_PICKUP
            )

            fun airportDropOffType(): UiPartStatus = UiPartStatus(
                MODE_AIRPORT_DROP_OFF
            )
        }
    }

    /**
     * Each result is wrapped in Event and defaults to null, while isPublishOrderLoading is a plain
     * Boolean that defaults to false. publishShakeOrderBean's Event may itself wrap a null
     * DataBean.
     */
    data class SingleEventStatus(
        val priceBean: Event<List<ReckonPriceBean>>? = null,
        val scanReckonOrderBean: Event<ScanReckonOrderDetailBean.DataBean>? = null,
        val isPublishOrderLoading: Boolean = false,
        val publishOrderBean: Event<PublishOrderBean>? = null,
        val publishShakeOrderBean: Event<ShakeOrderPublishBean.DataBean?>? = null,
        val checkPublishFailBean: Event<InputCheckResultBean>? = null
    ) : UiStatus() {

    }

}
