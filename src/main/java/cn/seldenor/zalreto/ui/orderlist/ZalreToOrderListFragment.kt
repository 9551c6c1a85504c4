/*
 * Shows a paged order list from CommOrderListViewModel in a swipe-refresh RecyclerView. The view
 * model's paging calls come from pull-to-refresh, the scroll listener and the error footer's
 * retry. Its loadMoreState observer decides between the empty view, replacing or adding list data,
 * and load-more footer states. Row taps open a picker, a waiting screen or the detail screen
 * depending on order status and the friend-shake flag. Results coming back from those screens
 * carry an orderId and orderStatus, which update one row through the adapter instead of reloading
 * the list.
 */
package cn.seldenor.zalreto.ui.orderlist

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
import cn.seldenor.zalreto.R
import cn.seldenor.zalreto.ui.orderdetail.OrderDetailActivity
import cn.seldenor.zalreto.ui.shake.ShakeWaitResponseActivity

import kotlin.LazyThreadSafetyMode

import app.util.DensityUtil
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.util.DateUtils
import app.util.showStatusMessage
import app.log.logError
import app.log.logWtf
import zalreto.router.ModuleRouters

class ZalreToOrderListFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {
    companion object {
        fun create(): Fragment = ZalreToOrderListFragment()
    }
    private val listViewModelDelegate = fragmentViewModel(CommOrderListViewModel::class)
    private val listViewModel by listViewModelDelegate

    /**
     * Stable ids are enabled here, so RecyclerView relies on the adapter's getItemId.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ZalreToOrderListAdapter(requireActivity()).apply { setHasStableIds(true) }
    }

    /**
     * The RecyclerView is given this wrapper so a footer can be added or removed, while data
     * changes go to the inner adapter.
     */
    private val wrapperAdapter by lazy(LazyThreadSafetyMode.NONE) { HeaderAndFooterWrapper(adapter) }

    private fun showRecyclerLayout() {
        mFragmentBinding.recyclerView.visibility = View.VISIBLE
        mFragmentBinding.emptyDataView.root.visibility = View.GONE
    }

    private fun showEmptyLayout() {
        mFragmentBinding.recyclerView.visibility = View.GONE
        mFragmentBinding.emptyDataView.root.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.include_common_refresh_list

    }

    override fun initData() {
        listViewModel.loadPage(1)
        // Each event is read through getContentIfNotHandled, and its branch runs only when that
        // call yields a non-null value.
        listViewModel.loadMoreState.observe(viewLifecycleOwner, Observer { state ->
            mFragmentBinding.refreshLayout.isRefreshing = state.isRefreshing
            // 处理异常页面
            state.onListEmptyEvent?.getContentIfNotHandled()?.let {
                // A value of 1 empties the adapter, drops the footer and shows the empty view; any
                // other value only updates the load-more footer using the total page count.
                when (it) {
                    1 -> {
                        adapter.clearData()
                        wrapperAdapter.removeFootView()
                        showEmptyLayout()
                    }
                    else -> {
                        LoadMoreHelper.updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerView, listViewModel.getTotalPages(), 102, null)
                    }
                }
            }
            // 显示列表数据
            state.listDataResultEvent?.getContentIfNotHandled()?.let {
                // Page 1 covers the first load and pull-to-refresh: the data is replaced and the
                // list scrolls back to the top. Later pages go through setData, and the load-more
                // state is then updated.
                if (listViewModel.getPageNumber() == 1) {
                    showRecyclerLayout()
                    adapter.replaceData(it)
                    mFragmentBinding.recyclerView.scrollToPosition(0)
                } else {
                    adapter.setData(it)
                    LoadMoreHelper.setLoadMoreState(mFragmentBinding.recyclerView, 101)
                }
            }
            // 错误回调
            state.onListErrorEvent?.getContentIfNotHandled()?.let {
                // For values above 1 the footer shows a retry state whose click reloads the
                // current page number; otherwise the empty view is shown.
                if (it > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(requireActivity(), mFragmentBinding.recyclerView, listViewModel.getTotalPages(), 104, View.OnClickListener {
                        /**
                         * 加载失败的时候点击回调
                         */
                        listViewModel.loadPage(listViewModel.getPageNumber())
                    })
                } else {
                    showEmptyLayout()
                }
            }
        })
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {
        // A page size of 5 is also what the scroll listener reports from getTotalCount.
        listViewModel.setPageSize(5)

        mFragmentBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        mFragmentBinding.refreshLayout.setOnRefreshListener { listViewModel.loadPage(1) }
        mFragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mFragmentBinding.recyclerView.adapter = wrapperAdapter
        mFragmentBinding.recyclerView.setPadding(0, DensityUtil.dp2px(requireActivity(), 6f),0,0)
        // Together with the 6dp top padding on the line above, the decoration sets the spacing
        // between cards.
        mFragmentBinding.recyclerView.addItemDecoration(RecyclerViewItemSpace(DensityUtil.dp2px(requireActivity(),15f),DensityUtil.dp2px(requireActivity(),6f)))
        // Status 8 only shows an error toast and status 9 opens the order router picker (a null
        // payPrice is sent as 0f); both return early. Any other status goes on to the friend-shake
        // check.
        adapter.setOnItemClickListener { _, _, item ->
            when(item.orderStatus){
                8 ->{
                    showStatusMessage(requireActivity(), ToastStatus.ERROR, "取消订单暂时无法查看")
                    return@setOnItemClickListener
                 }
                9 ->{
                    // 20502 is also one of the request codes handled in onActivityResult.
                    ModuleRouters.orderRouter.showPicker(requireActivity(), item.id, 5, 2, item.payPrice ?: 0f, 1, 20502)
                    return@setOnItemClickListener
                }
            }
            if (item.isFriendshake == 1) {
                // 0 until 1 covers only 0, so just friend-shake orders with status 0 open the
                // waiting screen.
                if (item.orderStatus in 0 until 1) {
                    // A null or empty createdAt gives 0L; otherwise it is parsed with the
                    // "yyyy-MM-dd HH:mm:ss" pattern.
                    val createTimeMillis = item.createdAt?.takeIf { it.isNotEmpty() }?.let { createOrderTime ->
                        DateUtils.parseTimeMillis(createOrderTime, "yyyy-MM-dd HH:mm:ss")
                    } ?: 0L
                    val type = ShakeWaitResponseActivity.Companion.PageType.ORDER_LIST
                    ShakeWaitResponseActivity.launchForResult(requireActivity(), item.id, createTimeMillis, pageType = type)
                } else {
                    OrderDetailActivity.startForResult(requireActivity(), item.id, pageType = OrderDetailActivity.Companion.PageType.ORDER_LIST)
                }
            } else {
                OrderDetailActivity.startForResult(requireActivity(), item.id, pageType = OrderDetailActivity.Companion.PageType.ORDER_LIST)
            }
        }

        // Paging is driven from the view model: the current page is read from it, the page size is
        // reported as the total count, and a requested page goes straight to loadPage.
        mFragmentBinding.recyclerView.addOnScrollListener(object : BaseLoadMoreScrollListener(requireActivity()) {

            override fun getCurrentPage() = listViewModel.getPageNumber()

            override fun getTotalCount() = listViewModel.getPageSize()

            override fun setCurrentPage(page: Int) {
                listViewModel.loadPage(page)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. Codes 35, 36 and 20502 are all handled the same way,
        // by updating one row from the returned extras.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
               35, 36 ->{
                   data?.let {
                       val orderId = it.getStringExtra("orderId")
                       if (orderId.isNullOrEmpty()) {
                           // let is inline, so this return leaves onActivityResult entirely and
                           // the adapter is not touched.
                           logWtf("order detail call back data is error")
                           return
                       }
                       // A missing orderStatus extra reads as 0, which is passed to
                       // updateOrderStatus like any other status.
                       val orderStatus = it.getIntExtra("orderStatus", 0)
                       adapter.updateOrderStatus(orderId, orderStatus)
                   }
               }
                20502 -> {
                    logError("--onActivityResult---222--【打车】订单详情返回-----")
                    data?.let {
                        val orderId = it.getStringExtra("orderId")
                        if (orderId.isNullOrEmpty()) {
                            logWtf("order detail call back data is error")
                            return
                        }
                        val orderStatus = it.getIntExtra("orderStatus", 0)
                        // As in the branch above, the row is rebound only if this status differs
                        // from the one it already holds.
                        adapter.updateOrderStatus(orderId, orderStatus)
                    }
                }
            }
        }
    }
}
