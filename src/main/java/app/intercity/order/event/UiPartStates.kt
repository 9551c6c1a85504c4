package app.intercity.order.event

sealed class UiPartStates {
    data class UiPartStatus(val statuses: Int) : UiPartStates() {
        /**
         * Only bit 4 changes and the other bits are kept, so adding the flag twice gives the same
         * value.
         */
        fun withFlagAdded(): UiPartStatus = copy(statuses = statuses or FLAG_CONTENT)
        fun withFlagRemoved(): UiPartStatus = copy(statuses = statuses and FLAG_CONTENT.inv())

        fun hasBit1(): Boolean = (statuses and FLAG_IDLE) != 0
        fun hasBit2(): Boolean = (statuses and FLAG_ERROR) != 0
        fun hasBit4(): Boolean = (statuses and FLAG_CONTENT) != 0

        companion object UiPartStatusFactory {
            /**
             * FLAG_SUCCESS is 3 (1+2), so this state makes both hasBit1() and hasBit2() return
             * true.
             */
            fun loading(): UiPartStatus = UiPartStatus(FLAG_SUCCESS)
            fun idle(): UiPartStatus = UiPartStatus(FLAG_LOADING)
            fun createStatusFour(): UiPartStatus = UiPartStatus(FLAG_CONTENT)

            const val FLAG_IDLE = 1
            const val FLAG_ERROR = 2
            const val FLAG_SUCCESS = 3
            const val FLAG_LOADING = 1
            const val FLAG_RETRY = 4
            const val FLAG_CONTENT = 4
        }
    }
}
