/*
 * Models the order screen's UI state as two kinds of value. SingleEventStatus carries one-shot
 * Event payloads and a loading flag, while UiPartStatus packs the order type and publish progress
 * into one Int. The companion factories build a starting mask for each order type. The with and
 * without methods return copies with bits set by or or cleared by and with inv, leaving the
 * receiver unchanged, and the is and has methods each test one bit. Calls touching different bits
 * can be chained in any order, e.g. nowType().withWaitPublish().withWaitPublishFail() gives 1 + 64
 * + 128 = 193.
 */
package app.order.state6

import app.loading.Event
import cn.seldenor.baselibrary.model.bean.InputCheckResultBean
import cn.seldenor.modulecommorder.model.bean.ReckonPriceBean
import cn.seldenor.zalreto.model.bean.PublishOrderBean
import cn.seldenor.zalreto.model.bean.ScanReckonOrderDetailBean
import cn.seldenor.zalreto.model.bean.ShakeOrderPublishBean

/**
 * Each FLAG_ constant is a distinct single bit (1 through 2048, bits 0 to 11), so flags combine
 * with or into one Int without overlapping. Each PRESET_ constant is the sum of its order type's
 * flags.
 */
sealed class OrderUiState{

    companion object {
        /**
         * Every factory sets this bit, and no method here clears it, so hasFlag1 is true for any
         * mask built from a factory.
         */
        const val FLAG_1 = 1
        const val FLAG_APPOINTMENT_TIME = 2
        const val FLAG_HELP_CALL = 4
        const val FLAG_AIRPORT = 8
        const val FLAG_AIRPORT_PICKUP = 16
        const val FLAG_AIRPORT_DROP_OFF = 32
        const val FLAG_WAIT_PUBLISH = 64
        const val FLAG_WAIT_PUBLISH_FAIL = 128
        const val FLAG_WAIT_PUBLISH_SELECT_CAR = 256
        const val FLAG_512 = 512
        const val FLAG_1024 = 1024
        const val FLAG_2048 = 2048
        const val PRESET_NOW = 1
        /**
         * appointmentTimeType uses this constant directly, while the other factories or the flags
         * together, so a change to a FLAG_ value must be copied into the PRESET_ values by hand.
         */
        const val PRESET_APPOINTMENT_TIME = 3
        const val PRESET_HELP_CALL = 5
        /**
         * 1 + 8 + 16 = 25.
         */
        const val PRESET_AIRPORT_PICKUP = 25
        /**
         * 1 + 8 + 32 = 41.
         */
        const val PRESET_AIRPORT_DROP_OFF = 41
    }

    /**
     * 单次事件状态的组装
     *  priceBean 价格的预估
     *  scanReckonOrderBean 扫描到的数据
     *  isPublishOrderLoading 是否是发布加载状态
     *  publishOrderBean 发布接单的回调
     *  publishShakeOrderBean 摇一摇发布回调
     *  checkPublishFailBean 发布（实时抢单）的回调
     */
    data class SingleEventStatus(
            val priceEvent: Event<List<ReckonPriceBean>>? = null,
            val scanReckonOrderEvent: Event<ScanReckonOrderDetailBean.DataBean>? = null,
            val isPublishOrderLoading: Boolean = false,
            val publishOrderEvent: Event<PublishOrderBean>? = null,
            val publishShakeOrderEvent: Event<ShakeOrderPublishBean.DataBean>? = null,
            val checkPublishFailEvent: Event<InputCheckResultBean>? = null
    ) :
        OrderUiState()

    /**
     * statuses 32位标志位数据
     */
    data class UiPartStatus(
            val statuses: Int
    ) : OrderUiState() {

        /**
         * Each factory returns a mask with no publish bits set. The airport ones set both
         * FLAG_AIRPORT and a direction bit, so isAirport and isAirportPickup are both true for 25.
         */
        companion object {

            /**
             *
             * FLAG_1 + FLAG_AIRPORT + FLAG_AIRPORT_DROP_OFF，对应的值为41
             */
            fun airportDropOffType() =
                    UiPartStatus(FLAG_1 or FLAG_AIRPORT or FLAG_AIRPORT_DROP_OFF)

            /**
             *
             * FLAG_1 + FLAG_AIRPORT + FLAG_AIRPORT_PICKUP，对应的值为25
             */
            fun airportPickupType() = UiPartStatus(FLAG_1 or FLAG_AIRPORT or FLAG_AIRPORT_PICKUP)

            /**
             * FLAG_1 + FLAG_APPOINTMENT_TIME，对应的值为3
             */
            fun appointmentTimeType() = UiPartStatus(PRESET_APPOINTMENT_TIME)

            /**
             * FLAG_1 + FLAG_HELP_CALL，对应的值为5
             */
            fun helpCallType() = UiPartStatus(FLAG_1 or FLAG_HELP_CALL)

            /**
             * FLAG_1，对应的值为1
             */
            fun nowType() = UiPartStatus(FLAG_1)
        }

        // 移除或添加 Flag
        fun withoutWaitPublishFail() = copy(statuses = statuses and FLAG_WAIT_PUBLISH_FAIL.inv())
        /**
         * Gives the same result as withoutWaitPublish.
         */
        fun withoutWaitPublishOnly() = copy(statuses = statuses and FLAG_WAIT_PUBLISH.inv())

        /**
         * Setting a bit that is already set changes nothing, e.g. 65 or 64 stays 65.
         */
        fun withWaitPublishSelectCar() = copy(statuses = statuses or FLAG_WAIT_PUBLISH_SELECT_CAR)
        fun withFlag2048() = copy(statuses = statuses or FLAG_2048)
        fun withFlag1024() = copy(statuses = statuses or FLAG_1024)
        fun withFlag512() = copy(statuses = statuses or FLAG_512)
        /**
         * Only bit 128 is set. FLAG_WAIT_PUBLISH is not added, so isWaitPublishFail can be true
         * while the wait-publish bit is clear.
         */
        fun withWaitPublishFail() = copy(statuses = statuses or FLAG_WAIT_PUBLISH_FAIL)
        fun withWaitPublish() = copy(statuses = statuses or FLAG_WAIT_PUBLISH)

        // 判断是否具备某些状态
        fun hasFlag1(): Boolean = (statuses and FLAG_1) != 0
        /**
         * Tests only its own bit, not FLAG_AIRPORT, so a bare mask of 32 reports drop-off true but
         * isAirport false.
         */
        fun isAirportDropOff(): Boolean = (statuses and FLAG_AIRPORT_DROP_OFF) != 0
        fun isAirportPickup(): Boolean = (statuses and FLAG_AIRPORT_PICKUP) != 0
        fun isAirport(): Boolean = (statuses and FLAG_AIRPORT) != 0
        fun isAppointmentTime(): Boolean = (statuses and FLAG_APPOINTMENT_TIME) != 0
        fun isHelpCall(): Boolean = (statuses and FLAG_HELP_CALL) != 0



        fun hasFlag512(): Boolean = (statuses and FLAG_512) != 0
        /**
         * isWaitPublishSelectCar and hasWaitPublishSelectCar test the same bit.
         */
        fun isWaitPublishSelectCar(): Boolean = (statuses and FLAG_WAIT_PUBLISH_SELECT_CAR) != 0
        fun isWaitPublishFail(): Boolean = (statuses and FLAG_WAIT_PUBLISH_FAIL) != 0
        fun hasWaitPublishSelectCar(): Boolean = (statuses and FLAG_WAIT_PUBLISH_SELECT_CAR) != 0


        /**
         * Clears all three bits in one copy, e.g. 1 + 512 + 2048 = 2561 becomes 1. Bits already
         * clear stay clear.
         */
        fun withoutFlags512And1024And2048() =
                copy(statuses = statuses and FLAG_512.inv() and FLAG_2048.inv() and FLAG_1024.inv())
        /**
         * Clears 64, 128 and 256 together and keeps the order type bits, e.g. 25 + 64 + 256 = 345
         * becomes 25.
         */
        fun withoutWaitPublishFlags() =
                copy(statuses = statuses and FLAG_WAIT_PUBLISH.inv() and FLAG_WAIT_PUBLISH_SELECT_CAR.inv() and FLAG_WAIT_PUBLISH_FAIL.inv())

        /**
         * Anding with the inverted flag clears only that bit. Clearing a bit that is not set
         * returns an equal copy.
         */
        fun withoutWaitPublishSelectCar() = copy(statuses = statuses and FLAG_WAIT_PUBLISH_SELECT_CAR.inv())
        fun withoutFlag2048() = copy(statuses = statuses and FLAG_2048.inv())
        fun withoutFlag1024() = copy(statuses = statuses and FLAG_1024.inv())
        fun withoutWaitPublish() = copy(statuses = statuses and FLAG_WAIT_PUBLISH.inv())
    }
}
