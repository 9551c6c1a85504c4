/*
 * Shows a pull-to-refresh, paged list of orders backed by CommOrderListViewModel, and switches
 * between the list and an empty view. initView sets the page size, the refresh action, the layout,
 * spacing, item clicks and a scroll listener that asks the view model for further pages. initData
 * requests page 1 and observes loadMoreState, whose empty, data and error events drive the
 * adapter, the load-more footer and which view is visible. Item clicks open different screens
 * depending on order status, and onActivityResult writes a returned status back into the matching
 * adapter row by order id.
 */
package cn.seldenor.substitutecar.ui.orderlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import cn.seldenor.modulecommorder.ui.common.CommOrderListViewModel
import cn.seldenor.substitutecar.R
import cn.seldenor.substitutecar.ui.orderdetail.OrderDetailActivity
import cn.seldenor.substitutecar.ui.shake.ShakeWaitResponseActivity
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.util.showStatusMessage
import app.log.logError
import app.log.logWtf
import app.router3.ModuleRouters
import app.util.DensityUtil

/**
 *获取所有订单列表
 */
class SubstituteCarOrderListFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {

    /**
     * The view model is resolved through this delegate the first time mListViewModel is read.
     */
    private val listViewModelDelegate = fragmentViewModel(CommOrderListViewModel::class)
    private val mListViewModel: CommOrderListViewModel by listViewModelDelegate


    /**
     * LazyThreadSafetyMode.NONE does no locking, so these adapters must be first touched from a
     * single thread. Stable ids are enabled before the adapter is attached to the list.
     */
    private val orderListAdapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        SubstituteCarOrderListAdapter(requireActivity()).apply { setHasStableIds(true) }
    }
    /**
     * The wrapper is built around mOrderListAdapter, so creating it also creates the order
     * adapter. The RecyclerView gets the wrapper, footer calls go to the wrapper, and row data
     * goes to the inner adapter.
     */
    private val wrapperAdapterLazy =
        lazy(LazyThreadSafetyMode.NONE) { HeaderAndFooterWrapper(mOrderListAdapter) }
    private val mOrderListAdapter by orderListAdapterLazy
    private val mWrapperAdapter by wrapperAdapterLazy


    companion object {
        fun newInstance(): Fragment {
            return SubstituteCarOrderListFragment()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.include_common_refresh_list


    /**
     * showRecyclerView and showEmptyView are mirror images, so exactly one of the list and the
     * empty view is visible after either call.
     */
    private fun showRecyclerView() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.root.visibility = View.GONE
    }


    private fun showEmptyView() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.root.visibility = View.VISIBLE
    }


    override fun initData() {
        // The first page is requested here. The observer is bound to viewLifecycleOwner, so it
        // stops receiving updates when the fragment's view is destroyed.
        mListViewModel.loadPage(1)
        mListViewModel.loadMoreState.observe(viewLifecycleOwner, Observer {
            // The refresh spinner follows the state's isRefreshing flag on every emission.
            mFragmentBinding.refreshLayout.isRefreshing = it.isRefreshing
            //缺省页
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { page ->
                if (page == 1) {
                    // An empty page 1 clears stale rows and removes the footer, so the empty view
                    // shows alone. An empty later page keeps the rows and only updates the footer
                    // with the total pages and state 102.
                    mOrderListAdapter.clearData()
                    //删除加载更多view
                    mWrapperAdapter.removeFootView()
                    showEmptyView()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(
                        requireActivity(), mFragmentBinding.recyclerView,
                        mListViewModel.getTotalPages(), 102, null
                    )
                }


            }
            //加载数据成功
            it.listDataResultEvent?.getContentIfNotHandled()?.let { list ->
                if (mListViewModel.getPageNumber() == 1) {
                    // The page number is read from the view model when the event arrives, not from
                    // the event itself. Page 1 replaces all rows and scrolls to the top, so a
                    // pull-to-refresh after scrolling shows the first item. Later pages pass the
                    // list to setData and set footer state 101.
                    showRecyclerView()
                    mOrderListAdapter.replaceData(list)
                    mFragmentBinding.recyclerView.scrollToPosition(0)
                } else {
                    mOrderListAdapter.setData(list)
                    LoadMoreHelper.setLoadMoreState(
                        mFragmentBinding.recyclerView,
                        101
                    )
                }
            }
            //加载数据失败
            it.onListErrorEvent?.getContentIfNotHandled()?.let { page ->
                if (page > 1) {
                    // A failed load of page 2 or later keeps the current rows and shows footer
                    // state 104 with a retry listener. A failed page 1 falls through to the empty
                    // view, where only pull-to-refresh can retry.
                    LoadMoreHelper.updateLoadMoreFooter(
                        requireActivity(),
                        mFragmentBinding.recyclerView, mListViewModel.getTotalPages(),
                        104, View.OnClickListener {
                            // The retry reloads whatever page number the view model holds at the
                            // moment the footer is tapped.
                            mListViewModel.loadPage(mListViewModel.getPageNumber())
                        }
                    )
                } else {
                    //加载数据任然失败显示空页面
                    showEmptyView()
                }
            }

        })
    }


    override fun initView(viewGroup: View, bundle: Bundle?) {
        //设置加载页
        mListViewModel.setPageSize(4)
        //设置刷新
        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Refreshing always restarts at page 1, which the data branch treats as a full replace
        // plus a scroll to the top.
        mFragmentBinding.refreshLayout.setOnRefreshListener {
            mListViewModel.loadPage(1)
        }
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        //设置列表
        mFragmentBinding.recyclerView.adapter = mWrapperAdapter
        // The 6dp top padding works together with the item decoration's 15dp and 6dp spacing, so
        // the first card is not flush with the top edge.
        mFragmentBinding.recyclerView.setPadding(0, DensityUtil.dp2px(requireActivity(), 6f), 0, 0)
        val itemDecoration = RecyclerViewItemSpace(
            DensityUtil.dp2px(
                requireActivity(),
                15f
            ), DensityUtil.dp2px(requireActivity(), 6f)
        )
        mFragmentBinding.recyclerView.addItemDecoration(itemDecoration)
        //设置item点击事件
        mOrderListAdapter.setOnItemClickListener { v, position, data ->
            when (data.orderStatus) {
                // Status 8 only shows an error toast and opens no screen.
                8 -> {
                    showStatusMessage(requireActivity(), ToastStatus.ERROR, "取消订单暂时无法查看")
                }
                9 -> {
                    // Status 9 opens the picker with payPrice, or 0f when it is null, under
                    // request code 1046, which onActivityResult handles.
                    ModuleRouters.orderModuleRouter.showPicker(requireActivity(), data.id, 4, 2, data.payPrice ?: 0f, 1, 1046)
                }
                else -> {
                    // For friend-shake orders, the range 0 until 1 matches status 0 only. For
                    // example, status 0 opens the wait screen with createdAt parsed as "yyyy-MM-dd
                    // HH:mm:ss", or 0L when createdAt is empty, while status 3 opens the detail
                    // screen.
                    if (data.isFriendshake == 1) {
                        when (data.orderStatus) {
                            in 0 until 1 -> {
                                //显示等待
                                ShakeWaitResponseActivity.startForResult(
                                    requireActivity(),
                                    data.id,
                                    if (data.createdAt.isNullOrEmpty()) 0L else DateUtils.parseTimeMillis(
                                        data.createdAt!!,
                                        "yyyy-MM-dd HH:mm:ss"
                                    ),
                                    ShakeWaitResponseActivity.Companion.PageType.ORDER_LIST
                                )
                            }
                            else -> {
                                OrderDetailActivity.start(
                                    requireActivity(),
                                    data.id,
                                    OrderDetailActivity.Companion.PageType.ORDER_LIST
                                )
                            }
                        }
                    } else {
                        // Orders that are not friend-shake orders always open the detail screen,
                        // whatever their status.
                        OrderDetailActivity.start(
                            requireActivity(),
                            data.id,
                            OrderDetailActivity.Companion.PageType.ORDER_LIST
                        )
                    }

                }
            }

        }

        //设置滚动事件
        mFragmentBinding.recyclerView.addOnScrollListener(object :
            BaseLoadMoreScrollListener(requireActivity()) {
            // The listener reads the current page and page size from the view model and hands the
            // next page to load to setCurrentPage, which forwards it to loadPage.
            override fun getCurrentPage(): Int {
                return mListViewModel.getPageNumber()
            }

            override fun getTotalCount(): Int {
                return mListViewModel.getPageSize()
            }

            override fun setCurrentPage(page: Int) {
                //加载更多
                mListViewModel.loadPage(page)
            }

        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are used, and only for request codes 33, 36 and 1046. Both
        // branches read the same extras and make the same adapter update.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 33 || requestCode == 36) {
            if (data == null) return
            val orderId = data.getStringExtra("orderId")
            if (orderId.isNullOrEmpty()) {
                logWtf("order detail call back data is error")
                return
            }
            // A missing orderStatus extra defaults to 0, so such a result sets the row to status
            // 0.
            val curStatus = data.getIntExtra("orderStatus", 0)
            mOrderListAdapter.updateOrderStatus(orderId, curStatus)
        } else if (requestCode == 1046) {
            // Code 1046 is the request code the status 9 picker is launched with. This branch
            // logs, then follows the same steps as the branch above.
            logError("--onActivityResult---222--【打车】订单详情返回-----")
            if (data == null) return
            val orderId = data.getStringExtra("orderId")
            if (orderId.isNullOrEmpty()) {
                logWtf("order detail call back data is error")
                return
            }
            val curStatus = data.getIntExtra("orderStatus", 0)
            mOrderListAdapter.updateOrderStatus(orderId, curStatus)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
