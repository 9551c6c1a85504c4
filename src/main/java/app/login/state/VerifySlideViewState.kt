package app.login.state

internal data class VerifySlideViewState(
    val isLoading: Boolean = false,
    val throwable: Throwable? = null,
    val sendResult: Boolean = false
){
    companion object {
        /**
         * Custom getter: every read returns a new default state.
         */
        val Factory get() = VerifySlideViewState()
    }
}
