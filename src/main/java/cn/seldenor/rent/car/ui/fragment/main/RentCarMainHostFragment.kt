/*
 * Hosts three car-service tabs and swaps the matching child fragment into one container when the
 * user selects a tab. initData fills the tab titles and the service-type codes in the same order,
 * builds the tab layout and shows the first type without animation. After that, the tab selection
 * callback maps a position to a service code through the view model, records it as currentTab and
 * replaces the child fragment with a slide animation. The animation direction depends on whether
 * the new position is left of the old one. The three child fragments are lazy properties, so each
 * is created once and reused on every switch.
 */
package cn.seldenor.rent.car.ui.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.seldenor.viewmodel.fragmentViewModel
import app.log.logVerbose
import app.tab.item.TabViewHolder
import app.rentcar.router.RentCarRouters
import cn.seldenor.modulecommon.ui.comm.CommCheckLoginBindingFragment
import cn.seldenor.modulecommon.viewmodel.location.LocationViewModel
import cn.seldenor.modulecommon.viewmodel.main.MainViewModel
import cn.seldenor.rent.car.R
import cn.seldenor.rent.car.databinding.RentCarFragmentMainHostBinding
import cn.seldenor.rent.car.ui.fragment.RentCarCarSalesFragment
import cn.seldenor.rent.car.ui.fragment.RentCarIRentCarFragment
import cn.seldenor.rent.car.ui.fragment.rental.rental.RentCarCarRentalFragment

class RentCarMainHostFragment : CommCheckLoginBindingFragment<RentCarFragmentMainHostBinding>() {

    companion object RentCarHostFactory {
        fun newInstance(): Fragment {
            return RentCarMainHostFragment()
        }
    }

    private val mActivitySharedViewModel: MainViewModel by fragmentViewModel<MainViewModel>(MainViewModel::class, shared = true)

    private val mLocationViewModel: LocationViewModel by fragmentViewModel<LocationViewModel>(LocationViewModel::class, shared = true)

    private val mMainHostViewModel: RentCarMainHostViewModel by fragmentViewModel<RentCarMainHostViewModel>(RentCarMainHostViewModel::class)


    /**
     * 惠租车
     */
    private val mRentCarFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        RentCarIRentCarFragment.newInstance()
    }

    /**
     * 自由行
     */
    private val mRentalCarFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        RentCarCarRentalFragment.newInstance()
    }

    /**
     * 汽车商城
     */
    private val mSalesCarFragment: Fragment by lazy(LazyThreadSafetyMode.NONE) {
        RentCarCarSalesFragment.newInstance()
    }

    private val tabTitles: ArrayList<String> = arrayListOf()

    /**
     * Maps a service code to its fragment: 11 gives the rent-car tab, 12 the rental tab and 13 the
     * sales tab. Any other code returns null, which makes switchFragment do nothing.
     */
    private fun createTabFragment(serviceType: Int): Fragment? {
        return when (serviceType) {

            11 -> {//汽车租赁
                mRentCarFragment
            }
            12 -> {//全国自由行
                mRentalCarFragment
            }
            13 -> {
                mSalesCarFragment
            }

            else -> {
                null

            }
        }
    }

    /**
     * Any existing tabs are cleared first, so calling this again does not add the tabs twice. Only
     * the first tab is styled as selected at the start, with the app colour and a visible
     * indicator; the others use the grey colour.
     */
    private fun initRentCarTypeTabLayout(serviceTypeTitles: List<String>) {
        mFragmentBinding.tabLayout.run {
            if (this.tabViewHolderCount > 0)
                this.clearTabs()
            serviceTypeTitles.forEachIndexed { index, s ->
                val tab = TabViewHolder.FACTORY.inflateItem(this, R.layout.tab_layout_item_car_model_select_two).also {
                    it.getTab().text = s
                    it.setVisibleOrGone(R.id.view_car_model_tab_item_indicator, index == 0)
                    it.setTextString(R.id.tv_car_model_tab_item_name, s).setTextColorRes(
                        R.id.tv_car_model_tab_item_name,
                        if (index == 0) {
                            R.color.app_color
                        } else {
                            R.color.gray_656a
                        }
                    )
                }
                addTabViewHolder(tab, index == 0)
            }
            addTabSelectionActions({
                //添加选中时的回调
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.app_color)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, true)
                logVerbose("当前选择tab index = ${it.getTab().position}")

                // Selecting the position that is already current returns early, so the same
                // fragment is not replaced again.
                if (mMainHostViewModel.currentTab == it.getTab().position) {
                    return@addTabSelectionActions
                }
                // The tab position is used as an index into serviceTypes, so tab order must match
                // the order of serviceTypes, and positions past the list's end are ignored.
                mMainHostViewModel.serviceTypes.getOrNull(it.getTab().position)?.let { serviceType ->
                    val isLeft = mMainHostViewModel.currentTab > it.getTab().position
                    mMainHostViewModel.currentTab = it.getTab().position
                    switchFragment(false, isLeft, serviceType)
                }
            }, {
                //添加不选中时的回调
                it.setTextColorRes(R.id.tv_car_model_tab_item_name, R.color.gray_656a)
                    .setVisibleOrGone(R.id.view_car_model_tab_item_indicator, false)

            })

        }
    }

    /**
     * 切换汽车类型
     */
    private fun switchFragment(isFirstInit: Boolean = false, isLeft: Boolean = false, serviceType: Int) {
        val targetFragment = createTabFragment(serviceType)

        if (targetFragment != null) {
            childFragmentManager.beginTransaction().apply {
                //加载的时候直接replace
                if (isFirstInit) {
                    replace(mFragmentBinding.fragmentContainerViewMainRentCarType.id, targetFragment)
                } else {
                    //默认是滑动切换
                    if (isLeft) {
                        setCustomAnimations(R.anim.nav_fragment_pop_enter, R.anim.nav_fragment_pop_exit)
                    } else {
                        setCustomAnimations(R.anim.nav_fragment_enter, R.anim.nav_fragment_exit)
                    }
                    replace(mFragmentBinding.fragmentContainerViewMainRentCarType.id, targetFragment)
                }
                // commit schedules the transaction rather than running it at once.
                commit()
            }
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.rent_car_fragment_main_host
    }


    /**
     * The lists are cleared and currentTab is reset before they are refilled, so a repeated
     * initData does not duplicate entries. Titles and service codes are appended in the same
     * order, so index i in both lists refers to the same tab.
     */
    override fun initData() {
        tabTitles.clear()
        mMainHostViewModel.serviceTypes.clear()
        mMainHostViewModel.currentTab = 0
        //根据服务的类型初始化tab和子fragment
        run {
            tabTitles.add(getString(R.string.rent_car_i_rent_car))
            tabTitles.add(getString(R.string.rent_car_a_car_rental))
            tabTitles.add(getString(R.string.rent_car_car_sales))
        }
        run {
            mMainHostViewModel.serviceTypes.add(11)
        }
        run {
            mMainHostViewModel.serviceTypes.add(12)
        }
        run {
            mMainHostViewModel.serviceTypes.add(13)
        }


        //设置tabLayout
        initRentCarTypeTabLayout(tabTitles)
        // If serviceTypes were empty, the fallback code 0 would map to no fragment and the
        // container would stay empty.
        switchFragment(true, serviceType = mMainHostViewModel.serviceTypes.getOrNull(0)?:0)
    }

    override fun initView(viewGroup: View, savedInstanceState: Bundle?) {

        mFragmentBinding.navigator = RentCarNavigator()

        mMainHostViewModel.emitCreated()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reading the lazy property creates the fragment if nothing has accessed it yet. The
        // result is passed on only while that fragment is visible, which means while the first tab
        // is showing.
        if (mRentCarFragment.isVisible) {
            mRentCarFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class RentCarNavigator {

        /**
         * Called from the layout through the navigator binding. It passes the host activity and
         * the fixed "rentcar" identifier to the share router.
         */
        fun openModule() {
            RentCarRouters.shareRouter
                .showHint(requireActivity(), "rentcar")
        }


    }
}
