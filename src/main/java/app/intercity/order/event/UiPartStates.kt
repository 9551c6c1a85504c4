/*
 * Tracks which panels of a UI part show as a bit set in UiPartStatus. Factory methods give
 * starting states, the with- methods return modified copies, and each shows- query tests one bit.
 */
package app.intercity.order.event

sealed class UiPartStates {
    data class UiPartStatus(val statuses: Int) : UiPartStates() {
        fun withCitySelectAdded(): UiPartStatus = copy(statuses = statuses or FLAG_CITY_SELECT)
        /**
         * Clears only the city-select bit by masking with its inverse; statuses 7 becomes 3,
         * leaving the lower bits intact.
         */
        fun withCitySelectRemoved(): UiPartStatus = copy(statuses = statuses and FLAG_CITY_SELECT.inv())

        fun showsDefaultPanel(): Boolean = (statuses and FLAG_IDLE) != 0
        fun showsHotRoutes(): Boolean = (statuses and FLAG_HOT_ROUTES) != 0
        fun showsCitySelect(): Boolean = (statuses and FLAG_CITY_SELECT) != 0

        companion object UiPartStatusFactory {
            /**
             * FLAG_SUCCESS is 3 (1+2), so this state makes both showsDefaultPanel() and
             * showsHotRoutes() return true.
             */
            fun loading(): UiPartStatus = UiPartStatus(FLAG_SUCCESS)
            /**
             * FLAG_LOADING equals FLAG_IDLE (1), so this state makes only showsDefaultPanel()
             * true.
             */
            fun idle(): UiPartStatus = UiPartStatus(FLAG_LOADING)
            fun citySelect(): UiPartStatus = UiPartStatus(FLAG_CITY_SELECT)

            const val FLAG_IDLE = 1
            const val FLAG_HOT_ROUTES = 2
            const val FLAG_SUCCESS = 3
            const val FLAG_LOADING = 1
            const val FLAG_RETRY = 4
            /**
             * Shares the value 4 with FLAG_RETRY.
             */
            const val FLAG_CITY_SELECT = 4
        }
    }
}
