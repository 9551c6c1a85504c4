/*
 * Shows a paged, pull-to-refresh list of coupons. When it is opened with an order id or a total
 * price plus a positive request code, the user can pick one coupon and it is returned as an
 * activity result. The companion starters pack the extras, and initData copies them into the view
 * model and requests page 1. One observer on the view model's load-more state then drives the
 * refresh spinner, the empty and error views, page replacement or appending, and preselection of
 * the coupon whose id matches the passed couponId. The selection lives in each item's isSelect
 * flag plus mSelectedCoupon, which finishWithCoupon reads when the bound ConfirmAction fires.
 */
package cn.seldenor.modulepersonal.ui.wallet.coupon

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.HeaderAndFooterWrapper
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.model.bean.CouponSelectBean
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityCouponListBinding
import cn.seldenor.modulepersonal.model.bean.CouponListBean
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import app.log.logVerbose
import app.tab.item.TabViewHolder
import app.util.DensityUtil

class CouponListActivity :
    CommTitleBarBindingActivity<PersonalActivityCouponListBinding>(), View.OnClickListener {

    /**
     * Bound to the layout as clickHandler in initData; confirming hands the last tapped or
     * preselected coupon to finishWithCoupon.
     */
    inner class ConfirmAction {
        fun confirm() {
            finishWithCoupon(mSelectedCoupon)
        }
    }

    companion object {
        fun start(activity: Activity) {
            // Passes requestCode -1, so startByOrder fails its requestCode > 0 check and launches
            // with no extras and no result expected; initData then finds no extras and leaves the
            // view model at its defaults.
            startByOrder(activity, "", 0, "", -1)
        }

        fun startByOrder(
            activity: Activity,
            orderId: String,
            serviceType: Int = 2,
            couponId: String,
            requestCode: Int
        ) {
            // A BaseActivity caller gets the animated launch helpers; any other Activity falls
            // back to a plain Intent with the same gating.
            val baseActivity = (activity as? BaseActivity)

            val bundle = bundleOf(
                "orderId" to orderId,
                "serviceType" to serviceType,
                "couponId" to couponId
            )
            // Extras are only passed when a result is requested for a given order
            if (baseActivity != null) {
                if (requestCode > 0 && orderId.isNotEmpty()) {
                    baseActivity.startActivityWithAnimForResult(CouponListActivity::class.java, bundle, requestCode)
                } else {
                    // No bundle is passed on this branch, so couponId and serviceType are dropped
                    // when no result is requested.
                    baseActivity.startActivityWithAnim(CouponListActivity::class.java)
                }
            } else {
                val intent = Intent(activity, CouponListActivity::class.java)
                if (requestCode > 0 && orderId.isNotEmpty()) {
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, requestCode)
                } else {
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Mirrors startByOrder, except that a non-empty totalPrice, rather than an orderId, gates
         * whether extras are sent and a result is requested.
         */
        fun startByTotalPrice(
            activity: Activity,
            totalPrice: String,
            serviceType: Int,
            couponId: String,
            requestCode: Int
        ) {
            val baseActivity = (activity as? BaseActivity)

            val bundle = bundleOf(
                "totalPrice" to totalPrice,
                "serviceType" to serviceType,
                "couponId" to couponId
            )
            if (baseActivity != null) {
                if (requestCode > 0 && totalPrice.isNotEmpty()) {
                    baseActivity.startActivityWithAnimForResult(CouponListActivity::class.java, bundle, requestCode)
                } else {
                    baseActivity.startActivityWithAnim(CouponListActivity::class.java)
                }
            } else {
                val intent = Intent(activity, CouponListActivity::class.java)
                if (requestCode > 0 && totalPrice.isNotEmpty()) {
                    intent.putExtras(bundle)
                    activity.startActivityForResult(intent, requestCode)
                } else {
                    activity.startActivity(intent)
                }
            }
        }
    }

    override val layoutId = R.layout.personal_activity_coupon_list

    override fun initEvents() {

    }

    private val mListViewModel: CouponListViewModel by activityViewModel(CouponListViewModel::class)
    /**
     * The coupon adapter is never set on the RecyclerView directly; it is wrapped so a load-more
     * footer can be added and removed around its items.
     */
    private val adapter = CouponListAdapter(this)
    private val headerFooterWrapper = HeaderAndFooterWrapper(adapter)
    /**
     * Set by item taps and by preselection on load; it may still point to an item whose isSelect
     * was toggled back off, which finishWithCoupon treats as no selection.
     */
    var mSelectedCoupon: CouponListBean? = null
    override fun initData() {
        mBinding.clickHandler = ConfirmAction()
        // Missing keys fall back to "" or 0. For example, a totalPrice launch carries no orderId,
        // so setOrderId receives "".
        intent?.extras?.let { bundle ->
            val orderId = bundle.getString("orderId", "")
            // The passed couponId is kept in selectedTab and later matched against loaded coupon
            // ids to preselect one.
            mListViewModel.selectedTab = bundle.getString("couponId", "")
            mListViewModel.setSortType(bundle.getInt("serviceType", 0))
            mListViewModel.setOrderId(orderId)
            val totalPrice = bundle.getString("totalPrice", "")
            mListViewModel.setTotalPrice(totalPrice)
        }
        initCouponTab()
        mBinding.apply {
            // Selection and the top padding apply only when the view model reports a condition;
            // otherwise items are not clickable for selection and the tab bar is shown instead.
            if (mListViewModel.hasCondition()) {
                refreshListBinding.recyclerView.setPadding(0, DensityUtil.dp2px(this@CouponListActivity, 10f), 0, 0)
                // Single selection: toggles the tapped coupon and clears all others
                adapter.setOnItemClickListener { _, position, data ->
                    if (data.couponState != 0) return@setOnItemClickListener
                    // Example: with A selected, tapping B clears A, toggles B to selected and
                    // clears C, and then mSelectedCoupon = B. Tapping B again toggles it off, but
                    // mSelectedCoupon still holds B with isSelect false.
                    val size = adapter.adapterList.size
                    for (index in 0 until size) {
                        if (adapter.adapterList[index] == data) {
                            adapter.adapterList[index].isSelect = !adapter.adapterList[index].isSelect
                            data.isSelect = adapter.adapterList[index].isSelect
                        } else {
                            adapter.adapterList[index].isSelect = false
                        }
                        adapter.setItem(adapter.adapterList[index], index)
                    }
                    mSelectedCoupon = data
                    adapter.setItem( data, position)
                }
            }
        }
        // Each event is wrapped so getContentIfNotHandled yields it once, so redelivery of the
        // same state does not repeat clears, appends or footer updates.
        mListViewModel.loadMoreState.observe(this) {
            mBinding.apply {
                refreshListBinding.refreshLayout.isRefreshing = it.isRefreshing
                it.onListEmptyEvent?.getContentIfNotHandled()?.let { cnt ->
                    if (cnt == 1) {
                        adapter.clearData()
                        headerFooterWrapper.removeFootView()
                        showEmptyView()
                    } else {
                        LoadMoreHelper.updateLoadMoreFooter(
                            this@CouponListActivity,
                            refreshListBinding.recyclerView,
                            mListViewModel.getTotalPages(),
                            102,
                            null
                        )
                    }
                }
                it.listDataResultEvent?.getContentIfNotHandled()?.let {
                    // Runs on every page delivered, so the matching coupon is marked and becomes
                    // mSelectedCoupon whichever page it arrives on; only the first match is used.
                    if (mListViewModel.selectedTab.isNotEmpty()) {
                        for (couponListBean in it){
                            if (couponListBean.id == mListViewModel.selectedTab){
                                couponListBean.isSelect = true
                                mSelectedCoupon = couponListBean
                                break
                            }
                        }
                    }
                    // Page 1 replaces the whole list and scrolls to the top, which covers both
                    // refresh and a tab change; later pages are appended.
                    if (mListViewModel.getPageNumber() == 1) {
                        showContentView()
                        adapter.replaceData(it)
                        refreshListBinding.recyclerView.scrollToPosition(0)
                    } else {
                        adapter.setData(it)
                        LoadMoreHelper.setLoadMoreState(refreshListBinding.recyclerView, 101)
                    }
                }

                it.onListErrorEvent?.getContentIfNotHandled()?.let {
                    // Errors past page 1 keep the current items and show a footer whose click
                    // retries the view model's current page; an error on the first page shows the
                    // empty view.
                    if (it > 1) {
                        LoadMoreHelper.updateLoadMoreFooter(this@CouponListActivity, refreshListBinding.recyclerView, mListViewModel.getTotalPages(), 104, View.OnClickListener {
                            mListViewModel.requestPage(mListViewModel.getPageNumber())
                        })
                    } else {
                        showEmptyView()
                    }
                }
            }
        }
        // Loads the first page once the observer is registered, so the result is not missed.
        mListViewModel.requestPage(1)
    }

    private fun initCouponTab() {
        mBinding.tabLayoutCouponListType.apply {
            // INVISIBLE rather than GONE keeps the tab bar's space in the layout; returning here
            // skips building tabs and listeners entirely.
            if (mListViewModel.hasCondition()) {
                visibility = View.INVISIBLE
                return
            }
            visibility = View.VISIBLE
            for (i in mListViewModel.couponTabArrays.indices) {
                val tabItem =
                    TabViewHolder.inflateItem(this, R.layout.tab_layout_item_car_model_select)
                        .apply {
                            getTab().text = mListViewModel.couponTabArrays[i]
                        }
                // Only tab 0 starts with the indicator visible and bold text, matching the
                // selection passed to addTabViewHolder.
                tabItem.setVisibleOrGone(R.id.view_car_model_tab_item_indicator, i == 0)
                    .setTextString(
                        R.id.tv_car_model_tab_item_name,
                        mListViewModel.couponTabArrays[i]
                    )
                    .setBold(R.id.tv_car_model_tab_item_name, i == 0)
                    .setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)
                addTabViewHolder(tabItem, i == 0)
            }
            addTabSelectionActions(onTabSelectedAction = {
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)
                    .setBold(R.id.tv_car_model_tab_item_name, true)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                logVerbose("当前选择tab index = " + it.getTab().position)
                if (mListViewModel.pageNum != it.getTab().position) {
                    // The tab position is passed as the pay type, and the list restarts from page
                    // 1 for it.
                    mListViewModel.setPayType(it.getTab().position)
                    mListViewModel.requestPage(1)
                }
            }, onTabUnSelectedAction = {
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)
                    .setBold(R.id.tv_car_model_tab_item_name, false)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
            })
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Paints the window's root view white behind the content.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        initRecyclerView()
    }

    override fun onClick(v: View?) {

    }

    private fun initRecyclerView() {
        mBinding.apply {
            refreshListBinding.refreshLayout.apply {
                setColorSchemeResources(R.color.app_color)
                // Pull-to-refresh always restarts at page 1, and the observer then replaces the
                // list.
                setOnRefreshListener {
                    mListViewModel.requestPage(1)
                }
            }
            refreshListBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(this@CouponListActivity)
                // Inside this apply, adapter refers to the RecyclerView's property, so the
                // wrapper, not the plain coupon adapter field, becomes the RecyclerView's adapter.
                adapter = headerFooterWrapper
                addItemDecoration(
                    RecyclerViewItemSpace(
                        DensityUtil.dp2px(this@CouponListActivity, 15f),
                        DensityUtil.dp2px(this@CouponListActivity, 7.5f)
                    )
                )
                // The listener reads the current page and page size from the view model and asks
                // it for the page it computes next.
                addOnScrollListener(object : BaseLoadMoreScrollListener(this@CouponListActivity) {
                    override fun getCurrentPage() = mListViewModel.getPageNumber()

                    override fun getTotalCount() = mListViewModel.getPageSize()

                    override fun setCurrentPage(page: Int) {
                        mListViewModel.requestPage(page)
                    }
                })
            }

        }
    }

    /**
     * Always finishes with RESULT_OK and a "selectCouponData" extra; no coupon, or one tapped back
     * to unselected, yields an empty bean with type 0 and value 0.0, so the caller can read it as
     * cleared.
     */
    private fun finishWithCoupon(bean: CouponListBean?) {
        val intent = Intent()
        if (bean == null) {
            intent.putExtra("selectCouponData", CouponSelectBean("", "", 0, 0.0))
        } else {
            if (bean.isSelect){
                val couponSelectBean = CouponSelectBean(
                    bean.id ?: "",
                    bean.couponName ?: "",
                    bean.couponType,
                    bean.couponValue
                )
                intent.putExtra("selectCouponData", couponSelectBean)
            }else{
                intent.putExtra("selectCouponData", CouponSelectBean("", "", 0, 0.0))
            }
        }
        this.setResult(RESULT_OK, intent)
        finishWithAnim()
    }

    /**
     * This method and showEmptyView keep the list and the empty view mutually exclusive, so
     * exactly one of them is visible.
     */
    private fun showContentView() {
        mBinding.apply {
            refreshListBinding.recyclerView.isVisible = true
            refreshListBinding.emptyDataView.root.isVisible = false
        }

    }

    private fun showEmptyView() {
        mBinding.apply {
            refreshListBinding.recyclerView.isVisible = false
            refreshListBinding.emptyDataView.root.isVisible = true
        }

    }
}
