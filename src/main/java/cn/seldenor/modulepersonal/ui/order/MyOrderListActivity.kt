/*
 * Shows the user's orders as one ViewPager2 page per service type, with an optional custom tab
 * strip above it. initEvents asks the activity-scoped CommCarTypeViewModel to load types, and once
 * a name list arrives it builds the tabs (or hides them for a single type) and then the pager.
 * Tabs and pager stay in step through the view model's selected position: a tab click moves the
 * pager, and a page change records the position and selects the tab. Each side skips its work when
 * the position already matches. The per-type list fragments come lazily from routers and also
 * receive matching activity results.
 */
package cn.seldenor.modulepersonal.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.seldenor.viewmodel.activityViewModel
import app.tab.item.TabViewHolder
import app.log.logError
import app.log.logVerbose
import personal.router.RouterHolder
import cn.seldenor.baselibrary.base.view.BaseActivity
import cn.seldenor.baselibrary.widget.tablayout.CustomTabLayout
import cn.seldenor.modulecommon.ui.comm.CommTitleBarBindingActivity
import cn.seldenor.modulecommon.viewmodel.cartype.CommCarTypeViewModel
import cn.seldenor.modulepersonal.R
import cn.seldenor.modulepersonal.databinding.PersonalActivityMyOrderListBinding

/**
 * 我的订单列表
 */
class MyOrderListActivity : CommTitleBarBindingActivity<PersonalActivityMyOrderListBinding>() {

    /**
     * Each list fragment is created on first access, without lazy locking, so only the main thread
     * may touch it. The same instance serves as a pager page and as the target for forwarded
     * activity results.
     */
    private val mPriviTroFragment by lazy(LazyThreadSafetyMode.NONE) { RouterHolder.specialRouter.createOrderListFragment() }

    private val mSubstituteCarFragment by lazy(LazyThreadSafetyMode.NONE) { RouterHolder.substituteRouter.createOrderListFragment() }

    private val mZalreToFragment by lazy(LazyThreadSafetyMode.NONE) { RouterHolder.zalreToRouter.createOrderListFragment() }

    private val mInterCityCarFragment by lazy(LazyThreadSafetyMode.NONE) { RouterHolder.interCityRouter.getOverlayFragment() }

    private val mCarRentalFragment by lazy(LazyThreadSafetyMode.NONE) { RouterHolder.carRentRouter.getOrderListFragment() }

    /**
     * Activity-scoped, so the page callback, the tab actions and initViewPager all read and write
     * one selection state and one selectedTypeIndexes list.
     */
    private val mCarTypeViewModel by activityViewModel(CommCarTypeViewModel::class)

    /**
     * Set as mBinding.listener in initEvents so the layout's back action calls onBackPressed.
     */
    inner class BackClickHandler {
        fun onBack() {
            onBackPressed()
        }
    }

    /**
     * Lazy so the same callback instance is registered in initViewPager and later unregistered in
     * onDestroy.
     */
    private val mViewPageChangeCallBack by lazy(LazyThreadSafetyMode.NONE) {
        object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The position is stored before the tab is selected, so the tab action's own check
                // sees equal positions and leaves the pager alone. For example, moving from 0 to
                // page 2 stores 2 first, and getTabAt(2).select() then finds 2 == 2.
                if (mCarTypeViewModel.getSelectedServiceTypePosition() == position) {
                    return
                }
                mCarTypeViewModel.selectServiceType(position)
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        }
    }

    override fun initEvents() {
        mBinding.listener = BackClickHandler()
        mCarTypeViewModel.loadCarTypes()
        mCarTypeViewModel.carTypeNames.observe(this, Observer {
            // The rebuild runs only when getContentIfNotHandled yields a list; a null result skips
            // tabs and pager alike.
            it?.getContentIfNotHandled()?.let { carTypeNames ->
                logError("----发士大夫石帆胜丰是否-----$carTypeNames")
                // With exactly one type the tab strip is hidden and no tabs are built, but the
                // pager is still set up below.
                if (carTypeNames.size == 1) {
                    mBinding.tabLayout.visibility = View.GONE
                } else {
                    val titles = arrayListOf<String>()
                    // Names equal to any of the three excluded string resources get no tab. For
                    // example, four names with one of them excluded yield three tabs.
                    carTypeNames.forEach { name ->
                        if (name != getString(R.string.order_text_share_car) && name != getString(
                                R.string.order_text_rent_car
                            ) && name != getString(R.string.order_text_call_car)
                        ) {
                            titles.add(name)
                        }
                    }
                    initCarTypeTabLayout(titles)
                    mBinding.tabLayout.visibility = View.VISIBLE
                }
                // Runs in both branches and after the tabs exist, so the page callback can select
                // a tab that is already there.
                initViewPager()
            }
        })
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        // Paints the window behind the content white.
        window.decorView.background =
            ColorDrawable(ContextCompat.getColor(this, android.R.color.white))
    }

    override val layoutId: Int get() {
        return R.layout.personal_activity_my_order_list
    }

    // Returns null when the fragment for this service type is already added
    private fun getFragmentByType(type: Int): Fragment? {
        var fragment: Fragment? = null
        // A recognized type returns null straight from its branch when its fragment is already
        // attached. Any other type leaves fragment null, so the caller sees null in both cases.
        when (type) {
            2 -> {
                fragment = if (mPriviTroFragment.isAdded) {
                    return null
                } else {
                    mPriviTroFragment
                }
            }
            5 -> {
                fragment = if (mZalreToFragment.isAdded) {
                    return null
                } else {
                    mZalreToFragment
                }
            }
            4 -> {
                fragment = if (mSubstituteCarFragment.isAdded) {
                    return null
                } else {
                    mSubstituteCarFragment
                }
            }
            6 -> {
                fragment = if (mInterCityCarFragment.isAdded) {
                    return null
                } else {
                    mInterCityCarFragment
                }
            }
            11 -> {
                fragment = if (mCarRentalFragment.isAdded) {
                    return null
                } else {
                    mCarRentalFragment
                }
            }
        }
        return fragment
    }

    private fun initCarTypeTabLayout(
        serviceTypeTitles: List<String>
    ) {
        val tabLayout: CustomTabLayout = mBinding.tabLayout
        // Clearing first lets a later name list rebuild the strip without duplicating tabs.
        if (tabLayout.tabViewHolderCount > 0) {
            tabLayout.clearTabs()
        }
        val size: Int = serviceTypeTitles.size
        // Tab 0 starts in the selected look (indicator shown, bold, 16f, white text) and is added
        // as the selected tab. Every other tab gets the unselected look (no indicator, 14f,
        // black_33).
        for (i in 0..size - 1) {
            val tabViewHolder: TabViewHolder =
                TabViewHolder.FACTORY.inflateItem(tabLayout, R.layout.tab_layout_item_car_model_select_three)
            tabViewHolder.getTab().text = serviceTypeTitles[i]
            tabViewHolder.setVisibleOrGone(R.id.view_car_model_tab_item_indicator, i == 0)
                .setTextString(R.id.tv_car_model_tab_item_name, serviceTypeTitles[i])
                .setBold(R.id.tv_car_model_tab_item_name, i == 0)
                .setTextSizeValue(R.id.tv_car_model_tab_item_name, if (i == 0) 16f else 14f)
                .setTextColorRes(R.id.tv_car_model_tab_item_name, if (i == 0) R.color.white else R.color.black_33)
            tabLayout.addTabViewHolder(tabViewHolder, i == 0)
        }
        // The first action styles the newly selected tab and moves the pager. The second restores
        // the unselected style on the tab being left.
        tabLayout.addTabSelectionActions(
            {
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.white)
                    .setBold(R.id.tv_car_model_tab_item_name, true)
                    .setTextSizeValue(R.id.tv_car_model_tab_item_name, 16f).setVisibleOrGone(
                        R.id.view_car_model_tab_item_indicator,
                        true
                    )
                logVerbose("当前选择tab index = ${it.getTab().position}")
                // The pager is moved only when the view model holds a different position. A tab
                // selected from onPageSelected therefore does not set currentItem again.
                if (mCarTypeViewModel.getSelectedServiceTypePosition() != it.getTab().position) {
                    mBinding.viewPager.currentItem = it.getTab().position
                }
            },
            {
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.black_33)
                    .setBold(R.id.tv_car_model_tab_item_name, false)
                    .setTextSizeValue(R.id.tv_car_model_tab_item_name, 14f).setVisibleOrGone(
                        R.id.view_car_model_tab_item_indicator,
                        false
                    )
            }
        )
    }

    private fun initViewPager() {
        val viewPager = mBinding.viewPager
        logError("--发士大夫石帆胜丰是否2222---${mCarTypeViewModel.getServiceTypeIndexes()}")
        // Service types 8, 9 and 10 get no page
        mCarTypeViewModel.getServiceTypeIndexes().forEach {
            if (it != 8 && it != 9 && it != 10) {
                // The adapter is given this same list, so its contents fix the page count and
                // order. Entries are appended to it, not replaced.
                mCarTypeViewModel.selectedTypeIndexes.add(it)
            }
        }
        // -1 is ViewPager2's default limit, which leaves the keeping of offscreen pages to its
        // RecyclerView.
        viewPager.offscreenPageLimit = -1
        // With swiping off, pages change only through tab selection or code that sets currentItem.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = MyOrderFragmentPageAdapter(
            this,
            mCarTypeViewModel.selectedTypeIndexes,
            object : MyOrderFragmentPageAdapter.OnCreateFragmentListener {
                override fun createFragmentForType(typeId: Int): Fragment {
                    logError("--发士大夫石帆胜丰是否---$typeId")
                    // When getFragmentByType returns null, for an already added or unrecognized
                    // type, mPriviTroFragment is returned instead.
                    return getFragmentByType(typeId) ?: mPriviTroFragment
                }
            })
        // Registered after the adapter is attached, and removed again in onDestroy.
        viewPager.registerOnPageChangeCallback(mViewPageChangeCallBack)
    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are forwarded. The checks run in the order below, and the first
        // router that accepts requestCode picks the one fragment that receives the result.
        if (resultCode == Activity.RESULT_OK) {
            when {
                RouterHolder.specialRouter.isOrderListRequestCode(requestCode) -> {
                    mPriviTroFragment.onActivityResult(requestCode, resultCode, data)
                }
                RouterHolder.substituteRouter.isOrderListRequestCode(requestCode) -> {
                    mSubstituteCarFragment.onActivityResult(requestCode, resultCode, data)
                }
                RouterHolder.interCityRouter.canShow(requestCode) -> {
                    mInterCityCarFragment.onActivityResult(requestCode, resultCode, data)
                }
                RouterHolder.carRentRouter.isRentalServiceType(requestCode) -> {
                    mCarRentalFragment.onActivityResult(requestCode, resultCode, data)
                }
                RouterHolder.zalreToRouter.isOrderListRequestCode(requestCode) -> {
                    mZalreToFragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.unregisterOnPageChangeCallback(mViewPageChangeCallBack)
    }

    companion object {
        /**
         * Callers that are a BaseActivity open the screen through startActivityWithAnim; any other
         * activity uses a plain explicit intent.
         */
        fun start(context: Activity) {
            if(context is BaseActivity){
                context.startActivityWithAnim(MyOrderListActivity::class.java)
            }else{
                val intent = Intent(context, MyOrderListActivity::class.java)
                context.startActivity(intent)
            }

        }
    }
}
