package app.login.state

data class VerifySlideViewState(
    val isLoading: Boolean = false,
    val throwable: Throwable? = null,
    val sendResult: Boolean = false
){
    companion object {
        /**
         * Every call returns a new default state.
         */
        fun initial() = VerifySlideViewState()
    }
}
