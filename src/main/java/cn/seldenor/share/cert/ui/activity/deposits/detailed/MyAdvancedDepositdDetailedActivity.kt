/*
 * Detail screen that shows prepaid records under three tabs: all, deposits and refunds. Each tab
 * is backed by a list fragment in a ViewPager2 with swiping turned off. initEvents fills
 * statusTitles, builds the tabs and then the pager. The pager adapter gets the same titles, and
 * buildStatusFragment maps each title back to a numeric state. Tabs and pages stay in sync through
 * currentPosition. Selecting a tab moves the pager, and the page callback selects the matching
 * tab. The equality checks on both sides stop the two from calling each other in a loop. The page
 * callback is registered in initViewPager and unregistered in onDestroy.
 */
package cn.seldenor.share.cert.ui.activity.deposits.detailed

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.log.logVerbose
import app.tab.item.TabViewHolder
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.share.cert.R
import cn.seldenor.share.cert.databinding.PrivoTecAdvanceDepositsDetailedBinding
import ktx.utils.setOnSingleClickListener

/**
 * 我的预存的详情页面
 */
class MyAdvancedDepositdDetailedActivity : CommTitleBarBindingActivity<PrivoTecAdvanceDepositsDetailedBinding>() {
    override val layoutId: Int
        get() = R.layout.share_car_advance_deposits_detailed

    /**
     * Fits the header to the status bar with the guideline, gives the title view to the title bar
     * setup, and sends clicks on the left icon to onBackPressed.
     */
    override fun initData() {
        //头布局状态栏
        val guideline = mBinding
            .includedHeader
            .topGuideline
        val top = mBinding
            .includedHeader
            .headerLayout
        this.setStatusBarGuideline(top, guideline)
        val mtb = mBinding
            .includedHeader
            .titleText
        this.initTitleBarData(titleView = mtb)


        mBinding
            .includedHeader
            .leftIcon
            .setOnSingleClickListener {
                this.onBackPressed()
            }
    }

    /**
     * 标题
     */
    var statusTitles: ArrayList<String> = ArrayList()
    /**
     * LazyThreadSafetyMode.NONE skips locking. The callback is first read in initViewPager and
     * again in onDestroy, both on the main thread.
     */
    private val pageChangeCallbackLazy: ViewPager2.OnPageChangeCallback by lazy(LazyThreadSafetyMode.NONE) {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Returns early when the page is already current. For example, ViewPager2 reports
                // page 0 after registration while currentPosition is still 0.
                if (currentPosition == position) {
                    //处理相同的
                    return
                }
                // Updated before the tab is selected, so the tab action's check sees the new page
                // and does not call setCurrentItem again.
                currentPosition = position
                mBinding
                    .tabLayout
                    .getTabAt(position)
                    ?.select()
            }
        }
    }

    /**
     * Removes the page callback that initViewPager registered on the pager.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding
            .viewPager
            .unregisterOnPageChangeCallback(pageChangeCallbackLazy)
    }

    override fun initEvents() {
        // Sets the screen title through the shared title bar view model.
        mTitleBarViewModel
            .title
            .value = this.getString(R.string.share_car_details_of_prepayment)

        // The order of these three titles sets the tab and page order. buildStatusFragment matches
        // the same strings, so a change of wording or order must be made in both places.
        statusTitles.add(getString(R.string.share_car_all))
        statusTitles.add(getString(R.string.share_car_prepare_detailed_save))
        statusTitles.add(getString(R.string.share_car_return_the_detail))


        // Tabs are built before the pager, so tab index i and page index i refer to the same
        // title.
        initCarTypeTabLayout(statusTitles)
        initViewPager()
    }

    /**
     * Runs the base setup first, then gives the window a white background.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        this.window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.white))
    }

    /**
     * 初始化状态Tab
     * @param statusTitles List<String>
     */
    private fun initCarTypeTabLayout(statusTitles: List<String>) {
        val tabLayout = mBinding.tabLayout
        // Clears existing tabs so that a repeat call does not add duplicates.
        if (tabLayout.tabViewHolderCount > 0) {
            //有需要先清理Tab
            tabLayout.clearTabs()
        }
        // The first tab (i == 0) starts selected, with its indicator shown and dark text. The
        // others get gray text and no indicator.
        for (i in statusTitles.indices) {
            val holder = TabViewHolder
                .inflateItem(tabLayout, R.layout.tab_layout_item_car_model_select)
            holder.getTab().text = statusTitles[i]
            holder.setVisibleOrGone(R.id.view_car_model_tab_item_indicator, i == 0)
                .setTextString(R.id.tv_car_model_tab_item_name, statusTitles[i])
                .setTextColorRes(R.id.tv_car_model_tab_item_name, if (i == 0) R.color.black_1221 else R.color.gray_656a)

            //添加Tab项
            tabLayout.addTabViewHolder(holder, i == 0)
        }
        // The first action styles a newly selected tab and moves the pager. The second restores
        // the gray, indicator-less style.
        tabLayout.addTabSelectionActions(
            { tab ->
                tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_1221)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                logVerbose("当前选择tab index = ${tab.getTab().position}")
                // Moves the pager only when the tab differs from currentPosition. A tab selected
                // from onPageSelected already matches, so no setCurrentItem call goes back.
                if (currentPosition != tab.getTab().position) {
                    //进行切换ViewPager2
                    mBinding.viewPager
                        .setCurrentItem(tab.getTab().position)
                }
            },
            { tab ->
                tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_656a)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)
            }
        )
    }


    /**
     * 当前的Page
     */
    var currentPosition: Int = 0

    /**
     * 初始化ViewPager2
     */
    private fun initViewPager() {
        // The adapter gets this activity and the statusTitles list itself, one page per title.
        mBinding.viewPager.also { viewPager ->
            viewPager.adapter = AdvanceDepositdDetailedActivityPageAdapter(
                this,
                statusTitles,
                object : AdvanceDepositdDetailedActivityPageAdapter.OnCreateFragmentListener {
                    // statusType receives the page's title string, which is then mapped to a
                    // fragment.
                    override fun create(statusType: String): Fragment {
                        return buildStatusFragment(statusType)!!
                    }
                }
            )
            // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves off-screen pages to the RecyclerView's own
            // caching. Pages change only through tab clicks, because user input is disabled.
            viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            //设置为不能滑动
            viewPager.isUserInputEnabled = false
            viewPager.also { vp2 ->
                vp2.registerOnPageChangeCallback(pageChangeCallbackLazy)
            }
        }
    }

    /**
     * 构建状态Fragment
     * @param typeId String
     * @return Fragment
     */
    private fun buildStatusFragment(typeId: String): Fragment? {
        // Maps titles to state codes: all gives 3, deposit detail gives 1 and refund detail gives
        // 2. Any other title falls back to 3. Example: page 1's title
        // share_car_prepare_detailed_save gives newInstance(1).
        return when {
            typeId == getString(R.string.share_car_all) -> {
                PrivoTecAdvanceDepositdListFragment
                    .newInstance(3)
            }

            typeId == getString(R.string.share_car_prepare_detailed_save) -> {
                PrivoTecAdvanceDepositdListFragment
                    .newInstance(1)
            }

            typeId == getString(R.string.share_car_return_the_detail) -> {
                PrivoTecAdvanceDepositdListFragment
                    .newInstance(2)
            }
            else -> {
                PrivoTecAdvanceDepositdListFragment
                    .newInstance(3)
            }
        }

    }

    /**
     * A BaseActivity starts the screen with startActivityWithAnim. Any other Activity gets a plain
     * Intent.
     */
    companion object Launcher {
        fun start(activity: Activity) {
            val baseActivity = activity as? BaseActivity
            if (baseActivity != null) {
                baseActivity.startActivityWithAnim(MyAdvancedDepositdDetailedActivity::class.java)
            } else {
                activity.startActivity(
                    Intent(
                        activity,
                        MyAdvancedDepositdDetailedActivity::class.java
                    )
                )
            }
        }
    }
}
