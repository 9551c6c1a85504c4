/*
 * Models one state of a paged list load: loading, idle or complete with no data, an empty page or
 * a failure tagged with its page index, or a success carrying one page's list. The type is
 * covariant, so the Nothing-typed cases fit a PagingState of any T. The companion factories return
 * each case already typed as PagingState<T>.
 */
package app.resource

/**
 * 分页状态封装
 */
sealed class PagingState<out T> {

    object Loading : PagingState<Nothing>()
    object Idle : PagingState<Nothing>()
    object Complete : PagingState<Nothing>()
    data class ListEmpty(val requestPageIndex: Int) : PagingState<Nothing>()
    data class Failure(val requestPageIndex: Int, val error: Throwable) : PagingState<Nothing>()
    data class ListResultSuccess<out T>(val data: List<T>) : PagingState<T>()

    companion object {


        fun <T> failure(pageIndex: Int, error: Throwable): PagingState<T> = Failure(
            pageIndex,
            error
        )

        fun <T> loading(): PagingState<T> = Loading

        fun <T> emptyPage(pageIndex: Int): PagingState<T> = ListEmpty(pageIndex)

        fun <T> success(list: List<T>): PagingState<T> = ListResultSuccess(list)

        fun <T> complete(): PagingState<T> = Complete

        fun <T> idle(): PagingState<T> = Idle
    }
}
