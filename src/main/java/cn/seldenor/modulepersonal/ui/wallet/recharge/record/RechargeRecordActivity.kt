/*
 * Shows the paged recharge record list with pull-to-refresh and load-more. The activity asks
 * RechargeRecordListViewModel for pages through loadPage: page 1 on start and on refresh, and
 * later pages from the scroll listener or the retry footer. observeRecords reacts to the
 * loadMoreState LiveData, where empty, data and error events choose between the list, the empty
 * view and a load-more footer state. The RecyclerView is given HeaderAndFooterWrapper around the
 * record adapter, while data changes go straight to the inner adapter. Launcher.start opens the
 * screen from any Activity.
 */
package cn.seldenor.modulepersonal.ui.wallet.recharge.record

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import ktx.utils.setOnSingleClickListener
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityRechargeRecordBinding
import app.util.DensityUtil

class RechargeRecordActivity :
    CommTitleBarBindingActivity<PersonalActivityRechargeRecordBinding>() {

    companion object Launcher {
        /**
         * A BaseActivity caller uses its startActivityWithAnim. For any other Activity the safe
         * cast yields null, and the fallback starts the screen with the push_right_in and
         * push_left_out transition.
         */
        fun start(activity: Activity) {
            (activity as? BaseActivity)?.startActivityWithAnim(
                RechargeRecordActivity::class.java
            ) ?: activity.apply {
                startActivity(Intent(activity, RechargeRecordActivity::class.java))
                overridePendingTransition(
                    R.anim.push_right_in,
                    R.anim.push_left_out
                )
            }
        }
    }

    private val mListViewModel: RechargeRecordListViewModel by activityViewModel(RechargeRecordListViewModel::class)

    private val recordListAdapter: RechargeRecordListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RechargeRecordListAdapter(this)
    }
    /**
     * The RecyclerView gets this wrapper, while observeRecords feeds records to recordListAdapter
     * directly.
     */
    private val wrapperAdapter: HeaderAndFooterWrapper<*> by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(recordListAdapter)
    }

    /**
     * showList and showEmpty switch the RecyclerView and the empty view as a pair, so after either
     * call only one of them is visible.
     */
    private fun showList() {
        mBinding.refreshListBinding.run {
            recyclerView.visibility = View.VISIBLE
            emptyDataView.root.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        mBinding.refreshListBinding.run {
            recyclerView.visibility = View.GONE
            emptyDataView.root.visibility = View.VISIBLE
        }
    }

    private fun observeRecords() {
        // Every emission updates the refresh spinner. Each event is then read with
        // getContentIfNotHandled and skipped when that returns null. The checks run in order:
        // empty, then data, then error.
        mListViewModel.loadMoreState.observe(this, Observer { state ->
            mBinding.refreshListBinding.refreshLayout.isRefreshing = state.isRefreshing


            // An empty page 1 clears the adapter and shows the empty view. An empty later page
            // only updates the footer with state 102 and the total page count, with no click
            // listener.
            state.onListEmptyEvent?.getContentIfNotHandled()?.let { page ->
                if (page == 1) {
                    recordListAdapter.clearData()
                    showEmpty()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(
                        this, mBinding.refreshListBinding.recyclerView,
                        mListViewModel.getTotalPages(),
                        102, null
                    )
                }
            }

            // Replace or append is decided by the view model's current page number, not by the
            // event. On page 1 the list is shown, replaced and scrolled to the top. Otherwise the
            // records go through setData and the footer is set to state 101.
            state.listDataResultEvent?.getContentIfNotHandled()?.let { records ->
                if (mListViewModel.getPageNumber() == 1) {
                    showList()
                    recordListAdapter.replaceData(records)
                    mBinding.refreshListBinding.recyclerView.scrollToPosition(0)
                } else {
                    recordListAdapter.setData(records)
                    LoadMoreHelper.setLoadMoreState(
                        mBinding.refreshListBinding.recyclerView,
                        101
                    )
                }
            }
            // A failure on a page above 1 sets footer state 104, with a listener that reloads the
            // view model's current page. A failure on page 1 or below shows the empty view and
            // leaves the adapter's data in place.
            state.onListErrorEvent?.getContentIfNotHandled()?.let { page ->
                if (page > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(
                        this, mBinding.refreshListBinding.recyclerView,
                        mListViewModel.getTotalPages(),
                        104,
                        View.OnClickListener { mListViewModel.loadPage(mListViewModel.getPageNumber()) }
                    )
                } else {
                    showEmpty()
                }
            }
        })
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_text_recharge_record)
        // Loading starts before the observer is attached. LiveData hands its current value to a
        // new active observer, so a result that arrives early is still handled.
        mListViewModel.loadPage(1)

        observeRecords()
    }

    override fun initData() {
        // The window background is painted white behind the layout.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))

        // Lays the header out against the status bar, wires the title text, and makes the left
        // icon go back.
        mBinding.headerBinding.run {
            setStatusBarGuideline(headerLayout, topGuideline)

            initTitleBarData(
                titleView = titleText
            )

            leftIcon.setOnSingleClickListener { onBackPressed() }
        }
    }

    override fun initContentView() {
        super.initContentView()

        mBinding.refreshListBinding.run {
            refreshLayout.run {
                setColorSchemeResources(R.color.app_color)

                // Pull-to-refresh always restarts from page 1, and observeRecords then replaces
                // the list with that page's records.
                setOnRefreshListener {
                    mListViewModel.loadPage(1)
                }
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(this@RechargeRecordActivity)
                adapter = wrapperAdapter

                // Adds a divider 0.5dp high, converted to pixels and coloured gray_ed. The
                // arguments 0 and 2 are passed as they stand.
                addItemDecoration(
                    RecyclerViewItemSpace(
                        0, DensityUtil.dp2px(this@RechargeRecordActivity, 0.5f),
                        ContextCompat.getColor(this@RechargeRecordActivity, R.color.gray_ed),
                        2
                    )
                )

                // The load-more listener reads getPageNumber and getPageSize from the view model.
                // The page number it hands to setCurrentPage is forwarded to loadPage.
                addOnScrollListener(object : BaseLoadMoreScrollListener(this@RechargeRecordActivity) {
                    override fun getCurrentPage(): Int = mListViewModel.getPageNumber()

                    override fun getTotalCount(): Int = mListViewModel.getPageSize()

                    override fun setCurrentPage(currentPage: Int) {
                        mListViewModel.loadPage(currentPage)
                    }
                })
            }
        }
    }

    override val layoutId: Int = R.layout.personal_activity_recharge_record
}
