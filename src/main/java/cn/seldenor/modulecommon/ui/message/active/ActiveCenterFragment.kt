/*
 * Shows a paged message list with swipe-to-refresh, an empty-data view and a load-more footer, and
 * opens an item's URL in a web page when tapped. initData sets the title and requests page 1. It
 * also defers observing the view model's paging state until the main queue is idle. Each one-shot
 * event in that state then either replaces the list (page 1), appends to it (later pages), shows
 * the empty view, or updates the footer. Pull-to-refresh and the scroll listener both drive
 * loading back through the view model's loadPage.
 */
package cn.seldenor.modulecommon.ui.message.active

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusRes
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.R
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import cn.seldenor.modulecommon.ui.message.adapter.MessageListAdapter
import cn.seldenor.modulecommon.ui.web.WebContentFragment
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel

class ActiveCenterFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {

    override fun getLayoutId(): Int = R.layout.include_common_refresh_list

    private val mTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    private val mListViewModel by fragmentViewModel(ActiveCenterViewModel::class)

    /**
     * Built on first use without locking, so it must only be touched from the main thread, as both
     * initRecyclerView and the observer are.
     */
    private val mListAdapter: MessageListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MessageListAdapter(requireActivity())
    }

    /**
     * The RecyclerView gets this wrapper rather than the list adapter, so LoadMoreHelper and
     * removeFootView can attach or drop a footer row below the items.
     */
    private val mWrapperAdapter: HeaderAndFooterWrapper<*> by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mListAdapter)
    }

    override fun initData() {
        mTitleBarViewModel.title.value = getString(R.string.text_active_message_center)
        // Start observing once the message queue is idle
        Looper.myQueue().addIdleHandler {
            observeData()
            false
        }
        // Uses the default page of 1, so the first result takes the replace-and-scroll-to-top
        // branch in observeData.
        mListViewModel.loadPage()
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        requireActivity().window.decorView.background = ColorDrawable(ContextCompat.getColor(requireActivity(),android.R.color.white))
        initRecyclerView()
    }

    private fun observeData() {
        mListViewModel.loadMoreState.observe(this) { pagingState ->
            mFragmentBinding.refreshLayout.isRefreshing = pagingState.isRefreshing
            // getContentIfNotHandled makes each event act once. A value of 1 clears the list and
            // shows the empty view; any other value redraws the footer with the current total page
            // count.
            pagingState.onListEmptyEvent?.getContentIfNotHandled()?.let {
                if (it == 1) {
                    //清空，显示空视图
                    mListAdapter.clearData()
                    mWrapperAdapter.removeFootView()
                    showEmpty()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(
                        requireActivity(),
                        mFragmentBinding.recyclerView,
                        mListViewModel.getTotalPages(),
                        102,
                        null
                    )
                }
            }
            pagingState.listDataResultEvent?.getContentIfNotHandled()?.let {
                // The view model's page number tells a fresh load from a next-page load: page 1
                // replaces the data and jumps to the top, while later pages are passed to setData.
                if (mListViewModel.getPageNumber() == 1) {
                    showList()
                    mListAdapter.replaceData(it)
                    mFragmentBinding.recyclerView.scrollToPosition(0)
                } else {
                    //更新列表数据和加载更多状态
                    mListAdapter.setData(it)
                    LoadMoreHelper.setLoadMoreState(mFragmentBinding.recyclerView, 101)
                }
            }
            pagingState.onListErrorEvent?.getContentIfNotHandled()?.let {
                // A failure past page 1 keeps the loaded items and shows a footer whose click
                // retries the same page; a failure on page 1 shows the empty view.
                if (it>1) {
                    LoadMoreHelper.updateLoadMoreFooter(
                        requireActivity(),
                        mFragmentBinding.recyclerView,
                        mListViewModel.getTotalPages(),
                        104,
                        View.OnClickListener { mListViewModel.loadPage(mListViewModel.getPageNumber()) })
                } else {
                    showEmpty()
                }
            }
        }
    }

    private fun showList() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.root.visibility = View.GONE
    }

    private fun showEmpty() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.root.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        //SwipeRefreshLayout
        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Refresh always restarts from page 1; loadPage cancels any request still in flight first.
        mFragmentBinding.refreshLayout.setOnRefreshListener { mListViewModel.loadPage(1) }
        //RecycleView
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerView.adapter = mWrapperAdapter
        // Adds a 15dp top inset before the first item; the decoration adds 16dp and 4dp spacing
        // between items.
        val recyclerParms = app.util.DensityUtil.dp2px(requireActivity(), 15f)
        mFragmentBinding.recyclerView.setPadding(0, recyclerParms, 0, 0)
        mFragmentBinding.recyclerView.addItemDecoration(
            RecyclerViewItemSpace(
                app.util.DensityUtil.dp2px(requireActivity(), 16f),
                app.util.DensityUtil.dp2px(requireActivity(), 04f)
            )
        )
        // The listener reads the current page and page size from the view model and requests
        // further pages through setCurrentPage, which calls loadPage.
        mFragmentBinding.recyclerView.addOnScrollListener(object :
            BaseLoadMoreScrollListener(requireActivity()) {
            override fun getCurrentPage(): Int = mListViewModel.getPageNumber()

            override fun setCurrentPage(page: Int) {
                mListViewModel.loadPage(page)
            }
            override fun getTotalCount(): Int = mListViewModel.getPageSize()
        })
        mListAdapter.setOnItemClickListener { _, _, data ->
            if (data.url.isNullOrEmpty()) {
                showStatusRes(requireActivity(), ToastStatus.ERROR, R.string.error_msg_data_un_know)
            } else {
                 WebContentFragment.navigate(requireActivity(),R.id.fragment_message_center_nav_host,R.id.action_active_center_to_web,data.name ?: "",data.url)
            }
        }
    }
}
