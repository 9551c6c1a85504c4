/*
 * Shows a paged order list in a pull-to-refresh RecyclerView whose paging state lives in
 * CommOrderListViewModel. initView sets up the list, the refresh gesture, click routing and a
 * scroll listener that asks the view model for further pages. initData requests page 1 and
 * observes loadMoreState, handling its empty, data and error events by updating the adapter, the
 * load-more footer and the empty view. Clicking an order opens a toast, a picker, a detail screen
 * or a waiting screen depending on its status. Activity results with RESULT_OK patch a single
 * row's status in place instead of reloading.
 */
package cn.seldenor.privitro.ui.orderlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.DensityUtil
import app.log.logError
import app.log.logWtf
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.router2.ModuleRouters
import app.util.DateUtils
import app.util.showStatusMessage
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseBindingFragment
import cn.seldenor.baselibrary.tools.ToastStatus
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import cn.seldenor.modulecommorder.ui.common.CommOrderListViewModel
import cn.seldenor.privitro.R
import cn.seldenor.privitro.ui.orderdetail.OrderDetailActivity
import cn.seldenor.privitro.ui.shake.ShakeWaitResponseActivity

/**
 * @des 专车/接送机订单列表
 */
class PriviTroOrderListFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {

    /**
     * The binding for this layout supplies refreshLayout, recyclerView and emptyDataView, which
     * every method below relies on.
     */
    override fun getLayoutId(): Int =
        R.layout.include_common_refresh_list

    /**
     * Owns the current page number, page size and total pages; every load in this class goes
     * through loadPage.
     */
    private val mListViewModel by fragmentViewModel(CommOrderListViewModel::class)

    /**
     * NONE skips locking, since every access shown here happens on the main thread; stable ids let
     * RecyclerView keep item identity across data changes.
     */
    private val mOrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PriviTroOrderListAdapter(requireActivity()).apply {
            setHasStableIds(true)
        }
    }
    /**
     * The RecyclerView is given this wrapper, so item data changes go to mOrderListAdapter while
     * footer changes go through the wrapper.
     */
    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) {
        //创建Wrapper对象
        HeaderAndFooterWrapper(mOrderListAdapter)
    }

    override fun initData() {
        // Loading starts before the observer below is attached; the result is delivered through
        // loadMoreState.
        mListViewModel.loadPage(1)
        //全局事件观察
        mListViewModel.loadMoreState.observe(viewLifecycleOwner, Observer {
            mFragmentBinding.refreshLayout.isRefreshing = it.isRefreshing
            // An empty page 1 clears the items, removes the footer and shows the empty view; an
            // empty later page updates the footer with state 102 and the total page count.
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { page ->
                if (page == 1) {
                    mOrderListAdapter.clearData()
                    mWrapperAdapter.removeFootView()
                    setEmptyVisible()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerView, mListViewModel.getTotalPages(), 102, null)
                }
            }
            // The branch uses the view model's page number, not the event. Page 1 replaces the
            // list and scrolls to the top; a later page goes through setData and sets the footer
            // to state 101.
            it.listDataResultEvent?.getContentIfNotHandled()?.let { data ->
                if (mListViewModel.getPageNumber() == 1) {
                    setRecyclerVisible()
                    mOrderListAdapter.replaceData(data)
                    mFragmentBinding.recyclerView.scrollToPosition(0)
                } else {
                    mOrderListAdapter.setData(data)
                    LoadMoreHelper.setLoadMoreState(mFragmentBinding.recyclerView, 101)
                }
            }
            // On a later page, the 104 footer's retry callback reloads the same page number. On
            // page 1 there is no footer, so the empty view is shown.
            it.onListErrorEvent?.getContentIfNotHandled()?.let { page ->
                if (page > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerView, mListViewModel.getTotalPages(), 104) { _ ->
                        mListViewModel.loadPage(mListViewModel.getPageNumber())
                    }
                } else {
                    setEmptyVisible()
                }
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // The scroll listener reports this value back through getTotalCount.
        mListViewModel.setPageSize(2)
        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        //设置下拉刷新
        mFragmentBinding.refreshLayout.setOnRefreshListener { mListViewModel.loadPage(1) }
        //创建布局管理器
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        //设置Adapter, 使用的是Wrapper对象
        mFragmentBinding.recyclerView.adapter = mWrapperAdapter
        // 6dp of top padding; the decoration below takes 15dp and 6dp, both converted to pixels.
        mFragmentBinding.recyclerView.setPadding(0, DensityUtil.dp2px(requireActivity(), 6f), 0, 0)
        //添加分割线
        mFragmentBinding.recyclerView.addItemDecoration(RecyclerViewItemSpace(DensityUtil.dp2px(requireActivity(), 15f), DensityUtil.dp2px(requireActivity(), 6f)))
        // Status 8 shows an error toast and opens nothing. Status 9 opens the order module picker
        // with payPrice, or 0f when null, and passes 22, which is the first request code handled
        // in onActivityResult.
        mOrderListAdapter.setOnItemClickListener { _, position, data ->
            when (data.orderStatus) {
                8 -> showStatusMessage(requireActivity(), ToastStatus.ERROR, "取消订单暂时无法查看")
                9 -> ModuleRouters.orderModuleRouter.showPicker(
                    requireActivity(),
                    data.id,
                    2,
                    2,
                    data.payPrice ?: 0f,
                    1,
                    22
                )
                else -> {
                    // Only a friend-shake order in status 0 goes to ShakeWaitResponseActivity;
                    // every other order opens the detail page.
                    if (data.isFriendshake == 1) {
                        //交友
                        if (data.orderStatus !in 0..0) {
                            OrderDetailActivity.launchWithPageType(requireActivity(), data.id, OrderDetailActivity.Companion.PageType.ORDER_LIST)
                        } else {
                            // A null or empty createdAt, or no parse result, leaves the creation
                            // time at 0L.
                            val orderCreateTimeMillis = data.createdAt.takeUnless { orderTime -> orderTime.isNullOrEmpty() }?.let { createdAt ->
                                DateUtils.parseTimeMillis(createdAt, "yyyy-MM-dd HH:mm:ss")
                            } ?: 0L
                            ShakeWaitResponseActivity.startPageForResult(requireActivity(), data.id, orderCreateTimeMillis, ShakeWaitResponseActivity.Companion.PageType.ORDER_LIST)
                        }
                    } else {
                        OrderDetailActivity.launchWithPageType(requireActivity(), data.id, OrderDetailActivity.Companion.PageType.ORDER_LIST)
                    }
                }
            }//end when
        }
        // The base listener drives paging through these hooks; setCurrentPage starts a load for
        // the page it is given.
        mFragmentBinding.recyclerView.addOnScrollListener(
            object : BaseLoadMoreScrollListener(requireActivity()) {
                override fun getCurrentPage(): Int = mListViewModel.getPageNumber()

                override fun getTotalCount(): Int = mListViewModel.getPageSize()

                override fun setCurrentPage(currentPage: Int) = mListViewModel.loadPage(currentPage)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. Codes 22, 33 and 36 are handled the same way.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode){
                //打车 订单详情 返回
                 22 -> {
                     logError("--onActivityResult---222--【打车】订单详情返回-----")
                     // A null intent returns silently; a missing or empty orderId is logged and
                     // dropped. orderStatus falls back to 0 when the extra is absent.
                     data?:return
                     val orderId = data.getStringExtra("orderId")
                     if ( orderId.isNullOrEmpty() ) {
                         logWtf("order detail call back data is error")
                         return
                     }
                     val orderStatus = data.getIntExtra("orderStatus", 0)
                     mOrderListAdapter.updateOrderStatus(orderId, orderStatus)
                }

                33 -> {
                    data?:return
                    val orderId = data.getStringExtra("orderId")
                    if ( orderId.isNullOrEmpty() ) {
                        logWtf("order detail call back data is error")
                        return
                    }
                    val orderStatus = data.getIntExtra("orderStatus", 0)
                    mOrderListAdapter.updateOrderStatus(orderId, orderStatus)
                }

                36 -> {
                    data?:return
                    val orderId = data.getStringExtra("orderId")
                    if ( orderId.isNullOrEmpty() ) {
                        logWtf("order detail call back data is error")
                        return
                    }
                    val orderStatus = data.getIntExtra("orderStatus", 0)
                    mOrderListAdapter.updateOrderStatus(orderId, orderStatus)
                }
            }
        }//end if
    }//end fun

    /**
     * This method and setEmptyVisible below always leave exactly one of the list and the empty
     * view visible.
     */
    private fun setRecyclerVisible() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.root.visibility = View.GONE
    }

    private fun setEmptyVisible() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.root.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to be created.
         */
        fun newInstance(): Fragment = PriviTroOrderListFragment()
    }
}
