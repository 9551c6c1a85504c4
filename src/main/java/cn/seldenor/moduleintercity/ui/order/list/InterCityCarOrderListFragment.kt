/*
 * Shows the paged list of inter-city orders and routes taps to the wait-pay, refund or detail
 * screens. CommOrderListViewModel holds the paging state (page number, page size, total pages) and
 * emits loadMoreState. initData observes that state and applies its empty, data and error events
 * to the adapter, the footer and the empty view. Pull-to-refresh and the scroll listener both ask
 * the view model for pages. When the detail screen returns a status, onActivityResult writes it
 * into one row through the adapter.
 */
package cn.seldenor.moduleintercity.ui.order.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.logWtf
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import cn.seldenor.modulecommorder.ui.common.CommOrderListViewModel
import cn.seldenor.moduleintercity.R
import cn.seldenor.moduleintercity.ui.order.detail.OrderDetailActivity
import cn.seldenor.moduleintercity.ui.order.refunddetail.RefundDetailActivity
import cn.seldenor.moduleintercity.ui.order.waitpay.WaitPayOrderActivity
import kotlin.LazyThreadSafetyMode
import app.util.DensityUtil

/**
 * 订单列表也
 */
class InterCityCarOrderListFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {
    private val mListViewModel by fragmentViewModel(CommOrderListViewModel::class)
    /**
     * setHasStableIds is set inside the lazy initializer, before the adapter is wrapped and
     * attached. RecyclerView throws if stable ids are changed once the adapter has observers.
     */
    private val mOrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        InterCityCarOrderListAdapter(requireActivity()).apply {
            setHasStableIds(true)
        }
    }
    /**
     * The RecyclerView gets this wrapper rather than the list adapter, so the load-more footer can
     * be added and removed below the rows.
     */
    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mOrderListAdapter)
    }

    companion object {
        fun newInstance(): Fragment = InterCityCarOrderListFragment()
    }

    override fun getLayoutId(): Int = R.layout.include_common_refresh_list

    override fun initData() {
        // 初始化触发请求
        mListViewModel.loadPage(1)
        // 请求结果观测
        mListViewModel.loadMoreState.observe(viewLifecycleOwner, Observer {
            // The refresh spinner follows every emission, whichever event it carries.
            mFragmentBinding.refreshLayout.isRefreshing = it.isRefreshing
            // An empty result on page 1 clears the rows, drops the footer and shows the empty
            // view. On a later page only the footer is updated and the loaded rows stay.
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { page ->
                if (page == 1) {
                    mOrderListAdapter.clearData()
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
            // The branch is chosen by the view model's current page number, not by a page carried
            // in the event. Page 1 replaces everything and scrolls to the top, and later pages go
            // through setData.
            it.listDataResultEvent?.getContentIfNotHandled()?.let { bean ->
                if (mListViewModel.getPageNumber() == 1) {
                    // 下拉重置，列表第一项可能发生变化，直接滚动到第一项
                    showRecycler()
                    mOrderListAdapter.replaceData(bean)
                    mFragmentBinding.recyclerView.scrollToPosition(0)
                } else {
                    mOrderListAdapter.setData(bean)
                    LoadMoreHelper.setLoadMoreState(
                        mFragmentBinding.recyclerView,
                        101
                    )
                }
            }
            // An error on a later page puts a footer whose click reloads the current page number.
            // A page-1 error hides the list behind the empty view, but the old rows stay in the
            // adapter.
            it.onListErrorEvent?.getContentIfNotHandled()?.let { page ->
                if (page>1) {
                    LoadMoreHelper.updateLoadMoreFooter(
                        requireActivity(),
                        mFragmentBinding.recyclerView,
                        mListViewModel.getTotalPages(),
                        104,
                        View.OnClickListener {
                            mListViewModel.loadPage(mListViewModel.getPageNumber())
                        }
                    )
                } else {
                    showEmpty()
                }

            }
        })
    }

    override fun initView(root: View, savedInstanceState: Bundle?) {
        // This page size is also what the scroll listener reports from getTotalCount.
        mListViewModel.setPageSize(6) // 设置分页数为6条
        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // A refresh restarts at page 1, so its result takes the replaceData branch and the scroll
        // jumps to the top.
        mFragmentBinding.refreshLayout.setOnRefreshListener {
            mListViewModel.loadPage(1)
        }
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerView.adapter = mWrapperAdapter
        // 列表第一个上边距6dp
        mFragmentBinding.recyclerView.setPadding(0, DensityUtil.dp2px(requireActivity(), 6f), 0, 0)
        // 列表item间距
        mFragmentBinding.recyclerView.addItemDecoration(
            RecyclerViewItemSpace(
                DensityUtil.dp2px(
                    requireActivity(),
                    15f
                ), DensityUtil.dp2px(requireActivity(), 6f)
            )
        )
        // Status 0 and every status other than 8 and 9 share one rule: a declared unpaid order
        // (isDeclaration 1, payStatus 0) only shows a message. Otherwise status 0 always opens the
        // wait-pay page. Other statuses open wait-pay only when payStatus is 0 and open the detail
        // page otherwise. A null orderId is passed as an empty string.
        mOrderListAdapter.setOnItemClickListener { _, _, item ->
            when (item.orderStatus) {
                0 -> {
                    // 申报的订单未付款
                    if(item.isDeclaration == 1 && item.payStatus == 0) {
                        showStatusMessage(requireActivity(),ToastStatus.SUCCESS,getString(R.string.inter_city_car_the_driver_reports_the_order_no))
                    } else {
                        WaitPayOrderActivity.start(
                            requireActivity(),
                            item.orderId ?: "",
                            WaitPayOrderActivity.Companion.PageType.ORDER_LIST,
                            item.isCharter
                        )
                    }
                }// 等待支付

                8-> {
                    showStatusMessage(requireActivity(),ToastStatus.ERROR,"取消订单暂时无法查看")
                }

                9 -> {   // 退款或者全额退款

                    RefundDetailActivity.start(requireActivity(),item.orderId ?: "")
                }

                else -> {
                    if (item.isDeclaration == 1 && item.payStatus == 0) {
                        showStatusMessage(requireActivity(), ToastStatus.SUCCESS, getString(R.string.inter_city_car_the_driver_reports_the_order_no))
                    } else if (item.payStatus == 0) { // 未付款
                        WaitPayOrderActivity.start(
                            requireActivity(),
                            item.orderId ?: "",
                            WaitPayOrderActivity.Companion.PageType.ORDER_LIST,
                            item.isCharter
                        )
                    } else {
                        // The detail page is started for a result so that onActivityResult can
                        // bring a changed status back into this list.
                        OrderDetailActivity.startForResult(requireActivity(), item.orderId ?: "")
                    }
                }
            }
        }
        // The listener reads the current page and page size from the view model and asks it to
        // load whatever page it requests.
        mFragmentBinding.recyclerView.addOnScrollListener(object : BaseLoadMoreScrollListener(requireActivity()){
            override fun getCurrentPage(): Int  = mListViewModel.getPageNumber()
            override fun getTotalCount(): Int = mListViewModel.getPageSize()
            override fun setCurrentPage(page: Int) {
                mListViewModel.loadPage(page)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with the order detail's request code is applied. A missing or empty
        // orderId is logged and ignored. A missing orderStatus reads as 0.
        if (resultCode == Activity.RESULT_OK && requestCode == OrderDetailActivity.DEFAULT_REQUEST_CODE) {
            data?.let {
                val orderId = it.getStringExtra("orderId")
                if(orderId.isNullOrEmpty()) {
                    logWtf("order detail call back data is error")
                    return
                }
                val orderStatus = it.getIntExtra("orderStatus",0)
                // Only the matching row is touched, and nothing is rebound when the status is
                // unchanged.
                mOrderListAdapter.updateOrderStatus(orderId,orderStatus)
            }
        }
    }

    /**
     * showRecycler and showEmpty toggle the list and the empty view as a pair, so only one of them
     * is visible at a time.
     */
    private fun showRecycler() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.constraintLayout.visibility = View.GONE
    }

    private fun showEmpty() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.constraintLayout.visibility = View.VISIBLE
    }
}
