package app.paging

import app.resource.PagingState
import cn.seldenor.baselibrary.model.bean.BaseJsonListBean
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Base of the list loaders: turns one page of the backend's paged lists into a [PagingState] and
 * keeps where the list stands (the page loaded last, the total, the last error).
 */
open class PagedListLoader<E> {

    var pageSize = 10
    var currentPage = 1
    var total = 0
    var errorMessage: String? = null

    /** The page asked for last; an error is reported for it. */
    private var requestedPage = 1

    /** A loaded page: the list when it has rows, else an empty page for its index. */
    open fun <T : Any> buildResult(resultListData: BaseJsonListBean<T>): PagingState<T> {
        val rows = resultListData.records ?: resultListData.list
        return if (rows.isNullOrEmpty()) {
            PagingState.emptyPage(resultListData.current)
        } else {
            currentPage = resultListData.current
            total = resultListData.total
            PagingState.success(rows)
        }
    }

    fun <T> buildError(error: Throwable): PagingState<T> {
        errorMessage = error.message
        return PagingState.failure(requestedPage, error)
    }

    /** The state a request for [pageIndex] starts with: refreshing for page 1, loading more after it. */
    fun <T> getStateByPageIndex(pageIndex: Int): PagingState<T> {
        requestedPage = pageIndex
        return if (pageIndex <= 1) PagingState.idle() else PagingState.complete()
    }

    /**
     * For the request of [pageIndex]: as a map function, the page's result; composed onto the
     * stream, also the start state and errors as failure states.
     */
    fun <T : Any> resultTransformer(pageIndex: Int): ResultTransformer<T> {
        requestedPage = pageIndex
        return ResultTransformer(pageIndex)
    }

    inner class ResultTransformer<T : Any>(private val pageIndex: Int) :
        Function<BaseJsonListBean<T>, PagingState<T>>, FlowableTransformer<BaseJsonListBean<T>, PagingState<T>> {

        override fun apply(page: BaseJsonListBean<T>): PagingState<T> = buildResult(page)

        override fun apply(upstream: Flowable<BaseJsonListBean<T>>): Publisher<PagingState<T>> =
            upstream.map(this)
                .onErrorReturn { buildError(it) }
                .startWith(getStateByPageIndex<T>(pageIndex))
    }
}
