/*
 * Shows a screen of three car lists, switched by a custom tab row above a ViewPager2. initEvents
 * fills carTypeTitles with three localized labels and builds the tabs and the pager from that same
 * list, so tab index and page index match. Each label is turned back into a list fragment by
 * comparing it with the same string resources. Tab selection moves the pager, and the page
 * callback selects the matching tab. currentPosition is shared state that lets each side skip work
 * once both agree.
 */
package cn.seldenor.rent.car.ui.activity.rental.mycar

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
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarRentalActivityMyCarBinding
import cn.seldenor.rent.car.ui.fragment.rental.mycarlist.RentCarRentalMyCarListFragment
import ktx.utils.setOnSingleClickListener

class RentCarRentalMyCarActivity : CommTitleBarBindingActivity<RentCarRentalActivityMyCarBinding>() {

    /**
     * Index of the page last reported as selected; starts at 0 to match the first tab, which is
     * built as selected.
     */
    var currentPosition = 0

    /**
     * Serves as tab labels and as the adapter's per-page keys.
     */
    var carTypeTitles = ArrayList<String>()

    /**
     * Lazy so that registration in initViewPager and removal in onDestroy get the same callback
     * instance; no thread locking is used.
     */
    private val pageChangeCallbackLazy = lazy(LazyThreadSafetyMode.NONE) {
        object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Skips a position already recorded, so a page change that came from a tab tap
                // does not select that tab again.
                if (currentPosition == position) {
                    return
                }
                currentPosition = position
                mBinding.carTypeTabLayout.getTabAt(position)?.select()
            }
        }
    }

    private fun initCarTypeTabLayout(list: List<String>) {
        val tabLayout = mBinding.carTypeTabLayout
        // Clears existing tabs so a repeated call rebuilds the row instead of appending
        // duplicates.
        if (tabLayout.tabViewHolderCount > 0) {
            tabLayout.clearTabs()
        }
        // Only the first tab starts with its indicator shown and dark text; the rest start gray
        // with the indicator gone.
        list.forEachIndexed { index, s ->
            val tabViewHolder =
                TabViewHolder.FACTORY.inflateItem(
                    tabLayout,
                    R.layout.tab_layout_item_car_model_select
                )
            tabViewHolder.getTab().text = s
            tabViewHolder
                .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, index == 0)
                .setTextString(R.id.tv_car_model_tab_item_name, list[index])
                .setTextColorRes(
                    R.id.tv_car_model_tab_item_name,
                    if (index == 0) {
                        R.color.black_1221
                    } else {
                        R.color.gray_656a
                    }
                )
            // Passes true only for index 0, matching the styling above.
            tabLayout.addTabViewHolder(tabViewHolder, index == 0)
        }
        // The first lambda styles a tab as selected and moves the pager; the second restores the
        // unselected style.
        tabLayout.addTabSelectionActions(
            { tab ->
                tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_1221)
                    .setVisibleOrGone(
                        R.id.view_car_model_tab_item_indicator,
                        true
                    )
                logVerbose("当前选择tab index = " + tab.getTab().position)
                // Stops here when the pager is already on this tab, such as when the selection
                // came from onPageSelected.
                if (currentPosition == tab.getTab().position) return@addTabSelectionActions
                mBinding.viewPagerMyOrderListContent.currentItem = tab.getTab().position
            },
            { tab ->
                tab.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_656a)
                    .setVisibleOrGone(
                        R.id.view_car_model_tab_item_indicator,
                        false
                    )
            }
        )
    }

    private fun initViewPager() {
        val viewPager = mBinding.viewPagerMyOrderListContent
        viewPager.adapter = MyCarActivityPageAdapter(
            this,
            carTypeIds = carTypeTitles,
            object : MyCarActivityPageAdapter.CreateFragmentListener {
                override fun createFragment(statusType: String): Fragment {
                    // createFragmentForType falls back to type 0 for any unmatched label, so a
                    // Fragment is returned for every label.
                    return createFragmentForType(statusType)!!
                }
            }
        )
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Swiping is off, so pages change only through currentItem being set from a tab selection.
        viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun initData() {
        setStatusBarGuideline(
            mBinding.includeMyCarListTitleBar.headerLayout,
            mBinding.includeMyCarListTitleBar.topGuideline
        )
        initTitleBarData(titleView = mBinding.includeMyCarListTitleBar.titleText)
        mBinding.includeMyCarListTitleBar.leftIcon.setOnSingleClickListener {
            onBackPressed()
        }
    }

    override val layoutId: Int get() {
        return R.layout.rent_car_rental_activity_my_car
    }

    private val pageChangeCallback get() = pageChangeCallbackLazy.value

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same lazily created callback that initViewPager registered.
        mBinding.viewPagerMyOrderListContent.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun initEvents() {
        mTitleBarViewModel.title.value = getString(R.string.rent_car_my_car_item_my_car)
        // The labels must be added before the tabs and adapter are built, since both read this
        // list.
        carTypeTitles.add(getString(R.string.rent_car_my_car_item_all))
        carTypeTitles.add(getString(R.string.rent_car_my_car_item_checked))
        carTypeTitles.add(getString(R.string.rent_car_my_car_item_to_audit))
        initCarTypeTabLayout(carTypeTitles)

        initViewPager()
    }

    private fun createFragmentForType(s: String): Fragment? {
        // Matches the label against the same string resources used to fill carTypeTitles; for
        // example, the second label yields newInstance(1).
        return when (s) {
            getString(R.string.rent_car_my_car_item_all) -> RentCarRentalMyCarListFragment.newInstance(
                0
            )
            getString(R.string.rent_car_my_car_item_checked) -> RentCarRentalMyCarListFragment.newInstance(
                1
            )
            getString(R.string.rent_car_my_car_item_to_audit) -> RentCarRentalMyCarListFragment.newInstance(
                2
            )
            else -> RentCarRentalMyCarListFragment.newInstance(0)
        }
    }

    companion object {
        fun start(activity: Activity) {
            // BaseActivity callers get startActivityWithAnim; any other Activity uses a plain
            // Intent.
            if (activity is BaseActivity) {
                activity.startActivityWithAnim(RentCarRentalMyCarActivity::class.java)
            } else {
                activity.startActivity(
                    Intent(activity, RentCarRentalMyCarActivity::class.java)
                )
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Paints the window's decor view white behind the layout.
        window.decorView.background = ColorDrawable(ContextCompat.getColor(this, R.color.white))
    }
}
