/*
 * Holds paged-list UI state for a screen. A subclass supplies a PagedListLoader through
 * createRepository and feeds PagingState values into dispatchResult. The UI observes
 * loadMoreState. Each dispatch replaces the LiveData value with a new
 * LoadMoreListSingleEventStatus built from the previous one. One-off events carry over until a
 * newer event of the same kind replaces them. It must run on the main thread, because the state is
 * written with setValue.
 */
package cn.seldenor.baselibrary.base.viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.paging.PagedListLoader
import app.resource.PagingState
import app.loading.Event
import app.loading.LoadMoreListSingleEventStatus
import app.log.logThrowable
import io.reactivex.disposables.Disposable

abstract class BaseLoadMoreViewModel<T, M : PagedListLoader<T>> : BaseViewModel() {

    var disposable: Disposable? = null

    /**
     * The repository is built on first access with no locking, so first use must stay on one
     * thread.
     */
    val listDataRepo: M by lazy(LazyThreadSafetyMode.NONE) {
        createRepository()
    }

    abstract fun createRepository(): M

    private val _loadMoreState: MutableLiveData<LoadMoreListSingleEventStatus<T>> = MutableLiveData(LoadMoreListSingleEventStatus()) //列表加载状态数据

    val loadMoreState: LiveData<LoadMoreListSingleEventStatus<T>>
        get() = _loadMoreState

    // Builds a new state from the given events, reusing the previous state's events where none is given
    @MainThread
    private fun copyLoadMoreSingleEventFromPreStatus(
        isRefreshing: Boolean = false,
        isLoadMoreLoading: Boolean = false,
        onListEmptyEvent: Event<Int>? = null,
        listDataResultEvent: Event<List<T>>? = null,
        onListErrorEvent: Event<Int>? = null
    ) {
        // Flags that are not passed fall back to false. For example, ListResultSuccess clears both
        // isRefreshing and isLoadMoreLoading but keeps the last empty and error events. The method
        // throws if the LiveData holds null, and the field starts with a non-null value.
        _loadMoreState.value?.let { state ->
            _loadMoreState.value = LoadMoreListSingleEventStatus(
                isRefreshing = isRefreshing,
                isLoadMoreLoading = isLoadMoreLoading,
                onListEmptyEvent = onListEmptyEvent ?: state.onListEmptyEvent,
                listDataResultEvent = listDataResultEvent ?: state.listDataResultEvent,
                onListErrorEvent = onListErrorEvent ?: state.onListErrorEvent
            )
        } ?: throw NullPointerException("MutableLiveData<${LoadMoreListSingleEventStatus::class.java}> not contain value.")
    }

    fun getPageNumber(): Int = listDataRepo.currentPage

    fun getPageSize(): Int = listDataRepo.total

    fun getTotalPages(): Int = listDataRepo.pageSize

    fun getCursor(): String? = listDataRepo.errorMessage

    /**
     * Subclasses can override this to handle states differently. Calling super keeps loadMoreState
     * updated.
     */
    open fun dispatchResult(listModelResult: PagingState<T>) {
        when (listModelResult) {
            is PagingState.Idle, is PagingState.Loading -> copyLoadMoreSingleEventFromPreStatus(isRefreshing = true)
            is PagingState.Complete -> copyLoadMoreSingleEventFromPreStatus(isLoadMoreLoading = true)
            is PagingState.ListResultSuccess -> copyLoadMoreSingleEventFromPreStatus(listDataResultEvent = Event(listModelResult.data))
            is PagingState.ListEmpty -> copyLoadMoreSingleEventFromPreStatus(onListEmptyEvent = Event(listModelResult.requestPageIndex))

            is PagingState.Failure -> {
                // The error is logged, then the UI is told which page index failed.
                logThrowable(throwable = listModelResult.error)
                copyLoadMoreSingleEventFromPreStatus(onListErrorEvent = Event(listModelResult.requestPageIndex))
            }
        }
    }

}
