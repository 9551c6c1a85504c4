/*
 * Shows a paged list of deposit records for the record type passed in through the "type" argument,
 * with pull-to-refresh and paging on scroll. initData reads the type, hands it to the view model,
 * requests page 1 and then observes a single loadMoreState stream. Each emission carries the
 * refresh flag plus one-shot empty, data and error events, each taken at most once through
 * getContentIfNotHandled. initView wires the refresh gesture and the scroll listener back to
 * loadPage, so every fetch starts in the view model and every result comes back through that one
 * observer.
 */
package cn.seldenor.share.cert.ui.activity.deposits.detailed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecAdvanceDepositsDetailedListFragmentBinding
import cn.seldenor.share.cert.model.bean.Record
import app.seldenor.recyclerview.LoadMoreHelper.setLoadMoreState
import app.seldenor.recyclerview.LoadMoreHelper.updateLoadMoreFooter
import app.seldenor.viewmodel.fragmentViewModel
import app.util.dp2px

class PrivoTecAdvanceDepositdListFragment : BaseBindingFragment<PrivoTecAdvanceDepositsDetailedListFragmentBinding>() {

    override fun getLayoutId() = R.layout.share_car_advance_deposits_detailed_list_fragment

    /**
     * Called when page-1 data arrives, so an earlier empty placeholder is hidden again.
     */
    private fun showList() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.constraintLayout.visibility = View.GONE
    }

    /**
     * The placeholder icon is set again every time the empty state is shown.
     */
    private fun showEmpty() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.constraintLayout.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.iconView.setImageResource(R.mipmap.icon_null)
    }

    private val mListViewModel by fragmentViewModel(MyAdvancedDepositdDetailedViewModel::class)

    /**
     * Stable ids are enabled while the adapter is built. The lazy initializer uses no
     * synchronization.
     */
    private val mRecordListAdapter by lazy(LazyThreadSafetyMode.NONE) {  PrivoTecMyAdvancedDepositdDetailedAdapter(requireActivity(),R.layout.share_car_item_advanced_deposits_detailed).apply { setHasStableIds(true) } }
    /**
     * The load-more footer lives on this wrapper, so the RecyclerView is given the wrapper rather
     * than the record adapter.
     */
    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) { HeaderAndFooterWrapper(mRecordListAdapter) }

    var type: Int = 1

    /**
     * Kept in step with the adapter: it is replaced on page 1 and appended to on later pages.
     */
    var records: ArrayList<Record>? = arrayListOf()

    companion object Factory{
        // Stores the type under "type", which initData reads back. With no arguments bundle, the
        // type becomes 0.
        fun newInstance(type: Int): Fragment = PrivoTecAdvanceDepositdListFragment().apply {
            arguments = bundleOf("type" to type)
        }
    }

    override fun initData() {
        type = arguments?.getInt("type") ?: 0
        //请求参数
        mListViewModel.setRecordState(type)

        // Page 1 is requested before the observer is registered. Because this is a lifecycle-aware
        // observer, it still receives the latest state once it becomes active.
        mListViewModel.loadPage(1)
        mListViewModel.loadMoreState.observe(viewLifecycleOwner, Observer {
            //刷新状态
            mFragmentBinding.refreshLayout.isRefreshing = it.isRefreshing
            //空数据
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    // Event 1 removes all rows and the footer before showing the placeholder. Any
                    // other value only refreshes the footer with the total page count and code
                    // 102.
                    1 -> {
                        mRecordListAdapter.clearData()
                        mWrapperAdapter.removeFootView()
                        showEmpty()
                    }
                    else -> updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerView, mListViewModel.getTotalPages(), 102, null)
                }
            }
            //列表数据
            it.listDataResultEvent?.getContentIfNotHandled()?.let { event ->
                if (mListViewModel.getPageNumber() == 1) {
                    // On page 1 the whole list is replaced and scrolled back to the top. For
                    // example, a refresh after paging to page 3 starts again at the first row.
                    showList()
                    records?.clear()
                    records?.addAll(event)
                    mRecordListAdapter.setData(event)
                    mFragmentBinding.recyclerView.scrollToPosition(0)
                } else {
                    records?.addAll(event)
                    // Later pages are inserted after the current last row, and the footer state is
                    // then set to 101.
                    mRecordListAdapter.insertItems(event, mRecordListAdapter.adapterList.size)
                    setLoadMoreState(mFragmentBinding.recyclerView, 101)
                }
            }
            //列表错误
            it.onListErrorEvent?.getContentIfNotHandled()?.let { event ->
                when {
                    // An error value above 1 keeps the rows and shows a footer whose click reloads
                    // the current page number. Any other value shows the empty view.
                    event > 1 -> updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerView, mListViewModel.getTotalPages(), 104, View.OnClickListener { mListViewModel.loadPage(mListViewModel.getPageNumber()) })
                    else -> showEmpty()
                }
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {

        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)

        mFragmentBinding.refreshLayout.setOnRefreshListener {
            mListViewModel.loadPage(1)
        }

        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerView.adapter = mWrapperAdapter
        mFragmentBinding.recyclerView.setPadding(0, requireActivity().dp2px(6f), 0, 0)
        mFragmentBinding.recyclerView.addItemDecoration(RecyclerViewItemSpace(requireActivity().dp2px(15f), requireActivity().dp2px(6f)))
        // While scrolling, the listener reads the current page and the page size from the view
        // model, and its setCurrentPage loads the requested page.
        mFragmentBinding.recyclerView.addOnScrollListener(object : BaseLoadMoreScrollListener(requireActivity()) {
            override fun getCurrentPage(): Int = mListViewModel.getPageNumber()
            override fun getTotalCount(): Int = mListViewModel.getPageSize()
            override fun setCurrentPage(currentPage: Int) = mListViewModel.loadPage(currentPage)
        })
    }
}
