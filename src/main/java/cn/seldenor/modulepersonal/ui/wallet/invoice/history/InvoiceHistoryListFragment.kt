/*
 * Shows a paged list of past invoice requests with pull-to-refresh, load-more paging and an empty
 * view. The fragment observes InvoiceHistoryListViewModel: a single loadMoreState stream carries
 * one-shot empty, data and error events, and separate LiveData drive the loading spinner and a
 * success dialog. The scroll listener and the refresh gesture both call loadPage, and so does the
 * footer retry. The reset button on an item opens a confirmation dialog whose confirm callback
 * calls confirmInvoice. The first load is deferred to an idle callback and skipped when the
 * adapter already holds items.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.history

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.AddInvoiceMainActivity

/**
 * 开票历史记录
 */
class InvoiceHistoryListFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>(){

    /**
     * Title bar state is written once in initData.
     */
    private val mActivityTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)

    private val mListViewModel by fragmentViewModel(InvoiceHistoryListViewModel::class)

    /**
     * Each dialog instance is created on first use and then reused, which is why callers check
     * isAdded before showing it.
     */
    private val affirmInfoDialog by lazy(LazyThreadSafetyMode.NONE) { PersonClickBasicDialog.newInstance(1) }
    private val successDialog by lazy(LazyThreadSafetyMode.NONE) { PersonClickBasicDialog.newInstance(2) }

    /**
     * Stable ids are set before the adapter is attached through the wrapper in initView.
     */
    private val mOrderListAdapter: InvoiceHistoryListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        InvoiceHistoryListAdapter(this.requireActivity())
            .apply {
                setHasStableIds(true)
            }
    }

    /**
     * Wraps the list adapter so a footer can be added, updated or removed below the items.
     */
    private val mWrapperAdapter: HeaderAndFooterWrapper<*> by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mOrderListAdapter)

    }

    /**
     * 显示recyclerView
     */
    private fun showRecyclerView() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.root.visibility = View.GONE
    }

    /**
     * 显示空白页面
     */
    private fun showEmptyView() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.root.visibility = View.VISIBLE
    }

    /**
     * 展示成功弹框
     */
    private fun showSuccessDialog() {
        // Skips show when the same instance is already attached, so repeated success events don't
        // add it twice.
        if (!successDialog.isAdded) successDialog.show(childFragmentManager, "successDialog")
    }

    /**
     * 加载初始数据
     */
    private fun loadInitialData() = run {
        //加载初始数据
        if (mOrderListAdapter.itemCount == 0) mListViewModel.loadPage(1)

        // Observed with the view lifecycle, so it is re-registered for each new view;
        // getContentIfNotHandled keeps events that were already consumed from replaying.
        mListViewModel.loadMoreState.observe(viewLifecycleOwner) { loadMoreState ->
            // 刷新状态
            mFragmentBinding.refreshLayout.isRefreshing = loadMoreState.isRefreshing

            // 如果列表为空提示
            loadMoreState
                .onListEmptyEvent
                ?.getContentIfNotHandled()
                ?.let { notice ->
                    // 如果是第一页，列表为空展示空界面
                    if (notice == 1) {
                        // Page 1 came back empty: old rows and the footer are cleared before the
                        // empty view is shown.
                        mOrderListAdapter.clearData()
                        mWrapperAdapter.removeFootView()
                        showEmptyView()
                    } else {
                        // 如果第一页以后和后面无数据展示加载完成提示
                        LoadMoreHelper.updateLoadMoreFooter(
                            requireActivity(),
                            mFragmentBinding.recyclerView,
                            mListViewModel.getTotalPages(),
                            102,
                            null
                        )
                    }
                }

            // 列表数据
            loadMoreState
                .listDataResultEvent
                ?.getContentIfNotHandled()
                ?.let { data ->
                    // 如果是第一页刷新当前列表视图
                    if (mListViewModel.getPageNumber() == 1) {
                        // Page 1 data replaces the whole list and scrolls to the top, so a refresh
                        // after scrolling starts at the first row.
                        showRecyclerView()
                        mOrderListAdapter.replaceData(data)
                        mFragmentBinding.recyclerView.scrollToPosition(0)
                    } else {
                        // 加载更多的情况
                        mOrderListAdapter.setData(data)
                        // For later pages the rows are passed to setData and the footer state is
                        // reset.
                        LoadMoreHelper.setLoadMoreState(mFragmentBinding.recyclerView, 101)
                    }
                }

            // 列表加载失败
            loadMoreState
                .onListErrorEvent
                ?.getContentIfNotHandled()
                ?.let { notice ->
                    // 第一页以后展示加载失败提示，否则展示空界面
                    if (notice > 1) {
                        // A failed page after the first keeps the list and shows a footer whose
                        // callback requests the same page number again.
                        LoadMoreHelper
                            .updateLoadMoreFooter(
                                requireActivity(),
                                mFragmentBinding.recyclerView,
                                mListViewModel.getTotalPages(),
                                104
                            ) {
                                mListViewModel.loadPage(mListViewModel.getPageNumber())
                            }
                    } else {
                        // A failed first page has nothing to show, so the empty view is used.
                        showEmptyView()
                    }

                }
        }
    }

    /**
     * 展示对话框
     */
    private fun showAffirmDialog(id:String) {
        // The confirm callback is set again before every show, so it captures the id of the item
        // that was tapped last.
        if (!affirmInfoDialog.isAdded) {
            affirmInfoDialog.withConfirmCallback {
                // Sends the deleteInvoice request for this id; progress and success come back
                // through loadingState and successState.
                mListViewModel.confirmInvoice(id)
                affirmInfoDialog.dismiss()
            }
            affirmInfoDialog.show(childFragmentManager, "affirmInfoDialog")
        }
    }

    override fun getLayoutId(): Int = R.layout.include_common_refresh_list

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        //刷新
        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Pull-to-refresh always requests page 1; loadPage cancels any request that is still
        // running.
        mFragmentBinding.refreshLayout.setOnRefreshListener { mListViewModel.loadPage(1) }

        //recyclerView
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerView.adapter = mWrapperAdapter
        // Converts 16dp and 8dp to pixels for the item spacing decoration.
        val space: Int = app.util.DensityUtil.dp2px(requireActivity(), 16f)
        mFragmentBinding.recyclerView.addItemDecoration(
            RecyclerViewItemSpace(space, app.util.DensityUtil.dp2px(requireActivity(), 8f))
        )

        //点击重置
        mOrderListAdapter.setOnResetClick {
            showAffirmDialog(it)
        }

        //会跳页面
        mOrderListAdapter.setOnItemClickListener { _, position, data ->
             val bundle = bundleOf(
                "orderIds" to data.id,
                "type" to 2
            )
           // Opens AddInvoiceMainActivity with the tapped item's id under "orderIds" and type 2.
           AddInvoiceMainActivity.start(requireActivity(), bundle)
        }

        mFragmentBinding.recyclerView.addOnScrollListener(
            object : BaseLoadMoreScrollListener(requireActivity()) {
                override fun getCurrentPage(): Int = mListViewModel.getPageNumber()

                // The listener asks for the next page through this method and the view model loads
                // it.
                override fun setCurrentPage(currentPage: Int) {
                    mListViewModel.loadPage(currentPage)
                }

                override fun getTotalCount(): Int = mListViewModel.getPageSize()
            }
        )

    }

    override fun initData() {
        mActivityTitleBarViewModel.title.value = getString(R.string.personal_text_invoice_history)
        // 加载初始数据
        Looper.myQueue().addIdleHandler {
            loadInitialData()
            false
        }
        //显示加载的
        mListViewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoadingProgress(R.string.msg_dialog_loading)
            else dismissLoadingProgress()
        }
        //显示成功弹框
        mListViewModel.successState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showSuccessDialog()
        }

    }
}
