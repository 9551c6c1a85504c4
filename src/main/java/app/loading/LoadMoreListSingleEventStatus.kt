/*
 * Immutable list screen state: refresh and load-more flags plus one-shot empty, data and error
 * events.
 */
package app.loading

data class LoadMoreListSingleEventStatus<T>(
    val isRefreshing: Boolean = false,
    val isLoadMoreLoading: Boolean = false,
    val onListEmptyEvent: Event<Int>? = null,
    val listDataResultEvent: Event<List<T>>? = null,
    val onListErrorEvent: Event<Int>? = null
)
