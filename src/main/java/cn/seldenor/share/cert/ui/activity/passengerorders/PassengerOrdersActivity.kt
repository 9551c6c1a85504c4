/*
 * Shows the user's orders in two status tabs, loaded page by page through
 * CommOwnerOrdersListViewModel. initEvents sets the title, requests page 1 with status 0, builds
 * the tabs and observes loadMoreState, where each of three events (empty list, data, error) is
 * handled at most once and routed to the list, the footer or the empty view. initContentView wires
 * pull-to-refresh, the wrapper adapter, loading on scroll and row clicks, which pass 20 to the
 * router; onActivityResult uses that value as request code to patch one row. The view model's
 * orderStatus is the shared state: refresh, load-more and retry reuse it, and tab switches change
 * it.
 */
package cn.seldenor.share.cert.ui.activity.passengerorders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import app.log.logVerbose
import app.log.logWtf
import ktx.utils.setOnSingleClickListener
import app.tab.item.TabViewHolder
import app.navigation.ModuleRouters
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.constant.PageType
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommorder.ui.ownerorders.CommOwnerOrdersListViewModel
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecRentalActivityOwnerOrdersBinding
import app.util.DensityUtil

/**
 * @Description 我的订单
 */
class PassengerOrdersActivity :
    CommTitleBarBindingActivity<PrivoTecRentalActivityOwnerOrdersBinding>() {

    companion object Launcher {
        /**
         * 可选的启动我的订单的方法
         * [pageType] 如果是从哪个业务场景启动的指定
         */
        fun start(
            activity: Activity,
            pageType: PageType = PageType.PUBLISH
        ) {
            // A BaseActivity gets its animated start; any other Activity falls back to a plain
            // Intent. Both carry pageType in the bundle, and onBackPressed reads it back.
            val baseActivity = activity as? BaseActivity
            val bundle = bundleOf("pageType" to pageType)
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(PassengerOrdersActivity::class.java, bundle)
            } else {
                val intent = Intent(activity, PassengerOrdersActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }

    private val mListViewModel by activityViewModel(
        CommOwnerOrdersListViewModel::class
    )

    /**
     * Unsynchronized lazy; in the shown code it is first touched from lifecycle and UI callbacks.
     * Stable ids require the adapter to give each order a distinct item id.
     */
    private val mOrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RentCarRentalPassengerOrdersAdapter(this, R.layout.share_car_rent_activity_passenger_orders).apply {
            setHasStableIds(true)
        }
    }

    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mOrderListAdapter)
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value =
            getString(R.string.share_car_personal_center_my_order)
        // Status 0 is the first tab's position, and that tab is created selected below.
        mListViewModel.loadPage(page = 1, orderStatus = 0)

        val orderStatusList = ArrayList<String>()
        orderStatusList.add(getString(R.string.share_car_order_car_status_underway))
        orderStatusList.add(getString(R.string.share_car_order_car_status_finish))
        initOrderStateTabLayout(orderStatusList)

        mListViewModel.loadMoreState.observe(this, Observer {
            mBinding.refreshLayout.isRefreshing = it.isRefreshing

            // Each event runs its block only when getContentIfNotHandled returns non-null.
            it.onListEmptyEvent?.getContentIfNotHandled()?.let { totalPages ->
                when (totalPages) {
                    // A total of exactly 1 clears rows and footer and shows the empty view. Any
                    // other value, 0 included, keeps the rows and only updates the footer with
                    // state 102.
                    1 -> {
                        mOrderListAdapter.clearData()
                        mWrapperAdapter.removeFootView()
                        showEmptyState()
                    }
                    else ->
                        LoadMoreHelper.updateLoadMoreFooter(
                            this,
                            mBinding.orderList,
                            mListViewModel.getTotalPages(),
                            102,
                            null
                        )
                }
            }

            it.listDataResultEvent?.getContentIfNotHandled()?.let { orders ->
                when (mListViewModel.getPageNumber()) {
                    1 -> {
                        showRecycler()
                        mOrderListAdapter.clearData()
                        mOrderListAdapter.replaceData(orders)
                        mBinding.orderList.smoothScrollToPosition(0)
                    }
                    else -> {
                        mOrderListAdapter.setData(orders)
                        LoadMoreHelper.setLoadMoreState(mBinding.orderList, 101)
                    }
                }
            }

            it.onListErrorEvent?.getContentIfNotHandled()?.let { totalPages ->
                when {
                    // With at most one page there is nothing to keep, so the empty view is shown.
                    // Otherwise the footer is set to 104 with a retry action.
                    totalPages <= 1 -> {
                        showEmptyState()
                    }
                    else ->
                        LoadMoreHelper.updateLoadMoreFooter(
                            this,
                            mBinding.orderList,
                            mListViewModel.getTotalPages(),
                            104
                        ) {
                            // Retry asks again for the page number and status the view model holds
                            // when the footer is tapped.
                            mListViewModel.loadPage(mListViewModel.getPageNumber(), mListViewModel.orderStatus)
                        }
                }
            }
        })
    }

    /**
     * Builds one tab per label. Existing tabs are cleared first, so a second call does not
     * duplicate them.
     */
    private fun initOrderStateTabLayout(orderStatusList: List<String>) {
        val orderTabLayout = mBinding.tabLayout
        orderTabLayout.visibility = View.VISIBLE

        //添加Item
        if (orderTabLayout.tabViewHolderCount > 0) orderTabLayout.clearTabs()
        for (index in 0 until orderStatusList.size) {
            val tabViewHolder = TabViewHolder.FACTORY.inflateItem(
                orderTabLayout,
                R.layout.tab_layout_item_car_model_select
            )
            tabViewHolder.getTab().text = orderStatusList[index]
            // The first tab starts with its indicator shown and dark text, and the rest gray. This
            // must match the colors set by the selection actions below.
            tabViewHolder
                .setVisibleOrGone(
                    R.id.view_car_model_tab_item_indicator,
                    index == 0
                )
                .setTextString(R.id.tv_car_model_tab_item_name, orderStatusList[index])
                .setTextColorRes(
                    R.id.tv_car_model_tab_item_name,
                    if (index == 0) R.color.black_1221 else R.color.gray_656a
                )
            orderTabLayout.addTabViewHolder(tabViewHolder, index == 0)
        }

        // The first lambda styles the newly selected tab; the second restores a deselected one.
        // The tab position is used directly as orderStatus.
        orderTabLayout.addTabSelectionActions({ tab ->
            tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_1221)
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
            logVerbose("当前选择tab index = ${tab.getTab().position}")
            // Reselecting the tab of the current status returns early, so no reload happens.
            if (mListViewModel.orderStatus == tab.getTab().position) {
                return@addTabSelectionActions
            }
            // loadPage gets the new status as an argument before orderStatus is assigned.
            // Switching from tab 0 to tab 1 calls loadPage(1, 1) and then sets orderStatus to 1,
            // which later refresh and load-more calls read.
            mListViewModel.loadPage(
                page = 1,
                orderStatus = tab.getTab().position
            )
            mListViewModel.orderStatus = tab.getTab().position
        }, { tab ->
            tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_656a)
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
        })
    }

    /**
     * showRecycler and showEmptyState keep exactly one of the list and the empty view visible.
     */
    private fun showRecycler() {
        mBinding.orderList.visibility = View.VISIBLE
        mBinding.emptyDataView.root.visibility = View.GONE
    }

    private fun showEmptyState() {
        mBinding.orderList.visibility = View.GONE
        mBinding.emptyDataView.root.visibility = View.VISIBLE
    }

    override fun initData() {

        setStatusBarGuideline(
            mBinding.headerTitleBar.headerLayout,
            mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(
            titleView = mBinding.headerTitleBar.titleText
        )
        // The back icon goes through onBackPressed, so it gets the same pageType handling as the
        // system back key.
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int
        get() = R.layout.share_car_rental_activity_owner_orders

    override fun initContentView() {
        super.initContentView()

        mBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Refresh restarts at page 1 but keeps the current tab's status.
        mBinding.refreshLayout.setOnRefreshListener {
            mListViewModel.loadPage(page = 1, orderStatus = mListViewModel.orderStatus)
        }

        mBinding.orderList.layoutManager = LinearLayoutManager(this)
        // The RecyclerView holds the wrapper, not the list adapter. Footer changes go through
        // mWrapperAdapter, and row data through mOrderListAdapter.
        mBinding.orderList.adapter = mWrapperAdapter
        // Both the padding and the item spacing are converted from dp to pixels for the screen
        // density.
        mBinding.orderList.setPadding(
            0,
            DensityUtil.dp2px(this, 6f),
            0,
            0
        )

        mBinding.orderList.addItemDecoration(
            RecyclerViewItemSpace(
                DensityUtil.dp2px(this, 15f),
                DensityUtil.dp2px(this, 8f)
            )
        )

        // The listener reads the page number and page size from the view model and asks it to load
        // the next page with the current status.
        mBinding.orderList.addOnScrollListener(object : BaseLoadMoreScrollListener(this@PassengerOrdersActivity) {
            override fun getCurrentPage(): Int {
                return mListViewModel.getPageNumber()
            }

            override fun getTotalCount(): Int {
                return mListViewModel.getPageSize()
            }

            override fun setCurrentPage(page: Int) {
                mListViewModel.loadPage(page, mListViewModel.orderStatus)
            }
        })

        // Passes the order id, isCarOwner and 20, the value onActivityResult checks as its request
        // code.
        mOrderListAdapter.setOnItemClickListener { _, _, data ->
            ModuleRouters.rentCarModuleRouter.showBanner(
                this,
                data.id,
                mListViewModel.isCarOwner,
                20
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only a successful result for request code 20 that carries data updates a row.
            resultCode == Activity.RESULT_OK && requestCode == 20 && data != null -> {
                val orderId = data.getIntExtra("orderId", 0)
                // 0 is the default for a missing orderId, so the result is logged and ignored.
                if (orderId == 0) {
                    logWtf("order detail call back data is error")
                    return
                }
                // A missing orderStatus becomes 0. Only the matching row is updated, with no
                // reload.
                val orderStatus = data.getIntExtra("orderStatus", 0)
                mOrderListAdapter.updateOrderState(orderId, orderStatus)
            }
        }
    }

    override fun onBackPressed() {
        // If the intent or its extras are null, neither branch runs and only super.onBackPressed
        // follows. CRA_DETAILED returns RESULT_OK with an empty intent and an animated finish. Any
        // other pageType, including the default PUBLISH from start, just finishes.
        intent?.run {
            this.extras?.run {
                val pageType = this.getSerializable("pageType") as? PageType
                when (pageType) {
                    PageType.CRA_DETAILED -> {
                        val intent = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finishWithAnim()
                    }
                    else -> finish()
                }
            }
        }
        // After the result is set, so that it goes with the finish.
        super.onBackPressed()
    }
}
