/*
 * Shows a paged list of car-rental orders in a pull-to-refresh RecyclerView, driven by the view
 * model's loadMoreState LiveData. Page 1 is requested when data is first initialised and on every
 * swipe refresh, and later pages are requested by a scroll listener. Each observed state carries
 * one-shot events that decide whether to show the empty view, replace or append rows, or update
 * the load-more footer. Results that come back RESULT_OK with request code 33 or 257 patch the
 * status of a single row in place.
 */
package cn.seldenor.car.rental.ui.activity.orderlist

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
import cn.seldenor.car.rental.R
import cn.seldenor.car.rental.ui.activity.detailed.CarRentalOrderDetailedActivity
import cn.seldenor.modulecommon.databinding.IncludeCommonRefreshListBinding
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logWtf
import app.util.showStatusMessage

class CarRentalOrderListFragment : BaseBindingFragment<IncludeCommonRefreshListBinding>() {
    private val viewModel: CarRentalOrderListViewModel by fragmentViewModel(CarRentalOrderListViewModel::class)

    /**
     * Stable ids are turned on inside apply, so it happens at creation, before the adapter is
     * attached. RecyclerView rejects this change once the adapter has observers.
     */
    private val orderListAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        CarRentalOrderListAdapter(requireActivity()).apply { setHasStableIds(true) }
    }
    /**
     * The RecyclerView holds this wrapper, not the item adapter, so that a footer can be removed
     * or updated around the order rows.
     */
    private val wrapperAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(orderListAdapter)
    }

    override fun getLayoutId(): Int = R.layout.include_common_refresh_list

    override fun initData() {
        // The request starts before the observer is registered. LiveData still hands the latest
        // state to an observer when it becomes active, so a quick result is not lost.
        viewModel.loadOrders(1)

        viewModel.loadMoreState.observe(viewLifecycleOwner, Observer {
            with(mFragmentBinding) {
                // The spinner follows isRefreshing on every state, whichever event the state
                // carries.
                refreshLayout.isRefreshing = it.isRefreshing

                // 第一次进入页面无数据加载空页面, 加载第二页时没有更多数据
                it.onListEmptyEvent?.getContentIfNotHandled()?.let { pageNumber ->
                    if (pageNumber == 1) {
                        // The old rows and footer are cleared before the empty view is shown, so
                        // orders from an earlier refresh don't remain in the adapter behind it.
                        orderListAdapter.clearData()
                        wrapperAdapter.removeFootView()
                        showEmpty()
                    } else {
                        // 加载更多时无数据
                        LoadMoreHelper.updateLoadMoreFooter(
                            requireActivity(),
                            recyclerView,
                            viewModel.getTotalPages(),
                            102,
                            null
                        )
                    }
                }

                // The page is read from the view model, not from the event. Page 1 replaces the
                // rows and scrolls to the top, while later pages are added through setData and the
                // footer state is reset.
                it.listDataResultEvent?.getContentIfNotHandled()?.let { data ->
                    if (viewModel.getPageNumber() == 1) {
                        showContent()
                        orderListAdapter.replaceData(data)
                        recyclerView.scrollToPosition(0)
                    } else {
                        orderListAdapter.setData(data)
                        LoadMoreHelper.setLoadMoreState(
                            recyclerView,
                            101
                        )
                    }
                }

                // An error past page 1 gets a footer whose click retries the view model's current
                // page number. An error on page 1 shows the empty view instead.
                it.onListErrorEvent?.getContentIfNotHandled()?.let { pageNumber ->
                    if (pageNumber > 1) {
                        LoadMoreHelper.updateLoadMoreFooter(
                            requireActivity(),
                            recyclerView,
                            viewModel.getTotalPages(),
                            104,
                            View.OnClickListener {
                                viewModel.loadOrders(viewModel.getPageNumber())
                            }
                        )
                    } else {
                        showEmpty()
                    }
                }
            }

        })
    }

    override fun initView(viewGroup: View, bundle: Bundle?) {
        with(mFragmentBinding) {
            refreshLayout.setColorSchemeResources(R.color.app_color)
            refreshLayout.setOnRefreshListener {
                viewModel.loadOrders(1)
            }

            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = wrapperAdapter
            recyclerView.setPadding(
                0, app.util.DensityUtil.dp2px(requireActivity(), 6f), 0, 0
            )
            recyclerView.addItemDecoration(
                RecyclerViewItemSpace(
                    app.util.DensityUtil.dp2px(requireActivity(), 15f),
                    app.util.DensityUtil.dp2px(requireActivity(), 6f)
                )
            )

            // Rows with orderStatus 8 never open the detail screen; tapping one shows an error
            // toast instead.
            orderListAdapter.setOnItemClickListener { _, _, data ->
                if (data.orderStatus != 8) {
                    CarRentalOrderDetailedActivity.startOrderDetailed(
                        requireActivity(),
                        data.orderId
                    )
                } else {
                    showStatusMessage(requireActivity(), ToastStatus.ERROR, "取消订单暂时无法查看")
                }
            }

            // The listener takes its page position from the view model, so page 3 makes
            // setCurrentPage call loadOrders with the page that the listener computes next.
            recyclerView.addOnScrollListener(object :
                BaseLoadMoreScrollListener(requireActivity()) {
                override fun setCurrentPage(page: Int) = viewModel.loadOrders(page)

                override fun getCurrentPage(): Int = viewModel.getPageNumber()

                override fun getTotalCount(): Int = viewModel.getPageSize()
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            logWtf("-----$requestCode")
            // 刷新数据
            if (requestCode == 33 || requestCode == 257) {
                // For example, an extra orderId of "A1" with orderStatus 5 updates that one row. A
                // missing or empty orderId skips the update, and a missing status becomes 0.
                data?.let {
                    val orderId = it.getStringExtra("orderId")
                    if (orderId.isNullOrEmpty()) {
                        logWtf("order detail call back data is error")
                        return@let
                    }

                    val orderStatus = it.getIntExtra("orderStatus", 0)

                    orderListAdapter.updateOrderStatus(orderId, orderStatus)
                }
            }
        }
    }

    /**
     * Each toggle sets the two views opposite, so exactly one of the list and the empty view is
     * visible.
     */
    private fun showEmpty() {
        with(mFragmentBinding) {
            recyclerView.visibility = View.GONE
            emptyDataView.root.visibility = View.VISIBLE
        }
    }

    private fun showContent() {
        with(mFragmentBinding) {
            recyclerView.visibility = View.VISIBLE
            emptyDataView.root.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(): Fragment {
            return CarRentalOrderListFragment()
        }
    }
}
