/*
 * Shows the award list screen, with tabs built from the view model's couponTabArrays, a
 * swipe-refresh RecyclerView backed by AwardListAdapter, and an empty view. Resume,
 * pull-to-refresh, tab changes, scrolling and the footer's retry all call
 * AwardListViewModel.loadPage. Every result comes back through the one loadMoreState observer in
 * initEvents. The view model's page number decides whether a result replaces the list. Its
 * currentTab decides whether a tab click reloads and whether an item opens the detail screen.
 */
package cn.seldenor.modulepersonal.ui.award

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.seldenor.recyclerview.LoadMoreHelper
import app.seldenor.viewmodel.activityViewModel
import app.log.logVerbose
import ktx.utils.setOnSingleClickListener
import app.tab.item.TabViewHolder
import cn.seldenor.baselibrary.base.recyclerview.BaseLoadMoreScrollListener
import cn.seldenor.baselibrary.base.recyclerview.itemdecoration.RecyclerViewItemSpace
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityAwardListBinding
import cn.seldenor.modulepersonal.model.bean.AwardListBean
import app.util.DensityUtil

class AwardListActivity : CommTitleBarBindingActivity<PersonalActivityAwardListBinding>() , View.OnClickListener {

    /**
     * Shared through activityViewModel, so the tabs, the scroll listener, the click handlers and
     * the observer all read and change the same page number and tab.
     */
    private val mListViewModel: AwardListViewModel by activityViewModel(AwardListViewModel::class)
    private val adapter = AwardListAdapter(this)


    override fun onClick(v: View?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
        mBinding.viewModel = mListViewModel

        initRecyclerView()
    }
    override fun initData() {
        setStatusBarGuideline(mBinding.headerTitleBar.headerLayout, mBinding.headerTitleBar.topGuideline)
        initTitleBarData(titleView = mBinding.headerTitleBar.titleText)
        mBinding.headerTitleBar.leftIcon.setOnSingleClickListener {
            this.onBackPressed()
        }
    }

    override val layoutId = R.layout.personal_activity_award_list

    override fun onResume() {
        super.onResume()
        // Fetches page 1 again on every resume, including each return to this screen from another
        // activity.
        mListViewModel.loadPage(1)
    }


    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.personal_activity_center)
        initCouponTab()
        /**
         * 刷新界面ui
         */
        mListViewModel.loadMoreState.observe(this, Observer {
            // The spinner follows every emission, whichever of the three events it carries.
            mBinding.refreshList.refreshLayout.isRefreshing = it.isRefreshing
            //1.空数据界面
            it.onListEmptyEvent?.getContentIfNotHandled()?.let {
                if (it == 1) {
                    adapter.clearData()
                    showEmpty()
                } else {
                    LoadMoreHelper.updateLoadMoreFooter(
                        this,
                        mBinding.refreshList.recyclerView,
                        mListViewModel.getTotalPages(),
                        102,
                        null)
                }
            }
            //2.列表数据
            it.listDataResultEvent?.getContentIfNotHandled()?.let {
                // Resume, refresh and tab changes all request page 1, so page 1 makes the list
                // visible, replaces its rows and scrolls to the top. Any later page goes to
                // setData, and the footer is set to state 101.
                if (mListViewModel.getPageNumber() == 1) {
                    showList()
                    adapter.clearData()
                    adapter.replaceData(it)
                    mBinding.refreshList.recyclerView.scrollToPosition(0)
                } else {
                    adapter.setData(it)
                    LoadMoreHelper.setLoadMoreState(mBinding.refreshList.recyclerView, 101)
                }
            }
            //3.错误处理
            it.onListErrorEvent?.getContentIfNotHandled()?.let {
                // For example, an error value of 3 puts the footer in state 104 with a retry
                // listener. A value of 1 or less hides the list behind the empty view, even if
                // rows were already loaded.
                if (it > 1) {
                    LoadMoreHelper.updateLoadMoreFooter(
                        this,
                        mBinding.refreshList.recyclerView,
                        mListViewModel.getTotalPages(),
                        104,
                        View.OnClickListener {
                            // Reads the page number when the footer is clicked, not when the
                            // footer is built.
                            mListViewModel.loadPage(mListViewModel.getPageNumber())
                        })
                } else {
                    showEmpty()
                }
            }
        })
    }

    private fun initCouponTab() {
        val tabLayout = mBinding.tabLayout

        tabLayout.setVisibility(View.VISIBLE)
        // Adds one tab per string. Only index 0 gets the indicator, bold text and the selected
        // flag, so the first tab starts as the chosen one.
        for (index in mListViewModel.couponTabArrays.indices) {
            val tab = TabViewHolder.inflateItem(tabLayout, R.layout.tab_layout_item_car_model_select)
            tab.getTab().text = mListViewModel.couponTabArrays[index]

            tab.setVisibleOrGone(R.id.view_car_model_tab_item_indicator, index == 0) //indicator
                .setTextString(R.id.tv_car_model_tab_item_name, mListViewModel.couponTabArrays[index])//name
                .setBold(R.id.tv_car_model_tab_item_name, index == 0)
                .setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)
            tabLayout.addTabViewHolder(tab, index == 0)
        }

        tabLayout.addTabSelectionActions({
            it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)//name
                .setBold(R.id.tv_car_model_tab_item_name, true)
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)//indicator
            logVerbose("当前选择tab index = ${it.getTab().position}")
            // Selecting the tab already stored as currentTab only restyles it, so it starts no new
            // load.
            if (mListViewModel.currentTab == it.getTab().position) {
                return@addTabSelectionActions
            }
            // The position is stored as the repository's awardType before loadPage(1) runs, so the
            // first-page request is issued with the new tab already in place.
            mListViewModel.selectTab(it.getTab().position)
            mListViewModel.loadPage(1)

        }, {
            // Deselecting only drops the bold text and the indicator; the text colour is the same
            // as for a selected tab.
            it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)//name
                .setBold(R.id.tv_car_model_tab_item_name, false)
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)//indicator

        })
    }

    private fun initRecyclerView() {
        mBinding.refreshList.refreshLayout.run {
            setColorSchemeResources(R.color.app_color)
            // Pull-to-refresh restarts at page 1 of the current tab.
            setOnRefreshListener {
                mListViewModel.loadPage(1)
            }
        }

        mBinding.refreshList.recyclerView.run {
            layoutManager = LinearLayoutManager(this@AwardListActivity)
            adapter = this@AwardListActivity.adapter
            addItemDecoration(RecyclerViewItemSpace(DensityUtil.dp2px(this@AwardListActivity, 15f), DensityUtil.dp2px(this@AwardListActivity, 7.5f)))

            // The listener reads the current page from getPageNumber and its total count from
            // getPageSize. It requests pages through setCurrentPage, which goes straight to
            // loadPage.
            addOnScrollListener(object : BaseLoadMoreScrollListener(this@AwardListActivity) {

                override fun getCurrentPage(): Int {
                    return mListViewModel.getPageNumber()
                }

                override fun getTotalCount(): Int {
                    return mListViewModel.getPageSize()
                }

                override fun setCurrentPage(currentPage: Int) {
                    mListViewModel.loadPage(currentPage)
                }
            })
        }


        adapter.setOnItemClickListener{_, _, data ->
            if (mListViewModel.currentTab == 2){ //已结束的活动不跳转详情
                return@setOnItemClickListener
            }
                // Passes the row's id and the current tab index to the detail screen.
                AwardDetailedActivity.start(this, data.id, mListViewModel.currentTab)
        }
    }


    /**
     * 只显示列表
     */
    private fun showList() {
        mBinding.refreshList.recyclerView.visibility = View.VISIBLE
        mBinding.refreshList.emptyDataView.root.visibility = View.GONE
    }

    /**
     * 只显示空视图
     */
    private fun showEmpty() {
        mBinding.refreshList.recyclerView.visibility = View.GONE
        mBinding.refreshList.emptyDataView.root.visibility = View.VISIBLE
    }

    /**
     * 启动器
     */
    companion object Launcher {
        fun launch(activity: Activity) {
            // Callers that are not a BaseActivity fall back to a plain Intent, so the screen opens
            // without startActivityWithAnim.
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(AwardListActivity::class.java)
            } else {
                activity.startActivity(Intent(activity, AwardListActivity::class.java))
            }
        }
    }
}
