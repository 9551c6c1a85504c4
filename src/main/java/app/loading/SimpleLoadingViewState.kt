/*
 * Holds a loading flag, an optional result and an optional error.
 */
package app.loading

data class SimpleLoadingViewState<T>(
    val loadingState: Boolean = false,
    val apiResult: T? = null,
    val throwable: Throwable? = null
)
