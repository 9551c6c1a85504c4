/*
 * Shows the orders that can be invoiced in a pull-to-refresh, load-more list. The user can select
 * some or all of them, then open AddInvoiceMainActivity with the chosen ids and total.
 * InvoiceOrderListViewModel loads pages and emits a load-more state, which the fragment observes
 * to fill the adapter and switch between the list and the empty view. Selection lives in the
 * adapter, while the select-all flag and the summary text live in the view model, so every
 * selection change here pushes the adapter's count and total back through updateSummary. Each
 * resume clears the selection and reloads page one.
 */
package cn.seldenor.modulepersonal.ui.wallet.invoice.orderlist

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.cache.GlobalSettings
import app.log.logVerbose
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.viewmodel.titlebar.CommTitleBarViewModel
import cn.seldenor.modulepersonal.databinding.PersonalFragmentInvoiceOrderListBinding
import cn.seldenor.modulepersonal.ui.wallet.invoice.add.AddInvoiceMainActivity
import app.util.DensityUtil

/**
 * 开票订单列表页
 */
class InvoiceOrderListFragment : BaseBindingFragment<PersonalFragmentInvoiceOrderListBinding>() {

    override fun getLayoutId(): Int = cn.seldenor.modulepersonal.R.layout.personal_fragment_invoice_order_list

    private val mActivityTitleBarViewModel: CommTitleBarViewModel by fragmentViewModel(CommTitleBarViewModel::class, true)
    private val mListViewModel: InvoiceOrderListViewModel by fragmentViewModel(InvoiceOrderListViewModel::class)

    /**
     * Holds the rows and the selection; stable ids are turned on before it is wrapped and attached
     * to the RecyclerView.
     */
    private val mOrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        InvoiceOrderListAdapter(requireActivity()).apply {
            setHasStableIds(true)
        }
    }
    /**
     * The RecyclerView is given this wrapper, so footer changes go through it while data and
     * selection stay on the inner adapter.
     */
    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mOrderListAdapter)
    }

    override fun initData() {
        mActivityTitleBarViewModel.title.value =
            getString(cn.seldenor.modulepersonal.R.string.personal_text_to_invoice)
        // The observer is registered once the main queue first goes idle; returning false removes
        // the idle handler so it runs only once.
        Looper.myQueue().addIdleHandler {
            observeOrderListData()
            false
        }
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // These binding variables give the layout its click actions and the view model's summary,
        // icon and other observable fields.
        mFragmentBinding.handler = ActionHandler()
        mFragmentBinding.viewModel = mListViewModel

        listViewModelServiceTypeFromArguments()

        mFragmentBinding.refreshListBinding.run {
            refreshLayout.setColorSchemeResources(cn.seldenor.modulepersonal.R.color.app_color)
            // A manual pull clears the select-all flag and the summary, then reloads from page 1,
            // whose result also clears the adapter's selection.
            refreshLayout.setOnRefreshListener {
                mListViewModel.resetSelection()
                mListViewModel.loadPage(1)
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = mWrapperAdapter
                addItemDecoration(
                    RecyclerViewItemSpace(
                        DensityUtil.dp2px(
                            requireActivity(),
                            16f
                        ),
                        DensityUtil.dp2px(
                            requireActivity(),
                            8f
                        )
                    )
                )
                // The load-more listener reads the page number and page size from the view model
                // and requests pages through setCurrentPage.
                addOnScrollListener(object : BaseLoadMoreScrollListener(
                    requireActivity()
                ) {
                    override fun setCurrentPage(pageNumber: Int) {
                        mListViewModel.loadPage(pageNumber)
                    }

                    override fun getCurrentPage(): Int = mListViewModel.getPageNumber()

                    override fun getTotalCount(): Int = mListViewModel.getPageSize()

                })
            }
        }

        // 监听列表项点击事件
        mOrderListAdapter.setOnItemClickListener { _, position, _ ->
            if (mListViewModel.isSelectAll) {
                // Counts come from the inner adapter. Example: 5 rows are all selected with the
                // flag on; after one is deselected, 4 < 5, so the flag is turned off.
                if (mOrderListAdapter.getSelectedCount() < mOrderListAdapter.itemCount) {
                    mListViewModel.setSelectAll(false)
                }
            } else if (mOrderListAdapter.getSelectedCount() >= mOrderListAdapter.itemCount) {
                // This is the reverse case: when the selected count reaches the row count, for
                // example after selecting the last of 5 rows, the flag turns on.
                mListViewModel.setSelectAll(true)
            }
            // Runs on every click so the summary always shows the adapter's current count and
            // total.
            mListViewModel.updateSummary(
                mOrderListAdapter.getSelectedCount(),
                mOrderListAdapter.selectedTotalText
            )
        }
    }

    private fun listViewModelServiceTypeFromArguments() {
        // Falls back to 2 both when the key is missing and when the fragment has no arguments.
        mListViewModel.serviceType = arguments
            ?.getInt("serviceType", 2) ?: 2
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen, including from AddInvoiceMainActivity, starts with nothing
        // selected and reloads page 1.
        mListViewModel.resetSelection()
        mListViewModel.loadPage(1)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Exposed to the layout through the binding's handler variable, so views in the layout call
     * these methods.
     */
    inner class ActionHandler {

        fun submitInvoice() {
            // Both strings come from the adapter's current selection; the total is also the text
            // that isAmountEnough parses.
            val selectedIds = mOrderListAdapter.selectedIdsText
            val selectedTotal = mOrderListAdapter.selectedTotalText
            logVerbose("已选择的订单id拼接字符串：$selectedIds \n总计金额${mOrderListAdapter.selectedTotalText}")
            // Below the minimum, nothing is launched. The message shows
            // GlobalSettings.getSearchRadius() to two decimals, e.g. 10.0 becomes "10.00".
            if (mListViewModel.isAmountEnough(selectedTotal)) {
                navigateToAddInvoice(selectedIds, selectedTotal)
            } else {
                requireActivity().showStatusMessage(
                    ToastStatus.ERROR,
                    getString(
                        cn.seldenor.modulepersonal.R.string.personal_error_invoice_min_amount
                    ) + String.format(
                        "%.2f",
                        GlobalSettings.getSearchRadius()
                    ) + getString(cn.seldenor.modulepersonal.R.string.text_amount_yuan)
                )
            }
        }

        fun toggleSelectAll() {
            if (mListViewModel.isSelectAll) {
                // resetSelection already sets the summary to 0 and 0.00, so this branch needs no
                // extra updateSummary call.
                mListViewModel.resetSelection()
                mOrderListAdapter.clearSelection()
            } else {
                mListViewModel.setSelectAll(true)
                // After the adapter selects its rows, the summary is recomputed from the adapter's
                // new count and total.
                mOrderListAdapter.selectAll()
                mListViewModel.updateSummary(
                    mOrderListAdapter.getSelectedCount(),
                    mOrderListAdapter.selectedTotalText
                )
            }
        }
    }

    private fun observeOrderListData() {
        // 已有选中订单时直接返回
        if (mOrderListAdapter.getSelectedCount() > 0L) {
            return
        }
        // Each event is read with getContentIfNotHandled, so an event that was already consumed is
        // not applied again when the state is delivered again.
        mListViewModel.loadMoreState.observe(this, { state ->
            mFragmentBinding.refreshListBinding.refreshLayout.isRefreshing =
                state.isRefreshing
            state.onListEmptyEvent?.getContentIfNotHandled()?.let {
                // A value of 1 empties the adapter, drops the footer and shows the empty view; any
                // other value only updates the load-more footer.
                when (it) {
                    1 -> {
                        mOrderListAdapter.clearData()
                        mWrapperAdapter.removeFootView()
                        hideRecyclerListLayout()
                    }
                    else ->
                        LoadMoreHelper.updateLoadMoreFooter(
                            requireActivity(),
                            mFragmentBinding.refreshListBinding.recyclerView,
                            mListViewModel.getTotalPages(),
                            102,
                            null
                        )
                }
            }
            state.listDataResultEvent?.getContentIfNotHandled()?.let { list ->
                if (mListViewModel.getPageNumber() == 1) {
                    showRecyclerList()
                    mOrderListAdapter.clearSelection()
                    mOrderListAdapter.replaceData(list)
                    mFragmentBinding.refreshListBinding.recyclerView.scrollToPosition(
                        0
                    )
                } else {
                    // The select-all flag is passed in so appended rows can join the selection,
                    // and the summary is then recomputed to include them.
                    mOrderListAdapter.appendData(mListViewModel.isSelectAll, list)
                    if (mListViewModel.isSelectAll) {
                        mListViewModel.updateSummary(
                            mOrderListAdapter.getSelectedCount(),
                            mOrderListAdapter.selectedTotalText
                        )
                    }
                    LoadMoreHelper.setLoadMoreState(
                        mFragmentBinding.refreshListBinding.recyclerView,
                        101
                    )
                }
            }
            state.onListErrorEvent?.getContentIfNotHandled()?.let {
                // A value above 1 shows a footer whose click reloads the view model's current
                // page; any other value hides the list and shows the empty view.
                when {
                    it > 1 -> LoadMoreHelper.updateLoadMoreFooter(
                        requireActivity(),
                        mFragmentBinding.refreshListBinding.recyclerView,
                        mListViewModel.getTotalPages(),
                        104,
                        object : View.OnClickListener {
                            override fun onClick(v: View) {
                                mListViewModel.loadPage(mListViewModel.getPageNumber())
                            }
                        })
                    else -> hideRecyclerListLayout()
                }
            }
        })
    }

    /**
     * Keeps the list and the empty view mutually exclusive; hideRecyclerListLayout does the
     * inverse.
     */
    private fun showRecyclerList() {
        mFragmentBinding.refreshListBinding.run {
            recyclerView.visibility = View.VISIBLE
            emptyDataView.root.visibility = View.GONE
        }
    }

    private fun hideRecyclerListLayout() {
        mFragmentBinding.refreshListBinding.run {
            recyclerView.visibility = View.GONE
            emptyDataView.root.visibility = View.VISIBLE
        }
    }

    private fun navigateToAddInvoice(orderIds: String, totalAmount: String) {
        // type is always 1 here; serviceType is the value initView read from the arguments, or its
        // default.
        val params = bundleOf(
            "orderIds" to orderIds,
            "totalAmount" to totalAmount,
            "type" to 1,
            "serviceType" to mListViewModel.serviceType
        )
        AddInvoiceMainActivity.start(requireActivity(), params)
    }
}
