/*
 * Scroll listener that asks for the next page when a RecyclerView comes to rest near its end.
 * onScrolled records the last visible adapter position and works out the layout manager kind once.
 * When scrolling reaches the idle state, onScrollStateChanged checks whether that position lies
 * within prefetchSize of the end. If so, checkLoadMore compares the loaded items with the server
 * total from getTotalCount and either sets the footer to loading and advances the page through
 * setCurrentPage, or sets the footer to stopped. The layout manager and the span array are cached
 * in fields from their first use.
 */
package cn.seldenor.baselibrary.base.recyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.log.logVerbose
import app.seldenor.recyclerview.LoadMoreHelper.getLoadMoreState
import app.seldenor.recyclerview.LoadMoreHelper.updateLoadMoreFooter

/**
 * @param requestPageSize 每页最大显示的数据
 */
abstract class BaseLoadMoreScrollListener(private val context: Context, private val requestPageSize: Int = 10, private val prefetchSize: Int = 2) : RecyclerView.OnScrollListener() {

    companion object {
        const val TYPE_LINEAR = 1
        const val TYPE_STAGGERED_GRID = 2
    }

    private var layoutManager: RecyclerView.LayoutManager? = null

    private var layoutType: Int = 0 //0代表尚未确定，1代表是LinearLayoutManager,2代表StaggeredGridLayoutManager
    /**
     * One slot per span of a staggered grid, allocated on first use with the span count at that
     * time.
     */
    private var lastPositions: IntArray? = null

    /**
     * Last visible adapter position seen in onScrolled; it stays -1 until the first scroll, which
     * keeps arrivedBottom false.
     */
    private var lastVisiblePosition = -1




    abstract fun getCurrentPage(): Int
    abstract fun setCurrentPage(page: Int)
    abstract fun getTotalCount():Int

    private fun findMaxValue(lastPositions: IntArray): Int {
        // A staggered grid reports one last position per span, and the largest is the furthest
        // item shown: [7, 9, 8] gives 9.
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

    private fun checkLoadMore(view: RecyclerView) {
        val adapter = view.adapter
        val footerState = getLoadMoreState(view)
        // 103: footer正在加载
        if (footerState == 103) {
            logVerbose("Footer state is Loading,just wait...")
            return
        }
        // With a header/footer wrapper only the real data rows are counted, so header and footer
        // rows don't inflate the loaded count.
        val itemTotalCount = if (adapter is HeaderAndFooterWrapper<*>) {
            adapter.realItemCount
        } else {
            adapter?.itemCount ?: 0
        }
        val allCount = getTotalCount()
        //如果adapter的总数量小于requestPageSize，也不要显示footer
        if (itemTotalCount < requestPageSize) {
            return
        }
        //服务器总数据为0，不需要显示outUp更多了...
        if (allCount <= 0) {
            return
        }
        /**
         * 通过总数量除以requestPageSize，计算服务器会返回的页数
         */
        val pageTotal = (if (allCount % requestPageSize == 0)
            allCount / requestPageSize
        else
            allCount / requestPageSize + 1)
        // 103: 加载中，102: 停止加载
        if (itemTotalCount < allCount && getCurrentPage() < pageTotal) {
            // Example: 20 loaded of 25 while on page 2 of 3 shows the loading footer and sets page
            // 3; the listener issues no request itself, it only hands the new page to
            // setCurrentPage.
            updateLoadMoreFooter(context, view, requestPageSize, 103, null)
            setCurrentPage(getCurrentPage() + 1)
        } else {
            updateLoadMoreFooter(context, view, requestPageSize, 102, null)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The first layout manager seen is kept; a manager set on the view later is not picked up.
        layoutManager = layoutManager ?: recyclerView.layoutManager
        val visibleItemCount = layoutManager!!.childCount
        val totalItemCount = layoutManager!!.itemCount
        // Example: with 20 items and a prefetchSize of 2, the bottom counts as reached once
        // position 18 is visible; lists of prefetchSize items or fewer never qualify.
        val arrivedBottom = totalItemCount > prefetchSize &&
                lastVisiblePosition >= totalItemCount - prefetchSize
        // Checking only when scrolling comes to rest means a fling leads to one check, not one per
        // scrolled frame.
        if (visibleItemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE && arrivedBottom) {
            checkLoadMore(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        this.layoutManager = layoutManager ?: recyclerView.layoutManager

        // GridLayoutManager extends LinearLayoutManager, so it falls under TYPE_LINEAR; any other
        // manager throws on the first scroll.
        if (layoutType <= 0) {
            layoutType = when (layoutManager) {
                is LinearLayoutManager -> TYPE_LINEAR
                is StaggeredGridLayoutManager -> TYPE_STAGGERED_GRID
                else -> throw RuntimeException("Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager")
            }
        }
        //利用recyclerview.layoutManager的局部变量，获取最后一个显示的item的位置
        when (layoutType) {
            TYPE_LINEAR -> {
                this.lastVisiblePosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            TYPE_STAGGERED_GRID -> {
                val layoutManager = layoutManager as? StaggeredGridLayoutManager
                if (layoutManager != null) {
                    if (lastPositions == null) {
                        lastPositions = IntArray(layoutManager.spanCount)
                    }
                    // Fills the cached array in place rather than allocating a new one on each
                    // scroll event.
                    layoutManager.findLastVisibleItemPositions(lastPositions)
                    lastVisiblePosition = findMaxValue(lastPositions!!)
                }
            }
        }
    }
}
