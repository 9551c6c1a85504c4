/*
 * Shows one owner's orders as a paged list, with pull-to-refresh and load-more. The start function
 * passes isCarOwner, type and pageType as extras, and initContentView copies the first two into
 * the shared list view model. The list's recycler view uses a footer wrapper, and the refresh
 * layout and scroll listener both request pages through loadPage. The view model's loadMoreState
 * is observed, and each one-shot empty, data or error event is handled at most once. An order
 * opened with request code 20 reports back through onActivityResult, which updates that order's
 * status in the adapter.
 */
package cn.seldenor.share.cert.ui.activity.ownerorders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import app.log.logWtf
import ktx.utils.setOnSingleClickListener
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

class OwnerOrdersActivity : CommTitleBarBindingActivity<PrivoTecRentalActivityOwnerOrdersBinding>() {

    companion object Launcher {
        /**
         * 打开拥有者订单列表页面
         *
         * @param isCarOwner 是否车主
         * @param type       订单类型
         * @param pageType   来源页面类型，默认 PUBLISH
         */
        fun start(activity: Activity, isCarOwner: Int, type: Int, pageType: PageType = PageType.PUBLISH) {
            // The pageType is read back with getSerializable under the same key in onBackPressed,
            // so the key and type must stay in step.
            val bundle = bundleOf(
                "isCarOwner" to isCarOwner,
                "type" to type,
                "pageType" to pageType
            )
            // A BaseActivity caller gets its animated start, and any other Activity gets a plain
            // startActivity with the same bundle.
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(OwnerOrdersActivity::class.java, bundle)
            } else {
                activity.startActivity(Intent(activity, OwnerOrdersActivity::class.java).apply {
                    putExtras(bundle)
                })
            }
        }
    }

    /**
     * The paging state lives here: the current page number, the total pages and the page size,
     * along with the role and order-type filters.
     */
    private val mListViewModel by activityViewModel(CommOwnerOrdersListViewModel::class
    )

    /**
     * Created lazily without locking, since it is only touched from the activity's callbacks. With
     * stable ids, the adapter's item ids must stay unique per order.
     */
    private val mOrderListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        RentCarRentalOwnerOrdersAdapter(this, R.layout.share_car_rental_item_owner_orders_item).apply {
            setHasStableIds(true)
        }
    }
    /**
     * The recycler view is given this wrapper so it can show a load-more footer, while list data
     * changes go to the inner order adapter.
     */
    private val mWrapperAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HeaderAndFooterWrapper(mOrderListAdapter)
    }

    private fun showRecycler() {
        mBinding.orderList.visibility = View.VISIBLE
        mBinding.emptyDataView.root.visibility = View.GONE
    }

    private fun showEmpty() {
        mBinding.orderList.visibility = View.GONE
        mBinding.emptyDataView.root.visibility = View.VISIBLE
    }

    override fun initData() {
        setStatusBarGuideline(
            mBinding.headerTitleBar.headerLayout,
            mBinding.headerTitleBar.topGuideline
        )
        initTitleBarData(rightText = mBinding.headerTitleBar.rightText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int = R.layout.share_car_rental_activity_owner_orders

    //订单详情页返回时，同步列表中的订单状态
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20 -> {  //同步订单列表状态
                    // A missing result intent is ignored.
                    data ?: return

                    // getIntExtra falls back to 0 when the key is absent, so 0 counts as "no order
                    // id" and nothing is updated.
                    val orderId = data.getIntExtra("orderId", 0)
                    if (orderId == 0) {
                        logWtf("order detail call back data is error")
                        return
                    }
                    // The status falls back to 0 if the detail page did not send one.
                    val orderStatus = data.getIntExtra("orderStatus", 0)
                    mOrderListAdapter.updateOrderState(orderId, orderStatus)
                }
            }
        }
    }

    override fun onBackPressed() {
        // With no extras at all, the default back handling runs.
        intent?.extras ?: return super.onBackPressed()
        when (intent?.extras?.getSerializable("pageType")) {
            PageType.CRA_DETAILED -> {
                // Returning to a CRA_DETAILED caller sets RESULT_OK with an empty intent so that
                // caller can react to the return, and the activity then closes with its exit
                // animation.
                setResult(Activity.RESULT_OK, Intent())
                finishWithAnim()
            }
            else -> {
                super.onBackPressed()
                finish()
            }
        }
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.share_car_personal_center_owner_orders)

        // The first page is requested as soon as events are set up.
        mListViewModel.loadPage(1)

        mListViewModel.loadMoreState.observe(this, Observer {
            mBinding.refreshLayout.isRefreshing = it.isRefreshing
            //空页面
            it.onListEmptyEvent?.getContentIfNotHandled()?.apply {
                // An empty-event value of 1 means the first page came back empty. The list and
                // footer are cleared, and the empty view is shown. Any other value only updates
                // the footer, based on the total page count.
                if (this == 1) {
                    mOrderListAdapter.clearData()
                    mWrapperAdapter.removeFootView()
                    showEmpty()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(
                        this@OwnerOrdersActivity,
                        mBinding.orderList, mListViewModel.getTotalPages(), 102, null
                    )
                }
            }
            //获取数据
            it.listDataResultEvent?.getContentIfNotHandled()?.apply {
                // Page 1 replaces the whole list and scrolls back to the top. For example, a
                // pull-to-refresh after scrolling to page 3 shows page 1 from its start. Later
                // pages are passed to setData, and the footer is reset.
                if (mListViewModel.getPageNumber() == 1) {
                    showRecycler()
                    mOrderListAdapter.replaceData(this)
                    mBinding.orderList.scrollToPosition(0)
                } else {
                    mOrderListAdapter.setData(this)
                    LoadMoreHelper.setLoadMoreState(
                        mBinding.orderList,
                        101
                    )
                }
            }
            //错误处理
            it.onListErrorEvent?.getContentIfNotHandled()?.apply {
                // A failure on page 2 or later keeps the loaded rows and shows a retry footer that
                // reloads the same page number. A failure on page 1 shows the empty view.
                if (this > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(
                        this@OwnerOrdersActivity,
                        mBinding.orderList, mListViewModel.getTotalPages(), 104
                    ) {
                        mListViewModel.loadPage(mListViewModel.getPageNumber())
                    }
                } else {
                    showEmpty()
                }
            }
        })
    }

    override fun initContentView() {
        super.initContentView()

        // Without extras, the role defaults to 0 and the order type to 1.
        mListViewModel.isCarOwner = intent.getIntExtra("isCarOwner", 0)
        mListViewModel.orderType = intent.getIntExtra("type", 1)

        mBinding.refreshLayout.setColorSchemeResources(R.color.app_color)
        // Pull-to-refresh always restarts from page 1.
        mBinding.refreshLayout.setOnRefreshListener { mListViewModel.loadPage(1) }
        mBinding.orderList.layoutManager = LinearLayoutManager(this)
        mOrderListAdapter.setRoleAndOrderType(mListViewModel.isCarOwner, mListViewModel.orderType)
        mBinding.orderList.adapter = mWrapperAdapter
        // The 6dp top padding and the 15dp and 8dp item spacing are converted to pixels for the
        // current screen density.
        mBinding.orderList.setPadding(0, DensityUtil.dp2px(this@OwnerOrdersActivity, 6f), 0, 0)
        mBinding.orderList.addItemDecoration(
            RecyclerViewItemSpace(
                DensityUtil.dp2px(this@OwnerOrdersActivity, 15f),
                DensityUtil.dp2px(this@OwnerOrdersActivity, 8f)
            )
        )
        // The listener reads the current page from the view model and asks for the next one
        // through setCurrentPage, which goes straight to loadPage.
        mBinding.orderList.addOnScrollListener(object : BaseLoadMoreScrollListener(
            this@OwnerOrdersActivity
        ) {
            override fun getCurrentPage(): Int {
                return mListViewModel.getPageNumber()
            }

            override fun getTotalCount(): Int {
                return mListViewModel.getPageSize()
            }

            override fun setCurrentPage(mCurrentPage: Int) {
                mListViewModel.loadPage(mCurrentPage)
            }
        })
        // For order type 0, the order's state picks the target page, and states other than 0 to 3
        // do nothing. Any other type opens the order with request code 20, which onActivityResult
        // matches to sync the status.
        mOrderListAdapter.setOnItemClickListener { _, _, data ->
            if (mListViewModel.orderType == 0) {
                when (data.state) {
                    0 -> ModuleRouters.shareCModuleRouter.openPickCarPage(this, data.id)
                    1 -> ModuleRouters.shareCModuleRouter.openUseCarPage(this, data.id)
                    2 -> ModuleRouters.shareCModuleRouter.openPaymentDetailPage(this, data.id)
                    3 -> ModuleRouters.shareCModuleRouter.openOrderEvaluationPage(this, data.id)
                }
            } else {
                // 请求码 20：详情页返回后在 onActivityResult 中同步订单状态
                ModuleRouters.rentCarModuleRouter.showBanner(
                    this@OwnerOrdersActivity,
                    data.id,
                    mListViewModel.isCarOwner,
                    20
                )
            }
        }
    }
}
